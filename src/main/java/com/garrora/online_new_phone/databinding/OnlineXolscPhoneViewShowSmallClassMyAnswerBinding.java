/*
 * Inflates or attaches to the small-class my-answer layout and keeps final references to its
 * ConstraintLayout root and five children: a LinearLayout, a RelativeLayout and three TextViews.
 * Callers reach the binding through either inflate overload or by handing an inflated root to
 * bind. bind checks all five IDs in turn and either builds the binding through the private
 * constructor or throws naming the ID it could not find. Fields are never reassigned, so the same
 * views stay referenced for the binding's lifetime.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneViewShowSmallClassMyAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAnswerFraction;

  @NonNull
  public final RelativeLayout rlAnswerShow;

  @NonNull
  public final TextView tvAnswerDenominator;

  @NonNull
  public final TextView tvAnswerNumerator;

  @NonNull
  public final TextView tvRightAnswerNoFractionDisplay;

  /**
   * Private; bind is the only caller and passes only views it has already null-checked.
   */
  private OnlineXolscPhoneViewShowSmallClassMyAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llAnswerFraction, @NonNull RelativeLayout rlAnswerShow,
      @NonNull TextView tvAnswerDenominator, @NonNull TextView tvAnswerNumerator,
      @NonNull TextView tvRightAnswerNoFractionDisplay) {
    this.rootView = rootView;
    this.llAnswerFraction = llAnswerFraction;
    this.rlAnswerShow = rlAnswerShow;
    this.tvAnswerDenominator = tvAnswerDenominator;
    this.tvAnswerNumerator = tvAnswerNumerator;
    this.tvRightAnswerNoFractionDisplay = tvRightAnswerNoFractionDisplay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewShowSmallClassMyAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach; the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewShowSmallClassMyAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToParent false applies the parent's layout params
    // without adding the view, which happens on the next lines if asked.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_show_small_class_my_answer, parent, false);
    // Calls addView on the parent as given, so true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewShowSmallClassMyAnswerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // IDs are tried alphabetically, from ll_answer_fraction to
    // tv_right_answer_no_fraction_display. id tracks the current one, so a break leaves the first
    // absent ID in id. For example, if only tv_answer_numerator is missing, the first three
    // lookups pass and that ID is reported.
    missingId: {
      id = R.id.ll_answer_fraction;
      LinearLayout llAnswerFraction = rootView.findViewById(id);
      if (llAnswerFraction == null) {
        break missingId;
      }

      id = R.id.rl_answer_show;
      RelativeLayout rlAnswerShow = rootView.findViewById(id);
      if (rlAnswerShow == null) {
        break missingId;
      }

      id = R.id.tv_answer_denominator;
      TextView tvAnswerDenominator = rootView.findViewById(id);
      if (tvAnswerDenominator == null) {
        break missingId;
      }

      id = R.id.tv_answer_numerator;
      TextView tvAnswerNumerator = rootView.findViewById(id);
      if (tvAnswerNumerator == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_no_fraction_display;
      TextView tvRightAnswerNoFractionDisplay = rootView.findViewById(id);
      if (tvRightAnswerNoFractionDisplay == null) {
        break missingId;
      }

      // Runs only when all five lookups succeed; the cast fails if the layout's top element is not
      // a ConstraintLayout.
      return new OnlineXolscPhoneViewShowSmallClassMyAnswerBinding((ConstraintLayout) rootView,
          llAnswerFraction, rlAnswerShow, tvAnswerDenominator, tvAnswerNumerator,
          tvRightAnswerNoFractionDisplay);
    }
    // Resolving the name here yields a readable package:type/name string instead of the raw
    // integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
