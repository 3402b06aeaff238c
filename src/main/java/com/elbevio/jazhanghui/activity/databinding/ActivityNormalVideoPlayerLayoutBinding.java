/*
 * Wraps the activity_normal_video_player_layout tree. bind finds the back ImageView and the
 * DefaultRabbitPlayerView by ID and stores them with the ConstraintLayout root. Each binding
 * refers only to the tree it was created from.
 */
package com.elbevio.jazhanghui.activity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.elbevio.jazhanghui.activity.R;

public final class ActivityNormalVideoPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView normalVideoPlayerBackIv;

  @NonNull
  public final DefaultRabbitPlayerView playerView;

  /**
   * Reached only from bind, after both child lookups have returned non-null views.
   */
  private ActivityNormalVideoPlayerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView normalVideoPlayerBackIv, @NonNull DefaultRabbitPlayerView playerView) {
    this.rootView = rootView;
    this.normalVideoPlayerBackIv = normalVideoPlayerBackIv;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNormalVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNormalVideoPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only resolves the root's layout parameters here. Attachment happens afterwards
    // and only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_normal_video_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNormalVideoPlayerLayoutBinding bind(@NonNull View rootView) {
    // The error names the binding field of the first view that is missing.
    int id;
    String missingId;
    // The first null lookup leaves the block. With both views absent, the exception therefore
    // names normalVideoPlayerBackIv, the earlier one.
    missingId: {
      id = R.id.normal_video_player_back_iv;
      missingId = "normalVideoPlayerBackIv";
      ImageView normalVideoPlayerBackIv = rootView.findViewById(id);
      if (normalVideoPlayerBackIv == null) {
        break missingId;
      }

      id = R.id.playerView;
      missingId = "playerView";
      DefaultRabbitPlayerView playerView = rootView.findViewById(id);
      if (playerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a ConstraintLayout.
      return new ActivityNormalVideoPlayerLayoutBinding((ConstraintLayout) rootView,
          normalVideoPlayerBackIv, playerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
