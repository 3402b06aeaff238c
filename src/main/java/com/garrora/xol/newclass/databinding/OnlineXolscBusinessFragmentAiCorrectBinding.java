/*
 * Binds the AI correction fragment layout: a ConstraintLayout root holding a close TextView and an
 * AICorrectWebView. The inflate overloads inflate online_xolsc_business_fragment_ai_correct, add
 * it to parent only on request, and hand it to bind. bind finds tv_close and then web_ai_correct,
 * throwing NullPointerException with the resource name of the first one that is absent.
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.aicorrect.widget.AICorrectWebView;

public final class OnlineXolscBusinessFragmentAiCorrectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final AICorrectWebView webAiCorrect;

  /**
   * Private; bind is the only caller, and it passes views it has already checked for null.
   */
  private OnlineXolscBusinessFragmentAiCorrectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvClose, @NonNull AICorrectWebView webAiCorrect) {
    this.rootView = rootView;
    this.tvClose = tvClose;
    this.webAiCorrect = webAiCorrect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentAiCorrectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentAiCorrectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the addView below attaches the root and needs parent to
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_ai_correct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentAiCorrectBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_close;
      TextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.web_ai_correct;
      // The generic findViewById result is cast to AICorrectWebView on assignment, so a different
      // view class at web_ai_correct throws ClassCastException here rather than the missing-ID
      // exception.
      AICorrectWebView webAiCorrect = rootView.findViewById(id);
      if (webAiCorrect == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the root is not a ConstraintLayout.
      return new OnlineXolscBusinessFragmentAiCorrectBinding((ConstraintLayout) rootView, tvClose,
          webAiCorrect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
