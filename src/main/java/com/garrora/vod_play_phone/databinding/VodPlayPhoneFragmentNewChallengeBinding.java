/*
 * Binds the vod_play_phone_fragment_new_challenge layout, a FrameLayout root with no required
 * child views, so bind only checks and casts the root.
 */
package com.garrora.vod_play_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play_phone.R;

public final class VodPlayPhoneFragmentNewChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  /**
   * Public handle to the root; the same object as the private rootLayout that getRoot returns.
   */
  @NonNull
  public final FrameLayout rootView;

  private VodPlayPhoneFragmentNewChallengeBinding(@NonNull FrameLayout rootLayout,
      @NonNull FrameLayout rootView) {
    this.rootLayout = rootLayout;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static VodPlayPhoneFragmentNewChallengeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VodPlayPhoneFragmentNewChallengeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.vod_play_phone_fragment_new_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VodPlayPhoneFragmentNewChallengeBinding bind(@NonNull View rootView) {
    // No findViewById call runs here, so this explicit check is the only guard; casting null would
    // otherwise produce a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootView_ = (FrameLayout) rootView;

    return new VodPlayPhoneFragmentNewChallengeBinding((FrameLayout) rootView, rootView_);
  }
}
