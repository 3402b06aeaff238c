/*
 * Gives typed access to the item_tuifei_progress_info layout: a LinearLayout root with a nested
 * LinearLayout, a plain View and four TextViews. inflate creates the tree from the layout
 * resource, and bind walks the six IDs in order from that root. bind returns an immutable holder
 * only when every lookup succeeds, and otherwise throws at the first gap. The layout's IDs match
 * those of ItemTuifeiProgressInfoPurchaseBinding except for progress_line.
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

public final class ItemTuifeiProgressInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRefundProgress;

  /**
   * Held as a plain View, so the lookup accepts any widget type declared under this ID.
   */
  @NonNull
  public final View progressLine;

  @NonNull
  public final TextView progressPayType;

  @NonNull
  public final TextView progressPrice;

  @NonNull
  public final TextView tvMoneySigle;

  @NonNull
  public final TextView tvMonthFenqiTuifeiName;

  private ItemTuifeiProgressInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRefundProgress, @NonNull View progressLine,
      @NonNull TextView progressPayType, @NonNull TextView progressPrice,
      @NonNull TextView tvMoneySigle, @NonNull TextView tvMonthFenqiTuifeiName) {
    this.rootView = rootView;
    this.llRefundProgress = llRefundProgress;
    this.progressLine = progressLine;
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
  public static ItemTuifeiProgressInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiProgressInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so the return value of inflate is always the new
    // root, never the parent. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_tuifei_progress_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiProgressInfoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    // The lookups run in field order. A tree missing both progress_price and tv_money_sigle
    // reports progressPrice, because the block exits at the first null.
    missingId: {
      id = R.id.ll_refund_progress;
      missingName = "llRefundProgress";
      LinearLayout llRefundProgress = rootView.findViewById(id);
      if (llRefundProgress == null) {
        break missingId;
      }

      id = R.id.progress_line;
      missingName = "progressLine";
      View progressLine = rootView.findViewById(id);
      if (progressLine == null) {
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

      // ItemTuifeiNewBinding and ItemTuifeiProgressInfoPurchaseBinding also bind this ID, but each
      // searches only the tree it is given.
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

      // The cast requires the root passed to bind to be a LinearLayout, and another type throws
      // ClassCastException.
      return new ItemTuifeiProgressInfoBinding((LinearLayout) rootView, llRefundProgress,
          progressLine, progressPayType, progressPrice, tvMoneySigle, tvMonthFenqiTuifeiName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
