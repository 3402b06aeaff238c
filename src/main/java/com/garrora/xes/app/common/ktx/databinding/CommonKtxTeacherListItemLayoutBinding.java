/*
 * Binds a teacher list row, exposing an image view and two text views under a ConstraintLayout
 * root. Both inflate overloads inflate the row, attach it to the parent only when asked, and pass
 * it to bind. bind finds the three ids in order and throws naming the first one missing, so a
 * returned binding always has all three views.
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

public final class CommonKtxTeacherListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The image view is the first lookup in bind, so it is the one reported when a row has none of
   * the three ids.
   */
  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  /**
   * Private, so the only way to get an instance is through bind after all three lookups succeed.
   */
  private CommonKtxTeacherListItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherImg, @NonNull TextView tvTeacherName,
      @NonNull TextView tvTeacherType) {
    this.rootView = rootView;
    this.ivTeacherImg = ivTeacherImg;
    this.tvTeacherName = tvTeacherName;
    this.tvTeacherType = tvTeacherType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonKtxTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommonKtxTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left false here, so root is the inflated row and the parent only affects its
    // layout params.
    View root = inflater.inflate(R.layout.common_ktx_teacher_list_item_layout, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonKtxTeacherListItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first records the name reported if that view is missing.
    String missingId;
    // If ivTeacherImg and tvTeacherName exist but tvTeacherType does not, missingId ends as
    // "tvTeacherType", and the break skips the constructor.
    missingId: {
      missingId = "ivTeacherImg";
      ImageView ivTeacherImg = rootView.findViewById(R.id.ivTeacherImg);
      if (ivTeacherImg == null) {
        break missingId;
      }

      missingId = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        break missingId;
      }

      missingId = "tvTeacherType";
      TextView tvTeacherType = rootView.findViewById(R.id.tvTeacherType);
      if (tvTeacherType == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException.
      return new CommonKtxTeacherListItemLayoutBinding((ConstraintLayout) rootView, ivTeacherImg,
          tvTeacherName, tvTeacherType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
