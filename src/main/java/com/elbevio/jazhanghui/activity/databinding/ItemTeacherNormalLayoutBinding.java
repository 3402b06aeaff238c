/*
 * Binds a teacher list row with a head image, a name, a check image and a bottom divider under a
 * ConstraintLayout root. Inflating routes through bind, which looks the four children up in field
 * order. It throws NullPointerException naming the first one absent, or else returns the holder
 * whose fields and getRoot() callers use.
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

public final class ItemTeacherNormalLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as a plain View, so only View methods such as visibility are available without a cast.
     */
    @NonNull
    public final View bottomLine;

    /**
     * Declared as an ImageView, which has no checked state of its own.
     */
    @NonNull
    public final ImageView checkBox;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final TextView name;

    private ItemTeacherNormalLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLine,
            @NonNull ImageView checkBox, @NonNull ImageView ivHead, @NonNull TextView name) {
        this.rootView = rootView;
        this.bottomLine = bottomLine;
        this.checkBox = checkBox;
        this.ivHead = ivHead;
        this.name = name;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherNormalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherNormalLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching, so it returns the new root rather than
        // the parent; the optional attach follows.
        View root = inflater.inflate(R.layout.item_teacher_normal_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherNormalLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // Lookups run in field order, so if both bottomLine and name are absent the message
            // names only bottomLine.
            id = R.id.bottomLine;
            View bottomLine = rootView.findViewById(id);
            if (bottomLine == null) {
                missingId = "bottomLine";
                break missingId;
            }

            id = R.id.checkBox;
            ImageView checkBox = rootView.findViewById(id);
            if (checkBox == null) {
                missingId = "checkBox";
                break missingId;
            }

            id = R.id.iv_head;
            ImageView ivHead = rootView.findViewById(id);
            if (ivHead == null) {
                missingId = "ivHead";
                break missingId;
            }

            id = R.id.name;
            TextView name = rootView.findViewById(id);
            if (name == null) {
                missingId = "name";
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout, as when bind gets a
            // child view instead of the layout root.
            return new ItemTeacherNormalLayoutBinding((ConstraintLayout) rootView, bottomLine, checkBox, ivHead,
                    name);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
