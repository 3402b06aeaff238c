/*
 * Gives typed access to the sixteen child views of the exam layout, whose root is a
 * RelativeLayout; three of those views are app-specific types from other packages. The inflate
 * overloads create the tree from the layout resource and call bind. bind finds every child by ID
 * in a fixed order and builds the binding only when all of them are present. Otherwise it throws,
 * naming the first ID it could not find. Callers then work through the public final fields and
 * getRoot.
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
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.exam.view.subview.notes.NotesPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.AnswerSheetLoadingPhoneView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;

public final class OnlineXolscPhoneViewQuestionExamPhoneBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so binding a tree with a different root type ends
   * in ClassCastException rather than in the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AnswerSheetLoadingPhoneView answerSheetView;

  @NonNull
  public final ImageView imgAnswerSheet;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgNotes;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final ImageView imgTimer;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final NotesPhoneView notesView1;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtAnswerSheet;

  @NonNull
  public final TextView txtTimer;

  @NonNull
  public final CustomViewPager viewPager;

  /**
   * Private, and reached only from bind after all sixteen lookups succeeded, so no field it sets
   * can be null.
   */
  private OnlineXolscPhoneViewQuestionExamPhoneBinding(@NonNull RelativeLayout rootView,
      @NonNull AnswerSheetLoadingPhoneView answerSheetView, @NonNull ImageView imgAnswerSheet,
      @NonNull ImageView imgLeft, @NonNull ImageView imgMore, @NonNull ImageView imgNotes,
      @NonNull ImageView imgRight, @NonNull ImageView imgTimer,
      @NonNull LinearLayout llAnswerSheet, @NonNull LinearLayout llNum,
      @NonNull NotesPhoneView notesView1, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt3, @NonNull TextView txtAnswerSheet, @NonNull TextView txtTimer,
      @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.answerSheetView = answerSheetView;
    this.imgAnswerSheet = imgAnswerSheet;
    this.imgLeft = imgLeft;
    this.imgMore = imgMore;
    this.imgNotes = imgNotes;
    this.imgRight = imgRight;
    this.imgTimer = imgTimer;
    this.llAnswerSheet = llAnswerSheet;
    this.llNum = llNum;
    this.notesView1 = notesView1;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt3 = txt3;
    this.txtAnswerSheet = txtAnswerSheet;
    this.txtTimer = txtTimer;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with a null parent and no attaching; the root's layout_
   * attributes are then ignored by the inflater.
   */
  @NonNull
  public static OnlineXolscPhoneViewQuestionExamPhoneBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionExamPhoneBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; addView below does it, so bind runs on the
    // inflated root whichever way the flag is set.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_question_exam_phone, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewQuestionExamPhoneBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block, skipping the constructor call; control reaches
    // the throw with id set to the ID that failed.
    missingId: {
      id = R.id.answerSheetView;
      // findViewById is generic, so its result is cast to the declared type on assignment. A view
      // with this ID but another class therefore throws ClassCastException here instead of being
      // reported as missing. The same holds for the other custom-typed lookups below.
      AnswerSheetLoadingPhoneView answerSheetView = rootView.findViewById(id);
      if (answerSheetView == null) {
        break missingId;
      }

      id = R.id.img_answer_sheet;
      ImageView imgAnswerSheet = rootView.findViewById(id);
      if (imgAnswerSheet == null) {
        break missingId;
      }

      id = R.id.img_left;
      ImageView imgLeft = rootView.findViewById(id);
      if (imgLeft == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = rootView.findViewById(id);
      if (imgMore == null) {
        break missingId;
      }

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

      id = R.id.img_timer;
      ImageView imgTimer = rootView.findViewById(id);
      if (imgTimer == null) {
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

      id = R.id.notesView1;
      // Same cast-on-assignment rule as answerSheetView: a wrong class under this ID fails here,
      // not at the throw below.
      NotesPhoneView notesView1 = rootView.findViewById(id);
      if (notesView1 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = rootView.findViewById(id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = rootView.findViewById(id);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt3;
      TextView txt3 = rootView.findViewById(id);
      if (txt3 == null) {
        break missingId;
      }

      id = R.id.txt_answer_sheet;
      TextView txtAnswerSheet = rootView.findViewById(id);
      if (txtAnswerSheet == null) {
        break missingId;
      }

      id = R.id.txt_timer;
      TextView txtTimer = rootView.findViewById(id);
      if (txtTimer == null) {
        break missingId;
      }

      id = R.id.viewPager;
      // Last lookup; if it passes, all sixteen views are known to be non-null.
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, which matches the lookup order
      // above; a swap between two views of the same type would still compile.
      return new OnlineXolscPhoneViewQuestionExamPhoneBinding((RelativeLayout) rootView,
          answerSheetView, imgAnswerSheet, imgLeft, imgMore, imgNotes, imgRight, imgTimer,
          llAnswerSheet, llNum, notesView1, txt1, txt2, txt3, txtAnswerSheet, txtTimer, viewPager);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message. If
    // both img_timer and viewPager are missing, img_timer is named because it is looked up
    // earlier. An id unknown to the resources would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
