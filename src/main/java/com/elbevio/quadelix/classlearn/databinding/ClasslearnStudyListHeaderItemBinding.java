/*
 * Holds typed references to the root and the two text views of the study list header layout, made
 * either by inflating that layout or by wrapping a view already inflated. Both inflate overloads
 * end in bind, which looks up each child by id and throws if one is absent. Only after both
 * lookups succeed does bind call the private constructor, so every instance has all of its fields
 * set.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnStudyListHeaderItemBinding implements ViewBinding {
  /**
   * The layout root, which callers reach only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView studyListHeaderDesc;

  @NonNull
  public final TextView studyListHeaderText;

  private ClasslearnStudyListHeaderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView studyListHeaderDesc, @NonNull TextView studyListHeaderText) {
    this.rootView = rootView;
    this.studyListHeaderDesc = studyListHeaderDesc;
    this.studyListHeaderText = studyListHeaderText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a parent and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static ClasslearnStudyListHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnStudyListHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent, while the view is added only in the step below. When attachToParent is true and
    // parent is null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.classlearn_study_list_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnStudyListHeaderItemBinding bind(@NonNull View rootView) {
    // Each lookup first records the field name that is reported if the view is missing.
    String missingId;
    // Both ids are searched in the root and its descendants. If both views are missing, only
    // studyListHeaderDesc is reported, because it is checked first.
    missingId: {
      missingId = "studyListHeaderDesc";
      TextView studyListHeaderDesc = rootView.findViewById(R.id.study_list_header_desc);
      if (studyListHeaderDesc == null) {
        break missingId;
      }

      missingId = "studyListHeaderText";
      TextView studyListHeaderText = rootView.findViewById(R.id.study_list_header_text);
      if (studyListHeaderText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a ConstraintLayout.
      return new ClasslearnStudyListHeaderItemBinding((ConstraintLayout) rootView,
          studyListHeaderDesc, studyListHeaderText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
