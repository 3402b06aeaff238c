/*
 * Shows the refund reasons passed in the intent extra "reason", with the previous choice
 * (reasonName, reasonId) preselected. The "保存" title-bar item then returns the chosen reason. The
 * last list entry is a free-text option whose text is read from the adapter. On save, the reason
 * text and id are returned in "reason" and "reasonid" with RESULT_OK; an empty reason shows a
 * toast and keeps the page open.
 */
package com.elbevio.xesspeiyou.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.elbevio.jazhanghui.activity.BaseActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.RefundReason;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.xesspeiyou.adapter.ReasonAdapter;

import java.util.List;

/**
 * 退费原因选择页面
 */
public class ReasonActivity extends BaseActivity {

	/**
	 * This is a field, so a value picked on an earlier save tap stays set if a later tap finds no
	 * selected position.
	 */
	private String selectedReason = "";//选择的退费原因
	private Context context;
	private PullToRefreshListView listView;
	private ReasonAdapter reasonAdapter;
	private List<RefundReason> reasons;
	private String reasonName;
	private String reasonId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_reason_layout);
		this.context = this;
		initTitleBar();
		setTitleText("退费原因");

		TextView rigthTextView = new TextView(this);
		LinearLayout.LayoutParams rightRightParam = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		rightRightParam.setMargins(0, 0, DensityUtil.dip2px(8), 0);
		rigthTextView.setText("保存");
		rigthTextView.setTextColor(Color.parseColor("#ffffff"));
		rigthTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
		// Tag 2 is the value onTitleBarSelect checks to recognise the save action.
		addRightViewWithParams(rigthTextView, 2, rightRightParam);

		Intent intent = getIntent();
		reasons = (List<RefundReason>) intent.getSerializableExtra("reason");
		reasonName = intent.getStringExtra("reasonName");
		reasonId = intent.getStringExtra("reasonId");
		listView = (PullToRefreshListView) findViewById(R.id.pulltorefreshreason);
		listView.getLoadingLayoutProxy().setRefreshingDrawable((AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading));
		reasonAdapter = new ReasonAdapter(this, reasons);
		// Restores the reason chosen on an earlier visit so the adapter can mark it.
		reasonAdapter.setSelected(reasonName,reasonId);
		listView.setAdapter(reasonAdapter);
	}

	@Override
	public final void onTitleBarSelect(View view, int param) {
		// The keyboard is closed before any title-bar action, because the free-text reason may
		// still have focus.
		CommonUtils.closeSoftInputMethod(listView, context);
		super.onTitleBarSelect(view, param);
		// 2：标题栏右侧“保存”
		if (param == 2) {
			int position = reasonAdapter.getSelectedPosition();
			if (position != -1) {
				// The last reason is the typed-in option; its text comes from the adapter's input,
				// not from refundReasonName.
				if (position == reasons.size() - 1) {
					selectedReason = reasonAdapter.getInputReason();
				} else {
					selectedReason = reasons.get(position).refundReasonName;
				}
			}
			if (TextUtils.isEmpty(selectedReason)) {
				Toast.makeText(this, "请选择或填写退费原因", Toast.LENGTH_SHORT).show();
			} else {
				Intent intent = new Intent();
				intent.putExtra("reason", selectedReason);
				// The id is looked up by the same position as the reason text, so both refer to
				// the same list entry.
				intent.putExtra("reasonid", reasons.get(position).refundReasonId);
				setResult(RESULT_OK, intent);
				finish();
			}
		}
	}

}
