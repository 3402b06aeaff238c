/*
 * Turns an image URL into its device-specific variant by inserting a Phone or Pad suffix before
 * the file extension.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.text.TextUtils;

public class GetImageUtil {

    public static final int TYPE_PHONE = 0;
    public static final int TYPE_PAD = 1;
    private static final String PHONE_SUFFIX = "Phone";
    private static final String PAD_SUFFIX = "Pad";

    public static String getImageRealUrl(int newImageCacheType, String oldImageUrl){
        // Rewrites only when the last dot comes after the last slash: "a/b.png" with TYPE_PHONE
        // gives "a/bPhone.png", and any other type gives Pad. Null, empty or extension-less URLs
        // come back unchanged.
        if (!TextUtils.isEmpty(oldImageUrl) && oldImageUrl.lastIndexOf(".") > oldImageUrl.lastIndexOf("/")) {
            String lastString = oldImageUrl.substring(oldImageUrl.lastIndexOf("."));
            oldImageUrl = oldImageUrl.substring(0, oldImageUrl.lastIndexOf("."));
            String mImageRealUrl = oldImageUrl + (newImageCacheType == TYPE_PHONE ? PHONE_SUFFIX : PAD_SUFFIX) + lastString;
            oldImageUrl = mImageRealUrl;
        }
        return oldImageUrl;
    }

}
