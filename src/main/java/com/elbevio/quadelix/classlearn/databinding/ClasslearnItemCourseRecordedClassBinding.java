/*
 * Holds typed references to the child views of one inflated item layout whose root is a
 * RelativeLayout, so callers reach each child through a field instead of repeated findViewById
 * calls. Both inflate methods end in bind, and callers can also pass an existing root to bind
 * directly. bind looks up the twelve required children in a fixed order and calls the private
 * constructor only after every one is found. A missing child makes bind throw before any object
 * exists, so a built instance has every field set and none of them change afterwards.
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

public final class ClasslearnItemCourseRecordedClassBinding implements ViewBinding {
  /**
   * The root given to bind: the view the children were searched under, and the view getRoot
   * returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public child field is assigned once in the constructor from a view that bind already
   * found, so none is null on a built instance.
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
   * Private, so instances come only from bind, which has already checked every argument.
   */
  private ClasslearnItemCourseRecordedClassBinding(@NonNull RelativeLayout rootView,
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

  /**
   * Declared as RelativeLayout rather than View, so callers can use layout-specific methods
   * without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout params on the layout's root element are not applied and the
   * view stays detached.
   */
  @NonNull
  public static ClasslearnItemCourseRecordedClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClasslearnItemCourseRecordedClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root element, and false keeps
    // it from attaching, so bind always gets the layout root rather than the parent.
    View root = inflater.inflate(R.layout.classlearn_item_course_recorded_class, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClasslearnItemCourseRecordedClassBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Lookups run in field order and stop at the first null, so only the first absent view is
    // reported. For example, a layout lacking both ivLock and tvLiveTime fails naming "ivLock".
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

      // This resource id uses underscores, but the reported name is the camelCase field name, so a
      // missing R.id.iv_lock is reported as "ivLock".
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

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ClasslearnItemCourseRecordedClassBinding((RelativeLayout) rootView, ivLineDown,
          ivLineUp, ivLiveItemIcon, ivLock, ivShadow, ivVideo, rlLearnLink, rlLiveCategoryTitle,
          rlName, tvLiveCategoryAction, tvLiveCategoryName, tvLiveTime);
    }
    // Only a break reaches this line, so missingId is always set. The message names the field, not
    // the resource id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
