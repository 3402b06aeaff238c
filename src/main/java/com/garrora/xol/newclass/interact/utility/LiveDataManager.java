package com.garrora.xol.newclass.interact.utility;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.thread.AppTaskServiceMan;

/**
 * Created lazily; getInstance is synchronized so concurrent first calls share one instance.
 */
public final class LiveDataManager {
    private static LiveDataManager mInstance;

    public static synchronized LiveDataManager getInstance() {
        if (mInstance == null) {
            mInstance = new LiveDataManager();
        }
        return mInstance;
    }

    private LiveDataManager() {

    }

    /**
     * 解决Android 血雷 Method setValue in android.arch.lifecycle.MutableLiveData can not be called out of main thread
     * @param liveDataObject
     * @param value
     * @param <T>
     */
    public <T> void setLiveDataValueInMainThread(final MutableLiveData<T> liveDataObject, final T value) {
        // MutableLiveData.setValue must run on the main thread, so the value is applied later on
        // the main task service, not before this method returns.
        AppTaskServiceMan.getInstance().getMainTaskService().execute(new Runnable() {
            @Override
            public void run() {
                liveDataObject.setValue(value);
            }
        });
    }
}
