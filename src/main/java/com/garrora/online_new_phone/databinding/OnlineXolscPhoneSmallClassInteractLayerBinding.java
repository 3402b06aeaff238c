/*
 * Binds the interact layer: a FrameLayout root holding a question bubble, a container frame and a
 * view stub for a subject box. inflate parses the layout, and bind finds the three children by id,
 * failing on the first one missing. The root itself is also exposed under a second field name.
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
import com.garrora.xol.newclass.online.ui.bubbles.BubbleView;

public final class OnlineXolscPhoneSmallClassInteractLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BubbleView bubbleQuestion;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * Same object as the root returned by getRoot; it is taken from the cast root, not looked up by
   * id.
   */
  @NonNull
  public final FrameLayout onlineInteractLayerRoot;

  /**
   * Refers to the stub as found at bind time. Once the stub is inflated it is replaced in the
   * hierarchy, so the inflated content must be reached through the view that ViewStub.inflate
   * returns, not through this field.
   */
  @NonNull
  public final ViewStub viewstubSubjectBox;

  private OnlineXolscPhoneSmallClassInteractLayerBinding(@NonNull FrameLayout rootView,
      @NonNull BubbleView bubbleQuestion, @NonNull FrameLayout flContainer,
      @NonNull FrameLayout onlineInteractLayerRoot, @NonNull ViewStub viewstubSubjectBox) {
    this.rootView = rootView;
    this.bubbleQuestion = bubbleQuestion;
    this.flContainer = flContainer;
    this.onlineInteractLayerRoot = onlineInteractLayerRoot;
    this.viewstubSubjectBox = viewstubSubjectBox;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassInteractLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassInteractLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies LayoutParams; addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_interact_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassInteractLayerBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bubble_question;
      BubbleView bubbleQuestion = rootView.findViewById(id);
      if (bubbleQuestion == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = rootView.findViewById(id);
      if (flContainer == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the argument itself; a root that is not
      // a FrameLayout throws ClassCastException.
      FrameLayout onlineInteractLayerRoot = (FrameLayout) rootView;

      id = R.id.viewstub_subject_box;
      ViewStub viewstubSubjectBox = rootView.findViewById(id);
      if (viewstubSubjectBox == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassInteractLayerBinding((FrameLayout) rootView,
          bubbleQuestion, flContainer, onlineInteractLayerRoot, viewstubSubjectBox);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
