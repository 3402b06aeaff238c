/*
 * Places a popup at the anchor's x, below the anchor point by dip2px(context, 10).
 */
package com.garrora.xes.app.message.common.ui.popupmenu.location;

import android.content.Context;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;

public class BottomRightLocation implements ICalculateLocation {
    @Override
    public int[] calculate(Context context, int[] anchorViewLocation, View anchorView, View popupView) {
        return new int[]{anchorViewLocation[0], anchorViewLocation[1] + ScreenUtil.dip2px(context,10)};
    }
}
