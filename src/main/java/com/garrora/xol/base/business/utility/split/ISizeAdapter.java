/*
 * Abstract source of design-unit sizes, margins and screen insets for the split layouts. Its
 * methods are package-private, so implementations must live in this package, and callers read size
 * arrays as index 0 width and index 1 height.
 */
package com.garrora.xol.base.business.utility.split;

import android.graphics.Rect;

public abstract class ISizeAdapter {

    abstract int[] getCharAreaSize();

    abstract int[] getSeatAreaSize();

    abstract int[] getMyselfAreaSize();

    abstract int[] getMyselfAttentionAreaSize();

    abstract int[] getTeacherAreaSize();

    abstract int getAreaItemMargin();

    abstract int getSeatItemMargin();

    abstract int getGroupAreaItemMargin();

    abstract float getContentSafetyHeightRadio(boolean isLandscape);

    abstract int getTeacherMyselfAreaMargin(boolean isLandscape);

    abstract int[] getContentAreaSize(boolean isLandscape);

    //获取 状态栏+导航栏高度
    abstract int getNavigationHeight();

    abstract float getSafetyAreaRadio(boolean isLandscape);

    abstract Rect getSafeAreaMargin();

    abstract int[] getSafeAreaSize(boolean isLandscape);

}
