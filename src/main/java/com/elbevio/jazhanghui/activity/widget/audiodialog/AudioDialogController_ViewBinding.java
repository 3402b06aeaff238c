/*
 * Fills AudioDialogController's bound view fields by looking each id up under a source view, and
 * clears them again on unbind. findRequiredViewAsType fails when an id is missing or has the wrong
 * type, and the field description names the field in that error.
 */
package com.elbevio.jazhanghui.activity.widget.audiodialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class AudioDialogController_ViewBinding implements Unbinder {
  private AudioDialogController target;

  /**
   * The controller inflates its layout into itself, so the controller is also the lookup root.
   */
  public AudioDialogController_ViewBinding(AudioDialogController target) {
    this(target, target);
  }

  public AudioDialogController_ViewBinding(AudioDialogController target, View source) {
    this.target = target;

    target.ivPlayerClose = Utils.findRequiredViewAsType(source, R.id.iv_player_close, "field 'ivPlayerClose'", ImageView.class);
    target.tvAudioName = Utils.findRequiredViewAsType(source, R.id.tv_audio_name, "field 'tvAudioName'", TextView.class);
    target.tvAudioTime = Utils.findRequiredViewAsType(source, R.id.tv_audio_time, "field 'tvAudioTime'", TextView.class);
    target.ivPlayerPlayAndPause = Utils.findRequiredViewAsType(source, R.id.iv_player_play_and_pause, "field 'ivPlayerPlayAndPause'", ImageView.class);
    target.ivPlayerList = Utils.findRequiredViewAsType(source, R.id.iv_player_list, "field 'ivPlayerList'", ImageView.class);
    target.audioDialog = Utils.findRequiredViewAsType(source, R.id.rl_audio_dialog, "field 'audioDialog'", RelativeLayout.class);
    target.mAudioInfoView = Utils.findRequiredViewAsType(source, R.id.ll_audio_name_and_time, "field 'mAudioInfoView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AudioDialogController target = this.target;
    // Only one unbind is allowed. A second call throws because the target reference was already
    // dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPlayerClose = null;
    target.tvAudioName = null;
    target.tvAudioTime = null;
    target.ivPlayerPlayAndPause = null;
    target.ivPlayerList = null;
    target.audioDialog = null;
    target.mAudioInfoView = null;
  }
}
