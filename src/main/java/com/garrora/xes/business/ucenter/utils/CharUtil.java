/*
 * Tests chars against ASCII code ranges, so non-ASCII letters and digits return false.
 */
package com.garrora.xes.business.ucenter.utils;

public class CharUtil {

	/**
	 * Throws so that even reflective instantiation fails; the class is for static use only.
	 */
	private CharUtil() {
		throw new RuntimeException();
	}

	public static boolean isLetterCharacter(char value) {
		return isUpperCharacter(value) || isLowerCharacter(value);
	}

	public static boolean isLowerCharacter(char value) {
		// The range 97 to 122 covers 'a' to 'z'. 'z' (122) passes, and '{' (123) fails because of
		// the exclusive bound.
		return value >= 97 && value < 123;
	}

	public static boolean isNumberCharacter(char value) {
		return value >= 48 && value < 58;
	}

	public static boolean isUpperCharacter(char value) {
		return value >= 65 && value < 91;
	}

}
