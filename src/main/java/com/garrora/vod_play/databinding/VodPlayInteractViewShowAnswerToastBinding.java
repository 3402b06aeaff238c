/*
 * Wraps the show-answer toast views, which are inflated directly into a caller's parent rather
 * than under a root of their own. inflate() requires that parent, adds the layout's views to it,
 * and then binds against the parent itself. bind() finds five views in order: the fraction
 * container, the denominator and numerator texts, and two answer displays. If one is missing, it
 * throws a NullPointerException with that view's resource name.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class VodPlayInteractViewShowAnswerToastBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view was passed to bind(); after inflate() it is
   * the caller's parent, not a view from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout llAnswerFraction;

  @NonNull
  public final TextView tvAnswerDenominator;

  @NonNull
  public final TextView tvAnswerNumerator;

  @NonNull
  public final TextView tvRightAnswerDisplay;

  @NonNull
  public final TextView tvRightAnswerNoFractionDisplay;

  private VodPlayInteractViewShowAnswerToastBinding(@NonNull View rootView,
      @NonNull LinearLayout llAnswerFraction, @NonNull TextView tvAnswerDenominator,
      @NonNull TextView tvAnswerNumerator, @NonNull TextView tvRightAnswerDisplay,
      @NonNull TextView tvRightAnswerNoFractionDisplay) {
    this.rootView = rootView;
    this.llAnswerFraction = llAnswerFraction;
    this.tvAnswerDenominator = tvAnswerDenominator;
    this.tvAnswerNumerator = tvAnswerNumerator;
    this.tvRightAnswerDisplay = tvRightAnswerDisplay;
    this.tvRightAnswerNoFractionDisplay = tvRightAnswerNoFractionDisplay;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no form without a parent, because the layout's views have to be placed into an
   * existing container.
   */
  @NonNull
  public static VodPlayInteractViewShowAnswerToastBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so this explicit check gives a NullPointerException
    // with the message "parent" before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no third argument, the inflater attaches the inflated views to
    // parent.
    inflater.inflate(R.layout.vod_play_interact_view_show_answer_toast, parent);
    // The lookups search the whole parent, so a child that was already in parent with one of these
    // IDs can be the one found instead of the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static VodPlayInteractViewShowAnswerToastBinding bind(@NonNull View rootView) {
    // Breaks out to report the first missing view ID.
    int id;
    // id tracks the current lookup, so when one fails the message names that view; if
    // ll_answer_fraction is missing, the text views are never looked up.
    missingId: {
      id = R.id.ll_answer_fraction;
      LinearLayout llAnswerFraction = rootView.findViewById(id);
      if (llAnswerFraction == null) {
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

      id = R.id.tv_right_answer_display;
      TextView tvRightAnswerDisplay = rootView.findViewById(id);
      if (tvRightAnswerDisplay == null) {
        break missingId;
      }

      id = R.id.tv_right_answer_no_fraction_display;
      TextView tvRightAnswerNoFractionDisplay = rootView.findViewById(id);
      if (tvRightAnswerNoFractionDisplay == null) {
        break missingId;
      }

      // rootView is stored without a cast, so bind() accepts any view type as the root.
      return new VodPlayInteractViewShowAnswerToastBinding(rootView, llAnswerFraction,
          tvAnswerDenominator, tvAnswerNumerator, tvRightAnswerDisplay,
          tvRightAnswerNoFractionDisplay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
