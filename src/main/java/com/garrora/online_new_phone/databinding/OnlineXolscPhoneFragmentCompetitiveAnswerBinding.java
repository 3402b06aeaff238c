/*
 * Binds the competitive-answer layout, a ConstraintLayout root with three required descendants:
 * competitiveAnswerButton, competitiveAnswerSuccessTips and competitiveAnswerTipsBg. Both inflate
 * overloads end in bind. bind looks up each child by ID and fails fast, naming the first ID it
 * cannot find. The resulting object only holds these final references.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentCompetitiveAnswerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TALLottieAnimationView competitiveAnswerButton;

  @NonNull
  public final ImageView competitiveAnswerSuccessTips;

  @NonNull
  public final View competitiveAnswerTipsBg;

  private OnlineXolscPhoneFragmentCompetitiveAnswerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TALLottieAnimationView competitiveAnswerButton,
      @NonNull ImageView competitiveAnswerSuccessTips, @NonNull View competitiveAnswerTipsBg) {
    this.rootView = rootView;
    this.competitiveAnswerButton = competitiveAnswerButton;
    this.competitiveAnswerSuccessTips = competitiveAnswerSuccessTips;
    this.competitiveAnswerTipsBg = competitiveAnswerTipsBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCompetitiveAnswerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCompetitiveAnswerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout parameters. Attaching
    // is done separately with addView, so calling with attachToParent true and a null parent ends
    // in a NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_competitive_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentCompetitiveAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to one shared error path. id always
    // holds the ID of the lookup that failed, because it is reassigned just before each
    // findViewById.
    missingId: {
      id = R.id.competitive_answer_button;
      TALLottieAnimationView competitiveAnswerButton = rootView.findViewById(id);
      if (competitiveAnswerButton == null) {
        break missingId;
      }

      id = R.id.competitive_answer_success_tips;
      ImageView competitiveAnswerSuccessTips = rootView.findViewById(id);
      if (competitiveAnswerSuccessTips == null) {
        break missingId;
      }

      id = R.id.competitive_answer_tips_bg;
      View competitiveAnswerTipsBg = rootView.findViewById(id);
      if (competitiveAnswerTipsBg == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with a missing-ID error.
      return new OnlineXolscPhoneFragmentCompetitiveAnswerBinding((ConstraintLayout) rootView,
          competitiveAnswerButton, competitiveAnswerSuccessTips, competitiveAnswerTipsBg);
    }
    // getResourceName turns the integer ID into its full package:type/name form for the message.
    // Lookups stop at the first gap, so only one missing ID is ever reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
