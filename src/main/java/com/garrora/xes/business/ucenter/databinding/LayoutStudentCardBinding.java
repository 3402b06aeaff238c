/*
 * Binds the layout_student_card layout, whose root is the project's MultipleStatusLayout wrapping
 * a RecyclerView. Both inflate overloads produce a view tree and pass it to bind. bind checks for
 * student_recycle and returns a binding with the typed root and list, or throws naming
 * studentRecycle.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class LayoutStudentCardBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final RecyclerView studentRecycle;

  private LayoutStudentCardBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull RecyclerView studentRecycle) {
    this.rootView = rootView;
    this.studentRecycle = studentRecycle;
  }

  @NonNull
  @Override
  public MultipleStatusLayout getRoot() {
    // Returns the root typed as MultipleStatusLayout rather than plain View, so callers can use
    // its own methods without casting.
    return rootView;
  }

  @NonNull
  public static LayoutStudentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStudentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is left to the addView below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_student_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStudentCardBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      RecyclerView studentRecycle = rootView.findViewById(R.id.student_recycle);
      if (studentRecycle == null) {
        missingId = "studentRecycle";
        break missingId;
      }
      // The cast requires bind to receive a MultipleStatusLayout; any other root type throws
      // ClassCastException once the RecyclerView lookup has passed.
      return new LayoutStudentCardBinding((MultipleStatusLayout) rootView, studentRecycle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
