/*
 * Binds the xes_avatar_layout layout, a LinearLayout root holding two LinearLayout containers and
 * three TextViews, to final public fields. Callers either inflate a fresh copy, optionally adding
 * it to a parent, or call bind on a tree they already have. Both paths create the instance in
 * bind, so every field is non-null once it returns.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class XesAvatarLayoutBinding implements ViewBinding {
  /**
   * Holds the view given to bind; getRoot returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancelView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final TextView xesAvatarAlbum;

  @NonNull
  public final TextView xesAvatarPhoto;

  @NonNull
  public final TextView xesCancel;

  private XesAvatarLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancelView, @NonNull LinearLayout contentView,
      @NonNull TextView xesAvatarAlbum, @NonNull TextView xesAvatarPhoto,
      @NonNull TextView xesCancel) {
    this.rootView = rootView;
    this.cancelView = cancelView;
    this.contentView = contentView;
    this.xesAvatarAlbum = xesAvatarAlbum;
    this.xesAvatarPhoto = xesAvatarPhoto;
    this.xesCancel = xesCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static XesAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static XesAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, so the view handed to bind is this layout's root and
    // not parent. Adding it to parent happens afterwards and only on request, and that step needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.xes_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static XesAvatarLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the field name of the first required view that is missing.
    String missingId;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss. For example, if contentView and
      // xesCancel are both absent, cancelView is found, contentView fails, and the message reads
      // "Missing required view with ID: contentView".
      LinearLayout cancelView = rootView.findViewById(R.id.cancelView);
      if (cancelView == null) {
        missingId = "cancelView";
        break missingId;
      }
      LinearLayout contentView = rootView.findViewById(R.id.contentView);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }
      TextView xesAvatarAlbum = rootView.findViewById(R.id.xes_avatar_album);
      if (xesAvatarAlbum == null) {
        missingId = "xesAvatarAlbum";
        break missingId;
      }
      TextView xesAvatarPhoto = rootView.findViewById(R.id.xes_avatar_photo);
      if (xesAvatarPhoto == null) {
        missingId = "xesAvatarPhoto";
        break missingId;
      }
      // The xes_cancel id is bound as a Button in XesClipImageBinding. Here the found view is only
      // cast to TextView, so a Button, being a TextView subclass, is accepted too.
      TextView xesCancel = rootView.findViewById(R.id.xes_cancel);
      if (xesCancel == null) {
        missingId = "xesCancel";
        break missingId;
      }
      // The root is cast to LinearLayout only after all five children are found, so a missing
      // child is reported before a wrong root type would be.
      return new XesAvatarLayoutBinding((LinearLayout) rootView, cancelView, contentView,
          xesAvatarAlbum, xesAvatarPhoto, xesCancel);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
