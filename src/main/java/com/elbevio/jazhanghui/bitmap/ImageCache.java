package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;

/**
 * <p/>
 * This class holds our bitmap caches (memory and disk).
 */
public class ImageCache {
    private static final String TAG = "ImageCache";

    // Default memory cache size
    private static final int DEFAULT_MEM_CACHE_SIZE = 1024 * 1024 * 5; // 5MB

    // Default disk cache size
    private static final int DEFAULT_DISK_CACHE_SIZE = 1024 * 1024 * 32; // 32MB 

    // Compression settings when writing images to disk cache 
    private static final Bitmap.CompressFormat DEFAULT_COMPRESS_FORMAT = Bitmap.CompressFormat.PNG;
    /**
     * PNG is lossless, so Bitmap.compress ignores this quality value.
     */
    private static final int DEFAULT_COMPRESS_QUALITY = 70;

    // Constants to easily toggle various caches
    private static final boolean DEFAULT_MEM_CACHE_ENABLED = true;
    private static final boolean DEFAULT_DISK_CACHE_ENABLED = true;
    private static final boolean DEFAULT_CLEAR_DISK_CACHE_ON_START = false;

    /**
     * Either cache stays null when disabled, and the disk cache also when opening fails; the
     * getters check for null.
     */
    private LruCache<String, Bitmap> mMemoryCache;
    private DiskLruCache mDiskCache;
    private static volatile ImageCache instance = null;
    private static final Object lockObj = new Object();

    private static volatile ImageCache header_instance = null;
    private static final Object lockHeaderObj = new Object();
    
    
    /**
     * Process-wide cache kept in the "remote" directory and created on first call with the
     * application context.
     */
    public static ImageCache getInstance() {
    	if (instance == null) {
    		synchronized(lockObj) {
    			if (instance == null) {
    				ImageCacheParams cacheParams = new ImageCacheParams(
    						"remote");
    				cacheParams.diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
    				// The memory class is taken as megabytes and one eighth of it is used: a value
    				// of 64 gives 64*1024*1024/8 bytes, i.e. 8 MB.
    				cacheParams.memCacheSize = 1024 * 1024 * Utils
    						.getMemoryClass(JzhApplication.context) / 8;
    				instance = new ImageCache(JzhApplication.context, cacheParams);
    			}
    		}
    	}    	
    	return instance;
    }
    
    /**
     * A separate instance with its own "headers" directory, so header images do not compete with
     * the general cache for space.
     */
    public static ImageCache getHeaderCacheInstance() {
    	if (header_instance == null) {
    		synchronized(lockHeaderObj) {
    			if (header_instance == null) {
    				ImageCacheParams cacheParams = new ImageCacheParams(
    						"headers");
    				// 10 MB on disk.
    				cacheParams.diskCacheSize = 1024 * 1024 * 10;
    				// One eighth of the maximum heap, e.g. a 256 MB heap gives 32 MB.
    				cacheParams.memCacheSize = (int) (Runtime.getRuntime().maxMemory() / 8);
    				header_instance = new ImageCache(JzhApplication.context, cacheParams);
    			}
    		}
    	}
    	return header_instance;
    }
    
    
    private ImageCache(Context context, ImageCacheParams cacheParams) {
        init(context, cacheParams);
    	
    }

    /**
     * Create a new ImageCache object using the default parameters.
     */
    private ImageCache(Context context, String uniqueName) {
        init(context, new ImageCacheParams(uniqueName));
    }

    /**
     * Initialize the cache, providing all parameters.
     *
     * @param context
     * @param cacheParams The cache parameters to initialize the cache
     */
    private void init(Context context, ImageCacheParams cacheParams) {
        // Set up disk cache
        final File diskCacheDir = DiskLruCache.getDiskCacheDir(context, cacheParams.uniqueName);
        // The directory is computed even when the disk cache is disabled.
        if (cacheParams.diskCacheEnabled) {
            mDiskCache = DiskLruCache.openCache(context, diskCacheDir, cacheParams.diskCacheSize);
            if (mDiskCache != null) {
                mDiskCache.setCompressParams(cacheParams.compressFormat, cacheParams.compressQuality);
	            // Clearing at start happens only if the disk cache actually opened.
	            if (cacheParams.clearDiskCacheOnStart) {
	                mDiskCache.asyncClearCache();
	            }
            }

        }
        // Set up memory cache
        if (cacheParams.memoryCacheEnabled) {
            // Capacity is in bytes because sizeOf returns bitmap bytes; memCacheSize must use the
            // same unit.
            mMemoryCache = new LruCache<String, Bitmap>(cacheParams.memCacheSize) {
                /**
                 * Measure item size in bytes rather than units which is more practical
                 * for a bitmap cache
                 */
                @Override
                protected int sizeOf(String key, Bitmap bitmap) {
                	int size = Utils.getBitmapSize(bitmap);
                    return size;
                }
            };
        }
    }
    
    

    /**
     * Adds a bitmap to both memory and disk cache.
     * @param data Unique identifier for the bitmap to store
     * @param bitmap The bitmap to store
     */
    public void addBitmapToCache(String data, Bitmap bitmap) {
        // A null key or bitmap is ignored.
        if (data == null || bitmap == null) {
            return;
        }
        
        // Add to memory cache
        if (mMemoryCache != null) {
        	// An existing entry is kept, so putting a new bitmap under the same key does not
        	// replace it; call invalidCache first to replace.
        	if (mMemoryCache.get(data)==null) {
                mMemoryCache.put(data, bitmap);
        	}
        }

        // Add to disk cache
        if (mDiskCache != null) {
        	// The disk cache follows the same keep-existing rule.
        	String diskKey = StringUtil.validUrl(data);
        	if (!mDiskCache.containsKey(diskKey)) {
                mDiskCache.put(diskKey, bitmap);
        	}
        }
    }
    
    /**
     * Get from memory cache.
     *
     * @param data Unique identifier for which item to get
     * @return The bitmap if found in cache, null otherwise
     */
    public  Bitmap getBitmapFromMemCache(String data) {
    	// Memory keys are used exactly as given, while the disk methods first normalise them with
    	// StringUtil.validUrl.
    	if (StringUtil.isNullOrEmpty(data)) {
    		return null;
    	}
        Bitmap memBitmap = null;

        if (mMemoryCache != null) {
            memBitmap = mMemoryCache.get(data);
            if (memBitmap != null) {
                return memBitmap;
            }
        }

        return null;
    }
    
    public boolean containBitmap(String data) {
    	if (StringUtil.isNullOrEmpty(data)) {
    		return false;
    	}
        if (mMemoryCache != null) {
            // Only the memory cache is checked; an entry that exists only on disk gives false.
            return mMemoryCache.get(data) != null;
        }
        return false;
    }

    public Bitmap getBitmapFromDiskCache(String data) {
    	data = StringUtil.validUrl(data);
        if (mDiskCache != null) {
            return mDiskCache.get(data);
        }
        return null;
    }
    
    public String getFileFromDiskCache(String data) {
    	data = StringUtil.validUrl(data);
    	if (mDiskCache != null) {
    		return mDiskCache.getPath(data);
    	}
    	return null;
    }

    /**
     * Clears both the memory and disk cache associated with this ImageCache object. Note that
     * this includes disk access so this should not be executed on the main/UI thread.
     */
    public void clearCaches() {
        if (mDiskCache != null) {
            mDiskCache.clearCache();
        }
        mMemoryCache.evictAll();
    }

    public void invalidCache(String data) {
    	// Normalised before the empty check, so the check applies to the validUrl result.
    	String diskKey = StringUtil.validUrl(data);
    	if (!StringUtil.isNullOrEmpty(diskKey)) {
    		if (mMemoryCache != null) {
    			mMemoryCache.remove(data);
    		}
    		if (mDiskCache != null) {
    			mDiskCache.remove(diskKey);
    		}
    	}
    }
    
    /**
     * Create a new ImageCacheParams using
     * modified defaults.
     */
    public static class ImageCacheParams {
        /** Unique identifier for the cache */
        public String uniqueName;
        /** How much memory to use for memory cache */
        public int memCacheSize = DEFAULT_MEM_CACHE_SIZE;
        /** How much disk space to use for disk cache */
        public int diskCacheSize = DEFAULT_DISK_CACHE_SIZE;
        /** Image compression settings when writing images to disk cache */
        public Bitmap.CompressFormat compressFormat = DEFAULT_COMPRESS_FORMAT;
        /** Quality setting when writing images to disk cache */
        public int compressQuality = DEFAULT_COMPRESS_QUALITY;
        /** Toggle whether to use mem cache */
        public boolean memoryCacheEnabled = DEFAULT_MEM_CACHE_ENABLED;
        /** Toggle whether to use disk cache */
        public boolean diskCacheEnabled = DEFAULT_DISK_CACHE_ENABLED;
        /** Toggle whether to clear the cache when the app starts */
        public boolean clearDiskCacheOnStart = DEFAULT_CLEAR_DISK_CACHE_ON_START;

        /**
         * Create a set of image cache parameters.
         * @param uniqueName A unique disk cache directory name used to cache any fetched
         *                   bitmaps. For multiple caches used within an application this
         *                   should be unique for each cache. It is used as a sub-directory
         *                   for the disk cache.
         */
        public ImageCacheParams(String uniqueName) {
            this.uniqueName = uniqueName;
        }
    }
}
