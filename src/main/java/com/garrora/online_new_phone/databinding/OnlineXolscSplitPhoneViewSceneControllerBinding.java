/*
 * Wraps the scene-controller layout, whose only exposed view is its root FrameLayout. inflate
 * builds the tree and hands the root to bind, which stores that one view as both the binding root
 * and viewContent.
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

public final class OnlineXolscSplitPhoneViewSceneControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout viewContent;

  private OnlineXolscSplitPhoneViewSceneControllerBinding(@NonNull FrameLayout rootView,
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
  public static OnlineXolscSplitPhoneViewSceneControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewSceneControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent used only for LayoutParams. It is added
    // afterwards if attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_scene_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewSceneControllerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done, so bind cannot report a missing view. A root of any other class fails
    // here with ClassCastException.
    FrameLayout viewContent = (FrameLayout) rootView;

    return new OnlineXolscSplitPhoneViewSceneControllerBinding((FrameLayout) rootView, viewContent);
  }
}
