package com.evrirex.jiuzhang.cloud.storage.utils;

import android.util.Base64;

import com.evrirex.jiuzhang.cloud.storage.model.req.GetUploadTokenReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.StorageCredentials;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing: "TSS accessKey:signature", the signature being the Base64 HMAC-SHA256, under
 * the secret key, of the canonical request lines joined by "\n".
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String getAuthorization(Map<String, String> headers, StorageCredentials credentials, List<String> canonicalRequest) {
        String stringToSign = String.join("\n", canonicalRequest);
        return "TSS " + credentials.getAccessKey() + ":" + hmacSha256(credentials.getSecretKey(), stringToSign);
    }

    /**
     * The upload policy as Base64 of its JSON: bucket, key, version and expiration.
     */
    public static String getPolicy(GetUploadTokenReq req) {
        Map<String, String> policy = new LinkedHashMap<>();
        policy.put("bucket", req.getBucket());
        policy.put("key", req.getKey());
        policy.put("version", req.getVersion());
        policy.put("expiration", req.getExpiration());
        return Base64.encodeToString(JsonUtils.toJson(policy).getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    private static String hmacSha256(String secret, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.encodeToString(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
