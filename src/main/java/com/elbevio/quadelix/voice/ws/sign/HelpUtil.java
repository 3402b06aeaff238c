package com.elbevio.quadelix.voice.ws.sign;

import android.util.Base64;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The evaluation socket's address and the keys it is signed with. The online manager sets the URL for each start
 * and the keys once the key request has answered.
 */
public class HelpUtil {
    public static String URL = "";
    public static String ACCESS_KEY_ID = "";
    public static String ACCESS_KEY_SECRET = "";

    private HelpUtil() {
    }

    /**
     * URL with the signature's query: access_key_id, timestamp, signature_nonce and signature, the last an
     * HMAC-SHA1 (Base64) of the sorted query string under the secret.
     */
    public static String getSignedUrl() throws Exception {
        Map<String, String> params = new TreeMap<>();
        params.put("access_key_id", ACCESS_KEY_ID);
        params.put("timestamp", Long.toString(System.currentTimeMillis()));
        params.put("signature_nonce", UUID.randomUUID().toString());
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(e.getKey()).append('=').append(URLEncoder.encode(e.getValue(), "UTF-8"));
        }
        String signature = sign(query.toString(), ACCESS_KEY_SECRET);
        return URL + (URL.contains("?") ? "&" : "?") + query + "&signature=" + URLEncoder.encode(signature, "UTF-8");
    }

    /** Headers sent with the socket's upgrade request. */
    public static Map<String, String> getHeaders() {
        Map<String, String> headers = new TreeMap<>();
        headers.put("X-Access-Key-Id", ACCESS_KEY_ID);
        return headers;
    }

    static String sign(String text, String secret) throws Exception {
        Mac mac = Mac.getInstance("HmacSHA1");
        mac.init(new SecretKeySpec((secret == null ? "" : secret).getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
        return Base64.encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
    }
}
