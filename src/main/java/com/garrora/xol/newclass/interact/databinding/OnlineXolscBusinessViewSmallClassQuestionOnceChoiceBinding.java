/*
 * Holds direct references to the views of layout
 * online_xolsc_business_view_small_class_question_once_choice, so callers look each one up only
 * once. Both inflate methods build the view tree and then pass its root to bind, and bind can also
 * be called on a tree that already exists. bind finds seven child views by ID and stores them in
 * final fields through the private constructor. If any of them is absent, it throws a
 * NullPointerException that names the first missing ID. getRoot hands back the outer
 * ConstraintLayout.
 */
package com.garrora.xol.newclass.interact.databinding;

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

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.boardbackview.SmallClassBoardBackView;
import com.garrora.xol.newclass.online.ui.widget.NoTouchSeekBar;

public final class OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding implements ViewBinding {
  /**
   * Set only when bind's cast succeeds, so the root of the bound tree must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
  public final NoTouchSeekBar seekChoiceDuration;

  @NonNull
  public final TextView tvChoiceSubmit;

  private OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding(
      @NonNull ConstraintLayout rootView, @NonNull SmallClassBoardBackView backQuestionView,
      @NonNull ConstraintLayout clBack, @NonNull ImageView ivSlide,
      @NonNull ProgressBar pbSubmitProgress, @NonNull RecyclerView rvChoice,
      @NonNull NoTouchSeekBar seekChoiceDuration, @NonNull TextView tvChoiceSubmit) {
    this.rootView = rootView;
    this.backQuestionView = backQuestionView;
    this.clBack = clBack;
    this.ivSlide = ivSlide;
    this.pbSubmitProgress = pbSubmitProgress;
    this.rvChoice = rvChoice;
    this.seekChoiceDuration = seekChoiceDuration;
    this.tvChoiceSubmit = tvChoiceSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attachment, so the tree gets no layout params from a parent and comes
   * back detached.
   */
  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so a non-null parent only supplies layout
    // params here. Attaching happens below, and only when attachToParent is true; in that case
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_small_class_question_once_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // holds the ID of the missing view.
    int id;
    // Any break skips the return and goes to the error path. Lookups run in a fixed order, so only
    // the first absent view is reported: if cl_back and rv_choice are both missing, the message
    // names cl_back.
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

      id = R.id.seek_choice_duration;
      NoTouchSeekBar seekChoiceDuration = rootView.findViewById(id);
      if (seekChoiceDuration == null) {
        break missingId;
      }

      id = R.id.tv_choice_submit;
      TextView tvChoiceSubmit = rootView.findViewById(id);
      if (tvChoiceSubmit == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new OnlineXolscBusinessViewSmallClassQuestionOnceChoiceBinding((ConstraintLayout) rootView,
          backQuestionView, clBack, ivSlide, pbSubmitProgress, rvChoice, seekChoiceDuration,
          tvChoiceSubmit);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like ":id/cl_back".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
