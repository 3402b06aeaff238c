/*
 * Fills AudioListDialog's three bound view fields by id under a source view and clears them on
 * unbind. As with the controller binding, a missing or mistyped view fails at lookup, and a second
 * unbind throws.
 */
package com.elbevio.jazhanghui.activity.widget.audiodialog;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.jazhanghui.activity.R;

public class AudioListDialog_ViewBinding implements Unbinder {
  private AudioListDialog target;

  public AudioListDialog_ViewBinding(AudioListDialog target) {
    // For a dialog, the lookup root is its window decor view, so the content view must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public AudioListDialog_ViewBinding(AudioListDialog target, View source) {
    this.target = target;

    target.mAudioListName = Utils.findRequiredViewAsType(source, R.id.tv_list_name, "field 'mAudioListName'", TextView.class);
    target.mAudioList = Utils.findRequiredViewAsType(source, R.id.rv_audio_list, "field 'mAudioList'", RecyclerView.class);
    target.mClose = Utils.findRequiredViewAsType(source, R.id.tv_close, "field 'mClose'", TextView.class);
  }

  @Override
  public void unbind() {
    AudioListDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mAudioListName = null;
    target.mAudioList = null;
    target.mClose = null;
  }
}
