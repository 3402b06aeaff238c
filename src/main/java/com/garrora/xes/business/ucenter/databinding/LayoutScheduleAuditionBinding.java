/*
 * Exposes the layout_schedule_audition layout, a ConstraintLayout root with a single ImageView, as
 * a ViewBinding. inflate creates the views, optionally adds them to a parent, then defers to bind.
 * bind either returns a binding holding the root and ivScheduleAudition or throws when that ID is
 * absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutScheduleAuditionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivScheduleAudition;

  private LayoutScheduleAuditionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivScheduleAudition) {
    this.rootView = rootView;
    this.ivScheduleAudition = ivScheduleAudition;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleAuditionBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form, the same as passing a null parent with attachToParent false, so the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleAuditionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attachment happens through addView below, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_schedule_audition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleAuditionBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    // The labeled block lets a failed lookup jump past the return to the throw below, giving
    // "Missing required view with ID: ivScheduleAudition".
    missingId:
    {
      ImageView ivScheduleAudition = rootView.findViewById(R.id.ivScheduleAudition);
      if (ivScheduleAudition == null) {
        missingId = "ivScheduleAudition";
        break missingId;
      }
      // The cast requires a ConstraintLayout root; any other view type throws ClassCastException.
      return new LayoutScheduleAuditionBinding((ConstraintLayout) rootView, ivScheduleAudition);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
