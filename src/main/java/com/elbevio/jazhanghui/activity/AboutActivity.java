package com.elbevio.jazhanghui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 说明页：显示启动时传入的说明文字（参数txt_about）
 */
public class AboutActivity extends WrappedActivity implements View.OnClickListener {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_about);

		TextView titleView = (TextView) findViewById(R.id.tv_login_name);
		titleView.setText(getResources().getString(R.string.about_title));
		Button hiddenButton = (Button) findViewById(R.id.btn_forget_pass);
		hiddenButton.setVisibility(View.INVISIBLE);
		ImageView backButton = (ImageView) findViewById(R.id.btn_back);
		backButton.setOnClickListener(this);

		TextView aboutView = (TextView) findViewById(R.id.tv_about);
		aboutView.setText(getIntent().getStringExtra("txt_about"));
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.btn_back) {
			finish();
		}
	}
}
