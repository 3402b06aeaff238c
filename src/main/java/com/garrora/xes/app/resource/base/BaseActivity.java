package com.garrora.xes.app.resource.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.base.queue.Action;
import com.garrora.xes.app.resource.base.queue.ActionQueue;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

/**
 * Base of the app's screens with a toolbar: the subclass's getLayout() is placed under a toolbar
 * that holds a centred title and a back arrow. onCreate runs the hooks in a fixed order:
 * onPrepareIntent, the views, interruptInject, onViewCreated, initEventAndData, setListener.
 * A getLayout() of 0 leaves the content view to the subclass (baseView is still built).
 */
public abstract class BaseActivity extends AppCompatActivity
{
	public    View         baseView;
	public    FrameLayout  contentView;
	protected View         contentLayout;
	protected View         layoutToolBar;
	protected Toolbar      mToolbar;
	protected TextView     tvTitle;
	protected View         viewCutline;
	protected TextView     mNavigationText;
	protected Activity     mContext;
	protected ActionQueue  mActionQueue;

	@Override protected void onCreate(Bundle savedInstanceState)
	{
		MethodAgent.ActivityManager(this, 0);
		super.onCreate(savedInstanceState);
		mActionQueue = new ActionQueue(new Handler(Looper.getMainLooper()));
		if(getIntent() != null)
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
		tvTitle = baseView.findViewById(R.id.tv_title);
		mToolbar.setNavigationIcon(R.drawable.toolbar_back_black);
		setSupportActionBar(mToolbar);
		if(getSupportActionBar() != null)
		{
			getSupportActionBar().setDisplayShowTitleEnabled(false);
			getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		}
		if(getLayout() != 0)
		{
			contentLayout = LayoutInflater.from(this).inflate(getLayout(), contentView, false);
			contentView.addView(contentLayout);
			setContentView(baseView);
		}
	}

	protected abstract int getLayout();

	protected abstract void initEventAndData();

	protected abstract void setListener();

	/**
	 * Called with the starting intent before any view exists.
	 */
	protected void onPrepareIntent(Intent intent)
	{
	}

	/**
	 * Lets subclasses bind views before onViewCreated.
	 */
	protected void interruptInject()
	{
	}

	protected void onViewCreated()
	{
	}

	@Override protected void onStart()
	{
		MethodAgent.ActivityManager(this, 1);
		super.onStart();
	}

	@Override protected void onResume()
	{
		MethodAgent.ActivityManager(this, 2);
		super.onResume();
	}

	@Override public void onWindowFocusChanged(boolean hasFocus)
	{
		MethodAgent.ActivityManager(this, 3);
		super.onWindowFocusChanged(hasFocus);
	}

	@Override protected void onDestroy()
	{
		super.onDestroy();
		LogUtil.d(getClass().getName() + "--> onDestroy");
		ActivityManager.getInstance().popActivity(this);
	}

	@Override public boolean onOptionsItemSelected(MenuItem item)
	{
		MethodAgent.onActivityOptionsItemSelected(item);
		// The toolbar's back arrow closes the screen.
		if(item.getItemId() == android.R.id.home)
		{
			finish();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	//-------------------------------toolbar-------------------------------
	public void setTitle(String title)
	{
		if(tvTitle != null)
			tvTitle.setText(title);
	}

	@Override public void setTitle(CharSequence title)
	{
		setTitle(title == null ? null : title.toString());
	}

	@Override public void setTitle(int titleId)
	{
		setTitle(getString(titleId));
	}

	public void setTitleTextColor(@ColorInt int color)
	{
		if(tvTitle != null)
			tvTitle.setTextColor(color);
	}

	//修改状态栏颜色
	public void setStatusBarColor(@ColorInt int color)
	{
		StatusBarCompat.setStatusBarColor(this, color);
	}

	public void setHasBack(boolean hasBack)
	{
		if(getSupportActionBar() != null)
			getSupportActionBar().setDisplayHomeAsUpEnabled(hasBack);
	}

	public void setNavigationIcon(Drawable icon)
	{
		mToolbar.setNavigationIcon(icon);
	}

	public void setToolBarColor(@ColorInt int color)
	{
		layoutToolBar.setBackgroundColor(color);
	}

	public void setToolbarLineVisibly(int visibility)
	{
		if(viewCutline != null)
			viewCutline.setVisibility(visibility);
	}

	/**
	 * Shows or hides the whole tool bar.
	 */
	public void setHasToolBar(boolean hasToolBar)
	{
		layoutToolBar.setVisibility(hasToolBar ? View.VISIBLE : View.GONE);
	}

	/**
	 * The icon of the tool bar's home (back) button.
	 */
	public void setHomeIcon(Drawable icon)
	{
		setNavigationIcon(icon);
	}

	/**
	 * Lays the screen under a transparent status bar: light icons when full screen, dark ones
	 * otherwise.
	 */
	public void setFullScreen(boolean isFullScreen)
	{
		StatusBarCompat.setStatusBarColorFullScreen(this, Color.TRANSPARENT);
		StatusBarCompat.setLightStatusBar(this, !isFullScreen);
	}

	/**
	 * Puts view at the start of the tool bar, after the navigation button, in place of the one set
	 * before; null only removes that one.
	 */
	public void setToolbarLeftView(View view)
	{
		if(toolbarLeftView != null)
			mToolbar.removeView(toolbarLeftView);
		toolbarLeftView = view;
		if(view != null)
			mToolbar.addView(view, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
					Toolbar.LayoutParams.WRAP_CONTENT, Gravity.START | Gravity.CENTER_VERTICAL));
	}

	private View toolbarLeftView;

	public void hideToolBar()
	{
		layoutToolBar.setVisibility(View.GONE);
	}

	public void showToolBar()
	{
		layoutToolBar.setVisibility(View.VISIBLE);
	}

	public void setNavigationText(int resId)
	{
		setNavigationText(getText(resId), null);
	}

	public void setNavigationText(int resId, View.OnClickListener listener)
	{
		setNavigationText(getText(resId), listener);
	}

	public void setNavigationText(CharSequence text)
	{
		setNavigationText(text, null);
	}

	/**
	 * A text button at the toolbar's end, made on the first call; a null listener keeps the one
	 * set before.
	 */
	public void setNavigationText(CharSequence text, View.OnClickListener listener)
	{
		if(mNavigationText == null)
		{
			mNavigationText = new TextView(this);
			mNavigationText.setGravity(Gravity.CENTER_VERTICAL);
			mNavigationText.setSingleLine();
			mNavigationText.setEllipsize(TextUtils.TruncateAt.END);
			mNavigationText.setTextSize(15);
			Toolbar.LayoutParams params = new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT, Toolbar.LayoutParams.MATCH_PARENT, Gravity.END);
			mToolbar.addView(mNavigationText, params);
		}
		mNavigationText.setText(text);
		if(listener != null)
		{
			mNavigationText.setClickable(true);
			mNavigationText.setOnClickListener(listener);
		}
	}

	public void setNavigationTextAppearance(Context context, int styleId)
	{
		if(mNavigationText != null)
			mNavigationText.setTextAppearance(context, styleId);
	}

	public void setNavigationTextColor(@ColorInt int color)
	{
		if(mNavigationText != null)
			mNavigationText.setTextColor(color);
	}

	public void setNavigationTextVisilbility(boolean isVisible)
	{
		if(mNavigationText != null)
			mNavigationText.setVisibility(isVisible ? View.VISIBLE : View.GONE);
	}

	//-------------------------------fragments-------------------------------
	public <T extends Fragment> T findFragment(Class<T> clazz)
	{
		List<Fragment> fragments = getSupportFragmentManager().getFragments();
		for(int i = fragments.size() - 1; i >= 0; i--)
		{
			Fragment fragment = fragments.get(i);
			if(fragment.getClass().getName().equals(clazz.getName()))
				return clazz.cast(fragment);
		}
		return null;
	}

	/**
	 * Adds the fragments to the container, each tagged with its class name, and shows only the one
	 * at showPosition. Runs through the action queue.
	 */
	public void loadMultipleRootFragment(final int containerId, final int showPosition, final Fragment... toFragments)
	{
		final FragmentManager fm = getSupportFragmentManager();
		mActionQueue.enqueue(new Action(Action.ACTION_LOAD)
		{
			@Override public void run()
			{
				FragmentTransaction ft = fm.beginTransaction();
				for(int i = 0; i < toFragments.length; i++)
				{
					Fragment to = toFragments[i];
					if(to == null)
						continue;
					ft.add(containerId, to, to.getClass().getName());
					if(i != showPosition)
						ft.hide(to);
				}
				ft.commitAllowingStateLoss();
			}
		});
	}

	public void showHideFragment(final Fragment showFragment, final Fragment hideFragment)
	{
		mActionQueue.enqueue(new Action()
		{
			@Override public void run()
			{
				if(showFragment == null || showFragment == hideFragment)
					return;
				FragmentTransaction ft = getSupportFragmentManager().beginTransaction().show(showFragment);
				if(hideFragment != null)
					ft.hide(hideFragment);
				ft.commitAllowingStateLoss();
			}
		});
	}
}
