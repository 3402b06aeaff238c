/*
 * Holds typed references to a RelativeLayout root and its two ImageView children, head and more,
 * from the online_xolsc_phone_view_new_point_head layout. Either inflate overload ends in bind,
 * and callers may also pass an already inflated root straight to bind. bind looks up each child by
 * id and stops with an exception at the first one it cannot find.
 */
package com.garrora.xol.online.incentive.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.incentive.R;

public final class OnlineXolscPhoneViewNewPointHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView head;

  @NonNull
  public final ImageView more;

  private OnlineXolscPhoneViewNewPointHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView head, @NonNull ImageView more) {
    this.rootView = rootView;
    this.head = head;
    this.more = more;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so the root gets parent's layout params without being
    // added; the add happens below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_new_point_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPhoneViewNewPointHeadBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it on the first missing child; for example,
    // a layout lacking more produces a message naming the more resource.
    missingId: {
      id = R.id.head;
      ImageView head = rootView.findViewById(id);
      if (head == null) {
        break missingId;
      }

      id = R.id.more;
      ImageView more = rootView.findViewById(id);
      if (more == null) {
        break missingId;
      }

      return new OnlineXolscPhoneViewNewPointHeadBinding((RelativeLayout) rootView, head, more);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
