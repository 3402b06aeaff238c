/*
 * Wraps layout online_xolsc_split_phone_layer_encourage_controller: a ConstraintLayout root with a
 * ContentAreaView and an inner ConstraintLayout found by id. inflate builds the tree and passes it
 * to bind, which throws NullPointerException naming the first id not found. layerContent is the
 * root itself rather than a lookup, so it is the same object getRoot returns.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public final class OnlineXolscSplitPhoneLayerEncourageControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentAreaView contentLayerContentArea;

  @NonNull
  public final ConstraintLayout contentLayerSafeArea;

  @NonNull
  public final ConstraintLayout layerContent;

  private OnlineXolscSplitPhoneLayerEncourageControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAreaView contentLayerContentArea,
      @NonNull ConstraintLayout contentLayerSafeArea, @NonNull ConstraintLayout layerContent) {
    this.rootView = rootView;
    this.contentLayerContentArea = contentLayerContentArea;
    this.contentLayerSafeArea = contentLayerSafeArea;
    this.layerContent = layerContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerEncourageControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerEncourageControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the result the inflated root. addView attaches it afterwards, so it
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_layer_encourage_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerEncourageControllerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still naming the failed lookup, and control reaches the
    // throw. For example, id is R.id.content_layer_safe_area when only the content area was found.
    missingId: {
      id = R.id.content_layer_content_area;
      ContentAreaView contentLayerContentArea = rootView.findViewById(id);
      if (contentLayerContentArea == null) {
        break missingId;
      }

      id = R.id.content_layer_safe_area;
      ConstraintLayout contentLayerSafeArea = rootView.findViewById(id);
      if (contentLayerSafeArea == null) {
        break missingId;
      }

      // The root needs no lookup, so there is no missing-id check for it. A root of another type
      // throws ClassCastException here.
      ConstraintLayout layerContent = (ConstraintLayout) rootView;

      return new OnlineXolscSplitPhoneLayerEncourageControllerBinding((ConstraintLayout) rootView,
          contentLayerContentArea, contentLayerSafeArea, layerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
