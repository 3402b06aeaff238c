/*
 * Holds direct references to the views of the course_view_detail_goods layout, so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree and pass its
 * root to bind. bind finds each required child by id and stops at the first one it cannot find. It
 * builds the holder only when all fourteen children are present, and getRoot then returns the
 * ConstraintLayout that bind was given. Every field is final, so a holder keeps the same views for
 * its whole life.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.course.R;

public final class CourseViewDetailGoodsBinding implements ViewBinding {
    /**
     * The view passed to bind, reachable only through getRoot. bind casts it to ConstraintLayout,
     * so the top element of the tree must be one.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clWechat;

    @NonNull
    public final CommonKtxCourseLabel courseLabel;

    /**
     * A constraint Group, which applies its visibility to all the views it references, so those
     * views show and hide together.
     */
    @NonNull
    public final Group groupService;

    @NonNull
    public final AppCompatImageView ivServiceNext;

    @NonNull
    public final ImageView ivTeacherImg;

    @NonNull
    public final AppCompatTextView tvCourseTime;

    @NonNull
    public final TextView tvGoWechat;

    @NonNull
    public final AppCompatTextView tvServiceInfo;

    @NonNull
    public final AppCompatTextView tvServiceLabel;

    @NonNull
    public final TextView tvWechatDesc;

    @NonNull
    public final TextView tvWechatTitle;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    @NonNull
    public final View vServiceClick;

    /**
     * Private, so every instance comes from bind, which has already checked that each view is
     * non-null. The constructor only stores its arguments.
     */
    private CourseViewDetailGoodsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWechat, @NonNull CommonKtxCourseLabel courseLabel,
            @NonNull Group groupService, @NonNull AppCompatImageView ivServiceNext,
            @NonNull ImageView ivTeacherImg, @NonNull AppCompatTextView tvCourseTime,
            @NonNull TextView tvGoWechat, @NonNull AppCompatTextView tvServiceInfo,
            @NonNull AppCompatTextView tvServiceLabel, @NonNull TextView tvWechatDesc,
            @NonNull TextView tvWechatTitle, @NonNull View vLine2, @NonNull View vLine3,
            @NonNull View vServiceClick) {
        this.rootView = rootView;
        this.clWechat = clWechat;
        this.courseLabel = courseLabel;
        this.groupService = groupService;
        this.ivServiceNext = ivServiceNext;
        this.ivTeacherImg = ivTeacherImg;
        this.tvCourseTime = tvCourseTime;
        this.tvGoWechat = tvGoWechat;
        this.tvServiceInfo = tvServiceInfo;
        this.tvServiceLabel = tvServiceLabel;
        this.tvWechatDesc = tvWechatDesc;
        this.tvWechatTitle = tvWechatTitle;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vServiceClick = vServiceClick;
    }

    /**
     * Narrows the ViewBinding return type to ConstraintLayout, so callers get the root without a
     * cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the layout_* attributes of the root are not turned into LayoutParams until
     * the caller adds the root to a container.
     */
    @NonNull
    public static CourseViewDetailGoodsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewDetailGoodsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies LayoutParams.
        // Attaching is done separately below with addView, which means parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(R.layout.course_view_detail_goods, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any inflated tree, not only one from inflate. Each lookup searches rootView and all
     * of its descendants.
     */
    @NonNull
    public static CourseViewDetailGoodsBinding bind(@NonNull View rootView) {
        String missingId;
        // missingId is set before every lookup, so when a lookup returns null the break leaves the
        // block holding the name of that view. Lookups run in field order, so when several views
        // are absent only the first is reported. For example, if the first lookup succeeds and
        // courseLabel is not found, the message ends in courseLabel.
        missingId: {
            missingId = "clWechat";
            // Each cast assumes the view with this id has the declared class. A view of another
            // class there throws ClassCastException instead of the missing-id exception.
            ConstraintLayout clWechat = (ConstraintLayout) rootView.findViewById(R.id.clWechat);
            if (clWechat == null) {
                break missingId;
            }

            missingId = "courseLabel";
            CommonKtxCourseLabel courseLabel = (CommonKtxCourseLabel) rootView.findViewById(R.id.courseLabel);
            if (courseLabel == null) {
                break missingId;
            }

            missingId = "groupService";
            Group groupService = (Group) rootView.findViewById(R.id.groupService);
            if (groupService == null) {
                break missingId;
            }

            missingId = "ivServiceNext";
            AppCompatImageView ivServiceNext = (AppCompatImageView) rootView.findViewById(R.id.ivServiceNext);
            if (ivServiceNext == null) {
                break missingId;
            }

            missingId = "ivTeacherImg";
            ImageView ivTeacherImg = (ImageView) rootView.findViewById(R.id.ivTeacherImg);
            if (ivTeacherImg == null) {
                break missingId;
            }

            missingId = "tvCourseTime";
            AppCompatTextView tvCourseTime = (AppCompatTextView) rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingId;
            }

            missingId = "tvGoWechat";
            TextView tvGoWechat = (TextView) rootView.findViewById(R.id.tvGoWechat);
            if (tvGoWechat == null) {
                break missingId;
            }

            missingId = "tvServiceInfo";
            AppCompatTextView tvServiceInfo = (AppCompatTextView) rootView.findViewById(R.id.tvServiceInfo);
            if (tvServiceInfo == null) {
                break missingId;
            }

            missingId = "tvServiceLabel";
            AppCompatTextView tvServiceLabel = (AppCompatTextView) rootView.findViewById(R.id.tvServiceLabel);
            if (tvServiceLabel == null) {
                break missingId;
            }

            missingId = "tvWechatDesc";
            TextView tvWechatDesc = (TextView) rootView.findViewById(R.id.tvWechatDesc);
            if (tvWechatDesc == null) {
                break missingId;
            }

            missingId = "tvWechatTitle";
            TextView tvWechatTitle = (TextView) rootView.findViewById(R.id.tvWechatTitle);
            if (tvWechatTitle == null) {
                break missingId;
            }

            missingId = "vLine2";
            View vLine2 = rootView.findViewById(R.id.vLine2);
            if (vLine2 == null) {
                break missingId;
            }

            missingId = "vLine3";
            View vLine3 = rootView.findViewById(R.id.vLine3);
            if (vLine3 == null) {
                break missingId;
            }

            missingId = "vServiceClick";
            View vServiceClick = rootView.findViewById(R.id.vServiceClick);
            if (vServiceClick == null) {
                break missingId;
            }

            // Reached only when all fourteen lookups succeed. The root cast throws
            // ClassCastException if rootView is not a ConstraintLayout.
            return new CourseViewDetailGoodsBinding((ConstraintLayout) rootView, clWechat,
                    courseLabel, groupService, ivServiceNext, ivTeacherImg, tvCourseTime,
                    tvGoWechat, tvServiceInfo, tvServiceLabel, tvWechatDesc, tvWechatTitle, vLine2,
                    vLine3, vServiceClick);
        }
        // Reached only through a break. The message carries the name recorded in missingId, which
        // matches the field name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
