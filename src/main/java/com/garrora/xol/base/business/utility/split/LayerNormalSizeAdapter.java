/*
 * Lays out the regular-class screen regions as RectF values: the content area (board and similar),
 * plus the seat, teacher, teacher-group and self areas. computeContentAreaSize refreshes the
 * inherited safety and content sizes on each call, and the content getters call it first. Results
 * therefore follow the screen mode read back from the LayerSizeAdapterUtil singleton. Base sizes
 * and margins come from the ISizeAdapter given at construction, and design-unit sizes go through
 * getPixelFromDesignSize before placement. The areas are chained: the self area sits under the
 * teacher area, which is pinned to the safety area's top-right corner.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;
import android.graphics.RectF;

import com.garrora.xol.base.business.utility.LogUtil;

/**
 * 普通课中各个区域尺寸适配
 */

public class LayerNormalSizeAdapter extends ILayerSizeAdapter {

    /**
     * LayerSizeAdapterUtil passes the screen height minus the navigation height, and the screen
     * width.
     */
    public LayerNormalSizeAdapter(ISizeAdapter sizeAdapter, int availableHeight, int availableWidth) {
        super(sizeAdapter, availableHeight, availableWidth);
    }



    @Override
    public RectF getContentAreaRectF(boolean isPlayback) {
        computeContentAreaSize(isPlayback);
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();
        RectF rect = new RectF();
        // The bottom is the lower edge of a safety area centred vertically in the available
        // height, shifted by the navigation bar and the top margin, so the content sits on the
        // safety area's bottom. Example: available height 700 and safety height 600 give
        // navigation + top + 650, and the centred safety area spans offsets 50 to 650.
        rect.bottom = sizeAdapter.getNavigationHeight() + safeAreaMargin.top + ((float) getAvailableHeight() + safetyAreaHeight) / 2;
        rect.top = rect.bottom - contentAreaHeight;

        // This is the left edge of the horizontally centred safety area. The content is
        // left-aligned in it, so any safety width beyond contentAreaWidth lies to the content's
        // right.
        rect.left = safeAreaMargin.left + ((getAvailableWidth() - (float) safetyAreaWidth) / 2);
        rect.right = rect.left + contentAreaWidth;
        LogUtil.d("LayerNormalSizeAdapter getContentAreaRectF " + rect);
        return rect;
    }

    /**
     * 清除 缓存值，并获取内容区域(老师区板书等)大小
     *
     * @param isPlayback 是否是回放
     * @return 内容区域
     */
    @Override
    public RectF getContentAreaRectF2(boolean isPlayback) {
        // Zeroing the inherited sizes before delegating makes the result depend only on what
        // computeContentAreaSize fills in now, not on values left from an earlier call.
        contentAreaWidth = 0;
        contentAreaHeight = 0;
        safetyAreaHeight = 0;
        safetyAreaWidth = 0;
        return getContentAreaRectF(isPlayback);
    }


    @Override
    public RectF getSeatAreaRectF(boolean isPlayback) {
        // The seat area runs from the safety area's top-left corner to the content area's right
        // edge. It ends areaSize[0] design units (converted) below the content top.
        RectF safetyAreaRect = getSafetyAreaRectF(isPlayback);
        RectF contentRectF = getContentAreaRectF(isPlayback);
        int[] areaSize = sizeAdapter.getSeatAreaSize();
        RectF rect = new RectF();
        rect.left = safetyAreaRect.left;
        rect.top = safetyAreaRect.top;
        rect.right = contentRectF.right;
        rect.bottom = contentRectF.top + getPixelFromDesignSize(isPlayback, areaSize[0]);
        LogUtil.d("LayerNormalSizeAdapter getSeatAreaRectF " + rect);
        return rect;
    }


    @Override
    public RectF getTeacherAreaRectF(boolean isPlayback) {
        RectF safetyAreaRect = getSafetyAreaRectF(isPlayback);
        int[] areaSize = sizeAdapter.getTeacherAreaSize();
        // Sizes are converted with the current playback flag. The area is pinned to the safety
        // area's top-right corner; on a pad it is 212 by 142 design units.
        int widthInDp = getPixelFromDesignSize(isPlayback, areaSize[0]);
        int heightInDp = getPixelFromDesignSize(isPlayback, areaSize[1]);
        RectF rect = new RectF();
        rect.left = safetyAreaRect.right - widthInDp;
        rect.top = safetyAreaRect.top;
        rect.right = safetyAreaRect.right;
        rect.bottom = rect.top + heightInDp;
        LogUtil.d("LayerNormalSizeAdapter getTeacherAreaRectF " + rect);
        return rect;
    }

    @Override
    public RectF getTeacherGroupAreaRectF(boolean isPlayback) {
        RectF contentRectF = getContentAreaRectF(isPlayback);
        int[] areaSize = sizeAdapter.getTeacherAreaSize();
        int areaMargin = sizeAdapter.getGroupAreaItemMargin();
        int widthInDp = getPixelFromDesignSize(isPlayback, areaSize[0]);
        int heightInDp = getPixelFromDesignSize(isPlayback, areaSize[1]);
        RectF rect = new RectF();
        // The area is anchored to the content area's top-right. The top is inset by one margin,
        // but the left is moved by width plus margin, so the rect is the converted 212 plus 8 wide
        // on a pad and still reaches the content's right edge.
        rect.left = contentRectF.right - widthInDp - getPixelFromDesignSize(isPlayback, areaMargin);
        rect.top = contentRectF.top + getPixelFromDesignSize(isPlayback, areaMargin);
        rect.right = contentRectF.right;
        rect.bottom = rect.top + heightInDp;
        LogUtil.d("LayerNormalSizeAdapter getTeacherGroupAreaRectF " + rect);
        return rect;
    }

    @Override
    public RectF getMyselfAreaRectF(boolean isPlayback) {
        RectF teacherAreaRect = getTeacherAreaRectF(isPlayback);
        // The margin is always requested for live mode, giving 8 on a pad and 4 on a phone even
        // when isPlayback is true. isPlayback still affects the pixel conversion.
        int teacherAreaMargin = sizeAdapter.getTeacherMyselfAreaMargin(false);
        int[] areaSize = sizeAdapter.getMyselfAreaSize();
        int widthInDp = getPixelFromDesignSize(isPlayback, areaSize[0]);
        int heightInDp = getPixelFromDesignSize(isPlayback, areaSize[1]);
        RectF rect = new RectF();
        // Left and right are copied from the teacher area, so the self area takes the teacher
        // area's width; only its height comes from getMyselfAreaSize.
        rect.left = teacherAreaRect.left;
        rect.top = teacherAreaRect.bottom + getPixelFromDesignSize(isPlayback, teacherAreaMargin);
        rect.right = teacherAreaRect.right;
        rect.bottom = rect.top + heightInDp;

        LogUtil.d("LayerNormalSizeAdapter getMyselfAreaRectF " + rect);
        LogUtil.e("big-" + rect.width() + "--rectF--" + rect.height());
        return rect;
    }

    /**
     * 一屏显示一区时适合显示的安全区域
     *
     * @return 内容区域
     */
    @Override
    public RectF getContentAreaHideOtherRectF() {
        computeContentAreaSize(false);
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();
        RectF rect = new RectF();
        // Unlike getContentAreaRectF, the content is centred vertically in the available height
        // instead of sitting on the safety area's bottom. Sizes are always computed for live mode.
        rect.top = sizeAdapter.getNavigationHeight() + safeAreaMargin.top + ((float) getAvailableHeight() - contentAreaHeight) / 2;
        rect.bottom = rect.top + contentAreaHeight;

        rect.left = safeAreaMargin.left + ((getAvailableWidth() - (float) safetyAreaWidth) / 2);
        rect.right = rect.left + contentAreaWidth;
        LogUtil.d("LayerNormalSizeAdapter getContentAreaHideOtherRectF " + rect);
        return rect;
    }

    @Override
    protected float getSafetyAreaRadio(boolean isPlayback) {
        return sizeAdapter.getSafetyAreaRadio(isPlayback);
    }

    @Override
    public void computeContentAreaSize(boolean isPlayback) {
        // The safe area goes first because the content height is derived from safetyAreaHeight.
        computeSafeAreaSize(isPlayback);
        contentAreaHeight = (int) (safetyAreaHeight * sizeAdapter.getContentSafetyHeightRadio(isPlayback));
        // Width follows height by the screen mode's aspect ratio, truncated to int. Example on a
        // phone, whose content/safety height ratio is 1: safetyAreaHeight 660 gives height 660,
        // and width 1173 in 16:9 (660 × 1.7777778) or 880 in 4:3.
        contentAreaWidth = (int) (contentAreaHeight * (LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? 16.0f / 9.0f : 4.0f / 3.0f));
    }
}
