/*
 * Looks up the channel title and the nested channel RecyclerView of a PassiveListenBookViewHolder
 * in its row view and stores them in the holder's fields, then clears them on unbind.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class PassiveListenListAdapter$PassiveListenBookViewHolder_ViewBinding implements Unbinder {
  private PassiveListenListAdapter.PassiveListenBookViewHolder target;

  public PassiveListenListAdapter$PassiveListenBookViewHolder_ViewBinding(PassiveListenListAdapter.PassiveListenBookViewHolder target,
      View source) {
    this.target = target;

    // Both ids must exist with these view types in the layout inflated for book rows, or building
    // the holder throws.
    target.tvSubjectChannel = Utils.findRequiredViewAsType(source, R.id.tv_subject_channel, "field 'tvSubjectChannel'", TextView.class);
    target.rvSubjectChannel = Utils.findRequiredViewAsType(source, R.id.rv_subject_channel, "field 'rvSubjectChannel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PassiveListenListAdapter.PassiveListenBookViewHolder target = this.target;
    // The nulled target marks the binding as used up, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSubjectChannel = null;
    target.rvSubjectChannel = null;
  }
}
