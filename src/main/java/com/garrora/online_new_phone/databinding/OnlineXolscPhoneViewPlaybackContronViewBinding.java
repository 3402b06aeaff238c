/*
 * Holds typed references to the views of the playback control layout, filled in by bind after it
 * checks each required id. The inflate overloads inflate the layout and hand its root to bind.
 * bind stops at the first id with no view and throws NullPointerException naming it. The root
 * ConstraintLayout doubles as the layoutControlBottom field.
 */
package com.garrora.online_new_phone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.online_new_phone.R;
import com.garrora.xol.online.playback.common.view.MultiStepView;

/**
 * Cannot change after construction; instances come only from bind through the private constructor.
 */
public final class OnlineXolscPhoneViewPlaybackContronViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintPoints;

  @NonNull
  public final FrameLayout flSpeed;

  /**
   * bind casts this id to TextView, so the layout must declare a TextView or a subclass there.
   */
  @NonNull
  public final TextView ivPbMarkList;

  @NonNull
  public final ImageView ivPlay;

  /**
   * Same object as rootView, because bind passes its single root cast for both.
   */
  @NonNull
  public final ConstraintLayout layoutControlBottom;

  @NonNull
  public final ImageView seekImg;

  @NonNull
  public final MultiStepView seekMulti;

  @NonNull
  public final SeekBar seekPlay;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeedBottom;

  @NonNull
  public final TextView tvSpeedSet;

  @NonNull
  public final TextView tvTotalTime;

  private OnlineXolscPhoneViewPlaybackContronViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintPoints, @NonNull FrameLayout flSpeed,
      @NonNull TextView ivPbMarkList, @NonNull ImageView ivPlay,
      @NonNull ConstraintLayout layoutControlBottom, @NonNull ImageView seekImg,
      @NonNull MultiStepView seekMulti, @NonNull SeekBar seekPlay, @NonNull TextView tvProgress,
      @NonNull TextView tvSpeedBottom, @NonNull TextView tvSpeedSet, @NonNull TextView tvTotalTime) {
    this.rootView = rootView;
    this.constraintPoints = constraintPoints;
    this.flSpeed = flSpeed;
    this.ivPbMarkList = ivPbMarkList;
    this.ivPlay = ivPlay;
    this.layoutControlBottom = layoutControlBottom;
    this.seekImg = seekImg;
    this.seekMulti = seekMulti;
    this.seekPlay = seekPlay;
    this.tvProgress = tvProgress;
    this.tvSpeedBottom = tvSpeedBottom;
    this.tvSpeedSet = tvSpeedSet;
    this.tvTotalTime = tvTotalTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscPhoneViewPlaybackContronViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced without a check.
   * Inflating with attach set to false keeps the returned view the layout root, which bind
   * expects.
   */
  @NonNull
  public static OnlineXolscPhoneViewPlaybackContronViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_xolsc_phone_view_playback_contron_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, a root already added to parent stays attached.
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, and the first missing one ends the search. id is set before each
   * lookup, so the thrown message names that view. A view of the wrong class at an id throws
   * ClassCastException instead.
   */
  @NonNull
  public static OnlineXolscPhoneViewPlaybackContronViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.constraint_points;
      ConstraintLayout constraintPoints = (ConstraintLayout) rootView.findViewById(id);
      if (constraintPoints == null) {
        break missingId;
      }

      id = R.id.fl_speed;
      FrameLayout flSpeed = (FrameLayout) rootView.findViewById(id);
      if (flSpeed == null) {
        break missingId;
      }

      id = R.id.iv_pb_mark_list;
      TextView ivPbMarkList = (TextView) rootView.findViewById(id);
      if (ivPbMarkList == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = (ImageView) rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so it needs no null check. A root that is not a
      // ConstraintLayout throws ClassCastException here, after the four lookups above have
      // succeeded.
      ConstraintLayout layoutControlBottom = (ConstraintLayout) rootView;

      id = R.id.seek_img;
      ImageView seekImg = (ImageView) rootView.findViewById(id);
      if (seekImg == null) {
        break missingId;
      }

      id = R.id.seek_multi;
      MultiStepView seekMulti = (MultiStepView) rootView.findViewById(id);
      if (seekMulti == null) {
        break missingId;
      }

      id = R.id.seek_play;
      SeekBar seekPlay = (SeekBar) rootView.findViewById(id);
      if (seekPlay == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_speed_bottom;
      TextView tvSpeedBottom = (TextView) rootView.findViewById(id);
      if (tvSpeedBottom == null) {
        break missingId;
      }

      id = R.id.tv_speed_set;
      TextView tvSpeedSet = (TextView) rootView.findViewById(id);
      if (tvSpeedSet == null) {
        break missingId;
      }

      id = R.id.tv_total_time;
      TextView tvTotalTime = (TextView) rootView.findViewById(id);
      if (tvTotalTime == null) {
        break missingId;
      }

      // layoutControlBottom appears twice: once as the private root and once as the public field.
      return new OnlineXolscPhoneViewPlaybackContronViewBinding(layoutControlBottom,
          constraintPoints, flSpeed, ivPbMarkList, ivPlay, layoutControlBottom, seekImg, seekMulti,
          seekPlay, tvProgress, tvSpeedBottom, tvSpeedSet, tvTotalTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only by a break, with id naming the first absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
