/*
 * Holds typed references to the eight child views of the activity_teacher_list layout, whose root
 * is a MultipleStatusLayout. inflate builds the view tree and passes its root to bind. bind looks
 * up each ID in order and builds the binding only if all of them are present; otherwise it throws
 * a NullPointerException naming the first missing field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.resource.widget.MultipleStatusLayout;
import com.garrora.xes.business.ucenter.R;

public final class ActivityTeacherListBinding implements ViewBinding {
  @NonNull
  private final MultipleStatusLayout rootView;

  @NonNull
  public final ImageView ivFilterGrade;

  @NonNull
  public final ImageView ivFilterSubject;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutFragment;

  @NonNull
  public final RelativeLayout rlFilterGrade;

  @NonNull
  public final RelativeLayout rlFilterSubject;

  @NonNull
  public final TextView tvFilterGrade;

  @NonNull
  public final TextView tvFilterSubject;

  /**
   * Only bind calls this, after every lookup has returned non-null, so each public field stays
   * non-null for the object's lifetime. The arguments come in same-typed pairs (two ImageView, two
   * LinearLayout, two RelativeLayout, two TextView), so their order must match the fields exactly.
   */
  private ActivityTeacherListBinding(@NonNull MultipleStatusLayout rootView,
      @NonNull ImageView ivFilterGrade, @NonNull ImageView ivFilterSubject,
      @NonNull LinearLayout layoutFilter, @NonNull LinearLayout layoutFragment,
      @NonNull RelativeLayout rlFilterGrade, @NonNull RelativeLayout rlFilterSubject,
      @NonNull TextView tvFilterGrade, @NonNull TextView tvFilterSubject) {
    this.rootView = rootView;
    this.ivFilterGrade = ivFilterGrade;
    this.ivFilterSubject = ivFilterSubject;
    this.layoutFilter = layoutFilter;
    this.layoutFragment = layoutFragment;
    this.rlFilterGrade = rlFilterGrade;
    this.rlFilterSubject = rlFilterSubject;
    this.tvFilterGrade = tvFilterGrade;
    this.tvFilterSubject = tvFilterSubject;
  }

  @Override
  @NonNull
  public MultipleStatusLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTeacherListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true; a given parent only supplies layout
    // params, and the root is added below by hand.
    View root = inflater.inflate(R.layout.activity_teacher_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTeacherListBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // Each miss sets missingName and breaks out to the throw; for example, a layout lacking
    // rl_filter_subject passes the first five lookups and fails with "Missing required view with
    // ID: rlFilterSubject".
    missingId: {
      id = R.id.iv_filter_grade;
      // The cast throws ClassCastException if the view found under this ID is not an ImageView;
      // the null check catches only an absent ID.
      ImageView ivFilterGrade = (ImageView) rootView.findViewById(id);
      if (ivFilterGrade == null) {
        missingName = "ivFilterGrade";
        break missingId;
      }

      id = R.id.iv_filter_subject;
      ImageView ivFilterSubject = (ImageView) rootView.findViewById(id);
      if (ivFilterSubject == null) {
        missingName = "ivFilterSubject";
        break missingId;
      }

      id = R.id.layout_filter;
      LinearLayout layoutFilter = (LinearLayout) rootView.findViewById(id);
      if (layoutFilter == null) {
        missingName = "layoutFilter";
        break missingId;
      }

      id = R.id.layout_fragment;
      LinearLayout layoutFragment = (LinearLayout) rootView.findViewById(id);
      if (layoutFragment == null) {
        missingName = "layoutFragment";
        break missingId;
      }

      id = R.id.rl_filter_grade;
      RelativeLayout rlFilterGrade = (RelativeLayout) rootView.findViewById(id);
      if (rlFilterGrade == null) {
        missingName = "rlFilterGrade";
        break missingId;
      }

      id = R.id.rl_filter_subject;
      RelativeLayout rlFilterSubject = (RelativeLayout) rootView.findViewById(id);
      if (rlFilterSubject == null) {
        missingName = "rlFilterSubject";
        break missingId;
      }

      id = R.id.tv_filter_grade;
      TextView tvFilterGrade = (TextView) rootView.findViewById(id);
      if (tvFilterGrade == null) {
        missingName = "tvFilterGrade";
        break missingId;
      }

      id = R.id.tv_filter_subject;
      TextView tvFilterSubject = (TextView) rootView.findViewById(id);
      if (tvFilterSubject == null) {
        missingName = "tvFilterSubject";
        break missingId;
      }

      // The root is cast only after all eight children are found; a root of any other type throws
      // ClassCastException here.
      return new ActivityTeacherListBinding((MultipleStatusLayout) rootView, ivFilterGrade,
          ivFilterSubject, layoutFilter, layoutFragment, rlFilterGrade, rlFilterSubject,
          tvFilterGrade, tvFilterSubject);
    }
    // Reachable only by a break, so missingName is always assigned before the concatenation.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
