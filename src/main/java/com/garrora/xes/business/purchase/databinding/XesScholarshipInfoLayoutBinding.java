/*
 * Exposes the six child views of xes_scholarship_info_layout, under a ConstraintLayout root, as
 * final public fields: an arrow image, four texts and a RecyclerView. inflate builds the tree and
 * always funnels into bind. bind looks up each child by ID in a fixed order and either returns a
 * fully populated binding or throws for the first absent view. This class only finds the
 * RecyclerView and sets no adapter or layout manager on it.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class XesScholarshipInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView downArrowIv;

  @NonNull
  public final TextView xesBurseClassNameIndateTv;

  @NonNull
  public final TextView xesBurseClassNameTv;

  /**
   * If the view at this ID is not a RecyclerView, the implicit cast in bind throws
   * ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final RecyclerView xesBurseClassUseRuleContentRv;

  @NonNull
  public final TextView xesBurseClassUseRuleTitle;

  @NonNull
  public final TextView xesBurseDiscountPriceTv;

  private XesScholarshipInfoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView downArrowIv, @NonNull TextView xesBurseClassNameIndateTv,
      @NonNull TextView xesBurseClassNameTv, @NonNull RecyclerView xesBurseClassUseRuleContentRv,
      @NonNull TextView xesBurseClassUseRuleTitle, @NonNull TextView xesBurseDiscountPriceTv) {
    this.rootView = rootView;
    this.downArrowIv = downArrowIv;
    this.xesBurseClassNameIndateTv = xesBurseClassNameIndateTv;
    this.xesBurseClassNameTv = xesBurseClassNameTv;
    this.xesBurseClassUseRuleContentRv = xesBurseClassUseRuleContentRv;
    this.xesBurseClassUseRuleTitle = xesBurseClassUseRuleTitle;
    this.xesBurseDiscountPriceTv = xesBurseDiscountPriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesScholarshipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no layout params are generated for the root, and the caller supplies
    // them when adding it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesScholarshipInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root, which bind then
    // casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.xes_scholarship_info_layout, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesScholarshipInfoLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    String missingName;
    // Every break from this labeled block skips the return and falls through to the throw.
    missingId: {
      missingName = "downArrowIv";
      ImageView downArrowIv = rootView.findViewById(R.id.down_arrow_iv);
      if (downArrowIv == null) {
        break missingId;
      }

      missingName = "xesBurseClassNameIndateTv";
      TextView xesBurseClassNameIndateTv = rootView.findViewById(R.id.xes_burse_class_name_indate_tv);
      if (xesBurseClassNameIndateTv == null) {
        break missingId;
      }

      missingName = "xesBurseClassNameTv";
      TextView xesBurseClassNameTv = rootView.findViewById(R.id.xes_burse_class_name_tv);
      if (xesBurseClassNameTv == null) {
        break missingId;
      }

      missingName = "xesBurseClassUseRuleContentRv";
      RecyclerView xesBurseClassUseRuleContentRv = rootView.findViewById(R.id.xes_burse_class_use_rule_content_rv);
      if (xesBurseClassUseRuleContentRv == null) {
        break missingId;
      }

      missingName = "xesBurseClassUseRuleTitle";
      TextView xesBurseClassUseRuleTitle = rootView.findViewById(R.id.xes_burse_class_use_rule_title);
      if (xesBurseClassUseRuleTitle == null) {
        break missingId;
      }

      missingName = "xesBurseDiscountPriceTv";
      TextView xesBurseDiscountPriceTv = rootView.findViewById(R.id.xes_burse_discount_price_tv);
      if (xesBurseDiscountPriceTv == null) {
        break missingId;
      }

      // Reached only after all six lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new XesScholarshipInfoLayoutBinding((ConstraintLayout) rootView, downArrowIv,
          xesBurseClassNameIndateTv, xesBurseClassNameTv, xesBurseClassUseRuleContentRv,
          xesBurseClassUseRuleTitle, xesBurseDiscountPriceTv);
    }
    // For example, a layout missing both down_arrow_iv and xes_burse_discount_price_tv reports
    // downArrowIv, because the first failed check breaks before later names are set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
