/*
 * Binds one content row of the area-code list. The row's ConstraintLayout root holds an inner
 * ConstraintLayout, two text views and a divider view. inflate inflates the row resource and
 * passes the root to bind. bind resolves the four children in order and throws for the first
 * missing one.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxDialogForeignCodeItemContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cslArea;

  @NonNull
  public final TextView tvPhoneArea;

  @NonNull
  public final TextView tvPhoneAreaCode;

  @NonNull
  public final View vDivider;

  /**
   * Private constructor. Instances come only from bind, after the four children have been found.
   */
  private CommonKtxDialogForeignCodeItemContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cslArea, @NonNull TextView tvPhoneArea,
      @NonNull TextView tvPhoneAreaCode, @NonNull View vDivider) {
    this.rootView = rootView;
    this.cslArea = cslArea;
    this.tvPhoneArea = tvPhoneArea;
    this.tvPhoneAreaCode = tvPhoneAreaCode;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemContentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates a row with no parent, so the row root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemContentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params come from it. Because attachToRoot is false, the row
    // is only added when attachToParent asks for it.
    View root = inflater.inflate(R.layout.common_ktx_dialog_foreign_code_item_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemContentBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // The first null lookup breaks straight to the throw. missingId then holds that view's field
    // name, for example "vDivider" when only the divider is absent.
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
      // This id is also used in the dialog layout. findViewById only searches below the given
      // root, so each binding resolves its own view.
      TextView tvPhoneAreaCode = (TextView) rootView.findViewById(R.id.tv_phone_area_code);
      if (tvPhoneAreaCode == null) {
        break missingId;
      }

      missingId = "vDivider";
      View vDivider = rootView.findViewById(R.id.vDivider);
      if (vDivider == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout means binding a row view of any other type throws
      // ClassCastException.
      return new CommonKtxDialogForeignCodeItemContentBinding((ConstraintLayout) rootView, cslArea,
          tvPhoneArea, tvPhoneAreaCode, vDivider);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
