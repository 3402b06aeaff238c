/*
 * Inflates or wraps a layout whose root is a LinearLayout, and keeps an ImageView, a TextView and
 * the root itself as fields. The inflate overloads delegate to bind. bind finds the icon and text
 * by id, takes the container straight from the root, and throws on the first missing view.
 * llContainer and getRoot() return the same object, so either can be used to change the outer
 * layout.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscPadToastLayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvMsg;

  private OnlineXolscPadToastLayerBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llContainer, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llContainer = llContainer;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPadToastLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's XML attributes; the caller sets
    // them on attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscPadToastLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but not attached, so layout params fit that parent.
    // attachToParent true with a null parent fails in addView with a NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_pad_toast_layer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscPadToastLayerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order is icon lookup, root cast, then text lookup. A missing icon is reported before
      // the root type is ever checked.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      // The container is the root itself, found by cast rather than by id. The cast throws
      // ClassCastException when the root is not a LinearLayout, and that check happens before
      // tv_msg is looked for.
      LinearLayout llContainer = (LinearLayout) rootView;

      id = R.id.tv_msg;
      TextView tvMsg = rootView.findViewById(id);
      if (tvMsg == null) {
        break missingId;
      }

      return new OnlineXolscPadToastLayerBinding((LinearLayout) rootView, ivIcon, llContainer,
          tvMsg);
    }
    // Example: with the icon present and tv_msg absent, id is R.id.tv_msg, and the message ends
    // with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
