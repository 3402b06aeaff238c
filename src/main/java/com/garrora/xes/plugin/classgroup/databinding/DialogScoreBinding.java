/*
 * Wraps the score dialog layout under a LinearLayout root. inflate builds it from its layout
 * resource and passes the root to bind, which looks up an ImageView, two TextViews and a plain
 * View by ID. The four views and the root go into final fields once, in the private constructor.
 */
package com.garrora.xes.plugin.classgroup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.plugin.classgroup.R;

public final class DialogScoreBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCourseAssess;

    @NonNull
    public final TextView textClose;

    @NonNull
    public final TextView textPlease;

    /**
     * This field is typed only as View, so bind accepts any view class that has this ID.
     */
    @NonNull
    public final View viewCenterHolder;

    private DialogScoreBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView ivCourseAssess, @NonNull TextView textClose,
                               @NonNull TextView textPlease, @NonNull View viewCenterHolder) {
        this.rootView = rootView;
        this.ivCourseAssess = ivCourseAssess;
        this.textClose = textClose;
        this.textPlease = textPlease;
        this.viewCenterHolder = viewCenterHolder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes layout params here, since attachToRoot is false. The addView below
        // attaches when asked and then needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScoreBinding bind(@NonNull View rootView) {
        String missingId;
        // Lookups run ivCourseAssess, textClose, textPlease, then viewCenterHolder. The first null
        // stores that name and breaks to the throw, so if textClose and viewCenterHolder were both
        // absent, only textClose is reported. Success returns from inside the block.
        missingId:
        {
            ImageView ivCourseAssess = rootView.findViewById(R.id.iv_course_assess);
            if (ivCourseAssess == null) {
                missingId = "ivCourseAssess";
                break missingId;
            }

            TextView textClose = rootView.findViewById(R.id.text_close);
            if (textClose == null) {
                missingId = "textClose";
                break missingId;
            }

            TextView textPlease = rootView.findViewById(R.id.text_please);
            if (textPlease == null) {
                missingId = "textPlease";
                break missingId;
            }

            View viewCenterHolder = rootView.findViewById(R.id.view_center_holder);
            if (viewCenterHolder == null) {
                missingId = "viewCenterHolder";
                break missingId;
            }

            // The root is cast rather than found, so the layout's top element must be a
            // LinearLayout.
            return new DialogScoreBinding((LinearLayout) rootView, ivCourseAssess, textClose,
                                          textPlease, viewCenterHolder);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
