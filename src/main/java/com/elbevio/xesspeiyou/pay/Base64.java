package com.elbevio.xesspeiyou.pay;

/**
 * Base64 of the payment settings: the server sends the private key base64-encoded.
 */
public class Base64 {

    public static byte[] decode(String str) {
        return android.util.Base64.decode(str, android.util.Base64.DEFAULT);
    }
}
