/*
 * Binds the show-answer toast layout, whose views are inflated straight into a caller-supplied
 * parent instead of under a root of their own. inflate adds the layout's views to the parent and
 * then binds the parent itself. getRoot therefore returns that parent, and every lookup searches
 * its whole subtree. The fields hold a fraction row with numerator and denominator texts, and two
 * further answer text views.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscInteractViewShowAnswerToastBinding implements ViewBinding {
  /**
   * A plain View and not a layout subclass, because the root is whatever parent was passed to
   * inflate or whatever view was given to bind.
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

  private OnlineXolscInteractViewShowAnswerToastBinding(@NonNull View rootView,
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

  @NonNull
  public static OnlineXolscInteractViewShowAnswerToastBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Explicit check: the layout must attach to a parent, so a null parent fails here with the
    // message "parent" rather than deeper in the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to the non-null parent, so the layout's views become
    // children of parent.
    inflater.inflate(R.layout.online_xolsc_interact_view_show_answer_toast, parent);
    // Binds from parent. If parent already held views with these ids, findViewById returns the
    // first match in its tree, which may not be one of the views just added.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscInteractViewShowAnswerToastBinding bind(@NonNull View rootView) {
    int id;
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

      return new OnlineXolscInteractViewShowAnswerToastBinding(rootView, llAnswerFraction,
          tvAnswerDenominator, tvAnswerNumerator, tvRightAnswerDisplay,
          tvRightAnswerNoFractionDisplay);
    }
    // Example: if the fraction row and denominator exist but tv_answer_numerator does not, id is
    // R.id.tv_answer_numerator and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
