/*
 * Binds a teacher list item whose root is a ConstraintLayout holding one ImageView and two
 * TextViews. Both inflate overloads create a new root and hand it to bind. bind resolves the three
 * children by ID and throws on the first one missing.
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

public final class AjcourseCardTeacherListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  private AjcourseCardTeacherListItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static AjcourseCardTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseCardTeacherListItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attachToParent true needs a non-null parent
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.ajcourse_card_teacher_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseCardTeacherListItemLayoutBinding bind(@NonNull View rootView) {
    String missingId;
    // missingId is rewritten before each lookup, so after a break it names the first absent view;
    // with only tvTeacherType missing, the exception reads "Missing required view with ID:
    // tvTeacherType".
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

      // The ConstraintLayout cast runs after the lookups, so a root of another type passes every
      // ID check and then fails with ClassCastException.
      return new AjcourseCardTeacherListItemLayoutBinding((ConstraintLayout) rootView, ivTeacherImg,
          tvTeacherName, tvTeacherType);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
