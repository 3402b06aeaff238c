/*
 * Binds a layout whose root FrameLayout is itself the content container, so bind needs no child
 * lookups and cannot report a missing view.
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

public final class OnlineXolscSplitPhoneViewAlertControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private OnlineXolscSplitPhoneViewAlertControllerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewAlertControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewAlertControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root itself, which is what
    // bind casts.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_alert_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewAlertControllerBinding bind(@NonNull View rootView) {
    // Guards the one input explicitly despite the annotation; a null view throws a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewContent and rootView end up as the same object, so getRoot and viewContent are
    // interchangeable; a root of any other type throws a ClassCastException here.
    FrameLayout viewContent = (FrameLayout) rootView;

    return new OnlineXolscSplitPhoneViewAlertControllerBinding((FrameLayout) rootView, viewContent);
  }
}
