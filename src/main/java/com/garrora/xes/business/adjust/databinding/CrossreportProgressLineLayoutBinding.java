/*
 * Binds the progress line layout. bind finds an ImageView and two untyped Views by ID, in the
 * order icon, bottom, top, and the constructor keeps them with the ConstraintLayout root. Each
 * inflate variant ends in bind, so the fields are filled only after every lookup has succeeded.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class CrossreportProgressLineLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivProgressIcon;

  /**
   * Kept as a plain View, so bind takes it from findViewById without a cast and accepts any view
   * class under this ID.
   */
  @NonNull
  public final View vProgressBottom;

  @NonNull
  public final View vProgressTop;

  private CrossreportProgressLineLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivProgressIcon, @NonNull View vProgressBottom,
      @NonNull View vProgressTop) {
    this.rootView = rootView;
    this.ivProgressIcon = ivProgressIcon;
    this.vProgressBottom = vProgressBottom;
    this.vProgressTop = vProgressTop;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CrossreportProgressLineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses parent only for layout parameters. When attachToParent is true, the root is
   * added as the last child of parent.
   */
  @NonNull
  public static CrossreportProgressLineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.crossreport_progress_line_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CrossreportProgressLineLayoutBinding bind(@NonNull View rootView) {
    // Holds the name of the view checked last, reported if it is missing.
    String missingId;
    // Lookup order decides the reported name: if vProgressBottom and vProgressTop are both
    // missing, the message names vProgressBottom.
    missingId: {
      missingId = "ivProgressIcon";
      ImageView ivProgressIcon = (ImageView) rootView.findViewById(R.id.ivProgressIcon);
      if (ivProgressIcon == null) {
        break missingId;
      }

      missingId = "vProgressBottom";
      View vProgressBottom = rootView.findViewById(R.id.vProgressBottom);
      if (vProgressBottom == null) {
        break missingId;
      }

      missingId = "vProgressTop";
      View vProgressTop = rootView.findViewById(R.id.vProgressTop);
      if (vProgressTop == null) {
        break missingId;
      }

      // Only here is rootView cast to ConstraintLayout; any other root type throws
      // ClassCastException.
      return new CrossreportProgressLineLayoutBinding((ConstraintLayout) rootView, ivProgressIcon,
          vProgressBottom, vProgressTop);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
