/*
 * Holds typed references to the ten child views of the item_month_stages layout under a
 * RelativeLayout root. inflate builds the tree and passes it to bind, which resolves each view by
 * id in declaration order and stops at the first one absent, naming its field in a
 * NullPointerException. Lookups are typed, so the layout must supply, under the matching ids, an
 * ImageView, two ConstraintLayouts, five TextViews, a DrawLineTextView from this module's widget
 * package and one plain View.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.widget.DrawLineTextView;

public final class ItemMonthStagesBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClassesIcon;

  @NonNull
  public final ConstraintLayout rlMonthMsg;

  @NonNull
  public final ConstraintLayout rlMonthStages;

  @NonNull
  public final TextView tvMoneySigle;

  @NonNull
  public final TextView tvMonthFenqiName;

  @NonNull
  public final TextView tvMonthFenqiPaytime;

  @NonNull
  public final TextView tvMonthFenqiPrice;

  @NonNull
  public final TextView tvMonthFenqiTime;

  /**
   * Declared with the custom DrawLineTextView type, so the view behind tv_price_discount must be
   * that class or a subclass. A plain TextView there makes the lookup in bind throw
   * ClassCastException.
   */
  @NonNull
  public final DrawLineTextView tvPriceDiscount;

  /**
   * Plain View, so only the presence of v_month_line is checked, not its widget class.
   */
  @NonNull
  public final View vMonthLine;

  private ItemMonthStagesBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClassesIcon,
      @NonNull ConstraintLayout rlMonthMsg, @NonNull ConstraintLayout rlMonthStages,
      @NonNull TextView tvMoneySigle, @NonNull TextView tvMonthFenqiName,
      @NonNull TextView tvMonthFenqiPaytime, @NonNull TextView tvMonthFenqiPrice,
      @NonNull TextView tvMonthFenqiTime, @NonNull DrawLineTextView tvPriceDiscount,
      @NonNull View vMonthLine) {
    this.rootView = rootView;
    this.ivClassesIcon = ivClassesIcon;
    this.rlMonthMsg = rlMonthMsg;
    this.rlMonthStages = rlMonthStages;
    this.tvMoneySigle = tvMoneySigle;
    this.tvMonthFenqiName = tvMonthFenqiName;
    this.tvMonthFenqiPaytime = tvMonthFenqiPaytime;
    this.tvMonthFenqiPrice = tvMonthFenqiPrice;
    this.tvMonthFenqiTime = tvMonthFenqiTime;
    this.tvPriceDiscount = tvPriceDiscount;
    this.vMonthLine = vMonthLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthStagesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root has no parent-derived layout
    // params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthStagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given only for layout params; attachToRoot false keeps the returned view as this
    // layout's RelativeLayout, which bind casts. If attachToParent is true, parent must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.item_month_stages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthStagesBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    missingId: {
      missingName = "ivClassesIcon";
      id = R.id.iv_classes_icon;
      ImageView ivClassesIcon = rootView.findViewById(id);
      if (ivClassesIcon == null) {
        break missingId;
      }

      // rlMonthMsg and rlMonthStages are both ConstraintLayouts; the typed assignment rejects any
      // other container class under these ids.
      missingName = "rlMonthMsg";
      id = R.id.rl_month_msg;
      ConstraintLayout rlMonthMsg = rootView.findViewById(id);
      if (rlMonthMsg == null) {
        break missingId;
      }

      missingName = "rlMonthStages";
      id = R.id.rl_month_stages;
      ConstraintLayout rlMonthStages = rootView.findViewById(id);
      if (rlMonthStages == null) {
        break missingId;
      }

      missingName = "tvMoneySigle";
      id = R.id.tv_money_sigle;
      TextView tvMoneySigle = rootView.findViewById(id);
      if (tvMoneySigle == null) {
        break missingId;
      }

      missingName = "tvMonthFenqiName";
      id = R.id.tv_month_fenqi_name;
      TextView tvMonthFenqiName = rootView.findViewById(id);
      if (tvMonthFenqiName == null) {
        break missingId;
      }

      missingName = "tvMonthFenqiPaytime";
      id = R.id.tv_month_fenqi_paytime;
      TextView tvMonthFenqiPaytime = rootView.findViewById(id);
      if (tvMonthFenqiPaytime == null) {
        break missingId;
      }

      missingName = "tvMonthFenqiPrice";
      id = R.id.tv_month_fenqi_price;
      TextView tvMonthFenqiPrice = rootView.findViewById(id);
      if (tvMonthFenqiPrice == null) {
        break missingId;
      }

      // Example: with tv_month_fenqi_time absent, the break here leaves missingName as
      // "tvMonthFenqiTime" and tvPriceDiscount and vMonthLine are not looked up. The message reads
      // "Missing required view with ID: tvMonthFenqiTime".
      missingName = "tvMonthFenqiTime";
      id = R.id.tv_month_fenqi_time;
      TextView tvMonthFenqiTime = rootView.findViewById(id);
      if (tvMonthFenqiTime == null) {
        break missingId;
      }

      missingName = "tvPriceDiscount";
      id = R.id.tv_price_discount;
      DrawLineTextView tvPriceDiscount = rootView.findViewById(id);
      if (tvPriceDiscount == null) {
        break missingId;
      }

      missingName = "vMonthLine";
      id = R.id.v_month_line;
      View vMonthLine = rootView.findViewById(id);
      if (vMonthLine == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded; the cast then requires rootView itself to be
      // a RelativeLayout.
      return new ItemMonthStagesBinding((RelativeLayout) rootView, ivClassesIcon, rlMonthMsg,
          rlMonthStages, tvMoneySigle, tvMonthFenqiName, tvMonthFenqiPaytime, tvMonthFenqiPrice,
          tvMonthFenqiTime, tvPriceDiscount, vMonthLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
