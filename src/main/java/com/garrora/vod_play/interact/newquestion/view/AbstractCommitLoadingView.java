/*
 * Base view for the submitting state. It starts its loading indicator as soon as it is built and
 * stops it when it is removed from the window.
 */
package com.garrora.vod_play.interact.newquestion.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.garrora.vod_play.playback.view.LoadingView;

public abstract class AbstractCommitLoadingView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;

    protected LoadingView loadingView;

    public AbstractCommitLoadingView(Context ctx) {
        this(ctx, null);
    }

    public AbstractCommitLoadingView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public AbstractCommitLoadingView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
        // loadingView must be assigned by the subclass initView just before, or this line throws
        // NullPointerException.
        loadingView.setLoadingShow(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the indicator so it does not keep running once the view is off screen.
        loadingView.setLoadingShow(false);
    }

    protected abstract int setLayout();

    protected abstract void initView();
}
