/*
 * Holds the playback courseware area as a MutableLiveData<RectF> that callers can both set and
 * observe.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.app.Application;
import android.graphics.RectF;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

/**
 * @description 描述：回放浮窗的viewmodel
 */
public class BasePlaybackFloatWindowViewModel extends BaseViewModel {

    //回放课件的区域
    private MutableLiveData<RectF> mPlayBackCourseWarePosLiveData = new MutableLiveData<>();


    public BasePlaybackFloatWindowViewModel(Application application) {
        super(application);
    }

    /**
     * Returns the same instance on every call; it holds no value until something sets one.
     */
    public MutableLiveData<RectF> getPlayBackCourseWarePosLiveData() {
        return mPlayBackCourseWarePosLiveData;
    }
}
