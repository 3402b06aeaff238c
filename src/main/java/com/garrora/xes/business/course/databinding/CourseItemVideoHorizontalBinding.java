/*
 * Binds the course_item_video_horizontal layout: a ConstraintLayout root holding a nested
 * ConstraintLayout, two RoundImageViews and a RabbitPlayerView. The static inflate methods create
 * the tree, optionally add it to a parent, and pass it to bind. bind looks up each of the four
 * children in turn and returns a binding only when all are found; otherwise it throws with the
 * first missing name.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;
import com.elbevio.sdk.rabbitplayer.RabbitPlayerView;

public final class CourseItemVideoHorizontalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * If the root itself carries ID videoHorizontalItem, findViewById returns the root, so this
   * field would be the same view as rootView.
   */
  @NonNull
  public final ConstraintLayout videoHorizontalItem;

  @NonNull
  public final RoundImageView videoHorizontalItemCover;

  @NonNull
  public final RabbitPlayerView videoHorizontalItemPlayer;

  @NonNull
  public final RoundImageView videoHorizontalItemState;

  private CourseItemVideoHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout videoHorizontalItem,
      @NonNull RoundImageView videoHorizontalItemCover,
      @NonNull RabbitPlayerView videoHorizontalItemPlayer,
      @NonNull RoundImageView videoHorizontalItemState) {
    this.rootView = rootView;
    this.videoHorizontalItem = videoHorizontalItem;
    this.videoHorizontalItemCover = videoHorizontalItemCover;
    this.videoHorizontalItemPlayer = videoHorizontalItemPlayer;
    this.videoHorizontalItemState = videoHorizontalItemState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view; without a parent the root's layout attributes are not turned into
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVideoHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params, with attaching done below. attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.course_item_video_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVideoHorizontalBinding bind(@NonNull View rootView) {
    // Holds the name of the first required view that is missing.
    String missingId;
    // Order decides the report: with both videoHorizontalItemCover and videoHorizontalItemState
    // absent, only "videoHorizontalItemCover" is named, because the block exits at the first
    // failed check.
    missingId: {
      ConstraintLayout videoHorizontalItem = rootView.findViewById(R.id.videoHorizontalItem);
      if (videoHorizontalItem == null) {
        missingId = "videoHorizontalItem";
        break missingId;
      }
      RoundImageView videoHorizontalItemCover = rootView.findViewById(R.id.videoHorizontalItemCover);
      if (videoHorizontalItemCover == null) {
        missingId = "videoHorizontalItemCover";
        break missingId;
      }
      RabbitPlayerView videoHorizontalItemPlayer = rootView.findViewById(R.id.videoHorizontalItemPlayer);
      if (videoHorizontalItemPlayer == null) {
        missingId = "videoHorizontalItemPlayer";
        break missingId;
      }
      RoundImageView videoHorizontalItemState = rootView.findViewById(R.id.videoHorizontalItemState);
      if (videoHorizontalItemState == null) {
        missingId = "videoHorizontalItemState";
        break missingId;
      }
      // Reached only when all four lookups succeeded. The cast throws ClassCastException unless
      // the root is a ConstraintLayout.
      return new CourseItemVideoHorizontalBinding((ConstraintLayout) rootView, videoHorizontalItem,
          videoHorizontalItemCover, videoHorizontalItemPlayer, videoHorizontalItemState);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
