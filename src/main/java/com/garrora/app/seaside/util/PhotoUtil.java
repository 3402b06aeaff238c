package com.garrora.app.seaside.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Photo helpers.
 */
public class PhotoUtil {

    /**
     * Tells the media scanner about a new picture so the gallery shows it.
     */
    public static void galleryAddPic(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(uri);
        activity.sendBroadcast(intent);
    }
}
