/*
 * Binds one row of the classes amount description list: count and price text views, each with a
 * FrameLayout, plus an inner LinearLayout, all under a LinearLayout root. The inflate overloads
 * build the root detached, attach it to a parent only on request, and pass it to bind. bind
 * resolves the five children in a fixed order and throws at the first absent one, naming it; only
 * a complete set reaches the private constructor.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AtcClassesAmountDescItemLayoutBinding implements ViewBinding {
  @NotNull
  private final LinearLayout rootView;

  @NotNull
  public final FrameLayout classesAmountDescCountFl;

  @NotNull
  public final TextView classesAmountDescCountTv;

  @NotNull
  public final FrameLayout classesAmountDescPriceFl;

  @NotNull
  public final TextView classesAmountDescPriceTv;

  /**
   * A LinearLayout found by id inside the root; it is held separately from rootView, which the
   * cast in bind also requires to be a LinearLayout.
   */
  @NotNull
  public final LinearLayout classesAmountDescRootLl;

  private AtcClassesAmountDescItemLayoutBinding(@NotNull LinearLayout rootView,
      @NotNull FrameLayout classesAmountDescCountFl,
      @NotNull TextView classesAmountDescCountTv,
      @NotNull FrameLayout classesAmountDescPriceFl, @NotNull TextView classesAmountDescPriceTv,
      @NotNull LinearLayout classesAmountDescRootLl) {
    this.rootView = rootView;
    this.classesAmountDescCountFl = classesAmountDescCountFl;
    this.classesAmountDescCountTv = classesAmountDescCountTv;
    this.classesAmountDescPriceFl = classesAmountDescPriceFl;
    this.classesAmountDescPriceTv = classesAmountDescPriceTv;
    this.classesAmountDescRootLl = classesAmountDescRootLl;
  }

  @Override
  @NotNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NotNull
  public static AtcClassesAmountDescItemLayoutBinding inflate(@NotNull LayoutInflater inflater) {
    // Inflating without a parent yields a detached root with no container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NotNull
  public static AtcClassesAmountDescItemLayoutBinding inflate(@NotNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params; attachment is left to the addView
    // below.
    View root = inflater.inflate(R.layout.atc_classes_amount_desc_item_layout, parent, false);
    // Attachment requires a non-null parent, otherwise addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NotNull
  public static AtcClassesAmountDescItemLayoutBinding bind(@NotNull View rootView) {
    int id;
    String missingId;
    // Lookups run count frame, count text, price frame, price text, inner layout; missingId is
    // rewritten before each, so the exception names the first absent one in that order.
    missingId: {
      id = R.id.classes_amount_desc_count_fl;
      // The recorded name is the camel-case field name, so a missing classes_amount_desc_count_fl
      // is reported as classesAmountDescCountFl.
      missingId = "classesAmountDescCountFl";
      FrameLayout classesAmountDescCountFl = rootView.findViewById(id);
      if (classesAmountDescCountFl == null) {
        break missingId;
      }

      id = R.id.classes_amount_desc_count_tv;
      missingId = "classesAmountDescCountTv";
      TextView classesAmountDescCountTv = rootView.findViewById(id);
      if (classesAmountDescCountTv == null) {
        break missingId;
      }

      id = R.id.classes_amount_desc_price_fl;
      missingId = "classesAmountDescPriceFl";
      FrameLayout classesAmountDescPriceFl = rootView.findViewById(id);
      if (classesAmountDescPriceFl == null) {
        break missingId;
      }

      id = R.id.classes_amount_desc_price_tv;
      missingId = "classesAmountDescPriceTv";
      TextView classesAmountDescPriceTv = rootView.findViewById(id);
      if (classesAmountDescPriceTv == null) {
        break missingId;
      }

      // findViewById also matches the root itself, so this lookup succeeds if the root carries the
      // classes_amount_desc_root_ll id.
      id = R.id.classes_amount_desc_root_ll;
      missingId = "classesAmountDescRootLl";
      LinearLayout classesAmountDescRootLl = rootView.findViewById(id);
      if (classesAmountDescRootLl == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is handed a view that is not a
      // LinearLayout.
      return new AtcClassesAmountDescItemLayoutBinding((LinearLayout) rootView,
          classesAmountDescCountFl, classesAmountDescCountTv, classesAmountDescPriceFl,
          classesAmountDescPriceTv, classesAmountDescRootLl);
    }
    // Only a failed lookup reaches here, so no binding with a null child is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
