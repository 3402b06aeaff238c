/*
 * Binds the layout_teacher_evaluation_view layout: a ConstraintLayout root with two ImageViews,
 * two RecyclerViews and a title TextView. Both inflate overloads create the tree and delegate to
 * bind. bind performs five lookups in field order and stops at the first miss. A successful bind
 * yields an object whose public final fields point at those five views, so callers reach them
 * without searching the tree again.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class LayoutTeacherEvaluationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEvaluationList;

  @NonNull
  public final ImageView imgEvaluation;

  /**
   * Held apart from rvEvaluationList. The two come from distinct IDs, rv_evaluation_label and
   * rv_evaluation_list, and both are required.
   */
  @NonNull
  public final RecyclerView rvEvaluationLabel;

  @NonNull
  public final RecyclerView rvEvaluationList;

  @NonNull
  public final TextView tvStoryTitle;

  private LayoutTeacherEvaluationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEvaluationList, @NonNull ImageView imgEvaluation,
      @NonNull RecyclerView rvEvaluationLabel, @NonNull RecyclerView rvEvaluationList,
      @NonNull TextView tvStoryTitle) {
    this.rootView = rootView;
    this.btnEvaluationList = btnEvaluationList;
    this.imgEvaluation = imgEvaluation;
    this.rvEvaluationLabel = rvEvaluationLabel;
    this.rvEvaluationList = rvEvaluationList;
    this.tvStoryTitle = tvStoryTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTeacherEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTeacherEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params only. The addView below attaches the root, so attachToParent true
    // with a null parent fails there.
    View root = inflater.inflate(R.layout.layout_teacher_evaluation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTeacherEvaluationViewBinding bind(@NonNull View rootView) {
    // Look up each required view and stop at the first one that is missing.
    String missingId;
    missingId:
    {
      // With five required views, the order here decides which name is reported. If img_evaluation
      // and tv_story_title were both missing, the exception would name imgEvaluation.
      ImageView btnEvaluationList = rootView.findViewById(R.id.btn_evaluation_list);
      if (btnEvaluationList == null) {
        missingId = "btnEvaluationList";
        break missingId;
      }
      ImageView imgEvaluation = rootView.findViewById(R.id.img_evaluation);
      if (imgEvaluation == null) {
        missingId = "imgEvaluation";
        break missingId;
      }
      RecyclerView rvEvaluationLabel = rootView.findViewById(R.id.rv_evaluation_label);
      if (rvEvaluationLabel == null) {
        missingId = "rvEvaluationLabel";
        break missingId;
      }
      RecyclerView rvEvaluationList = rootView.findViewById(R.id.rv_evaluation_list);
      if (rvEvaluationList == null) {
        missingId = "rvEvaluationList";
        break missingId;
      }
      TextView tvStoryTitle = rootView.findViewById(R.id.tv_story_title);
      if (tvStoryTitle == null) {
        missingId = "tvStoryTitle";
        break missingId;
      }
      // Reached only after all five lookups return non-null. The cast requires a ConstraintLayout
      // root and throws ClassCastException otherwise.
      return new LayoutTeacherEvaluationViewBinding((ConstraintLayout) rootView, btnEvaluationList,
          imgEvaluation, rvEvaluationLabel, rvEvaluationList, tvStoryTitle);
    }
    // Only a failed lookup gets here. The message carries the field name rather than the resource
    // ID name, for example rvEvaluationList rather than rv_evaluation_list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
