/*
 * Binds a list item made of a single AdjustConflictLessonCardView, exposing the root and one card
 * found by ID, both of that type. The inflate overloads create the root detached, attach it only
 * on request, and pass it to bind, which needs only the aclcvConflictLesson ID.
 */
package com.garrora.xes.business.adjust.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.widget.AdjustConflictLessonCardView;

public final class AjcourseCourseConflictListItemLayoutBinding implements ViewBinding {
  @NonNull
  private final AdjustConflictLessonCardView rootView;

  @NonNull
  public final AdjustConflictLessonCardView aclcvConflictLesson;

  private AjcourseCourseConflictListItemLayoutBinding(
      @NonNull AdjustConflictLessonCardView rootView,
      @NonNull AdjustConflictLessonCardView aclcvConflictLesson) {
    this.rootView = rootView;
    this.aclcvConflictLesson = aclcvConflictLesson;
  }

  @Override
  @NonNull
  public AdjustConflictLessonCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AjcourseCourseConflictListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AjcourseCourseConflictListItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ajcourse_course_conflict_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AjcourseCourseConflictListItemLayoutBinding bind(@NonNull View rootView) {
    // findViewById also tests the view it is called on, so if the root itself carries this ID both
    // fields refer to the same object.
    AdjustConflictLessonCardView aclcvConflictLesson =
        (AdjustConflictLessonCardView) rootView.findViewById(R.id.aclcvConflictLesson);
    if (aclcvConflictLesson == null) {
      // With only one view there is no label block; the missing ID is written directly into the
      // message.
      throw new NullPointerException("Missing required view with ID: "
          .concat("aclcvConflictLesson"));
    }

    // The root must itself be an AdjustConflictLessonCardView, otherwise this cast throws
    // ClassCastException after the ID check has passed.
    return new AjcourseCourseConflictListItemLayoutBinding((AdjustConflictLessonCardView) rootView,
        aclcvConflictLesson);
  }
}
