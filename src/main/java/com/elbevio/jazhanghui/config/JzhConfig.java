package com.elbevio.jazhanghui.config;

import com.elbevio.jazhanghui.activity.BuildConfig;

import org.apache.http.Header;
import org.apache.http.message.BasicHeader;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Servers and request signing of the legacy parent app. The addresses are settings: they start
 * from the build's release host and may be pointed elsewhere (a test server) before requests go
 * out.
 */
public class JzhConfig {

    /** Base of the jzh json api; endpoints such as "jzhClass/getClasses.json" follow it. */
    public static String basePath = BuildConfig.HOST_RELEASE + "/jzh/";

    /** Base the business tasks resolve their relative urls against; the same api as basePath. */
    public static String baseBusinessPath = basePath;

    /** Host of the chat (openfire) server. */
    public static String openfirHost = URI.create(BuildConfig.HOST_RELEASE).getHost();

    /** Service domain of the chat server: users are "name@domain/resource". */
    public static String openfirErea = openfirHost;

    /** Client keys sent in the "key" header: the parent app, and the business (employee) api. */
    public static final String KEY_PARENT = "com.elbevio.jzh";
    public static final String KEY_BUSINESS = "com.elbevio.employee";

    /**
     * Status of a request that never got an answer.
     */
    public enum ResponseStatus {
        STATUSCODE_NETWORK_ERROR(com.elbevio.jazhanghui.config.ResponseStatus.PhpStatus.STATUSCODE_NETWORK_ERROR.code);

        public final String code;

        ResponseStatus(String code) {
            this.code = code;
        }
    }

    /**
     * Url of a method of a service: basePath + service + "/" + method + ".json".
     */
    public static String getBaseServiceUrl(String service, String method) {
        return basePath + service + "/" + method + ".json";
    }

    /**
     * The md5 header of a request: lower-case hex md5 of the signed value followed by the client
     * key, of the business api when business is set, else of the parent app.
     */
    public static String getAPIMd5(String value, boolean business) {
        String text = (value == null ? "" : value) + (business ? KEY_BUSINESS : KEY_PARENT);
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Common headers of a request: platform, system, client key and the md5 value.
     */
    public static Header[] getHeaders(String md5, boolean business) {
        return new Header[]{
                new BasicHeader("plat", "android"),
                new BasicHeader("sys", business ? "speiyou" : "jzh"),
                new BasicHeader("key", business ? KEY_BUSINESS : KEY_PARENT),
                new BasicHeader("md5", md5 == null ? "" : md5)
        };
    }
}
