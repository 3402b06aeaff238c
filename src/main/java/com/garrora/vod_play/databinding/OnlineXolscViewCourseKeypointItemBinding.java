/*
 * Typed view holder for the online_xolsc_view_course_keypoint_item layout: a ConstraintLayout root
 * with two ImageViews and two TextViews. inflate creates the tree, and bind checks for and
 * collects the four children. Callers then reach them as final fields instead of making repeated
 * findViewById calls.
 */
package com.garrora.vod_play.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.vod_play.R;

public final class OnlineXolscViewCourseKeypointItemBinding implements ViewBinding {
  /**
   * Use {@link #getRoot()} instead
   */
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivItemMyIcon;

  @NonNull
  public final TextView tvPlayTime;

  @NonNull
  public final TextView tvTitleContent;

  /**
   * Reached only through bind, after all four views were found.
   */
  private OnlineXolscViewCourseKeypointItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivItemMyIcon, @NonNull TextView tvPlayTime,
      @NonNull TextView tvTitleContent) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivItemMyIcon = ivItemMyIcon;
    this.tvPlayTime = tvPlayTime;
    this.tvTitleContent = tvTitleContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewCourseKeypointItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for a detached view with no parent; the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewCourseKeypointItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs; attaching
    // happens by hand below when asked for.
    View root = inflater.inflate(R.layout.online_xolsc_view_course_keypoint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewCourseKeypointItemBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId:
    {
      // findViewById returns the first matching view under the root, so a duplicated id would bind
      // whichever match comes first.
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = rootView.findViewById(id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_item_my_icon;
      ImageView ivItemMyIcon = rootView.findViewById(id);
      if (ivItemMyIcon == null) {
        break missingId;
      }

      id = R.id.tv_play_time;
      TextView tvPlayTime = rootView.findViewById(id);
      if (tvPlayTime == null) {
        break missingId;
      }

      id = R.id.tv_title_content;
      TextView tvTitleContent = rootView.findViewById(id);
      if (tvTitleContent == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout fails this cast with ClassCastException.
      return new OnlineXolscViewCourseKeypointItemBinding((ConstraintLayout) rootView, ivItemIcon,
          ivItemMyIcon, tvPlayTime, tvTitleContent);
    }
    // Example: a layout without tv_play_time passes the first two checks, breaks out with id set
    // to R.id.tv_play_time, and throws with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
