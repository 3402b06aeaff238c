/*
 * Binds the online_xolsc_phone_cloudcourse_courseware layout: a FrameLayout root, exposed both
 * through getRoot and as clParentWeb, that contains a FrameLayout and a LoadingViewPhone found by
 * id. inflate creates the tree and hands it to bind. bind throws a NullPointerException naming the
 * first missing child, so a returned binding always has all three fields set.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.teachingframe.its.LoadingViewPhone;

public final class OnlineXolscPhoneCloudcourseCoursewareBinding implements ViewBinding {

    private final FrameLayout rootView;

    public final FrameLayout clParentWeb;

    public final FrameLayout courseWeb;

    public final LoadingViewPhone loading;

    private OnlineXolscPhoneCloudcourseCoursewareBinding(FrameLayout rootView,
            FrameLayout clParentWeb, FrameLayout courseWeb, LoadingViewPhone loading) {
        this.rootView = rootView;
        this.clParentWeb = clParentWeb;
        this.courseWeb = courseWeb;
        this.loading = loading;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnlineXolscPhoneCloudcourseCoursewareBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static OnlineXolscPhoneCloudcourseCoursewareBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.online_xolsc_phone_cloudcourse_courseware, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnlineXolscPhoneCloudcourseCoursewareBinding bind(View rootView) {
        // Each lookup stores its id so a missing view can be reported by name.
        int id;
        // If course_web is missing, id is R.id.course_web when the block exits; if only loading is
        // missing, id is R.id.loading.
        missingId: {
            // Taken from the root by cast before any lookup, so it can never trigger the
            // missing-id path; it is the same object that getRoot returns.
            FrameLayout clParentWeb = (FrameLayout) rootView;

            id = R.id.course_web;
            FrameLayout courseWeb = rootView.findViewById(id);
            if (courseWeb == null) {
                break missingId;
            }

            id = R.id.loading;
            LoadingViewPhone loading = rootView.findViewById(id);
            if (loading == null) {
                break missingId;
            }

            return new OnlineXolscPhoneCloudcourseCoursewareBinding((FrameLayout) rootView,
                    clParentWeb, courseWeb, loading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
