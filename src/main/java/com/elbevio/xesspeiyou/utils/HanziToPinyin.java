package com.elbevio.xesspeiyou.utils;

import android.icu.text.Transliterator;

import java.util.ArrayList;

/**
 * 把含汉字的字符串切成片段：每个汉字成为一个拼音片段（type PINYIN，target为大写拼音），
 * 连续的其他字符成为一个片段（type LATIN，target与source相同）。拼音由系统ICU的
 * Han-Latin转换得到
 */
public class HanziToPinyin {

	public static class Token {
		public static final int LATIN = 1;
		public static final int PINYIN = 2;
		public static final int UNKNOWN = 3;

		public int type;
		public String source;
		public String target;

		public Token(int type, String source, String target) {
			this.type = type;
			this.source = source;
			this.target = target;
		}
	}

	private static HanziToPinyin sInstance;
	private final Transliterator transliterator;

	private HanziToPinyin() {
		transliterator = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
	}

	public static synchronized HanziToPinyin getInstance() {
		if (sInstance == null) {
			sInstance = new HanziToPinyin();
		}
		return sInstance;
	}

	public ArrayList<Token> get(String input) {
		ArrayList<Token> tokens = new ArrayList<Token>();
		if (input == null || input.length() == 0) {
			return tokens;
		}
		StringBuilder other = new StringBuilder();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN) {
				if (other.length() > 0) {
					tokens.add(new Token(Token.LATIN, other.toString(), other.toString()));
					other.setLength(0);
				}
				String source = String.valueOf(c);
				tokens.add(new Token(Token.PINYIN, source, transliterator.transliterate(source)));
			} else {
				other.append(c);
			}
		}
		if (other.length() > 0) {
			tokens.add(new Token(Token.LATIN, other.toString(), other.toString()));
		}
		return tokens;
	}
}
