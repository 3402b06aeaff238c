/*
 * Supplies phone layout sizes in design units, together with the navigation height and safe-area
 * margins from dimension resources. The safety area and the content area are both 330 high in
 * every mode, so the content/safety height ratio is always 1. Only the safety width changes with
 * the singleton's screen mode: 752 in 16:9, 604 in 4:3. Area sizes are written as doubled values,
 * such as a 158 by 106 teacher area.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;

/**
 * 手机尺寸适配
 */

public class PhoneSizeAdapter extends ISizeAdapter {
    @Override
    public int getNavigationHeight() {
        return (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_business_split_phone_top_navigation_height);
    }

    @Override
    public float getSafetyAreaRadio(boolean isPlayback) {
        // 752 / 330 ≈ 2.279 in 16:9 and 604 / 330 ≈ 1.830 in 4:3; playback does not change it.
        return getSafetyAreaWidth(isPlayback) / (float) getSafetyAreaHeight(isPlayback);
    }

    @Override
    public float getContentSafetyHeightRadio(boolean isPlayback) {
        // Always 330 / 330 = 1, whatever the playback flag.
        return getContentAreaHeight() / (float) getSafetyAreaHeight(false);
    }

    @Override
    public Rect getSafeAreaMargin() {
        // In 16:9, one line dimension is used on all sides. In 4:3 the top keeps it, while
        // left/right and bottom come from their own dimensions.
        int dimension = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_layer_phone_model_line);
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return new Rect(dimension, dimension, dimension, dimension);
        }
        int leftRight = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_layer_phone_left_line);
        int bottom = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_layer_phone_bottom_line);
        return new Rect(leftRight, dimension, leftRight, bottom);
    }


    @Override
    public int[] getSafeAreaSize(boolean isPlayback) {
        int width = getSafetyAreaWidth(isPlayback);
        int height = getSafetyAreaHeight(isPlayback);
        return new int[]{width, height};
    }

    @Override
    public int[] getContentAreaSize(boolean isPlayback) {
        int contentAreaHeight = getContentAreaHeight();
        // The safety width is reported as the content width.
        int contentAreaWidth = getSafetyAreaWidth(isPlayback);
        return new int[]{contentAreaWidth, contentAreaHeight};
    }

    @Override
    public int[] getSeatAreaSize() {
        return new int[0];
    }

    @Override
    public int[] getTeacherAreaSize() {
        return new int[]{79 * 2, 53 * 2};
    }

    @Override
    public int[] getMyselfAreaSize() {
        return new int[]{79 * 2, 32 * 2};
    }

    @Override
    public int[] getMyselfAttentionAreaSize() {
        return new int[]{79 * 2, 32 * 2};
    }

    @Override
    public int[] getCharAreaSize() {
        // Same width as the teacher area, with a height of 152.
        return new int[]{79 * 2, 152};
    }

    @Override
    public int getSeatItemMargin() {
        return 0;
    }

    @Override
    public int getAreaItemMargin() {
        return 6;
    }

    @Override
    int getGroupAreaItemMargin() {
        return 8;
    }

    /**
     * 获取老师区与个人区之间的间距
     *
     * @param playback 是否是回放
     * @return 间距
     */
    @Override
    public int getTeacherMyselfAreaMargin(boolean playback) {
        // 4 in both live and playback.
        return 2 * 2;
    }

    /**
     * 获取安全框的总宽度
     *
     * @param isPlayback 是否是回放
     * @return 安全区宽度
     */
    private int getSafetyAreaWidth(boolean isPlayback) {
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return 752;
        }
        return 604;
    }

    /**
     * 获取内容区域高度
     *
     * @return 内容区域高度
     */
    private int getContentAreaHeight() {
        return 330;
    }

    /**
     * 获取安全框的高度
     *
     * @param isPlayback 是否是回放
     * @return 安全区高度
     */
    private int getSafetyAreaHeight(boolean isPlayback) {
        return 330;
    }
}
