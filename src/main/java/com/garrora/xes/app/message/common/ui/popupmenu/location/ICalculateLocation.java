package com.garrora.xes.app.message.common.ui.popupmenu.location;

import android.content.Context;
import android.view.View;

/**
 * Where a popup menu shows beside its anchor: from the anchor's place on screen, the screen
 * position {x, y} of the popup's top left corner.
 */
public interface ICalculateLocation {

    int[] calculate(Context context, int[] anchorViewLocation, View anchorView, View popupView);
}
