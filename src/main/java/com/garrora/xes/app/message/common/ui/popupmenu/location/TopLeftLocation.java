/*
 * Places a popup left of and above an anchor point, keeping a dip2px(context, 10) gap on both
 * axes.
 */
package com.garrora.xes.app.message.common.ui.popupmenu.location;

import android.content.Context;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;

public class TopLeftLocation implements ICalculateLocation {
    @Override
    public int[] calculate(Context context, int[] anchorViewLocation, View anchorView, View popupView) {
        // Anchor (300, 500), popup 200 by 100 and a 30 px gap give (70, 370).
        return new int[]{anchorViewLocation[0] - popupView.getWidth()-ScreenUtil.dip2px(context,10),
                anchorViewLocation[1] - popupView.getHeight()-ScreenUtil.dip2px(context,10)};
    }
}
