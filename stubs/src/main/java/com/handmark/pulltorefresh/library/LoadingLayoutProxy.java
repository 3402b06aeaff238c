// Stand-in for the PullToRefresh view library (com.handmark, the fork the app used), which no
// registry serves: a pull past the edge of the inner view, or setRefreshing(), starts a refresh.
package com.handmark.pulltorefresh.library;

import android.graphics.drawable.AnimationDrawable;

import java.util.ArrayList;
import java.util.List;

/** Sets a text or picture on several loading layouts at once. */
class LoadingLayoutProxy implements ILoadingLayout {
    private final List<ILoadingLayout> layouts = new ArrayList<ILoadingLayout>();

    void add(ILoadingLayout layout) {
        layouts.add(layout);
    }

    @Override
    public void setPullLabel(CharSequence label) {
        for (ILoadingLayout l : layouts) {
            l.setPullLabel(label);
        }
    }

    @Override
    public void setRefreshingLabel(CharSequence label) {
        for (ILoadingLayout l : layouts) {
            l.setRefreshingLabel(label);
        }
    }

    @Override
    public void setReleaseLabel(CharSequence label) {
        for (ILoadingLayout l : layouts) {
            l.setReleaseLabel(label);
        }
    }

    @Override
    public void setRefreshingDrawable(AnimationDrawable drawable) {
        for (ILoadingLayout l : layouts) {
            l.setRefreshingDrawable(drawable);
        }
    }
}
