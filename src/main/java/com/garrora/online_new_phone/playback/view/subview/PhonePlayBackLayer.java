/*
 * Phone playback layer that names its layout and exposes the video view from that layout as the
 * playback video interface.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.BasePlayBackLayer;
import com.garrora.xol.online.playback.common.video.interfaces.IPlaybackVideo;

public class PhonePlayBackLayer extends BasePlayBackLayer {

    public PhonePlayBackLayer(Context context) {
        super(context);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.online_xolsc_phone_playback_view;
    }

    @Override
    public IPlaybackVideo getIPlaybackVideo() {
        // The view found by id is cast, so the layout's video_view must implement IPlaybackVideo.
        return (IPlaybackVideo) mRootView.findViewById(R.id.video_view);
    }

}
