/*
 * Gives typed access to the twenty-six child views of the item_coupon_list layout plus its
 * ConstraintLayout root. Both inflate overloads load the layout and hand the root to bind. bind
 * looks the children up by id in a fixed order, stops at the first one absent and throws with that
 * field's name. When all are found, bind passes them in the same order to the private constructor,
 * which stores each in a final public field. The binding holds no other state, so it stays tied to
 * the one inflated view tree.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.FlowLayout;

public final class ItemCouponListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCoupon2use;

  @NonNull
  public final FlowLayout couponTagFlow;

  @NonNull
  public final Guideline itemCouponEndGuideline;

  /**
   * Declared as a plain View rather than a Guideline, so bind accepts any view class under
   * item_coupon_mid_guideline.
   */
  @NonNull
  public final View itemCouponMidGuideline;

  @NonNull
  public final Guideline itemCouponStartGuideline;

  @NonNull
  public final ImageView itemCouponTopBg;

  @NonNull
  public final Guideline itemCouponTopGuideline;

  @NonNull
  public final ImageView ivCouponCheck;

  @NonNull
  public final ImageView ivCouponDefaultTips;

  @NonNull
  public final ImageView ivCouponUseless;

  @NonNull
  public final LinearLayout layoutDiscount;

  @NonNull
  public final RelativeLayout rlCouponBottom;

  /**
   * Typed as a plain View; bind only requires that some view with this id exists.
   */
  @NonNull
  public final View testA;

  @NonNull
  public final TextView tvCouponCount;

  @NonNull
  public final TextView tvCouponDetail;

  /**
   * Typed as ImageView, so the view under tv_coupon_detail_icon must be an ImageView or a subclass
   * of it.
   */
  @NonNull
  public final ImageView tvCouponDetailIcon;

  @NonNull
  public final TextView tvCouponDiscount;

  @NonNull
  public final TextView tvCouponNew;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final LinearLayout tvCouponTitleLl;

  @NonNull
  public final TextView tvDetailInfo;

  @NonNull
  public final TextView tvFullCount;

  @NonNull
  public final TextView tvOriginCoupon;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvOriginTag;

  @NonNull
  public final TextView tvYmb;

  /**
   * Arguments are positional and many share the type TextView or ImageView, so a swapped pair
   * compiles and silently binds the wrong views. The order here must match the call at the end of
   * bind.
   */
  private ItemCouponListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCoupon2use,
      @NonNull FlowLayout couponTagFlow, @NonNull Guideline itemCouponEndGuideline,
      @NonNull View itemCouponMidGuideline, @NonNull Guideline itemCouponStartGuideline,
      @NonNull ImageView itemCouponTopBg, @NonNull Guideline itemCouponTopGuideline,
      @NonNull ImageView ivCouponCheck, @NonNull ImageView ivCouponDefaultTips,
      @NonNull ImageView ivCouponUseless, @NonNull LinearLayout layoutDiscount,
      @NonNull RelativeLayout rlCouponBottom, @NonNull View testA, @NonNull TextView tvCouponCount,
      @NonNull TextView tvCouponDetail, @NonNull ImageView tvCouponDetailIcon,
      @NonNull TextView tvCouponDiscount, @NonNull TextView tvCouponNew,
      @NonNull TextView tvCouponTitle, @NonNull LinearLayout tvCouponTitleLl,
      @NonNull TextView tvDetailInfo, @NonNull TextView tvFullCount,
      @NonNull TextView tvOriginCoupon, @NonNull TextView tvOriginPrice,
      @NonNull TextView tvOriginTag, @NonNull TextView tvYmb) {
    this.rootView = rootView;
    this.btnCoupon2use = btnCoupon2use;
    this.couponTagFlow = couponTagFlow;
    this.itemCouponEndGuideline = itemCouponEndGuideline;
    this.itemCouponMidGuideline = itemCouponMidGuideline;
    this.itemCouponStartGuideline = itemCouponStartGuideline;
    this.itemCouponTopBg = itemCouponTopBg;
    this.itemCouponTopGuideline = itemCouponTopGuideline;
    this.ivCouponCheck = ivCouponCheck;
    this.ivCouponDefaultTips = ivCouponDefaultTips;
    this.ivCouponUseless = ivCouponUseless;
    this.layoutDiscount = layoutDiscount;
    this.rlCouponBottom = rlCouponBottom;
    this.testA = testA;
    this.tvCouponCount = tvCouponCount;
    this.tvCouponDetail = tvCouponDetail;
    this.tvCouponDetailIcon = tvCouponDetailIcon;
    this.tvCouponDiscount = tvCouponDiscount;
    this.tvCouponNew = tvCouponNew;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCouponTitleLl = tvCouponTitleLl;
    this.tvDetailInfo = tvDetailInfo;
    this.tvFullCount = tvFullCount;
    this.tvOriginCoupon = tvOriginCoupon;
    this.tvOriginPrice = tvOriginPrice;
    this.tvOriginTag = tvOriginTag;
    this.tvYmb = tvYmb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while the attach is done by hand. When attachToParent is true, parent must not be null. The
    // root is added before bind runs, so a failed bind leaves it attached.
    View root = inflater.inflate(R.layout.item_coupon_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingName;
    // A failed lookup breaks to the throw after this block, carrying whichever name was assigned
    // last; only a full pass reaches the return.
    missingId: {
      id = R.id.btn_coupon_2use;
      missingName = "btnCoupon2use";
      Button btnCoupon2use = rootView.findViewById(id);
      if (btnCoupon2use == null) {
        break missingId;
      }

      id = R.id.coupon_tag_flow;
      missingName = "couponTagFlow";
      // findViewById infers its return type from the variable. A view under coupon_tag_flow that
      // is not a FlowLayout therefore fails here with ClassCastException rather than returning
      // null.
      FlowLayout couponTagFlow = rootView.findViewById(id);
      if (couponTagFlow == null) {
        break missingId;
      }

      id = R.id.item_coupon_end_guideline;
      missingName = "itemCouponEndGuideline";
      // The three Guideline lookups are typed to the ConstraintLayout helper class, so each of
      // those ids must name a Guideline in the layout.
      Guideline itemCouponEndGuideline = rootView.findViewById(id);
      if (itemCouponEndGuideline == null) {
        break missingId;
      }

      id = R.id.item_coupon_mid_guideline;
      missingName = "itemCouponMidGuideline";
      View itemCouponMidGuideline = rootView.findViewById(id);
      if (itemCouponMidGuideline == null) {
        break missingId;
      }

      id = R.id.item_coupon_start_guideline;
      missingName = "itemCouponStartGuideline";
      Guideline itemCouponStartGuideline = rootView.findViewById(id);
      if (itemCouponStartGuideline == null) {
        break missingId;
      }

      id = R.id.item_coupon_top_bg;
      missingName = "itemCouponTopBg";
      ImageView itemCouponTopBg = rootView.findViewById(id);
      if (itemCouponTopBg == null) {
        break missingId;
      }

      id = R.id.item_coupon_top_guideline;
      missingName = "itemCouponTopGuideline";
      Guideline itemCouponTopGuideline = rootView.findViewById(id);
      if (itemCouponTopGuideline == null) {
        break missingId;
      }

      // For example, if the first seven views are present and iv_coupon_check is absent,
      // missingName is "ivCouponCheck" and the message reads "Missing required view with ID:
      // ivCouponCheck". Later views are not checked, so a second absent view goes unreported until
      // this one is present.
      id = R.id.iv_coupon_check;
      missingName = "ivCouponCheck";
      ImageView ivCouponCheck = rootView.findViewById(id);
      if (ivCouponCheck == null) {
        break missingId;
      }

      id = R.id.iv_coupon_default_tips;
      missingName = "ivCouponDefaultTips";
      ImageView ivCouponDefaultTips = rootView.findViewById(id);
      if (ivCouponDefaultTips == null) {
        break missingId;
      }

      id = R.id.iv_coupon_useless;
      missingName = "ivCouponUseless";
      ImageView ivCouponUseless = rootView.findViewById(id);
      if (ivCouponUseless == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      missingName = "layoutDiscount";
      LinearLayout layoutDiscount = rootView.findViewById(id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.rl_coupon_bottom;
      missingName = "rlCouponBottom";
      RelativeLayout rlCouponBottom = rootView.findViewById(id);
      if (rlCouponBottom == null) {
        break missingId;
      }

      // Like the other lookups, this search covers rootView and its descendants, so the id may sit
      // at any depth in the layout.
      id = R.id.testA;
      missingName = "testA";
      View testA = rootView.findViewById(id);
      if (testA == null) {
        break missingId;
      }

      id = R.id.tv_coupon_count;
      missingName = "tvCouponCount";
      TextView tvCouponCount = rootView.findViewById(id);
      if (tvCouponCount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail;
      missingName = "tvCouponDetail";
      TextView tvCouponDetail = rootView.findViewById(id);
      if (tvCouponDetail == null) {
        break missingId;
      }

      id = R.id.tv_coupon_detail_icon;
      missingName = "tvCouponDetailIcon";
      ImageView tvCouponDetailIcon = rootView.findViewById(id);
      if (tvCouponDetailIcon == null) {
        break missingId;
      }

      id = R.id.tv_coupon_discount;
      missingName = "tvCouponDiscount";
      TextView tvCouponDiscount = rootView.findViewById(id);
      if (tvCouponDiscount == null) {
        break missingId;
      }

      id = R.id.tv_coupon_new;
      missingName = "tvCouponNew";
      TextView tvCouponNew = rootView.findViewById(id);
      if (tvCouponNew == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title;
      missingName = "tvCouponTitle";
      TextView tvCouponTitle = rootView.findViewById(id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = R.id.tv_coupon_title_ll;
      missingName = "tvCouponTitleLl";
      // tvCouponTitleLl is a LinearLayout, not a TextView; if the layout changes that view's
      // class, this type must change with it.
      LinearLayout tvCouponTitleLl = rootView.findViewById(id);
      if (tvCouponTitleLl == null) {
        break missingId;
      }

      id = R.id.tv_detail_info;
      missingName = "tvDetailInfo";
      TextView tvDetailInfo = rootView.findViewById(id);
      if (tvDetailInfo == null) {
        break missingId;
      }

      id = R.id.tv_full_count;
      missingName = "tvFullCount";
      TextView tvFullCount = rootView.findViewById(id);
      if (tvFullCount == null) {
        break missingId;
      }

      // These three ids use camel-case resource names, unlike the snake-case ids around them, so
      // the R.id constants here match the field names letter for letter.
      id = R.id.tvOriginCoupon;
      missingName = "tvOriginCoupon";
      TextView tvOriginCoupon = rootView.findViewById(id);
      if (tvOriginCoupon == null) {
        break missingId;
      }

      id = R.id.tvOriginPrice;
      missingName = "tvOriginPrice";
      TextView tvOriginPrice = rootView.findViewById(id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tvOriginTag;
      missingName = "tvOriginTag";
      TextView tvOriginTag = rootView.findViewById(id);
      if (tvOriginTag == null) {
        break missingId;
      }

      id = R.id.tv_ymb;
      missingName = "tvYmb";
      TextView tvYmb = rootView.findViewById(id);
      if (tvYmb == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed, and the twenty-six children
      // follow the constructor's parameter order exactly.
      return new ItemCouponListBinding((ConstraintLayout) rootView, btnCoupon2use, couponTagFlow,
          itemCouponEndGuideline, itemCouponMidGuideline, itemCouponStartGuideline,
          itemCouponTopBg, itemCouponTopGuideline, ivCouponCheck, ivCouponDefaultTips,
          ivCouponUseless, layoutDiscount, rlCouponBottom, testA, tvCouponCount, tvCouponDetail,
          tvCouponDetailIcon, tvCouponDiscount, tvCouponNew, tvCouponTitle, tvCouponTitleLl,
          tvDetailInfo, tvFullCount, tvOriginCoupon, tvOriginPrice, tvOriginTag, tvYmb);
    }
    // Reached only through a break, so missingName is always set; the message names the field, not
    // the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
