/*
 * Binds the online_xolsc_phone_activity_signin layout: a FrameLayout root with five required
 * children, namely a nested FrameLayout, an ImageView, a LinearLayout and two TextViews. inflate
 * creates the tree detached, optionally adds it to a parent, and then calls bind; bind can also be
 * used directly on a tree the caller already has. Every public field of a returned binding is
 * non-null, because bind throws before construction if any lookup fails.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneActivitySigninBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout frame;

    public final ImageView imgBack;

    public final LinearLayout llSignIn;

    public final TextView txtCountDown;

    public final TextView txtTitle;

    private OnlineXolscPhoneActivitySigninBinding(FrameLayout rootView, FrameLayout frame,
            ImageView imgBack, LinearLayout llSignIn, TextView txtCountDown, TextView txtTitle) {
        this.rootView = rootView;
        this.frame = frame;
        this.imgBack = imgBack;
        this.llSignIn = llSignIn;
        this.txtCountDown = txtCountDown;
        this.txtTitle = txtTitle;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneActivitySigninBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneActivitySigninBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so that parent only provides layout params; the addView below
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_activity_signin, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneActivitySigninBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // Lookups run in field order and stop at the first missing view. For example, with frame
        // and img_back present but ll_sign_in absent, id ends as R.id.ll_sign_in and only that
        // view is named, even if txt_count_down or txt_title are also missing.
        missingId: {
            id = R.id.frame;
            FrameLayout frame = rootView.findViewById(id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.img_back;
            ImageView imgBack = rootView.findViewById(id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_sign_in;
            LinearLayout llSignIn = rootView.findViewById(id);
            if (llSignIn == null) {
                break missingId;
            }

            id = R.id.txt_count_down;
            TextView txtCountDown = rootView.findViewById(id);
            if (txtCountDown == null) {
                break missingId;
            }

            id = R.id.txt_title;
            TextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // The root is cast rather than looked up; it must be a FrameLayout, or a
            // ClassCastException is thrown here after all five lookups have passed.
            return new OnlineXolscPhoneActivitySigninBinding((FrameLayout) rootView, frame,
                    imgBack, llSignIn, txtCountDown, txtTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
