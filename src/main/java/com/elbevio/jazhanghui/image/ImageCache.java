package com.elbevio.jazhanghui.image;

/**
 * 已加载过的图片：主缓存是通用图片缓存，次缓存是头像缓存（bitmap.ImageCache的两个实例）
 */
public class ImageCache {
	private final com.elbevio.jazhanghui.bitmap.ImageCache cache;

	private ImageCache(com.elbevio.jazhanghui.bitmap.ImageCache cache) {
		this.cache = cache;
	}

	public static ImageCache getPrimaryCache() {
		return new ImageCache(com.elbevio.jazhanghui.bitmap.ImageCache.getInstance());
	}

	public static ImageCache getSecondaryCache() {
		return new ImageCache(com.elbevio.jazhanghui.bitmap.ImageCache.getHeaderCacheInstance());
	}

	public boolean has(String url) {
		return cache.containBitmap(url);
	}
}
