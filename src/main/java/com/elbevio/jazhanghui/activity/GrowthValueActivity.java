/*
 * Shows the static growth-value screen: it sets the layout and title and then initializes the
 * title bar.
 */
package com.elbevio.jazhanghui.activity;

import android.os.Bundle;

public class GrowthValueActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_growth_value);
		setTitleText("成长值");
		initTitleBar();
	}

}
