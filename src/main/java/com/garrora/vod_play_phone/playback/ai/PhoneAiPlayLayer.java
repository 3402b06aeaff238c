/*
 * Supplies the phone AI layout to the base playback layer and returns its video view, keeping it
 * so the top navigation can be reached later.
 */
package com.garrora.vod_play_phone.playback.ai;

import android.content.Context;

import com.garrora.vod_play.fragment.BasePlayBackLayer;
import com.garrora.vod_play.playback.video.interfaces.ITopGuideController;
import com.garrora.vod_play_phone.R;

public class PhoneAiPlayLayer extends BasePlayBackLayer {

    private PhoneAIVideoView phoneAIVideoView;
    public PhoneAiPlayLayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.vod_play_phone_ai_video_view;
    }

    @Override
    public PhoneAIVideoView getIPlaybackVideo() {
        phoneAIVideoView = (PhoneAIVideoView) mRootView.findViewById(R.id.video_view_ai);
        return phoneAIVideoView;
    }

    /**
     * phoneAIVideoView is assigned only inside getIPlaybackVideo, so that method must run first or
     * this dereferences null.
     */
    public ITopGuideController getTopGuideView(){
       return phoneAIVideoView.getTopNavigationView();
    }

}
