/*
 * Wraps layout online_xolsc_split_phone_layer_content_controller, a ConstraintLayout root with ten
 * views looked up by id: one ImageView, four FrameLayouts, four ConstraintLayouts and one
 * ContentAreaView. inflate builds the tree from the resource and passes its root to bind. bind
 * checks the ten ids in a fixed order and throws NullPointerException naming the first absent one,
 * so every field of a returned binding is set. layerContent is not looked up; it is the root
 * itself, the same object getRoot returns.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public final class OnlineXolscSplitPhoneLayerContentControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView attentionFloatImage;

  @NonNull
  public final FrameLayout contentLayerChatArea;

  /**
   * The view under content_layer_content_area must be a ContentAreaView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ContentAreaView contentLayerContentArea;

  @NonNull
  public final FrameLayout contentLayerFullscreenInteractionArea;

  @NonNull
  public final ConstraintLayout contentLayerSafeArea;

  @NonNull
  public final FrameLayout contentLayerScene;

  @NonNull
  public final ConstraintLayout contentLayerSeatArea1;

  @NonNull
  public final ConstraintLayout contentLayerSeatArea2;

  @NonNull
  public final ConstraintLayout contentLayerSeatGroupArea;

  @NonNull
  public final FrameLayout contentLayerStreamFloat;

  /**
   * This is an alias of rootView, set from the same root in bind rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout layerContent;

  /**
   * The constructor is private, so instances come only from bind, which passes it views it has
   * already checked for null.
   */
  private OnlineXolscSplitPhoneLayerContentControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView attentionFloatImage, @NonNull FrameLayout contentLayerChatArea,
      @NonNull ContentAreaView contentLayerContentArea,
      @NonNull FrameLayout contentLayerFullscreenInteractionArea,
      @NonNull ConstraintLayout contentLayerSafeArea, @NonNull FrameLayout contentLayerScene,
      @NonNull ConstraintLayout contentLayerSeatArea1,
      @NonNull ConstraintLayout contentLayerSeatArea2,
      @NonNull ConstraintLayout contentLayerSeatGroupArea,
      @NonNull FrameLayout contentLayerStreamFloat, @NonNull ConstraintLayout layerContent) {
    this.rootView = rootView;
    this.attentionFloatImage = attentionFloatImage;
    this.contentLayerChatArea = contentLayerChatArea;
    this.contentLayerContentArea = contentLayerContentArea;
    this.contentLayerFullscreenInteractionArea = contentLayerFullscreenInteractionArea;
    this.contentLayerSafeArea = contentLayerSafeArea;
    this.contentLayerScene = contentLayerScene;
    this.contentLayerSeatArea1 = contentLayerSeatArea1;
    this.contentLayerSeatArea2 = contentLayerSeatArea2;
    this.contentLayerSeatGroupArea = contentLayerSeatGroupArea;
    this.contentLayerStreamFloat = contentLayerStreamFloat;
    this.layerContent = layerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerContentControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerContentControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not the parent, while a
    // non-null parent still gives it matching layout params. addView then attaches it, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_layer_content_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerContentControllerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // Each found view is a local of this block, and a break jumps past the return to the throw
    // after it. For example, if content_layer_seat_area2 is missing, the first seven lookups
    // succeed, id is R.id.content_layer_seat_area2 at the break, and that name appears in the
    // message.
    missingId: {
      id = R.id.attention_float_image;
      ImageView attentionFloatImage = rootView.findViewById(id);
      if (attentionFloatImage == null) {
        break missingId;
      }

      id = R.id.content_layer_chat_area;
      FrameLayout contentLayerChatArea = rootView.findViewById(id);
      if (contentLayerChatArea == null) {
        break missingId;
      }

      id = R.id.content_layer_content_area;
      ContentAreaView contentLayerContentArea = rootView.findViewById(id);
      if (contentLayerContentArea == null) {
        break missingId;
      }

      id = R.id.content_layer_fullscreen_interaction_area;
      FrameLayout contentLayerFullscreenInteractionArea = rootView.findViewById(id);
      if (contentLayerFullscreenInteractionArea == null) {
        break missingId;
      }

      id = R.id.content_layer_safe_area;
      ConstraintLayout contentLayerSafeArea = rootView.findViewById(id);
      if (contentLayerSafeArea == null) {
        break missingId;
      }

      id = R.id.content_layer_scene;
      FrameLayout contentLayerScene = rootView.findViewById(id);
      if (contentLayerScene == null) {
        break missingId;
      }

      id = R.id.content_layer_seat_area1;
      ConstraintLayout contentLayerSeatArea1 = rootView.findViewById(id);
      if (contentLayerSeatArea1 == null) {
        break missingId;
      }

      id = R.id.content_layer_seat_area2;
      ConstraintLayout contentLayerSeatArea2 = rootView.findViewById(id);
      if (contentLayerSeatArea2 == null) {
        break missingId;
      }

      id = R.id.content_layer_seat_group_area;
      ConstraintLayout contentLayerSeatGroupArea = rootView.findViewById(id);
      if (contentLayerSeatGroupArea == null) {
        break missingId;
      }

      id = R.id.content_layer_stream_float;
      FrameLayout contentLayerStreamFloat = rootView.findViewById(id);
      if (contentLayerStreamFloat == null) {
        break missingId;
      }

      // The root serves as layerContent with no findViewById call, so no missing-id check applies
      // to it. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layerContent = (ConstraintLayout) rootView;

      return new OnlineXolscSplitPhoneLayerContentControllerBinding((ConstraintLayout) rootView,
          attentionFloatImage, contentLayerChatArea, contentLayerContentArea,
          contentLayerFullscreenInteractionArea, contentLayerSafeArea, contentLayerScene,
          contentLayerSeatArea1, contentLayerSeatArea2, contentLayerSeatGroupArea,
          contentLayerStreamFloat, layerContent);
    }
    // getResourceName turns the numeric id into package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
