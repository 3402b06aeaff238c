/*
 * Binds a header row of the area-code list, whose ConstraintLayout root holds a single TextView.
 * inflate inflates the resource and passes the root to bind. bind either wraps the text view or
 * throws a NullPointerException naming it.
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

public final class CommonKtxDialogForeignCodeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaCodeMark;

  /**
   * Private constructor, reached only from bind.
   */
  private CommonKtxDialogForeignCodeItemHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAreaCodeMark) {
    this.rootView = rootView;
    this.tvAreaCodeMark = tvAreaCodeMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params here. Attaching is left to the
    // attachToParent check below.
    View root = inflater.inflate(R.layout.common_ktx_dialog_foreign_code_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemHeaderBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // There is only one lookup, so a failure always reports "tvAreaCodeMark".
    missingId: {
      missingId = "tvAreaCodeMark";
      TextView tvAreaCodeMark = (TextView) rootView.findViewById(R.id.tv_area_code_mark);
      if (tvAreaCodeMark == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new CommonKtxDialogForeignCodeItemHeaderBinding((ConstraintLayout) rootView,
          tvAreaCodeMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
