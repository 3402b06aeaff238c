/*
 * Binds the single text view of a label item layout whose root is a ConstraintLayout. inflate
 * builds the tree and defers to bind, which either returns a holder for the root and label or
 * throws naming the missing view.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ItemTeacherLabelLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView label;

    private ItemTeacherLabelLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label) {
        this.rootView = rootView;
        this.label = label;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout width and height attributes are not turned into
        // layout params until some container assigns them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherLabelLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_teacher_label_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherLabelLayoutBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.label;
            // findViewById searches the root and its descendants, so the label may sit at any
            // depth.
            TextView label = rootView.findViewById(id);
            if (label == null) {
                missingId = "label";
                break missingId;
            }

            // Casting throws ClassCastException when the root is not a ConstraintLayout.
            return new ItemTeacherLabelLayoutBinding((ConstraintLayout) rootView, label);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
