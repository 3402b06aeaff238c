/*
 * Shows the signed-in user's avatar, name, gender, city, grade and email, all read from the shared
 * XESUserInfo instance. refreshUserInfo copies those cached values into the views and runs once at
 * creation. requestUserInfo is the static entry point that asks the server for fresh data, and its
 * results are sent to handler. The scroll view starts in its refreshing state, and requestUserInfo
 * ends that state itself only when there is no network.
 */
package com.elbevio.jazhanghui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.parser.StudentInfoParser;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

public class IMToUserInfoActivity extends WrappedActivity implements View.OnClickListener {

	private ImageView avatarView;
	private TextView nameView;
	private ImageView genderView;
	TextView cityView;
	private TextView emailView;
	private TextView gradeView;
	PullToRefreshScrollView scrollView;
	private ImageView backButton;

	/**
	 * Built with this activity. StudentInfoParser and the missing-id branch of requestUserInfo
	 * both post to it.
	 */
	final Handler handler = new UserInfoHandler(this);
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_im2userinfo);
		scrollView = (PullToRefreshScrollView) findViewById(R.id.im_sv_user_info);
		scrollView.setOnRefreshListener(new UserInfoRefreshListener(this));
		AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading);
		scrollView.getLoadingLayoutProxy().setRefreshingDrawable(drawable);
		scrollView.setRefreshing();
		
		avatarView = (ImageView) findViewById(R.id.im_iv_user_header);
		nameView = (TextView) findViewById(R.id.im_tv_user_name);
		genderView = (ImageView) findViewById(R.id.im_tv_user_gender);
		cityView = (TextView) findViewById(R.id.im_tv_city_current);
		gradeView = (TextView) findViewById(R.id.im_tv_grade_current);
		emailView = (TextView) findViewById(R.id.im_tv_email_current);
		backButton = (ImageView) findViewById(R.id.im_iv_btn_back);
		backButton.setOnClickListener(this);
		
		refreshUserInfo();
	}
	
	final void refreshUserInfo() {
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().iconUrl)) {
			ImageLoader.getInstance().displayImage(
					XESUserInfo.sharedUserInfo().iconUrl, avatarView,
					R.drawable.user_image_default);
		} else {
			avatarView.setImageResource(R.drawable.user_image_default);
		}
		
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().name)) {
			nameView.setText(XESUserInfo.sharedUserInfo().name);
			// Visibility is set back to VISIBLE so that a name arriving after the view was hidden
			// becomes visible again.
			nameView.setVisibility(View.VISIBLE);
		} else {
			nameView.setVisibility(View.GONE);
		}
		
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().gender)) {
			genderView.setVisibility(View.VISIBLE);
			// Only "1" selects the boy icon; any other non-empty value, such as "0" or "2", shows
			// the girl icon.
			if (XESUserInfo.sharedUserInfo().gender.equals("1")) {
				genderView.setImageResource(R.drawable.gender_boy);
			} else {
				genderView.setImageResource(R.drawable.gender_girl);
			}
		} else {
			genderView.setVisibility(View.GONE);
		}
		
		// City, grade and email are overwritten only when non-empty, so missing values keep
		// whatever text the view already holds.
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().cityName)) {
			cityView.setText(XESUserInfo.sharedUserInfo().cityName);
		}
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().gradeName)) {
			gradeView.setText(XESUserInfo.sharedUserInfo().gradeName);
		}
		if (!StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().email)) {
			emailView.setText(XESUserInfo.sharedUserInfo().email);
		}
		
	}

	// Loads the user info from the server, or reports a missing user id to the handler
	static void requestUserInfo(IMToUserInfoActivity activity) {
		// Without a network the refresh animation is stopped here, since no request will end it.
		if (!CommonUtils.isNetWorkAvaiable(activity)) {
			activity.scrollView.onRefreshComplete();
			Toast.makeText(activity, "网络连接失败，请稍后再试", Toast.LENGTH_SHORT).show();
		} else if (StringUtil.isNullOrEmpty(XESUserInfo.sharedUserInfo().getUserId())) {
			if (activity.handler != null) {
				Message message = Message.obtain();
				message.what = 11000;
				activity.handler.sendMessage(message);
			}
		} else {
			// The parser is given the handler, so its result arrives there rather than being
			// returned.
			new StudentInfoParser(activity.handler, XESUserInfo.sharedUserInfo().getUserId()).parser();
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.im_iv_btn_back:
			finish();
			break;

		default:
			break;
		}
	}

}
