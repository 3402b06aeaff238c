/*
 * Binds the views of the goods-detail layout (course_activity_goods_detail) to typed final fields.
 * Both inflate overloads end in bind, which looks up twenty-one child views by ID in a fixed order
 * and passes them, with the root, to the private constructor. A binding therefore exists only when
 * every lookup succeeded. The first view not found stops bind with a NullPointerException that
 * names it. Once built, the binding holds only these view references and never changes them.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.widget.CommonKtxCourseLabel;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.app.resource.widget.badgeview.QBadgeView;
import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.mvvm.detail.view.DetailBannerView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailDetailView;
import com.garrora.xes.business.course.mvvm.detail.view.DetailGoodsView;
import com.garrora.xes.business.course.widget.ResizableImageView;

public final class CourseActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
   * the plain View the ViewBinding interface declares.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is assigned once in the constructor, from a lookup that bind has
   * already checked against null, so callers can use them without null checks.
   */
  @NonNull
  public final DetailBannerView bannerView;

  @NonNull
  public final AppCompatImageView btnBack;

  @NonNull
  public final AppCompatTextView btnBok;

  @NonNull
  public final AppCompatTextView btnOpe;

  @NonNull
  public final QBadgeView bvCartNum;

  @NonNull
  public final ConstraintLayout clBottomView;

  @NonNull
  public final DetailDetailView detailView;

  @NonNull
  public final EmptyView errorView;

  @NonNull
  public final DetailGoodsView goodsView;

  @NonNull
  public final AppCompatImageView ivCart;

  @NonNull
  public final AppCompatImageView ivCustomerService;

  @NonNull
  public final LinearLayout layoutCart;

  @NonNull
  public final LinearLayout layoutCustomerService;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final NestedScrollView scrollMain;

  @NonNull
  public final Space space;

  @NonNull
  public final CommonKtxCourseLabel titleCourseLabel;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvCart;

  @NonNull
  public final AppCompatTextView tvCustomerService;

  @NonNull
  public final ResizableImageView vFullFrame;

  /**
   * Private, so bind is the only way to build an instance and its null checks are the only guard;
   * several parameters share a type, so a swapped argument in bind would still compile, and the
   * order there must match this signature.
   */
  private CourseActivityGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull DetailBannerView bannerView, @NonNull AppCompatImageView btnBack,
      @NonNull AppCompatTextView btnBok, @NonNull AppCompatTextView btnOpe,
      @NonNull QBadgeView bvCartNum, @NonNull ConstraintLayout clBottomView,
      @NonNull DetailDetailView detailView, @NonNull EmptyView errorView,
      @NonNull DetailGoodsView goodsView, @NonNull AppCompatImageView ivCart,
      @NonNull AppCompatImageView ivCustomerService, @NonNull LinearLayout layoutCart,
      @NonNull LinearLayout layoutCustomerService, @NonNull LinearLayout mainContainer,
      @NonNull NestedScrollView scrollMain, @NonNull Space space,
      @NonNull CommonKtxCourseLabel titleCourseLabel, @NonNull ConstraintLayout toolbar,
      @NonNull AppCompatTextView tvCart, @NonNull AppCompatTextView tvCustomerService,
      @NonNull ResizableImageView vFullFrame) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btnBack = btnBack;
    this.btnBok = btnBok;
    this.btnOpe = btnOpe;
    this.bvCartNum = bvCartNum;
    this.clBottomView = clBottomView;
    this.detailView = detailView;
    this.errorView = errorView;
    this.goodsView = goodsView;
    this.ivCart = ivCart;
    this.ivCustomerService = ivCustomerService;
    this.layoutCart = layoutCart;
    this.layoutCustomerService = layoutCustomerService;
    this.mainContainer = mainContainer;
    this.scrollMain = scrollMain;
    this.space = space;
    this.titleCourseLabel = titleCourseLabel;
    this.toolbar = toolbar;
    this.tvCart = tvCart;
    this.tvCustomerService = tvCustomerService;
    this.vFullFrame = vFullFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the inflated root has no
   * container to derive its layout parameters from.
   */
  @NonNull
  public static CourseActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true: LayoutInflater then
    // returns the inflated root, whereas true would return parent. parent only supplies layout
    // parameters, and attaching is done by hand below so bind always receives the layout's own
    // root.
    View root = inflater.inflate(R.layout.course_activity_goods_detail, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: its descendants are searched by ID, and it is also
   * cast to ConstraintLayout below.
   */
  @NonNull
  public static CourseActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its view name first, so a missing view can be reported by name.
    String missingId;
    // A break anywhere in this labelled block skips the return and lands on the throw after it,
    // carrying whatever name missingId last held.
    missingId: {
      missingId = "bannerView";
      DetailBannerView bannerView = rootView.findViewById(R.id.bannerView);
      if (bannerView == null) {
        break missingId;
      }

      // For example, if the layout has no btnBack, this lookup returns null and the break fires
      // with missingId set to "btnBack". bind then throws "Missing required view with ID:
      // btnBack".
      missingId = "btnBack";
      AppCompatImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnBok";
      AppCompatTextView btnBok = rootView.findViewById(R.id.btnBok);
      if (btnBok == null) {
        break missingId;
      }

      missingId = "btnOpe";
      AppCompatTextView btnOpe = rootView.findViewById(R.id.btnOpe);
      if (btnOpe == null) {
        break missingId;
      }

      missingId = "bvCartNum";
      QBadgeView bvCartNum = rootView.findViewById(R.id.bvCartNum);
      if (bvCartNum == null) {
        break missingId;
      }

      missingId = "clBottomView";
      ConstraintLayout clBottomView = rootView.findViewById(R.id.clBottomView);
      if (clBottomView == null) {
        break missingId;
      }

      missingId = "detailView";
      DetailDetailView detailView = rootView.findViewById(R.id.detailView);
      if (detailView == null) {
        break missingId;
      }

      missingId = "errorView";
      EmptyView errorView = rootView.findViewById(R.id.errorView);
      if (errorView == null) {
        break missingId;
      }

      missingId = "goodsView";
      DetailGoodsView goodsView = rootView.findViewById(R.id.goodsView);
      if (goodsView == null) {
        break missingId;
      }

      missingId = "ivCart";
      AppCompatImageView ivCart = rootView.findViewById(R.id.ivCart);
      if (ivCart == null) {
        break missingId;
      }

      missingId = "ivCustomerService";
      AppCompatImageView ivCustomerService = rootView.findViewById(R.id.ivCustomerService);
      if (ivCustomerService == null) {
        break missingId;
      }

      missingId = "layoutCart";
      LinearLayout layoutCart = rootView.findViewById(R.id.layoutCart);
      if (layoutCart == null) {
        break missingId;
      }

      missingId = "layoutCustomerService";
      LinearLayout layoutCustomerService = rootView.findViewById(R.id.layoutCustomerService);
      if (layoutCustomerService == null) {
        break missingId;
      }

      missingId = "mainContainer";
      LinearLayout mainContainer = rootView.findViewById(R.id.mainContainer);
      if (mainContainer == null) {
        break missingId;
      }

      missingId = "scrollMain";
      NestedScrollView scrollMain = rootView.findViewById(R.id.scrollMain);
      if (scrollMain == null) {
        break missingId;
      }

      missingId = "space";
      Space space = rootView.findViewById(R.id.space);
      if (space == null) {
        break missingId;
      }

      missingId = "titleCourseLabel";
      CommonKtxCourseLabel titleCourseLabel = rootView.findViewById(R.id.titleCourseLabel);
      if (titleCourseLabel == null) {
        break missingId;
      }

      missingId = "toolbar";
      ConstraintLayout toolbar = rootView.findViewById(R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }

      missingId = "tvCart";
      AppCompatTextView tvCart = rootView.findViewById(R.id.tvCart);
      if (tvCart == null) {
        break missingId;
      }

      missingId = "tvCustomerService";
      AppCompatTextView tvCustomerService = rootView.findViewById(R.id.tvCustomerService);
      if (tvCustomerService == null) {
        break missingId;
      }

      missingId = "vFullFrame";
      ResizableImageView vFullFrame = rootView.findViewById(R.id.vFullFrame);
      if (vFullFrame == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned views; the cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new CourseActivityGoodsDetailBinding((ConstraintLayout) rootView, bannerView, btnBack,
          btnBok, btnOpe, bvCartNum, clBottomView, detailView, errorView, goodsView, ivCart,
          ivCustomerService, layoutCart, layoutCustomerService, mainContainer, scrollMain, space,
          titleCourseLabel, toolbar, tvCart, tvCustomerService, vFullFrame);
    }
    // Only the first missing view in lookup order is named: if both space and toolbar are absent,
    // the message names space, because it is checked first and its break stops further lookups.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
