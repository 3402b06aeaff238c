/*
 * Holds typed references to the four child views of the item_book_detail layout, whose top view is
 * a RelativeLayout. inflate builds the tree and delegates to bind, which finds three TextViews and
 * one plain View by id and stores them in final fields. Callers with an existing tree can call
 * bind directly.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemBookDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView moneySigle;

  @NonNull
  public final TextView stage;

  @NonNull
  public final TextView stagePrice;

  @NonNull
  public final View vMonthLine;

  private ItemBookDetailBinding(@NonNull RelativeLayout rootView, @NonNull TextView moneySigle,
      @NonNull TextView stage, @NonNull TextView stagePrice, @NonNull View vMonthLine) {
    this.rootView = rootView;
    this.moneySigle = moneySigle;
    this.stage = stage;
    this.stagePrice = stagePrice;
    this.vMonthLine = vMonthLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the RelativeLayout that bind
    // expects. When attachToParent is true, the root is added to parent, which must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_book_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBookDetailBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first one not found is reported by field name.
    int id;
    String missingName;
    missingId: {
      missingName = "moneySigle";
      id = R.id.money_sigle;
      TextView moneySigle = rootView.findViewById(id);
      if (moneySigle == null) {
        break missingId;
      }

      missingName = "stage";
      id = R.id.stage;
      TextView stage = rootView.findViewById(id);
      if (stage == null) {
        break missingId;
      }

      missingName = "stagePrice";
      id = R.id.stage_price;
      TextView stagePrice = rootView.findViewById(id);
      if (stagePrice == null) {
        break missingId;
      }

      // v_month_line is also looked up by ItemMonthStagesBinding. Since findViewById searches only
      // the tree under rootView, the shared id causes no clash.
      missingName = "vMonthLine";
      id = R.id.v_month_line;
      View vMonthLine = rootView.findViewById(id);
      if (vMonthLine == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The cast then requires the bound view itself
      // to be a RelativeLayout, so binding a child that happens to contain the ids still fails
      // with ClassCastException.
      return new ItemBookDetailBinding((RelativeLayout) rootView, moneySigle, stage, stagePrice,
          vMonthLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
