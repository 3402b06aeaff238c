/*
 * Wraps the layout course_activity_convert_done, whose ConstraintLayout root holds one image view
 * and two text views. inflate creates the tree from the layout and calls bind. bind resolves the
 * three children by ID and builds the binding only when all three exist. Otherwise it throws a
 * NullPointerException that names the first missing ID.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseActivityConvertDoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView doneImg;

  @NonNull
  public final TextView doneText;

  @NonNull
  public final TextView studyBtn;

  /**
   * Reached only from bind, after all three lookups have succeeded.
   */
  private CourseActivityConvertDoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView doneImg, @NonNull TextView doneText, @NonNull TextView studyBtn) {
    this.rootView = rootView;
    this.doneImg = doneImg;
    this.doneText = doneText;
    this.studyBtn = studyBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseActivityConvertDoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root's layout
    // params come from the layout alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseActivityConvertDoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.course_activity_convert_done, parent, false);
    // parent must be non-null when this is true. The root is added here because the inflater call
    // above never attaches it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseActivityConvertDoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in order; the first missing one is reported by name.
    String missingId;
    // A break skips the return and leaves missingId at the name of the lookup that returned null.
    // For example, it holds studyBtn when doneImg and doneText are present but studyBtn is not.
    missingId: {
      missingId = "doneImg";
      ImageView doneImg = rootView.findViewById(R.id.doneImg);
      if (doneImg == null) {
        break missingId;
      }

      missingId = "doneText";
      TextView doneText = rootView.findViewById(R.id.doneText);
      if (doneText == null) {
        break missingId;
      }

      missingId = "studyBtn";
      TextView studyBtn = rootView.findViewById(R.id.studyBtn);
      if (studyBtn == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout for this cast to succeed.
      return new CourseActivityConvertDoneBinding((ConstraintLayout) rootView, doneImg, doneText,
          studyBtn);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
