/*
 * Wraps the online_xolsc_phone_view_tag_update layout, whose FrameLayout root must contain a
 * TALLottieAnimationView with id fullanimation. Both inflate overloads delegate to bind, which
 * does the single lookup and builds the binding.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;

public final class OnlineXolscPhoneViewTagUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TALLottieAnimationView fullanimation;

  private OnlineXolscPhoneViewTagUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull TALLottieAnimationView fullanimation) {
    this.rootView = rootView;
    this.fullanimation = fullanimation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewTagUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewTagUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand when attachToParent
    // is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_tag_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewTagUpdateBinding bind(@NonNull View rootView) {
    TALLottieAnimationView fullanimation = rootView.findViewById(R.id.fullanimation);
    // A missing fullanimation view is reported as a NullPointerException naming its resource,
    // instead of yielding a binding with a null field.
    if (fullanimation == null) {
      String missingId = rootView.getResources().getResourceName(R.id.fullanimation);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a FrameLayout; any other root type throws
    // ClassCastException.
    return new OnlineXolscPhoneViewTagUpdateBinding((FrameLayout) rootView, fullanimation);
  }
}
