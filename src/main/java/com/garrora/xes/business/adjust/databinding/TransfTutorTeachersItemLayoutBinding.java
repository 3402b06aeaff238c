/*
 * Gives typed access to the image, name text and footer divider of one inflated item layout whose
 * root is a ConstraintLayout. The inflate overloads inflate the layout and delegate to bind, which
 * looks the three children up by ID in a fixed order and throws naming the first one missing.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;

/** A view binding for {@code transf_tutor_teachers_item_layout.xml} */
public final class TransfTutorTeachersItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final View vFooterLine;

  private TransfTutorTeachersItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivTeacherImg, @NonNull TextView tvTeacherName,
      @NonNull View vFooterLine) {
    this.rootView = rootView;
    this.ivTeacherImg = ivTeacherImg;
    this.tvTeacherName = tvTeacherName;
    this.vFooterLine = vFooterLine;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransfTutorTeachersItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the inflater has no parent to build the root's
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransfTutorTeachersItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent fails at addView; otherwise the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.transf_tutor_teachers_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransfTutorTeachersItemLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String id;
    // id is set before each lookup so that after a break it names the first absent child, for
    // example ivTeacherImg if that first lookup returns null.
    missingId: {
      id = "ivTeacherImg";
      ImageView ivTeacherImg = rootView.findViewById(R.id.ivTeacherImg);
      if (ivTeacherImg == null) {
        break missingId;
      }

      id = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(R.id.tvTeacherName);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = "vFooterLine";
      View vFooterLine = rootView.findViewById(R.id.vFooterLine);
      if (vFooterLine == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new TransfTutorTeachersItemLayoutBinding((ConstraintLayout) rootView, ivTeacherImg,
          tvTeacherName, vFooterLine);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
