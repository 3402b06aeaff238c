/*
 * A container that only inflates the camera hint layout into itself when constructed; it has no
 * other behaviour.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.evrirex.ubiqask.sdk.R;

public class CameraTipsView extends LinearLayout {
    public CameraTipsView(Context context) {
        super(context);
        init();
    }

    public CameraTipsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The two-argument inflate with a non-null root attaches the layout to this view.
        LayoutInflater.from(getContext()).inflate(R.layout.qa_camera_tips_view,this);
    }
}
