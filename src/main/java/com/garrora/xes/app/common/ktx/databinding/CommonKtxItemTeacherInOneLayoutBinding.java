/*
 * Binds a ConstraintLayout-rooted row to its checkBox and name text views and its img image view.
 * inflate creates the view tree and delegates to bind. bind looks up the three IDs in the order
 * checkBox, img, name, and either builds the binding with all of them or throws for the first one
 * missing.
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

public final class CommonKtxItemTeacherInOneLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView checkBox;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  private CommonKtxItemTeacherInOneLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView checkBox, @NonNull ImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemTeacherInOneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemTeacherInOneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is given to inflate only for layout parameters, and attaching happens in
    // the next step. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.common_ktx_item_teacher_in_one_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemTeacherInOneLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
      missingId = "checkBox";
      TextView checkBox = rootView.findViewById(R.id.checkBox);
      if (checkBox == null) {
        break missingId;
      }

      missingId = "img";
      ImageView img = rootView.findViewById(R.id.img);
      if (img == null) {
        break missingId;
      }

      missingId = "name";
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        break missingId;
      }

      return new CommonKtxItemTeacherInOneLayoutBinding((ConstraintLayout) rootView, checkBox, img,
          name);
    }
    // Example: a layout that has checkBox and name but no img breaks out at the second check, so
    // the message ends in "img" and name is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
