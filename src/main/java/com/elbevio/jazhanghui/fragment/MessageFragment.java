package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.R;

/** The messages page of ContentActivity: a title bar with the menu button over the conversation list. */
public class MessageFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_message, container, false);
		view.findViewById(R.id.iv_menu_action).setOnClickListener(this);
		if (savedInstanceState == null) {
			getChildFragmentManager().beginTransaction()
					.replace(R.id.fl_message_list, MsgListFragment.newInstance()).commit();
		}
		return view;
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.iv_menu_action) {
			((ContentActivity) getActivity()).toggle();
		}
	}
}
