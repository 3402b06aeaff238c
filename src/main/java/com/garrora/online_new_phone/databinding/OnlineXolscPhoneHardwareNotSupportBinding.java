/*
 * Binds the hardware-not-supported layout, whose root is a LinearLayout holding one back image.
 * inflate creates the layout and passes the root to bind, which finds that image or throws an
 * exception naming its id.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneHardwareNotSupportBinding implements ViewBinding {
    public final ImageView ivCourseReadyBack;
    private final LinearLayout rootView;

    private OnlineXolscPhoneHardwareNotSupportBinding(LinearLayout rootView, ImageView ivCourseReadyBack) {
        this.rootView = rootView;
        this.ivCourseReadyBack = ivCourseReadyBack;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static OnlineXolscPhoneHardwareNotSupportBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because attaching is done here by
     * addView rather than by the inflater.
     */
    public static OnlineXolscPhoneHardwareNotSupportBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_hardware_not_support, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneHardwareNotSupportBinding bind(View rootView) {
        // There is a single required child, so any failure here reports R.id.iv_course_ready_back.
        int id = R.id.iv_course_ready_back;
        ImageView ivCourseReadyBack = (ImageView) rootView.findViewById(id);
        if (ivCourseReadyBack != null) {
            // The root must be a LinearLayout, or the cast throws ClassCastException.
            return new OnlineXolscPhoneHardwareNotSupportBinding((LinearLayout) rootView, ivCourseReadyBack);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
