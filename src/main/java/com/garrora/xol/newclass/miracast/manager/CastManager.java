package com.garrora.xol.newclass.miracast.manager;

import com.hpplay.sdk.source.api.ILelinkPlayerListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 投屏播放管理: the one player listener handed to the cast SDK, fanning each mirror event out to the
 * listeners the cast panels add.
 */
public class CastManager {

    private static volatile CastManager sInstance;

    private final List<ILelinkPlayerListener> mListeners = new CopyOnWriteArrayList<>();

    private CastManager() {
    }

    public static CastManager getInstance() {
        if (sInstance == null) {
            synchronized (CastManager.class) {
                if (sInstance == null) {
                    sInstance = new CastManager();
                }
            }
        }
        return sInstance;
    }

    /** Adding the same listener twice keeps one. */
    public void addPlayerListener(ILelinkPlayerListener listener) {
        if (listener != null && !mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public void removeListener(ILelinkPlayerListener listener) {
        mListeners.remove(listener);
    }

    public ILelinkPlayerListener getLelinkPlayerListener() {
        return mPlayerListener;
    }

    private final ILelinkPlayerListener mPlayerListener = new ILelinkPlayerListener() {
        @Override
        public void onLoading() {
            for (ILelinkPlayerListener l : mListeners) l.onLoading();
        }

        @Override
        public void onStart() {
            for (ILelinkPlayerListener l : mListeners) l.onStart();
        }

        @Override
        public void onPause() {
            for (ILelinkPlayerListener l : mListeners) l.onPause();
        }

        @Override
        public void onCompletion() {
            for (ILelinkPlayerListener l : mListeners) l.onCompletion();
        }

        @Override
        public void onStop() {
            for (ILelinkPlayerListener l : mListeners) l.onStop();
        }

        @Override
        public void onSeekComplete(int position) {
            for (ILelinkPlayerListener l : mListeners) l.onSeekComplete(position);
        }

        @Override
        public void onInfo(int what, int extra) {
            for (ILelinkPlayerListener l : mListeners) l.onInfo(what, extra);
        }

        @Override
        public void onInfo(int what, String data) {
            for (ILelinkPlayerListener l : mListeners) l.onInfo(what, data);
        }

        @Override
        public void onError(int what, int extra) {
            for (ILelinkPlayerListener l : mListeners) l.onError(what, extra);
        }

        @Override
        public void onVolumeChanged(float percent) {
            for (ILelinkPlayerListener l : mListeners) l.onVolumeChanged(percent);
        }

        @Override
        public void onPositionUpdate(long duration, long position) {
            for (ILelinkPlayerListener l : mListeners) l.onPositionUpdate(duration, position);
        }
    };
}
