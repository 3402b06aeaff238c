/*
 * Binds the phone encourage controller layout. The only view it references is its own FrameLayout
 * root, exposed both through getRoot and as viewContent. The inflate methods inflate the layout
 * and pass its root to bind, which looks up no children.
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

public final class OnlineXolscSplitPhoneViewEncourageControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private OnlineXolscSplitPhoneViewEncourageControllerBinding(@NonNull FrameLayout rootView,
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
  public static OnlineXolscSplitPhoneViewEncourageControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewEncourageControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only. Attaching is done separately so that bind receives
    // the layout's root and not the parent.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_encourage_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewEncourageControllerBinding bind(@NonNull View rootView) {
    // This explicit check makes a null argument fail with a message naming the parameter, before
    // the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content view is the root itself. The cast throws a ClassCastException if the layout's
    // root is not a FrameLayout.
    FrameLayout viewContent = (FrameLayout) rootView;

    return new OnlineXolscSplitPhoneViewEncourageControllerBinding((FrameLayout) rootView,
        viewContent);
  }
}
