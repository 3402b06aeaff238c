/*
 * Holds typed references to the nineteen views of the audio play layout and to its
 * ConstraintLayout root, so callers reach each view through a field instead of repeated lookups.
 * Both inflate overloads inflate the layout and pass the root to bind. bind looks up every id in
 * field order and builds the binding only when all nineteen are found. bind also works on a view
 * inflated elsewhere, and its fields are never reassigned after construction.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.audioplay.view.LrcTextGroup;
import com.elbevio.jazhanghui.activity.widget.IndicatorSeekBar;

public final class ActivityAudioPlayLayoutBinding implements ViewBinding {
  /**
   * The top view, returned by getRoot. bind casts the view it receives to ConstraintLayout, so
   * this is the same object the caller passed in or that inflate produced.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field below is final and set once, from a lookup that passed its null check,
   * so none is null on a constructed binding.
   */
  @NonNull
  public final IndicatorSeekBar isbAudioProgress;

  @NonNull
  public final ImageView ivAudioCoverPic;

  @NonNull
  public final ImageView ivAudioNext;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final ImageView ivAudioPlayMode;

  @NonNull
  public final ImageView ivAudioPlayTimedOut;

  @NonNull
  public final ImageView ivAudioPrevious;

  @NonNull
  public final ImageView ivBc;

  @NonNull
  public final ImageView ivBlur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final NestedScrollView nestScroll;

  @NonNull
  public final LrcTextGroup playLrc;

  @NonNull
  public final Guideline seekBarGuideLeft;

  @NonNull
  public final Guideline seekBarGuideRight;

  @NonNull
  public final TextView tvAudioName;

  @NonNull
  public final TextView tvCurTime;

  @NonNull
  public final TextView tvPlaySpeed;

  @NonNull
  public final TextView tvTotalTime;

  @NonNull
  public final ConstraintLayout viewRoot;

  /**
   * Private, so instances come only from bind. The argument order must match the call at the end
   * of bind, since many arguments share a type and a swap would still compile.
   */
  private ActivityAudioPlayLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorSeekBar isbAudioProgress, @NonNull ImageView ivAudioCoverPic,
      @NonNull ImageView ivAudioNext, @NonNull ImageView ivAudioPlay,
      @NonNull ImageView ivAudioPlayMode, @NonNull ImageView ivAudioPlayTimedOut,
      @NonNull ImageView ivAudioPrevious, @NonNull ImageView ivBc, @NonNull ImageView ivBlur,
      @NonNull ImageView ivClose, @NonNull NestedScrollView nestScroll,
      @NonNull LrcTextGroup playLrc, @NonNull Guideline seekBarGuideLeft,
      @NonNull Guideline seekBarGuideRight, @NonNull TextView tvAudioName,
      @NonNull TextView tvCurTime, @NonNull TextView tvPlaySpeed, @NonNull TextView tvTotalTime,
      @NonNull ConstraintLayout viewRoot) {
    this.rootView = rootView;
    this.isbAudioProgress = isbAudioProgress;
    this.ivAudioCoverPic = ivAudioCoverPic;
    this.ivAudioNext = ivAudioNext;
    this.ivAudioPlay = ivAudioPlay;
    this.ivAudioPlayMode = ivAudioPlayMode;
    this.ivAudioPlayTimedOut = ivAudioPlayTimedOut;
    this.ivAudioPrevious = ivAudioPrevious;
    this.ivBc = ivBc;
    this.ivBlur = ivBlur;
    this.ivClose = ivClose;
    this.nestScroll = nestScroll;
    this.playLrc = playLrc;
    this.seekBarGuideLeft = seekBarGuideLeft;
    this.seekBarGuideRight = seekBarGuideRight;
    this.tvAudioName = tvAudioName;
    this.tvCurTime = tvCurTime;
    this.tvPlaySpeed = tvPlaySpeed;
    this.tvTotalTime = tvTotalTime;
    this.viewRoot = viewRoot;
  }

  /**
   * Returns the stored root typed as ConstraintLayout rather than plain View, so callers need no
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root's layout_ attributes have no parent to resolve against, and
   * nothing is attached.
   */
  @NonNull
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToParent false, so the parent only supplies layout params, and then
   * attaches with a separate addView. When attachToParent is true, parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static ActivityAudioPlayLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_audio_play_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, so a layout missing a required id fails here instead of later,
    // when a field is used.
    return bind(root);
  }

  /**
   * findViewById searches the root and its descendants, so any view whose subtree holds the
   * required ids can be bound. Lookups stop at the first null.
   */
  @NonNull
  public static ActivityAudioPlayLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records the field name, so a missing view can be reported by it.
    String missingId;
    missingId: {
      missingId = "isbAudioProgress";
      IndicatorSeekBar isbAudioProgress = rootView.findViewById(R.id.isb_audio_progress);
      if (isbAudioProgress == null) {
        break missingId;
      }

      missingId = "ivAudioCoverPic";
      ImageView ivAudioCoverPic = rootView.findViewById(R.id.iv_audio_cover_pic);
      if (ivAudioCoverPic == null) {
        break missingId;
      }

      missingId = "ivAudioNext";
      ImageView ivAudioNext = rootView.findViewById(R.id.iv_audio_next);
      if (ivAudioNext == null) {
        break missingId;
      }

      missingId = "ivAudioPlay";
      ImageView ivAudioPlay = rootView.findViewById(R.id.iv_audio_play);
      if (ivAudioPlay == null) {
        break missingId;
      }

      missingId = "ivAudioPlayMode";
      ImageView ivAudioPlayMode = rootView.findViewById(R.id.iv_audio_play_mode);
      if (ivAudioPlayMode == null) {
        break missingId;
      }

      missingId = "ivAudioPlayTimedOut";
      ImageView ivAudioPlayTimedOut = rootView.findViewById(R.id.iv_audio_play_timed_out);
      if (ivAudioPlayTimedOut == null) {
        break missingId;
      }

      missingId = "ivAudioPrevious";
      ImageView ivAudioPrevious = rootView.findViewById(R.id.iv_audio_previous);
      if (ivAudioPrevious == null) {
        break missingId;
      }

      missingId = "ivBc";
      ImageView ivBc = rootView.findViewById(R.id.iv_bc);
      if (ivBc == null) {
        break missingId;
      }

      missingId = "ivBlur";
      ImageView ivBlur = rootView.findViewById(R.id.iv_blur);
      if (ivBlur == null) {
        break missingId;
      }

      missingId = "ivClose";
      ImageView ivClose = rootView.findViewById(R.id.iv_close);
      if (ivClose == null) {
        break missingId;
      }

      missingId = "nestScroll";
      NestedScrollView nestScroll = rootView.findViewById(R.id.nest_scroll);
      if (nestScroll == null) {
        break missingId;
      }

      missingId = "playLrc";
      LrcTextGroup playLrc = rootView.findViewById(R.id.play_lrc);
      if (playLrc == null) {
        break missingId;
      }

      missingId = "seekBarGuideLeft";
      Guideline seekBarGuideLeft = rootView.findViewById(R.id.seekBar_guide_left);
      if (seekBarGuideLeft == null) {
        break missingId;
      }

      missingId = "seekBarGuideRight";
      Guideline seekBarGuideRight = rootView.findViewById(R.id.seekBar_guide_right);
      if (seekBarGuideRight == null) {
        break missingId;
      }

      missingId = "tvAudioName";
      TextView tvAudioName = rootView.findViewById(R.id.tv_audio_name);
      if (tvAudioName == null) {
        break missingId;
      }

      missingId = "tvCurTime";
      TextView tvCurTime = rootView.findViewById(R.id.tv_cur_time);
      if (tvCurTime == null) {
        break missingId;
      }

      missingId = "tvPlaySpeed";
      TextView tvPlaySpeed = rootView.findViewById(R.id.tv_play_speed);
      if (tvPlaySpeed == null) {
        break missingId;
      }

      missingId = "tvTotalTime";
      TextView tvTotalTime = rootView.findViewById(R.id.tv_total_time);
      if (tvTotalTime == null) {
        break missingId;
      }

      missingId = "viewRoot";
      // findViewById also checks the root itself, so viewRoot and rootView are the same object if
      // the root carries R.id.view_root; the code works either way.
      ConstraintLayout viewRoot = rootView.findViewById(R.id.view_root);
      if (viewRoot == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout, even when every child was found.
      return new ActivityAudioPlayLayoutBinding((ConstraintLayout) rootView, isbAudioProgress,
          ivAudioCoverPic, ivAudioNext, ivAudioPlay, ivAudioPlayMode, ivAudioPlayTimedOut,
          ivAudioPrevious, ivBc, ivBlur, ivClose, nestScroll, playLrc, seekBarGuideLeft,
          seekBarGuideRight, tvAudioName, tvCurTime, tvPlaySpeed, tvTotalTime, viewRoot);
    }
    // Reached only through a break. The message carries the field name, not the resource name. For
    // example, if R.id.tv_play_speed is absent, the sixteen lookups before it succeed, missingId
    // holds "tvPlaySpeed", and the message ends with that word.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
