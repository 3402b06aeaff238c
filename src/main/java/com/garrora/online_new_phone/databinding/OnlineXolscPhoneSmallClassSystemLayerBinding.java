/*
 * Binds the system layer layout to three typed children, a project BottomHintView and two
 * FrameLayout containers for notices and top navigation, under a FrameLayout root. The inflate
 * overloads hand the layout root to bind, which resolves the three ids in order and builds the
 * object only when all are present.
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

public final class OnlineXolscPhoneSmallClassSystemLayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A project view class; the layout must declare this class or a subclass under R.id.bottomHint
   * or bind throws ClassCastException.
   */
  @NonNull
  public final BottomHintView bottomHint;

  @NonNull
  public final FrameLayout flNoticeContainer;

  @NonNull
  public final FrameLayout topNavigation;

  private OnlineXolscPhoneSmallClassSystemLayerBinding(@NonNull FrameLayout rootView,
      @NonNull BottomHintView bottomHint, @NonNull FrameLayout flNoticeContainer,
      @NonNull FrameLayout topNavigation) {
    this.rootView = rootView;
    this.bottomHint = bottomHint;
    this.flNoticeContainer = flNoticeContainer;
    this.topNavigation = topNavigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassSystemLayerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassSystemLayerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind sees the layout root; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.online_xolsc_phone_small_class_system_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneSmallClassSystemLayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottomHint;
      // The first null lookup exits the block with id still set, skipping the rest.
      BottomHintView bottomHint = rootView.findViewById(id);
      if (bottomHint == null) {
        break missingId;
      }

      id = R.id.fl_notice_container;
      FrameLayout flNoticeContainer = rootView.findViewById(id);
      if (flNoticeContainer == null) {
        break missingId;
      }

      id = R.id.top_navigation;
      FrameLayout topNavigation = rootView.findViewById(id);
      if (topNavigation == null) {
        break missingId;
      }

      return new OnlineXolscPhoneSmallClassSystemLayerBinding((FrameLayout) rootView, bottomHint,
          flNoticeContainer, topNavigation);
    }
    // With bottomHint present but fl_notice_container absent, id equals R.id.fl_notice_container
    // on exit and its resource name is appended; top_navigation is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
