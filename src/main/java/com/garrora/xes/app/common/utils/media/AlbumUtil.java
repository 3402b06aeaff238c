package com.garrora.xes.app.common.utils.media;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Queries the media store for photos and their thumbnails, and caches the thumbnail path of each
 * image id so that a photo can show its thumbnail instead of the full picture.
 */
public class AlbumUtil {

    private static final Map<Integer, String> thumbnails = new HashMap<>();

    public static synchronized void clear() {
        thumbnails.clear();
    }

    public static synchronized void put(int imageId, String path) {
        thumbnails.put(imageId, path);
    }

    /**
     * The cached thumbnail of the image, or the given path when none is cached.
     */
    public static synchronized String getThumbnailWithImageID(int imageId, String path) {
        String thumbnail = thumbnails.get(imageId);
        return TextUtils.isEmpty(thumbnail) ? path : thumbnail;
    }

    public static Cursor getAllMediaThumbnails(Context context) {
        String[] projection = {MediaStore.Images.Thumbnails.IMAGE_ID, MediaStore.Images.Thumbnails.DATA};
        return context.getContentResolver().query(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                projection, null, null, null);
    }

    /**
     * Every photo, newest first.
     */
    public static Cursor getAllMediaPhotos(Context context) {
        String[] projection = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.SIZE};
        return context.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection, null, null, MediaStore.Images.Media.DATE_ADDED + " DESC");
    }
}
