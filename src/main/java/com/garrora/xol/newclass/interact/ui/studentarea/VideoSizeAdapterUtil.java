/*
 * Derives a cached student-area height h from the screen size and reports the main video's size as
 * multiples of it: height h·(VIDEO_RADIO+1) and width h·VIDEO_RADIO·16/9. Every getter calls
 * ensureStudentAreaHeight first, which computes h only while the cache is 0, and
 * setIgnoreNavHeight clears the cache so the next getter recomputes.
 */
package com.garrora.xol.newclass.interact.ui.studentarea;

import android.content.Context;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;

public class VideoSizeAdapterUtil {

    /**
     * 0 means not yet computed; a computed result of 0 is recomputed on every call.
     */
    private int studentAreaHeight = 0;

    /**
     * Public and mutable, but a change only shows up at the next computation because the cached
     * height is not cleared.
     */
    public double VIDEO_RADIO = 4;

    private boolean ignoreNavHeight = false;

    private VideoSizeAdapterUtil(boolean ignoreNavHeight) {
        this.ignoreNavHeight = ignoreNavHeight;
    }

    /**
     * Returns a fresh instance on each call, so callers never share a cached height.
     */
    public static VideoSizeAdapterUtil getInstance(boolean ignoreNavHeight) {
        return new VideoSizeAdapterUtil(ignoreNavHeight);
    }

    public int getNavigationHeight(Context context) {
        return (int) context.getResources().getDimension(R.dimen.online_view_top_navigation_height);
    }

    public void setIgnoreNavHeight(boolean ignoreNavHeight) {
        this.ignoreNavHeight = ignoreNavHeight;
        this.studentAreaHeight = 0;
    }

    private void ensureStudentAreaHeight(Context context) {
        if (studentAreaHeight != 0) {
            return;
        }

        //减去导航栏，以及切屏
        int studentAreaStandardHeight = DensityUtil.getMiSupplementScreenHeight(context) - getNavigationHeight(context);

        if (ignoreNavHeight) {
            studentAreaStandardHeight = DensityUtil.getMiSupplementScreenHeight(context);
        }

        //屏幕的宽高比 和 视频的宽高比 比较，如果屏幕的宽高比大于视频的宽高比，按照高度计算，否则按照宽度计算
        double studentAreaRadio = DensityUtil.getScreenWidth(context) * 1.0 / studentAreaStandardHeight;
        // Aspect ratio of the whole block, width h·4·16/9 over height 5h; with VIDEO_RADIO 4 this
        // is 64/45, about 1.42.
        double videoRadio = VIDEO_RADIO * 16 / 9 / (VIDEO_RADIO + 1);
        double delta =  studentAreaRadio - videoRadio;
        // A screen wider than the block fits by height, e.g. 1920 wide and 1000 tall gives 1.92 >
        // 1.42, so h = 1000/5 = 200; otherwise it fits by width, e.g. 1000 by 1000 gives h =
        // 1000/4·9/16 = 140 after truncation.
        if (delta > 0) {
            studentAreaHeight = (int) (studentAreaStandardHeight / (VIDEO_RADIO + 1));
        }
        else {
            studentAreaHeight = (int) (DensityUtil.getScreenWidth(context) / (VIDEO_RADIO) * 9 / 16);
        }
    }

    public int getMainVideoHeight(Context context) {
        ensureStudentAreaHeight(context);
        return (int) (studentAreaHeight + studentAreaHeight * VIDEO_RADIO);
    }

    public int getMainVideoWidth(Context context) {
        ensureStudentAreaHeight(context);
        return (int) (studentAreaHeight * 1.0 * VIDEO_RADIO * 16 / 9);
    }

    public int getStudentAreaHeight(Context context) {
        ensureStudentAreaHeight(context);
        return studentAreaHeight;
    }
}
