/*
 * Supplies pad layout sizes in design units (dp, per the local comments), plus the navigation
 * height and safe-area margins from dimension resources. Safety and content sizes switch on the
 * singleton's screen mode. In 4:3 they also depend on ClassConfigManager's frame mode, and in 16:9
 * the safety height is smaller in playback. The ratio getters divide these private sizes;
 * LayerNormalSizeAdapter then uses the ratios to derive its content rectangle.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.utility.split.config.ClassConfigManager;

/**
 * Pad的尺寸适配
 */

public class PadSizeAdapter extends ISizeAdapter {

    @Override
    public int getNavigationHeight() {
        return (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_business_split_pad_top_navigation_height);
    }


    @Override
    public float getSafetyAreaRadio(boolean isPlayback) {
        // Examples: 16:9 live gives (788 + 8 + 212) / 539 = 1008 / 539 ≈ 1.870, 16:9 playback
        // gives 1008 / 495 ≈ 2.036, and 4:3 gives 1008 / 568 ≈ 1.775.
        return getSafetyAreaWidth(isPlayback) / (float) getSafetyAreaHeight(isPlayback);
    }


    @Override
    public float getContentSafetyHeightRadio(boolean isPlayback) {
        // Examples: 16:9 live gives 443 / 539 ≈ 0.822 and playback 443 / 495 ≈ 0.895. In 4:3,
        // frame mode 2 gives 568 / 568 = 1, so the content fills the safety height, while other
        // frame modes give 471 / 568 ≈ 0.829.
        return getContentAreaHeight() / (float) getSafetyAreaHeight(isPlayback);
    }

    @Override
    public Rect getSafeAreaMargin() {
        // Left and right margins are one line dimension and the bottom is two. The top is one line
        // in 16:9 and zero in 4:3.
        int dimension = (int) OnlineApplication.APPLICATION.getResources().getDimension(R.dimen.online_view_layer_model_line);
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return new Rect(dimension, dimension, dimension, dimension * 2);
        }
        return new Rect(dimension, 0, dimension, dimension * 2);
    }


    @Override
    public int[] getSafeAreaSize(boolean isPlayback) {
        int width = getSafetyAreaWidth(isPlayback);
        int height = getSafetyAreaHeight(isPlayback);
        return new int[]{width, height};
    }

    @Override
    public int[] getContentAreaSize(boolean isPlayback) {
        int width = getContentAreaWidth();
        int height = getContentAreaHeight();
        return new int[]{width, height};
    }

    @Override
    public int[] getSeatAreaSize() {
        return new int[0];
    }

    @Override
    public int[] getTeacherAreaSize() {
        return new int[]{212, 142};
    }

    @Override
    public int[] getMyselfAreaSize() {
        return new int[]{212, 118};
    }

    @Override
    public int[] getMyselfAttentionAreaSize() {
        return new int[]{212, 64};
    }

    @Override
    public int[] getCharAreaSize() {
        // Teacher height plus self height plus 3, which is 263.
        return new int[]{212, (142 + 118 + 3)};
    }

    @Override
    public int getSeatItemMargin() {
        return 10;
    }

    @Override
    public int getAreaItemMargin() {
        return 8;
    }

    @Override
    int getGroupAreaItemMargin() {
        return 8;
    }

    /**
     * 获取老师区与个人区之间的间距
     *
     * @param isPlayback 是否是回放
     * @return 间距
     */
    @Override
    public int getTeacherMyselfAreaMargin(boolean isPlayback) {
        // LayerNormalSizeAdapter asks with false, so it always gets 8.
        return isPlayback ? 4 : 8;
    }

    /**
     * 获取安全框的总宽度/dp
     * 16:9 时为内容区宽度 + 8 dp 间隔 + 老师区宽度 212
     *
     * @param isPlayback 是否是回放
     * @return 安全区宽度
     */
    private int getSafetyAreaWidth(boolean isPlayback) {
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            // 788 + 8 + 212 = 1008, the same width as the fixed 4:3 safety width.
            return getContentAreaWidth() + 8 + 212;
        }
        return 1008;
    }


    /**
     * 获取安全框的高度
     *
     * @param isPlayback 是否是回放
     * @return 安全区高度
     */
    private int getSafetyAreaHeight(boolean isPlayback) {
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            if (isPlayback) {
                return 495;
            }
            return 539;
        }
        return 568;
    }

    /**
     * 获取内容区域宽度
     *
     * @return 宽度
     */
    private int getContentAreaWidth() {
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return 788;
        }
        // In 4:3, frame mode 2 uses a content width of 4 × 189 = 756.
        if (ClassConfigManager.get().getFrameMode() == 2) {
            return 4 * 189;
        }
        return 628;
    }

    /**
     * 获取内容区域的高度
     *
     * @return 内容区域的高度
     */
    private int getContentAreaHeight() {
        if (LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            return 443;
        }
        // 4 × 142 = 568, which equals the 4:3 safety height.
        if (ClassConfigManager.get().getFrameMode() == 2) {
            return 142 * 4;
        }
        return 471;
    }
}
