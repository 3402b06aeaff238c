/*
 * Encrypts a string with DES in CBC mode with PKCS5 padding, using a key derived from the MD5
 * string of a configured secret and a fixed IV, and returns the ciphertext as Base64 without line
 * breaks.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.util.Base64;

import com.garrora.xes.app.common.utils.ecryption.EncryptUtil;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class ClEncryptUtil {
  public static final String ALGORITHM = "DES/CBC/PKCS5Padding";

  /**
   * 编码格式
   */
  public static final String CHARSET_NAME = "UTF-8";
  public static final String MODE_RESET_PWD = "resetPwd";

  /**
   * 初始化向量
   */
  public static final byte[] IV = {0x01, 0x05, 0x64, 0x66, 0x72, 0x68, 0x74, 0x76};

  /**
   * 加密
   *
   * @param orgStr   加密串
   */
  public static String encrypt(String orgStr) throws Exception {
    // 安全码的前8位，小写
    String securityKey = EncryptUtil.encryptMD5ToString(ClConfig.USER_CENTER_SECRET_KEY).substring(0, 8);
    // DES takes an 8-byte key: the first 8 characters of the MD5 string, lowercased, become the
    // key bytes through the platform default charset.
    securityKey = securityKey.toLowerCase();
    // Plain text is encoded as UTF-8, so non-ASCII input gives the same bytes on every device.
    byte[] src = orgStr.getBytes(CHARSET_NAME);
    byte[] key = securityKey.getBytes();
    SecretKeySpec desk = new SecretKeySpec(key, ALGORITHM);
    IvParameterSpec dops = new IvParameterSpec(IV);
    Cipher c1 = Cipher.getInstance(ALGORITHM);
    c1.init(Cipher.ENCRYPT_MODE, desk, dops);

    // NO_WRAP keeps the whole Base64 output on one line.
    return Base64.encodeToString(c1.doFinal(src), Base64.NO_WRAP);
  }

}
