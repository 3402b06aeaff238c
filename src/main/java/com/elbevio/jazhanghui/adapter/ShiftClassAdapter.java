package com.elbevio.jazhanghui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ShiftClassInfo;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

/**
 * 调课目标班级：每行一个班，点“调课”交给监听者
 */
public class ShiftClassAdapter extends BaseInfoAdapter<ShiftClassInfo> {

	public interface OnClassClickListener {
		void onClassClick(ShiftClassInfo info, int position);
	}

	private OnClassClickListener listener;

	public ShiftClassAdapter(Context context, PullToRefreshBase.Mode mode) {
		super(context);
	}

	public void setListener(OnClassClickListener listener) {
		this.listener = listener;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.shift_class_list_item, parent, false);
			convertView.findViewById(R.id.shift_class_num).setVisibility(View.GONE);
			convertView.findViewById(R.id.shift_class_gride_layout).setVisibility(View.GONE);
		}
		final ShiftClassInfo info = data.get(position);
		((TextView) convertView.findViewById(R.id.shift_tv_teacher_name)).setText(info.teacherName);
		((TextView) convertView.findViewById(R.id.shift_tv_class_name)).setText(info.className);
		((TextView) convertView.findViewById(R.id.shift_tv_class_address)).setText(info.getClassAddressName());
		((TextView) convertView.findViewById(R.id.shift_tv_cla_classdate_name)).setText(StringUtil.setSingleClassData(info.classBeginsData, "-", "/"));
		((TextView) convertView.findViewById(R.id.shift_tv_cla_classtime_names)).setText(info.classBeginsTime);
		TextView choose = (TextView) convertView.findViewById(R.id.shift_iv_checked);
		choose.setText("调课");
		choose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onClassClick(info, position);
				}
			}
		});
		return convertView;
	}
}
