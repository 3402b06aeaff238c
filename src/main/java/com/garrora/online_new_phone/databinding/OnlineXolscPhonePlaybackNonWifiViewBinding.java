/*
 * Exposes four required children of the playback non-wifi layout, plus the root itself twice, as
 * rootView and as rootViewNoWifi. inflate builds and optionally attaches the view tree, then bind
 * finds the children by id, stopping and throwing at the first one missing. rootViewNoWifi is
 * taken from the root by a cast rather than a lookup, so it can never be reported missing.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhonePlaybackNonWifiViewBinding implements ViewBinding {
    /**
     * Same object as rootViewNoWifi; both are assigned from the root view that bind receives.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView playBackNoWifiContinue;

    @NonNull
    public final TextView playBackNoWifiGoBack;

    @NonNull
    public final LinearLayout playBackNoWifiLayoutBtn;

    @NonNull
    public final TextView playBackNoWifiTip;

    /**
     * Refers to the root, not to a child, so it is always identical to the value getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootViewNoWifi;

    private OnlineXolscPhonePlaybackNonWifiViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView playBackNoWifiContinue, @NonNull TextView playBackNoWifiGoBack,
            @NonNull LinearLayout playBackNoWifiLayoutBtn, @NonNull TextView playBackNoWifiTip,
            @NonNull ConstraintLayout rootViewNoWifi) {
        this.rootView = rootView;
        this.playBackNoWifiContinue = playBackNoWifiContinue;
        this.playBackNoWifiGoBack = playBackNoWifiGoBack;
        this.playBackNoWifiLayoutBtn = playBackNoWifiLayoutBtn;
        this.playBackNoWifiTip = playBackNoWifiTip;
        this.rootViewNoWifi = rootViewNoWifi;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlineXolscPhonePlaybackNonWifiViewBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Returns a detached root, which the caller must add to a hierarchy itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackNonWifiViewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent without attaching gives the root layout parameters suited to parent. The
        // inflated root, not parent, comes back for bind.
        View root = inflater.inflate(R.layout.online_xolsc_phone_playback_non_wifi_view, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OnlineXolscPhonePlaybackNonWifiViewBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Children are checked in the order continue, go back, button layout, tip. For example,
        // with the first two present and the button layout absent, the block is left with id equal
        // to R.id.play_back_no_wifi_layout_btn.
        missingId: {
            id = R.id.play_back_no_wifi_continue;
            TextView playBackNoWifiContinue = rootView.findViewById(id);
            if (playBackNoWifiContinue == null) {
                break missingId;
            }

            id = R.id.play_back_no_wifi_go_back;
            TextView playBackNoWifiGoBack = rootView.findViewById(id);
            if (playBackNoWifiGoBack == null) {
                break missingId;
            }

            id = R.id.play_back_no_wifi_layout_btn;
            LinearLayout playBackNoWifiLayoutBtn = rootView.findViewById(id);
            if (playBackNoWifiLayoutBtn == null) {
                break missingId;
            }

            id = R.id.play_back_no_wifi_tip;
            TextView playBackNoWifiTip = rootView.findViewById(id);
            if (playBackNoWifiTip == null) {
                break missingId;
            }

            // The root is cast rather than searched, so no id check applies to it. A root that is
            // not a ConstraintLayout throws ClassCastException here, after the four children have
            // already been found.
            ConstraintLayout rootViewNoWifi = (ConstraintLayout) rootView;

            return new OnlineXolscPhonePlaybackNonWifiViewBinding((ConstraintLayout) rootView,
                    playBackNoWifiContinue, playBackNoWifiGoBack, playBackNoWifiLayoutBtn,
                    playBackNoWifiTip, rootViewNoWifi);
        }
        // Names the first child id whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
