/*
 * Looks up the title, the page ViewPager and the dot strip of a PassiveListenCompositeViewHolder
 * in its row view and assigns them to the holder. unbind nulls all three fields and may run only
 * once.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class PassiveListenListAdapter$PassiveListenCompositeViewHolder_ViewBinding implements Unbinder {
  private PassiveListenListAdapter.PassiveListenCompositeViewHolder target;

  public PassiveListenListAdapter$PassiveListenCompositeViewHolder_ViewBinding(PassiveListenListAdapter.PassiveListenCompositeViewHolder target,
      View source) {
    this.target = target;

    target.tvComChannel = Utils.findRequiredViewAsType(source, R.id.tv_com_channel, "field 'tvComChannel'", TextView.class);
    target.comPassivePager = Utils.findRequiredViewAsType(source, R.id.com_passive_pager, "field 'comPassivePager'", ViewPager.class);
    // PassiveListenListAdapter.initPointer adds ImageView dots to this container, so it is looked
    // up as a LinearLayout.
    target.pointerLayout = Utils.findRequiredViewAsType(source, R.id.pointer_layout_passive, "field 'pointerLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PassiveListenListAdapter.PassiveListenCompositeViewHolder target = this.target;
    // Throws on a second unbind, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComChannel = null;
    target.comPassivePager = null;
    target.pointerLayout = null;
  }
}
