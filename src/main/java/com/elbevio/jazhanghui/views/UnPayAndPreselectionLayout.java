package com.elbevio.jazhanghui.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.JiaoFeiActivity;
import com.elbevio.xesspeiyou.activity.PrepareSelectedActivity;

/**
 * 页面底部的“待交费”和“预选”两栏：显示各自的数量，可点击时分别进入交费页和预选页。
 * 数量为0时对应一栏隐藏
 */
public class UnPayAndPreselectionLayout extends LinearLayout implements View.OnClickListener {

	private TextView unPayText;
	private TextView preText;
	private int unPayNum;
	private int preNum;
	private boolean canClick;

	public UnPayAndPreselectionLayout(Context context) {
		this(context, null);
	}

	public UnPayAndPreselectionLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		setOrientation(HORIZONTAL);
		initViews();
	}

	/**
	 * 建好两栏，都先隐藏
	 */
	public void initViews() {
		if (unPayText == null) {
			unPayText = makeItem();
			preText = makeItem();
		}
		reset();
	}

	public void initLayout() {
		initViews();
	}

	private TextView makeItem() {
		TextView item = new TextView(getContext());
		item.setGravity(Gravity.CENTER);
		item.setTextColor(Color.WHITE);
		item.setBackgroundColor(0xFFEB002A);
		int pad = (int) (10 * getResources().getDisplayMetrics().density);
		item.setPadding(pad, pad, pad, pad);
		item.setOnClickListener(this);
		addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
		return item;
	}

	/**
	 * 数量清零，两栏都隐藏
	 */
	public void reset() {
		setUnPayNum(0);
		setPreNum(0);
		hideUnPay();
		setShowAndHiddenPreLayout(false);
	}

	public void setOnCanClick(boolean canClick) {
		this.canClick = canClick;
	}

	public void setUnPayNum(int num) {
		unPayNum = num;
		unPayText.setText("待交费(" + num + ")");
	}

	public void setPreNum(int num) {
		preNum = num;
		preText.setText("预选(" + num + ")");
	}

	public void showUnPay() {
		setShowAndHiddenUnPayLayout(true);
	}

	public void hideUnPay() {
		setShowAndHiddenUnPayLayout(false);
	}

	/**
	 * 有待交费时显示待交费一栏，否则整栏隐藏
	 */
	public void showUnPayCount() {
		setShowAndHiddenUnPayLayout(unPayNum > 0);
	}

	public void showEmptyUnPay() {
		setUnPayNum(0);
		hideUnPay();
	}

	public void setShowAndHiddenUnPayLayout(boolean visible) {
		unPayText.setVisibility(visible && unPayNum > 0 ? VISIBLE : GONE);
		updateVisibility();
	}

	public void setShowAndHiddenPreLayout(boolean visible) {
		preText.setVisibility(visible && preNum > 0 ? VISIBLE : GONE);
		updateVisibility();
	}

	private void updateVisibility() {
		setVisibility(isAnyLayoutShown() ? VISIBLE : GONE);
	}

	public boolean isUnPayShown() {
		return unPayText.getVisibility() == VISIBLE;
	}

	public boolean isAnyLayoutShown() {
		return unPayText.getVisibility() == VISIBLE || preText.getVisibility() == VISIBLE;
	}

	public boolean isContentShown() {
		return isAnyLayoutShown();
	}

	@Override
	public void onClick(View v) {
		if (!canClick) {
			return;
		}
		Intent intent = new Intent();
		intent.setClass(getContext(), v == unPayText ? JiaoFeiActivity.class : PrepareSelectedActivity.class);
		getContext().startActivity(intent);
	}
}
