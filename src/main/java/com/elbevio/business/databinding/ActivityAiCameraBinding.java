/*
 * Binds the activity_ai_camera layout to typed fields. inflate builds the view tree from
 * R.layout.activity_ai_camera and hands its root to bind. bind looks up each required child by id
 * and passes them all to the private constructor, and it can also be called directly on a tree
 * inflated elsewhere. The references are final and fixed at construction, and getRoot returns the
 * outer ConstraintLayout. The first child that cannot be found stops binding with a
 * NullPointerException naming that field, so a partly filled binding is never returned.
 */
package com.elbevio.business.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.elbevio.business.R;
import com.elbevio.business.widget.RoundImageView;
import com.elbevio.business.widget.brandup.BPCommonIcon;

public final class ActivityAiCameraBinding implements ViewBinding {
  /**
   * Outer view of the layout, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomBarBg;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnCapture;

  @NonNull
  public final ImageButton btnFlash;

  @NonNull
  public final ImageButton btnGallery;

  @NonNull
  public final TextView btnSolve;

  @NonNull
  public final RoundImageView flThumbnail;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineButtonCenter;

  @NonNull
  public final BPCommonIcon ivImageCount;

  /**
   * Found by its own id inside the tree, like any child, and held apart from the private root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TabLayout tabMode;

  @NonNull
  public final TextureView textureView;

  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  @NonNull
  public final ViewPager2 viewpagerOverlay;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field really is non-null as
   * annotated.
   */
  private ActivityAiCameraBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomBarBg,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnCapture, @NonNull ImageButton btnFlash,
      @NonNull ImageButton btnGallery, @NonNull TextView btnSolve,
      @NonNull RoundImageView flThumbnail, @NonNull Guideline guidelineBottom,
      @NonNull Guideline guidelineButtonCenter, @NonNull BPCommonIcon ivImageCount,
      @NonNull ConstraintLayout rootLayout, @NonNull TabLayout tabMode,
      @NonNull TextureView textureView, @NonNull View viewLineLeft, @NonNull View viewLineRight,
      @NonNull ViewPager2 viewpagerOverlay) {
    this.rootView = rootView;
    this.bottomBarBg = bottomBarBg;
    this.btnBack = btnBack;
    this.btnCapture = btnCapture;
    this.btnFlash = btnFlash;
    this.btnGallery = btnGallery;
    this.btnSolve = btnSolve;
    this.flThumbnail = flThumbnail;
    this.guidelineBottom = guidelineBottom;
    this.guidelineButtonCenter = guidelineButtonCenter;
    this.ivImageCount = ivImageCount;
    this.rootLayout = rootLayout;
    this.tabMode = tabMode;
    this.textureView = textureView;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
    this.viewpagerOverlay = viewpagerOverlay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // gets none.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // false keeps it from attaching, because attaching is done by hand below, before bind runs.
    View root = inflater.inflate(R.layout.activity_ai_camera, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind walks the freshly inflated tree and throws if a required view is absent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiCameraBinding bind(@NonNull View rootView) {
    // Each lookup records the field name first so a missing view can be reported by name
    String missingId;
    // Labelled block: any break skips the return and lands on the throw, with missingId holding
    // the first view not found; views after it are never looked up.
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

      missingId = "btnCapture";
      ImageButton btnCapture = rootView.findViewById(R.id.btn_capture);
      if (btnCapture == null) {
        break missingId;
      }

      missingId = "btnFlash";
      ImageButton btnFlash = rootView.findViewById(R.id.btn_flash);
      // Example: if the layout lacks R.id.btn_flash, missingId is "btnFlash" when this break
      // fires, and bottomBarBg through btnGallery were found.
      if (btnFlash == null) {
        break missingId;
      }

      missingId = "btnGallery";
      ImageButton btnGallery = rootView.findViewById(R.id.btn_gallery);
      if (btnGallery == null) {
        break missingId;
      }

      missingId = "btnSolve";
      TextView btnSolve = rootView.findViewById(R.id.btn_solve);
      if (btnSolve == null) {
        break missingId;
      }

      missingId = "flThumbnail";
      RoundImageView flThumbnail = rootView.findViewById(R.id.fl_thumbnail);
      if (flThumbnail == null) {
        break missingId;
      }

      missingId = "guidelineBottom";
      Guideline guidelineBottom = rootView.findViewById(R.id.guideline_bottom);
      if (guidelineBottom == null) {
        break missingId;
      }

      missingId = "guidelineButtonCenter";
      Guideline guidelineButtonCenter = rootView.findViewById(R.id.guideline_button_center);
      if (guidelineButtonCenter == null) {
        break missingId;
      }

      missingId = "ivImageCount";
      BPCommonIcon ivImageCount = rootView.findViewById(R.id.iv_image_count);
      if (ivImageCount == null) {
        break missingId;
      }

      missingId = "rootLayout";
      ConstraintLayout rootLayout = rootView.findViewById(R.id.root_layout);
      if (rootLayout == null) {
        break missingId;
      }

      missingId = "tabMode";
      TabLayout tabMode = rootView.findViewById(R.id.tab_mode);
      if (tabMode == null) {
        break missingId;
      }

      missingId = "textureView";
      TextureView textureView = rootView.findViewById(R.id.texture_view);
      if (textureView == null) {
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

      missingId = "viewpagerOverlay";
      ViewPager2 viewpagerOverlay = rootView.findViewById(R.id.viewpager_overlay);
      if (viewpagerOverlay == null) {
        break missingId;
      }

      // The cast requires the bound view itself to be a ConstraintLayout; any other class throws
      // ClassCastException here, even after every lookup has passed.
      return new ActivityAiCameraBinding((ConstraintLayout) rootView, bottomBarBg, btnBack,
          btnCapture, btnFlash, btnGallery, btnSolve, flThumbnail, guidelineBottom,
          guidelineButtonCenter, ivImageCount, rootLayout, tabMode, textureView, viewLineLeft,
          viewLineRight, viewpagerOverlay);
    }
    // Reached only through a break; the message carries the field name, e.g. "Missing required
    // view with ID: btnFlash".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
