/*
 * Binds the mark item layout: a ConstraintLayout root holding five ImageViews and two TextViews,
 * exposed as final fields. inflate turns the layout resource into views and always routes them
 * through bind. Both entry points therefore enforce the same check that all seven children exist
 * before an instance is made.
 */
package com.garrora.xol.online.playback.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.online.playback.R;

public final class OnlineXolscViewMarkItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivMarkDelete;

  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final ImageView ivTimelineIcon;

  /**
   * Both timeline line parts are separate views and each is required, so a layout without either
   * one fails bind.
   */
  @NonNull
  public final ImageView ivTimelineLinePart1;

  @NonNull
  public final ImageView ivTimelineLinePart2;

  @NonNull
  public final TextView tvLecturePageNo;

  @NonNull
  public final TextView tvTimeLabel;

  private OnlineXolscViewMarkItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivMarkDelete, @NonNull ImageView ivSnapshot,
      @NonNull ImageView ivTimelineIcon, @NonNull ImageView ivTimelineLinePart1,
      @NonNull ImageView ivTimelineLinePart2, @NonNull TextView tvLecturePageNo,
      @NonNull TextView tvTimeLabel) {
    this.rootView = rootView;
    this.ivMarkDelete = ivMarkDelete;
    this.ivSnapshot = ivSnapshot;
    this.ivTimelineIcon = ivTimelineIcon;
    this.ivTimelineLinePart1 = ivTimelineLinePart1;
    this.ivTimelineLinePart2 = ivTimelineLinePart2;
    this.tvLecturePageNo = tvLecturePageNo;
    this.tvTimeLabel = tvTimeLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscViewMarkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscViewMarkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters here, and attachment is done manually so the
    // returned binding wraps the item root. Passing attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.online_xolsc_view_mark_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscViewMarkItemBinding bind(@NonNull View rootView) {
    // Keeps the last ID tried, so after a break it names the first child that findViewById could
    // not find.
    int id;
    missingId: {
      // The seven lookups run in declaration order. findViewById searches the whole subtree of
      // rootView, so a child may sit at any depth.
      id = R.id.iv_mark_delete;
      ImageView ivMarkDelete = rootView.findViewById(id);
      if (ivMarkDelete == null) {
        break missingId;
      }

      id = R.id.iv_snapshot;
      ImageView ivSnapshot = rootView.findViewById(id);
      if (ivSnapshot == null) {
        break missingId;
      }

      id = R.id.iv_timeline_icon;
      ImageView ivTimelineIcon = rootView.findViewById(id);
      if (ivTimelineIcon == null) {
        break missingId;
      }

      id = R.id.iv_timeline_line_part1;
      ImageView ivTimelineLinePart1 = rootView.findViewById(id);
      if (ivTimelineLinePart1 == null) {
        break missingId;
      }

      id = R.id.iv_timeline_line_part2;
      ImageView ivTimelineLinePart2 = rootView.findViewById(id);
      if (ivTimelineLinePart2 == null) {
        break missingId;
      }

      id = R.id.tv_lecture_page_no;
      TextView tvLecturePageNo = rootView.findViewById(id);
      if (tvLecturePageNo == null) {
        break missingId;
      }

      id = R.id.tv_time_label;
      TextView tvTimeLabel = rootView.findViewById(id);
      if (tvTimeLabel == null) {
        break missingId;
      }

      // All seven views were found, but the root must still be a ConstraintLayout or this cast
      // throws ClassCastException.
      return new OnlineXolscViewMarkItemBinding((ConstraintLayout) rootView, ivMarkDelete, ivSnapshot,
          ivTimelineIcon, ivTimelineLinePart1, ivTimelineLinePart2, tvLecturePageNo, tvTimeLabel);
    }
    // Reporting the resource name rather than the integer ID, for example for iv_snapshot, lets a
    // layout mismatch be read directly from the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
