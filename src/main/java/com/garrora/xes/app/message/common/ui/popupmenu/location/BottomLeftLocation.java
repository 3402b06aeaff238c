/*
 * Places a popup left of and below an anchor point, offset by dip2px(context, 10) on both axes.
 */
package com.garrora.xes.app.message.common.ui.popupmenu.location;

import android.content.Context;
import android.view.View;

import com.garrora.xes.app.common.utils.ScreenUtil;

public class BottomLeftLocation implements ICalculateLocation {
    @Override
    public int[] calculate(Context context, int[] anchorViewLocation, View anchorView, View popupView) {
        // Anchor (300, 500), popup width 200 and a 30 px offset give (70, 530); the width reads 0
        // before layout.
        return new int[]{anchorViewLocation[0] - popupView.getWidth() - ScreenUtil.dip2px(context,10),
                anchorViewLocation[1] + ScreenUtil.dip2px(context,10)};
    }
}
