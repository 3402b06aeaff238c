/*
 * Wraps a layout whose root FrameLayout holds one ImageView. inflate builds the views from the
 * layout resource and passes the root to bind, which finds the image by id and returns an object
 * holding both views. getRoot and onlinePrePhotoRoot return the same root object. If the image is
 * missing, bind throws a NullPointerException that names its id.
 */
package com.garrora.xol.newclass.interact.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.interact.R;

public final class OnlineXolscItemImgBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView onlineIvPrePhoto;

  @NonNull
  public final FrameLayout onlinePrePhotoRoot;

  private OnlineXolscItemImgBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView onlineIvPrePhoto, @NonNull FrameLayout onlinePrePhotoRoot) {
    this.rootView = rootView;
    this.onlineIvPrePhoto = onlineIvPrePhoto;
    this.onlinePrePhotoRoot = onlinePrePhotoRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent, so the root is not attached and no parent supplies its layout
   * parameters.
   */
  @NonNull
  public static OnlineXolscItemImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so a given parent only shapes the layout parameters
   * and addView does the attaching; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static OnlineXolscItemImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_item_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscItemImgBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.online_iv_pre_photo;
      ImageView onlineIvPrePhoto = (ImageView) rootView.findViewById(id);
      if (onlineIvPrePhoto == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is reused, and a root that is not a FrameLayout
      // fails here with ClassCastException.
      FrameLayout onlinePrePhotoRoot = (FrameLayout) rootView;

      return new OnlineXolscItemImgBinding((FrameLayout) rootView, onlineIvPrePhoto,
          onlinePrePhotoRoot);
    }
    // getResourceName turns the failing id into its full "package:type/entry" name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
