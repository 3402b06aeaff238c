/*
 * Gives typed access to the five required child views of one inflated layout resource, among them
 * a FeedbackWebView. inflate creates the tree and calls bind, which requires all five ids and
 * stores the views through the private constructor, failing with a NullPointerException that names
 * the first absent id.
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
import com.garrora.xol.newclass.newclassroom.feedback.widget.FeedbackWebView;

public final class OnlineXolscBusinessFragmentFeedbackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView feedbackTips;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id and no cast can fail
   * for it.
   */
  @NonNull
  public final View feedbackTipsLeft;

  @NonNull
  public final View feedbackTipsRight;

  @NonNull
  public final FeedbackWebView fwvFeedback;

  @NonNull
  public final TextView tvJump;

  private OnlineXolscBusinessFragmentFeedbackBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView feedbackTips, @NonNull View feedbackTipsLeft,
      @NonNull View feedbackTipsRight, @NonNull FeedbackWebView fwvFeedback,
      @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.feedbackTips = feedbackTips;
    this.feedbackTipsLeft = feedbackTipsLeft;
    this.feedbackTipsRight = feedbackTipsRight;
    this.fwvFeedback = fwvFeedback;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscBusinessFragmentFeedbackBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentFeedbackBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, if given, only supplies layout params; attaching is done separately below and needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_business_fragment_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscBusinessFragmentFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written and id is set before each, so a break leaves id on the
    // first absent view, e.g. fwv_feedback when it and tv_jump are both absent.
    missingId: {
      id = R.id.feedback_tips;
      TextView feedbackTips = rootView.findViewById(id);
      if (feedbackTips == null) {
        break missingId;
      }

      id = R.id.feedback_tips_left;
      View feedbackTipsLeft = rootView.findViewById(id);
      if (feedbackTipsLeft == null) {
        break missingId;
      }

      id = R.id.feedback_tips_right;
      View feedbackTipsRight = rootView.findViewById(id);
      if (feedbackTipsRight == null) {
        break missingId;
      }

      id = R.id.fwv_feedback;
      FeedbackWebView fwvFeedback = rootView.findViewById(id);
      if (fwvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = rootView.findViewById(id);
      if (tvJump == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new OnlineXolscBusinessFragmentFeedbackBinding((ConstraintLayout) rootView, feedbackTips,
          feedbackTipsLeft, feedbackTipsRight, fwvFeedback, tvJump);
    }
    // The message carries the resource name in package:type/entry form instead of the bare integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
