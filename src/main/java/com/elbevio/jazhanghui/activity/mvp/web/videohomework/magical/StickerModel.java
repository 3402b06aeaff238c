/*
 * Holds one sticker's data; StickerListAdapter toggles isChecked and fills bitmap once the image
 * from resId has loaded.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.graphics.Bitmap;

public class StickerModel {
    String id;
    String url;
    int resId;
    Bitmap bitmap;
    boolean isChecked;
    HomeworkVideoStickerDialog.StickerType stickerType;
}
