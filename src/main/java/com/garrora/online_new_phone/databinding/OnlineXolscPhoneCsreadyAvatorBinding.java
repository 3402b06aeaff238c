/*
 * Binds the online_xolsc_phone_csready_avator layout: a RelativeLayout root with an ImageView, a
 * TextView and a plain View, each found by id. inflate produces the tree detached, optionally adds
 * it to a parent, and then calls bind. bind returns a binding only after all three lookups
 * succeed; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneCsreadyAvatorBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final ImageView civUserAvatar;

    public final TextView tvUserName;

    /**
     * Typed as plain View, so any view class under view_placeholder satisfies the lookup.
     */
    public final View viewPlaceholder;

    private OnlineXolscPhoneCsreadyAvatorBinding(RelativeLayout rootView, ImageView civUserAvatar,
            TextView tvUserName, View viewPlaceholder) {
        this.rootView = rootView;
        this.civUserAvatar = civUserAvatar;
        this.tvUserName = tvUserName;
        this.viewPlaceholder = viewPlaceholder;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneCsreadyAvatorBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneCsreadyAvatorBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; it must be non-null if attachToParent is true,
        // because addView is called on it.
        View root = inflater.inflate(R.layout.online_xolsc_phone_csready_avator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneCsreadyAvatorBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Lookups run civ_user_avatar, then tv_user_name, then view_placeholder, and the break
        // leaves id at whichever failed first, so getResourceName reports that one.
        missingId: {
            id = R.id.civ_user_avatar;
            ImageView civUserAvatar = rootView.findViewById(id);
            if (civUserAvatar == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = rootView.findViewById(id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.view_placeholder;
            View viewPlaceholder = rootView.findViewById(id);
            if (viewPlaceholder == null) {
                break missingId;
            }

            // The root must be a RelativeLayout; any other type throws ClassCastException here,
            // after the lookups have already passed.
            return new OnlineXolscPhoneCsreadyAvatorBinding((RelativeLayout) rootView, civUserAvatar,
                    tvUserName, viewPlaceholder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
