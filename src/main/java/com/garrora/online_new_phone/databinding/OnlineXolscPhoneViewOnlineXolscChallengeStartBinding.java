/*
 * Wraps R.layout.online_xolsc_phone_view_online_xolsc_challenge_start, whose root is cast to
 * ConstraintLayout and which must contain a LottieParentView with the id parentView. Both inflate
 * overloads build the layout and pass its root to bind, and bind is the only path to the private
 * constructor.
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
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView;

public final class OnlineXolscPhoneViewOnlineXolscChallengeStartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieParentView parentView;

  private OnlineXolscPhoneViewOnlineXolscChallengeStartBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieParentView parentView) {
    this.rootView = rootView;
    this.parentView = parentView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewOnlineXolscChallengeStartBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewOnlineXolscChallengeStartBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the new root itself is returned for bind. Attaching happens in the
    // next step, where attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_online_xolsc_challenge_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewOnlineXolscChallengeStartBinding bind(@NonNull View rootView) {
    @SuppressWarnings("ResourceType")
    int id;
    missingId: {
    id = R.id.parentView;
    LottieParentView parentView = rootView.findViewById(id);
    if (parentView == null) {
      break missingId;
    }

    return new OnlineXolscPhoneViewOnlineXolscChallengeStartBinding((ConstraintLayout) rootView,
        parentView);
  }
    // With a single lookup, this message, when thrown, always names the parentView id.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
