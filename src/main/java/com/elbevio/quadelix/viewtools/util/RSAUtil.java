/*
 * Encrypts a string with one of two built-in RSA public keys and returns the ciphertext as Base64
 * text, or null on any failure. The key is picked by ClConfig.currentMode, decoded from Base64
 * into an X.509 key spec, and used with RSA/ECB/PKCS1Padding.
 */
package com.elbevio.quadelix.viewtools.util;

import android.util.Base64;

import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.spec.KeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA非对称加密工具类
 *
 */
public class RSAUtil {

    /**
     * Both keys are Base64 X.509 public-key strings, and this one is chosen when currentMode is 2
     * or 3.
     */
    private static String PRODUCTION_BYSKEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAy/Y4y+x2Jr/FVCT7JkZAAXfk3B8h2yrTnJb3qSqxUddV7w2agQy+vRuR9VCZaDTIjLxECNAex7/aoRi3ybfTX00qZB5LAhP7X6/Faz1HyDgThrKX3QbCIiLxtcxRkHMRrnvpQHThwXFjbDGGbzhTKTWnwqr051S5KDykIo1Xz2xU0u0XLnIH7eSn4yR3Qq/7lAjX3GmkRQ+Lb0Q+X2JbWqeNZdpAAuEl2p23VOHCBgJ/C3ZcRSh7XfkhU04q75xp+dX8cCtjIIysDUPZzod2CP1o97hnP2Kemp/hqkryrjIdrlhRFegvmNUTKpyEGS5jqN50o3+2VVM6DpiQlfO5FwIDAQAB";
    /**
     * Used for every other currentMode value.
     */
    private static String DEBUG_BYSKEY = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAgrKP3t0wuwH6prRHOQz3FNG4LMJuUMg9TpMCl9suWsY1AxkppQOj4d1mvBYKcbnmDPfq+w7gwd3T7g2GfwOBVvyVEtiNHzye2rwm7lFDs/Z8Y3rB4Ws+mapI8bnx0hVSUzXCvsB/kyW9vd2enKmiC58SEZKWuCinUTKET9sgmvNGM/ewxfEFA0zZjM5enHwmsm25ZUP2dRYGuoW1z5FlkdStx7rf6oHymdcfwUTtaI1UZuTv/Y7YdVdIiAS4jt91pNo5VYSGzuezJfrWKLQGl+ja+3yEB4Nn071ZK9Q9tqNmGJKnMx6F0uUYwNAg5LxOO648YWw2dYcBLmk6yA3KVQIDAQAB";

    /**
     * 得到公钥
     *
     * @param base64PublicKey 密钥字符串（经过base64编码）
     */
    private static PublicKey getPublicKeyFromX509(String base64PublicKey) throws
            NoSuchAlgorithmException, Exception {
        //通过X509编码的Key指令获得公钥对象
        byte[] buffer = Base64Util.decode((base64PublicKey));
        // X509EncodedKeySpec expects DER-encoded SubjectPublicKeyInfo bytes; any other bytes make
        // generatePublic throw InvalidKeySpecException.
        KeySpec keySpec = new X509EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePublic(keySpec);
    }


    /**
     * <p>
     * BASE64解码
     * </p>
     *
     * @param key 密钥
     * @return
     */
    private static byte[] decodeBase64(String key) throws Exception {
        return Base64.decode(key, Base64.NO_WRAP);
    }

    /**
     * 公钥加密
     *
     * @param data 需要加密的数据
     * @return
     */
    public static String encryptByPublic(String data) {
        PublicKey publicKey;
        try {
            // 模式 3 和 2 使用正式环境公钥
            publicKey = getPublicKeyFromX509(ClConfig.currentMode == 3
                    || ClConfig.currentMode == 2
                    ? PRODUCTION_BYSKEY : DEBUG_BYSKEY);
            // 对数据加密
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            // PKCS#1 v1.5 padding takes 11 bytes, so the UTF-8 input may be at most the key's
            // modulus length minus 11 bytes; longer input throws here and the method returns null.
            byte[] bytes = cipher.doFinal(data.getBytes("UTF-8"));
            byte[] encode = Base64Util.encode(bytes);
            return new String(encode);
        } catch (Exception e) {
            // Every failure, from key parsing to a null data argument, ends here and is reported
            // only as a null result.
            return null;
        }

    }
}
