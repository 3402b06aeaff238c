/*
 * Binds the phone graffiti controller layout. The only view it references is the FrameLayout at
 * the layout's root, available through getRoot and as viewContent. The inflate overloads create
 * the layout and forward its root to bind, which checks only for null and then casts.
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

public final class OnlineXolscSplitPhoneViewGraffitiControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private OnlineXolscSplitPhoneViewGraffitiControllerBinding(@NonNull FrameLayout rootView,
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
  public static OnlineXolscSplitPhoneViewGraffitiControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewGraffitiControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root. When attachToParent is
    // set, the root is added to parent afterwards.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_graffiti_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewGraffitiControllerBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView, before the cast can run.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // viewContent and rootView are the same object. The cast requires the layout's root to be a
    // FrameLayout.
    FrameLayout viewContent = (FrameLayout) rootView;

    return new OnlineXolscSplitPhoneViewGraffitiControllerBinding((FrameLayout) rootView,
        viewContent);
  }
}
