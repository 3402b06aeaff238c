/*
 * Binds the course_view_detail_course layout: it inflates the layout or takes a tree that is
 * already inflated, finds each required child by ID, and keeps them as public final fields, so
 * callers can set text, visibility and adapters without calling findViewById. Both inflate
 * overloads end in bind. bind does every lookup in a fixed order and builds an instance only when
 * every view is present; otherwise it throws a NullPointerException that names the first absent
 * ID. The layout's root must be a ConstraintLayout, because bind casts to it and getRoot returns
 * it. An instance holds view references only and keeps no other state.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.StarBar;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.detail.view.DetailTeacherView;

/**
 * Every field is set once in the private constructor, and only bind calls that constructor. So an
 * instance exists only after all lookups succeeded, and no field can be null.
 */
public final class CourseViewDetailCourseBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, as ViewBinding requires. It is the same object
     * passed to bind, cast to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so without a cast only generic View operations such as visibility,
     * background or click listeners are available on it.
     */
    @NonNull
    public final View bgTimeLimitPurchase1;

    @NonNull
    public final View bgTimeLimitPurchase2;

    @NonNull
    public final CommonKtxCourseLabel courseLabel;

    /**
     * A ConstraintLayout Group draws nothing itself. Its visibility is applied to every view it
     * references, so setting a member's visibility directly is overridden by the group on the next
     * layout pass; toggle the group instead.
     */
    @NonNull
    public final Group groupCoupon;

    @NonNull
    public final Group groupDiscount;

    @NonNull
    public final Group groupService;

    @NonNull
    public final Group groupServiceNew;

    /**
     * Same Group rule as groupCoupon: show or hide the referenced views through this field, not
     * one by one.
     */
    @NonNull
    public final Group groupTimeLimitPurchase;

    @NonNull
    public final AppCompatImageView imgewarn;

    @NonNull
    public final AppCompatImageView ivCouponNext;

    @NonNull
    public final AppCompatImageView ivServiceNext;

    @NonNull
    public final AppCompatTextView labelInnovate;

    /**
     * A ConstraintLayout nested inside the root. Its own children are still found by bind, because
     * findViewById searches the whole subtree.
     */
    @NonNull
    public final ConstraintLayout layClass;

    @NonNull
    public final LinearLayout layoutRemarks;

    @NonNull
    public final ConstraintLayout llDiscount;

    @NonNull
    public final AppCompatTextView newServiceInfo;

    @NonNull
    public final AppCompatTextView newServiceNext;

    /**
     * The binding sets neither a LayoutManager nor an adapter. The caller must supply both before
     * this list shows any items.
     */
    @NonNull
    public final RecyclerView promotionRecyclerView;

    /**
     * Same as promotionRecyclerView: it stays empty until a LayoutManager and an adapter are set
     * on it.
     */
    @NonNull
    public final RecyclerView reService;

    /**
     * android.widget.Space only takes up room and draws nothing. When it is GONE it takes no room,
     * which shifts any view laid out against it.
     */
    @NonNull
    public final Space space;

    @NonNull
    public final StarBar starInnovate;

    @NonNull
    public final AppCompatTextView statetext;

    /**
     * A module widget bound like any other view. The layout must declare this class under the
     * teacherView ID, or the lookup in bind fails.
     */
    @NonNull
    public final DetailTeacherView teacherView;

    @NonNull
    public final AppCompatTextView tvClassCapacityLabel;

    @NonNull
    public final AppCompatTextView tvClassCount;

    @NonNull
    public final AppCompatTextView tvClassRemainPersonsDesc;

    /**
     * A plain TextView, unlike most text fields here, which are AppCompatTextView; code that needs
     * AppCompat-only methods must not assume them on this one.
     */
    @NonNull
    public final TextView tvCouponPrice;

    @NonNull
    public final TextView tvCouponTag;

    @NonNull
    public final AppCompatTextView tvCourseTime;

    @NonNull
    public final AppCompatTextView tvDesTimeLimitPurchase;

    @NonNull
    public final AppCompatTextView tvDiscountLabel;

    @NonNull
    public final AppCompatTextView tvLabelTimeLimitPurchase;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvServiceInfo;

    @NonNull
    public final AppCompatTextView tvServiceLabel;

    @NonNull
    public final View vCouponClick;

    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    @NonNull
    public final View vLine3;

    /**
     * Another Space, with the same rule as space: its visibility changes the room it takes, not
     * anything drawn.
     */
    @NonNull
    public final Space vRelative1;

    @NonNull
    public final View vServiceClick;

    /**
     * Private, so bind is the only way to create a binding. Every argument is a View subtype, so
     * swapping two arguments of the same type in the call from bind would still compile and would
     * store the wrong view in a field.
     */
    private CourseViewDetailCourseBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgTimeLimitPurchase1, @NonNull View bgTimeLimitPurchase2,
            @NonNull CommonKtxCourseLabel courseLabel, @NonNull Group groupCoupon,
            @NonNull Group groupDiscount, @NonNull Group groupService,
            @NonNull Group groupServiceNew, @NonNull Group groupTimeLimitPurchase,
            @NonNull AppCompatImageView imgewarn, @NonNull AppCompatImageView ivCouponNext,
            @NonNull AppCompatImageView ivServiceNext, @NonNull AppCompatTextView labelInnovate,
            @NonNull ConstraintLayout layClass, @NonNull LinearLayout layoutRemarks,
            @NonNull ConstraintLayout llDiscount, @NonNull AppCompatTextView newServiceInfo,
            @NonNull AppCompatTextView newServiceNext, @NonNull RecyclerView promotionRecyclerView,
            @NonNull RecyclerView reService, @NonNull Space space, @NonNull StarBar starInnovate,
            @NonNull AppCompatTextView statetext, @NonNull DetailTeacherView teacherView,
            @NonNull AppCompatTextView tvClassCapacityLabel,
            @NonNull AppCompatTextView tvClassCount,
            @NonNull AppCompatTextView tvClassRemainPersonsDesc,
            @NonNull TextView tvCouponPrice, @NonNull TextView tvCouponTag,
            @NonNull AppCompatTextView tvCourseTime,
            @NonNull AppCompatTextView tvDesTimeLimitPurchase,
            @NonNull AppCompatTextView tvDiscountLabel,
            @NonNull AppCompatTextView tvLabelTimeLimitPurchase,
            @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvPrice,
            @NonNull AppCompatTextView tvServiceInfo, @NonNull AppCompatTextView tvServiceLabel,
            @NonNull View vCouponClick, @NonNull View vLine1, @NonNull View vLine2,
            @NonNull View vLine3, @NonNull Space vRelative1, @NonNull View vServiceClick) {
        // Only references are copied. The binding does not own, detach or keep alive anything
        // beyond what the view tree already holds.
        this.rootView = rootView;
        this.bgTimeLimitPurchase1 = bgTimeLimitPurchase1;
        this.bgTimeLimitPurchase2 = bgTimeLimitPurchase2;
        this.courseLabel = courseLabel;
        this.groupCoupon = groupCoupon;
        this.groupDiscount = groupDiscount;
        this.groupService = groupService;
        this.groupServiceNew = groupServiceNew;
        this.groupTimeLimitPurchase = groupTimeLimitPurchase;
        this.imgewarn = imgewarn;
        this.ivCouponNext = ivCouponNext;
        this.ivServiceNext = ivServiceNext;
        this.labelInnovate = labelInnovate;
        this.layClass = layClass;
        this.layoutRemarks = layoutRemarks;
        this.llDiscount = llDiscount;
        this.newServiceInfo = newServiceInfo;
        this.newServiceNext = newServiceNext;
        this.promotionRecyclerView = promotionRecyclerView;
        this.reService = reService;
        this.space = space;
        this.starInnovate = starInnovate;
        this.statetext = statetext;
        this.teacherView = teacherView;
        this.tvClassCapacityLabel = tvClassCapacityLabel;
        this.tvClassCount = tvClassCount;
        this.tvClassRemainPersonsDesc = tvClassRemainPersonsDesc;
        this.tvCouponPrice = tvCouponPrice;
        this.tvCouponTag = tvCouponTag;
        this.tvCourseTime = tvCourseTime;
        this.tvDesTimeLimitPurchase = tvDesTimeLimitPurchase;
        this.tvDiscountLabel = tvDiscountLabel;
        this.tvLabelTimeLimitPurchase = tvLabelTimeLimitPurchase;
        this.tvLocation = tvLocation;
        this.tvPrice = tvPrice;
        this.tvServiceInfo = tvServiceInfo;
        this.tvServiceLabel = tvServiceLabel;
        this.vCouponClick = vCouponClick;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
        this.vLine3 = vLine3;
        this.vRelative1 = vRelative1;
        this.vServiceClick = vServiceClick;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the exact ConstraintLayout handed to bind, whether it came from inflate or from
        // the caller.
        return rootView;
    }

    @NonNull
    public static CourseViewDetailCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes have no parent to build LayoutParams
        // from, so they are dropped until the view is added somewhere that supplies them.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CourseViewDetailCourseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the root receive LayoutParams built for parent
        // without being added yet. When attachToParent is true, parent must be non-null, because
        // addView is then called on it.
        View root = inflater.inflate(R.layout.course_view_detail_course, parent, false);
        if (attachToParent) {
            // Appended after parent's existing children, using the LayoutParams set during
            // inflation.
            parent.addView(root);
        }
        // bind receives the inflated root, not parent, so lookups stay inside this layout even
        // when parent holds other views with the same IDs.
        return bind(root);
    }

    /**
     * Accepts any tree that is already inflated and whose root is this layout's ConstraintLayout.
     * findViewById checks rootView and then its descendants, children in order, depth first, and
     * returns the first match, so an ID repeated inside the tree binds whichever copy comes first.
     */
    @NonNull
    public static CourseViewDetailCourseBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by name.
        String missingId;
        // Labelled block: each break skips the remaining lookups and the return, and lands on the
        // throw below. The block can only exit through a break or the return.
        missingId: {
            // missingId is set before each lookup, so after a break it still names the view just
            // tried. For example, if only tvLocation were absent, every lookup from
            // bgTimeLimitPurchase1 through tvLabelTimeLimitPurchase succeeds, missingId becomes
            // tvLocation, and the message reads Missing required view with ID: tvLocation.
            missingId = "bgTimeLimitPurchase1";
            View bgTimeLimitPurchase1 = rootView.findViewById(R.id.bgTimeLimitPurchase1);
            if (bgTimeLimitPurchase1 == null) {
                break missingId;
            }

            missingId = "bgTimeLimitPurchase2";
            View bgTimeLimitPurchase2 = rootView.findViewById(R.id.bgTimeLimitPurchase2);
            if (bgTimeLimitPurchase2 == null) {
                break missingId;
            }

            missingId = "courseLabel";
            // The generic findViewById result is checked when it is assigned. A view of an
            // incompatible class under this ID therefore throws ClassCastException here, not the
            // missing-view error.
            CommonKtxCourseLabel courseLabel = rootView.findViewById(R.id.courseLabel);
            if (courseLabel == null) {
                break missingId;
            }

            missingId = "groupCoupon";
            Group groupCoupon = rootView.findViewById(R.id.groupCoupon);
            if (groupCoupon == null) {
                break missingId;
            }

            missingId = "groupDiscount";
            Group groupDiscount = rootView.findViewById(R.id.groupDiscount);
            if (groupDiscount == null) {
                break missingId;
            }

            missingId = "groupService";
            Group groupService = rootView.findViewById(R.id.groupService);
            if (groupService == null) {
                break missingId;
            }

            missingId = "groupServiceNew";
            Group groupServiceNew = rootView.findViewById(R.id.groupServiceNew);
            if (groupServiceNew == null) {
                break missingId;
            }

            missingId = "groupTimeLimitPurchase";
            Group groupTimeLimitPurchase = rootView.findViewById(R.id.groupTimeLimitPurchase);
            if (groupTimeLimitPurchase == null) {
                break missingId;
            }

            missingId = "imgewarn";
            AppCompatImageView imgewarn = rootView.findViewById(R.id.imgewarn);
            if (imgewarn == null) {
                break missingId;
            }

            missingId = "ivCouponNext";
            AppCompatImageView ivCouponNext = rootView.findViewById(R.id.ivCouponNext);
            if (ivCouponNext == null) {
                break missingId;
            }

            missingId = "ivServiceNext";
            AppCompatImageView ivServiceNext = rootView.findViewById(R.id.ivServiceNext);
            if (ivServiceNext == null) {
                break missingId;
            }

            missingId = "labelInnovate";
            AppCompatTextView labelInnovate = rootView.findViewById(R.id.labelInnovate);
            if (labelInnovate == null) {
                break missingId;
            }

            missingId = "layClass";
            ConstraintLayout layClass = rootView.findViewById(R.id.layClass);
            if (layClass == null) {
                break missingId;
            }

            missingId = "layoutRemarks";
            LinearLayout layoutRemarks = rootView.findViewById(R.id.layoutRemarks);
            if (layoutRemarks == null) {
                break missingId;
            }

            missingId = "llDiscount";
            ConstraintLayout llDiscount = rootView.findViewById(R.id.llDiscount);
            if (llDiscount == null) {
                break missingId;
            }

            missingId = "newServiceInfo";
            AppCompatTextView newServiceInfo = rootView.findViewById(R.id.newServiceInfo);
            if (newServiceInfo == null) {
                break missingId;
            }

            missingId = "newServiceNext";
            AppCompatTextView newServiceNext = rootView.findViewById(R.id.newServiceNext);
            if (newServiceNext == null) {
                break missingId;
            }

            missingId = "promotionRecyclerView";
            RecyclerView promotionRecyclerView = rootView.findViewById(R.id.promotionRecyclerView);
            if (promotionRecyclerView == null) {
                break missingId;
            }

            missingId = "reService";
            RecyclerView reService = rootView.findViewById(R.id.reService);
            if (reService == null) {
                break missingId;
            }

            missingId = "space";
            // The detail layout's binding looks up the same R.id.space. This does not clash,
            // because each bind searches only the root it was given.
            Space space = rootView.findViewById(R.id.space);
            if (space == null) {
                break missingId;
            }

            missingId = "starInnovate";
            StarBar starInnovate = rootView.findViewById(R.id.starInnovate);
            if (starInnovate == null) {
                break missingId;
            }

            missingId = "statetext";
            AppCompatTextView statetext = rootView.findViewById(R.id.statetext);
            if (statetext == null) {
                break missingId;
            }

            missingId = "teacherView";
            // A custom view class: the null check only catches an absent ID, while a wrong class
            // in the layout fails at the assignment instead.
            DetailTeacherView teacherView = rootView.findViewById(R.id.teacherView);
            if (teacherView == null) {
                break missingId;
            }

            missingId = "tvClassCapacityLabel";
            AppCompatTextView tvClassCapacityLabel = rootView.findViewById(R.id.tvClassCapacityLabel);
            if (tvClassCapacityLabel == null) {
                break missingId;
            }

            missingId = "tvClassCount";
            AppCompatTextView tvClassCount = rootView.findViewById(R.id.tvClassCount);
            if (tvClassCount == null) {
                break missingId;
            }

            missingId = "tvClassRemainPersonsDesc";
            AppCompatTextView tvClassRemainPersonsDesc = rootView.findViewById(R.id.tvClassRemainPersonsDesc);
            if (tvClassRemainPersonsDesc == null) {
                break missingId;
            }

            missingId = "tvCouponPrice";
            TextView tvCouponPrice = rootView.findViewById(R.id.tvCouponPrice);
            if (tvCouponPrice == null) {
                break missingId;
            }

            missingId = "tvCouponTag";
            TextView tvCouponTag = rootView.findViewById(R.id.tvCouponTag);
            if (tvCouponTag == null) {
                break missingId;
            }

            missingId = "tvCourseTime";
            AppCompatTextView tvCourseTime = rootView.findViewById(R.id.tvCourseTime);
            if (tvCourseTime == null) {
                break missingId;
            }

            missingId = "tvDesTimeLimitPurchase";
            AppCompatTextView tvDesTimeLimitPurchase = rootView.findViewById(R.id.tvDesTimeLimitPurchase);
            if (tvDesTimeLimitPurchase == null) {
                break missingId;
            }

            missingId = "tvDiscountLabel";
            AppCompatTextView tvDiscountLabel = rootView.findViewById(R.id.tvDiscountLabel);
            if (tvDiscountLabel == null) {
                break missingId;
            }

            missingId = "tvLabelTimeLimitPurchase";
            AppCompatTextView tvLabelTimeLimitPurchase = rootView.findViewById(R.id.tvLabelTimeLimitPurchase);
            if (tvLabelTimeLimitPurchase == null) {
                break missingId;
            }

            missingId = "tvLocation";
            AppCompatTextView tvLocation = rootView.findViewById(R.id.tvLocation);
            if (tvLocation == null) {
                break missingId;
            }

            missingId = "tvPrice";
            AppCompatTextView tvPrice = rootView.findViewById(R.id.tvPrice);
            if (tvPrice == null) {
                break missingId;
            }

            missingId = "tvServiceInfo";
            AppCompatTextView tvServiceInfo = rootView.findViewById(R.id.tvServiceInfo);
            if (tvServiceInfo == null) {
                break missingId;
            }

            missingId = "tvServiceLabel";
            AppCompatTextView tvServiceLabel = rootView.findViewById(R.id.tvServiceLabel);
            if (tvServiceLabel == null) {
                break missingId;
            }

            missingId = "vCouponClick";
            View vCouponClick = rootView.findViewById(R.id.vCouponClick);
            if (vCouponClick == null) {
                break missingId;
            }

            missingId = "vLine1";
            View vLine1 = rootView.findViewById(R.id.vLine1);
            if (vLine1 == null) {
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

            missingId = "vRelative1";
            Space vRelative1 = rootView.findViewById(R.id.vRelative1);
            if (vRelative1 == null) {
                break missingId;
            }

            missingId = "vServiceClick";
            View vServiceClick = rootView.findViewById(R.id.vServiceClick);
            if (vServiceClick == null) {
                break missingId;
            }

            // The root's type is checked only here. A root that is not a ConstraintLayout passes
            // every lookup and then throws ClassCastException at this cast.
            return new CourseViewDetailCourseBinding((ConstraintLayout) rootView,
                    bgTimeLimitPurchase1, bgTimeLimitPurchase2, courseLabel, groupCoupon,
                    groupDiscount, groupService, groupServiceNew, groupTimeLimitPurchase, imgewarn,
                    ivCouponNext, ivServiceNext, labelInnovate, layClass, layoutRemarks, llDiscount,
                    newServiceInfo, newServiceNext, promotionRecyclerView, reService, space,
                    starInnovate, statetext, teacherView, tvClassCapacityLabel, tvClassCount,
                    tvClassRemainPersonsDesc, tvCouponPrice, tvCouponTag, tvCourseTime,
                    tvDesTimeLimitPurchase, tvDiscountLabel, tvLabelTimeLimitPurchase, tvLocation,
                    tvPrice, tvServiceInfo, tvServiceLabel, vCouponClick, vLine1, vLine2, vLine3,
                    vRelative1, vServiceClick);
        }
        // Reached only through a break. The message is built from the last name stored in
        // missingId, which is the single view that could not be found.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
