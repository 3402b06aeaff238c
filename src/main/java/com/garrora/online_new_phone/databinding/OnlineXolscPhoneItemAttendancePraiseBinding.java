/*
 * Binds a list-item layout for attendance praise that shows a student image and a name text.
 * inflate builds the layout, optionally adds it to a parent, and hands the root to bind. bind
 * finds iv_stu, then tv_name, and throws naming whichever is missing first.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneItemAttendancePraiseBinding implements ViewBinding {
    public final ImageView ivStu;
    private final ConstraintLayout rootView;
    public final TextView tvName;

    private OnlineXolscPhoneItemAttendancePraiseBinding(ConstraintLayout rootView, ImageView ivStu, TextView tvName) {
        this.rootView = rootView;
        this.ivStu = ivStu;
        this.tvName = tvName;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static OnlineXolscPhoneItemAttendancePraiseBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing parent with attachToParent false gives a root that carries the parent's layout
     * params but has not been added yet. Passing true requires a non-null parent.
     */
    public static OnlineXolscPhoneItemAttendancePraiseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.online_xolsc_phone_item_attendance_praise, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneItemAttendancePraiseBinding bind(View rootView) {
        // If iv_stu is absent, the message names it and tv_name is never searched.
        int id = R.id.iv_stu;
        ImageView ivStu = (ImageView) rootView.findViewById(id);
        if (ivStu != null) {
            id = R.id.tv_name;
            TextView tvName = (TextView) rootView.findViewById(id);
            if (tvName != null) {
                // Throws ClassCastException if the item's root is not a ConstraintLayout.
                return new OnlineXolscPhoneItemAttendancePraiseBinding((ConstraintLayout) rootView, ivStu, tvName);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
