/*
 * Binds a label item whose root is a RelativeLayout holding one text view, tvLabel. inflate
 * creates the layout, optionally adds it to a parent, and delegates to bind, which finds tvLabel
 * and casts the root.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;

public final class CourseItemDetailEvaluateLabelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView tvLabel;

  private CourseItemDetailEvaluateLabelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemDetailEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemDetailEvaluateLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that attachment depends only on attachToParent. A null parent is
    // allowed only when that flag is false.
    View root = inflater.inflate(R.layout.course_item_detail_evaluate_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemDetailEvaluateLabelBinding bind(@NonNull View rootView) {
    // A missing tvLabel throws at once with its id in the message. A view with that id that is not
    // an AppCompatTextView fails with ClassCastException at this assignment.
    AppCompatTextView tvLabel = rootView.findViewById(R.id.tvLabel);
    if (tvLabel == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("tvLabel"));
    }

    // The RelativeLayout cast is checked last, after tvLabel has been found.
    return new CourseItemDetailEvaluateLabelBinding((RelativeLayout) rootView, tvLabel);
  }
}
