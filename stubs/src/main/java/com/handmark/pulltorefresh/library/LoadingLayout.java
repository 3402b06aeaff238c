// Stand-in for the PullToRefresh view library (com.handmark, the fork the app used), which no
// registry serves: a pull past the edge of the inner view, or setRefreshing(), starts a refresh.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.Gravity;
import android.widget.TextView;

/** Header or footer: shows the label of the current pull state. */
class LoadingLayout extends TextView implements ILoadingLayout {
    private CharSequence pullLabel = "";
    private CharSequence releaseLabel = "";
    private CharSequence refreshingLabel = "";
    private AnimationDrawable refreshingDrawable;

    LoadingLayout(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setVisibility(GONE);
    }

    void pulling(boolean pastThreshold) {
        setVisibility(VISIBLE);
        setText(pastThreshold ? releaseLabel : pullLabel);
    }

    void refreshing() {
        setVisibility(VISIBLE);
        setText(refreshingLabel);
        setCompoundDrawablesWithIntrinsicBounds(refreshingDrawable, null, null, null);
        if (refreshingDrawable != null) {
            refreshingDrawable.start();
        }
    }

    void reset() {
        if (refreshingDrawable != null) {
            refreshingDrawable.stop();
        }
        setCompoundDrawables(null, null, null, null);
        setText(pullLabel);
        setVisibility(GONE);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        pullLabel = label;
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        refreshingLabel = label;
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        releaseLabel = label;
    }

    @Override
    public void setRefreshingDrawable(AnimationDrawable drawable) {
        refreshingDrawable = drawable;
    }
}
