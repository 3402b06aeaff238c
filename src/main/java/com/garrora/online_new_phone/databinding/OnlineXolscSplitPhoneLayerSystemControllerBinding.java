/*
 * Wraps layout online_xolsc_split_phone_layer_system_controller, a ConstraintLayout root with five
 * views found by id: a ContentAreaView, an inner ConstraintLayout and three FrameLayouts. inflate
 * builds the tree and hands its root to bind. bind looks the ids up in a fixed order and throws
 * NullPointerException naming the first absent one. layerContent holds the root itself, the same
 * object getRoot returns.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public final class OnlineXolscSplitPhoneLayerSystemControllerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ContentAreaView contentLayerContentArea;

  @NonNull
  public final ConstraintLayout contentLayerSafeArea;

  @NonNull
  public final ConstraintLayout layerContent;

  /**
   * All three system_layer fields are FrameLayouts, and bind's assignment throws
   * ClassCastException if the view under any of these ids is another type.
   */
  @NonNull
  public final FrameLayout systemLayerAlert;

  @NonNull
  public final FrameLayout systemLayerFullView;

  @NonNull
  public final FrameLayout systemLayerNavigation;

  private OnlineXolscSplitPhoneLayerSystemControllerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ContentAreaView contentLayerContentArea,
      @NonNull ConstraintLayout contentLayerSafeArea, @NonNull ConstraintLayout layerContent,
      @NonNull FrameLayout systemLayerAlert, @NonNull FrameLayout systemLayerFullView,
      @NonNull FrameLayout systemLayerNavigation) {
    this.rootView = rootView;
    this.contentLayerContentArea = contentLayerContentArea;
    this.contentLayerSafeArea = contentLayerSafeArea;
    this.layerContent = layerContent;
    this.systemLayerAlert = systemLayerAlert;
    this.systemLayerFullView = systemLayerFullView;
    this.systemLayerNavigation = systemLayerNavigation;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerSystemControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerSystemControllerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the inflated root instead of the parent,
    // while a non-null parent still supplies layout params. addView attaches it, so attachToParent
    // true needs a parent.
    View root = inflater.inflate(R.layout.online_xolsc_split_phone_layer_system_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscSplitPhoneLayerSystemControllerBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by name.
    int id;
    // A break exits with id set to the lookup that failed. For example, if the alert container is
    // absent, the two content lookups pass, id is R.id.system_layer_alert and the message names
    // it.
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

      // The root is taken here, between the lookups, with no id check. A non-ConstraintLayout root
      // therefore throws ClassCastException before the system_layer lookups run.
      ConstraintLayout layerContent = (ConstraintLayout) rootView;

      id = R.id.system_layer_alert;
      FrameLayout systemLayerAlert = rootView.findViewById(id);
      if (systemLayerAlert == null) {
        break missingId;
      }

      id = R.id.system_layer_full_view;
      FrameLayout systemLayerFullView = rootView.findViewById(id);
      if (systemLayerFullView == null) {
        break missingId;
      }

      id = R.id.system_layer_navigation;
      FrameLayout systemLayerNavigation = rootView.findViewById(id);
      if (systemLayerNavigation == null) {
        break missingId;
      }

      return new OnlineXolscSplitPhoneLayerSystemControllerBinding((ConstraintLayout) rootView,
          contentLayerContentArea, contentLayerSafeArea, layerContent, systemLayerAlert,
          systemLayerFullView, systemLayerNavigation);
    }
    // Builds the message from the resource name of id, in package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
