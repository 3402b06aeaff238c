/*
 * Binds the question exam fragment layout: a ConstraintLayout root with exam, exam-paper and notes
 * views, an image, and a number row with its text. The inflate overloads build the tree and call
 * bind. bind resolves six children by ID and throws a NullPointerException naming the first
 * missing one. The root is stored in both the private rootView_ and the public rootView field, so
 * getRoot() and rootView return the same object.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam.ExamPaperSmallPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.exam.ExamSmallPhoneView;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;

public final class OnlineXolscPhoneSmallFragmentQuestionExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView_;

  @NonNull
  public final ExamPaperSmallPhoneView examPaperView;

  @NonNull
  public final ExamSmallPhoneView examView;

  @NonNull
  public final LinearLayout fragmentLlNum;

  @NonNull
  public final ImageView img;

  @NonNull
  public final NotesPhoneView notesView;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView txtNum;

  /**
   * The two root parameters are stored into the opposite fields. Since bind supplies one object
   * for both, the result is the same either way.
   */
  private OnlineXolscPhoneSmallFragmentQuestionExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExamPaperSmallPhoneView examPaperView, @NonNull ExamSmallPhoneView examView,
      @NonNull LinearLayout fragmentLlNum, @NonNull ImageView img,
      @NonNull NotesPhoneView notesView, @NonNull ConstraintLayout rootView_,
      @NonNull TextView txtNum) {
    this.rootView_ = rootView;
    this.examPaperView = examPaperView;
    this.examView = examView;
    this.fragmentLlNum = fragmentLlNum;
    this.img = img;
    this.notesView = notesView;
    this.rootView = rootView_;
    this.txtNum = txtNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; it is attached below only when asked,
    // and then it must not be null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_fragment_question_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallFragmentQuestionExamBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so the code after the block can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.examPaperView;
      ExamPaperSmallPhoneView examPaperView = rootView.findViewById(id);
      if (examPaperView == null) {
        break missingId;
      }

      id = R.id.examView;
      ExamSmallPhoneView examView = rootView.findViewById(id);
      if (examView == null) {
        break missingId;
      }

      // The lookup searches the whole tree under the root, so fragment_ll_num need not be a direct
      // child; any descendant with that ID satisfies it.
      id = R.id.fragment_ll_num;
      LinearLayout fragmentLlNum = rootView.findViewById(id);
      if (fragmentLlNum == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.notesView;
      NotesPhoneView notesView = rootView.findViewById(id);
      if (notesView == null) {
        break missingId;
      }

      // The public rootView is taken from the root with no lookup, so it cannot be missing, only
      // of the wrong type, which throws ClassCastException.
      ConstraintLayout rootView_ = (ConstraintLayout) rootView;

      // txt_num is checked last. If it alone is absent, the five earlier views were found, yet the
      // message still names only txt_num.
      id = R.id.txt_num;
      TextView txtNum = rootView.findViewById(id);
      if (txtNum == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallFragmentQuestionExamBinding((ConstraintLayout) rootView,
          examPaperView, examView, fragmentLlNum, img, notesView, rootView_, txtNum);
    }
    // For example, with examPaperView and examView found but fragment_ll_num absent, id still
    // holds fragment_ll_num's value and getResourceName returns its package-qualified name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
