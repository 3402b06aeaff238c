/*
 * Static string helpers. They cover blank checks that treat null and the text "null" alike, random
 * digit codes, first-letter capitalization, name conversion through HanziToPinyin, hex MD5 digests
 * and removal of a given substring. The only shared state is the constant digit alphabet.
 */
package com.elbevio.xesspeiyou.utils;

import android.annotation.SuppressLint;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.regex.Pattern;

@SuppressLint("NewApi")
public class StringUtils {

	public static String safeString(String str) {
		return (str == null || str.equals("null") ? "" : str);
	}

	public static Boolean isBlank(String str) {
		return (str == null || str.isEmpty() || str.equals("null") ? true
				: false);
	}

	public static Boolean isBlankForJson(String str) {
		// Also counts "{}" as blank, so an empty JSON object reads as missing.
		return (str == null || str.isEmpty() || str.equals("null")
				|| str.equals("{}") ? true : false);
	}

	private static String RANG_VALUES = "1234567890";

	/**
	 * 返回随机验证码
	 */
	public static String getValidCode(int len) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < len; i++) {
			// Math.random()*100 rounds to 0..100, and taking it mod 10 gives an index from 0 to 9.
			// For example, 0.537 gives 54, then index 4, which is the character '5'.
			long rs = Math.round(Math.random() * 100) % RANG_VALUES.length();
			sb.append(RANG_VALUES.charAt((int) rs));
		}
		return sb.toString();
	}

	@SuppressLint("DefaultLocale")
	public static String toUpperCase4FirstLetter(String str) {
		// Throws on an empty or null string.
		char first = str.charAt(0);
		return Character.toString(first).toUpperCase() + str.substring(1);
	}

	public static String getFirstLetter4Name(String str) {
		ArrayList<HanziToPinyin.Token> tokens = HanziToPinyin.getInstance().get(str);
		StringBuilder sb = new StringBuilder();
		// A null or empty token list gives "".
		if (tokens != null && tokens.size() > 0) {
			for (HanziToPinyin.Token token : tokens) {
				// type 2: token converted to pinyin
				if (2 == token.type) {
					sb.append(token.target);
				} else {
					sb.append(token.source);
				}
			}
		}
		return sb.toString();
	}

	/**
	 * 获取加密字符串
	 * 
	 * @param str
	 *            加密字符串
	 * @return 加密后字符串
	 */
	public static String getMD5Str(String str) {
		MessageDigest messageDigest = null;

		try {
			messageDigest = MessageDigest.getInstance("MD5");

			messageDigest.reset();

			messageDigest.update(str.getBytes("UTF-8"));
		} catch (NoSuchAlgorithmException e) {
			System.exit(-1);
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}

		byte[] byteArray = messageDigest.digest();

		StringBuffer md5StrBuff = new StringBuffer();

		for (int i = 0; i < byteArray.length; i++) {
			// Pads bytes below 0x10 with a leading 0, so each byte gives two hex characters and
			// the result is 32 characters; for example, byte 0x0a becomes "0a".
			if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
				md5StrBuff.append("0").append(
						Integer.toHexString(0xFF & byteArray[i]));
			} else {
				md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
			}
		}

		return md5StrBuff.toString();

	}

	/**
	 * 去除字符串中的空格
	 */
	public static String creatString(String oldStr) {
		String newStr;

		if (oldStr.contains(" ")) {
			newStr = new String();
			// Splitting on spaces and joining the pieces removes every space, so "a b  c" becomes
			// "abc".
			String[] arr = oldStr.split(" ");
			for (String string : arr) {
				newStr += string;
			}
		} else {
			newStr = oldStr;
		}
		return newStr;
	}

	/**
	 * 去除字符串中的指定字符
	 * 
	 * @param style
	 *            指定字符
	 */
	public static String creatString(String oldStr, String style) {
		String newStr;

		// Without a match, the input is returned unchanged and no pieces are built.
		if (oldStr.contains(style)) {
			newStr = new String();
			// style is quoted so that split reads it literally, as contains does, and
			// characters such as "." or "|" behave the same in both calls.
			String[] arr = oldStr.split(Pattern.quote(style));
			for (String string : arr) {
				newStr += string;
			}
		} else {
			newStr = oldStr;
		}
		return newStr;
	}
}
