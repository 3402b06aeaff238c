/*
 * Connects VideoAnswerActivity's mVideoPlayer field to the player view with id video_player, and
 * clears that field again on unbind.
 */
package com.elbevio.quadelix.home.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garrora.xes.app.player.rabbit.DefaultRabbitPlayerView;
import com.elbevio.home.R;

public class VideoAnswerActivity_ViewBinding implements Unbinder {
  private VideoAnswerActivity target;

  public VideoAnswerActivity_ViewBinding(VideoAnswerActivity target) {
    // The one-argument form searches the window's decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public VideoAnswerActivity_ViewBinding(VideoAnswerActivity target, View source) {
    this.target = target;

    target.mVideoPlayer = Utils.findRequiredViewAsType(source, R.id.video_player, "field 'mVideoPlayer'", DefaultRabbitPlayerView.class);
  }

  @Override
  public void unbind() {
    VideoAnswerActivity target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mVideoPlayer = null;
  }
}
