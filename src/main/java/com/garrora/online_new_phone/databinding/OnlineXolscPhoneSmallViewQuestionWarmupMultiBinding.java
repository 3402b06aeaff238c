/*
 * Wraps one layout's ConstraintLayout root and five custom child views in typed final fields. The
 * inflate overloads build that tree and pass it to bind, which finds each child by id inside the
 * root and throws at the first one that is absent; when all are present it calls the private
 * constructor. Nothing is shared between instances, and each one is bound to exactly one inflated
 * tree.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.challenge.view.subview.QuestionTopBarViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.interact.warmup.view.subview.MultiTitleSmallPhoneView;
import com.garrora.xol.newclass.interact.ui.challenge.view.phone.smallclass.AnswerSheetSmallPhoneView;
import com.garrora.xol.newclass.interact.ui.question.view.CustomViewPager;
import com.garrora.xol.newclass.interact.ui.question.view.reportcard.ReportCardViewPhoneImpl;

/**
 * Callers read the child views directly from the public fields and reach the root through getRoot,
 * which ViewBinding requires.
 */
public final class OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ReportCardViewPhoneImpl cardView;

  @NonNull
  public final MultiTitleSmallPhoneView multiPaperTitle;

  @NonNull
  public final AnswerSheetSmallPhoneView sheetView;

  @NonNull
  public final QuestionTopBarViewPhoneImpl topBarView;

  @NonNull
  public final CustomViewPager viewPager;

  private OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding(@NonNull ConstraintLayout rootView,
      @NonNull ReportCardViewPhoneImpl cardView,
      @NonNull MultiTitleSmallPhoneView multiPaperTitle,
      @NonNull AnswerSheetSmallPhoneView sheetView,
      @NonNull QuestionTopBarViewPhoneImpl topBarView, @NonNull CustomViewPager viewPager) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.multiPaperTitle = multiPaperTitle;
    this.sheetView = sheetView;
    this.topBarView = topBarView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach, so the result is detached and its root
    // has no LayoutParams generated by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout's root, which bind
    // then casts; attaching happens afterwards by hand with addView, which fails with
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_warmup_multi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.card_view;
      ReportCardViewPhoneImpl cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.multi_paper_title;
      MultiTitleSmallPhoneView multiPaperTitle = rootView.findViewById(id);
      if (multiPaperTitle == null) {
        break missingId;
      }

      id = R.id.sheet_view;
      AnswerSheetSmallPhoneView sheetView = rootView.findViewById(id);
      if (sheetView == null) {
        break missingId;
      }

      // Ids are searched only under rootView, so the same id used in other layouts does not clash
      // with this lookup.
      id = R.id.topBarView;
      QuestionTopBarViewPhoneImpl topBarView = rootView.findViewById(id);
      if (topBarView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      CustomViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only once all five lookups are non-null; the root cast throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new OnlineXolscPhoneSmallViewQuestionWarmupMultiBinding((ConstraintLayout) rootView,
          cardView, multiPaperTitle, sheetView, topBarView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
