/*
 * Binds the class form introduction item layout, whose ConstraintLayout root holds an image view
 * and two text views. inflate passes the inflated root to bind. bind looks up each child by ID and
 * constructs the binding only when all three are found, so the public fields are non-null once an
 * instance exists.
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

/**
 * A view binding for the resource common_ktx_dialog_class_form_introduce_item_layout.xml.
 */
public final class CommonKtxDialogClassFormIntroduceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView introduce1;

  @NonNull
  public final TextView title;

  private CommonKtxDialogClassFormIntroduceItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView introduce1, @NonNull TextView title) {
    this.rootView = rootView;
    this.img = img;
    this.introduce1 = introduce1;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root lacks layout params until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. A given parent only shapes the root's layout params, and the
    // explicit attach follows.
    View root = inflater.inflate(R.layout.common_ktx_dialog_class_form_introduce_item_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxDialogClassFormIntroduceItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      // Checked in the order img, introduce1, title, and stops at the first absent view. If
      // introduce1 and title are both missing, the error names introduce1.
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        missingId = "img";
        break missingId;
      }

      TextView introduce1 = rootView.findViewById(R.id.introduce1);
      if (introduce1 == null) {
        missingId = "introduce1";
        break missingId;
      }

      TextView title = rootView.findViewById(R.id.title);
      if (title == null) {
        missingId = "title";
        break missingId;
      }

      // The cast throws ClassCastException if bind receives a root other than a ConstraintLayout.
      return new CommonKtxDialogClassFormIntroduceItemLayoutBinding((ConstraintLayout) rootView,
          img, introduce1, title);
    }
    // Only a break reaches this line, and the message ends with the first ID that was not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
