/*
 * Lazily created singleton that lets any thread set a LiveData value by posting the setValue call
 * to the main looper, where LiveData requires it to run.
 */
package com.garrora.vod_play.interact.base.utils;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataManager {

    private static LiveDataManager mInstance;

    private LiveDataManager() {
    }

    /**
     * Synchronized so concurrent first calls share one instance.
     */
    public static synchronized LiveDataManager getInstance() {
        if (mInstance == null) {
            mInstance = new LiveDataManager();
        }
        return mInstance;
    }


    private Handler handler = new Handler(Looper.getMainLooper());

    public <T> void setLiveDataValueInMainThread(MutableLiveData<T> liveDataObject, T value) {
        // Posted values are applied in posting order, each as its own setValue, so observers see
        // every value rather than only the latest one.
        handler.post(new Runnable() {
            @Override
            public void run() {
                liveDataObject.setValue(value);
            }
        });
    }

}
