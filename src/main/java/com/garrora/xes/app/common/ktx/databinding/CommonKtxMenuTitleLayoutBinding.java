/*
 * Binds a ConstraintLayout-rooted title bar layout to a nested ConstraintLayout, three image views
 * and a text view. The inflate overloads inflate the layout and pass the root to bind. bind looks
 * up five IDs in a fixed order and either builds the binding or throws NullPointerException naming
 * the first view not found. The thrown names are the field names, while four of the IDs are
 * written in snake_case, so a message has to be mapped back to its resource ID through this
 * method.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxMenuTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is found through findViewById, which also checks the root itself, so it may be the
   * root view or a ConstraintLayout nested inside it.
   */
  @NonNull
  public final ConstraintLayout transfClassConfirmRootLayout;

  @NonNull
  public final ImageView transfClassMenuCustomerIv;

  @NonNull
  public final TextView transfClassMenuTitleTv;

  @NonNull
  public final ImageView transfClassesMenuBackIv;

  @NonNull
  public final ImageView transfClassesMenuIcHelpIv;

  private CommonKtxMenuTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout transfClassConfirmRootLayout,
      @NonNull ImageView transfClassMenuCustomerIv, @NonNull TextView transfClassMenuTitleTv,
      @NonNull ImageView transfClassesMenuBackIv, @NonNull ImageView transfClassesMenuIcHelpIv) {
    this.rootView = rootView;
    this.transfClassConfirmRootLayout = transfClassConfirmRootLayout;
    this.transfClassMenuCustomerIv = transfClassMenuCustomerIv;
    this.transfClassMenuTitleTv = transfClassMenuTitleTv;
    this.transfClassesMenuBackIv = transfClassesMenuBackIv;
    this.transfClassesMenuIcHelpIv = transfClassesMenuIcHelpIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxMenuTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxMenuTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies layout parameters only. Attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.common_ktx_menu_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxMenuTitleLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "transfClassConfirmRootLayout";
      ConstraintLayout transfClassConfirmRootLayout =
          rootView.findViewById(R.id.transfClassConfirmRootLayout);
      if (transfClassConfirmRootLayout == null) {
        break missingId;
      }

      missingId = "transfClassMenuCustomerIv";
      // The reported name is transfClassMenuCustomerIv, while the ID searched is
      // transf_class_menu_customer_iv. The same split applies to the next three lookups.
      ImageView transfClassMenuCustomerIv = rootView.findViewById(R.id.transf_class_menu_customer_iv);
      if (transfClassMenuCustomerIv == null) {
        break missingId;
      }

      missingId = "transfClassMenuTitleTv";
      TextView transfClassMenuTitleTv = rootView.findViewById(R.id.transf_class_menu_title_tv);
      if (transfClassMenuTitleTv == null) {
        break missingId;
      }

      missingId = "transfClassesMenuBackIv";
      ImageView transfClassesMenuBackIv = rootView.findViewById(R.id.transf_classes_menu_back_iv);
      if (transfClassesMenuBackIv == null) {
        break missingId;
      }

      missingId = "transfClassesMenuIcHelpIv";
      ImageView transfClassesMenuIcHelpIv =
          rootView.findViewById(R.id.transf_classes_menu_ic_help_iv);
      if (transfClassesMenuIcHelpIv == null) {
        break missingId;
      }

      return new CommonKtxMenuTitleLayoutBinding((ConstraintLayout) rootView,
          transfClassConfirmRootLayout, transfClassMenuCustomerIv, transfClassMenuTitleTv,
          transfClassesMenuBackIv, transfClassesMenuIcHelpIv);
    }
    // Example: if the title text view is missing, the first two lookups pass and the message reads
    // "Missing required view with ID: transfClassMenuTitleTv", not the snake_case resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
