/*
 * Binds eighteen views of the course_view_add_purchase layout into typed fields. The layout is
 * inflated directly into a required parent, and bind runs on that parent, so getRoot returns the
 * parent rather than a view created from the layout. bind looks up the children by id, in
 * alphabetical order of their resource names. The first one missing aborts with a
 * NullPointerException naming its field; otherwise every field is set once through the private
 * constructor.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.garrora.xes.app.common.ktx.widget.EmptyView;
import com.garrora.xes.business.purchase.R;

public final class CourseViewAddPurchaseBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind. It is typed as View because bind
   * applies no cast to it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout clContent;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddProducts;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llEmptyAddProducts;

  @NonNull
  public final LinearLayout llMainProducts;

  @NonNull
  public final LinearLayout llTitleTexts;

  @NonNull
  public final LottieAnimationView lottieLoading;

  @NonNull
  public final NestedScrollView nsvContent;

  @NonNull
  public final RelativeLayout rlTitleArea;

  @NonNull
  public final TextView tvAddSectionLabel;

  @NonNull
  public final TextView tvGoAdd;

  @NonNull
  public final TextView tvMainSectionLabel;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final LinearLayout tvViewMore;

  /**
   * Only bind calls this, and only after every argument has passed its null check. None of the
   * nineteen stored references can therefore be null.
   */
  private CourseViewAddPurchaseBinding(@NonNull View rootView, @NonNull RelativeLayout clContent,
      @NonNull EmptyView emptyView, @NonNull ImageView ivBackground, @NonNull ImageView ivClose,
      @NonNull LinearLayout llAddProducts, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llEmptyAddProducts, @NonNull LinearLayout llMainProducts,
      @NonNull LinearLayout llTitleTexts, @NonNull LottieAnimationView lottieLoading,
      @NonNull NestedScrollView nsvContent, @NonNull RelativeLayout rlTitleArea,
      @NonNull TextView tvAddSectionLabel, @NonNull TextView tvGoAdd,
      @NonNull TextView tvMainSectionLabel, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle,
      @NonNull LinearLayout tvViewMore) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.emptyView = emptyView;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.llAddProducts = llAddProducts;
    this.llContent = llContent;
    this.llEmptyAddProducts = llEmptyAddProducts;
    this.llMainProducts = llMainProducts;
    this.llTitleTexts = llTitleTexts;
    this.lottieLoading = lottieLoading;
    this.nsvContent = nsvContent;
    this.rlTitleArea = rlTitleArea;
    this.tvAddSectionLabel = tvAddSectionLabel;
    this.tvGoAdd = tvGoAdd;
    this.tvMainSectionLabel = tvMainSectionLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
    this.tvViewMore = tvViewMore;
  }

  /**
   * When the binding came from inflate, this returns that parent. Removing getRoot from its
   * hierarchy then removes the parent, not just this layout's views.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseViewAddPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent before inflating, because the views must be added to parent and bind
    // searches from it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the views to a non-null parent. Its return value is not
    // kept because bind starts from parent anyway. Calling this twice on one parent adds the views
    // twice, and bind's lookups then return the first match in parent's traversal.
    inflater.inflate(R.layout.course_view_add_purchase, parent);
    return bind(parent);
  }

  /**
   * Also works on a hierarchy that was inflated some other way. rootView only needs to contain all
   * eighteen ids with views of the expected classes, or the typed assignments throw
   * ClassCastException.
   */
  @NonNull
  public static CourseViewAddPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by it.
    int id;
    String missingView;
    missingId: {
      // The first failed lookup decides the error. For example, if ll_content is absent, the five
      // lookups through ll_add_products succeed, and missingView is "llContent" when the null
      // check breaks.
      id = R.id.cl_content;
      missingView = "clContent";
      RelativeLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.empty_view;
      missingView = "emptyView";
      EmptyView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.iv_background;
      missingView = "ivBackground";
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_close;
      missingView = "ivClose";
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_products;
      missingView = "llAddProducts";
      LinearLayout llAddProducts = rootView.findViewById(id);
      if (llAddProducts == null) {
        break missingId;
      }

      id = R.id.ll_content;
      missingView = "llContent";
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_empty_add_products;
      missingView = "llEmptyAddProducts";
      LinearLayout llEmptyAddProducts = rootView.findViewById(id);
      if (llEmptyAddProducts == null) {
        break missingId;
      }

      id = R.id.ll_main_products;
      missingView = "llMainProducts";
      LinearLayout llMainProducts = rootView.findViewById(id);
      if (llMainProducts == null) {
        break missingId;
      }

      id = R.id.ll_title_texts;
      missingView = "llTitleTexts";
      LinearLayout llTitleTexts = rootView.findViewById(id);
      if (llTitleTexts == null) {
        break missingId;
      }

      id = R.id.lottie_loading;
      missingView = "lottieLoading";
      LottieAnimationView lottieLoading = rootView.findViewById(id);
      if (lottieLoading == null) {
        break missingId;
      }

      id = R.id.nsv_content;
      missingView = "nsvContent";
      NestedScrollView nsvContent = rootView.findViewById(id);
      if (nsvContent == null) {
        break missingId;
      }

      id = R.id.rl_title_area;
      missingView = "rlTitleArea";
      RelativeLayout rlTitleArea = rootView.findViewById(id);
      if (rlTitleArea == null) {
        break missingId;
      }

      id = R.id.tv_add_section_label;
      missingView = "tvAddSectionLabel";
      TextView tvAddSectionLabel = rootView.findViewById(id);
      if (tvAddSectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_go_add;
      missingView = "tvGoAdd";
      TextView tvGoAdd = rootView.findViewById(id);
      if (tvGoAdd == null) {
        break missingId;
      }

      id = R.id.tv_main_section_label;
      missingView = "tvMainSectionLabel";
      TextView tvMainSectionLabel = rootView.findViewById(id);
      if (tvMainSectionLabel == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      missingView = "tvSubtitle";
      TextView tvSubtitle = rootView.findViewById(id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      missingView = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_view_more;
      missingView = "tvViewMore";
      LinearLayout tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order, which matches the lookup order.
      // Swapping two of the same type, such as two of the LinearLayouts, would still compile but
      // bind the wrong fields.
      return new CourseViewAddPurchaseBinding(rootView, clContent, emptyView, ivBackground, ivClose,
          llAddProducts, llContent, llEmptyAddProducts, llMainProducts, llTitleTexts,
          lottieLoading, nsvContent, rlTitleArea, tvAddSectionLabel, tvGoAdd, tvMainSectionLabel,
          tvSubtitle, tvTitle, tvViewMore);
    }
    // Reached only through a break from the labeled block above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}
