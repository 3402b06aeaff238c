/*
 * Gives typed field access to the twelve required child views of one inflated item layout rooted
 * in a RelativeLayout. Callers obtain an instance through an inflate method or by passing an
 * existing root to bind. Either way, bind finds each child by resource id in a fixed order before
 * calling the private constructor. If a child is missing, bind throws before construction, so
 * every instance holds non-null, never-reassigned references.
 */
package com.elbevio.quadelix.classlearn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elbevio.quadelix.classlearn.R;

public final class ClasslearnItemCourseSelfstudyClassBinding implements ViewBinding {
  /**
   * The view bind searched and getRoot returns, kept as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public view field is set once by the constructor with a reference bind has already
   * checked.
   */
  @NonNull
  public final ImageView ivLineDown;

  @NonNull
  public final ImageView ivLineUp;

  @NonNull
  public final ImageView ivLiveItemIcon;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final ImageView ivVideo;

  @NonNull
  public final RelativeLayout rlLearnLink;

  @NonNull
  public final ConstraintLayout rlLiveCategoryTitle;

  @NonNull
  public final RelativeLayout rlName;

  @NonNull
  public final TextView tvLiveCategoryAction;

  @NonNull
  public final TextView tvLiveCategoryName;

  @NonNull
  public final TextView tvLiveTime;

  /**
   * Private so that bind is the only entry point, guaranteeing no argument is null.
   */
  private ClasslearnItemCourseSelfstudyClassBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLineDown, @NonNull ImageView ivLineUp, @NonNull ImageView ivLiveItemIcon,
      @NonNull ImageView ivLock, @NonNull ImageView ivShadow, @NonNull ImageView ivVideo,
      @NonNull RelativeLayout rlLearnLink, @NonNull ConstraintLayout rlLiveCategoryTitle,
      @NonNull RelativeLayout rlName, @NonNull TextView tvLiveCategoryAction,
      @NonNull TextView tvLiveCategoryName, @NonNull TextView tvLiveTime) {
    this.rootView = rootView;
    this.ivLineDown = ivLineDown;
    this.ivLineUp = ivLineUp;
    this.ivLiveItemIcon = ivLiveItemIcon;
    this.ivLock = ivLock;
    this.ivShadow = ivShadow;
    this.ivVideo = ivVideo;
    this.rlLearnLink = rlLearnLink;
    this.rlLiveCategoryTitle = rlLiveCategoryTitle;
    this.rlName = rlName;
    this.tvLiveCategoryAction = tvLiveCategoryAction;
    this.tvLiveCategoryName = tvLiveCategoryName;
    this.tvLiveTime = tvLiveTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so layout params on the root element are discarded.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields proper layout params, and false keeps the return value as the inflated
    // root rather than the parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_selfstudy_class, parent, false);
    // A null parent with attachToParent true fails here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseSelfstudyClassBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // The labeled block makes every failed lookup jump to the single throw after it. Later
    // children are skipped once one is missing.
    missingId: {
      id = R.id.ivLineDown;
      ImageView ivLineDown = rootView.findViewById(id);
      if (ivLineDown == null) {
        missingId = "ivLineDown";
        break missingId;
      }

      id = R.id.ivLineUp;
      ImageView ivLineUp = rootView.findViewById(id);
      if (ivLineUp == null) {
        missingId = "ivLineUp";
        break missingId;
      }

      id = R.id.ivLiveItemIcon;
      ImageView ivLiveItemIcon = rootView.findViewById(id);
      if (ivLiveItemIcon == null) {
        missingId = "ivLiveItemIcon";
        break missingId;
      }

      // Resource ids here mix snake_case and camelCase, but the error always uses the field name,
      // so an absent R.id.iv_lock is reported as "ivLock".
      id = R.id.iv_lock;
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        missingId = "ivLock";
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = rootView.findViewById(id);
      if (ivShadow == null) {
        missingId = "ivShadow";
        break missingId;
      }

      id = R.id.iv_video;
      ImageView ivVideo = rootView.findViewById(id);
      if (ivVideo == null) {
        missingId = "ivVideo";
        break missingId;
      }

      id = R.id.rl_learn_link;
      RelativeLayout rlLearnLink = rootView.findViewById(id);
      if (rlLearnLink == null) {
        missingId = "rlLearnLink";
        break missingId;
      }

      id = R.id.rlLiveCategoryTitle;
      ConstraintLayout rlLiveCategoryTitle = rootView.findViewById(id);
      if (rlLiveCategoryTitle == null) {
        missingId = "rlLiveCategoryTitle";
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = rootView.findViewById(id);
      if (rlName == null) {
        missingId = "rlName";
        break missingId;
      }

      id = R.id.tvLiveCategoryAction;
      TextView tvLiveCategoryAction = rootView.findViewById(id);
      if (tvLiveCategoryAction == null) {
        missingId = "tvLiveCategoryAction";
        break missingId;
      }

      id = R.id.tvLiveCategoryName;
      TextView tvLiveCategoryName = rootView.findViewById(id);
      if (tvLiveCategoryName == null) {
        missingId = "tvLiveCategoryName";
        break missingId;
      }

      id = R.id.tvLiveTime;
      TextView tvLiveTime = rootView.findViewById(id);
      if (tvLiveTime == null) {
        missingId = "tvLiveTime";
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a RelativeLayout, even though
      // every child resolved.
      return new ClasslearnItemCourseSelfstudyClassBinding((RelativeLayout) rootView, ivLineDown,
          ivLineUp, ivLiveItemIcon, ivLock, ivShadow, ivVideo, rlLearnLink, rlLiveCategoryTitle,
          rlName, tvLiveCategoryAction, tvLiveCategoryName, tvLiveTime);
    }
    // Only a break reaches here, so missingId holds the first absent field's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
