/*
 * Wraps the new-challenge layout, a FrameLayout root with no bound children. The private root
 * returned by getRoot() and the public rootView field are the same object. Both inflate overloads
 * end in bind, which only checks for null and casts.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

/**
 * This class contains references to all views in the XML layout file with ID assigned,
 * and convenience static methods to inflate it.
 */
public final class OnlineXolscPhoneFragmentNewChallengeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout rootView;

  private OnlineXolscPhoneFragmentNewChallengeBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout rootView) {
    this.root = root;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static OnlineXolscPhoneFragmentNewChallengeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent means the root gets no container-derived layout parameters here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentNewChallengeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_fragment_new_challenge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneFragmentNewChallengeBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation is not enforced and the cast alone would
    // accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout rootView0 = (FrameLayout) rootView;

    return new OnlineXolscPhoneFragmentNewChallengeBinding((FrameLayout) rootView, rootView0);
  }
}
