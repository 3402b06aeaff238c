/*
 * Binds the item_teacher_course_view layout to typed view references. inflate builds the tree from
 * the layout resource, can add it to a parent, and passes the root to bind. bind looks up seven
 * child views by id and hands them to the private constructor. The fields are final, so a binding
 * stays tied to the one tree it was built from. If a required view is absent, bind throws rather
 * than returning a partial binding.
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

import com.garrora.xes.app.common.ktx.widget.CommonNewKtxCourseLabel;
import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherCourseViewBinding implements ViewBinding {
    /**
     * Root of the tree, exposed through getRoot; it is the same view that was passed to bind, cast
     * to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnCourseDetail;

    @NonNull
    public final ConstraintLayout clTeacherCourse;

    @NonNull
    public final TextView tvClassAmount;

    @NonNull
    public final TextView tvCourseAddress;

    @NonNull
    public final TextView tvCoursePrice;

    @NonNull
    public final TextView tvCourseTime;

    @NonNull
    public final CommonNewKtxCourseLabel tvCourseTitle;

    /**
     * Private, so every instance comes through bind, which has already checked each argument for
     * null.
     */
    private ItemTeacherCourseViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCourseDetail, @NonNull ConstraintLayout clTeacherCourse,
            @NonNull TextView tvClassAmount, @NonNull TextView tvCourseAddress,
            @NonNull TextView tvCoursePrice, @NonNull TextView tvCourseTime,
            @NonNull CommonNewKtxCourseLabel tvCourseTitle) {
        this.rootView = rootView;
        this.btnCourseDetail = btnCourseDetail;
        this.clTeacherCourse = clTeacherCourse;
        this.tvClassAmount = tvClassAmount;
        this.tvCourseAddress = tvCourseAddress;
        this.tvCoursePrice = tvCoursePrice;
        this.tvCourseTime = tvCourseTime;
        this.tvCourseTitle = tvCourseTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherCourseViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attachment, so the caller must add getRoot() to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherCourseViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false lets the inflater build layout params for the
        // parent's type while leaving the view detached; when attachToParent is true, parent must
        // be non-null or addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_course_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemTeacherCourseViewBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each lookup records its field name before searching, and a null result breaks past the
        // return to the throw. Only the first missing view is named: a tree lacking
        // tv_course_price but holding the earlier ids reports tvCoursePrice.
        missingId: {
            missingId = "btnCourseDetail";
            TextView btnCourseDetail = rootView.findViewById(R.id.btn_course_detail);
            if (btnCourseDetail == null) {
                break missingId;
            }

            missingId = "clTeacherCourse";
            // findViewById also tests the view it is called on, so if the root carries
            // cl_teacher_course this is the same object as rootView.
            ConstraintLayout clTeacherCourse = rootView.findViewById(R.id.cl_teacher_course);
            if (clTeacherCourse == null) {
                break missingId;
            }

            missingId = "tvClassAmount";
            TextView tvClassAmount = rootView.findViewById(R.id.tv_class_amount);
            if (tvClassAmount == null) {
                break missingId;
            }

            missingId = "tvCourseAddress";
            TextView tvCourseAddress = rootView.findViewById(R.id.tv_course_address);
            if (tvCourseAddress == null) {
                break missingId;
            }

            missingId = "tvCoursePrice";
            TextView tvCoursePrice = rootView.findViewById(R.id.tv_course_price);
            if (tvCoursePrice == null) {
                break missingId;
            }

            missingId = "tvCourseTime";
            TextView tvCourseTime = rootView.findViewById(R.id.tv_course_time);
            if (tvCourseTime == null) {
                break missingId;
            }

            missingId = "tvCourseTitle";
            CommonNewKtxCourseLabel tvCourseTitle = rootView.findViewById(R.id.tv_course_title);
            if (tvCourseTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException unless the root passed to bind is a
            // ConstraintLayout.
            return new ItemTeacherCourseViewBinding((ConstraintLayout) rootView, btnCourseDetail,
                    clTeacherCourse, tvClassAmount, tvCourseAddress, tvCoursePrice, tvCourseTime,
                    tvCourseTitle);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
