/*
 * Binds the views of the course_view_cart_course_detail_item layout to typed final fields so
 * callers reach each child without doing their own lookups. inflate adds the layout's views to a
 * required parent and then hands that same parent to bind. bind looks up every child by resource
 * id in a fixed order. It either builds the holder through the private constructor or throws,
 * naming the first id it could not find. The fields are set once in the constructor and never
 * change, so a holder stays tied to the view tree it was built from.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartCourseStageListView;
import com.garrora.xes.business.purchase.mvvm.cart.view.CartStageItemView;
import com.elbevio.business.widget.calendar.view.CourseLableView;

/**
 * Holds one bound item view. Instances come only from bind, since the constructor is private and
 * inflate itself goes through bind.
 */
public final class CourseViewCartCourseDetailItemBinding implements ViewBinding {

    /**
     * Whatever view bind was given. After inflate this is the caller's parent, not a newly created
     * child, so callers should not treat it as a standalone view of its own.
     */
    private final View rootView;

    /**
     * Declared as the custom CartStageItemView, so the layout must hold that class or a subclass
     * at this id, or the assignment in bind fails with a ClassCastException.
     */
    public final CartStageItemView bookView;

    /**
     * Same cast rule as bookView: the element at this id must be a CourseLableView for bind to
     * succeed.
     */
    public final CourseLableView courseLabel;

    /**
     * Typed as plain View, so any view class is accepted at this id, and callers get only the View
     * API on it.
     */
    public final View coursePlayBackIcon;

    public final TextView coursePlayBackTv;

    public final TextView coursePlayTips;

    public final TextView courseTvBuyTypeExtend;

    public final TextView courseTvTrialRule;

    public final ImageView courseTvTrialRuleIcon;

    /**
     * A ConstraintLayout Group: changing its visibility applies to every view it references, so
     * one call can show or hide a whole block of the item. The other three Group fields work the
     * same way.
     */
    public final Group groupBook;

    public final Group groupCollectCoupons;

    public final Group groupOriginClass;

    public final Group groupSingleView;

    public final ImageView ivAddPurchaseArrow;

    public final ImageView ivCheckStatus;

    public final ImageView ivSinglePriceLabelAngle;

    /**
     * Held as a LinearLayout, so the element at this id must be that class or a subclass of it.
     */
    public final LinearLayout llAddPurchaseEntry;

    /**
     * Found below the root by its own id; it is distinct from rootView, which after inflate is the
     * parent.
     */
    public final ConstraintLayout mainContainer;

    /**
     * A custom list view type; a different class at this id makes bind throw a ClassCastException
     * rather than report a missing view.
     */
    public final CartCourseStageListView rvStage;

    /**
     * The androidx.legacy Space, not android.widget.Space; the layout must use this exact class
     * here and at the two Space fields further down, or the cast in bind fails.
     */
    public final Space spaceSingleViewBottom;

    public final TextView tvAddPurchaseAction;

    public final TextView tvAddPurchaseText;

    public final TextView tvAddress;

    public final TextView tvBuyType;

    public final TextView tvClassCount;

    public final TextView tvCollectCoupons;

    public final TextView tvCollectCouponsLabel;

    public final TextView tvCollectCouponsPrice;

    public final TextView tvDelete;

    public final TextView tvDiagnosis;

    public final TextView tvDiagnosisLabel;

    public final TextView tvOriginClassContinue;

    public final TextView tvSingleAddPriceLabel;

    public final TextView tvSingleCount;

    public final TextView tvSinglePrice;

    public final TextView tvSinglePriceLabel;

    public final TextView tvTeachers;

    public final TextView tvTime;

    public final TextView tvToOriginClass;

    /**
     * This and the other fields typed as plain View accept any view class, so they never fail the
     * cast, only the null check.
     */
    public final View vBookViewLine;

    public final View vCollectCouponsClick;

    public final View vCollectCouponsLine;

    public final View vCollectCouponsMore;

    public final View vDelete;

    public final View vDiagnosisClick;

    public final View vDiagnosisMore;

    public final View vOriginClassContinueClick;

    public final View vOriginClassLine;

    public final View vOriginClassMore;

    public final View vSingleViewLine;

    public final Space vSpaceBottom;

    public final Space vSpaceDiagnosis;

    /**
     * Stores each looked-up view in the field of the same name. The arguments are positional, and
     * many share the type TextView or View, so swapping two of them in the call from bind would
     * still compile and silently bind the wrong views.
     */
    private CourseViewCartCourseDetailItemBinding(View rootView, CartStageItemView bookView,
            CourseLableView courseLabel, View coursePlayBackIcon, TextView coursePlayBackTv,
            TextView coursePlayTips, TextView courseTvBuyTypeExtend, TextView courseTvTrialRule,
            ImageView courseTvTrialRuleIcon, Group groupBook, Group groupCollectCoupons,
            Group groupOriginClass, Group groupSingleView, ImageView ivAddPurchaseArrow,
            ImageView ivCheckStatus, ImageView ivSinglePriceLabelAngle,
            LinearLayout llAddPurchaseEntry, ConstraintLayout mainContainer,
            CartCourseStageListView rvStage, Space spaceSingleViewBottom,
            TextView tvAddPurchaseAction, TextView tvAddPurchaseText, TextView tvAddress,
            TextView tvBuyType, TextView tvClassCount, TextView tvCollectCoupons,
            TextView tvCollectCouponsLabel, TextView tvCollectCouponsPrice, TextView tvDelete,
            TextView tvDiagnosis, TextView tvDiagnosisLabel, TextView tvOriginClassContinue,
            TextView tvSingleAddPriceLabel, TextView tvSingleCount, TextView tvSinglePrice,
            TextView tvSinglePriceLabel, TextView tvTeachers, TextView tvTime,
            TextView tvToOriginClass, View vBookViewLine, View vCollectCouponsClick,
            View vCollectCouponsLine, View vCollectCouponsMore, View vDelete, View vDiagnosisClick,
            View vDiagnosisMore, View vOriginClassContinueClick, View vOriginClassLine,
            View vOriginClassMore, View vSingleViewLine, Space vSpaceBottom,
            Space vSpaceDiagnosis) {
        // Assignments are one-to-one with no checks; bind has already rejected every null before
        // this constructor can run.
        this.rootView = rootView;
        this.bookView = bookView;
        this.courseLabel = courseLabel;
        this.coursePlayBackIcon = coursePlayBackIcon;
        this.coursePlayBackTv = coursePlayBackTv;
        this.coursePlayTips = coursePlayTips;
        this.courseTvBuyTypeExtend = courseTvBuyTypeExtend;
        this.courseTvTrialRule = courseTvTrialRule;
        this.courseTvTrialRuleIcon = courseTvTrialRuleIcon;
        this.groupBook = groupBook;
        this.groupCollectCoupons = groupCollectCoupons;
        this.groupOriginClass = groupOriginClass;
        this.groupSingleView = groupSingleView;
        this.ivAddPurchaseArrow = ivAddPurchaseArrow;
        this.ivCheckStatus = ivCheckStatus;
        this.ivSinglePriceLabelAngle = ivSinglePriceLabelAngle;
        this.llAddPurchaseEntry = llAddPurchaseEntry;
        this.mainContainer = mainContainer;
        this.rvStage = rvStage;
        this.spaceSingleViewBottom = spaceSingleViewBottom;
        this.tvAddPurchaseAction = tvAddPurchaseAction;
        this.tvAddPurchaseText = tvAddPurchaseText;
        this.tvAddress = tvAddress;
        this.tvBuyType = tvBuyType;
        this.tvClassCount = tvClassCount;
        this.tvCollectCoupons = tvCollectCoupons;
        this.tvCollectCouponsLabel = tvCollectCouponsLabel;
        this.tvCollectCouponsPrice = tvCollectCouponsPrice;
        this.tvDelete = tvDelete;
        this.tvDiagnosis = tvDiagnosis;
        this.tvDiagnosisLabel = tvDiagnosisLabel;
        this.tvOriginClassContinue = tvOriginClassContinue;
        this.tvSingleAddPriceLabel = tvSingleAddPriceLabel;
        this.tvSingleCount = tvSingleCount;
        this.tvSinglePrice = tvSinglePrice;
        this.tvSinglePriceLabel = tvSinglePriceLabel;
        this.tvTeachers = tvTeachers;
        this.tvTime = tvTime;
        this.tvToOriginClass = tvToOriginClass;
        this.vBookViewLine = vBookViewLine;
        this.vCollectCouponsClick = vCollectCouponsClick;
        this.vCollectCouponsLine = vCollectCouponsLine;
        this.vCollectCouponsMore = vCollectCouponsMore;
        this.vDelete = vDelete;
        this.vDiagnosisClick = vDiagnosisClick;
        this.vDiagnosisMore = vDiagnosisMore;
        this.vOriginClassContinueClick = vOriginClassContinueClick;
        this.vOriginClassLine = vOriginClassLine;
        this.vOriginClassMore = vOriginClassMore;
        this.vSingleViewLine = vSingleViewLine;
        this.vSpaceBottom = vSpaceBottom;
        this.vSpaceDiagnosis = vSpaceDiagnosis;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    /**
     * A parent is required because the layout's views are attached to it straight away, and the
     * lookup then runs against the parent rather than against a returned child.
     */
    public static CourseViewCartCourseDetailItemBinding inflate(LayoutInflater inflater,
                                                                ViewGroup parent) {
        // Checked first because bind is handed parent, not the inflated result; without a parent
        // the layout's views would not be attached anywhere bind could search.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The two-argument LayoutInflater.inflate attaches to a non-null root, and its return
        // value is ignored here. The lookup that follows works only because the new views are now
        // descendants of parent. Calling this twice on one parent adds a second copy, and
        // findViewById would then resolve each id to whichever match it reaches first.
        inflater.inflate(R.layout.course_view_cart_course_detail_item, parent);
        return bind(parent);
    }

    /**
     * Every view is required and no field may be null. The lookups run in declaration order, and
     * the first null stops the whole bind. findViewById searches rootView and all its descendants,
     * so the ids may sit at any depth below it.
     */
    public static CourseViewCartCourseDetailItemBinding bind(View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // The block cannot fall through: it either returns the finished holder or breaks, so the
        // code after it runs only on failure.
        missingId: {
            // Each step writes id before its lookup, so at a break id is the one just tried. For
            // example, if bookView is found but courseLabel is not, id ends as R.id.courseLabel
            // and every later lookup is skipped.
            id = R.id.bookView;
            // The generic findViewById result is cast to the local's declared type. A view of the
            // wrong class at this id throws ClassCastException here instead of breaking, since
            // only null is tested.
            CartStageItemView bookView = rootView.findViewById(id);
            if (bookView == null) {
                break missingId;
            }

            id = R.id.courseLabel;
            CourseLableView courseLabel = rootView.findViewById(id);
            if (courseLabel == null) {
                break missingId;
            }

            id = R.id.coursePlayBackIcon;
            View coursePlayBackIcon = rootView.findViewById(id);
            if (coursePlayBackIcon == null) {
                break missingId;
            }

            id = R.id.coursePlayBackTv;
            TextView coursePlayBackTv = rootView.findViewById(id);
            if (coursePlayBackTv == null) {
                break missingId;
            }

            id = R.id.coursePlayTips;
            TextView coursePlayTips = rootView.findViewById(id);
            if (coursePlayTips == null) {
                break missingId;
            }

            id = R.id.courseTvBuyTypeExtend;
            TextView courseTvBuyTypeExtend = rootView.findViewById(id);
            if (courseTvBuyTypeExtend == null) {
                break missingId;
            }

            id = R.id.courseTvTrialRule;
            TextView courseTvTrialRule = rootView.findViewById(id);
            if (courseTvTrialRule == null) {
                break missingId;
            }

            id = R.id.courseTvTrialRuleIcon;
            ImageView courseTvTrialRuleIcon = rootView.findViewById(id);
            if (courseTvTrialRuleIcon == null) {
                break missingId;
            }

            id = R.id.groupBook;
            // Groups are looked up like ordinary children because Group is itself a View placed in
            // the tree.
            Group groupBook = rootView.findViewById(id);
            if (groupBook == null) {
                break missingId;
            }

            id = R.id.groupCollectCoupons;
            Group groupCollectCoupons = rootView.findViewById(id);
            if (groupCollectCoupons == null) {
                break missingId;
            }

            id = R.id.groupOriginClass;
            Group groupOriginClass = rootView.findViewById(id);
            if (groupOriginClass == null) {
                break missingId;
            }

            id = R.id.groupSingleView;
            Group groupSingleView = rootView.findViewById(id);
            if (groupSingleView == null) {
                break missingId;
            }

            id = R.id.ivAddPurchaseArrow;
            ImageView ivAddPurchaseArrow = rootView.findViewById(id);
            if (ivAddPurchaseArrow == null) {
                break missingId;
            }

            id = R.id.ivCheckStatus;
            ImageView ivCheckStatus = rootView.findViewById(id);
            if (ivCheckStatus == null) {
                break missingId;
            }

            id = R.id.ivSinglePriceLabelAngle;
            ImageView ivSinglePriceLabelAngle = rootView.findViewById(id);
            if (ivSinglePriceLabelAngle == null) {
                break missingId;
            }

            id = R.id.llAddPurchaseEntry;
            LinearLayout llAddPurchaseEntry = rootView.findViewById(id);
            if (llAddPurchaseEntry == null) {
                break missingId;
            }

            id = R.id.mainContainer;
            ConstraintLayout mainContainer = rootView.findViewById(id);
            if (mainContainer == null) {
                break missingId;
            }

            id = R.id.rvStage;
            // Same cast rule as bookView: a missing view breaks with this id, but a view of
            // another class throws instead.
            CartCourseStageListView rvStage = rootView.findViewById(id);
            if (rvStage == null) {
                break missingId;
            }

            id = R.id.spaceSingleViewBottom;
            // Must be the androidx.legacy Space; an android.widget.Space at this id fails the cast
            // rather than the null check.
            Space spaceSingleViewBottom = rootView.findViewById(id);
            if (spaceSingleViewBottom == null) {
                break missingId;
            }

            id = R.id.tvAddPurchaseAction;
            TextView tvAddPurchaseAction = rootView.findViewById(id);
            if (tvAddPurchaseAction == null) {
                break missingId;
            }

            id = R.id.tvAddPurchaseText;
            TextView tvAddPurchaseText = rootView.findViewById(id);
            if (tvAddPurchaseText == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBuyType;
            TextView tvBuyType = rootView.findViewById(id);
            if (tvBuyType == null) {
                break missingId;
            }

            id = R.id.tvClassCount;
            TextView tvClassCount = rootView.findViewById(id);
            if (tvClassCount == null) {
                break missingId;
            }

            id = R.id.tvCollectCoupons;
            TextView tvCollectCoupons = rootView.findViewById(id);
            if (tvCollectCoupons == null) {
                break missingId;
            }

            id = R.id.tvCollectCouponsLabel;
            TextView tvCollectCouponsLabel = rootView.findViewById(id);
            if (tvCollectCouponsLabel == null) {
                break missingId;
            }

            id = R.id.tvCollectCouponsPrice;
            TextView tvCollectCouponsPrice = rootView.findViewById(id);
            if (tvCollectCouponsPrice == null) {
                break missingId;
            }

            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDiagnosis;
            TextView tvDiagnosis = rootView.findViewById(id);
            if (tvDiagnosis == null) {
                break missingId;
            }

            id = R.id.tvDiagnosisLabel;
            TextView tvDiagnosisLabel = rootView.findViewById(id);
            if (tvDiagnosisLabel == null) {
                break missingId;
            }

            id = R.id.tvOriginClassContinue;
            TextView tvOriginClassContinue = rootView.findViewById(id);
            if (tvOriginClassContinue == null) {
                break missingId;
            }

            id = R.id.tvSingleAddPriceLabel;
            TextView tvSingleAddPriceLabel = rootView.findViewById(id);
            if (tvSingleAddPriceLabel == null) {
                break missingId;
            }

            id = R.id.tvSingleCount;
            TextView tvSingleCount = rootView.findViewById(id);
            if (tvSingleCount == null) {
                break missingId;
            }

            id = R.id.tvSinglePrice;
            TextView tvSinglePrice = rootView.findViewById(id);
            if (tvSinglePrice == null) {
                break missingId;
            }

            id = R.id.tvSinglePriceLabel;
            TextView tvSinglePriceLabel = rootView.findViewById(id);
            if (tvSinglePriceLabel == null) {
                break missingId;
            }

            id = R.id.tvTeachers;
            TextView tvTeachers = rootView.findViewById(id);
            if (tvTeachers == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tvToOriginClass;
            TextView tvToOriginClass = rootView.findViewById(id);
            if (tvToOriginClass == null) {
                break missingId;
            }

            id = R.id.vBookViewLine;
            View vBookViewLine = rootView.findViewById(id);
            if (vBookViewLine == null) {
                break missingId;
            }

            id = R.id.vCollectCouponsClick;
            View vCollectCouponsClick = rootView.findViewById(id);
            if (vCollectCouponsClick == null) {
                break missingId;
            }

            id = R.id.vCollectCouponsLine;
            View vCollectCouponsLine = rootView.findViewById(id);
            if (vCollectCouponsLine == null) {
                break missingId;
            }

            id = R.id.vCollectCouponsMore;
            View vCollectCouponsMore = rootView.findViewById(id);
            if (vCollectCouponsMore == null) {
                break missingId;
            }

            id = R.id.vDelete;
            View vDelete = rootView.findViewById(id);
            if (vDelete == null) {
                break missingId;
            }

            id = R.id.vDiagnosisClick;
            View vDiagnosisClick = rootView.findViewById(id);
            if (vDiagnosisClick == null) {
                break missingId;
            }

            id = R.id.vDiagnosisMore;
            View vDiagnosisMore = rootView.findViewById(id);
            if (vDiagnosisMore == null) {
                break missingId;
            }

            id = R.id.vOriginClassContinueClick;
            View vOriginClassContinueClick = rootView.findViewById(id);
            if (vOriginClassContinueClick == null) {
                break missingId;
            }

            id = R.id.vOriginClassLine;
            View vOriginClassLine = rootView.findViewById(id);
            if (vOriginClassLine == null) {
                break missingId;
            }

            id = R.id.vOriginClassMore;
            View vOriginClassMore = rootView.findViewById(id);
            if (vOriginClassMore == null) {
                break missingId;
            }

            id = R.id.vSingleViewLine;
            View vSingleViewLine = rootView.findViewById(id);
            if (vSingleViewLine == null) {
                break missingId;
            }

            id = R.id.vSpaceBottom;
            // These last two lookups follow the same order and rules, so a missing bottom space is
            // reported only after all earlier ids were found.
            Space vSpaceBottom = rootView.findViewById(id);
            if (vSpaceBottom == null) {
                break missingId;
            }

            id = R.id.vSpaceDiagnosis;
            Space vSpaceDiagnosis = rootView.findViewById(id);
            if (vSpaceDiagnosis == null) {
                break missingId;
            }

            // Reached only when all lookups returned non-null. The argument order must match the
            // constructor's parameter order exactly, since neighbouring parameters often share a
            // type.
            return new CourseViewCartCourseDetailItemBinding(rootView, bookView, courseLabel,
                    coursePlayBackIcon, coursePlayBackTv, coursePlayTips, courseTvBuyTypeExtend,
                    courseTvTrialRule, courseTvTrialRuleIcon, groupBook, groupCollectCoupons,
                    groupOriginClass, groupSingleView, ivAddPurchaseArrow, ivCheckStatus,
                    ivSinglePriceLabelAngle, llAddPurchaseEntry, mainContainer, rvStage,
                    spaceSingleViewBottom, tvAddPurchaseAction, tvAddPurchaseText, tvAddress,
                    tvBuyType, tvClassCount, tvCollectCoupons, tvCollectCouponsLabel,
                    tvCollectCouponsPrice, tvDelete, tvDiagnosis, tvDiagnosisLabel,
                    tvOriginClassContinue, tvSingleAddPriceLabel, tvSingleCount, tvSinglePrice,
                    tvSinglePriceLabel, tvTeachers, tvTime, tvToOriginClass, vBookViewLine,
                    vCollectCouponsClick, vCollectCouponsLine, vCollectCouponsMore, vDelete,
                    vDiagnosisClick, vDiagnosisMore, vOriginClassContinueClick, vOriginClassLine,
                    vOriginClassMore, vSingleViewLine, vSpaceBottom, vSpaceDiagnosis);
        }
        // Turns the numeric id into its entry name; for example, a failed R.id.tvTime gives
        // "tvTime", so the message names the view as written in the layout. getResourceEntryName
        // throws Resources.NotFoundException if the id has no entry in these resources.
        String missingId = rootView.getResources().getResourceEntryName(id);
        // Throwing instead of returning null means callers never receive a partly bound holder.
        // The message carries only the first missing id, so several gaps in a layout show up one
        // at a time.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
