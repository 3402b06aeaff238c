package com.garrora.xes.app.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * The spinner shown over the video while it loads or buffers.
 */
public class XesPlayerLoadingView extends FrameLayout {

    public XesPlayerLoadingView(Context context) {
        this(context, null);
    }

    public XesPlayerLoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XesPlayerLoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ProgressBar progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        addView(progressBar, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
