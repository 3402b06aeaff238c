/*
 * Shows numbered question circles for one round, coloring each by its status value from the list.
 */
package com.garrora.app.seaside.adapter;

import android.content.Context;

import com.garrora.app.core.base.BaseBindingHolder;
import com.garrora.app.core.base.BaseRecyclerApdater;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.databinding.ItemPracticeTurnQuestionBinding;
import com.garrora.app.seaside.util.ResUtil;

import java.util.List;

public class PracticeBrushTurnAdapter extends BaseRecyclerApdater<Integer> {

	/**
	 * Round number from the constructor; values of 1 or less are treated as the first round.
	 */
	private final int roundNum;

	public PracticeBrushTurnAdapter(Context context, List<Integer> list, int refreshType, int roundNum) {
		super(context, list, refreshType);
		this.roundNum = roundNum;
	}

	@Override
	public void onBindViewHolder(BaseBindingHolder holder, int position) {
		ItemPracticeTurnQuestionBinding binding = (ItemPracticeTurnQuestionBinding) holder.getBinding();
		int questionNum;
		// Later rounds are offset by five per earlier round: roundNum 3 at position 0 gives 0 + 1
		// + 2*5 = 11.
		if (roundNum - 1 >0){
			questionNum = position + 1 + (roundNum - 1)*5;  //每轮5道题
		}else {
			questionNum = position + 1;
		}
		binding.text.setText(String.valueOf(questionNum));
		// Status 0 is red, 1 green and 2 gray; any other value leaves the background and text
		// color as they were.
		switch (list.get(position)) {
			case 0:
				binding.text.setBackgroundResource(R.drawable.round_red);
				binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_red));
				break;
			case 1:
				binding.text.setBackgroundResource(R.drawable.round_green);
				binding.text.setTextColor(ResUtil.getColor(R.color.sea_dark_green));
				break;
			case 2:
				binding.text.setBackgroundResource(R.drawable.round_gray);
				binding.text.setTextColor(ResUtil.getColor(R.color.no_answer_gray));
				break;
		}
	}
}
