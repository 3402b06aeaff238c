/*
 * Inflates or binds the fragment_teacher_video layout, exposing a play ImageView and a
 * DefaultRabbitPlayerView under a ConstraintLayout root. Inflation and binding are split, so an
 * already inflated tree can go straight to bind; both inflate overloads finish there. bind checks
 * btn_video_play before player_video and throws on the first one missing, so the error names
 * exactly one field.
 */
package com.garrora.xes.business.ucenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.garrora.xes.business.ucenter.R;

public final class FragmentTeacherVideoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnVideoPlay;

  @NonNull
  public final DefaultRabbitPlayerView playerVideo;

  private FragmentTeacherVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnVideoPlay, @NonNull DefaultRabbitPlayerView playerVideo) {
    this.rootView = rootView;
    this.btnVideoPlay = btnVideoPlay;
    this.playerVideo = playerVideo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The caller chooses whether the new root joins parent; with attachToParent true, parent must be
   * non-null because addView is called on it.
   */
  @NonNull
  public static FragmentTeacherVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherVideoBinding bind(@NonNull View rootView) {
    // Each lookup records the field name so a missing view can be reported by name.
    String missingId;
    // Example: if btn_video_play is present but player_video is not, control breaks out after the
    // second lookup and the exception text ends in playerVideo.
    missingId: {
      missingId = "btnVideoPlay";
      ImageView btnVideoPlay = (ImageView) rootView.findViewById(R.id.btn_video_play);
      if (btnVideoPlay == null) {
        break missingId;
      }

      missingId = "playerVideo";
      // The cast assumes the view under this ID is a DefaultRabbitPlayerView; a different view
      // class there raises ClassCastException.
      DefaultRabbitPlayerView playerVideo = (DefaultRabbitPlayerView) rootView.findViewById(R.id.player_video);
      if (playerVideo == null) {
        break missingId;
      }

      return new FragmentTeacherVideoBinding((ConstraintLayout) rootView, btnVideoPlay,
          playerVideo);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
