/*
 * Turns fixed smiley tokens in text into inline images. A single shared instance starts from one
 * table of token and numeric ID pairs. From it, it builds parallel token and ID arrays, a
 * token-to-ID map and one regex that alternates every token. addSmileySpans scans text with that
 * regex and covers each match with an ImageSpan. The span's drawable is found by reflection as the
 * drawable resource named "ex" plus the ID, and isMatched tells whether a whole text is exactly
 * one token.
 */
package com.elbevio.jazhanghui.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.elbevio.jazhanghui.activity.R;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExParser {
    /**
     * Created on the first getInstance call and reused afterward, keeping the Context passed that
     * first time.
     */
    private static ExParser sInstance = null;

    private Context mContext = null;

    private Pattern mPattern = null;
    private HashMap<String, Integer> mSmileyTextToId = null;

    // 将表情图片都放在一个数组里，并且需要保证 png 文件的文件名规则，都是 ex+表情ID的格式
    private final String[] mSmileyArrays = new String[] {
	    "[大笑]", "301", "[吐舌]", "302", "[微笑]", "303", "[发呆]",
	    "304", "[调皮]", "305", "[傻笑]", "306", "[困惑]", "307",
	    "[难过]", "308", "[酷帅]", "309", "[邪恶]", "310", "[惊讶]",
	    "311", "[愤怒]", "312", 
	    "[太棒了]", "501", "[表现积极]", "502", "[有进步]", "503",
	    "[奖杯]", "504", "[勇于思考]", "505", "[作业认真]", "506",
	    "[要仔细]", "507", "[奖状]", "508", "[点赞]", "601" };
    private int[] mSmileyIds = null;
    private String[] mSmileyTexts = null;

    private ExParser(Context con) {
	mContext = con;

	initSmileyIds();
	mPattern = buildPattern();
	mSmileyTextToId = buildSmileyRes();
    }

    public static ExParser getInstance(Context context) {
	if (sInstance == null) {
	    sInstance = new ExParser(context);
	}
	return sInstance;
    }

    private void initSmileyIds() {
	// Even indexes of the table hold tokens and odd indexes their IDs, so pair i sits at 2i and
	// 2i+1.
	mSmileyIds = new int[mSmileyArrays.length / 2];
	mSmileyTexts = new String[mSmileyArrays.length / 2];

	for (int i = 0; i < mSmileyArrays.length / 2; i++) {
	    mSmileyTexts[i] = mSmileyArrays[i * 2];
	    mSmileyIds[i] = Integer.parseInt(mSmileyArrays[i * 2 + 1]);
	}

    }

    public int[] getSmileyIDs() {
	return mSmileyIds;
    }

    public int getSmileyResourceId(int emotionID) {
	// For example ID 301 looks for a drawable field named "ex301".
	String name = "ex" + Integer.toString(emotionID);
	return getResId(name, mContext, com.elbevio.jazhanghui.activity.R.drawable.class);
    }

    private static int getResId(String variableName, Context context, Class<?> c) {
	int id = -1;
        try {
    	    Field field = c.getDeclaredField(variableName);
    	    // The field is static, so the argument to getInt is ignored; a missing field leaves
    	    // -1.
    	    id = field.getInt(field);
        } catch (Exception e) {
    	    e.printStackTrace();
        }
	return id;
    }

    public String[] getSmileyTexts() {
	return mSmileyTexts;
    }

    Drawable getSmileyDrawable(int EXID) {
	int resourceID = getSmileyResourceId(EXID);
	Drawable dr = mContext.getResources().getDrawable(resourceID);

	return dr;
    }

    private HashMap<String, Integer> buildSmileyRes() {
	HashMap<String, Integer> map = new HashMap<String, Integer>(
		mSmileyIds.length);

	for (int i = 0; i < mSmileyIds.length; i++) {
	    map.put(mSmileyTexts[i], mSmileyIds[i]);
	}
	return map;
    }

    private Pattern buildPattern() {
	StringBuilder patternString = new StringBuilder(
		mSmileyTexts.length * 3);

	patternString.append('(');
	for (String s : mSmileyTexts) {
	    // Quoting makes the square brackets literal instead of a character class.
	    patternString.append(Pattern.quote(s));
	    patternString.append('|');
	}
	// Swaps the trailing '|' for ')', closing the group.
	patternString.replace(patternString.length() - 1,
		patternString.length(), ")");

	return Pattern.compile(patternString.toString());
    }

    public Spannable addSmileySpans(CharSequence text) {
	if (text == null) {
	    text = "";
	}
	SpannableStringBuilder builder = new SpannableStringBuilder(text);
	Matcher matcher = mPattern.matcher(text);
	while (matcher.find()) {
	    Integer EXID = mSmileyTextToId.get(matcher.group());

	    Drawable dr = mContext.getResources().getDrawable(getSmileyResourceId(EXID));
	    // ImageSpan draws using the drawable's bounds, so they are set to its natural size.
	    dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
	    ImageSpan span = new ImageSpan(dr);

	    builder.setSpan(span, matcher.start(), matcher.end(),
		    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
	}

	return builder;
    }

    public boolean isMatched(CharSequence text) {
	boolean bRet = false;

	if (text != null) {
	    Matcher matcher = mPattern.matcher(text);
	    if (matcher != null) {
		// matches() needs the entire text to be one token: "[微笑]" passes, "a[微笑]" does not.
		bRet = matcher.matches();
	    }
	}

	return bRet;
    }
}
