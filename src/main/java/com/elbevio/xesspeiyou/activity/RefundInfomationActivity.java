/*
 * Shows the refund notice screen: onCreate sets the layout and the title, then fills its single
 * text view with the string resource R.string.information. RefundActivity opens it from its notice
 * link.
 */
package com.elbevio.xesspeiyou.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.BaseActivity;
import com.elbevio.jazhanghui.activity.R;

/**
 * 退费须知
 */
public class RefundInfomationActivity extends BaseActivity{

	private TextView informationView;
	private String informationText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.refund_information);
		initTitleBar();
		setTitleText("退费须知");
		informationView = (TextView) findViewById(R.id.tv_information);
		informationText = getResources().getString(R.string.information);
		informationView.setText(informationText);
	}

}
