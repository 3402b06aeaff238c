/*
 * Resolves resource ids by name at runtime through Resources.getIdentifier, always searching the
 * calling context's own package. There is one method per resource type, such as layout, string,
 * drawable, style, id, color and array, and each passes its type name as the second argument. When
 * no resource of that name and type exists, getIdentifier returns 0, so callers should check for 0
 * before using the id.
 */
package com.garrora.util;

import android.content.Context;

/**
 * 资源id获取
 *
 */
public class GetResourceId {

	/**
	 * 获取layout的id
	 * @param context
	 * @param name
	 * @return
	 */
	public static int getLayoutId(Context context, String name){
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}
	
	public static int getStringId(Context context, String name){
		return context.getResources().getIdentifier(name, "string", context.getPackageName());
	}
	
	/**
	 * 获取drawable的id
	 * @param context
	 * @param name
	 * @return
	 */
	public static int getDrawableId(Context context, String name){
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
	
	/**
	 * 获取style的id
	 * @param context
	 * @param name
	 * @return
	 */
	public static int getStyleId(Context context, String name){
		return context.getResources().getIdentifier(name, "style", context.getPackageName());
	}
	
	/**
	 * The id type covers view ids declared with @+id, as used by findViewById.
	 */
	public static int getId(Context context, String name){
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static int getColorId(Context mContext, String strColor) {
		return mContext.getResources().getIdentifier(strColor, "color", mContext.getPackageName());
	}

	public static int getArrayId(Context mcontext, String strArrays) {
		return mcontext.getResources().getIdentifier(strArrays, "array", mcontext.getPackageName());
	}
}
