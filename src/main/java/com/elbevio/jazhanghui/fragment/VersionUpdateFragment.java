package com.elbevio.jazhanghui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.ContentActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.config.JzhConstants;

/** The version page of ContentActivity: the installed version and a button that checks for a newer one. */
public class VersionUpdateFragment extends Fragment implements View.OnClickListener {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_version_update, container, false);
		((TextView) view.findViewById(R.id.tv_version_number)).setText("V" + JzhConstants.APP_VERSION_NAME);
		view.findViewById(R.id.iv_menu_action).setOnClickListener(this);
		view.findViewById(R.id.tv_check_update).setOnClickListener(this);
		return view;
	}

	@Override
	public void onClick(View v) {
		ContentActivity activity = (ContentActivity) getActivity();
		if (v.getId() == R.id.iv_menu_action) {
			activity.toggle();
		} else if (v.getId() == R.id.tv_check_update) {
			activity.clickVersionUpdate();
		}
	}
}
