package com.elbevio.xesspeiyou.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.StudentInfo;

import java.util.ArrayList;

/**
 * 找回学员账号的结果：列出预留手机号 phoneNumber 下找到的学员账号（studentList）
 */
public class FindResultActivity extends Activity implements View.OnClickListener {

	ArrayList<StudentInfo> studentList;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_find_result);
		studentList = getIntent().getParcelableArrayListExtra("studentList");
		if (studentList == null) {
			studentList = new ArrayList<StudentInfo>();
		}
		String phone = getIntent().getStringExtra("phoneNumber");
		((TextView) findViewById(R.id.tv_find_result_phone)).setText("手机号 " + (phone == null ? "" : phone) + " 下共有 " + studentList.size() + " 个学员账号");
		((ListView) findViewById(R.id.lv_find_result)).setAdapter(new StudentAdapter());
		findViewById(R.id.iv_back_action).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_back_action) {
			finish();
		}
	}

	private final class StudentAdapter extends BaseAdapter {
		@Override
		public int getCount() {
			return studentList.size();
		}

		@Override
		public Object getItem(int position) {
			return studentList.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			if (convertView == null) {
				convertView = View.inflate(FindResultActivity.this, R.layout.item_find_result, null);
			}
			StudentInfo info = studentList.get(position);
			((TextView) convertView.findViewById(R.id.tv_find_result_loginname)).setText(info.loginname);
			((TextView) convertView.findViewById(R.id.tv_find_result_grade)).setText(info.grade);
			((TextView) convertView.findViewById(R.id.tv_find_result_class)).setText(info.className);
			return convertView;
		}
	}
}
