/*
 * Wraps layout online_xolsc_split_phone_activity_class_split, whose root is a single FrameLayout:
 * inflate builds it from the resource and bind wraps it. The root is exposed twice, through
 * getRoot() and as classRootView, and both refer to the same object.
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

public final class OnlineXolscSplitPhoneActivityClassSplitBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout classRootView;

  private OnlineXolscSplitPhoneActivityClassSplitBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout classRootView) {
    this.rootView = rootView;
    this.classRootView = classRootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneActivityClassSplitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneActivityClassSplitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated FrameLayout, not the parent, is returned. addView does
    // the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_activity_class_split, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneActivityClassSplitBinding bind(@NonNull View rootView) {
    // There is no child lookup and so no id to report, so a null root fails here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a FrameLayout throws ClassCastException here.
    FrameLayout classRootView = (FrameLayout) rootView;

    return new OnlineXolscSplitPhoneActivityClassSplitBinding((FrameLayout) rootView, classRootView);
  }
}
