/*
 * Holds typed references into guide_classroom_guid_new, a ConstraintLayout with three image views
 * and two text views. bind looks up the five ids in declaration order. It either returns a fully
 * populated instance or throws a NullPointerException naming the first absent field. The inflate
 * overloads differ only in whether a parent is supplied and the root attached.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class GuideClassroomGuidNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * guideView, guideView2 and guideView3 come from three distinct ids. A view carries one id, so
   * they are three separate views rather than one view under several names.
   */
  @NonNull
  public final AppCompatImageView guideView;

  @NonNull
  public final AppCompatImageView guideView2;

  @NonNull
  public final AppCompatImageView guideView3;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final TextView skipStep;

  /**
   * Private, so bind is the only way to create an instance. That is what guarantees every field
   * passed here has already been null-checked.
   */
  private GuideClassroomGuidNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView guideView, @NonNull AppCompatImageView guideView2,
      @NonNull AppCompatImageView guideView3, @NonNull TextView nextStep,
      @NonNull TextView skipStep) {
    this.rootView = rootView;
    this.guideView = guideView;
    this.guideView2 = guideView2;
    this.guideView3 = guideView3;
    this.nextStep = nextStep;
    this.skipStep = skipStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuideClassroomGuidNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuideClassroomGuidNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_classroom_guid_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuideClassroomGuidNewBinding bind(@NonNull View rootView) {
    String viewName;
    missingId: {
      AppCompatImageView guideView = rootView.findViewById(R.id.guideView);
      if (guideView == null) {
        viewName = "guideView";
        break missingId;
      }

      AppCompatImageView guideView2 = rootView.findViewById(R.id.guideView2);
      if (guideView2 == null) {
        viewName = "guideView2";
        break missingId;
      }

      AppCompatImageView guideView3 = rootView.findViewById(R.id.guideView3);
      if (guideView3 == null) {
        viewName = "guideView3";
        break missingId;
      }

      // The text views are checked after all three images. With guideView3 and nextStep both
      // missing, the exception names guideView3.
      TextView nextStep = rootView.findViewById(R.id.nextStep);
      if (nextStep == null) {
        viewName = "nextStep";
        break missingId;
      }

      TextView skipStep = rootView.findViewById(R.id.skipStep);
      if (skipStep == null) {
        viewName = "skipStep";
        break missingId;
      }

      // The root must be an androidx ConstraintLayout. Otherwise this cast throws
      // ClassCastException, even after every lookup has succeeded.
      return new GuideClassroomGuidNewBinding((ConstraintLayout) rootView, guideView, guideView2,
          guideView3, nextStep, skipStep);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(viewName));
  }
}
