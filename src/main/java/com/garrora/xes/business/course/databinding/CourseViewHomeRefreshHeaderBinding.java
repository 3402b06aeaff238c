/*
 * Looks up the loading image and the status text of the home pull-to-refresh header. inflate adds
 * the layout's views directly into a required parent and then calls bind on that parent, so
 * getRoot returns the parent. bind checks the two views in order and fails with the field name of
 * the first one it cannot find.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

/**
 *  Home下拉刷新布局文件
 */
public final class CourseViewHomeRefreshHeaderBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final ImageView ivLoadingCon;

    @NonNull
    public final TextView tvLoadingStatus;

    private CourseViewHomeRefreshHeaderBinding(@NonNull View rootView,
            @NonNull ImageView ivLoadingCon, @NonNull TextView tvLoadingStatus) {
        this.rootView = rootView;
        this.ivLoadingCon = ivLoadingCon;
        this.tvLoadingStatus = tvLoadingStatus;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewHomeRefreshHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // A null parent fails immediately with the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // A non-null root with no attach flag makes LayoutInflater add the views to parent, so
        // bind must search parent rather than a returned child.
        inflater.inflate(R.layout.course_view_home_refresh_header, parent);
        return bind(parent);
    }

    @NonNull
    public static CourseViewHomeRefreshHeaderBinding bind(@NonNull View rootView) {
        int id;
        String name;
        missingId: {
            // ivLoadingCon is checked first, so if both views are missing the error names
            // ivLoadingCon.
            id = R.id.ivLoadingCon;
            name = "ivLoadingCon";
            ImageView ivLoadingCon = rootView.findViewById(id);
            if (ivLoadingCon == null) {
                break missingId;
            }

            id = R.id.tvLoadingStatus;
            name = "tvLoadingStatus";
            TextView tvLoadingStatus = rootView.findViewById(id);
            if (tvLoadingStatus == null) {
                break missingId;
            }

            // rootView is kept without a cast, so any View that contains both ids is accepted as
            // the root.
            return new CourseViewHomeRefreshHeaderBinding(rootView, ivLoadingCon, tvLoadingStatus);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }
}
