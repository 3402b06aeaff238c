/*
 * Binds the views of the vod_play_phone_playback_non_wifi_view layout into one object: a tip text,
 * a button row, and continue and go-back texts under a ConstraintLayout root. Both inflate
 * overloads create the layout and end in bind, and callers can also pass an already inflated root
 * straight to bind. bind looks up each required child by id in a fixed order and throws as soon as
 * one is absent, so a returned binding has every field non-null.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhonePlaybackNonWifiViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    public final TextView playBackNoWifiContinue;
    @NonNull
    public final TextView playBackNoWifiGoBack;
    @NonNull
    public final LinearLayout playBackNoWifiLayoutBtn;
    @NonNull
    public final TextView playBackNoWifiTip;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private VodPlayPhonePlaybackNonWifiViewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView playBackNoWifiContinue, @NonNull TextView playBackNoWifiGoBack, @NonNull LinearLayout playBackNoWifiLayoutBtn, @NonNull TextView playBackNoWifiTip, @NonNull ConstraintLayout rootView) {
        this.rootLayout = rootLayout;
        this.playBackNoWifiContinue = playBackNoWifiContinue;
        this.playBackNoWifiGoBack = playBackNoWifiGoBack;
        this.playBackNoWifiLayoutBtn = playBackNoWifiLayoutBtn;
        this.playBackNoWifiTip = playBackNoWifiTip;
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static VodPlayPhonePlaybackNonWifiViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VodPlayPhonePlaybackNonWifiViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the view only when attachToParent is true. Passing parent
        // still lets the root's layout params be built for that container.
        View root = inflater.inflate(R.layout.vod_play_phone_playback_non_wifi_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VodPlayPhonePlaybackNonWifiViewBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup falls out of this labeled block with id still set to the id just
        // searched. For example, if play_back_no_wifi_go_back is missing, id keeps that value and
        // the message names it.
        missingId:
        {
            id = R.id.play_back_no_wifi_continue;
            TextView playBackNoWifiContinue = (TextView) rootView.findViewById(id);
            if (playBackNoWifiContinue != null) {
                id = R.id.play_back_no_wifi_go_back;
                TextView playBackNoWifiGoBack = (TextView) rootView.findViewById(id);
                if (playBackNoWifiGoBack != null) {
                    id = R.id.play_back_no_wifi_layout_btn;
                    LinearLayout playBackNoWifiLayoutBtn = (LinearLayout) rootView.findViewById(id);
                    if (playBackNoWifiLayoutBtn != null) {
                        id = R.id.play_back_no_wifi_tip;
                        TextView playBackNoWifiTip = (TextView) rootView.findViewById(id);
                        if (playBackNoWifiTip != null) {
                            // Throws ClassCastException if the root passed in is not a
                            // ConstraintLayout, even when all four children were found.
                            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

                            return new VodPlayPhonePlaybackNonWifiViewBinding((ConstraintLayout) rootView, playBackNoWifiContinue, playBackNoWifiGoBack, playBackNoWifiLayoutBtn, playBackNoWifiTip, rootView1);
                        }
                    }
                }
            }
        }
        // Converts the numeric id to its package:type/name form for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
