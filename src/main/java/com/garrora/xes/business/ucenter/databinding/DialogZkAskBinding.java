/*
 * Gives typed access to the dialog_zk_ask layout: a root LinearLayout, an inner LinearLayout and
 * three Buttons. inflate turns the layout into views and passes the root to bind, which checks the
 * four children in declaration order and builds the binding only when every one is present.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.ucenter.R;

public final class DialogZkAskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final Button xesAvatarAlbum;

  @NonNull
  public final Button xesAvatarPhoto;

  @NonNull
  public final Button xesCancel;

  private DialogZkAskBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout contentView,
      @NonNull Button xesAvatarAlbum, @NonNull Button xesAvatarPhoto, @NonNull Button xesCancel) {
    this.rootView = rootView;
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
  public static DialogZkAskBinding inflate(@NonNull LayoutInflater inflater) {
    // A shortcut with no parent, so the returned root is detached and has no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogZkAskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_zk_ask, parent, false);
    // If attachToParent is true while parent is null, this call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogZkAskBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first required view that is missing.
    int id;
    String missingId;
    missingId: {
      id = R.id.contentView;
      // This is a child carrying the contentView ID; it is a different view from rootView, which
      // the constructor stores separately as the root.
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        missingId = "contentView";
        break missingId;
      }

      id = R.id.xes_avatar_album;
      Button xesAvatarAlbum = rootView.findViewById(id);
      if (xesAvatarAlbum == null) {
        missingId = "xesAvatarAlbum";
        break missingId;
      }

      id = R.id.xes_avatar_photo;
      Button xesAvatarPhoto = rootView.findViewById(id);
      if (xesAvatarPhoto == null) {
        missingId = "xesAvatarPhoto";
        break missingId;
      }

      id = R.id.xes_cancel;
      Button xesCancel = rootView.findViewById(id);
      if (xesCancel == null) {
        missingId = "xesCancel";
        break missingId;
      }

      // The cast means bind accepts only a LinearLayout root, even though its parameter type is
      // any View.
      return new DialogZkAskBinding((LinearLayout) rootView, contentView, xesAvatarAlbum,
          xesAvatarPhoto, xesCancel);
    }
    // For example, a layout lacking xes_cancel fails with a message ending in xesCancel, after the
    // first three lookups have succeeded.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
