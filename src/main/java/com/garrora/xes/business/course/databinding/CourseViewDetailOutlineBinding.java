/*
 * Exposes the thirteen child views of the course_view_detail_outline layout after that layout has
 * been inflated straight into a caller's container. inflate adds the layout's contents to the
 * given parent and then binds the parent itself. As a result, the parent becomes the root returned
 * by getRoot, rather than a view from the layout. bind looks up each required child by id in a
 * fixed order and throws as soon as one is absent, so a holder always has every field filled.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

import java.util.Objects;

public final class CourseViewDetailOutlineBinding implements ViewBinding {
    /**
     * Typed as a plain View because the root is whatever container the layout was inflated into,
     * and no cast is applied to it.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final LinearLayoutCompat detailLlHint;

    @NonNull
    public final AppCompatImageView ivEmpty;

    @NonNull
    public final AppCompatImageView ivRemarkIcon;

    @NonNull
    public final LinearLayout layoutRemark;

    @NonNull
    public final RecyclerView rvOutlineClasses;

    @NonNull
    public final RecyclerView rvOutlineTimes;

    @NonNull
    public final Space space;

    @NonNull
    public final AppCompatTextView tvClassCount;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final AppCompatTextView tvLabel;

    @NonNull
    public final AppCompatTextView tvMore;

    @NonNull
    public final AppCompatTextView tvRemark;

    @NonNull
    public final LinearLayout vEmpty;

    /**
     * Private, so instances come only from bind after every lookup has succeeded.
     */
    private CourseViewDetailOutlineBinding(@NonNull View rootView,
            @NonNull LinearLayoutCompat detailLlHint, @NonNull AppCompatImageView ivEmpty,
            @NonNull AppCompatImageView ivRemarkIcon, @NonNull LinearLayout layoutRemark,
            @NonNull RecyclerView rvOutlineClasses, @NonNull RecyclerView rvOutlineTimes,
            @NonNull Space space, @NonNull AppCompatTextView tvClassCount, @NonNull TextView tvEmpty,
            @NonNull AppCompatTextView tvLabel, @NonNull AppCompatTextView tvMore,
            @NonNull AppCompatTextView tvRemark, @NonNull LinearLayout vEmpty) {
        this.rootView = rootView;
        this.detailLlHint = detailLlHint;
        this.ivEmpty = ivEmpty;
        this.ivRemarkIcon = ivRemarkIcon;
        this.layoutRemark = layoutRemark;
        this.rvOutlineClasses = rvOutlineClasses;
        this.rvOutlineTimes = rvOutlineTimes;
        this.space = space;
        this.tvClassCount = tvClassCount;
        this.tvEmpty = tvEmpty;
        this.tvLabel = tvLabel;
        this.tvMore = tvMore;
        this.tvRemark = tvRemark;
        this.vEmpty = vEmpty;
    }

    /**
     * After inflate this is the caller's parent, so removing it removes the whole container, not
     * only the outline views.
     */
    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static CourseViewDetailOutlineBinding inflate(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // Rejects a null parent before inflating, with a NullPointerException whose message is
        // "parent". This overload has no detached mode.
        Objects.requireNonNull(parent, "parent");
        // The two-argument inflate attaches the new views to parent, so bind then searches the
        // whole parent. The ids below must be unique within parent for each lookup to reach the
        // view just added rather than an older one.
        inflater.inflate(R.layout.course_view_detail_outline, parent);
        return bind(parent);
    }

    @NonNull
    public static CourseViewDetailOutlineBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is updated before each lookup, so a break leaves the name of the view that was
        // not found.
        missingId: {
            missingId = "detailLlHint";
            // The resource id is detail_ll_hint, but the name recorded for the error is
            // detailLlHint, so messages use the field name rather than the resource name.
            LinearLayoutCompat detailLlHint = (LinearLayoutCompat) rootView.findViewById(R.id.detail_ll_hint);
            if (detailLlHint == null) {
                break missingId;
            }

            missingId = "ivEmpty";
            AppCompatImageView ivEmpty = (AppCompatImageView) rootView.findViewById(R.id.ivEmpty);
            if (ivEmpty == null) {
                break missingId;
            }

            missingId = "ivRemarkIcon";
            AppCompatImageView ivRemarkIcon = (AppCompatImageView) rootView.findViewById(R.id.ivRemarkIcon);
            if (ivRemarkIcon == null) {
                break missingId;
            }

            missingId = "layoutRemark";
            LinearLayout layoutRemark = (LinearLayout) rootView.findViewById(R.id.layoutRemark);
            if (layoutRemark == null) {
                break missingId;
            }

            missingId = "rvOutlineClasses";
            RecyclerView rvOutlineClasses = (RecyclerView) rootView.findViewById(R.id.rvOutlineClasses);
            if (rvOutlineClasses == null) {
                break missingId;
            }

            missingId = "rvOutlineTimes";
            RecyclerView rvOutlineTimes = (RecyclerView) rootView.findViewById(R.id.rvOutlineTimes);
            if (rvOutlineTimes == null) {
                break missingId;
            }

            missingId = "space";
            Space space = (Space) rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            missingId = "tvClassCount";
            AppCompatTextView tvClassCount = (AppCompatTextView) rootView.findViewById(R.id.tvClassCount);
            if (tvClassCount == null) {
                break missingId;
            }

            missingId = "tvEmpty";
            TextView tvEmpty = (TextView) rootView.findViewById(R.id.tvEmpty);
            if (tvEmpty == null) {
                break missingId;
            }

            missingId = "tvLabel";
            AppCompatTextView tvLabel = (AppCompatTextView) rootView.findViewById(R.id.tvLabel);
            if (tvLabel == null) {
                break missingId;
            }

            missingId = "tvMore";
            AppCompatTextView tvMore = (AppCompatTextView) rootView.findViewById(R.id.tvMore);
            if (tvMore == null) {
                break missingId;
            }

            missingId = "tvRemark";
            AppCompatTextView tvRemark = (AppCompatTextView) rootView.findViewById(R.id.tvRemark);
            if (tvRemark == null) {
                break missingId;
            }

            missingId = "vEmpty";
            LinearLayout vEmpty = (LinearLayout) rootView.findViewById(R.id.vEmpty);
            if (vEmpty == null) {
                break missingId;
            }

            // rootView is stored as given, without a cast, so it may be any View that contains
            // these children.
            return new CourseViewDetailOutlineBinding(rootView, detailLlHint, ivEmpty,
                    ivRemarkIcon, layoutRemark, rvOutlineClasses, rvOutlineTimes, space,
                    tvClassCount, tvEmpty, tvLabel, tvMore, tvRemark, vEmpty);
        }
        // Names the first absent view in lookup order. For example, a tree that has everything
        // except tvMore and vEmpty reports tvMore.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
