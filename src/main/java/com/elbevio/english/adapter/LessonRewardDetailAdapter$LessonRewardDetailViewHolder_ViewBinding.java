/*
 * Fills the three text fields of the reward-detail row holder from its row view. Each id is looked
 * up and cast to TextView, and a missing or wrongly typed view throws. unbind nulls the fields
 * once and throws if called again after the target was cleared.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;

public class LessonRewardDetailAdapter$LessonRewardDetailViewHolder_ViewBinding implements Unbinder {
  private LessonRewardDetailAdapter.LessonRewardDetailViewHolder target;

  public LessonRewardDetailAdapter$LessonRewardDetailViewHolder_ViewBinding(
      LessonRewardDetailAdapter.LessonRewardDetailViewHolder target, View source) {
    this.target = target;

    target.tvRewardName = Utils.findRequiredViewAsType(source, R.id.tv_reward_name, "field 'tvRewardName'", TextView.class);
    target.tvRewardNumber = Utils.findRequiredViewAsType(source, R.id.tv_reward_number, "field 'tvRewardNumber'", TextView.class);
    target.tvRewardItemAvgRate = Utils.findRequiredViewAsType(source, R.id.tv_reward_item_avg_rate, "field 'tvRewardItemAvgRate'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonRewardDetailAdapter.LessonRewardDetailViewHolder target = this.target;
    // The target is cleared before the fields, so any repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRewardName = null;
    target.tvRewardNumber = null;
    target.tvRewardItemAvgRate = null;
  }
}
