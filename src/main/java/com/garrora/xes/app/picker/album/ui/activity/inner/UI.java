/*
 * Base activity that wraps each subclass layout in a shared frame with a toolbar, a centred title
 * and a cancel button. It also offers helpers for toolbar setup, the soft keyboard and fragment
 * transactions. setContentView(View) must run before the toolbar, title-drawable and visibility
 * helpers, because it fills the view fields and loads the drop-arrow drawables. Lifecycle
 * callbacks report to MethodAgent.ActivityManager with codes 0 to 3. The navigation icon, the
 * cancel text and the home menu item all end in onNavigateUpClicked, so overriding that one method
 * changes all three.
 */
package com.garrora.xes.app.picker.album.ui.activity.inner;

import android.annotation.TargetApi;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.utils.ReflectionUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.helper.ToolBarOptions;
import com.garrora.xes.app.picker.album.helper.storeage.StorageUtil;
import com.garrora.xes.app.picker.album.ui.fragment.TFragment;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class UI extends AppCompatActivity {
	private FrameLayout contentView;
	private ConstraintLayout layoutToolBar;
	protected Toolbar mToolbar;
	protected TextView tvTitle;
	private TextView mTvCancel;
	protected Drawable mDrawableUp;
	protected Drawable mDrawableDown;
	/**
	 * Set in onDestroy and read only by isDestroyedCompatible on API levels below 17.
	 */
	private boolean destroyed = false;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		// Reports code 0 before super.onCreate; onStart uses 1, onResume 2 and
		// onWindowFocusChanged 3.
		MethodAgent.ActivityManager(this, 0);
		super.onCreate(savedInstanceState);
		StorageUtil.init(this,null);
	}

	@Override
	public void setContentView(View view) {
		// Inflated with no parent; this base layout becomes the real content, and the caller's
		// view is placed inside content_container.
		View layoutContent = LayoutInflater.from(this).inflate(R.layout.photo_activity_base, null);
		layoutToolBar= layoutContent.findViewById(R.id.layout_base_toolbar);
		mToolbar = layoutContent.findViewById(R.id.base_toolbar);
		// The toolbar's own title is kept empty so only tvTitle shows text; setTitle writes to
		// tvTitle as well.
		mToolbar.setTitle("");
		setSupportActionBar(mToolbar);
		contentView= layoutContent.findViewById(R.id.content_container);
		tvTitle = layoutContent.findViewById(R.id.base_tv_title);
		// The caller's view is attached to the wrapper before the window content is set, so
		// findViewById from subclasses still reaches its children.
		contentView.addView(view);
		super.setContentView(layoutContent);
		mTvCancel = layoutContent.findViewById(R.id.base_tv_cancel);

		StatusBarCompat.setStatusBarTranslucent(this);
		// On API 23 and up the toolbar is white with dark status-bar icons; below that it stays
		// transparent under the translucent status bar.
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
			layoutToolBar.setBackgroundColor(Color.WHITE);
			StatusBarCompat.setLightStatusBar(this,true);
		}else{
			layoutToolBar.setBackgroundColor(Color.TRANSPARENT);
		}
		// Loaded once per setContentView; isHaveTitleDrawable uses only mDrawableDown, and
		// mDrawableUp is left to subclasses.
		mDrawableDown = getDrawable(R.drawable.photo_drop_bg);
		mDrawableUp = getDrawable(R.drawable.photo_drop_up_bg);
	}

	@Override
	public void setContentView(int layoutResID) {
		// A resource layout is routed through the View overload so it is wrapped in the same
		// toolbar frame.
		View view = LayoutInflater.from(this).inflate(layoutResID, null);
		setContentView(view);
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Runs after super has saved state and calls the fragment manager's noteStateNotSaved
		// through reflection.
		invokeFragmentManagerNoteStateNotSaved();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		destroyed = true;
	}

	@Override
	protected void onResume() {
		MethodAgent.ActivityManager(this, 2);
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		MethodAgent.onActivityOptionsItemSelected(item);
		switch (item.getItemId()) {
			// The home/up item is consumed here and goes to onNavigateUpClicked; other items fall
			// through to the superclass.
			case android.R.id.home:
				onNavigateUpClicked();
				return true;
			default:
				return super.onOptionsItemSelected(item);
		}
	}

	/**
	 * Needs setContentView to have run first, or layoutToolBar is still null.
	 */
	public void setHasToolBar(boolean isShow) {
		layoutToolBar.setVisibility(isShow?View.VISIBLE:View.GONE);
	}

	/**
	 * The title is set from titleId first and then replaced by titleString when that is non-empty,
	 * so if both are given the string wins.
	 */
	public void setToolBar(ToolBarOptions mToolBarOptions) {
		mToolbar.setTitle("");
		if (mToolBarOptions.titleId != 0) {
			tvTitle.setText(mToolBarOptions.titleId);
		}
		if(!TextUtils.isEmpty(mToolBarOptions.titleString)){
			tvTitle.setText(mToolBarOptions.titleString);
		}
		if (mToolBarOptions.logoId != 0) {
			mToolbar.setLogo(mToolBarOptions.logoId);
		}
		// The toolbar is registered as the action bar again after its logo changes.
		setSupportActionBar(mToolbar);
		// Only one back control is active: navigate mode hides the cancel text and sets the icon,
		// otherwise the cancel text is shown.
		if(mToolBarOptions.isNeedNavigate){
			mTvCancel.setVisibility(View.GONE);
			// 设置返回按钮
			mToolbar.setNavigationIcon(mToolBarOptions.navigateId);
			// A zero inset makes the title content start right after the navigation icon.
			mToolbar.setContentInsetStartWithNavigation(0);
			mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MethodAgent.onViewClicked(v);
					MethodAgent.visualizedOnViewClicked(v);
					// When trackSwitch is set, the click is only reported and navigation is
					// skipped; the cancel listener below does the same.
					if (MethodAgent.trackSwitch) {
						return;
					}
					onNavigateUpClicked();
				}
			});
		}else{
			mTvCancel.setVisibility(View.VISIBLE);
			mTvCancel.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					MethodAgent.onViewClicked(v);
					MethodAgent.visualizedOnViewClicked(v);
					if (MethodAgent.trackSwitch) {
						return;
					}
					onNavigateUpClicked();
				}
			});
		}
	}

	/**
	 * Unlike the options overload, this one leaves the navigation icon, the cancel text and the
	 * toolbar title untouched.
	 */
	public void setToolBar(int titleId,int logoId) {
		if (titleId != 0) {
			tvTitle.setText(titleId);
		}
		if (logoId != 0) {
			mToolbar.setLogo(logoId);
		}
		setSupportActionBar(mToolbar);

	}

	/**
	 * Defaults to the back action; the toolbar icon, the cancel text and the home item all call
	 * this method.
	 */
	public void onNavigateUpClicked() {
		onBackPressed();
	}

	/**
	 * Calls made before setContentView are ignored because tvTitle is still null.
	 */
	public void setTitle(CharSequence title) {
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
	}

	/**
	 * setCompoundDrawables draws nothing useful without bounds, so bounds are taken from the
	 * drawable's minimum size. The arrow sits to the right of the title with 8dp padding converted
	 * to pixels.
	 */
	public void isHaveTitleDrawable(boolean isHave) {
		if (isHave) {
			mDrawableDown.setBounds(0, 0, mDrawableDown.getMinimumWidth(), mDrawableDown.getMinimumHeight());
			tvTitle.setCompoundDrawables(null, null, mDrawableDown, null);
			tvTitle.setCompoundDrawablePadding(ScreenUtil.dip2px(this,8));
		} else {
			tvTitle.setCompoundDrawables(null, null, null, null);
		}
	}
	/**
	 * Static, so one main-looper handler is created lazily and shared by every instance of every
	 * subclass.
	 */
	private static Handler handler;
	protected final Handler getHandler()
	{
		if (handler == null)
			handler = new Handler(getMainLooper());

		return handler;
	}

	protected boolean displayHomeAsUpEnabled()
	{
		return true;
	}

	protected boolean onMenuKeyDown()
	{
		return false;
	}

	/**
	 * When showing, with no focused view the input is toggled with SHOW_FORCED; otherwise it is
	 * shown for the focused view. Hiding happens only while some view has focus.
	 */
	protected void showKeyboard(boolean isShow)
	{
		InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
		if (isShow)
		{
			if (getCurrentFocus() == null)
				inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
			else
				inputMethodManager.showSoftInput(getCurrentFocus(), 0);
		}
		else
		{
			if (getCurrentFocus() != null)
				inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_FORCED);
		}
	}

	/**
	 * Focus is requested now, and 200 ms later the keyboard is shown only if that view still has
	 * focus, or if no view was given.
	 */
	protected void showKeyboardDelayed(final View viewToFocus)
	{
		if (viewToFocus != null)
			viewToFocus.requestFocus();
		getHandler().postDelayed(new Runnable()
		{
			public void run()
			{
				if ((viewToFocus == null) || (viewToFocus.isFocused()))
					showKeyboard(true);
			}
		}
		, 200L);
	}

	/**
	 * Compares the running API level with the argument; for example, isCompatible(23) is true on
	 * API 23 and above.
	 */
	protected boolean isCompatible(int paramInt)
	{
		return Build.VERSION.SDK_INT >= paramInt;
	}


	/**
	 * API 17 and up use the platform isDestroyed; older versions treat the activity as destroyed
	 * once onDestroy ran or while it is finishing.
	 */
	public boolean isDestroyedCompatible()
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
			return isDestroyedCompatible17();

		return (this.destroyed) || (super.isFinishing());
	}

	@TargetApi(17)
	private boolean isDestroyedCompatible17()
	{
		return super.isDestroyed();
	}

	/**
	 * 添加单个Fragment
	 */
	public TFragment addFragment(TFragment fragment) {
		// The single fragment goes through addFragments, and the result is either that fragment or
		// the one already in its container.
		List<TFragment> fragmentList = new ArrayList<>(1);
		fragmentList.add(fragment);
		List<TFragment> fragments = addFragments(fragmentList);
		return fragments.get(0);
	}

	/**
	 * 添加多个Fragment
	 * 先判断是否已经存在,如果已经存在,则直接返回这个Fragment.如果没有,则添加进去
	 */
	public List<TFragment> addFragments(List<TFragment> fragmentList) {
		// The result keeps input order; each entry is the new fragment or the fragment already in
		// that container, cast to TFragment.
		List<TFragment> fragments = new ArrayList<>(fragmentList.size());
		FragmentManager manager = getSupportFragmentManager();
		FragmentTransaction transaction = manager.beginTransaction();
		boolean isNeedCommit = false;
		for (int i = 0; i < fragmentList.size(); i++) {
			TFragment fragment = fragmentList.get(i);
			int containerId = fragment.getContainerId();
			TFragment tempFragment = (TFragment) manager.findFragmentById(containerId);
			if (tempFragment == null) {
				// Only containers that are empty get a new fragment, and every such add shares one
				// transaction.
				transaction.add(containerId, fragment);
				tempFragment = fragment;
				isNeedCommit = true;
			}
			fragments.add(i, tempFragment);
		}
		// The commit happens only when something was added. It allows state loss so it can run
		// after state is saved; any exception is discarded and the list is still returned.
		if (isNeedCommit) {
			try {
				transaction.commitAllowingStateLoss();
			} catch (Exception e) {
			}
		}
		return fragments;
	}

	/**
	 * 切换Fragment
	 */
	public TFragment switchContent(TFragment fragment) {
		return switchContent(fragment, false);
	}


	/**
	 * Replaces whatever occupies the fragment's container and can add an unnamed back-stack entry.
	 * It returns the argument even if the commit throws.
	 */
	protected TFragment switchContent(TFragment fragment, boolean isAddToBackStack) {
		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		transaction.replace(fragment.getContainerId(), fragment);
		if (isAddToBackStack) {
			transaction.addToBackStack(null);
		}
		try {
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {
		}
		return fragment;
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The menu key is handed to onMenuKeyDown, whose result decides whether the key is
		// consumed; the default is false.
		switch (keyCode) {
			case KeyEvent.KEYCODE_MENU:
				return onMenuKeyDown();
		}
		return super.onKeyDown(keyCode, event);
	}


	private void invokeFragmentManagerNoteStateNotSaved() {
		ReflectionUtil.invokeMethod(getSupportFragmentManager(), "noteStateNotSaved", null);
	}


	/**
	 * Like switchContent without a back stack, but it prints the stack trace on failure and
	 * returns nothing.
	 */
	protected void switchFragmentContent(TFragment fragment) {

		FragmentManager supportFragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = supportFragmentManager.beginTransaction();
		transaction.replace(fragment.getContainerId(), fragment);
		try {
			transaction.commitAllowingStateLoss();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onStart() {
		MethodAgent.ActivityManager(this, 1);
		super.onStart();

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		MethodAgent.ActivityManager(this, 3);
		super.onWindowFocusChanged(hasFocus);
	}

	/**
	 * The type is inferred from the assignment, so a wrong target type fails with
	 * ClassCastException at the caller.
	 */
	protected <T extends View> T findView(int viewId) {
		return findViewById(viewId);
	}




}
