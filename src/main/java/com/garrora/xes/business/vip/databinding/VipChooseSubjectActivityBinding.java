/*
 * Inflates or binds the vip_choose_subject_activity layout and exposes its root ConstraintLayout
 * plus five child views as final fields. Both inflate overloads end in bind, which looks each
 * child up by id under the given root and builds the binding only when all five are found.
 * Otherwise it throws a NullPointerException naming the first missing field.
 */
package com.garrora.xes.business.vip.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.vip.R;

public final class VipChooseSubjectActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView chooseBack;

  @NonNull
  public final RecyclerView listVipChoose;

  @NonNull
  public final RelativeLayout titleBar;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AppCompatTextView tvVipChooseToast;

  private VipChooseSubjectActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView chooseBack, @NonNull RecyclerView listVipChoose,
      @NonNull RelativeLayout titleBar, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvVipChooseToast) {
    this.rootView = rootView;
    this.chooseBack = chooseBack;
    this.listVipChoose = listVipChoose;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
    this.tvVipChooseToast = tvVipChooseToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipChooseSubjectActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipChooseSubjectActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, supplies layout params only; attachToParent true with a null parent makes
    // addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.vip_choose_subject_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipChooseSubjectActivityBinding bind(@NonNull View rootView) {
    // Look up each required view; stop at the first one that is missing.
    int id;
    String name;
    // id and name are reassigned just before each lookup, so when a break leaves the block they
    // still describe the view that failed; lookups run in field order, so if both titleBar and
    // tvTitle are missing the message names titleBar.
    missingId: {
      id = R.id.chooseBack;
      name = "chooseBack";
      ImageView chooseBack = rootView.findViewById(id);
      if (chooseBack == null) {
        break missingId;
      }

      id = R.id.list_vip_choose;
      name = "listVipChoose";
      RecyclerView listVipChoose = rootView.findViewById(id);
      if (listVipChoose == null) {
        break missingId;
      }

      id = R.id.titleBar;
      name = "titleBar";
      RelativeLayout titleBar = rootView.findViewById(id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      name = "tvTitle";
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_choose_toast;
      name = "tvVipChooseToast";
      AppCompatTextView tvVipChooseToast = rootView.findViewById(id);
      if (tvVipChooseToast == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a ConstraintLayout; any other root type
      // throws ClassCastException here, after all child lookups have passed.
      return new VipChooseSubjectActivityBinding((ConstraintLayout) rootView, chooseBack,
          listVipChoose, titleBar, tvTitle, tvVipChooseToast);
    }
    // Reached only through a break; for a missing list_vip_choose the message reads "Missing
    // required view with ID: listVipChoose", using the field name rather than the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
