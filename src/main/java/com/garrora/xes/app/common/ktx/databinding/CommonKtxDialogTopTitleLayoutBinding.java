/*
 * Binds the ImageView ivClose and the TextView title from the layout
 * common_ktx_dialog_top_title_layout, whose root must be a ConstraintLayout. An inflate method
 * passes the inflated root to bind, which looks up both IDs and builds the instance only if both
 * are found.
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

public final class CommonKtxDialogTopTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView title;

  private CommonKtxDialogTopTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull TextView title) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogTopTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since it is attached with addView
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.common_ktx_dialog_top_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogTopTitleLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its field name, which is reported if the view is missing.
    String missingId;
    // Lookups run in field order, so when both views are missing the message names ivClose.
    missingId: {
      missingId = "ivClose";
      ImageView ivClose = (ImageView) rootView.findViewById(R.id.ivClose);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "title";
      TextView title = (TextView) rootView.findViewById(R.id.title);
      if (title == null) {
        break missingId;
      }

      // The root cast comes last, so a non-ConstraintLayout root fails with ClassCastException
      // only after both views are found.
      return new CommonKtxDialogTopTitleLayoutBinding((ConstraintLayout) rootView, ivClose, title);
    }
    // Example: if ivClose is found but title is not, missingId is "title" and the exception
    // message ends in "title".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
