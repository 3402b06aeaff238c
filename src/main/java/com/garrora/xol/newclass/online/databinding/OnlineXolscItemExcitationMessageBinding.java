/*
 * Binds the layout online_xolsc_item_excitation_message, a ConstraintLayout holding an image and a
 * text view, to two final typed fields. Both inflate overloads inflate without attaching and then
 * call bind, which can also be used on an existing tree. bind returns a fully populated instance
 * or throws a NullPointerException naming the missing id.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscItemExcitationMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivExcitationMessage;

  @NonNull
  public final TextView tvExcitationMessage;

  private OnlineXolscItemExcitationMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivExcitationMessage, @NonNull TextView tvExcitationMessage) {
    this.rootView = rootView;
    this.ivExcitationMessage = ivExcitationMessage;
    this.tvExcitationMessage = tvExcitationMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscItemExcitationMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscItemExcitationMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the item root, not the parent. addView then
    // attaches it only when requested.
    View root = inflater.inflate(R.layout.online_xolsc_item_excitation_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemExcitationMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image is checked before the text, so when both are missing the exception names
      // iv_excitation_message.
      id = R.id.iv_excitation_message;
      ImageView ivExcitationMessage = rootView.findViewById(id);
      if (ivExcitationMessage == null) {
        break missingId;
      }

      id = R.id.tv_excitation_message;
      TextView tvExcitationMessage = rootView.findViewById(id);
      if (tvExcitationMessage == null) {
        break missingId;
      }

      return new OnlineXolscItemExcitationMessageBinding((ConstraintLayout) rootView,
          ivExcitationMessage, tvExcitationMessage);
    }
    // id here is whichever of the two ids was tried last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
