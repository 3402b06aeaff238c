/*
 * Binds the vod_play_business_view_small_class_question_once_choice layout: a ConstraintLayout
 * root, a SmallClassBoardBackView, a nested ConstraintLayout, an ImageView, a ProgressBar, a
 * RecyclerView and a TextView. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the six views by ID in order and throws for the first one that is missing,
 * so a returned instance never holds a null field.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;
import com.garrora.vod_play.interact.base.widget.SmallClassBoardBackView;

public final class VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The element with ID back_question_view must be a SmallClassBoardBackView or a subclass;
   * otherwise the implicit cast from findViewById's generic result throws ClassCastException in
   * bind.
   */
  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  @NonNull
  public final ConstraintLayout clBack;

  @NonNull
  public final ImageView ivSlide;

  @NonNull
  public final ProgressBar pbSubmitProgress;

  @NonNull
  public final RecyclerView rvChoice;

  @NonNull
  public final TextView tvChoiceSubmit;

  /**
   * Reached only from bind after all six lookups succeed.
   */
  private VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmallClassBoardBackView backQuestionView, @NonNull ConstraintLayout clBack,
      @NonNull ImageView ivSlide, @NonNull ProgressBar pbSubmitProgress,
      @NonNull RecyclerView rvChoice, @NonNull TextView tvChoiceSubmit) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.clBack = clBack;
    this.ivSlide = ivSlide;
    this.pbSubmitProgress = pbSubmitProgress;
    this.rvChoice = rvChoice;
    this.tvChoiceSubmit = tvChoiceSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout's root, which bind requires; attachment,
    // if asked for, follows separately.
    View root = inflater.inflate(R.layout.vod_play_business_view_small_class_question_once_choice, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's ID. If back_question_view and
    // cl_back exist but iv_slide does not, the message names iv_slide.
    missingId: {
      id = R.id.back_question_view;
      SmallClassBoardBackView backQuestionView = rootView.findViewById(id);
      if (backQuestionView == null) {
        break missingId;
      }

      id = R.id.cl_back;
      ConstraintLayout clBack = rootView.findViewById(id);
      if (clBack == null) {
        break missingId;
      }

      id = R.id.iv_slide;
      ImageView ivSlide = rootView.findViewById(id);
      if (ivSlide == null) {
        break missingId;
      }

      id = R.id.pb_submit_progress;
      ProgressBar pbSubmitProgress = rootView.findViewById(id);
      if (pbSubmitProgress == null) {
        break missingId;
      }

      id = R.id.rv_choice;
      RecyclerView rvChoice = rootView.findViewById(id);
      if (rvChoice == null) {
        break missingId;
      }

      id = R.id.tv_choice_submit;
      TextView tvChoiceSubmit = rootView.findViewById(id);
      if (tvChoiceSubmit == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast throws ClassCastException after
      // the lookups.
      return new VodPlayBusinessViewSmallClassQuestionOnceChoiceBinding((ConstraintLayout) rootView,
          backQuestionView, clBack, ivSlide, pbSubmitProgress, rvChoice, tvChoiceSubmit);
    }
    // Converts the failing numeric ID into its package:type/entry name so the message shows which
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
