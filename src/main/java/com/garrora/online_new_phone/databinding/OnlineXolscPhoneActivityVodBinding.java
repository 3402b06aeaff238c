/*
 * Binds the online_xolsc_phone_activity_vod layout, whose ConstraintLayout root has no children
 * looked up by id. bind casts the given root once and stores it both as the private root that
 * getRoot returns and as the public playbackActivityRoot, so the two always refer to the same
 * view.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneActivityVodBinding implements ViewBinding {

    private final ConstraintLayout rootView;

    public final ConstraintLayout playbackActivityRoot;

    private OnlineXolscPhoneActivityVodBinding(ConstraintLayout rootView,
            ConstraintLayout playbackActivityRoot) {
        this.rootView = rootView;
        this.playbackActivityRoot = playbackActivityRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneActivityVodBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneActivityVodBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated detached; the addView call needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_activity_vod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneActivityVodBinding bind(View rootView) {
        // Checked up front because casting null succeeds in Java, which would otherwise give a
        // binding whose two fields are both null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        ConstraintLayout playbackActivityRoot = (ConstraintLayout) rootView;

        return new OnlineXolscPhoneActivityVodBinding((ConstraintLayout) rootView,
                playbackActivityRoot);
    }
}
