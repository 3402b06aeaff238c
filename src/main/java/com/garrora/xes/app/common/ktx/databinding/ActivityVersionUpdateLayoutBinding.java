/*
 * Binds the version-update layout's fourteen child views, from the progress bar to the title and
 * content texts, to typed final fields. inflate builds the layout without attaching, attaches it
 * by hand if asked, and passes the root to bind; bind may also be called on a root inflated
 * elsewhere. bind looks each view up by ID in declaration order and throws naming the first one
 * not found. Otherwise it casts the root to RelativeLayout and builds the binding.
 */
package com.garrora.xes.app.common.ktx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.common.ktx.R;

/**
 * Each instance wraps one inflated tree; all fields are final and set only in the private
 * constructor.
 */
public final class ActivityVersionUpdateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar queryTrafficCallPercenter;

  @NonNull
  public final TextView versionUpdateBtn;

  @NonNull
  public final RelativeLayout versionUpdateBtnRl;

  @NonNull
  public final ImageView versionUpdateCloseImg;

  @NonNull
  public final ConstraintLayout versionUpdateContentRootCl;

  @NonNull
  public final NestedScrollView versionUpdateContentRootSl;

  @NonNull
  public final RelativeLayout versionUpdateHeadLayoutRl;

  @NonNull
  public final ImageView versionUpdateHeadWordIv;

  /**
   * Typed only as View, so the lookup succeeds whatever widget class the layout uses for this ID.
   */
  @NonNull
  public final View versionUpdateInfoBottomView;

  @NonNull
  public final TextView versionUpdateProgressTv;

  /**
   * findViewById also matches the view it is called on, so if the root itself carries this ID,
   * this field and rootView are the same object.
   */
  @NonNull
  public final RelativeLayout versionUpdateRootLayoutRl;

  @NonNull
  public final TextView versionUpdateTxtContentTv;

  @NonNull
  public final TextView versionUpdateTxtTitleTv;

  @NonNull
  public final TextView versionUpdateVersionTv;

  /**
   * Private, so instances come only from bind after every view has been found non-null.
   */
  private ActivityVersionUpdateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar queryTrafficCallPercenter, @NonNull TextView versionUpdateBtn,
      @NonNull RelativeLayout versionUpdateBtnRl, @NonNull ImageView versionUpdateCloseImg,
      @NonNull ConstraintLayout versionUpdateContentRootCl,
      @NonNull NestedScrollView versionUpdateContentRootSl,
      @NonNull RelativeLayout versionUpdateHeadLayoutRl, @NonNull ImageView versionUpdateHeadWordIv,
      @NonNull View versionUpdateInfoBottomView, @NonNull TextView versionUpdateProgressTv,
      @NonNull RelativeLayout versionUpdateRootLayoutRl, @NonNull TextView versionUpdateTxtContentTv,
      @NonNull TextView versionUpdateTxtTitleTv, @NonNull TextView versionUpdateVersionTv) {
    this.rootView = rootView;
    this.queryTrafficCallPercenter = queryTrafficCallPercenter;
    this.versionUpdateBtn = versionUpdateBtn;
    this.versionUpdateBtnRl = versionUpdateBtnRl;
    this.versionUpdateCloseImg = versionUpdateCloseImg;
    this.versionUpdateContentRootCl = versionUpdateContentRootCl;
    this.versionUpdateContentRootSl = versionUpdateContentRootSl;
    this.versionUpdateHeadLayoutRl = versionUpdateHeadLayoutRl;
    this.versionUpdateHeadWordIv = versionUpdateHeadWordIv;
    this.versionUpdateInfoBottomView = versionUpdateInfoBottomView;
    this.versionUpdateProgressTv = versionUpdateProgressTv;
    this.versionUpdateRootLayoutRl = versionUpdateRootLayoutRl;
    this.versionUpdateTxtContentTv = versionUpdateTxtContentTv;
    this.versionUpdateTxtTitleTv = versionUpdateTxtTitleTv;
    this.versionUpdateVersionTv = versionUpdateVersionTv;
  }

  /**
   * Returns the RelativeLayout that bind was given, typed narrowly so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: nothing is attached and the root's layout params are not resolved against a
   * container.
   */
  @NonNull
  public static ActivityVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVersionUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view the layout root; with true the call would
    // return the parent, and bind would receive the parent as its root.
    View root = inflater.inflate(R.layout.activity_version_update_layout, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent view; if versionUpdateBtn and versionUpdateVersionTv were both
   * absent, only versionUpdateBtn is named, since lookups after the break never run.
   */
  @NonNull
  public static ActivityVersionUpdateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so the error names the missing view.
    int id;
    // Set before each lookup so that, after a break, it still names the view whose lookup returned
    // null.
    String missingName;
    // Any break lands after this block at the throw; the block cannot complete normally because it
    // ends in a return.
    missingId: {
      id = R.id.query_traffic_call_percenter;
      missingName = "queryTrafficCallPercenter";
      // The result is implicitly cast to ProgressBar, so a different widget under this ID throws
      // ClassCastException instead of the missing-view error.
      ProgressBar queryTrafficCallPercenter = rootView.findViewById(id);
      if (queryTrafficCallPercenter == null) {
        break missingId;
      }

      id = R.id.version_update_btn;
      missingName = "versionUpdateBtn";
      TextView versionUpdateBtn = rootView.findViewById(id);
      if (versionUpdateBtn == null) {
        break missingId;
      }

      id = R.id.version_update_btn_rl;
      missingName = "versionUpdateBtnRl";
      RelativeLayout versionUpdateBtnRl = rootView.findViewById(id);
      if (versionUpdateBtnRl == null) {
        break missingId;
      }

      id = R.id.version_update_close_img;
      missingName = "versionUpdateCloseImg";
      ImageView versionUpdateCloseImg = rootView.findViewById(id);
      if (versionUpdateCloseImg == null) {
        break missingId;
      }

      // This ID mixes underscores with camel case, and the R field keeps that exact spelling.
      id = R.id.version_update_content_rootCl;
      missingName = "versionUpdateContentRootCl";
      ConstraintLayout versionUpdateContentRootCl = rootView.findViewById(id);
      if (versionUpdateContentRootCl == null) {
        break missingId;
      }

      id = R.id.version_update_content_root_sl;
      missingName = "versionUpdateContentRootSl";
      NestedScrollView versionUpdateContentRootSl = rootView.findViewById(id);
      if (versionUpdateContentRootSl == null) {
        break missingId;
      }

      id = R.id.version_update_head_layout_rl;
      missingName = "versionUpdateHeadLayoutRl";
      RelativeLayout versionUpdateHeadLayoutRl = rootView.findViewById(id);
      if (versionUpdateHeadLayoutRl == null) {
        break missingId;
      }

      id = R.id.version_update_head_word_iv;
      missingName = "versionUpdateHeadWordIv";
      ImageView versionUpdateHeadWordIv = rootView.findViewById(id);
      if (versionUpdateHeadWordIv == null) {
        break missingId;
      }

      id = R.id.version_update_info_bottom_view;
      missingName = "versionUpdateInfoBottomView";
      View versionUpdateInfoBottomView = rootView.findViewById(id);
      if (versionUpdateInfoBottomView == null) {
        break missingId;
      }

      id = R.id.version_update_progress_tv;
      missingName = "versionUpdateProgressTv";
      TextView versionUpdateProgressTv = rootView.findViewById(id);
      if (versionUpdateProgressTv == null) {
        break missingId;
      }

      id = R.id.version_update_root_layout_rl;
      missingName = "versionUpdateRootLayoutRl";
      RelativeLayout versionUpdateRootLayoutRl = rootView.findViewById(id);
      if (versionUpdateRootLayoutRl == null) {
        break missingId;
      }

      id = R.id.version_update_txt_content_tv;
      missingName = "versionUpdateTxtContentTv";
      TextView versionUpdateTxtContentTv = rootView.findViewById(id);
      if (versionUpdateTxtContentTv == null) {
        break missingId;
      }

      id = R.id.version_update_txt_title_tv;
      missingName = "versionUpdateTxtTitleTv";
      TextView versionUpdateTxtTitleTv = rootView.findViewById(id);
      if (versionUpdateTxtTitleTv == null) {
        break missingId;
      }

      id = R.id.version_update_version_tv;
      missingName = "versionUpdateVersionTv";
      TextView versionUpdateVersionTv = rootView.findViewById(id);
      if (versionUpdateVersionTv == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivityVersionUpdateLayoutBinding((RelativeLayout) rootView,
          queryTrafficCallPercenter, versionUpdateBtn, versionUpdateBtnRl, versionUpdateCloseImg,
          versionUpdateContentRootCl, versionUpdateContentRootSl, versionUpdateHeadLayoutRl,
          versionUpdateHeadWordIv, versionUpdateInfoBottomView, versionUpdateProgressTv,
          versionUpdateRootLayoutRl, versionUpdateTxtContentTv, versionUpdateTxtTitleTv,
          versionUpdateVersionTv);
    }
    // Reached only by a break; the text after the prefix is the field name, such as
    // versionUpdateCloseImg, not a numeric resource ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
