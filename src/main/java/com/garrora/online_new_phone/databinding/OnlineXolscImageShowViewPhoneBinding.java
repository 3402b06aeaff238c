/*
 * Binds a ConstraintLayout-rooted layout made of a ProgressBar and a PinchImageView. Inflation
 * creates the root, optionally attaches it to a parent, and passes it to bind. bind fetches both
 * views and builds the binding only when both exist. Otherwise it throws an exception naming the
 * first missing ID.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.showimage.PinchImageView;

public final class OnlineXolscImageShowViewPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar loadingImage;

  @NonNull
  public final PinchImageView touchView;

  private OnlineXolscImageShowViewPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar loadingImage, @NonNull PinchImageView touchView) {
    this.rootView = rootView;
    this.loadingImage = loadingImage;
    this.touchView = touchView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscImageShowViewPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the view unattached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscImageShowViewPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that attaching happens only through addView below;
    // attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.online_xolsc_image_show_view_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscImageShowViewPhoneBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // loading_image is looked up before touch_view, so when both are missing the error names
      // loading_image.
      id = R.id.loading_image;
      ProgressBar loadingImage = rootView.findViewById(id);
      if (loadingImage == null) {
        break missingId;
      }

      id = R.id.touch_view;
      PinchImageView touchView = rootView.findViewById(id);
      if (touchView == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs after both lookups and throws ClassCastException for a root
      // of any other type.
      return new OnlineXolscImageShowViewPhoneBinding((ConstraintLayout) rootView, loadingImage,
          touchView);
    }
    // Only reached by a break, so id is the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
