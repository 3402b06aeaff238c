package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * 学习状态；没有课程时由NoClassFragment提示去选课
 */
public class LearningStatusView extends FrameLayout {

	public LearningStatusView(Context context) {
		super(context);
	}

	public LearningStatusView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * 没有课程：点提示打开选课条件页(SearchConditionActivity)
	 */
	public static class NoClassFragment extends Fragment {
		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			TextView hint = new TextView(getActivity());
			hint.setGravity(Gravity.CENTER);
			hint.setText("您还没有课程，去选课");
			hint.setOnClickListener(new LearningStatusView$NoClassFragment$1(this));
			return hint;
		}
	}
}
