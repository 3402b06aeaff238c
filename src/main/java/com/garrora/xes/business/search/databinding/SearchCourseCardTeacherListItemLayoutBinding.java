/*
 * Binds the teacher entry layout, whose root is a ConstraintLayout holding an image and two texts.
 * The one-argument inflate defers to the three-argument form with no parent; that form inflates
 * without attaching, optionally adds the result to the parent, then binds it. bind checks the
 * three children in order before building the object.
 */
package com.garrora.xes.business.search.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.search.R;

public final class SearchCourseCardTeacherListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivTeacherImg;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvTeacherType;

  private SearchCourseCardTeacherListItemLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static SearchCourseCardTeacherListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater gets it only with attachToRoot false, so it supplies
   * layout parameters, and it is used for adding only when attachToParent is true; passing true
   * with a null parent ends in a NullPointerException from addView.
   */
  @NonNull
  public static SearchCourseCardTeacherListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_course_card_teacher_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchCourseCardTeacherListItemLayoutBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the name of the first missing view.
    int id;
    String missingName;
    missingId: {
      id = R.id.ivTeacherImg;
      missingName = "ivTeacherImg";
      ImageView ivTeacherImg = rootView.findViewById(id);
      if (ivTeacherImg == null) {
        break missingId;
      }

      id = R.id.tvTeacherName;
      missingName = "tvTeacherName";
      TextView tvTeacherName = rootView.findViewById(id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tvTeacherType;
      missingName = "tvTeacherType";
      TextView tvTeacherType = rootView.findViewById(id);
      if (tvTeacherType == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, even after
      // all three children were found.
      return new SearchCourseCardTeacherListItemLayoutBinding((ConstraintLayout) rootView,
          ivTeacherImg, tvTeacherName, tvTeacherType);
    }
    // For example, with the image present but tvTeacherName absent, the message ends in
    // tvTeacherName and tvTeacherType is never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
