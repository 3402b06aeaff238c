/*
 * Places a popup at the anchor's x, directly above the anchor point with a dip2px(context, 10)
 * gap.
 */
package com.garrora.xes.app.message.common.ui.popupmenu.location;

import android.content.Context;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;

public class TopRightLocation implements ICalculateLocation {
    @Override
    public int[] calculate(Context context, int[] anchorViewLocation, View anchorView, View popupView) {
        // The measured height is set by measure(), before layout assigns getHeight().
        return new int[]{anchorViewLocation[0], anchorViewLocation[1] - popupView.getMeasuredHeight()-ScreenUtil.dip2px(context,10)};
    }
}
