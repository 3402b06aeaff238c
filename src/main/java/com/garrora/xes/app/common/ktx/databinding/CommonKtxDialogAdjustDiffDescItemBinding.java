/*
 * Binds the adjust-difficulty description item layout, whose ConstraintLayout root holds one text
 * view. inflate passes the inflated view to bind, and bind returns a binding only if that text
 * view is found by ID.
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

/**
 * A view binding for the resource common_ktx_dialog_adjust_diff_desc_item.xml.
 */
public final class CommonKtxDialogAdjustDiffDescItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNoClassContent;

  private CommonKtxDialogAdjustDiffDescItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvNoClassContent) {
    this.rootView = rootView;
    this.tvNoClassContent = tvNoClassContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogAdjustDiffDescItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogAdjustDiffDescItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. The parent, when given, only provides layout params for the root, and the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.common_ktx_dialog_adjust_diff_desc_item, parent, false);
    // Setting attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogAdjustDiffDescItemBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // This single lookup is the only ID this layout requires. A null result sends control past
      // the return to the throw.
      TextView tvNoClassContent = rootView.findViewById(R.id.tvNoClassContent);
      if (tvNoClassContent == null) {
        missingId = "tvNoClassContent";
        break missingId;
      }

      // A root of any type other than ConstraintLayout makes this cast throw ClassCastException.
      return new CommonKtxDialogAdjustDiffDescItemBinding((ConstraintLayout) rootView,
          tvNoClassContent);
    }
    // The only reachable message here ends in tvNoClassContent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
