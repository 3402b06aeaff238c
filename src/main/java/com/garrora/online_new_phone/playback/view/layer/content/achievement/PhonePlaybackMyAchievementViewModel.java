/*
 * Phone-specific achievement view model that only forwards the Application, matching the
 * constructor the default activity-scoped factory expects.
 */
package com.garrora.online_new_phone.playback.view.layer.content.achievement;

import android.app.Application;

import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackMyAchievementViewModel;

public class PhonePlaybackMyAchievementViewModel extends BasePlaybackMyAchievementViewModel {

    public PhonePlaybackMyAchievementViewModel(Application application) {
        super(application);
    }
}
