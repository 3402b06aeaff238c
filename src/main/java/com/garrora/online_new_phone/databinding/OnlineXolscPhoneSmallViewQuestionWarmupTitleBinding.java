/*
 * Exposes a ConstraintLayout root and nine of its children, including a nested ConstraintLayout
 * and two LinearLayout groups, as typed final fields. inflate builds the tree and passes it to
 * bind, the only caller of the private constructor. bind walks the ids in field order and leaves
 * the labeled block at the first view it cannot find, so that the exception names that view;
 * otherwise it fills every field in one construction.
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

public final class OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById checks rootView's own id first, so this field is the root itself only if the root
   * element carries this id; otherwise it is a descendant.
   */
  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ImageView imgLeft;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final LinearLayout llAnswerSheet;

  @NonNull
  public final LinearLayout llNum;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt3;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtTimer;

  /**
   * Takes every view as already non-null; the constructor only stores references and does no
   * lookups or checks.
   */
  private OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraint, @NonNull ImageView imgLeft,
      @NonNull ImageView imgRight, @NonNull LinearLayout llAnswerSheet,
      @NonNull LinearLayout llNum, @NonNull TextView txt1, @NonNull TextView txt3,
      @NonNull TextView txtTime, @NonNull TextView txtTimer) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imgLeft = imgLeft;
    this.imgRight = imgRight;
    this.llAnswerSheet = llAnswerSheet;
    this.llNum = llNum;
    this.txt1 = txt1;
    this.txt3 = txt3;
    this.txtTime = txtTime;
    this.txtTimer = txtTimer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that LayoutParams suited to it are made for the root; false
    // keeps the returned view as the new root instead of the parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_view_question_warmup_title, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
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

      // As with every lookup here, a view that exists but is hidden or gone is still found; only
      // an absent id triggers the break.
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

      // All nine lookups succeeded; the root cast throws ClassCastException if the layout root is
      // not a ConstraintLayout.
      return new OnlineXolscPhoneSmallViewQuestionWarmupTitleBinding((ConstraintLayout) rootView,
          constraint, imgLeft, imgRight, llAnswerSheet, llNum, txt1, txt3, txtTime, txtTimer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
