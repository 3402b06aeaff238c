/*
 * Inflates transf_no_class_item_layout and binds its one TextView, tvNoClassContent. Both inflate
 * overloads end in bind, which fails at once if the view is not found.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfNoClassItemLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvNoClassContent;

    private TransfNoClassItemLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvNoClassContent) {
        this.rootView = rootView;
        this.tvNoClassContent = tvNoClassContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TransfNoClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no layout params are made for the root, so its XML width and height
        // are dropped. Use the three-argument form to keep them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TransfNoClassItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.transf_no_class_item_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TransfNoClassItemLayoutBinding bind(@NonNull View rootView) {
        // With only one view there is no labelled block: the name goes straight into the exception
        // message. The explicit cast throws ClassCastException if the view under this ID is not a
        // TextView.
        TextView tvNoClassContent = (TextView) rootView.findViewById(R.id.tvNoClassContent);
        if (tvNoClassContent == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat("tvNoClassContent"));
        }

        return new TransfNoClassItemLayoutBinding((ConstraintLayout) rootView, tvNoClassContent);
    }
}
