/*
 * Binds the ConstraintLayout root of one layout to seven views, among them a RecyclerView, a
 * ProgressBar and the custom SmallClassBoardBackView and NoTouchSeekBar types. inflate inflates
 * the layout against an optional parent and passes the root to bind. bind checks the ids in field
 * order and throws NullPointerException naming the first missing one. clBack is a separate
 * ConstraintLayout found by id, distinct from the private rootView that getRoot returns.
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

public final class OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmallClassBoardBackView backQuestionView;

  /**
   * Found by the id cl_back. It is a separate reference from rootView, which is the view bind
   * received.
   */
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

  private OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding(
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

  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the layout root. Attaching is left to the check
    // below, which needs parent non-null.
    View root = inflater.inflate(R.layout.online_xolsc_business_view_small_class_question_answer_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding bind(
      @NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // back_question_view is checked first, so it is named in the message whenever it is absent,
      // even if every other view is missing too.
      id = R.id.back_question_view;
      // The generic result is cast to SmallClassBoardBackView. A view with this id but another
      // class fails here with ClassCastException.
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

      // Reached only when all seven lookups are non-null. The root cast throws ClassCastException
      // for a root that is not a ConstraintLayout.
      return new OnlineXolscBusinessViewSmallClassQuestionAnswerChoiceBinding(
          (ConstraintLayout) rootView, backQuestionView, clBack, ivSlide, pbSubmitProgress,
          rvChoice, seekChoiceDuration, tvChoiceSubmit);
    }
    // id still holds the value assigned just before the failed lookup. It is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
