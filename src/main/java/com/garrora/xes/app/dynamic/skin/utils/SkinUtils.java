package com.garrora.xes.app.dynamic.skin.utils;

import android.content.Context;
import android.content.res.TypedArray;

import java.util.ArrayList;
import java.util.List;

public class SkinUtils
{

	private static final List<String> mAttributes = new ArrayList<>();


	/**
	 * Attribute names are matched exactly and case-sensitively by isValidAttributes.
	 */
	static
	{
		mAttributes.add("background");
		mAttributes.add("src");
		mAttributes.add("srcCompat");
		mAttributes.add("drawableLeft");
		mAttributes.add("drawableStart");
		mAttributes.add("drawableTop");
		mAttributes.add("drawableRight");
		mAttributes.add("drawableBottom");
		mAttributes.add("drawableEnd");
		mAttributes.add("button");

		mAttributes.add("thumb");
		mAttributes.add("style");
		mAttributes.add("indeterminateDrawable");
		mAttributes.add("progressDrawable");

		mAttributes.add("text");

	}


	public static final int INVALID_ID = 0;

	/**
	 * Hex prefix of system resource ids (0x01...).
	 */
	public static final String SYSTEM_ID_PREFIX = "1";

	public static int[] getResId(Context context, int[] attrs)
	{
		// Entries follow the order of attrs, and an attribute without a resource stays 0.
		int[] resIds = new int[attrs.length];
		TypedArray typedArray = context.obtainStyledAttributes(attrs);
		for (int i = 0; i < typedArray.length(); i++)
		{
			resIds[i] = typedArray.getResourceId(i, 0);
		}
		typedArray.recycle();

		return resIds;
	}

	/**
	 * Returns INVALID_ID for system resource ids, otherwise the id itself.
	 *
	 * @param resId
	 * @return
	 */
	public static int checkResourceId(int resId)
	{
		// toHexString drops leading zeros, so 0x01080000 gives "1080000" and maps to INVALID_ID,
		// while 0x7f080001 gives "7f080001" and is kept.
		if (Integer.toHexString(resId).startsWith(SYSTEM_ID_PREFIX))
		{
			return INVALID_ID;
		} else
		{
			return resId;
		}
	}

	/**
	 * Whether the attribute name is in the supported attribute list.
	 * @param attr
	 * @return
	 */
	public static boolean isValidAttributes(String attr)
	{
		return mAttributes.contains(attr);
	}

}
