/*
 * Builds in code a one-row bar with a 1 dp divider along the top, an avatar on the left, and a
 * bordered hint box to its right that fills the remaining width. The constructors build the whole
 * layout, so setHint and setAvatar work right after creation. Tapping the hint box forwards the
 * click to the listener given through setTextOnClickListener, if one is set.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

@NBSInstrumented
public class InsertChartView extends RelativeLayout implements View.OnClickListener{
	/** 分割线颜色 */
	private final int dividerColor = 0xffb0aca6;
	/** 头像内边距 */
	private final int avatarPadding = DensityUtil.dip2px(2);
	/** 默认提示语 */
	private final String defaultHint = "有问题找老师...";

	/**
	 * Fixed ids let the hint be placed RIGHT_OF the avatar and let onClick switch on hintId; they
	 * are constants, as a switch case requires.
	 */
	private final int avatarId = 1;
	private final int hintId = 2;

	private final Context context;
	private ImageView dividerView;
	private ImageView avatarView;
	private TextView hintView;

	/**
	 * Optional; clicks are dropped while it is null.
	 */
	private View.OnClickListener clickListener;
	public InsertChartView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.context = context;
		initViews();
	}

	public InsertChartView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		initViews();
	}

	public InsertChartView(Context context) {
		super(context);
		this.context = context;
		initViews();
	}

	public void setTextOnClickListener(View.OnClickListener listener){
		this.clickListener = listener;
	}

	/**
	 * 初始化布局控件
	 */
	private void initViews(){
		dividerView = new ImageView(this.context);
		avatarView = new ImageView(this.context);
		hintView = new TextView(this.context);
		/** 设置样式 */
		dividerView.setBackgroundColor(dividerColor);
		RelativeLayout.LayoutParams dividerParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1));
		dividerParams.addRule(RelativeLayout.ALIGN_PARENT_TOP);
		this.addView(dividerView, dividerParams);
		avatarView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
		avatarView.setBackgroundResource(R.drawable.bg_shape_avatar_white);
		/** 设置默认头像 */
		ImageLoader.getInstance().displayImage(avatarView, R.drawable.new_user_image_default);
		avatarView.setId(avatarId);
		// Rounds the pixel dimension to the nearest integer, so 47.6 becomes 48; the hint height
		// below is truncated instead, so 47.6 there becomes 47.
		int size = (int) (context.getResources().getDimension(R.dimen.size_avatar_with_bolder) + 0.5f);
		RelativeLayout.LayoutParams avatarParams = new RelativeLayout.LayoutParams(size, size);
		avatarParams.topMargin = DensityUtil.dip2px(10);
		avatarParams.bottomMargin = DensityUtil.dip2px(10);
		avatarParams.leftMargin = DensityUtil.dip2px(10);
		avatarParams.rightMargin = DensityUtil.dip2px(10);
		// The 10 dp margins on all sides also set the gap between the avatar and the hint box on
		// its right.
		avatarParams.addRule(RelativeLayout.CENTER_VERTICAL);
		this.addView(avatarView, avatarParams);

		hintView.setText(defaultHint);
		hintView.setId(hintId);
		hintView.setTextColor(0xff969696);
		// The unit is pixels, so a dimension already resolved to pixels is not scaled a second time.
		hintView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.LargeTextSize));
		hintView.setBackgroundResource(R.drawable.bg_shape_white_gray_border_corner);
		hintView.setGravity(Gravity.CENTER_VERTICAL|Gravity.LEFT);
		hintView.setPadding(DensityUtil.dip2px(10), 0, 0, 0);
		// With RIGHT_OF, MATCH_PARENT width means the space to the right of the avatar, minus the
		// 10 dp right margin.
		RelativeLayout.LayoutParams hintParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, (int)context.getResources().getDimension(R.dimen.et_height));
		hintParams.rightMargin = DensityUtil.dip2px(10);
		hintParams.addRule(RelativeLayout.CENTER_VERTICAL);
		hintParams.addRule(RelativeLayout.RIGHT_OF, avatarId);
		this.addView(hintView, hintParams);
		hintView.setOnClickListener(this);
	}

	public void setHint(String hint){
		hintView.setText(hint);
	}

	public void setAvatar(String avatarUrl){
		// A null or empty URL restores the default image; otherwise the padding is reset and the
		// URL loads with that default as its placeholder.
		if(!StringUtil.isNullOrEmpty(avatarUrl)){
			avatarView.setPadding(avatarPadding, avatarPadding, avatarPadding, avatarPadding);
			ImageLoader.getInstance().displayImage(avatarUrl, avatarView, R.drawable.new_user_image_default);
		}else{
			/** 恢复默认头像 */
			ImageLoader.getInstance().displayImage(avatarView, R.drawable.new_user_image_default);
		}
	}

	@Override
	public void onClick(View v) {
		NBSEventTraceEngine.onClickEventEnter(v, this);
		switch(v.getId()){
			// Only the hint box registers this class as its listener, so other ids fall through
			// and are ignored.
			case hintId:
				if(clickListener != null){
					clickListener.onClick(v);
				}
				break;
		}
		NBSEventTraceEngine.onClickEventExit();
	}
}
