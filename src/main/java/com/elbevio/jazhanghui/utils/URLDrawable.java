package com.elbevio.jazhanghui.utils;

import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * 网页图片的占位：先画占位图，图片下载好后换成真正的图（setDrawable）再重画
 */
public class URLDrawable extends BitmapDrawable {

	private Drawable drawable;

	@SuppressWarnings("deprecation")
	public URLDrawable(Drawable placeholder) {
		this.drawable = placeholder;
	}

	public void setDrawable(Drawable drawable) {
		this.drawable = drawable;
	}

	public Drawable getDrawable() {
		return drawable;
	}

	@Override
	public void draw(Canvas canvas) {
		if (drawable != null) {
			drawable.draw(canvas);
		}
	}
}
