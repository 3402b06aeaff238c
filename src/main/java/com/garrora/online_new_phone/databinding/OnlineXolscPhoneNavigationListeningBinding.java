/*
 * Holds the view tree of layout online_xolsc_phone_navigation_listening, whose root must be a
 * RelativeLayout, and exposes its ImageView and TextView as fields. Both inflate overloads build
 * the tree and hand it to bind. bind looks each child up once and throws if one is absent, so an
 * instance only exists with both fields filled.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;

public final class OnlineXolscPhoneNavigationListeningBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvUnreadMessage;

  private OnlineXolscPhoneNavigationListeningBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivIcon, @NonNull TextView tvUnreadMessage) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvUnreadMessage = tvUnreadMessage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneNavigationListeningBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A null parent gives the root no layout params from a parent and leaves it detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationListeningBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the inflated root itself, which bind
    // needs, and only uses parent for layout params; parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.online_xolsc_phone_navigation_listening, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneNavigationListeningBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_unread_message;
      TextView tvUnreadMessage = rootView.findViewById(id);
      if (tvUnreadMessage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new OnlineXolscPhoneNavigationListeningBinding((RelativeLayout) rootView, ivIcon,
          tvUnreadMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
