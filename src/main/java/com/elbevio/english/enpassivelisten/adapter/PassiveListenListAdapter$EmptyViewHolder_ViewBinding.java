/*
 * Binds the prompt text view of the empty-state row into EmptyViewHolder and releases it. The
 * constructor looks the view up once by id and fails if it is absent. unbind nulls the field and
 * throws if called again.
 */
package com.elbevio.english.enpassivelisten.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.enpassivelisten.R;

public class PassiveListenListAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private PassiveListenListAdapter.EmptyViewHolder target;

  public PassiveListenListAdapter$EmptyViewHolder_ViewBinding(
      PassiveListenListAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    target.tvPrompt = Utils.findRequiredViewAsType(source, R.id.tv_prompt, "field 'tvPrompt'", TextView.class);
  }

  @Override
  public void unbind() {
    PassiveListenListAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPrompt = null;
  }
}
