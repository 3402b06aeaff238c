/*
 * Binds the message layer layout: a FrameLayout root holding FeedBackReminderLayout,
 * PhoneHandUpView, PhoneMarkView and PhonePatView children and a ViewStub. inflate passes the root
 * to bind, which finds the custom views and the stub by ID, reports the first absent one in a
 * NullPointerException, and otherwise builds an immutable holder.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.handup.PhoneHandUpView;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.mark.PhoneMarkView;
import com.garrora.online_new_phone.smallclassroom.submodules.submodule.pat.PhonePatView;
import com.garrora.xol.newclass.newclassroom.wiget.FeedBackReminderLayout;

public final class OnlineXolscPhoneLayerMessageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FeedBackReminderLayout feedBackView;

  /**
   * The same object as rootView: bind takes it from the root itself rather than by lookup, so it
   * can never be the view reported as missing.
   */
  @NonNull
  public final FrameLayout flParent;

  @NonNull
  public final PhoneHandUpView messageLayerHandUp;

  @NonNull
  public final PhoneMarkView messageLayerMarkView;

  @NonNull
  public final PhonePatView messageLayerPatView;

  /**
   * A ViewStub removes itself from the tree once it is inflated, so bind finds it only if called
   * before the stub is inflated.
   */
  @NonNull
  public final ViewStub viewstubMessageBox;

  private OnlineXolscPhoneLayerMessageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FeedBackReminderLayout feedBackView, @NonNull FrameLayout flParent,
      @NonNull PhoneHandUpView messageLayerHandUp, @NonNull PhoneMarkView messageLayerMarkView,
      @NonNull PhonePatView messageLayerPatView, @NonNull ViewStub viewstubMessageBox) {
    this.rootView = rootView;
    this.feedBackView = feedBackView;
    this.flParent = flParent;
    this.messageLayerHandUp = messageLayerHandUp;
    this.messageLayerMarkView = messageLayerMarkView;
    this.messageLayerPatView = messageLayerPatView;
    this.viewstubMessageBox = viewstubMessageBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneLayerMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneLayerMessageLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; with attach false, inflate returns the message layer
    // root that bind expects.
    View root = inflater.inflate(R.layout.online_xolsc_phone_layer_message_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneLayerMessageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's ID.
    int id;
    missingId: {
      id = R.id.feed_back_view;
      FeedBackReminderLayout feedBackView = rootView.findViewById(id);
      if (feedBackView == null) {
        break missingId;
      }

      // No lookup or null check here. The root is cast directly, so a root that is not a
      // FrameLayout throws ClassCastException after the feedback view lookup and before the
      // remaining lookups run.
      FrameLayout flParent = (FrameLayout) rootView;

      id = R.id.message_layer_hand_up;
      // Custom view classes resolve through the generic findViewById; a view with this ID but
      // another class throws ClassCastException at this assignment.
      PhoneHandUpView messageLayerHandUp = rootView.findViewById(id);
      if (messageLayerHandUp == null) {
        break missingId;
      }

      id = R.id.message_layer_mark_view;
      PhoneMarkView messageLayerMarkView = rootView.findViewById(id);
      if (messageLayerMarkView == null) {
        break missingId;
      }

      id = R.id.message_layer_pat_view;
      PhonePatView messageLayerPatView = rootView.findViewById(id);
      if (messageLayerPatView == null) {
        break missingId;
      }

      id = R.id.viewstub_message_box;
      ViewStub viewstubMessageBox = rootView.findViewById(id);
      if (viewstubMessageBox == null) {
        break missingId;
      }

      // The root is passed both as rootView and as flParent, so the two fields refer to one
      // FrameLayout.
      return new OnlineXolscPhoneLayerMessageLayoutBinding((FrameLayout) rootView, feedBackView,
          flParent, messageLayerHandUp, messageLayerMarkView, messageLayerPatView,
          viewstubMessageBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
