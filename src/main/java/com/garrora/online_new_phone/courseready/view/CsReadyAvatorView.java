/*
 * Shows the signed-in user's decorated avatar and name in a fixed-size card. Each constructor
 * inflates the card layout, sets its root to 124 by 120, caches the avatar and name views and then
 * fills them from the current user in AppGlobal. setUserAvatar can be called again later to reload
 * the image. It falls back to a bundled default picture when there is no user or no decoration for
 * that user.
 */
package com.garrora.online_new_phone.courseready.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.StdDecorateManager;
import com.garrora.xol.base.business.global.StudentAvatar;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.online.img.ImageManager;

public class CsReadyAvatorView extends RelativeLayout {

	private ImageView mUserAvatar;
	private TextView mUserName;
	private TextView mTvEdit;

	public CsReadyAvatorView(Context context) {
		super(context);
		initView(context);
	}

	public CsReadyAvatorView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initView(context);
	}

	public CsReadyAvatorView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initView(context);
	}

	/*
	* 初始化传入控件
	* */
	private void initView(Context mContext) {
		View rootView = View.inflate(mContext, R.layout.online_xolsc_phone_csready_avator, null);
		// addView without explicit params gives the root generated default layout params, so
		// getLayoutParams below is not null and its size can be overwritten.
		addView(rootView);
		ViewGroup.LayoutParams layoutParams = rootView.getLayoutParams();
		layoutParams.width = DensityUtil.dip2px(mContext, 124);
		layoutParams.height = DensityUtil.dip2px(mContext, 120);
		rootView.setLayoutParams(layoutParams);
		mUserAvatar = rootView.findViewById(R.id.civ_user_avatar);
		mUserName = rootView.findViewById(R.id.tv_user_name);
		initData();
	}

	private void initData() {
		UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
		// With no user, the name becomes an empty string instead of null.
		String userName = userInfo == null ? "" : userInfo.userName;
		setUserAvatar();
		mUserName.setText(userName);
	}


	public void setUserAvatar() {
		UserInfo userInfo = AppGlobal.getInstance().getUserInfo();
		// without a logged-in user fall back to the default avatar
		StudentAvatar stdDecorate = userInfo == null ? null
				: StdDecorateManager.getInstance().getStdDecorate(userInfo.stuId + "");
		if (stdDecorate != null)
			ImageManager.getInstance(getContext()).showImage(mUserAvatar, stdDecorate.getDecorationUrlPad());
		else {
			ImageManager.getInstance(getContext()).showImage(mUserAvatar, com.garrora.xol.newclass.R.drawable.online_image_group_gather_user_clothing_default);
		}
	}

	@Override
	public void setOnClickListener(OnClickListener listener) {
	}

}
