/*
 * Binds the course_view_detail_evaluate layout by inflating it straight into a parent given by the
 * caller and then finding its views from that parent. This binding has no inflate without a parent
 * and no attach flag: the parent is required, the inflated content always joins it, and the parent
 * itself becomes the binding's root, typed only as View. bind finds each view by ID in order and
 * builds an instance only when all are present; otherwise it throws a NullPointerException naming
 * the first absent ID.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.ResizableImageView;

public final class CourseViewDetailEvaluateBinding implements ViewBinding {
    /**
     * Typed View, not a layout class, because it holds whatever parent inflate received or
     * whatever view was passed to bind. No cast is ever made.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView btnEmpty;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final ResizableImageView ivFrame;

    @NonNull
    public final RecyclerView rvEvaluateInfo;

    @NonNull
    public final RecyclerView rvEvaluateLabels;

    @NonNull
    public final Space space;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvEvaluateCount;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final LinearLayout vEmpty;

    private CourseViewDetailEvaluateBinding(@NonNull View rootView, @NonNull TextView btnEmpty,
            @NonNull AppCompatImageView ivEmpty, @NonNull ResizableImageView ivFrame,
            @NonNull RecyclerView rvEvaluateInfo, @NonNull RecyclerView rvEvaluateLabels,
            @NonNull Space space, @NonNull TextView tvEmpty,
            @NonNull AppCompatTextView tvEvaluateCount, @NonNull AppCompatTextView tvLabel,
            @NonNull AppCompatTextView tvMore, @NonNull LinearLayout vEmpty) {
        this.rootView = rootView;
        this.btnEmpty = btnEmpty;
        this.ivEmpty = ivEmpty;
        this.ivFrame = ivFrame;
        this.rvEvaluateInfo = rvEvaluateInfo;
        this.rvEvaluateLabels = rvEvaluateLabels;
        this.space = space;
        this.tvEmpty = tvEmpty;
        this.tvEvaluateCount = tvEvaluateCount;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
        this.vEmpty = vEmpty;
    }

    @Override
    @NonNull
    public View getRoot() {
        // When the binding came from inflate, this is the caller's parent. Removing getRoot from
        // its own parent therefore removes that whole container, not only the views of this
        // layout.
        return rootView;
    }

    @NonNull
    public static CourseViewDetailEvaluateBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // @NonNull is not enforced at run time. A null parent is rejected here, before inflation,
        // with a NullPointerException whose message is parent.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument inflate attaches the inflated content to parent. Its return value is
        // ignored, because bind searches from parent anyway.
        inflater.inflate(R.layout.course_view_detail_evaluate, parent);
        // Lookups start at parent. A view already in parent with one of these IDs, or an earlier
        // copy of this layout inflated into the same parent, is found before the new one, since
        // findViewById returns the first match in depth-first order.
        return bind(parent);
    }

    @NonNull
    public static CourseViewDetailEvaluateBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        missingId: {
            missingId = "btnEmpty";
            TextView btnEmpty = rootView.findViewById(R.id.btnEmpty);
            if (btnEmpty == null) {
                break missingId;
            }

            missingId = "ivEmpty";
            // Here ivEmpty is an AppCompatImageView, while the detail layout's ivEmpty is a
            // ResizableImageView. The same R.id name maps to different classes in each layout, so
            // each binding's declared type must match its own layout.
            AppCompatImageView ivEmpty = rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }

            missingId = "ivFrame";
            // A ResizableImageView in this layout; if the class under ivFrame is of another type,
            // the assignment throws ClassCastException rather than reporting a missing view.
            ResizableImageView ivFrame = rootView.findViewById(R.id.ivFrame);
            if (ivFrame == null) {
                break missingId;
            }

            missingId = "rvEvaluateInfo";
            RecyclerView rvEvaluateInfo = rootView.findViewById(R.id.rvEvaluateInfo);
            if (rvEvaluateInfo == null) {
                break missingId;
            }

            missingId = "rvEvaluateLabels";
            RecyclerView rvEvaluateLabels = rootView.findViewById(R.id.rvEvaluateLabels);
            if (rvEvaluateLabels == null) {
                break missingId;
            }

            missingId = "space";
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            missingId = "tvEmpty";
            TextView tvEmpty = rootView.findViewById(R.id.tvEmpty);
            if (tvEmpty == null) {
                break missingId;
            }

            missingId = "tvEvaluateCount";
            AppCompatTextView tvEvaluateCount = rootView.findViewById(R.id.tvEvaluateCount);
            if (tvEvaluateCount == null) {
                break missingId;
            }

            missingId = "tvLabel";
            AppCompatTextView tvLabel = rootView.findViewById(R.id.tvLabel);
            if (tvLabel == null) {
                break missingId;
            }

            missingId = "tvMore";
            AppCompatTextView tvMore = rootView.findViewById(R.id.tvMore);
            if (tvMore == null) {
                break missingId;
            }

            missingId = "vEmpty";
            LinearLayout vEmpty = rootView.findViewById(R.id.vEmpty);
            if (vEmpty == null) {
                break missingId;
            }

            // No cast is needed: rootView is stored as the plain View it was passed in, so any
            // container type is accepted.
            return new CourseViewDetailEvaluateBinding(rootView, btnEmpty, ivEmpty, ivFrame,
                    rvEvaluateInfo, rvEvaluateLabels, space, tvEmpty, tvEvaluateCount, tvLabel,
                    tvMore, vEmpty);
        }
        // Reached only through a break. For example, a parent lacking tvMore passes the first nine
        // lookups and then throws Missing required view with ID: tvMore.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
