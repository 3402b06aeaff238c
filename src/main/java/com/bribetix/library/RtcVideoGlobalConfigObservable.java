/*
 * Keeps a list of video config listeners and passes each new global config bean to all of them in
 * the order they were registered.
 */
package com.bribetix.library;

import com.bribetix.bean.RtcVideoGlobalConfigBean;
import com.bribetix.inter.OnRtcVideoConfigChangedListener;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class RtcVideoGlobalConfigObservable {

    private final CopyOnWriteArrayList<OnRtcVideoConfigChangedListener> mOnRtcVideoConfigChangedListenerList
            = new CopyOnWriteArrayList<>();

    /**
     * A listener already in the list, judged by equals, is not added again, so it is called once
     * per notify.
     */
    public void addOnRtcVideoConfigChangedListener(OnRtcVideoConfigChangedListener listener) {
        if (mOnRtcVideoConfigChangedListenerList.contains(listener)) {
            return;
        }

        mOnRtcVideoConfigChangedListenerList.add(listener);
    }

    public void removeOnRtcVideoConfigChangedListener(OnRtcVideoConfigChangedListener listener) {
        mOnRtcVideoConfigChangedListenerList.remove(listener);
    }

    public void notifyObservers(RtcVideoGlobalConfigBean videoGlobalConfigBean) {
        // The copy-on-write iterator walks a snapshot, so listeners may add or remove listeners
        // during the callback; those changes apply from the next notify.
        Iterator<OnRtcVideoConfigChangedListener> iterator = mOnRtcVideoConfigChangedListenerList.iterator();
        while (iterator.hasNext()) {
            OnRtcVideoConfigChangedListener listener = iterator.next();
            listener.onVideoConfigChanged(videoGlobalConfigBean);
        }
    }
}
