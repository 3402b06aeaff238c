/*
 * Binds the feedback controller layout by inflating it straight into a parent the caller must
 * supply and then finding its three views under that parent. Unlike a binding that wraps a newly
 * inflated root, the root it keeps is the parent itself (or whatever view is passed to bind).
 */
package com.garrora.xol.newclass.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.interact.ui.feedback.OneOnOneFeedbackView;
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscSplitViewFeedBackControllerBinding implements ViewBinding {
  /**
   * Typed as plain View, so getRoot gives no layout-specific methods without a cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LottieParentView animationViewStart;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final OneOnOneFeedbackView tvAnswer;

  private OnlineXolscSplitViewFeedBackControllerBinding(@NonNull View rootView,
      @NonNull LottieParentView animationViewStart, @NonNull ConstraintLayout layoutContent,
      @NonNull OneOnOneFeedbackView tvAnswer) {
    this.rootView = rootView;
    this.animationViewStart = animationViewStart;
    this.layoutContent = layoutContent;
    this.tvAnswer = tvAnswer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitViewFeedBackControllerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.online_xolsc_split_view_feed_back_controller, parent);
    // bind searches all of parent, so if parent already holds another view with one of these IDs,
    // findViewById may return that one instead of the newly inflated view.
    return bind(parent);
  }

  @NonNull
  public static OnlineXolscSplitViewFeedBackControllerBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its ID for the error message.
    int id;
    missingId: {
      id = R.id.animation_view_start;
      LottieParentView animationViewStart = rootView.findViewById(id);
      if (animationViewStart == null) {
        break missingId;
      }

      id = R.id.layout_content;
      ConstraintLayout layoutContent = rootView.findViewById(id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.tv_answer;
      OneOnOneFeedbackView tvAnswer = rootView.findViewById(id);
      if (tvAnswer == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any View serves as root as long as all three IDs are
      // found under it.
      return new OnlineXolscSplitViewFeedBackControllerBinding(rootView, animationViewStart,
          layoutContent, tvAnswer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
