/*
 * Wraps the footer_student_card layout, a LinearLayout root holding one required TextView, so
 * callers reach that TextView through a typed field instead of their own lookup.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class FooterStudentCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addStudent;

  /**
   * Called only from bind, after the single lookup has succeeded, so both arguments are non-null.
   */
  private FooterStudentCardBinding(@NonNull LinearLayout rootView, @NonNull TextView addStudent) {
    this.rootView = rootView;
    this.addStudent = addStudent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind needs; a requested
    // attach is done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.footer_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterStudentCardBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.add_student;
      // With one required child, this is the only check that can end the labelled block early.
      TextView addStudent = rootView.findViewById(id);
      if (addStudent == null) {
        missingId = "addStudent";
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass; any other root type throws
      // ClassCastException.
      return new FooterStudentCardBinding((LinearLayout) rootView, addStudent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
