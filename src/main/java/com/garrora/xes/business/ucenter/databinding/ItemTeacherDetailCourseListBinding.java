/*
 * Binds the item_teacher_detail_course_list layout to twenty typed view references held in final
 * fields. Either inflate overload ends in bind, which searches the root's tree for each id in a
 * fixed order and passes the results to the private constructor. The fields include plain widgets,
 * a RecyclerView, and the ConstraintLayout helpers Barrier and Guideline, which take part in
 * laying out constrained views. A binding is returned only when every lookup succeeds; otherwise
 * bind throws a NullPointerException naming the first view it could not find.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.business.ucenter.R;

public final class ItemTeacherDetailCourseListBinding implements ViewBinding {
    /**
     * Root of the inflated tree, returned by getRoot and cast from the view given to bind; callers
     * add this view to containers, not a child field.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A Barrier is a ConstraintLayout helper that places itself from the views it references; it
     * is held here so callers can reach it like any other child.
     */
    @NonNull
    public final Barrier barrierLine;

    @NonNull
    public final LinearLayout couponGroup;

    @NonNull
    public final ImageView itemTeacherDetailCourseAdrIv;

    @NonNull
    public final TextView itemTeacherDetailCourseAdrTv;

    @NonNull
    public final ImageView itemTeacherDetailCourseCalsscapIv;

    @NonNull
    public final TextView itemTeacherDetailCourseClassCap;

    @NonNull
    public final CommonKtxCourseLabel itemTeacherDetailCourseLableview;

    @NonNull
    public final TextView itemTeacherDetailCourseOldPrice;

    @NonNull
    public final TextView itemTeacherDetailCoursePriceLable;

    /**
     * Typed as RelativeLayout, so the view at this id in the layout must be a RelativeLayout or
     * the lookup in bind fails its cast.
     */
    @NonNull
    public final RelativeLayout itemTeacherDetailCoursePriceLl;

    @NonNull
    public final TextView itemTeacherDetailCourseRealprice;

    /**
     * Found by id only: bind sets no adapter or layout manager, so the caller must supply both
     * before the list shows any items.
     */
    @NonNull
    public final RecyclerView itemTeacherDetailCourseRecyclerview;

    /**
     * A second ConstraintLayout found by id; findViewById tests the root itself too, so if the
     * root carries this id the field and rootView are the same object.
     */
    @NonNull
    public final ConstraintLayout itemTeacherDetailCourseRootCl;

    @NonNull
    public final TextView itemTeacherDetailCourseStatusTv;

    @NonNull
    public final ImageView itemTeacherDetailCourseTimeIv;

    @NonNull
    public final TextView itemTeacherDetailCourseTimeTv;

    /**
     * Guidelines are ConstraintLayout helpers that draw nothing and serve as anchors for
     * constraints; both are held so callers can move them, for example by changing their layout
     * params.
     */
    @NonNull
    public final Guideline teacherCourseEndGuideline;

    @NonNull
    public final Guideline teacherCourseStartGuideline;

    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTag;

    /**
     * Private, so instances exist only through bind, which guarantees every argument is non-null
     * before the call.
     */
    private ItemTeacherDetailCourseListBinding(@NonNull ConstraintLayout rootView,
            @NonNull Barrier barrierLine, @NonNull LinearLayout couponGroup,
            @NonNull ImageView itemTeacherDetailCourseAdrIv,
            @NonNull TextView itemTeacherDetailCourseAdrTv,
            @NonNull ImageView itemTeacherDetailCourseCalsscapIv,
            @NonNull TextView itemTeacherDetailCourseClassCap,
            @NonNull CommonKtxCourseLabel itemTeacherDetailCourseLableview,
            @NonNull TextView itemTeacherDetailCourseOldPrice,
            @NonNull TextView itemTeacherDetailCoursePriceLable,
            @NonNull RelativeLayout itemTeacherDetailCoursePriceLl,
            @NonNull TextView itemTeacherDetailCourseRealprice,
            @NonNull RecyclerView itemTeacherDetailCourseRecyclerview,
            @NonNull ConstraintLayout itemTeacherDetailCourseRootCl,
            @NonNull TextView itemTeacherDetailCourseStatusTv,
            @NonNull ImageView itemTeacherDetailCourseTimeIv,
            @NonNull TextView itemTeacherDetailCourseTimeTv,
            @NonNull Guideline teacherCourseEndGuideline,
            @NonNull Guideline teacherCourseStartGuideline, @NonNull TextView tvCouponPrice,
            @NonNull TextView tvCouponTag) {
        this.rootView = rootView;
        this.barrierLine = barrierLine;
        this.couponGroup = couponGroup;
        this.itemTeacherDetailCourseAdrIv = itemTeacherDetailCourseAdrIv;
        this.itemTeacherDetailCourseAdrTv = itemTeacherDetailCourseAdrTv;
        this.itemTeacherDetailCourseCalsscapIv = itemTeacherDetailCourseCalsscapIv;
        this.itemTeacherDetailCourseClassCap = itemTeacherDetailCourseClassCap;
        this.itemTeacherDetailCourseLableview = itemTeacherDetailCourseLableview;
        this.itemTeacherDetailCourseOldPrice = itemTeacherDetailCourseOldPrice;
        this.itemTeacherDetailCoursePriceLable = itemTeacherDetailCoursePriceLable;
        this.itemTeacherDetailCoursePriceLl = itemTeacherDetailCoursePriceLl;
        this.itemTeacherDetailCourseRealprice = itemTeacherDetailCourseRealprice;
        this.itemTeacherDetailCourseRecyclerview = itemTeacherDetailCourseRecyclerview;
        this.itemTeacherDetailCourseRootCl = itemTeacherDetailCourseRootCl;
        this.itemTeacherDetailCourseStatusTv = itemTeacherDetailCourseStatusTv;
        this.itemTeacherDetailCourseTimeIv = itemTeacherDetailCourseTimeIv;
        this.itemTeacherDetailCourseTimeTv = itemTeacherDetailCourseTimeTv;
        this.teacherCourseEndGuideline = teacherCourseEndGuideline;
        this.teacherCourseStartGuideline = teacherCourseStartGuideline;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTag = tvCouponTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemTeacherDetailCourseListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent; the caller must attach getRoot() to a container
        // itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTeacherDetailCourseListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, lets the inflater create layout params matching its type, while
        // attach stays false so the view is added only below; attachToParent true with a null
        // parent makes addView throw a NullPointerException.
        View root = inflater.inflate(R.layout.item_teacher_detail_course_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any addView, so a lookup failure still throws even though the view may
        // already be attached to parent.
        return bind(root);
    }

    @NonNull
    public static ItemTeacherDetailCourseListBinding bind(@NonNull View rootView) {
        // Holds the binding field name of the view being looked up, reported if it is missing.
        String missingId;
        // Each step sets missingId first, then searches; a null breaks out of the labeled block,
        // skipping the return and reaching the throw. With twenty lookups in order, if only
        // tvCouponTag is absent, all nineteen earlier ones succeed and the message ends in
        // tvCouponTag.
        missingId: {
            missingId = "barrierLine";
            // findViewById infers its return type from the variable, so a view of another type at
            // this id throws ClassCastException here rather than the NullPointerException below.
            Barrier barrierLine = rootView.findViewById(R.id.barrier_line);
            if (barrierLine == null) {
                break missingId;
            }

            missingId = "couponGroup";
            LinearLayout couponGroup = rootView.findViewById(R.id.couponGroup);
            if (couponGroup == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseAdrIv";
            ImageView itemTeacherDetailCourseAdrIv = rootView.findViewById(R.id.item_teacher_detail_course_adr_iv);
            if (itemTeacherDetailCourseAdrIv == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseAdrTv";
            TextView itemTeacherDetailCourseAdrTv = rootView.findViewById(R.id.item_teacher_detail_course_adr_tv);
            if (itemTeacherDetailCourseAdrTv == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseCalsscapIv";
            ImageView itemTeacherDetailCourseCalsscapIv = rootView.findViewById(R.id.item_teacher_detail_course_calsscap_iv);
            if (itemTeacherDetailCourseCalsscapIv == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseClassCap";
            TextView itemTeacherDetailCourseClassCap = rootView.findViewById(R.id.item_teacher_detail_course_classCap);
            if (itemTeacherDetailCourseClassCap == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseLableview";
            // Same inferred cast for the CommonKtxCourseLabel type: the layout must declare that
            // exact type, or a subtype, at this id.
            CommonKtxCourseLabel itemTeacherDetailCourseLableview = rootView.findViewById(R.id.item_teacher_detail_course_lableview);
            if (itemTeacherDetailCourseLableview == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseOldPrice";
            TextView itemTeacherDetailCourseOldPrice = rootView.findViewById(R.id.item_teacher_detail_course_old_price);
            if (itemTeacherDetailCourseOldPrice == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCoursePriceLable";
            TextView itemTeacherDetailCoursePriceLable = rootView.findViewById(R.id.item_teacher_detail_course_price_lable);
            if (itemTeacherDetailCoursePriceLable == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCoursePriceLl";
            RelativeLayout itemTeacherDetailCoursePriceLl = rootView.findViewById(R.id.item_teacher_detail_course_price_ll);
            if (itemTeacherDetailCoursePriceLl == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseRealprice";
            TextView itemTeacherDetailCourseRealprice = rootView.findViewById(R.id.item_teacher_detail_course_realprice);
            if (itemTeacherDetailCourseRealprice == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseRecyclerview";
            // The lookup only finds the RecyclerView; its items come from whatever adapter the
            // caller later attaches.
            RecyclerView itemTeacherDetailCourseRecyclerview = rootView.findViewById(R.id.item_teacher_detail_course_recyclerview);
            if (itemTeacherDetailCourseRecyclerview == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseRootCl";
            ConstraintLayout itemTeacherDetailCourseRootCl = rootView.findViewById(R.id.item_teacher_detail_course_rootCl);
            if (itemTeacherDetailCourseRootCl == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseStatusTv";
            TextView itemTeacherDetailCourseStatusTv = rootView.findViewById(R.id.item_teacher_detail_course_status_tv);
            if (itemTeacherDetailCourseStatusTv == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseTimeIv";
            ImageView itemTeacherDetailCourseTimeIv = rootView.findViewById(R.id.item_teacher_detail_course_time_iv);
            if (itemTeacherDetailCourseTimeIv == null) {
                break missingId;
            }

            missingId = "itemTeacherDetailCourseTimeTv";
            TextView itemTeacherDetailCourseTimeTv = rootView.findViewById(R.id.item_teacher_detail_course_time_tv);
            if (itemTeacherDetailCourseTimeTv == null) {
                break missingId;
            }

            missingId = "teacherCourseEndGuideline";
            // Guidelines take part in findViewById like other children, so a missing or renamed
            // guideline id fails the binding just as a missing widget does.
            Guideline teacherCourseEndGuideline = rootView.findViewById(R.id.teacherCourseEndGuideline);
            if (teacherCourseEndGuideline == null) {
                break missingId;
            }

            missingId = "teacherCourseStartGuideline";
            Guideline teacherCourseStartGuideline = rootView.findViewById(R.id.teacherCourseStartGuideline);
            if (teacherCourseStartGuideline == null) {
                break missingId;
            }

            missingId = "tvCouponPrice";
            // Ids are looked up exactly as the layout declares them, in camelCase here, unlike the
            // snake_case ids above; changing either side breaks the match.
            TextView tvCouponPrice = rootView.findViewById(R.id.tvCouponPrice);
            if (tvCouponPrice == null) {
                break missingId;
            }

            missingId = "tvCouponTag";
            TextView tvCouponTag = rootView.findViewById(R.id.tvCouponTag);
            if (tvCouponTag == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be a ConstraintLayout; any other root
            // type throws ClassCastException after all lookups have succeeded.
            return new ItemTeacherDetailCourseListBinding((ConstraintLayout) rootView, barrierLine,
                    couponGroup, itemTeacherDetailCourseAdrIv, itemTeacherDetailCourseAdrTv,
                    itemTeacherDetailCourseCalsscapIv, itemTeacherDetailCourseClassCap,
                    itemTeacherDetailCourseLableview, itemTeacherDetailCourseOldPrice,
                    itemTeacherDetailCoursePriceLable, itemTeacherDetailCoursePriceLl,
                    itemTeacherDetailCourseRealprice, itemTeacherDetailCourseRecyclerview,
                    itemTeacherDetailCourseRootCl, itemTeacherDetailCourseStatusTv,
                    itemTeacherDetailCourseTimeIv, itemTeacherDetailCourseTimeTv,
                    teacherCourseEndGuideline, teacherCourseStartGuideline, tvCouponPrice,
                    tvCouponTag);
        }
        // Reached only through a break; the message carries the field name stored just before the
        // failed lookup, not the resource id name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
