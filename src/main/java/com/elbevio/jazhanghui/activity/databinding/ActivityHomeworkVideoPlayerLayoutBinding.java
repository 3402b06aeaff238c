/*
 * Holds the seven views of the homework video player layout under a ConstraintLayout root: a
 * FrameLayout, five ImageViews and a TextureView. Either inflate overload inflates the layout and
 * passes the root to bind. bind looks up every id in field order and constructs the binding only
 * when none is null. The fields are final and public, so callers read them directly and cannot
 * replace them.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;

public final class ActivityHomeworkVideoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout backBlurMask;

  @NonNull
  public final ImageView backBlurMaskAround;

  @NonNull
  public final ImageView backBlurMaskCenter;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnCancel;

  @NonNull
  public final ImageView btnOk;

  /**
   * This field is typed TextureView, so the view carrying R.id.surfaceView must be a TextureView.
   */
  @NonNull
  public final TextureView surfaceView;

  private ActivityHomeworkVideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout backBlurMask, @NonNull ImageView backBlurMaskAround,
      @NonNull ImageView backBlurMaskCenter, @NonNull ImageView btnBack,
      @NonNull ImageView btnCancel, @NonNull ImageView btnOk, @NonNull TextureView surfaceView) {
    this.rootView = rootView;
    this.backBlurMask = backBlurMask;
    this.backBlurMaskAround = backBlurMaskAround;
    this.backBlurMaskCenter = backBlurMaskCenter;
    this.btnBack = btnBack;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeworkVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so the parent, if any, only supplies layout params. The root is
   * then added by addView, which throws NullPointerException when attachToParent is true and
   * parent is null.
   */
  @NonNull
  public static ActivityHomeworkVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_homework_video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "backBlurMask";
      FrameLayout backBlurMask = rootView.findViewById(R.id.backBlurMask);
      if (backBlurMask == null) {
        break missingId;
      }

      missingId = "backBlurMaskAround";
      // Resource ids mix styles here: R.id.backBlurMask_around feeds the field backBlurMaskAround,
      // so an error message names the field, not the id.
      ImageView backBlurMaskAround = rootView.findViewById(R.id.backBlurMask_around);
      if (backBlurMaskAround == null) {
        break missingId;
      }

      missingId = "backBlurMaskCenter";
      ImageView backBlurMaskCenter = rootView.findViewById(R.id.backBlurMask_center);
      if (backBlurMaskCenter == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageView btnBack = rootView.findViewById(R.id.btnBack);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnCancel";
      ImageView btnCancel = rootView.findViewById(R.id.btnCancel);
      if (btnCancel == null) {
        break missingId;
      }

      missingId = "btnOk";
      ImageView btnOk = rootView.findViewById(R.id.btnOk);
      if (btnOk == null) {
        break missingId;
      }

      missingId = "surfaceView";
      // findViewById is generic, so each assignment casts implicitly and throws ClassCastException
      // if the view with that id has another type; a null check cannot catch that.
      TextureView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      // Only reached when all seven views were found.
      return new ActivityHomeworkVideoPlayerLayoutBinding((ConstraintLayout) rootView, backBlurMask,
          backBlurMaskAround, backBlurMaskCenter, btnBack, btnCancel, btnOk, surfaceView);
    }
    // Example: if R.id.btnOk is missing, five lookups succeed, the sixth breaks with missingId
    // "btnOk", and the exception message ends with it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
