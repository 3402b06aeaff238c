/*
 * Holds one virtual background option: identifiers, name, image URLs or resource, loaded bitmap,
 * checked state and background type.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.graphics.Bitmap;

public class VirtualBgModel {
    String id;
    String name;
    String url;
    String thumbUrl;
    int resId;
    Bitmap bitmap;
    boolean isChecked;
    HomeworkVideoBgDialog.BgType bgType;
}
