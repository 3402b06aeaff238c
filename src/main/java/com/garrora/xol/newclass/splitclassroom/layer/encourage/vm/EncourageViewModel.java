package com.garrora.xol.newclass.splitclassroom.layer.encourage.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.online.incentive.newclass.messagebean.BaseMessageBean;

/**
 * The encourage layer's sub view model: channel messages come in from the class view model, and
 * the encouragements (points, wins) that the layer makes of them go out to it.
 */
public class EncourageViewModel extends ViewModel {
    private final MutableLiveData<TeacherPomeloManager.ChatMessage> channelMsgLiveData = new MutableLiveData<>();
    public final MutableLiveData<BaseMessageBean> encourageLiveData = new MutableLiveData<>();

    public MutableLiveData<TeacherPomeloManager.ChatMessage> getChannelMsgLiveData() {
        return channelMsgLiveData;
    }
}
