/*
 * Lays out an attention view whose content area is exactly the safe area, at 16:9 or 4:3 depending
 * on the LayerSizeAdapterUtil mode. Content dimensions are computed once and cached in the
 * inherited fields until getContentAreaRectF2 clears them. The teacher area is anchored to the
 * content's top-right corner, and the myself area sits beneath it with the same left and right
 * edges; the seat and hide-other areas are empty rectangles. Design units scale by the ratio of
 * content pixels to the safe-area design size.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;
import android.graphics.RectF;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.LogUtil;

public class LayerAttentionSizeAdapter extends ILayerSizeAdapter {
    public LayerAttentionSizeAdapter(ISizeAdapter sizeAdapter, int availableHeight, int availableWidth) {
        super(sizeAdapter, availableHeight, availableWidth);
    }

    @Override
    public RectF getContentAreaHideOtherRectF() {
        return new RectF();
    }

    @Override
    public RectF getContentAreaRectF(boolean isLandScape) {
        // Once sizes are cached this computes nothing new, so a later call with a different
        // isLandScape still returns the earlier dimensions.
        computeContentAreaSize(isLandScape);
        Rect safeAreaMargin = sizeAdapter.getSafeAreaMargin();

        RectF contentAreaRectF = new RectF();
        contentAreaRectF.top = (getAvailableHeight() - contentAreaHeight) / 2f + sizeAdapter.getNavigationHeight() + safeAreaMargin.top;
        contentAreaRectF.bottom = contentAreaRectF.top + contentAreaHeight;
        contentAreaRectF.left = (getAvailableWidth() - contentAreaWidth) / 2f + safeAreaMargin.left;
        contentAreaRectF.right = contentAreaRectF.left + contentAreaWidth;
        LogUtil.d("LayerAttentionSizeAdapter getContentAreaRectF " + contentAreaRectF);
        return contentAreaRectF;
    }

    @Override
    public RectF getContentAreaRectF2(boolean isLandScape) {
        //清空已计算的尺寸，强制重新计算
        contentAreaWidth = 0;
        contentAreaHeight = 0;
        safetyAreaHeight = 0;
        safetyAreaWidth = 0;
        return getContentAreaRectF(isLandScape);
    }

    @Override
    public RectF getSeatAreaRectF(boolean isLandscape) {
        return new RectF();
    }

    @Override
    public RectF getTeacherAreaRectF(boolean isLandscape) {
        RectF contentRectF = getContentAreaRectF(isLandscape);
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            // On phones the content rect becomes the whole raw area below the navigation height,
            // ignoring the safe-area margins, while scaling still uses the content-area ratio.
            contentRectF = new RectF(0, sizeAdapter.getNavigationHeight(), availableWidth, availableHeight);
        }
        int areaItemMargin = sizeAdapter.getAreaItemMargin();
        int[] charAreaSize = sizeAdapter.getTeacherAreaSize();

        RectF charAreaRectF = new RectF();

        int areaItemWidth = getPixelFromDesignSize(isLandscape, areaItemMargin);
        int charAreaWidth = getPixelFromDesignSize(isLandscape, charAreaSize[0]);
        // Right-aligned with a width of item margin plus teacher width; a ratio of 2, a margin of
        // 10 and a width of 100 put the left edge 220 pixels inside the right edge.
        charAreaRectF.left = contentRectF.right - areaItemWidth - charAreaWidth;
        charAreaRectF.top = contentRectF.top;
        charAreaRectF.right = contentRectF.right;
        charAreaRectF.bottom = contentRectF.top + getPixelFromDesignSize(isLandscape, charAreaSize[1]);
        LogUtil.d("LayerAttentionSizeAdapter getTeacherAreaRectF " + charAreaRectF);
        return charAreaRectF;
    }

    @Override
    public RectF getTeacherGroupAreaRectF(boolean isLandscape) {
        RectF contentRectF = getContentAreaRectF(isLandscape);
        int[] charAreaSize = sizeAdapter.getTeacherAreaSize();
        int groupItemMargin = sizeAdapter.getGroupAreaItemMargin();
        int width = getPixelFromDesignSize(isLandscape, charAreaSize[0]);
        int height = getPixelFromDesignSize(isLandscape, charAreaSize[1]);

        RectF groupAreaRectF = new RectF();
        // Inset from the top by the group margin, with the left edge pushed out by the same margin
        // and the right edge kept at the content edge; unlike getTeacherAreaRectF, there is no
        // phone case.
        groupAreaRectF.left = contentRectF.right - width - getPixelFromDesignSize(isLandscape, groupItemMargin);
        groupAreaRectF.top = contentRectF.top + getPixelFromDesignSize(isLandscape, groupItemMargin);
        groupAreaRectF.right = contentRectF.right;
        groupAreaRectF.bottom = groupAreaRectF.top + height;
        LogUtil.d("LayerAttentionSizeAdapter getTeacherGroupAreaRectF " + groupAreaRectF);
        return groupAreaRectF;
    }

    @Override
    public RectF getMyselfAreaRectF(boolean isLandscape) {
        RectF charAreaRectF = getTeacherAreaRectF(isLandscape);
        // Always asks for the landscape margin, whatever isLandscape is.
        int margin = sizeAdapter.getTeacherMyselfAreaMargin(true);
        int[] myselfAreaSize = sizeAdapter.getMyselfAttentionAreaSize();


        int width = getPixelFromDesignSize(isLandscape, myselfAreaSize[0]);
        int height = getPixelFromDesignSize(isLandscape, myselfAreaSize[1]);

        RectF areaRectF = new RectF();
        areaRectF.left = charAreaRectF.left;
        // The horizontal extent is copied from the teacher area; only the height comes from the
        // myself design size.
        areaRectF.top = charAreaRectF.bottom + getPixelFromDesignSize(isLandscape, margin);
        areaRectF.right = charAreaRectF.right;
        areaRectF.bottom = areaRectF.top + height;

        LogUtil.d("LayerAttentionSizeAdapter getMyselfAreaRectF " + areaRectF);
        return areaRectF;
    }

    @Override
    protected float getSafetyAreaRadio(boolean isLandscape) {
        // The ratio is width over height, matching computeSafeAreaSize's use of H·r as the
        // full-height width.
        return LayerSizeAdapterUtil.getInstance().isSixteenNineMode() ? 16f / 9 : 4f / 3;
    }

    @Override
    public void computeContentAreaSize(boolean isLandscape) {
        // The cache holds only when both sizes are nonzero; a zero in either forces recomputation
        // from the safe area.
        if (contentAreaWidth != 0 && contentAreaHeight != 0) {
            return;
        }
        computeSafeAreaSize(isLandscape);

        contentAreaHeight = safetyAreaHeight;
        contentAreaWidth = safetyAreaWidth;
    }

    @Override
    protected float getDesignSizePixelRadio(boolean isLandscape) {
        computeContentAreaSize(isLandscape);
        int[] contentDesignStand = sizeAdapter.getSafeAreaSize(isLandscape);
        int toSize = isVerticalFill ? contentDesignStand[1] : contentDesignStand[0];
        float fromSize = isVerticalFill ? contentAreaHeight : contentAreaWidth;
        // Pixels per design unit with no dp conversion; width-filled content of 1920 against a
        // design width of 960 gives 2.0.
        return fromSize / toSize;
    }
}
