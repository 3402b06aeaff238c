/*
 * Binds the item_teacher_info_view layout to a TextView and a plain View found by id under a
 * ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks the two
 * children up in order and throws, naming the first one that is absent, instead of returning a
 * partial binding.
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

public final class ItemTeacherInfoViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvInfoContent;

    /**
     * Typed as plain View, so the layout may use any view class at view_point without breaking the
     * lookup in bind.
     */
    @NonNull
    public final View viewPoint;

    private ItemTeacherInfoViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvInfoContent, @NonNull View viewPoint) {
        this.rootView = rootView;
        this.tvInfoContent = tvInfoContent;
        this.viewPoint = viewPoint;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherInfoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent provides layout params while the view stays detached; attachToParent true
        // requires a non-null parent or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_info_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherInfoViewBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // missingId is set before each lookup, so if tv_info_content is found but view_point is
        // not, the message ends in viewPoint.
        missingId: {
            missingId = "tvInfoContent";
            TextView tvInfoContent = rootView.findViewById(R.id.tv_info_content);
            if (tvInfoContent == null) {
                break missingId;
            }

            missingId = "viewPoint";
            // Being plain View, this lookup cannot fail its cast; only an absent id ends the
            // binding.
            View viewPoint = rootView.findViewById(R.id.view_point);
            if (viewPoint == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given to bind is a ConstraintLayout.
            return new ItemTeacherInfoViewBinding((ConstraintLayout) rootView, tvInfoContent,
                    viewPoint);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
