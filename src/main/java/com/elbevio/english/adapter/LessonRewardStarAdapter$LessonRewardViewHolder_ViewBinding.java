/*
 * Fills the star view, the label and the vertical divider of the reward-star holder from its row
 * view. The divider is looked up as a plain View with no cast, and any missing id throws. unbind
 * nulls all three fields and throws if the bindings were already cleared.
 */
package com.elbevio.english.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elbevio.english.R;
import com.elbevio.english.view.EnglishStarProgressView;

public class LessonRewardStarAdapter$LessonRewardViewHolder_ViewBinding implements Unbinder {
  private LessonRewardStarAdapter.LessonRewardViewHolder target;

  public LessonRewardStarAdapter$LessonRewardViewHolder_ViewBinding(
      LessonRewardStarAdapter.LessonRewardViewHolder target, View source) {
    this.target = target;

    target.enRewardStar = Utils.findRequiredViewAsType(source, R.id.en_reward_star, "field 'enRewardStar'", EnglishStarProgressView.class);
    target.tvRewardNameStar = Utils.findRequiredViewAsType(source, R.id.tv_reward_name_star, "field 'tvRewardNameStar'", TextView.class);
    target.rewardVerticalView = Utils.findRequiredView(source, R.id.reward_vertical_view, "field 'rewardVerticalView'");
  }

  @Override
  public void unbind() {
    LessonRewardStarAdapter.LessonRewardViewHolder target = this.target;
    // Clearing target first turns a second unbind into an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.enRewardStar = null;
    target.tvRewardNameStar = null;
    target.rewardVerticalView = null;
  }
}
