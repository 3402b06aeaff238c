/*
 * Loads the native Encrypt library once and exposes its encrypt and decrypt calls.
 */
package com.elbevio.xesspeiyou.jni;

public class JNIInterface {

	static {
		System.loadLibrary("Encrypt");
	}

	public static native byte[] encrypt(String keys, String src);

	public static native byte[] decrypt(String keys, byte[] src);
}
