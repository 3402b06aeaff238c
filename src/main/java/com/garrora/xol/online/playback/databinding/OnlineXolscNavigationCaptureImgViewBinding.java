/*
 * Wraps the capture-image layout, a LinearLayout root holding an ImageView, in an object with
 * typed fields. inflate builds the view tree from the layout resource, optionally adds it to a
 * parent, and hands it to bind. bind looks up the image by ID and fails fast if it is absent.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscNavigationCaptureImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView captureImg;

  @NonNull
  public final LinearLayout llCaptureImg;

  private OnlineXolscNavigationCaptureImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView captureImg, @NonNull LinearLayout llCaptureImg) {
    this.rootView = rootView;
    this.captureImg = captureImg;
    this.llCaptureImg = llCaptureImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscNavigationCaptureImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscNavigationCaptureImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply layout parameters without adding
    // the view, which happens separately below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.online_xolsc_navigation_capture_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscNavigationCaptureImgViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.capture_img;
      ImageView captureImg = rootView.findViewById(id);
      if (captureImg == null) {
        break missingId;
      }

      // The root itself serves as llCaptureImg, so this field and getRoot return the same
      // LinearLayout. rootView must be a LinearLayout or these casts throw ClassCastException.
      LinearLayout llCaptureImg = (LinearLayout) rootView;

      return new OnlineXolscNavigationCaptureImgViewBinding((LinearLayout) rootView, captureImg,
          llCaptureImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
