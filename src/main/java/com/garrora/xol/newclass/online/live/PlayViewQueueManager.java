/*
 * Keeps one LivePlayViewQueue and one reusable TextureView per user id, each in a concurrent map.
 * The queue operations forward to the user's queue, which is created on first access, and isTop
 * tells whether a key owns that user's highest-priority entry. createAndAddView moves the user's
 * TextureView into a given FrameLayout. release empties both maps.
 */
package com.garrora.xol.newclass.online.live;

import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.xol.base.business.OnlineApplication;

import java.util.concurrent.ConcurrentHashMap;

public class PlayViewQueueManager {

    private ConcurrentHashMap<String, LivePlayViewQueue> queueHashMap = new ConcurrentHashMap<>();
    private ConcurrentHashMap<String, TextureView> playTextureViewMap = new ConcurrentHashMap<>();

    private LivePlayViewQueue getQueue(String userId) {
        LivePlayViewQueue livePlayViewQueue = queueHashMap.get(userId);
        if (livePlayViewQueue == null) {
            livePlayViewQueue = new LivePlayViewQueue();
            // putIfAbsent settles a race between threads: only one queue is stored, and the losing
            // thread uses the stored one. Even pop and peek for an unknown user create an empty
            // queue here.
            LivePlayViewQueue existing = queueHashMap.putIfAbsent(userId, livePlayViewQueue);
            if (existing != null) {
                livePlayViewQueue = existing;
            }
        }
        return livePlayViewQueue;
    }

    public void push(PlayViewInfo info) {
        // The queue is chosen by the info's own user id; a null user id throws, since
        // ConcurrentHashMap rejects null keys.
        LivePlayViewQueue queue = getQueue(info.getUserId());
        queue.push(info);
    }

    public PlayViewInfo popPlayView(String userId, IStreamLiveManager.PlayViewKey key) {
        LivePlayViewQueue queue = getQueue(userId);
        return queue.pop(key.getName());
    }

    public PlayViewInfo peek(String userId) {
        return getQueue(userId).peek();
    }

    /**
     * Returns false for an empty queue; the peek also logs the queue.
     */
    public boolean isTop(String userId, IStreamLiveManager.PlayViewKey key) {
        LivePlayViewQueue queue = getQueue(userId);
        PlayViewInfo info = queue.peek();
        if (info != null && TextUtils.equals(key.getName(), info.getKey().getName())) {
            return true;
        }
        return false;
    }

    public void release() {
        // Only forgets the views; any TextureView still attached to a layout stays there.
        queueHashMap.clear();
        playTextureViewMap.clear();
    }

    public TextureView createAndAddView(String userId, FrameLayout frameLayout) {
        // A null layout returns null before anything is made visible or created.
        if (frameLayout == null) {
            return null;
        }
        frameLayout.setVisibility(View.VISIBLE);
        TextureView textureView = playTextureViewMap.get(userId);
        if (textureView == null) {
            textureView = new TextureView(OnlineApplication.APPLICATION);
            playTextureViewMap.put(userId, textureView);
        }
        if (textureView.getParent() != null) {
            // If the view is already a child of this layout, it is returned as is and the layout's
            // other children are kept.
            if (textureView.getParent() == frameLayout) {
                StreamLiveManager.info(userId, "当前view 已经添加到 userId [ " + userId + " ] , frameLayout 【 " + frameLayout.getChildCount() + " 】, 无需添加");
                return textureView;
            }
            ViewGroup viewGroup = (ViewGroup) textureView.getParent();
            viewGroup.removeView(textureView);
        }
        // Otherwise the view is detached from its old parent, every child of the target is
        // removed, and the view is added to fill the layout.
        frameLayout.removeAllViews();
        frameLayout.addView(textureView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        return textureView;
    }

    public void removePlayViewWithUserId(String userId) {
        // Only the cache entry is dropped; the view stays in whatever layout holds it.
        if (playTextureViewMap != null && playTextureViewMap.containsKey(userId)) {
            playTextureViewMap.remove(userId);
        }
    }
}
