/*
 * A mutable record of one play-view request: the key that asked for it, the user whose stream it
 * shows, the FrameLayout to show it in and a view mode. LivePlayViewQueue matches entries by key
 * name and orders them by key priority.
 */
package com.garrora.xol.newclass.online.live;

import android.widget.FrameLayout;

public class PlayViewInfo {
    //优先级
    private IStreamLiveManager.PlayViewKey key;
    private String userId;
    //直播view
    private FrameLayout playview;
    //直播模式
    private int viewMode;

    public PlayViewInfo() {
    }

    public IStreamLiveManager.PlayViewKey getKey() {
        return key;
    }

    public void setKey(IStreamLiveManager.PlayViewKey key) {
        this.key = key;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public FrameLayout getPlayview() {
        return playview;
    }

    public void setPlayview(FrameLayout playview) {
        this.playview = playview;
    }


    public void setViewMode(int viewMode) {
        this.viewMode = viewMode;
    }

    public int getViewMode() {
        return viewMode;
    }

    @Override
    public String toString() {
        return "PlayViewInfo{" +
                "key=" + key +
                ", userId='" + userId + '\'' +
                ", playview=" + playview +
                ", viewMode=" + viewMode +
                '}';
    }

    /**
     * Copies only the view and the mode, because the queue has already matched this entry by key
     * name; the key and userId are left unchanged.
     */
    public void reset(PlayViewInfo playViewInfo) {
        setPlayview(playViewInfo.getPlayview());
        setViewMode(playViewInfo.getViewMode());
    }
}
