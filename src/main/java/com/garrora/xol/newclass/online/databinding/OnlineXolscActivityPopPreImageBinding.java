/*
 * Binds the views of the pop_pre_image layout to typed fields, so callers reach the close button
 * and the image without their own lookups. Either inflate overload creates the view tree and hands
 * it to bind, which checks each required child and then builds the immutable holder. bind can also
 * be called directly on a tree inflated elsewhere. The root must be a ConstraintLayout, and
 * layoutPopPre refers to that same root object.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.online.R;

public final class OnlineXolscActivityPopPreImageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button imageClose;

  @NonNull
  public final ImageView ivPopPre;

  /**
   * Same object as rootView: bind takes it from the root itself rather than looking it up by ID.
   */
  @NonNull
  public final ConstraintLayout layoutPopPre;

  private OnlineXolscActivityPopPreImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button imageClose, @NonNull ImageView ivPopPre,
      @NonNull ConstraintLayout layoutPopPre) {
    this.rootView = rootView;
    this.imageClose = imageClose;
    this.ivPopPre = ivPopPre;
    this.layoutPopPre = layoutPopPre;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscActivityPopPreImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root stays detached, and its layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscActivityPopPreImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching is done by hand in the branch below,
    // which dereferences parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.online_xolsc_activity_pop_pre_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscActivityPopPreImageBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_close;
      Button imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      id = R.id.iv_pop_pre;
      ImageView ivPopPre = rootView.findViewById(id);
      if (ivPopPre == null) {
        break missingId;
      }

      // This cast, and the one in the constructor call, throw ClassCastException if the layout's
      // root is not a ConstraintLayout.
      ConstraintLayout layoutPopPre = (ConstraintLayout) rootView;

      return new OnlineXolscActivityPopPreImageBinding((ConstraintLayout) rootView, imageClose,
          ivPopPre, layoutPopPre);
    }
    // id still holds the last ID tried. For example, a missing iv_pop_pre gives a message ending
    // in a name of the form package:id/iv_pop_pre.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
