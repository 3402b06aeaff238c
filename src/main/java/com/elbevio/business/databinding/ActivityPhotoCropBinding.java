/*
 * Binds the activity_photo_crop layout to typed fields, with a ConstraintLayout as the outer view.
 * inflate creates the tree from R.layout.activity_photo_crop and sends its root to bind, which
 * looks up each required child by id, in order, and hands them to the private constructor. Fields
 * are final and set once. A missing child aborts binding with a NullPointerException that names
 * the field, and nothing after it is looked up.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.elbevio.business.R;
import com.elbevio.business.camera.view.CropImageView;

public final class ActivityPhotoCropBinding implements ViewBinding {
  /**
   * Outer view of the layout, returned by getRoot and otherwise hidden.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarBg;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnConfirm;

  /**
   * Typed as LinearLayout, so the view under R.id.btn_retake (and btn_rotate below) must be a
   * LinearLayout or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout btnRetake;

  @NonNull
  public final LinearLayout btnRotate;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvCropTip;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  /**
   * Called only from bind once every lookup has returned a view, which keeps each non-null field
   * annotation true.
   */
  private ActivityPhotoCropBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarBg,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnConfirm,
      @NonNull LinearLayout btnRetake, @NonNull LinearLayout btnRotate,
      @NonNull CropImageView cropImageView, @NonNull Guideline guidelineBottom,
      @NonNull ProgressBar loadingBar, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView tvCropTip, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.bottomBarBg = bottomBarBg;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.btnRetake = btnRetake;
    this.btnRotate = btnRotate;
    this.cropImageView = cropImageView;
    this.guidelineBottom = guidelineBottom;
    this.loadingBar = loadingBar;
    this.rootLayout = rootLayout;
    this.tvCropTip = tvCropTip;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is left to the addView call below,
    // which runs before bind.
    View root = inflater.inflate(R.layout.activity_photo_crop, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoCropBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name
    String missingId;
    // A break anywhere inside skips the constructor call and falls to the throw with missingId
    // naming the first absent view.
    missingId: {
      missingId = "bottomBarBg";
      View bottomBarBg = rootView.findViewById(R.id.bottom_bar_bg);
      if (bottomBarBg == null) {
        break missingId;
      }

      missingId = "btnBack";
      ImageButton btnBack = rootView.findViewById(R.id.btn_back);
      if (btnBack == null) {
        break missingId;
      }

      missingId = "btnConfirm";
      ImageButton btnConfirm = rootView.findViewById(R.id.btn_confirm);
      if (btnConfirm == null) {
        break missingId;
      }

      missingId = "btnRetake";
      LinearLayout btnRetake = rootView.findViewById(R.id.btn_retake);
      if (btnRetake == null) {
        break missingId;
      }

      missingId = "btnRotate";
      LinearLayout btnRotate = rootView.findViewById(R.id.btn_rotate);
      if (btnRotate == null) {
        break missingId;
      }

      missingId = "cropImageView";
      CropImageView cropImageView = rootView.findViewById(R.id.crop_image_view);
      if (cropImageView == null) {
        // Example: a layout without R.id.crop_image_view breaks here with missingId
        // "cropImageView"; the five views before it were already found.
        break missingId;
      }

      missingId = "guidelineBottom";
      Guideline guidelineBottom = rootView.findViewById(R.id.guideline_bottom);
      if (guidelineBottom == null) {
        break missingId;
      }

      missingId = "loadingBar";
      ProgressBar loadingBar = rootView.findViewById(R.id.loading_bar);
      if (loadingBar == null) {
        break missingId;
      }

      missingId = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tvCropTip";
      TextView tvCropTip = rootView.findViewById(R.id.tv_crop_tip);
      if (tvCropTip == null) {
        break missingId;
      }

      missingId = "viewLineLeft";
      View viewLineLeft = rootView.findViewById(R.id.view_line_left);
      if (viewLineLeft == null) {
        break missingId;
      }

      missingId = "viewLineRight";
      View viewLineRight = rootView.findViewById(R.id.view_line_right);
      if (viewLineRight == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after all lookups passed.
      return new ActivityPhotoCropBinding((ConstraintLayout) rootView, bottomBarBg, btnBack,
          btnConfirm, btnRetake, btnRotate, cropImageView, guidelineBottom, loadingBar, rootLayout,
          tvCropTip, viewLineLeft, viewLineRight);
    }
    // Reached only via break; the message ends with the recorded field name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
