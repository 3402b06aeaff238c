package com.garrora.xes.app.picker.photo.widget;

import android.content.Context;

/**
 * Helpers of taking a photo with the camera app.
 */
public class TakePhotoUtils {

    /**
     * The authority of the app's FileProvider, through which the camera app is handed the file to
     * write: the package name with ".fileprovider".
     */
    public static String getFileProviderName(Context context) {
        return context.getPackageName() + ".fileprovider";
    }
}
