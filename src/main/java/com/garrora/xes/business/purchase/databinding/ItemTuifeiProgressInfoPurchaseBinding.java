/*
 * Binds the item_tuifei_progress_info_purchase layout, a LinearLayout root with one nested
 * LinearLayout and four TextViews, into a single holder. It uses the same IDs and field names as
 * ItemTuifeiProgressInfoBinding but has no progress_line view. inflate builds the tree and passes
 * its root to bind, which checks the five IDs in turn and throws as soon as one is absent. Callers
 * use the public final fields and getRoot from then on.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemTuifeiProgressInfoPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefundProgress;

  @NonNull
  public final TextView progressPayType;

  @NonNull
  public final TextView progressPrice;

  @NonNull
  public final TextView tvMoneySigle;

  @NonNull
  public final TextView tvMonthFenqiTuifeiName;

  /**
   * Private, so instances come only from bind, after every argument has been checked non-null.
   */
  private ItemTuifeiProgressInfoPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefundProgress, @NonNull TextView progressPayType,
      @NonNull TextView progressPrice, @NonNull TextView tvMoneySigle,
      @NonNull TextView tvMonthFenqiTuifeiName) {
    this.rootView = rootView;
    this.llRefundProgress = llRefundProgress;
    this.progressPayType = progressPayType;
    this.progressPrice = progressPrice;
    this.tvMoneySigle = tvMoneySigle;
    this.tvMonthFenqiTuifeiName = tvMonthFenqiTuifeiName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiProgressInfoPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiProgressInfoPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params. The explicit addView below is
    // the sole place the root is attached, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_tuifei_progress_info_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiProgressInfoPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    // For example, with ll_refund_progress and progress_pay_type present but progress_price
    // missing, the block breaks at the third lookup and the message ends in progressPrice.
    missingId: {
      id = R.id.ll_refund_progress;
      missingName = "llRefundProgress";
      LinearLayout llRefundProgress = rootView.findViewById(id);
      if (llRefundProgress == null) {
        break missingId;
      }

      id = R.id.progress_pay_type;
      missingName = "progressPayType";
      TextView progressPayType = rootView.findViewById(id);
      if (progressPayType == null) {
        break missingId;
      }

      id = R.id.progress_price;
      missingName = "progressPrice";
      TextView progressPrice = rootView.findViewById(id);
      if (progressPrice == null) {
        break missingId;
      }

      id = R.id.tv_money_sigle;
      missingName = "tvMoneySigle";
      TextView tvMoneySigle = rootView.findViewById(id);
      if (tvMoneySigle == null) {
        break missingId;
      }

      id = R.id.tv_month_fenqi_tuifei_name;
      missingName = "tvMonthFenqiTuifeiName";
      TextView tvMonthFenqiTuifeiName = rootView.findViewById(id);
      if (tvMonthFenqiTuifeiName == null) {
        break missingId;
      }

      // Built only once all five children are found. The root must be a LinearLayout for the cast
      // to succeed.
      return new ItemTuifeiProgressInfoPurchaseBinding((LinearLayout) rootView, llRefundProgress,
          progressPayType, progressPrice, tvMoneySigle, tvMonthFenqiTuifeiName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
