package com.elbevio.xesspeiyou.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.activity.ClassInfosActivity;
import com.elbevio.xesspeiyou.entity.ClassInfos;

import java.util.List;

/**
 * 已缴费班级列表：班名、老师、上课时间、实缴金额；点一行打开班级详情（flag "yijiaofei"）并告诉监听者
 */
public class ClassInfoAdapter extends ArrayAdapter<ClassInfos> {

	private final Context context;
	private final List<ClassInfos> classInfos;
	private final ClassItemListener listener;
	private final int mode;

	public ClassInfoAdapter(Context context, int textViewResourceId, List<ClassInfos> classInfos,
			ClassItemListener listener, int mode) {
		super(context, textViewResourceId, classInfos);
		this.context = context;
		this.classInfos = classInfos;
		this.listener = listener;
		this.mode = mode;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = View.inflate(context, R.layout.item_pay_class, null);
		}
		final ClassInfos info = classInfos.get(position);
		((TextView) convertView.findViewById(R.id.tv_pay_class_name)).setText(info.cla_name);
		((TextView) convertView.findViewById(R.id.tv_pay_class_teacher)).setText(info.cla_teacher_names);
		((TextView) convertView.findViewById(R.id.tv_pay_class_time)).setText(info.getClsDateName());
		((TextView) convertView.findViewById(R.id.tv_pay_class_price)).setText("￥" + info.getPayPrice());
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (mode == 1) {
					Intent intent = new Intent(context, ClassInfosActivity.class);
					intent.putExtra("flag", "yijiaofei");
					intent.putExtra("cla_id", info.cla_id);
					context.startActivity(intent);
				}
				if (listener != null) {
					listener.onItemAction(position, v.getId());
				}
			}
		});
		return convertView;
	}
}
