/*
 * Builds device-specific image URLs by inserting Phone or Pad just before the file extension of
 * the last path segment.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.text.TextUtils;

/**
 * des  : 根据不同的尺寸需要在图片的后面加上Pad或Phone 拼接字符串
 */
public class GetImageUtil {

    /**
     * 给手机使用
     */
    public static final int TYPE_PHONE = 0;
    /**
     * 给平板使用
     */
    public static final int TYPE_PAD = 1;

    /**
     * 手机拼接的字符串,添加在图片url的后面，如abc.png->abcPhone.png
     */
    private final static String PHONE_SUFFIX = "Phone";
    /**
     * 平板拼接的字符串
     */
    private final static String PAD_SUFFIX = "Pad";

    /**
     * 根据设备端和源图片地址获取目标图片地址
     *
     * @param type     {@link #TYPE_PHONE} 或 {@link #TYPE_PAD}
     * @param realPath
     * @return
     */
    public static String getImageRealUrl(int type, String realPath) {

        if (!TextUtils.isEmpty(realPath)) {
            // A dot at or before the last slash belongs to a directory, and a missing dot gives
            // -1, so in both cases the suffix goes at the end. For example, "a.b/c" becomes
            // "a.b/cPhone", while "x/y.png" becomes "x/yPhone.png".
            int index = realPath.lastIndexOf(".");
            if (index <= realPath.lastIndexOf("/")) {
                index = realPath.length();
            }
            String target1 = realPath.substring(index);
            String target2 = realPath.substring(0, index);
            // Any type other than TYPE_PHONE gets the Pad suffix. A null or empty path skips this
            // block and is returned unchanged.
            if (type == TYPE_PHONE) {
                realPath = target2 + PHONE_SUFFIX + target1;
            } else {
                realPath = target2 + PAD_SUFFIX + target1;
            }
        }

        return realPath;
    }

}
