/*
 * Holds typed references to the views of the xes_burse_class_layout layout, so callers skip their
 * own lookups. Either inflate overload builds the view tree and passes its root to bind. bind
 * finds eight child views by ID and then either builds the binding or throws for the first view it
 * can't find. All fields are final and set once in the private constructor, so an instance exists
 * only when every view was found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.ScholarshipInfoLayout;

public final class XesBurseClassLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout xesBurseClassBottomPriceRl;

  @NonNull
  public final TextView xesBurseOrderNumCopyTv;

  @NonNull
  public final TextView xesBurseOrderNumTv;

  @NonNull
  public final RelativeLayout xesBurseOrderOpRl;

  @NonNull
  public final TextView xesBursePaymentTimeTv;

  @NonNull
  public final TextView xesBursePriceTv;

  @NonNull
  public final TextView xesBurseSingTv;

  /**
   * If the view at this ID is not a ScholarshipInfoLayout, the implicit cast in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final ScholarshipInfoLayout xesScholarshipScholarshipInfoLayout;

  private XesBurseClassLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout xesBurseClassBottomPriceRl, @NonNull TextView xesBurseOrderNumCopyTv,
      @NonNull TextView xesBurseOrderNumTv, @NonNull RelativeLayout xesBurseOrderOpRl,
      @NonNull TextView xesBursePaymentTimeTv, @NonNull TextView xesBursePriceTv,
      @NonNull TextView xesBurseSingTv, @NonNull ScholarshipInfoLayout xesScholarshipScholarshipInfoLayout) {
    this.rootView = rootView;
    this.xesBurseClassBottomPriceRl = xesBurseClassBottomPriceRl;
    this.xesBurseOrderNumCopyTv = xesBurseOrderNumCopyTv;
    this.xesBurseOrderNumTv = xesBurseOrderNumTv;
    this.xesBurseOrderOpRl = xesBurseOrderOpRl;
    this.xesBursePaymentTimeTv = xesBursePaymentTimeTv;
    this.xesBursePriceTv = xesBursePriceTv;
    this.xesBurseSingTv = xesBurseSingTv;
    this.xesScholarshipScholarshipInfoLayout = xesScholarshipScholarshipInfoLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesBurseClassLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, so the caller must supply them
    // when adding it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesBurseClassLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here so the inflater returns this layout's own root, which bind
    // needs; with true it would return the parent instead. The parent, when given, only supplies
    // layout params.
    View root = inflater.inflate(R.layout.xes_burse_class_layout, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; with a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesBurseClassLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the exception can report the first missing view.
    String missingName;
    // Any break leaves this labeled block, skips the constructor call and lands on the throw
    // below.
    missingId: {
      missingName = "xesBurseClassBottomPriceRl";
      RelativeLayout xesBurseClassBottomPriceRl = rootView.findViewById(R.id.xes_burse_class_bottom_price_rl);
      if (xesBurseClassBottomPriceRl == null) {
        break missingId;
      }

      missingName = "xesBurseOrderNumCopyTv";
      TextView xesBurseOrderNumCopyTv = rootView.findViewById(R.id.xes_burse_order_num_copy_tv);
      if (xesBurseOrderNumCopyTv == null) {
        break missingId;
      }

      missingName = "xesBurseOrderNumTv";
      TextView xesBurseOrderNumTv = rootView.findViewById(R.id.xes_burse_order_num_tv);
      if (xesBurseOrderNumTv == null) {
        break missingId;
      }

      missingName = "xesBurseOrderOpRl";
      RelativeLayout xesBurseOrderOpRl = rootView.findViewById(R.id.xes_burse_order_op_rl);
      if (xesBurseOrderOpRl == null) {
        break missingId;
      }

      missingName = "xesBursePaymentTimeTv";
      TextView xesBursePaymentTimeTv = rootView.findViewById(R.id.xes_burse_payment_time_tv);
      if (xesBursePaymentTimeTv == null) {
        break missingId;
      }

      missingName = "xesBursePriceTv";
      TextView xesBursePriceTv = rootView.findViewById(R.id.xes_burse_price_tv);
      if (xesBursePriceTv == null) {
        break missingId;
      }

      missingName = "xesBurseSingTv";
      TextView xesBurseSingTv = rootView.findViewById(R.id.xes_burse_sing_tv);
      if (xesBurseSingTv == null) {
        break missingId;
      }

      missingName = "xesScholarshipScholarshipInfoLayout";
      ScholarshipInfoLayout xesScholarshipScholarshipInfoLayout = rootView.findViewById(R.id.xes_scholarship_scholarship_info_layout);
      if (xesScholarshipScholarshipInfoLayout == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all the child lookups.
      return new XesBurseClassLayoutBinding((ConstraintLayout) rootView,
          xesBurseClassBottomPriceRl, xesBurseOrderNumCopyTv, xesBurseOrderNumTv,
          xesBurseOrderOpRl, xesBursePaymentTimeTv, xesBursePriceTv, xesBurseSingTv,
          xesScholarshipScholarshipInfoLayout);
    }
    // If every view up to the payment time text was found but the price text was not, missingName
    // is xesBursePriceTv. The message carries that field name, not a numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
