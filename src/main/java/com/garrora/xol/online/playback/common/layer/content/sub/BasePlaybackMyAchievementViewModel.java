/*
 * Declares three LiveData channels for the achievement panel: the coin count and title as strings,
 * and the energy info. The view model itself never posts to any of them.
 */
package com.garrora.xol.online.playback.common.layer.content.sub;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.garrora.xol.base.business.global.back.EnergyInfo;
import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class BasePlaybackMyAchievementViewModel extends BaseViewModel {
    public static final String TAG = "BasePlaybackMyAchievementViewModel";


    public BasePlaybackMyAchievementViewModel(Application application) {
        super(application);
    }

    public MutableLiveData<String> coinCountEvent = new MutableLiveData<>();
    public MutableLiveData<String> titleEvent = new MutableLiveData<>();
    public MutableLiveData<EnergyInfo> energyLd = new MutableLiveData<>();
}
