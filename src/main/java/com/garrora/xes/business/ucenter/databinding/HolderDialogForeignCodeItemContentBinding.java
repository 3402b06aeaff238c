/*
 * Inflates or binds the holder_dialog_foreign_code_item_content layout, exposing an inner
 * ConstraintLayout and two text views under a ConstraintLayout root. The inflate overloads build
 * the tree, attach it by hand only when asked, and call bind. bind resolves csl_area,
 * tv_phone_area and tv_phone_area_code in that order and throws on the first one missing.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class HolderDialogForeignCodeItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout separate from rootView, found by its own ID inside the tree.
   */
  @NonNull
  public final ConstraintLayout cslArea;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPhoneAreaCode;

  private HolderDialogForeignCodeItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslArea, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvPhoneAreaCode) {
    this.rootView = rootView;
    this.cslArea = cslArea;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach, for callers that add the root themselves.
   */
  @NonNull
  public static HolderDialogForeignCodeItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderDialogForeignCodeItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured only by the addView call below, because the inflater is always
    // told not to attach; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.holder_dialog_foreign_code_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderDialogForeignCodeItemContentBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Example: a layout lacking tv_phone_area passes the first check and breaks at the second, so
    // the exception ends in tvPhoneArea. tv_phone_area_code is never looked up.
    missingId: {
      missingId = "cslArea";
      ConstraintLayout cslArea = (ConstraintLayout) rootView.findViewById(R.id.csl_area);
      if (cslArea == null) {
        break missingId;
      }

      missingId = "tvPhoneArea";
      TextView tvPhoneArea = (TextView) rootView.findViewById(R.id.tv_phone_area);
      if (tvPhoneArea == null) {
        break missingId;
      }

      missingId = "tvPhoneAreaCode";
      TextView tvPhoneAreaCode = (TextView) rootView.findViewById(R.id.tv_phone_area_code);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException even after
      // all three lookups succeeded.
      return new HolderDialogForeignCodeItemContentBinding((ConstraintLayout) rootView, cslArea,
          tvPhoneArea, tvPhoneAreaCode);
    }
    // Reached only through a break, so missingId is always set to the failed lookup's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
