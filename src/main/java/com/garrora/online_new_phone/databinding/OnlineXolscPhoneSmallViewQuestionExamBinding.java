/*
 * Binds an inflated tree rooted at a RelativeLayout and exposes fourteen descendant views as final
 * fields. Among them are an answer-sheet loading view, a notes view, a top bar, a view pager,
 * three image views and four text views. Either inflate overload builds the tree and passes the
 * root to bind, which can also wrap an existing tree. bind resolves every child by id before the
 * private constructor is reached, so no field is ever null on a constructed instance, and the
 * references are never reassigned.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetLoadingPhoneView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public final class OnlineXolscPhoneSmallViewQuestionExamBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnswerSheetLoadingPhoneView answerSheetView;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgNotes;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final NotesPhoneView notesView1;

  @NonNull
  public final QuestionTopBarViewPhoneImpl topBarView;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Only bind calls this, once all fourteen lookups succeed. Several parameters share a type
   * (three ImageViews, four TextViews), so the argument order in bind must line up with this list.
   * Otherwise views end up in the wrong fields without any compile error.
   */
  private OnlineXolscPhoneSmallViewQuestionExamBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerSheetLoadingPhoneView answerSheetView, @NonNull ConstraintLayout constraint,
      @NonNull ImageView imgLeft, @NonNull ImageView imgNotes, @NonNull ImageView imgRight,
      @NonNull LinearLayout llAnswerSheet, @NonNull LinearLayout llNum,
      @NonNull NotesPhoneView notesView1, @NonNull QuestionTopBarViewPhoneImpl topBarView,
      @NonNull TextView txt1, @NonNull TextView txt3, @NonNull TextView txtTime,
      @NonNull TextView txtTimer, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.answerSheetView = answerSheetView;
    this.constraint = constraint;
    this.imgLeft = imgLeft;
    this.imgNotes = imgNotes;
    this.imgRight = imgRight;
    this.llAnswerSheet = llAnswerSheet;
    this.llNum = llNum;
    this.notesView1 = notesView1;
    this.topBarView = topBarView;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtTime = txtTime;
    this.txtTimer = txtTimer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionExamBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and never attaches.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionExamBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params during inflation. Attaching is done once
    // by addView, and a true flag with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionExamBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id lives outside the labeled block so that, after a break, it still holds the id whose
    // lookup returned null.
    missingId: {
      id = R.id.answerSheetView;
      AnswerSheetLoadingPhoneView answerSheetView = rootView.findViewById(id);
      if (answerSheetView == null) {
        break missingId;
      }

      id = R.id.constraint;
      ConstraintLayout constraint = rootView.findViewById(id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      // A view of a different class under this id would not be reported as missing; the assignment
      // would throw ClassCastException instead.
      id = R.id.img_notes;
      ImageView imgNotes = rootView.findViewById(id);
      if (imgNotes == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = rootView.findViewById(id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.ll_answer_sheet;
      LinearLayout llAnswerSheet = rootView.findViewById(id);
      if (llAnswerSheet == null) {
        break missingId;
      }

      id = R.id.ll_num;
      LinearLayout llNum = rootView.findViewById(id);
      if (llNum == null) {
        break missingId;
      }

      // findViewById also matches the root and descendants at any depth; if two views share an id,
      // the first one found in the search is returned.
      id = R.id.notesView1;
      NotesPhoneView notesView1 = rootView.findViewById(id);
      if (notesView1 == null) {
        break missingId;
      }

      id = R.id.topBarView;
      QuestionTopBarViewPhoneImpl topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new OnlineXolscPhoneSmallViewQuestionExamBinding((RelativeLayout) rootView,
          answerSheetView, constraint, imgLeft, imgNotes, imgRight, llAnswerSheet, llNum,
          notesView1, topBarView, txt1, txt3, txtTime, txtTimer, viewPager);
    }
    // Worked case: img_left is present and img_notes is absent. The break at img_notes leaves id
    // there, so the message carries that name and img_right onward are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
