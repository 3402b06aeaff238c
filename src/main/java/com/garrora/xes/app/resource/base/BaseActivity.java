package com.garrora.xes.app.resource.base;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.dynamic.skin.utils.ActivityLifecycleUtils;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * Base of the screens with a toolbar above their content: the subclass gives its layout
 * (getLayout) and fills it in initEventAndData and setListener, called in that order once the views
 * exist. Unlike BaseFullScreenActivity the content starts below the status bar.
 */
public abstract class BaseActivity extends AppCompatActivity
{
	public View              baseView;
	public FrameLayout       contentView;
	protected View           contentLayout;
	protected View           viewCutline;
	private   RelativeLayout layoutToolBar;
	protected Toolbar        mToolbar;
	private   TextView       tvTitle;
	protected Activity       mContext;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		MethodAgent.ActivityManager(this, 0);
		ActivityLifecycleUtils.installLayoutFactory(this);
		super.onCreate(savedInstanceState);
		if(null != getIntent())
			onPrepareIntent(getIntent());
		setContentView();
		mContext = this;
		ActivityManager.getInstance().pushActivity(this);
		interruptInject();
		onViewCreated();
		initEventAndData();
		setListener();
	}

	public void setContentView()
	{
		baseView = LayoutInflater.from(this).inflate(R.layout.activity_base, null);
		contentView = baseView.findViewById(R.id.content_container);
		layoutToolBar = baseView.findViewById(R.id.layout_base_toolbar);
		mToolbar = baseView.findViewById(R.id.toolbar);
		viewCutline = baseView.findViewById(R.id.view_cutline);
		mToolbar.setNavigationIcon(R.drawable.toolbar_back_black);
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		tvTitle = baseView.findViewById(R.id.tv_title);
		// With getLayout() 0 the subclass sets its own content view.
		if(getLayout() != 0)
		{
			contentLayout = LayoutInflater.from(this).inflate(getLayout(), contentView, false);
			contentView.addView(contentLayout);
			setContentView(baseView);
		}
	}

	/** Hook before onViewCreated, for subclasses that inject their parts. */
	protected void interruptInject(){}

	protected void onViewCreated(){}

	protected void onPrepareIntent(Intent intent){}

	protected abstract int getLayout();

	protected abstract void initEventAndData();

	protected abstract void setListener();

	@Override protected void onDestroy()
	{
		super.onDestroy();
		LogUtil.d(getClass().getName() + "--> onDestroy");
		ActivityManager.getInstance().popActivity(this);
	}

	/** Shows or hides the whole toolbar. */
	public void setHasToolBar(boolean hasToolBar)
	{
		layoutToolBar.setVisibility(hasToolBar ? View.VISIBLE : View.GONE);
		viewCutline.setVisibility(hasToolBar ? View.VISIBLE : View.GONE);
	}

	/** Visibility of the line under the toolbar (View.VISIBLE, GONE, ...). */
	public void setToolbarLineVisibly(int visibility)
	{
		viewCutline.setVisibility(visibility);
	}

	public void setToolbarLineVisibility(int visibility)
	{
		setToolbarLineVisibly(visibility);
	}

	public void setHasBack(boolean hasBack)
	{
		if(getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(hasBack);
	}

	public void setTitle(String title)
	{
		tvTitle.setText(title);
	}

	public void setTitleTextColor(int color)
	{
		tvTitle.setTextColor(color);
	}

	public void setToolBarColor(@ColorInt int color)
	{
		layoutToolBar.setBackgroundColor(color);
	}

	public void setStatusBarColor(int color)
	{
		StatusBarCompat.setStatusBarColorFullScreen(this, color);
	}

	/** Content under a transparent status bar (true) or below a status bar with dark icons. */
	public void setFullScreen(boolean isFullScreen)
	{
		setStatusBarColor(Color.TRANSPARENT);
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			StatusBarCompat.setLightStatusBar(this, !isFullScreen);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		MethodAgent.onActivityOptionsItemSelected(item);
		if(item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
