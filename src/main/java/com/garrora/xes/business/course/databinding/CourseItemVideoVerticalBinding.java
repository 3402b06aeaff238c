/*
 * Wraps the views of the course_item_video_vertical layout so callers reach each one through a
 * final field instead of repeated lookups: a RoundedView card, an inner ConstraintLayout, two
 * RoundImageViews, a RabbitPlayerView and a TextView. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up the six child views by id in a fixed order and hands them,
 * with the root, to the private constructor. Because that constructor is private, callers can only
 * get instances through inflate or bind. Every field is set once and never changes.
 */
package com.garrora.xes.business.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.business.course.R;
import com.garrora.xes.business.course.widget.RoundImageView;
import com.garrora.xes.business.course.widget.RoundedView;
import com.elbevio.sdk.rabbitplayer.RabbitPlayerView;

public final class CourseItemVideoVerticalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundedView cardView;

  @NonNull
  public final ConstraintLayout videoVerticalItem;

  @NonNull
  public final RoundImageView videoVerticalItemCover;

  @NonNull
  public final RabbitPlayerView videoVerticalItemPlayer;

  @NonNull
  public final RoundImageView videoVerticalItemState;

  @NonNull
  public final TextView videoVerticalItemText;

  private CourseItemVideoVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundedView cardView, @NonNull ConstraintLayout videoVerticalItem,
      @NonNull RoundImageView videoVerticalItemCover, @NonNull RabbitPlayerView videoVerticalItemPlayer,
      @NonNull RoundImageView videoVerticalItemState, @NonNull TextView videoVerticalItemText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.videoVerticalItem = videoVerticalItem;
    this.videoVerticalItemCover = videoVerticalItemCover;
    this.videoVerticalItemPlayer = videoVerticalItemPlayer;
    this.videoVerticalItemState = videoVerticalItemState;
    this.videoVerticalItemText = videoVerticalItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a
    // container; the caller adds it to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseItemVideoVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false even when attaching is requested, so parent
    // only supplies layout params here and the addView below does the attaching. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.course_item_video_vertical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseItemVideoVerticalBinding bind(@NonNull View rootView) {
    // missingId holds the name of the view looked up when the block is left.
    String missingId;
    // A break skips the return and reaches the throw, so only the first view not found is reported
    // and later ids are never searched. For example, if cardView and videoVerticalItem are found
    // but the cover is not, the message ends with videoVerticalItemCover.
    missingId: {
      missingId = "cardView";
      RoundedView cardView = rootView.findViewById(R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      missingId = "videoVerticalItem";
      ConstraintLayout videoVerticalItem = rootView.findViewById(R.id.videoVerticalItem);
      if (videoVerticalItem == null) {
        break missingId;
      }

      missingId = "videoVerticalItemCover";
      RoundImageView videoVerticalItemCover = rootView.findViewById(R.id.videoVerticalItemCover);
      if (videoVerticalItemCover == null) {
        break missingId;
      }

      missingId = "videoVerticalItemPlayer";
      RabbitPlayerView videoVerticalItemPlayer = rootView.findViewById(R.id.videoVerticalItemPlayer);
      if (videoVerticalItemPlayer == null) {
        break missingId;
      }

      missingId = "videoVerticalItemState";
      RoundImageView videoVerticalItemState = rootView.findViewById(R.id.videoVerticalItemState);
      if (videoVerticalItemState == null) {
        break missingId;
      }

      missingId = "videoVerticalItemText";
      TextView videoVerticalItemText = rootView.findViewById(R.id.videoVerticalItemText);
      if (videoVerticalItemText == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a ConstraintLayout; any other type throws
      // ClassCastException, and only after all six lookups have succeeded.
      return new CourseItemVideoVerticalBinding((ConstraintLayout) rootView, cardView,
          videoVerticalItem, videoVerticalItemCover, videoVerticalItemPlayer, videoVerticalItemState,
          videoVerticalItemText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
