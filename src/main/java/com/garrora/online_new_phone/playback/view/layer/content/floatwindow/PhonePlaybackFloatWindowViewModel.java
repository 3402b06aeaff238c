/*
 * Phone view model for the playback float windows; it adds nothing to its base and only forwards
 * the application.
 */
package com.garrora.online_new_phone.playback.view.layer.content.floatwindow;

import android.app.Application;

import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackFloatWindowViewModel;

public class PhonePlaybackFloatWindowViewModel extends BasePlaybackFloatWindowViewModel{

    public PhonePlaybackFloatWindowViewModel(Application application) {
        super(application);
    }
}
