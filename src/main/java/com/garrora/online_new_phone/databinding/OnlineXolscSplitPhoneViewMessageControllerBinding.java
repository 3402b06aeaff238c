/*
 * Binds the phone message controller layout, exposing its bottom hint view, a PhonePatView, and
 * the root FrameLayout, which is also available as viewContent. inflate creates the layout and
 * passes its root to bind. bind looks up the two children in order and throws, naming the first
 * missing id, so a returned binding holds no nulls.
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
import com.garrora.online_new_phone.newclassroom.navigation.view.BottomHintView;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.pat.PhonePatView;

public final class OnlineXolscSplitPhoneViewMessageControllerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BottomHintView bottomHint;

  @NonNull
  public final PhonePatView msgLayerPatView;

  @NonNull
  public final FrameLayout viewContent;

  /**
   * The constructor is private, so bind is the only path to an instance, and bind has already
   * checked each argument for null.
   */
  private OnlineXolscSplitPhoneViewMessageControllerBinding(@NonNull FrameLayout rootView,
      @NonNull BottomHintView bottomHint, @NonNull PhonePatView msgLayerPatView,
      @NonNull FrameLayout viewContent) {
    this.rootView = rootView;
    this.bottomHint = bottomHint;
    this.msgLayerPatView = msgLayerPatView;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewMessageControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewMessageControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the returned view is this layout's root. Attaching to parent
    // is a separate step afterwards.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_view_message_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneViewMessageControllerBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be named in the error.
    int id;
    missingId: {
      // This id is used exactly as written, camel case included; a layout that names the view
      // differently makes bind fail here.
      id = R.id.bottomHint;
      BottomHintView bottomHint = rootView.findViewById(id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.msg_layer_pat_view;
      PhonePatView msgLayerPatView = rootView.findViewById(id);
      if (msgLayerPatView == null) {
        break missingId;
      }

      // viewContent is the root itself, reused without a lookup. The cast requires the layout's
      // root to be a FrameLayout.
      FrameLayout viewContent = (FrameLayout) rootView;

      return new OnlineXolscSplitPhoneViewMessageControllerBinding((FrameLayout) rootView,
          bottomHint, msgLayerPatView, viewContent);
    }
    // Reached only through a break, when id holds the first id that was not found. For example, if
    // bottomHint exists but msg_layer_pat_view does not, the message names msg_layer_pat_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
