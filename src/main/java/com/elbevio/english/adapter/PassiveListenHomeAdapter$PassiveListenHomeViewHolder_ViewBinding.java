/*
 * Fills the cover image and title fields of a PassiveListenHomeViewHolder from its row view, and
 * nulls them again on unbind. ButterKnife.bind in the holder's constructor creates this object,
 * and unbind may run only once.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class PassiveListenHomeAdapter$PassiveListenHomeViewHolder_ViewBinding implements Unbinder {
  private PassiveListenHomeAdapter.PassiveListenHomeViewHolder target;

  public PassiveListenHomeAdapter$PassiveListenHomeViewHolder_ViewBinding(PassiveListenHomeAdapter.PassiveListenHomeViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the row lacks either id or the view has another type, so a
    // layout mismatch fails when the holder is built.
    target.tvGrindingearTitle = Utils.findRequiredViewAsType(source, R.id.tv_grindingear_title, "field 'tvGrindingearTitle'", TextView.class);
    target.passiverHomeCover = Utils.findRequiredViewAsType(source, R.id.passiver_home_cover, "field 'passiverHomeCover'", ImageView.class);
  }

  @Override
  public void unbind() {
    PassiveListenHomeAdapter.PassiveListenHomeViewHolder target = this.target;
    // The nulled target is the only record that unbinding happened; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGrindingearTitle = null;
    target.passiverHomeCover = null;
  }
}
