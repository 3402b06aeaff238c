/*
 * Binds a header item layout whose root is a ConstraintLayout holding one required TextView.
 * inflate hands the root to bind, which finds that view or throws, and the private constructor
 * stores it with the root.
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

public final class CommonKtxDialogForeignCodeItemHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvAreaCodeMark;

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
    // parent only supplies layout params here; attaching happens separately, so bind receives the
    // layout root.
    View root = inflater.inflate(R.layout.common_ktx_dialog_foreign_code_item_header, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogForeignCodeItemHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Field name of the first required view that is absent
    String missingId;
    missingId: {
      // The resource entry uses underscores while missingId holds the field name, so an exception
      // here reports "tvAreaCodeMark", not "tv_area_code_mark".
      id = R.id.tv_area_code_mark;
      missingId = "tvAreaCodeMark";
      TextView tvAreaCodeMark = rootView.findViewById(id);
      if (tvAreaCodeMark == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout.
      return new CommonKtxDialogForeignCodeItemHeaderBinding((ConstraintLayout) rootView,
          tvAreaCodeMark);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
