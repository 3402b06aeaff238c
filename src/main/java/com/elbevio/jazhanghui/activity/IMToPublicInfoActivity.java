/*
 * Shows a public account's avatar, name and description for the id passed in the "public_id"
 * extra. onCreate puts the pull-to-refresh scroll view into its refreshing state and calls
 * loadPublicInfo. That method runs PublicAccountsTask with a callback holding this activity.
 * showPublicInfo is the static helper that writes a loaded PublicAccountsInfo into the views.
 */
package com.elbevio.jazhanghui.activity;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.elbevio.jazhanghui.dto.PublicAccountsInfo;
import com.elbevio.jazhanghui.httpTask.PublicAccountsTask;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.StringUtil;

public class IMToPublicInfoActivity extends WrappedActivity implements View.OnClickListener {

	PullToRefreshScrollView scrollView;
	ImageView headerView;
	TextView nameView;
	TextView accountsView;
	private ImageView backButton;

	String publicId;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_im2publicinfo);
		scrollView = (PullToRefreshScrollView) findViewById(R.id.im_sv_public_info);
		scrollView.setOnRefreshListener(new PublicInfoRefreshListener(this));
		// The same animation is used as the pull-to-refresh loading drawable.
		AnimationDrawable drawable = (AnimationDrawable) getResources().getDrawable(R.drawable.animation_home_loading);
		scrollView.getLoadingLayoutProxy().setRefreshingDrawable(drawable);
		scrollView.setRefreshing();
		
		headerView = (ImageView) findViewById(R.id.im_iv_public_header);
		nameView = (TextView) findViewById(R.id.im_tv_public_name);
		accountsView = (TextView) findViewById(R.id.im_tv_accounts_current);
		backButton = (ImageView) findViewById(R.id.im_iv_public_btn_back);
		backButton.setOnClickListener(this);
		
		publicId = getIntent().getStringExtra("public_id");
		
		// A null or empty id sends no request.
		if (!StringUtil.isNullOrEmpty(publicId)) {
			loadPublicInfo(publicId);
		}
	}

	static void showPublicInfo(IMToPublicInfoActivity activity, PublicAccountsInfo info) {
		// An empty avatar address shows the default image; otherwise the default is passed to the
		// loader as its placeholder.
		if (!StringUtil.isNullOrEmpty(info.avatar)) {
			ImageLoader.getInstance().displayImage(info.avatar, activity.headerView, R.drawable.user_image_default);
		} else {
			activity.headerView.setImageResource(R.drawable.user_image_default);
		}
		if (!StringUtil.isNullOrEmpty(info.name)) {
			activity.nameView.setText(info.name);
		} else {
			// An empty name or description hides the matching view instead of leaving it blank.
			activity.nameView.setVisibility(View.GONE);
		}
		if (!StringUtil.isNullOrEmpty(info.description)) {
			activity.accountsView.setText(info.description);
		} else {
			activity.accountsView.setVisibility(View.GONE);
		}
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.im_iv_public_btn_back:
			finish();
			break;

		default:
			break;
		}
	}
	
	public final void loadPublicInfo(String publicId) {
		PublicAccountsTask paTask = new PublicAccountsTask(this, publicId, new PublicAccountsCallback(this));
		paTask.execute();
	}
}
