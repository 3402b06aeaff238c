/*
 * Declares the concrete phone chat ViewModel with no behaviour beyond BasePlaybackChatViewModel;
 * the controller obtains one instance per activity through ViewModelProviders.
 */
package com.garrora.online_new_phone.playback.view.layer.content.chat;

import android.app.Application;

import com.garrora.xol.online.playback.common.layer.content.sub.BasePlaybackChatViewModel;

public class PhonePlaybackChatViewModel extends BasePlaybackChatViewModel {
    public PhonePlaybackChatViewModel(Application application) {
        super(application);
    }
}
