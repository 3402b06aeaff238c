/*
 * Gives typed access to the seven child views of the
 * classlearn_activity_homework_video_player_layout layout, with a ConstraintLayout as its root.
 * inflate produces the root view and passes it to bind, which finds each child by ID in order and
 * stops at the first one that is absent with a NullPointerException naming it. Only a complete
 * lookup reaches the private constructor, so a returned binding never holds a null field.
 */
package com.elbevio.quadelix.classlearn.databinding;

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

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnActivityHomeworkVideoPlayerLayoutBinding implements ViewBinding {
  /**
   * The view bind was called with, cast to ConstraintLayout.
   */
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
   * Declared as a TextureView despite its name, so callers get TextureView methods, not
   * SurfaceView ones.
   */
  @NonNull
  public final TextureView surfaceView;

  private ClasslearnActivityHomeworkVideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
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
  public static ClasslearnActivityHomeworkVideoPlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnActivityHomeworkVideoPlayerLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns the layout root itself, which bind requires;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.classlearn_activity_homework_video_player_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnActivityHomeworkVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // Name of the first required view that is missing, reported in the exception.
    String missingId;
    // Views are checked in the order written, and the first null one ends the block; missingId is
    // the Java field name, not the resource name, so a missing R.id.backBlurMask_around is
    // reported as "backBlurMaskAround".
    missingId: {
      missingId = "backBlurMask";
      FrameLayout backBlurMask = rootView.findViewById(R.id.backBlurMask);
      if (backBlurMask == null) {
        break missingId;
      }

      missingId = "backBlurMaskAround";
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
      TextureView surfaceView = rootView.findViewById(R.id.surfaceView);
      if (surfaceView == null) {
        break missingId;
      }

      // A view that is not a ConstraintLayout makes this cast throw ClassCastException, after all
      // seven lookups have succeeded.
      return new ClasslearnActivityHomeworkVideoPlayerLayoutBinding((ConstraintLayout) rootView,
          backBlurMask, backBlurMaskAround, backBlurMaskCenter, btnBack, btnCancel, btnOk,
          surfaceView);
    }
    // Only a break gets here, so missingId names the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
