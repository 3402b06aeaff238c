/*
 * Binds the item_teacher_detail_evaluation layout to five typed views: a CircleImageView, a
 * StarBar and three TextViews. inflate builds the tree and passes its root to bind, which finds
 * each view by id in order. It returns a binding only when all five lookups succeed, and throws
 * otherwise.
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

import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xol.newclass.online.ui.imageview.CircleImageView;
import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherDetailEvaluationBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns it for attaching to
     * containers.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView imgStuHead;

    @NonNull
    public final StarBar ratingbarEvaluation;

    @NonNull
    public final TextView tvEvaluateContent;

    @NonNull
    public final TextView tvEvaluateDate;

    @NonNull
    public final TextView tvStuName;

    /**
     * Private, so each instance comes through bind, which has already checked every argument for
     * null.
     */
    private ItemTeacherDetailEvaluationBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView imgStuHead, @NonNull StarBar ratingbarEvaluation,
            @NonNull TextView tvEvaluateContent, @NonNull TextView tvEvaluateDate,
            @NonNull TextView tvStuName) {
        this.rootView = rootView;
        this.imgStuHead = imgStuHead;
        this.ratingbarEvaluation = ratingbarEvaluation;
        this.tvEvaluateContent = tvEvaluateContent;
        this.tvEvaluateDate = tvEvaluateDate;
        this.tvStuName = tvStuName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
        // Builds a detached tree; the caller must attach getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherDetailEvaluationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent supplies layout params while the view stays detached until the addView
        // below; attachToParent true requires a non-null parent, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_detail_evaluation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherDetailEvaluationBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // The field name is stored before each lookup, so a break on null sends the first missing
        // name to the throw; a tree lacking only tv_stu_name reports tvStuName.
        missingId: {
            missingId = "imgStuHead";
            // The inferred cast means the view at img_stu_head must be a CircleImageView, or this
            // line throws ClassCastException before the null check.
            CircleImageView imgStuHead = rootView.findViewById(R.id.img_stu_head);
            if (imgStuHead == null) {
                break missingId;
            }

            missingId = "ratingbarEvaluation";
            StarBar ratingbarEvaluation = rootView.findViewById(R.id.ratingbar_evaluation);
            if (ratingbarEvaluation == null) {
                break missingId;
            }

            missingId = "tvEvaluateContent";
            TextView tvEvaluateContent = rootView.findViewById(R.id.tv_evaluate_content);
            if (tvEvaluateContent == null) {
                break missingId;
            }

            missingId = "tvEvaluateDate";
            TextView tvEvaluateDate = rootView.findViewById(R.id.tv_evaluate_date);
            if (tvEvaluateDate == null) {
                break missingId;
            }

            missingId = "tvStuName";
            TextView tvStuName = rootView.findViewById(R.id.tv_stu_name);
            if (tvStuName == null) {
                break missingId;
            }

            // Throws ClassCastException unless the view given to bind is a ConstraintLayout.
            return new ItemTeacherDetailEvaluationBinding((ConstraintLayout) rootView, imgStuHead,
                    ratingbarEvaluation, tvEvaluateContent, tvEvaluateDate, tvStuName);
        }
        // Reached only by a break from the labeled block above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
