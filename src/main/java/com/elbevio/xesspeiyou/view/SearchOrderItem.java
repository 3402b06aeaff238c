/*
 * Shows one property of the search condition as a labelled row with a radio button, and implements
 * Checkable so that a list can set and read its checked state. Checking the row highlights it. For
 * the property with key "1", it also shows a Switch whose listener writes "ASC" or "DESC" into the
 * shared XESSearchCondition order, while setting any other keyed row clears that order.
 * onFinishInflate must run before setChecked or setPropertyItem, because both use the views it
 * looks up.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.entity.XESPropertyItem;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;

import de.ankri.views.Switch;

public class SearchOrderItem extends LinearLayout implements Checkable, CompoundButton.OnCheckedChangeListener  {

	private XESPropertyItem propertyItem;
	private TextView labelView;
	private RadioButton selectedButton;
	private Switch orderSwitch;

	public SearchOrderItem(Context context) {
		super(context);
	}

	public SearchOrderItem(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean isChecked() {
		return selectedButton.isChecked();
	}

	@Override
	public void setChecked(boolean checked) {
		selectedButton.setChecked(checked);
		if (checked) {
			setBackgroundColor(getResources().getColor(R.color.graye1));
		} else {
			setBackgroundColor(getResources().getColor(android.R.color.transparent));
		}
		// With no property item set, only the radio button and the background change.
		if (propertyItem != null) {
			if (propertyItem.key.equals("1")) {
				
				if (checked) {
					orderSwitch.setVisibility(View.VISIBLE);
				} else {
					orderSwitch.setVisibility(View.INVISIBLE);
				}
				
				// Makes the switch match the stored order: "ASC" turns it on and any other
				// non-empty value turns it off.
				if (!StringUtil.isNullOrEmpty(XESSearchCondition.sharedSearchCondition().order)) {
					if (XESSearchCondition.sharedSearchCondition().order.equals("ASC")) {
						orderSwitch.setChecked(true);
					} else {
						orderSwitch.setChecked(false);
					}
				} else {
					// 切换两次以触发监听，使排序条件设为DESC
					orderSwitch.setChecked(true);
					// A single setChecked(false) on a switch that is already off would not fire
					// the listener, which is why the switch is turned on first.
					orderSwitch.setChecked(false);
				}
				
			} else {
				// Runs whether the row is being checked or unchecked, so even unchecking a row
				// with another key clears the order.
				XESSearchCondition.sharedSearchCondition().order = null;
			}		
		}
	}

	@Override
	public void toggle() {
		setChecked(!isChecked());
	}

	/**
	 * Must be called before setChecked for the key check to apply. The label gets a trailing
	 * colon, so a label "Price" is shown as "Price:".
	 */
	public void setPropertyItem(XESPropertyItem item) {
		propertyItem = item;
		labelView.setText(String.format("%s:", item.label));
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		labelView = (TextView) findViewById(R.id.tv_label1);
		selectedButton = (RadioButton) findViewById(R.id.rb_selected);
		orderSwitch = (Switch) findViewById(R.id.switch_order);
		orderSwitch.setOnCheckedChangeListener(this);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		String order = isChecked ? "ASC" : "DESC";
		XESSearchCondition.sharedSearchCondition().order = order;
	}

}
