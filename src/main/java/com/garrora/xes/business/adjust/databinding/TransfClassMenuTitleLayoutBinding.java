/*
 * Holds typed references to five views of one inflated layout with a ConstraintLayout root: a
 * nested ConstraintLayout, three ImageViews and a TextView. inflate creates the tree from
 * R.layout.transf_class_menu_title_layout and passes it to bind. bind resolves the ids in order
 * and either returns an instance with every field set or throws NullPointerException.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassMenuTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById also matches rootView itself, so if the root carries this id, this field and
   * getRoot() refer to the same view.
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

  /**
   * Private; bind is the only caller.
   */
  private TransfClassMenuTitleLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static TransfClassMenuTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes get no LayoutParams, and the caller
    // attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassMenuTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater never attaches the view. If attachToParent is true and
    // parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.transf_class_menu_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the cast at the return throws ClassCastException after
   * all five lookups have passed.
   */
  @NonNull
  public static TransfClassMenuTitleLayoutBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its field name.
    int id;
    String missingId;
    // A break from any null check jumps past the return to the throw, carrying the missingId set
    // just before it.
    missingId: {
      id = R.id.transfClassConfirmRootLayout;
      missingId = "transfClassConfirmRootLayout";
      ConstraintLayout transfClassConfirmRootLayout = rootView.findViewById(id);
      if (transfClassConfirmRootLayout == null) {
        break missingId;
      }

      id = R.id.transf_class_menu_customer_iv;
      missingId = "transfClassMenuCustomerIv";
      ImageView transfClassMenuCustomerIv = rootView.findViewById(id);
      if (transfClassMenuCustomerIv == null) {
        break missingId;
      }

      id = R.id.transf_class_menu_title_tv;
      missingId = "transfClassMenuTitleTv";
      TextView transfClassMenuTitleTv = rootView.findViewById(id);
      if (transfClassMenuTitleTv == null) {
        break missingId;
      }

      // Example: if transf_classes_menu_back_iv is absent, the first three lookups have succeeded,
      // the block ends here and the message names transfClassesMenuBackIv; the help icon is not
      // looked up.
      id = R.id.transf_classes_menu_back_iv;
      missingId = "transfClassesMenuBackIv";
      ImageView transfClassesMenuBackIv = rootView.findViewById(id);
      if (transfClassesMenuBackIv == null) {
        break missingId;
      }

      id = R.id.transf_classes_menu_ic_help_iv;
      missingId = "transfClassesMenuIcHelpIv";
      ImageView transfClassesMenuIcHelpIv = rootView.findViewById(id);
      if (transfClassesMenuIcHelpIv == null) {
        break missingId;
      }

      return new TransfClassMenuTitleLayoutBinding((ConstraintLayout) rootView,
          transfClassConfirmRootLayout, transfClassMenuCustomerIv, transfClassMenuTitleTv,
          transfClassesMenuBackIv, transfClassesMenuIcHelpIv);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
