/*
 * Base view for the failed-submit state. It only inflates the subclass layout into itself and lets
 * initView bind its views, adding no data or callbacks.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AbstractCommitFailView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;

    public AbstractCommitFailView(Context ctx) {
        this(ctx, null);
    }

    public AbstractCommitFailView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public AbstractCommitFailView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        // Inflating with attachToRoot false and then calling addView keeps the root layout's own
        // params.
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    protected abstract int setLayout();

    protected abstract void initView();
}
