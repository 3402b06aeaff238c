/*
 * Hosts a subclass layout under a shared toolbar in a full-screen window with a translucent status
 * bar. onCreate inflates the base layout and puts the subclass layout into its content container.
 * It pads the toolbar by the status bar height and registers the activity with ActivityManager. It
 * then calls the subclass hooks in a fixed order: onPrepareIntent, interruptInject, onViewCreated,
 * initEventAndData, setListener. The public setters restyle the toolbar, title, navigation text
 * and status bar once those views exist, and onDestroy unregisters the activity.
 */
package com.garrora.xes.app.resource.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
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

public abstract class BaseFullScreenActivity extends AppCompatActivity
{
	public View              baseView;
	public FrameLayout       contentView;
	/**
	 * Subclass layout inflated from getLayout(); it stays null when getLayout() returns 0.
	 */
	protected View           contentLayout;
	protected View           viewCutline;
	private   RelativeLayout layoutToolBar;
	protected Toolbar        mToolbar;
	private   TextView       tvTitle;
	/**
	 * Assigned in onCreate only after setContentView(), so it is still null inside onPrepareIntent
	 * and getLayout().
	 */
	protected Activity       mContext;
	/**
	 * Created lazily by the first setNavigationText call; the appearance, color and visibility
	 * setters do nothing until then.
	 */
	protected TextView       mNavigationText;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		MethodAgent.ActivityManager(this,0);
		// Runs before super.onCreate, so it is in place before any view below is inflated.
		ActivityLifecycleUtils.installLayoutFactory(this);
		super.onCreate(savedInstanceState);
		// A non-null saved state means the system is recreating the activity. The app's launch
		// intent is then started with NEW_TASK and CLEAR_TASK, which clears the existing task
		// first, while this onCreate still runs to the end.
		if(null != savedInstanceState)
		{
			Intent launchIntentForPackage = getPackageManager().getLaunchIntentForPackage(getPackageName());
			if(null != launchIntentForPackage)
			{
				launchIntentForPackage.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
				startActivity(launchIntentForPackage);
			}
		}
		// Handled before setContentView(), so values taken from the intent are already set when
		// getLayout() is called.
		if(null != getIntent())
			onPrepareIntent(getIntent());
		StatusBarCompat.setStatusBarTranslucent(this);
		setContentView();
		// With a translucent status bar the window draws behind it, so the toolbar is pushed down
		// by the bar's height to stay visible.
		layoutToolBar.setPadding(0, StatusBarCompat.getStatusBarHeightForPlugin(this), 0, 0);
		mContext = this;
		ActivityManager.getInstance().pushActivity(this);
		// These hooks run only after the views exist, so subclasses may use contentView, mToolbar
		// and contentLayout in them.
		interruptInject();
		onViewCreated();
		initEventAndData();
		setListener();
	}

	/**
	 * The toolbar fields are looked up on every call, but setContentView(View) runs only when
	 * getLayout() is non-zero; a subclass returning 0 gets the fields without the base layout
	 * being shown.
	 */
	public void setContentView()
	{
		baseView = LayoutInflater.from(this).inflate(R.layout.activity_base_fullscreen, null);
		contentView = baseView.findViewById(R.id.content_container);
		layoutToolBar = baseView.findViewById(R.id.layout_base_toolbar);
		mToolbar = baseView.findViewById(R.id.toolbar);
		viewCutline = baseView.findViewById(R.id.view_cutline);
		mToolbar.setNavigationIcon(R.drawable.ic_toolbar_back_white);
		// Once the toolbar is the support action bar, its navigation icon reaches
		// onOptionsItemSelected as android.R.id.home; the built-in title is hidden so tvTitle is
		// the only title.
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayShowTitleEnabled(false);
		tvTitle = baseView.findViewById(R.id.tv_title);
		if(getLayout() != 0)
		{
			this.contentLayout = LayoutInflater.from(this).inflate(getLayout(), null);
			this.contentView.addView(contentLayout);
			setContentView(baseView);
		}
	}

	protected void onViewCreated(){}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		LogUtil.d(getClass().getName() + "--> onDestroy");
		ActivityManager.getInstance().popActivity(this);
	}

	protected abstract int getLayout();

	protected abstract void initEventAndData();

	public void setHasBack(boolean hasBack)
	{
		if(getSupportActionBar() != null)
		{
			if(hasBack)
				getSupportActionBar().setDisplayHomeAsUpEnabled(true);
			else
				getSupportActionBar().setDisplayHomeAsUpEnabled(false);
		}
	}

	public void setNavigationIcon(Drawable resId)
	{
		mToolbar.setNavigationIcon(resId);
	}

	/* 设置Toolbar颜色 */
	public void setToolBarColor(@ColorInt int resId)
	{
		layoutToolBar.setBackgroundColor(resId);
	}

	/* 设置标题 */
	public void setTitle(String title)
	{
		tvTitle.setText(title);
	}

	public void setHasCutline(boolean isShow)
	{
		if(isShow)
		{
			viewCutline.setVisibility(View.VISIBLE);
		}
		else
		{
			viewCutline.setVisibility(View.GONE);
		}
	}

	public void setTitleTextColor(int color)
	{
		tvTitle.setTextColor(color);
	}

	abstract protected void setListener();

	//修改状态栏颜色
	public void setStatusBarColor(int topColor)
	{
		StatusBarCompat.setStatusBarColorFullScreen(this, topColor);
	}

	public void setNavigationText(int resId)
	{
		setNavigationText(getText(resId));
	}

	public void setNavigationText(int resId, View.OnClickListener listener)
	{
		setNavigationText(getText(resId), listener);
	}

	public void setNavigationText(CharSequence text)
	{
		this.setNavigationText(text, null);
	}

	/**
	 * A null listener leaves any earlier click listener in place, so the text stays clickable once
	 * one has been set; the view is added to the toolbar only once.
	 */
	public void setNavigationText(CharSequence text, View.OnClickListener listener)
	{
		if(mNavigationText == null)
		{
			mNavigationText = new TextView(this);
			mNavigationText.setGravity(Gravity.CENTER_VERTICAL);
			mNavigationText.setSingleLine();
			mNavigationText.setEllipsize(TextUtils.TruncateAt.END);
			mNavigationText.setTextColor(getResources().getColor(android.R.color.white));
			mNavigationText.setTextSize(15);
			mNavigationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pressed));
			mToolbar.addView(mNavigationText);
		}
		mNavigationText.setText(text);
		if(listener != null)
		{
			mNavigationText.setClickable(true);
			mNavigationText.setOnClickListener(listener);
		}
	}

	public void setNavigationTextAppearance(Context context, int sytleId)
	{
		if(mNavigationText != null)
			mNavigationText.setTextAppearance(context, sytleId);
	}


	public void setNavigationTextColor(@ColorInt int color)
	{
		if(mNavigationText != null)
			mNavigationText.setTextColor(color);
	}

	public void setNavigationTextVisilbility(boolean isVisible)
	{
		if(mNavigationText != null)
		{
			mNavigationText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * true gives a transparent bar with the light-status-bar mode off. false asks for that mode,
	 * which the platform offers only from API 23 (M), so older devices get an opaque black bar
	 * instead of a transparent one.
	 */
	public void setFullScreen(boolean isFullScreen)
	{
		if(isFullScreen)
		{
			setStatusBarColor(Color.TRANSPARENT);
			StatusBarCompat.setLightStatusBar(this, false);
		}else
		{
			if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
			{
				StatusBarCompat.setLightStatusBar(this, true);
				setStatusBarColor(Color.TRANSPARENT);
			}
			else
				setStatusBarColor(getResources().getColor(R.color.COLOR_000000));
		}
	}

	public void hideToolBar()
	{
		if(layoutToolBar.getVisibility() != View.GONE)
			layoutToolBar.setVisibility(View.GONE);
	}

	public void showToolBar()
	{
		if(layoutToolBar.getVisibility() != View.VISIBLE)
			layoutToolBar.setVisibility(View.VISIBLE);
	}

	//全屏到白色顶栏
	public void setFullScreenWhiteTheme()
	{
		// A white bar needs the light-status-bar mode, available only from API 23. Older devices
		// instead get the COLOR_1C234B bar, the same color then used for the title.
		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			StatusBarCompat.setLightStatusBar(this, true);
			setStatusBarColor(getResources().getColor(R.color.COLOR_FFFFFF));
		}
		else
		{
			setStatusBarColor(getResources().getColor(R.color.COLOR_1C234B));
		}
		layoutToolBar.setBackgroundResource(R.color.COLOR_FFFFFF);
		setTitleTextColor(getResources().getColor(R.color.COLOR_1C234B));
		mToolbar.setNavigationIcon(R.drawable.toolbar_back_black);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		MethodAgent.onActivityOptionsItemSelected(item);
		// Home is the toolbar navigation icon set in setContentView(); tapping it finishes the
		// activity.
		if(item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	protected void onPrepareIntent(Intent intent)
	{

	}

	//用于子类中拦截默认的initInject操作
	protected void interruptInject(){}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		MethodAgent.ActivityManager(this,3);
		super.onWindowFocusChanged(hasFocus);
	}

	@Override protected void onStart()
	{
		MethodAgent.ActivityManager(this,1);
		super.onStart();
	}

	@Override protected void onResume()
	{
		MethodAgent.ActivityManager(this,2);
		super.onResume();
	}

}
