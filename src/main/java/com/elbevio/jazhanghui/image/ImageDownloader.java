package com.elbevio.jazhanghui.image;

import android.widget.ImageView;

/**
 * 按地址加载图片到ImageView，交给ImageLoader
 */
public class ImageDownloader {
	private static final ImageDownloader INSTANCE = new ImageDownloader();

	public static ImageDownloader getInstance() {
		return INSTANCE;
	}

	/**
	 * 加载url的图片，加载中和失败时显示defaultRes
	 */
	public void loadImage(String url, ImageView imageView, int defaultRes) {
		ImageLoader.getInstance().displayImage(url, imageView, defaultRes);
	}
}
