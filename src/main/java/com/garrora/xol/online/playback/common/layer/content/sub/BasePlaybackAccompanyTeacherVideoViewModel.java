/*
 * Minimal viewmodel for the accompanying-teacher video window; it passes the Application to
 * BaseViewModel and adds only a log tag.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.app.Application;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BasePlaybackAccompanyTeacherVideoViewModel extends BaseViewModel {
    public static final String TAG = "BasePlaybackAccompanyTeacherVideoViewModel";

    public BasePlaybackAccompanyTeacherVideoViewModel(Application application) {
        super(application);
    }
}
