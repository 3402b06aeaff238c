package com.elbevio.jazhanghui.json;

import com.google.gsons.Gson;
import com.google.gsons.GsonBuilder;

/**
 * 共用的Gson实例
 */
public class GsonHelper {
	private static final Gson GSON = new GsonBuilder().serializeNulls().create();

	public static Gson getGson() {
		return GSON;
	}
}
