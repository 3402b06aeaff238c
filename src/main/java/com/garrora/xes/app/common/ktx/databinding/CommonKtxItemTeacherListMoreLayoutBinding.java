/*
 * Binds a ConstraintLayout-rooted row to its img image view, its name text view and vLine, which
 * is held only as a plain View. inflate builds the tree and calls bind. bind looks up the IDs in
 * the order img, name, vLine and returns an instance only when all three exist, so every field of
 * a constructed binding is non-null.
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

public final class CommonKtxItemTeacherListMoreLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final View vLine;

  private CommonKtxItemTeacherListMoreLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img, @NonNull TextView name, @NonNull View vLine) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, since addView is called on it after
    // inflating unattached.
    View root = inflater.inflate(R.layout.common_ktx_item_teacher_list_more_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxItemTeacherListMoreLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first view that is missing.
    String missingId;
    missingId: {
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

      missingId = "vLine";
      // The result is typed as View, so any widget class carrying the vLine ID satisfies this
      // lookup.
      View vLine = rootView.findViewById(R.id.vLine);
      if (vLine == null) {
        break missingId;
      }

      return new CommonKtxItemTeacherListMoreLayoutBinding((ConstraintLayout) rootView, img, name,
          vLine);
    }
    // If only vLine is absent, the first two lookups pass, the block exits at the third check and
    // the message ends in "vLine".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
