/*
 * Animates a tab's text size between 8 and 9 multiples of 2dp, in pixels. The size grows when the
 * tab is selected and shrinks when it is deselected. Both methods drive an integer animator and
 * turn its value into a fraction of the range.
 */
package com.elbevio.discover.utils;

import android.animation.ValueAnimator;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.discover.widget.HomeTabBottomView;

/**
 * 一级tab文字选中和取消选中时的字号动画类
 */
public class TabLayoutAddCoverHelper {

    /**
     * Global switch checked by both methods. When it is false, neither method animates and the
     * text size is left as it is.
     */
    private static boolean isShowAnim = true;

    /**
     * 选中时放大tab文字
     */
    public static void showTabAnim(TextView textView, boolean needListener) {
        if (isShowAnim) {
            // The animator runs over 0..endAngle only to produce a progress fraction; endAngle
            // itself never reaches the text size.
            int endAngle = 180 - HomeTabBottomView.Companion.getDefaultStartAngle() * 2;
            // For example, at 3 px per dp initSize is 6px, so selection grows the text from 48px
            // to 54px over 250ms.
            int initSize = ScreenUtil.dip2px(textView.getContext(), 2);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, endAngle);
            valueAnimator.setDuration(250);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                double fraction = (double) value / endAngle;
                if (textView != null)
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (initSize * 8 + fraction * initSize));
            });
            valueAnimator.start();
        }
    }

    /**
     * 取消选中时缩小tab文字
     */
    public static void unShowTabAnim(TextView textView, boolean needListener) {
        if (isShowAnim) {
            int endAngle = 180 - HomeTabBottomView.Companion.getDefaultStartAngle() * 2;
            int initSize = ScreenUtil.dip2px(textView.getContext(), 2);
            ValueAnimator valueAnimator = ValueAnimator.ofInt(endAngle, 0);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(animation -> {
                int value = (int) animation.getAnimatedValue();
                // The value runs from endAngle down to 0, so fraction rises from 0 to 1. The size
                // therefore falls from 9 to 8 times initSize over 200ms, the reverse of
                // showTabAnim.
                double fraction = 1.0 - ((double) value / endAngle);
                if (textView != null) {
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, (int) (initSize * 9 - fraction * initSize));
                }
            });
            valueAnimator.start();
        }
    }
}
