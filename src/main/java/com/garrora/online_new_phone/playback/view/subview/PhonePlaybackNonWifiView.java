/*
 * Phone version of the prompt shown during playback without Wi-Fi. It inflates its layout into the
 * given container and binds the root, the continue view and the go-back view.
 */
package com.garrora.online_new_phone.playback.view.subview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.video.BasePlaybackNonWifiView;

/**
 * document 回放非wifi
 */

public class PhonePlaybackNonWifiView extends BasePlaybackNonWifiView {

    public PhonePlaybackNonWifiView(Context context, ViewGroup controlParent) {
        super(context, controlParent);
    }

    @Override
    public void initView(Context context, ViewGroup viewNonWifi) {
        // Inflating with a parent attaches the layout to viewNonWifi, which is why the lookups
        // below search that container.
        View.inflate(context, R.layout.online_xolsc_phone_playback_non_wifi_view, viewNonWifi);

        rootWifiView = viewNonWifi.findViewById(R.id.root_view_no_wifi);
        tvContinue = (TextView) viewNonWifi.findViewById(R.id.play_back_no_wifi_continue);
        tvGoBack = (TextView) viewNonWifi.findViewById(R.id.play_back_no_wifi_go_back);
    }
}
