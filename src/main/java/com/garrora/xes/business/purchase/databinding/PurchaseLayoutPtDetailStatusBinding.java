/*
 * Gives typed access to the purchase_layout_pt_detail_status layout: a CountDownTextView, an
 * ImageView, two nested LinearLayouts and two TextViews under a LinearLayout root. Callers create
 * the tree with either inflate overload, or wrap an existing one with bind. bind resolves the six
 * children in field order and throws a NullPointerException naming the first one not found, so
 * every public field of a returned instance is non-null.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.CountDownTextView;

public final class PurchaseLayoutPtDetailStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as CountDownTextView, so the view under cdtv_pt_detail_remainder_time must be that class
   * or a subclass; otherwise the assignment in bind fails at runtime.
   */
  @NonNull
  public final CountDownTextView cdtvPtDetailRemainderTime;

  @NonNull
  public final ImageView ivPtDetailStatusResult;

  @NonNull
  public final LinearLayout llPtDetailStatusPersonRootview;

  @NonNull
  public final LinearLayout llPtDetailStatusResult;

  @NonNull
  public final TextView tvPtDetailStatusRemainder;

  @NonNull
  public final TextView tvPtDetailStatusText;

  private PurchaseLayoutPtDetailStatusBinding(@NonNull LinearLayout rootView,
      @NonNull CountDownTextView cdtvPtDetailRemainderTime,
      @NonNull ImageView ivPtDetailStatusResult,
      @NonNull LinearLayout llPtDetailStatusPersonRootview,
      @NonNull LinearLayout llPtDetailStatusResult,
      @NonNull TextView tvPtDetailStatusRemainder, @NonNull TextView tvPtDetailStatusText) {
    this.rootView = rootView;
    this.cdtvPtDetailRemainderTime = cdtvPtDetailRemainderTime;
    this.ivPtDetailStatusResult = ivPtDetailStatusResult;
    this.llPtDetailStatusPersonRootview = llPtDetailStatusPersonRootview;
    this.llPtDetailStatusResult = llPtDetailStatusResult;
    this.tvPtDetailStatusRemainder = tvPtDetailStatusRemainder;
    this.tvPtDetailStatusText = tvPtDetailStatusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PurchaseLayoutPtDetailStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PurchaseLayoutPtDetailStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, so the parent only supplies layout parameters
    // here; with a null parent, none apply.
    View root = inflater.inflate(R.layout.purchase_layout_pt_detail_status, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; attachToParent true with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PurchaseLayoutPtDetailStatusBinding bind(@NonNull View rootView) {
    String missingId;
    // The labeled block lets each null check jump straight to the shared throw, with missingId
    // already holding the name of the failed lookup. If both LinearLayouts are absent, for
    // example, only "llPtDetailStatusPersonRootview" is reported.
    missingId: {
      missingId = "cdtvPtDetailRemainderTime";
      // findViewById searches the root and its descendants, so a nested child is found as long as
      // its ID is somewhere in the tree.
      CountDownTextView cdtvPtDetailRemainderTime =
          rootView.findViewById(R.id.cdtv_pt_detail_remainder_time);
      if (cdtvPtDetailRemainderTime == null) {
        break missingId;
      }

      missingId = "ivPtDetailStatusResult";
      ImageView ivPtDetailStatusResult = rootView.findViewById(R.id.iv_pt_detail_status_result);
      if (ivPtDetailStatusResult == null) {
        break missingId;
      }

      missingId = "llPtDetailStatusPersonRootview";
      LinearLayout llPtDetailStatusPersonRootview =
          rootView.findViewById(R.id.ll_pt_detail_status_person_rootview);
      if (llPtDetailStatusPersonRootview == null) {
        break missingId;
      }

      missingId = "llPtDetailStatusResult";
      LinearLayout llPtDetailStatusResult = rootView.findViewById(R.id.ll_pt_detail_status_result);
      if (llPtDetailStatusResult == null) {
        break missingId;
      }

      missingId = "tvPtDetailStatusRemainder";
      TextView tvPtDetailStatusRemainder =
          rootView.findViewById(R.id.tv_pt_detail_status_remainder);
      if (tvPtDetailStatusRemainder == null) {
        break missingId;
      }

      missingId = "tvPtDetailStatusText";
      TextView tvPtDetailStatusText = rootView.findViewById(R.id.tv_pt_detail_status_text);
      if (tvPtDetailStatusText == null) {
        break missingId;
      }

      // The cast demands a LinearLayout root; any other type throws ClassCastException.
      return new PurchaseLayoutPtDetailStatusBinding((LinearLayout) rootView,
          cdtvPtDetailRemainderTime, ivPtDetailStatusResult, llPtDetailStatusPersonRootview,
          llPtDetailStatusResult, tvPtDetailStatusRemainder, tvPtDetailStatusText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
