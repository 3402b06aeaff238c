/*
 * Base for split-screen layouts that place rectangles inside a centred safe area of fixed aspect
 * ratio. The available size is the raw width and height minus the margins from the ISizeAdapter.
 * computeSafeAreaSize fits the subclass ratio into that size and records which axis fills, and
 * getSafetyAreaRectF centres the box and shifts it by the left and top margins and the navigation
 * height. Subclasses size the content area in computeContentAreaSize. getDesignSizePixelRadio runs
 * after it, so isVerticalFill is current, and turns design units into screen units along the
 * filled axis.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;
import android.graphics.RectF;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;

public abstract class ILayerSizeAdapter {

    /**
     * Supplies design sizes, margins and navigation height; every geometry method dereferences it,
     * so it must be non-null.
     */
    ISizeAdapter sizeAdapter = null;

    /**
     * Raw size passed to the constructor, before the safe-area margins are subtracted.
     */
    protected int availableHeight = 0;
    protected int availableWidth = 0;

    protected int contentAreaWidth = 0;
    protected int contentAreaHeight = 0;
    /**
     * True when the safe area fills the full available height, false when it fills the width; this
     * picks which design dimension drives scaling.
     */
    protected boolean isVerticalFill = false;
    protected int safetyAreaWidth;
    protected int safetyAreaHeight;

    public ILayerSizeAdapter(ISizeAdapter sizeAdapter, int availableHeight, int availableWidth) {
        this.sizeAdapter = sizeAdapter;
        this.availableHeight = availableHeight;
        this.availableWidth = availableWidth;
    }


    /**
     * 告诉子类 安全面积的比例情况
     */
    protected abstract float getSafetyAreaRadio(boolean isLandscape);

    /**
     * 告诉子类 内容区 需要设置的大小
     *
     * @param isLandscape
     */

    public abstract void computeContentAreaSize(boolean isLandscape);

    /**
     * 计算安全区域
     *
     * @param isLandscape
     * @return
     */
    public RectF getSafetyAreaRectF(boolean isLandscape) {
        computeSafeAreaSize(isLandscape);
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();

        RectF safetyAreaRectF = new RectF();

        int safetyAreaWidth = this.safetyAreaWidth;
        int safetyAreaHeight = this.safetyAreaHeight;

        // Centred inside the margin-reduced area, then offset by the left margin; with width 2400,
        // safe width 1920 and no margin, left is 240 and right is 2160.
        safetyAreaRectF.left = (getAvailableWidth() - safetyAreaWidth) / 2f + safeAreaMargin.left;
        safetyAreaRectF.right = safetyAreaRectF.left + safetyAreaWidth;
        safetyAreaRectF.top = (getAvailableHeight() - safetyAreaHeight) / 2f + sizeAdapter.getNavigationHeight() + safeAreaMargin.top;
        safetyAreaRectF.bottom = safetyAreaRectF.top + safetyAreaHeight;
        LogUtil.d("LayerSizeAdapterUtil getSafetyAreaRectF " + safetyAreaRectF);
        return safetyAreaRectF;
    }

    protected void computeSafeAreaSize(boolean isLandscape) {
        //安全区域的比例
        float radio = getSafetyAreaRadio(isLandscape);

        //满格的高度和宽度
        int availableHeight = getAvailableHeight();
        int availableWidth = getAvailableWidth();

        // toHeightRadio is the width that would fill the full height, and toWidthRadio is the
        // height that would fill the full width; the test reduces to H·r > W. At 16/9, 2400×1080
        // gives 1920 < 2400, so height fills at 1920×1080, while 1920×1200 gives 2133 > 1920, so
        // width fills at 1920×1080.
        float toHeightRadio = availableHeight * radio;
        float toWidthRadio = availableWidth / radio;

        if (toHeightRadio / availableWidth > toWidthRadio / availableHeight) {
            //意味着宽度满了，按宽度填充，子视图 向上向下填充
            safetyAreaWidth = availableWidth;
            safetyAreaHeight = (int) (toWidthRadio);
            isVerticalFill = false;
        } else {
            //意味着高度满了，按高度填充，子视图 向左向右填充
            safetyAreaHeight = availableHeight;
            safetyAreaWidth = (int) (toHeightRadio);
            isVerticalFill = true;
        }
    }

    /**
     * The height left after the top and bottom margins; the rect methods centre within it and add
     * the top margin back.
     */
    protected int getAvailableHeight() {
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();
        return this.availableHeight - safeAreaMargin.top - safeAreaMargin.bottom;
    }

    protected int getAvailableWidth() {
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();
        return this.availableWidth - safeAreaMargin.left - safeAreaMargin.right;
    }

    /**
     * The cast truncates toward zero, so fractional pixels are dropped.
     */
    protected int getPixelFromDesignSize(boolean isLandscape, int size) {
        float radio = getDesignSizePixelRadio(isLandscape);
        return (int) (size * radio);
    }

    private int dpToPx(int dp) {
        return DensityUtil.dip2px(OnlineApplication.APPLICATION, dp);
    }

    protected float getDesignSizePixelRadio(boolean isLandscape) {
        computeContentAreaSize(isLandscape);
        int[] contentDesignStand = sizeAdapter.getContentAreaSize(isLandscape);
        // Design sizes are read as [width, height], and only the dimension on the filled axis is
        // used.
        int toSize = isVerticalFill ? contentDesignStand[1] : contentDesignStand[0];
        float fromSize = isVerticalFill ? contentAreaHeight : contentAreaWidth;
        // The content size passes through DensityUtil.px2dip before it is divided by the design
        // size; LayerAttentionSizeAdapter overrides this without that conversion.
        return (float) DensityUtil.px2dip(OnlineApplication.APPLICATION, fromSize) / toSize;
    }

    /**
     * 计算内容区域
     *
     * @param isLandScape
     * @return
     */
    public abstract RectF getContentAreaRectF(boolean isLandScape);

    public abstract RectF getContentAreaHideOtherRectF();

    public abstract RectF getContentAreaRectF2(boolean isLandscape);

    public abstract RectF getTeacherAreaRectF(boolean isLandscape);

    public abstract RectF getTeacherGroupAreaRectF(boolean isLandscape);

    public abstract RectF getMyselfAreaRectF(boolean isLandscape);

    public abstract RectF getSeatAreaRectF(boolean isLandscape);

}
