/*
 * Holds typed references to the play icon, player view, seek bar and time label of the
 * pop_pre_video layout. inflate builds the tree and passes it to bind, which looks up each child
 * in a fixed order and fails on the first one that is absent. bind also accepts a tree inflated by
 * other means. layoutPopPre is the root itself, so the layout's root must be a ConstraintLayout.
 */
package com.garrora.xol.newclass.online.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.base.business.player.PlaybackPlayerView;
import com.garrora.xol.newclass.online.R;

public final class OnlineXolscActivityPopPreVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ConstraintLayout layoutPopPre;

  /**
   * Found by ID like the other children. The layout must declare PlaybackPlayerView, or a subclass
   * of it, at playback_video_player; otherwise the typed assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final PlaybackPlayerView playbackVideoPlayer;

  @NonNull
  public final SeekBar seekPlay;

  @NonNull
  public final TextView tvTime;

  private OnlineXolscActivityPopPreVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPlay, @NonNull ConstraintLayout layoutPopPre,
      @NonNull PlaybackPlayerView playbackVideoPlayer, @NonNull SeekBar seekPlay,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.layoutPopPre = layoutPopPre;
    this.playbackVideoPlayer = playbackVideoPlayer;
    this.seekPlay = seekPlay;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnlineXolscActivityPopPreVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent, leaving the root detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlineXolscActivityPopPreVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view is added by hand below. A true attachToParent with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.online_xolsc_activity_pop_pre_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlineXolscActivityPopPreVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // Taken from the root without a lookup or null check, before the remaining children are
      // found. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout layoutPopPre = (ConstraintLayout) rootView;

      id = R.id.playback_video_player;
      PlaybackPlayerView playbackVideoPlayer = rootView.findViewById(id);
      if (playbackVideoPlayer == null) {
        break missingId;
      }

      id = R.id.seek_play;
      SeekBar seekPlay = rootView.findViewById(id);
      if (seekPlay == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      return new OnlineXolscActivityPopPreVideoBinding((ConstraintLayout) rootView, ivPlay,
          layoutPopPre, playbackVideoPlayer, seekPlay, tvTime);
    }
    // Reached only through a break, with id naming the first absent view. If only seek_play is
    // missing, the message ends with the resource name of seek_play.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
