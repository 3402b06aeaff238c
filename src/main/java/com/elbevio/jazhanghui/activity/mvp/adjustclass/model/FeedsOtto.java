/*
 * Wraps a single FeedInfo so it can be passed around as one object; the constructor sets it, and
 * it can be read or replaced later.
 */
package com.elbevio.jazhanghui.activity.mvp.adjustclass.model;

import com.elbevio.jazhanghui.activity.mvp.navigator.model.FeedInfo;

public class FeedsOtto {
    private FeedInfo feedInfoLocal;

    public FeedsOtto(FeedInfo feedInfoLocal) {
        this.feedInfoLocal = feedInfoLocal;
    }

    public FeedInfo getFeedInfoLocal() {
        return feedInfoLocal;
    }

    public void setFeedInfoLocal(FeedInfo feedInfoLocal) {
        this.feedInfoLocal = feedInfoLocal;
    }
}
