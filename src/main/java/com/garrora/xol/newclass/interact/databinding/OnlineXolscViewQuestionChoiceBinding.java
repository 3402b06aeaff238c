/*
 * Binds a layout holding eight required views, among them a RecyclerView, a RelativeLayout and a
 * ChooseSubmitTextView, to typed public fields. Both inflate overloads create the tree from its
 * layout resource and delegate to bind. bind finds each view by ID under the root and passes them
 * to the private constructor. It accepts any tree whose root is a ConstraintLayout containing all
 * eight IDs. Lookups run in the constructor's parameter order and stop at the first absent ID,
 * which is reported in a NullPointerException. Instances hold only these view references and keep
 * no other state.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionAnalysisView;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;
import com.garrora.xol.newclass.interact.ui.question.view.subview.ChooseSubmitTextView;

public final class OnlineXolscViewQuestionChoiceBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; every public field was found by searching this view's tree.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final QuestionAnalysisView questionAnalysisView;

  @NonNull
  public final QuestionStemView questionStemView;

  @NonNull
  public final RecyclerView recyclerViewChoice;

  @NonNull
  public final RelativeLayout rlCommit;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ChooseSubmitTextView tvSubmit;

  @NonNull
  public final TextView txtName;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private OnlineXolscViewQuestionChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrain, @NonNull QuestionAnalysisView questionAnalysisView,
      @NonNull QuestionStemView questionStemView, @NonNull RecyclerView recyclerViewChoice,
      @NonNull RelativeLayout rlCommit, @NonNull NestedScrollView scrollView,
      @NonNull ChooseSubmitTextView tvSubmit, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.questionAnalysisView = questionAnalysisView;
    this.questionStemView = questionStemView;
    this.recyclerViewChoice = recyclerViewChoice;
    this.rlCommit = rlCommit;
    this.scrollView = scrollView;
    this.tvSubmit = tvSubmit;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded, because the inflater would then return the parent. The root
    // is attached by hand below instead, so bind still receives the layout root.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_choice, parent, false);
    // Requires a non-null parent when true; a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionChoiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id left
    // at the missing view's ID. For example, if recyclerView_choice is absent, the three earlier
    // views are found and id is R.id.recyclerView_choice at the break. rl_commit, scrollView,
    // tv_submit and txt_name are then never searched.
    missingId: {
      id = R.id.constrain;
      ConstraintLayout constrain = rootView.findViewById(id);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.questionAnalysisView;
      QuestionAnalysisView questionAnalysisView = rootView.findViewById(id);
      if (questionAnalysisView == null) {
        break missingId;
      }

      id = R.id.questionStemView;
      QuestionStemView questionStemView = rootView.findViewById(id);
      if (questionStemView == null) {
        break missingId;
      }

      id = R.id.recyclerView_choice;
      RecyclerView recyclerViewChoice = rootView.findViewById(id);
      if (recyclerViewChoice == null) {
        break missingId;
      }

      id = R.id.rl_commit;
      RelativeLayout rlCommit = rootView.findViewById(id);
      if (rlCommit == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ChooseSubmitTextView tvSubmit = rootView.findViewById(id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reachable only with all eight views found; casting rootView requires it to be a
      // ConstraintLayout.
      return new OnlineXolscViewQuestionChoiceBinding((ConstraintLayout) rootView, constrain,
          questionAnalysisView, questionStemView, recyclerViewChoice, rlCommit, scrollView,
          tvSubmit, txtName);
    }
    // Converts the failing ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
