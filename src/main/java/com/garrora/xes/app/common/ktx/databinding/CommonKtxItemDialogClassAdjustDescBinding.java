/*
 * Holds typed references to the five child views of a layout whose root is a ConstraintLayout: an
 * image view, a RecyclerView and three text views. The inflate overloads inflate the layout and
 * hand the result to bind, and bind can also be called on a view inflated elsewhere. Each lookup
 * goes by resource ID in the order the fields are declared. The first missing view stops the
 * search and becomes an exception, so no instance exists with a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

public final class CommonKtxItemDialogClassAdjustDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivDialogNoClassClose;

  @NonNull
  public final RecyclerView rvDialogNoClass;

  @NonNull
  public final TextView tvDialogNoClassSubTitle;

  @NonNull
  public final TextView tvDialogNoClassTitle;

  @NonNull
  public final TextView tvDialogSure;

  private CommonKtxItemDialogClassAdjustDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivDialogNoClassClose, @NonNull RecyclerView rvDialogNoClass,
      @NonNull TextView tvDialogNoClassSubTitle, @NonNull TextView tvDialogNoClassTitle,
      @NonNull TextView tvDialogSure) {
    this.rootView = rootView;
    this.ivDialogNoClassClose = ivDialogNoClassClose;
    this.rvDialogNoClass = rvDialogNoClass;
    this.tvDialogNoClassSubTitle = tvDialogNoClassSubTitle;
    this.tvDialogNoClassTitle = tvDialogNoClassTitle;
    this.tvDialogSure = tvDialogSure;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemDialogClassAdjustDescBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemDialogClassAdjustDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. With attachToParent true the view is added afterwards, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.common_ktx_item_dialog_class_adjust_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemDialogClassAdjustDescBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "ivDialogNoClassClose";
      ImageView ivDialogNoClassClose = rootView.findViewById(R.id.ivDialogNoClassClose);
      if (ivDialogNoClassClose == null) {
        break missingId;
      }

      missingId = "rvDialogNoClass";
      RecyclerView rvDialogNoClass = rootView.findViewById(R.id.rvDialogNoClass);
      if (rvDialogNoClass == null) {
        break missingId;
      }

      missingId = "tvDialogNoClassSubTitle";
      TextView tvDialogNoClassSubTitle = rootView.findViewById(R.id.tvDialogNoClassSubTitle);
      if (tvDialogNoClassSubTitle == null) {
        break missingId;
      }

      missingId = "tvDialogNoClassTitle";
      TextView tvDialogNoClassTitle = rootView.findViewById(R.id.tvDialogNoClassTitle);
      if (tvDialogNoClassTitle == null) {
        break missingId;
      }

      missingId = "tvDialogSure";
      TextView tvDialogSure = rootView.findViewById(R.id.tvDialogSure);
      if (tvDialogSure == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new CommonKtxItemDialogClassAdjustDescBinding((ConstraintLayout) rootView,
          ivDialogNoClassClose, rvDialogNoClass, tvDialogNoClassSubTitle, tvDialogNoClassTitle,
          tvDialogSure);
    }
    // Worked example: if tvDialogNoClassTitle and tvDialogSure are both absent, the block is left
    // at tvDialogNoClassTitle, so the message reads "Missing required view with ID:
    // tvDialogNoClassTitle". Only the first gap in lookup order is reported.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
