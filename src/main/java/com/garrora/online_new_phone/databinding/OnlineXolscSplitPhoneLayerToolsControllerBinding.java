/*
 * Wraps layout online_xolsc_split_phone_layer_tools_controller: a ConstraintLayout root holding a
 * ContentAreaView and an inner ConstraintLayout, both found by id. inflate builds the tree and
 * hands it to bind, which throws NullPointerException naming the first id not found. layerContent
 * is the root itself, not a lookup, and is the same object getRoot returns.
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

public final class OnlineXolscSplitPhoneLayerToolsControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentAreaView contentLayerContentArea;

  @NonNull
  public final ConstraintLayout contentLayerSafeArea;

  @NonNull
  public final ConstraintLayout layerContent;

  private OnlineXolscSplitPhoneLayerToolsControllerBinding(@NonNull ConstraintLayout rootView,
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
  public static OnlineXolscSplitPhoneLayerToolsControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no parent-derived layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerToolsControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the inflated root. addView attaches it and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_layer_tools_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerToolsControllerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // If content_layer_safe_area is absent, id is R.id.content_layer_safe_area at the break and
    // control skips to the throw.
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

      // The root is reused with no lookup. A root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout layerContent = (ConstraintLayout) rootView;

      return new OnlineXolscSplitPhoneLayerToolsControllerBinding((ConstraintLayout) rootView,
          contentLayerContentArea, contentLayerSafeArea, layerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
