package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.RefundReason;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.List;

/**
 * 退费原因列表：单选，最后一项是“其他”，选中时可填写原因
 */
public class ReasonAdapter extends BaseAdapter {
	private final LayoutInflater inflater;
	private final List<RefundReason> reasons;
	private int selectedPosition = -1;
	private String inputReason = "";

	public ReasonAdapter(Context context, List<RefundReason> reasons) {
		this.inflater = LayoutInflater.from(context);
		this.reasons = reasons;
	}

	/**
	 * 按原因编号选中一项；选中的是最后一项时，name作为填写的原因
	 */
	public void setSelected(String name, String id) {
		selectedPosition = -1;
		if (reasons == null || StringUtil.isNullOrEmpty(id)) {
			return;
		}
		for (int i = 0; i < reasons.size(); i++) {
			if (id.equals(reasons.get(i).refundReasonId)) {
				selectedPosition = i;
				if (i == reasons.size() - 1) {
					inputReason = StringUtil.getFiltedNullStr(name);
				}
				break;
			}
		}
	}

	/** 选中项的位置，没有选中时为-1 */
	public int getSelectedPosition() {
		return selectedPosition;
	}

	/** 最后一项中填写的原因 */
	public String getInputReason() {
		return inputReason.trim();
	}

	@Override
	public int getCount() {
		return reasons == null ? 0 : reasons.size();
	}

	@Override
	public Object getItem(int position) {
		return reasons.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View view = inflater.inflate(R.layout.item_refund_reason, parent, false);
		TextView nameView = (TextView) view.findViewById(R.id.tv_reason_name);
		ImageView checkView = (ImageView) view.findViewById(R.id.iv_reason_check);
		EditText inputView = (EditText) view.findViewById(R.id.et_reason_input);
		nameView.setText(reasons.get(position).refundReasonName);
		boolean selected = position == selectedPosition;
		checkView.setSelected(selected);
		boolean isOther = position == reasons.size() - 1;
		inputView.setVisibility(isOther && selected ? View.VISIBLE : View.GONE);
		if (isOther) {
			inputView.setText(inputReason);
			inputView.addTextChangedListener(new TextWatcher() {
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				}

				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
				}

				@Override
				public void afterTextChanged(Editable s) {
					inputReason = s.toString();
				}
			});
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (selectedPosition != position) {
					selectedPosition = position;
					notifyDataSetChanged();
				}
			}
		});
		return view;
	}
}
