/*
 * Phone-specific view model for the teacher video panel that adds nothing and only forwards the
 * Application, the constructor the default activity-scoped factory expects.
 */
package com.garrora.online_new_phone.playback.view.layer.content.accompanyteachervideo;

import android.app.Application;

import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackAccompanyTeacherVideoViewModel;

public class PhonePlaybackAccompanyTeacherVideoViewModel extends BasePlaybackAccompanyTeacherVideoViewModel {
    public PhonePlaybackAccompanyTeacherVideoViewModel(Application application) {
        super(application);
    }
}
