package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.elbevio.jazhanghui.activity.R;

/**
 * 星级评分：一排星星，点第n颗选中前n颗；不可编辑时只显示
 */
public class XLHRatingBar extends LinearLayout {
	private static final int STAR_COUNT = 5;

	private boolean canEdit = true;
	private int countSelected;

	public XLHRatingBar(Context context) {
		this(context, null);
	}

	public XLHRatingBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		for (int i = 0; i < STAR_COUNT; i++) {
			final int count = i + 1;
			ImageView star = new ImageView(context);
			star.setImageResource(R.drawable.rating_star);
			star.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					if (canEdit) {
						setCountSelected(count);
					}
				}
			});
			addView(star);
		}
	}

	public void setCanEdit(boolean canEdit) {
		this.canEdit = canEdit;
	}

	public void setCountSelected(int count) {
		countSelected = Math.max(0, Math.min(STAR_COUNT, count));
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).setSelected(i < countSelected);
		}
	}

	public int getCountSelected() {
		return countSelected;
	}
}
