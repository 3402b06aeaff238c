/*
 * Binds a toast layout made of a LinearLayout root, an inner LinearLayout and one text view.
 * inflate builds the tree from classlearn_toast_text_layout and passes its root to bind. bind
 * checks both children in order, then either returns the holder or throws, naming the first one
 * that is absent.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnToastTextLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout linShapeRoundTopBottomChange;

  @NonNull
  public final TextView txvDialogContent;

  private ClasslearnToastTextLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linShapeRoundTopBottomChange, @NonNull TextView txvDialogContent) {
    this.rootView = rootView;
    this.linShapeRoundTopBottomChange = linShapeRoundTopBottomChange;
    this.txvDialogContent = txvDialogContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnToastTextLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnToastTextLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the new root, which bind needs, not parent.
    View root = inflater.inflate(R.layout.classlearn_toast_text_layout, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnToastTextLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing
    String missingId;
    // Only two lookups happen here. If the inner layout is absent, txv_dialog_content is never
    // searched, and the message names linShapeRoundTopBottomChange.
    missingId: {
      missingId = "linShapeRoundTopBottomChange";
      LinearLayout linShapeRoundTopBottomChange =
          (LinearLayout) rootView.findViewById(R.id.lin_shape_round_top_bottom_change);
      if (linShapeRoundTopBottomChange == null) {
        break missingId;
      }

      missingId = "txvDialogContent";
      TextView txvDialogContent = (TextView) rootView.findViewById(R.id.txv_dialog_content);
      if (txvDialogContent == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose top view is itself a LinearLayout.
      return new ClasslearnToastTextLayoutBinding((LinearLayout) rootView,
          linShapeRoundTopBottomChange, txvDialogContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
