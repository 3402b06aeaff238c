/*
 * Wraps the views of the py_pay_succ_teacher layout so callers reach them as typed fields instead
 * of repeated lookups. Callers get an instance through inflate, which inflates the layout and
 * passes the root to bind, or they call bind directly on a root inflated elsewhere. bind resolves
 * six child views by resource id in a fixed order and either builds the binding or throws on the
 * first absent one, so every public field is non-null once construction succeeds. The root itself
 * must be a LinearLayout, because bind casts it.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.business.purchase.R;
import com.elbevio.business.widget.TopCropImageView;

public final class PyPaySuccTeacherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Space bottomSpace;

    @NonNull
    public final TopCropImageView ivTeachersBg;

    @NonNull
    public final LottieAnimationView ivTitle;

    @NonNull
    public final RecyclerView recycle;

    @NonNull
    public final View spaceView;

    @NonNull
    public final ConstraintLayout teachersLayout;

    /**
     * Private so that instances only come from bind, which has already null-checked every
     * reference it passes in.
     */
    private PyPaySuccTeacherBinding(@NonNull LinearLayout rootView, @NonNull Space bottomSpace,
            @NonNull TopCropImageView ivTeachersBg, @NonNull LottieAnimationView ivTitle,
            @NonNull RecyclerView recycle, @NonNull View spaceView,
            @NonNull ConstraintLayout teachersLayout) {
        this.rootView = rootView;
        this.bottomSpace = bottomSpace;
        this.ivTeachersBg = ivTeachersBg;
        this.ivTitle = ivTitle;
        this.recycle = recycle;
        this.spaceView = spaceView;
        this.teachersLayout = teachersLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the root narrowed to LinearLayout rather than View, so callers get the concrete
        // type without a cast.
        return rootView;
    }

    @NonNull
    public static PyPaySuccTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the inflater has nothing to build layout params from and the
        // root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PyPaySuccTeacherBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create matching layout params for the
        // root. Attaching is done separately below, because inflating with attach set to true
        // returns the parent rather than the inflated root that bind needs.
        View root = inflater.inflate(R.layout.py_pay_succ_teacher, parent, false);
        // When attachToParent is true, the parent must be non-null, since it is dereferenced here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PyPaySuccTeacherBinding bind(@NonNull View rootView) {
        // Breaks out with the name of the first required view that is missing.
        int id;
        String missingId;
        // Lookups run in field order; if both ivTitle and recycle were missing, only ivTitle would
        // be reported.
        missingId: {
            id = R.id.bottomSpace;
            Space bottomSpace = rootView.findViewById(id);
            if (bottomSpace == null) {
                missingId = "bottomSpace";
                break missingId;
            }

            id = R.id.ivTeachersBg;
            TopCropImageView ivTeachersBg = rootView.findViewById(id);
            if (ivTeachersBg == null) {
                missingId = "ivTeachersBg";
                break missingId;
            }

            id = R.id.ivTitle;
            LottieAnimationView ivTitle = rootView.findViewById(id);
            if (ivTitle == null) {
                missingId = "ivTitle";
                break missingId;
            }

            id = R.id.recycle;
            RecyclerView recycle = rootView.findViewById(id);
            if (recycle == null) {
                missingId = "recycle";
                break missingId;
            }

            id = R.id.space_view;
            View spaceView = rootView.findViewById(id);
            if (spaceView == null) {
                missingId = "spaceView";
                break missingId;
            }

            id = R.id.teachersLayout;
            ConstraintLayout teachersLayout = rootView.findViewById(id);
            if (teachersLayout == null) {
                missingId = "teachersLayout";
                break missingId;
            }

            return new PyPaySuccTeacherBinding((LinearLayout) rootView, bottomSpace, ivTeachersBg,
                    ivTitle, recycle, spaceView, teachersLayout);
        }
        // The message carries the field name, not the XML id, so a missing space_view is reported
        // as "Missing required view with ID: spaceView".
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
