/*
 * Holds the single TextView of a layout whose root is a LinearLayout, so getRoot returns
 * LinearLayout. inflate creates the tree from R.layout.transf_class_title_activity_bottom_layout
 * and calls bind, which finds btnConfirm or throws NullPointerException.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

public final class TransfClassTitleActivityBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  private TransfClassTitleActivityBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnConfirm) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfClassTitleActivityBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfClassTitleActivityBottomLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; addView below does it, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.transf_class_title_activity_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfClassTitleActivityBottomLayoutBinding bind(@NonNull View rootView) {
    // A missing required view is reported by its field name.
    int id;
    String missingId;
    missingId: {
      id = R.id.btnConfirm;
      missingId = "btnConfirm";
      TextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after
      // btnConfirm was found.
      return new TransfClassTitleActivityBottomLayoutBinding((LinearLayout) rootView, btnConfirm);
    }
    // Reached only through the break above, when findViewById returned null for R.id.btnConfirm.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
