/*
 * Keeps typed references to the avatar image and the two text views of one teacher row layout so
 * callers skip repeated lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by ID and either throws on the first absent one or wraps
 * them all with the root. Callers then read the public fields and place getRoot() in a container.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemTeacherCourseListItemTeacherBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView itemTeacherdetailCourseItemTeacherHeadimgIv;

    @NonNull
    public final TextView itemTeacherdetailCourseItemTeacherNameTv;

    @NonNull
    public final TextView itemTeacherdetailCourseItemTeacherTypeTv;

    /**
     * Private, so every instance comes from bind after its null checks.
     */
    private ItemTeacherCourseListItemTeacherBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemTeacherdetailCourseItemTeacherHeadimgIv,
            @NonNull TextView itemTeacherdetailCourseItemTeacherNameTv,
            @NonNull TextView itemTeacherdetailCourseItemTeacherTypeTv) {
        this.rootView = rootView;
        this.itemTeacherdetailCourseItemTeacherHeadimgIv = itemTeacherdetailCourseItemTeacherHeadimgIv;
        this.itemTeacherdetailCourseItemTeacherNameTv = itemTeacherdetailCourseItemTeacherNameTv;
        this.itemTeacherdetailCourseItemTeacherTypeTv = itemTeacherdetailCourseItemTeacherTypeTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherCourseListItemTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherCourseListItemTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only to supply layout params from the root element. Attaching here
        // would make the inflater return the parent, so the new root is added by hand and bind
        // gets the root itself.
        View root = inflater.inflate(R.layout.item_teacher_course_list_item_teacher, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherCourseListItemTeacherBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        // Each failed lookup stores the field name and breaks to the throw, while passing all
        // checks returns inside the block. Example: if the name text view is absent, missingId
        // becomes "itemTeacherdetailCourseItemTeacherNameTv" and the type view is never looked up.
        missingId: {
            id = R.id.item_teacherdetail_course_item_teacher_headimg_iv;
            ImageView itemTeacherdetailCourseItemTeacherHeadimgIv = rootView.findViewById(id);
            if (itemTeacherdetailCourseItemTeacherHeadimgIv == null) {
                missingId = "itemTeacherdetailCourseItemTeacherHeadimgIv";
                break missingId;
            }

            id = R.id.item_teacherdetail_course_item_teacher_name_tv;
            TextView itemTeacherdetailCourseItemTeacherNameTv = rootView.findViewById(id);
            if (itemTeacherdetailCourseItemTeacherNameTv == null) {
                missingId = "itemTeacherdetailCourseItemTeacherNameTv";
                break missingId;
            }

            id = R.id.item_teacherdetail_course_item_teacher_type_tv;
            TextView itemTeacherdetailCourseItemTeacherTypeTv = rootView.findViewById(id);
            if (itemTeacherdetailCourseItemTeacherTypeTv == null) {
                missingId = "itemTeacherdetailCourseItemTeacherTypeTv";
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout.
            return new ItemTeacherCourseListItemTeacherBinding((RelativeLayout) rootView,
                    itemTeacherdetailCourseItemTeacherHeadimgIv, itemTeacherdetailCourseItemTeacherNameTv,
                    itemTeacherdetailCourseItemTeacherTypeTv);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
