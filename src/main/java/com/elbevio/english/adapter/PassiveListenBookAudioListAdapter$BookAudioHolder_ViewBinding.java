/*
 * Fills the four views of the channel cover card holder from its row view, throwing when a
 * required id is missing or has another type. clCover must be bound here because
 * onCreateViewHolder resizes it right after the holder is built. unbind nulls the four fields and
 * rejects a second call.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class PassiveListenBookAudioListAdapter$BookAudioHolder_ViewBinding implements Unbinder {
  private PassiveListenBookAudioListAdapter.BookAudioHolder target;

  public PassiveListenBookAudioListAdapter$BookAudioHolder_ViewBinding(
      PassiveListenBookAudioListAdapter.BookAudioHolder target, View source) {
    this.target = target;

    target.channelBg = Utils.findRequiredViewAsType(source, R.id.channelBg, "field 'channelBg'", ImageView.class);
    target.ivChannel = Utils.findRequiredViewAsType(source, R.id.ivChannel, "field 'ivChannel'", ImageView.class);
    target.clCover = Utils.findRequiredViewAsType(source, R.id.clCover, "field 'clCover'", ConstraintLayout.class);
    target.channelTitle = Utils.findRequiredViewAsType(source, R.id.channelTitle, "field 'channelTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    PassiveListenBookAudioListAdapter.BookAudioHolder target = this.target;
    // The first unbind sets target to null, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.channelBg = null;
    target.ivChannel = null;
    target.clCover = null;
    target.channelTitle = null;
  }
}
