/*
 * Binds the item_tuifei_new layout, whose LinearLayout root holds a RecyclerView, a plain View and
 * four TextViews, into one holder object. inflate creates the tree from the layout resource and
 * hands its root to bind. bind resolves the six children by ID in a fixed order and either returns
 * the holder or throws at the first one that is absent. getRoot returns the root, and each child
 * is exposed as a public final field.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemTuifeiNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnRefundHistory;

  /**
   * Typed as View, so whatever widget class the layout declares under this ID satisfies the
   * lookup.
   */
  @NonNull
  public final View layoutSpeline;

  @NonNull
  public final RecyclerView rvTuifeiPriceInfo;

  @NonNull
  public final TextView settingTitle;

  @NonNull
  public final TextView totalPrice;

  @NonNull
  public final TextView tvMoneySigle;

  private ItemTuifeiNewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnRefundHistory, @NonNull View layoutSpeline,
      @NonNull RecyclerView rvTuifeiPriceInfo, @NonNull TextView settingTitle,
      @NonNull TextView totalPrice, @NonNull TextView tvMoneySigle) {
    this.rootView = rootView;
    this.btnRefundHistory = btnRefundHistory;
    this.layoutSpeline = layoutSpeline;
    this.rvTuifeiPriceInfo = rvTuifeiPriceInfo;
    this.settingTitle = settingTitle;
    this.totalPrice = totalPrice;
    this.tvMoneySigle = tvMoneySigle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, and the view
    // is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation so that bind always receives the new root.
    // A true flag with a null parent fails in addView.
    View root = inflater.inflate(R.layout.item_tuifei_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiNewBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    // The order matters only for error reporting: if several IDs are missing, the one thrown is
    // the first checked below.
    missingId: {
      id = R.id.btn_refund_history;
      missingName = "btnRefundHistory";
      TextView btnRefundHistory = rootView.findViewById(id);
      if (btnRefundHistory == null) {
        break missingId;
      }

      id = R.id.layout_speline;
      missingName = "layoutSpeline";
      View layoutSpeline = rootView.findViewById(id);
      if (layoutSpeline == null) {
        break missingId;
      }

      id = R.id.rv_tuifei_price_info;
      missingName = "rvTuifeiPriceInfo";
      RecyclerView rvTuifeiPriceInfo = rootView.findViewById(id);
      if (rvTuifeiPriceInfo == null) {
        break missingId;
      }

      id = R.id.setting_title;
      missingName = "settingTitle";
      TextView settingTitle = rootView.findViewById(id);
      if (settingTitle == null) {
        break missingId;
      }

      id = R.id.total_price;
      missingName = "totalPrice";
      TextView totalPrice = rootView.findViewById(id);
      if (totalPrice == null) {
        break missingId;
      }

      // ItemTuifeiProgressInfoBinding looks up the same ID constant, because R.id values are
      // shared across layouts. Only the tree passed in here is searched.
      id = R.id.tv_money_sigle;
      missingName = "tvMoneySigle";
      TextView tvMoneySigle = rootView.findViewById(id);
      if (tvMoneySigle == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's LinearLayout root, and any other type
      // throws ClassCastException.
      return new ItemTuifeiNewBinding((LinearLayout) rootView, btnRefundHistory, layoutSpeline,
          rvTuifeiPriceInfo, settingTitle, totalPrice, tvMoneySigle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
