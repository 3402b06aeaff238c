/*
 * Binds the layout_headerview_add layout: inflate builds the tree and bind finds the single
 * ScheduleAuditionView under the LinearLayout root. bind returns both in a holder, or throws if
 * the view is absent.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.widget.ScheduleAuditionView;

public final class LayoutHeaderviewAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ScheduleAuditionView scheduleAuditionView;

  private LayoutHeaderviewAddBinding(@NonNull LinearLayout rootView,
      @NonNull ScheduleAuditionView scheduleAuditionView) {
    this.rootView = rootView;
    this.scheduleAuditionView = scheduleAuditionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderviewAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderviewAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent sets layout params only. Attachment follows by hand and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_headerview_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderviewAddBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first missing view.
    String missingId;
    missingId: {
      missingId = "scheduleAuditionView";
      // This resource id is written in camelCase, unlike the other ids here, so it matches the
      // field name exactly. The view found must be a ScheduleAuditionView or a subclass, since the
      // result is cast on assignment.
      ScheduleAuditionView scheduleAuditionView = rootView.findViewById(R.id.scheduleAuditionView);
      if (scheduleAuditionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutHeaderviewAddBinding((LinearLayout) rootView, scheduleAuditionView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
