/*
 * Binds a class teacher item with an image and two text views under a ConstraintLayout root.
 * inflate creates the tree and hands it to bind, which finds each child by ID and throws
 * NullPointerException naming the first absent one. Otherwise it returns a holder whose fields
 * stay fixed to those views.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemWeClassTeacherBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Final and set once in the constructor, so the holder keeps pointing at the views found at
     * bind time.
     */
    @NonNull
    public final ImageView ivItemWeClassTeacher;

    @NonNull
    public final TextView tvItemWeClassTeacherName;

    @NonNull
    public final TextView tvItemWeClassTeacherType;

    private ItemWeClassTeacherBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivItemWeClassTeacher, @NonNull TextView tvItemWeClassTeacherName,
            @NonNull TextView tvItemWeClassTeacherType) {
        this.rootView = rootView;
        this.ivItemWeClassTeacher = ivItemWeClassTeacher;
        this.tvItemWeClassTeacherName = tvItemWeClassTeacherName;
        this.tvItemWeClassTeacherType = tvItemWeClassTeacherType;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeClassTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, layout params from the root element are not applied at inflation time.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeClassTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated anew on each call, so every holder gets its own view tree.
        View root = inflater.inflate(R.layout.item_we_class_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeClassTeacherBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Lookups begin with the image, so a layout without it fails on "ivItemWeClassTeacher"
            // whatever else is absent.
            id = R.id.iv_item_we_class_teacher;
            ImageView ivItemWeClassTeacher = rootView.findViewById(id);
            if (ivItemWeClassTeacher == null) {
                missingId = "ivItemWeClassTeacher";
                break missingId;
            }

            id = R.id.tv_item_we_class_teacher_name;
            TextView tvItemWeClassTeacherName = rootView.findViewById(id);
            if (tvItemWeClassTeacherName == null) {
                missingId = "tvItemWeClassTeacherName";
                break missingId;
            }

            id = R.id.tv_item_we_class_teacher_type;
            TextView tvItemWeClassTeacherType = rootView.findViewById(id);
            if (tvItemWeClassTeacherType == null) {
                missingId = "tvItemWeClassTeacherType";
                break missingId;
            }

            // The cast relies on the layout root being a ConstraintLayout; any other type throws
            // ClassCastException.
            return new ItemWeClassTeacherBinding((ConstraintLayout) rootView, ivItemWeClassTeacher,
                    tvItemWeClassTeacherName, tvItemWeClassTeacherType);
        }
        // The throw is reached only through a break, and each break sets missingId first, so
        // concat never receives null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
