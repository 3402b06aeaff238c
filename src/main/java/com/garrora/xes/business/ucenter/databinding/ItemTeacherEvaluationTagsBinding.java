/*
 * Binds the item_teacher_evaluation_tags layout, whose root must be a ConstraintLayout holding one
 * TextView with id tv_tags; inflate builds the tree and bind checks for that view before building
 * the binding.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherEvaluationTagsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTags;

    private ItemTeacherEvaluationTagsBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvTags) {
        this.rootView = rootView;
        this.tvTags = tvTags;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherEvaluationTagsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherEvaluationTagsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_teacher_evaluation_tags, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherEvaluationTagsBinding bind(@NonNull View rootView) {
        // Set before the only lookup, so a missing tv_tags makes the message end in tvTags.
        String missingId;
        missingId: {
            missingId = "tvTags";
            TextView tvTags = rootView.findViewById(R.id.tv_tags);
            if (tvTags == null) {
                break missingId;
            }

            // The cast requires the view given to bind to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new ItemTeacherEvaluationTagsBinding((ConstraintLayout) rootView, tvTags);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
