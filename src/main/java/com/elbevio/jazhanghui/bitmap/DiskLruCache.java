package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Comparator;

/**
 * 存在一个目录里的图片缓存：每个键一个文件（文件名是键的md5），总大小超出上限时先删最久未用的
 */
public class DiskLruCache {
	private static final String CACHE_FILENAME_PREFIX = "cache_";

	private final File cacheDir;
	private final long maxCacheByteSize;
	private Bitmap.CompressFormat compressFormat = Bitmap.CompressFormat.JPEG;
	private int compressQuality = 70;

	private DiskLruCache(File cacheDir, long maxByteSize) {
		this.cacheDir = cacheDir;
		this.maxCacheByteSize = maxByteSize;
	}

	/**
	 * 应用缓存目录下名为uniqueName的子目录
	 */
	public static File getDiskCacheDir(Context context, String uniqueName) {
		return new File(context.getCacheDir(), uniqueName);
	}

	/**
	 * 打开（必要时建立）缓存目录；目录不可写时返回null
	 */
	public static DiskLruCache openCache(Context context, File cacheDir, long maxByteSize) {
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		if (cacheDir.isDirectory() && cacheDir.canWrite()) {
			return new DiskLruCache(cacheDir, maxByteSize);
		}
		return null;
	}

	public void setCompressParams(Bitmap.CompressFormat compressFormat, int quality) {
		this.compressFormat = compressFormat;
		this.compressQuality = quality;
	}

	private File fileFor(String key) {
		try {
			byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes("UTF-8"));
			return new File(cacheDir, CACHE_FILENAME_PREFIX + String.format("%032x", new BigInteger(1, digest)));
		} catch (NoSuchAlgorithmException | IOException e) {
			return new File(cacheDir, CACHE_FILENAME_PREFIX + key.hashCode());
		}
	}

	public boolean containsKey(String key) {
		return fileFor(key).exists();
	}

	public synchronized void put(String key, Bitmap bitmap) {
		File file = fileFor(key);
		OutputStream out = null;
		try {
			out = new FileOutputStream(file);
			bitmap.compress(compressFormat, compressQuality, out);
		} catch (IOException e) {
			file.delete();
		} finally {
			if (out != null) {
				try {
					out.close();
				} catch (IOException e) {
					// ignored
				}
			}
		}
		trimToSize();
	}

	public Bitmap get(String key) {
		File file = fileFor(key);
		if (!file.exists()) {
			return null;
		}
		file.setLastModified(System.currentTimeMillis());
		return BitmapFactory.decodeFile(file.getAbsolutePath());
	}

	/**
	 * 缓存文件的路径；不在缓存中时为null
	 */
	public String getPath(String key) {
		File file = fileFor(key);
		return file.exists() ? file.getAbsolutePath() : null;
	}

	public void remove(String key) {
		fileFor(key).delete();
	}

	public synchronized void clearCache() {
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				if (f.getName().startsWith(CACHE_FILENAME_PREFIX)) {
					f.delete();
				}
			}
		}
	}

	public void asyncClearCache() {
		new Thread(new Runnable() {
			@Override
			public void run() {
				clearCache();
			}
		}, "DiskLruCache-clear").start();
	}

	private void trimToSize() {
		File[] files = cacheDir.listFiles();
		if (files == null) {
			return;
		}
		long size = 0;
		for (File f : files) {
			size += f.length();
		}
		if (size <= maxCacheByteSize) {
			return;
		}
		Arrays.sort(files, new Comparator<File>() {
			@Override
			public int compare(File a, File b) {
				return Long.compare(a.lastModified(), b.lastModified());
			}
		});
		for (File f : files) {
			if (size <= maxCacheByteSize) {
				break;
			}
			size -= f.length();
			f.delete();
		}
	}
}
