/*
 * Wraps one inflated layout so callers reach its views through typed fields instead of repeated
 * lookups. Either inflate overload builds the view tree from its layout resource and passes the
 * root to bind. bind looks up seven required child views by ID and hands them, with the root, to
 * the private constructor. bind also works on a tree inflated elsewhere, as long as its root is a
 * ConstraintLayout that holds every one of those IDs. A missing ID stops construction with an
 * exception, so a returned instance never holds a null view.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionAnalysisView;
import com.garrora.xol.newclass.interact.ui.question.view.QuestionStemView;

public final class OnlineXolscViewQuestionBlankBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and reached only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout llQuestionView;

  @NonNull
  public final QuestionAnalysisView questionAnalysisView;

  @NonNull
  public final QuestionStemView questionStemView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView txtName;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   */
  private OnlineXolscViewQuestionBlankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout llQuestionView, @NonNull QuestionAnalysisView questionAnalysisView,
      @NonNull QuestionStemView questionStemView, @NonNull NestedScrollView scrollView,
      @NonNull TextView txtName) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.frameLayout = frameLayout;
    this.llQuestionView = llQuestionView;
    this.questionAnalysisView = questionAnalysisView;
    this.questionStemView = questionStemView;
    this.scrollView = scrollView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewQuestionBlankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewQuestionBlankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved against it.
    // attachToParent is not forwarded, because the inflater would then return the parent instead
    // of the layout root that bind needs.
    View root = inflater.inflate(R.layout.online_xolsc_view_question_blank, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewQuestionBlankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the ID in id before its lookup, so after a break id still names the first
    // view that was not found. For example, if constraint is found but frameLayout is not, the
    // exception names frameLayout and the five later IDs are never searched.
    missingId: {
      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ll_questionView;
      LinearLayout llQuestionView = rootView.findViewById(id);
      if (llQuestionView == null) {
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

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException unless
      // the root itself is a ConstraintLayout.
      return new OnlineXolscViewQuestionBlankBinding((ConstraintLayout) rootView, constraint,
          frameLayout, llQuestionView, questionAnalysisView, questionStemView, scrollView, txtName);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message identifies
    // the view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
