/*
 * A plain FrameLayout subclass offering only the context constructor.
 */
package com.elbevio.ps.psplayer;

import android.content.Context;
import android.widget.FrameLayout;

public class MyViewGroup extends FrameLayout {
    public MyViewGroup(Context context) {
        super(context);
    }
}
