/*
 * Wraps the item_tuifei_reason layout, a LinearLayout root with an ImageView, a nested
 * LinearLayout, a plain View and a TextView. inflate creates the tree and passes the root to bind.
 * bind either returns a holder exposing those four children as public final fields or throws
 * naming the first one not found.
 */
package com.garrora.xes.business.purchase.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.purchase.R;

public final class ItemTuifeiReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * ItemTuifeiReasonDesBinding looks up the same layoutall, line and text IDs but has no
   * ImageView.
   */
  @NonNull
  public final LinearLayout layoutall;

  @NonNull
  public final View line;

  @NonNull
  public final TextView text;

  private ItemTuifeiReasonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull LinearLayout layoutall, @NonNull View line, @NonNull TextView text) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.layoutall = layoutall;
    this.line = line;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTuifeiReasonBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null as the parent leaves the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTuifeiReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tuifei_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTuifeiReasonBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the first missing view can be reported.
    int id;
    String missingName;
    missingId: {
      // Checked first, so a tree lacking iv_arrow fails on ivArrow even if later views are also
      // missing.
      id = R.id.iv_arrow;
      missingName = "ivArrow";
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.layoutall;
      missingName = "layoutall";
      LinearLayout layoutall = rootView.findViewById(id);
      if (layoutall == null) {
        break missingId;
      }

      id = R.id.line;
      missingName = "line";
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text;
      missingName = "text";
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast needs the bound root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ItemTuifeiReasonBinding((LinearLayout) rootView, ivArrow, layoutall, line, text);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
