/*
 * Binds a tutor teacher item with an avatar image, two text views and an inner LinearLayout inside
 * a RelativeLayout root. Creation goes through inflate, which adds the root to the parent only on
 * request and then calls bind. bind checks the four IDs in turn and throws on the first miss. The
 * returned holder lets callers set the avatar, name and count status text without further lookups.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemTutorTeacherLayoutBinding implements ViewBinding {
    /**
     * Private and returned through getRoot(), which narrows the ViewBinding return type to
     * RelativeLayout so callers need no cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivTutorTeacherAvatar;

    /**
     * A TextView although its name starts with the iv prefix, so it takes text, not images.
     */
    @NonNull
    public final TextView ivTutorTeacherCountStatus;

    @NonNull
    public final TextView ivTutorTeacherName;

    @NonNull
    public final LinearLayout llTutorTeacherRoot;

    private ItemTutorTeacherLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivTutorTeacherAvatar, @NonNull TextView ivTutorTeacherCountStatus,
            @NonNull TextView ivTutorTeacherName, @NonNull LinearLayout llTutorTeacherRoot) {
        this.rootView = rootView;
        this.ivTutorTeacherAvatar = ivTutorTeacherAvatar;
        this.ivTutorTeacherCountStatus = ivTutorTeacherCountStatus;
        this.ivTutorTeacherName = ivTutorTeacherName;
        this.llTutorTeacherRoot = llTutorTeacherRoot;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTutorTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Nothing is attached, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTutorTeacherLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_tutor_teacher_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTutorTeacherLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            // The first lookup; a view lacking this ID fails here before any other child is
            // searched.
            id = R.id.iv_tutor_teacher_avatar;
            ImageView ivTutorTeacherAvatar = rootView.findViewById(id);
            if (ivTutorTeacherAvatar == null) {
                missingId = "ivTutorTeacherAvatar";
                break missingId;
            }

            id = R.id.iv_tutor_teacher_count_status;
            TextView ivTutorTeacherCountStatus = rootView.findViewById(id);
            if (ivTutorTeacherCountStatus == null) {
                missingId = "ivTutorTeacherCountStatus";
                break missingId;
            }

            id = R.id.iv_tutor_teacher_name;
            TextView ivTutorTeacherName = rootView.findViewById(id);
            if (ivTutorTeacherName == null) {
                missingId = "ivTutorTeacherName";
                break missingId;
            }

            id = R.id.ll_tutor_teacher_root;
            LinearLayout llTutorTeacherRoot = rootView.findViewById(id);
            if (llTutorTeacherRoot == null) {
                missingId = "llTutorTeacherRoot";
                break missingId;
            }

            // Reached only after all four lookups succeed; the cast throws ClassCastException when
            // the root is not a RelativeLayout.
            return new ItemTutorTeacherLayoutBinding((RelativeLayout) rootView, ivTutorTeacherAvatar,
                    ivTutorTeacherCountStatus, ivTutorTeacherName, llTutorTeacherRoot);
        }
        // The message names the field, such as "llTutorTeacherRoot" when only that child is
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
