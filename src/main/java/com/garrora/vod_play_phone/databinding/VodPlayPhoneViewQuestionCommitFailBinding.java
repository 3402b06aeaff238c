/*
 * Binds layout R.layout.vod_play_phone_view_question_commit_fail to its root ConstraintLayout and
 * two TextViews, txt_timer_tips and txt_tips. Either inflate overload creates the tree and
 * delegates to bind. bind fails fast with the resource name of the first view it cannot find.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneViewQuestionCommitFailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView txtTimerTips;

  @NonNull
  public final TextView txtTips;

  private VodPlayPhoneViewQuestionCommitFailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView txtTimerTips, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.txtTimerTips = txtTimerTips;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater returns the layout root, and any parent only
    // supplies its layout parameters.
    View root = inflater.inflate(R.layout.vod_play_phone_view_question_commit_fail, parent, false);
    if (attachToParent) {
      // This line needs a non-null parent whenever attachToParent is true. Otherwise it throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneViewQuestionCommitFailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Because id is assigned before each findViewById, the error after a break names the exact
    // missing view.
    missingId: {
      id = R.id.txt_timer_tips;
      TextView txtTimerTips = rootView.findViewById(id);
      if (txtTimerTips == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = rootView.findViewById(id);
      if (txtTips == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new VodPlayPhoneViewQuestionCommitFailBinding((ConstraintLayout) rootView, txtTimerTips,
          txtTips);
    }
    // The ID is reported by name, in package:id/entry form, instead of as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
