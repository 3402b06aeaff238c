/*
 * Binds the item_image_camera layout: an ImageView close control and a RoundImageView content
 * image under a ConstraintLayout root. inflate builds the tree and hands its root to bind, which
 * finds both views by ID or throws. Code that already has the root view can call bind directly.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;
import com.elbevio.business.widget.RoundImageView;

public final class ItemImageCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RoundImageView ivContent;

  private ItemImageCameraBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull RoundImageView ivContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets the inflater size the root for that
    // parent. Attaching happens only through addView.
    View root = inflater.inflate(R.layout.item_image_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageCameraBinding bind(@NonNull View rootView) {
    String missingId;
    // Lookups run in field order, and the first null skips the return and reaches the throw. For
    // example, a layout lacking both iv_close and iv_content fails naming ivClose.
    missingView: {
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        missingId = "ivClose";
        break missingView;
      }

      RoundImageView ivContent = rootView.findViewById(R.id.iv_content);
      if (ivContent == null) {
        missingId = "ivContent";
        break missingView;
      }

      // The cast requires a ConstraintLayout root.
      return new ItemImageCameraBinding((ConstraintLayout) rootView, ivClose, ivContent);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
