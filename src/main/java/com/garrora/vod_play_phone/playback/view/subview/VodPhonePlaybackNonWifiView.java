/*
 * Phone non-Wi-Fi prompt. initView inflates its layout into the given parent and binds the prompt
 * root and the continue and go-back buttons, whose ids PhoneAIVideoView's click handler branches
 * on.
 */
package com.garrora.vod_play_phone.playback.view.subview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.vod_play.playback.video.BasePlaybackNonWifiView;
import com.garrora.vod_play_phone.R;

/**
 * @desc: 非wifi弹框
 */
public class VodPhonePlaybackNonWifiView extends BasePlaybackNonWifiView {

    public VodPhonePlaybackNonWifiView(Context context, ViewGroup root) {
        super(context, root);
    }

    @Override
    public void initView(Context context, ViewGroup parent) {
        View.inflate(context, R.layout.vod_play_phone_playback_non_wifi_view, parent);
        // Lookups run on parent, which now contains the inflated layout.
        rootWifiView = parent.findViewById(R.id.root_view);
        tvContinue = (TextView) parent.findViewById(R.id.play_back_no_wifi_continue);
        tvGoBack = (TextView) parent.findViewById(R.id.play_back_no_wifi_go_back);
    }



}
