/*
 * A base activity for screens that draw under a translucent status bar. onCreate calls hooks in a
 * fixed order: onPrepareIntent, the shared layout build, view binding, onViewCreated,
 * initEventAndData, then setListener. The shared layout is a toolbar strip padded below the status
 * bar plus a container that holds the subclass layout from getLayout. Toolbar helpers change the
 * title, the navigation text, the colours and the visibility. loadMultipleRootFragment and
 * showHideFragment queue their fragment transactions on an ActionQueue built over a main-looper
 * Handler, while replaceFragment commits at once. Resources are wrapped in ProxyResources, and
 * assets come from DynamicResourceManager when it has an AssetManager.
 */
package com.garrora.xes.business.ucenter.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentationMagician;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.utils.ActivityManager;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.resource.base.queue.Action;
import com.garrora.xes.app.resource.base.queue.ActionQueue;
import com.garrora.xes.app.resource.statusbar.StatusBarCompat;
import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public abstract class FullScreenActivity extends AppCompatActivity {

    /**
     * Hidden and shown by hideToolBar and showToolBar, and given a white background by
     * setFullScreenWhiteTheme; layoutToolBarTop separately takes the status-bar padding and the
     * setToolBarColor background.
     */
    private LinearLayout layoutToolBar;
    private LinearLayout layoutToolBarTop;
    protected Toolbar mToolbar;
    protected TextView mNavigationText;
    private TextView tvTitle;
    protected View contentLayout;
    private View viewLine;

    protected Activity mContext;
    protected Unbinder mUnBinder;

    /**
     * Created lazily by getResources and then reused for the activity's lifetime.
     */
    private Resources xesResources;
    /**
     * Built at the start of onCreate, so it exists before any fragment helper calls enqueue; a
     * helper called before onCreate would find it null.
     */
    ActionQueue mActionQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        Handler handler = new Handler(Looper.getMainLooper());
        mActionQueue = new ActionQueue(handler);
        // Runs before the layout is built, so a subclass can read extras that decide what
        // getLayout returns or how views are set up.
        if (getIntent() != null) {
            onPrepareIntent(getIntent());
        }
        StatusBarCompat.setStatusBarTranslucent(this);
        setContentView();
        // layoutToolBarTop is only assigned inside setContentView(), so this padding must come
        // after it. The padding equals the status bar height, for example 72 px, which keeps the
        // toolbar from sitting under the translucent bar.
        layoutToolBarTop.setPadding(0, StatusBarCompat.getStatusBarHeight(this), 0, 0);
        mContext = this;
        // Binding happens after the content view is set so the annotated views can be found;
        // onDestroy releases this binder.
        mUnBinder = ButterKnife.bind(this);
        // Paired with popActivity in onDestroy, so every created instance is pushed once and
        // removed once.
        ActivityManager.getInstance().pushActivity(this);
        onViewCreated();
        initEventAndData();
        setListener();
    }


    /**
     * Public no-argument overload that both Activity.setContentView variants call into. It
     * inflates a fresh root each time and rebinds the toolbar fields. The subclass layout is
     * inflated with a null parent, so the layout_ attributes on its root are ignored when it is
     * added to the FrameLayout.
     */
    public void setContentView() {
        View rootLayout = LayoutInflater.from(this).inflate(R.layout.activity_xes_fullscreen, null);
        FrameLayout flContentContainer = (FrameLayout) rootLayout.findViewById(R.id.content_container);
        layoutToolBar = (LinearLayout) rootLayout.findViewById(R.id.layout_base_toolbar);
        layoutToolBarTop = (LinearLayout) rootLayout.findViewById(R.id.layout_base_toolbar_top);
        this.mToolbar = (Toolbar) rootLayout.findViewById(R.id.toolbar);
        mToolbar.setNavigationIcon(R.drawable.ic_toolbar_back_white);
        viewLine = rootLayout.findViewById(R.id.toolbar_line);
        setSupportActionBar(mToolbar);
        // The built-in toolbar title is switched off because titles are drawn in tvTitle instead.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        tvTitle = (TextView) rootLayout.findViewById(R.id.tv_title);
        this.contentLayout = LayoutInflater.from(this).inflate(getLayout(), null);
        flContentContainer.addView(contentLayout);
        setContentView(rootLayout);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LogUtil.d(this.getClass().getName() + "--> onDestroy");
        ActivityManager.getInstance().popActivity(this);
        // mUnBinder is set in onCreate; if onCreate stopped before binding, this call would fail
        // on a null binder.
        mUnBinder.unbind();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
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
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

    public void setToolbarLineVisibility(int visibility) {

        if (viewLine != null) {
            viewLine.setVisibility(visibility);
        }
    }


    /**
     * Turning this on shows the up arrow, and tapping it reaches onOptionsItemSelected with
     * android.R.id.home, which finishes the activity.
     */
    public void setHasBack(boolean enable) {
        if (getSupportActionBar() != null) {
            if (enable) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            } else {
                getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            }
        }
    }

    public void setNavigationIcon(Drawable navigationIcon) {
        mToolbar.setNavigationIcon(navigationIcon);

    }

    public void setToolBarColor(int color) {
        if (layoutToolBarTop != null) {
            layoutToolBarTop.setBackgroundColor(color);
        }
    }


    /**
     * This String overload is chosen by Java only for String arguments and writes to tvTitle;
     * calls with another CharSequence still go to Activity.setTitle.
     */
    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setTitleTextColor(int color) {
        tvTitle.setTextColor(color);
    }

    public TextView getTitleView() {
        return tvTitle;
    }

    public LinearLayout getlayoutToolBarTop() {
        return layoutToolBarTop;
    }


    public void setStatusBarColor(int color) {
        StatusBarCompat.setStatusBarColorFullScreen(this, color);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        MethodAgent.onActivityOptionsItemSelected(item);
        // The home/up item closes the screen instead of navigating to a parent activity.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setNavigationText(@StringRes int id) {
        setNavigationText(getText(id));
    }

    public void setNavigationText(@StringRes int id, View.OnClickListener listener) {
        setNavigationText(getText(id), listener);
    }

    public void setNavigationText(CharSequence text) {
        setNavigationText(text, null);
    }

    /**
     * One TextView is created the first time and added to the toolbar; later calls reuse it and
     * only replace its text. A null listener leaves any listener set earlier in place.
     */
    public void setNavigationText(CharSequence text, View.OnClickListener listener) {
        if (mNavigationText == null) {
            mNavigationText = new TextView(this);
            mNavigationText.setGravity(Gravity.CENTER_VERTICAL);
            mNavigationText.setSingleLine();
            mNavigationText.setEllipsize(TextUtils.TruncateAt.END);
            // getResources here returns the ProxyResources wrapper, so the colour and the pressed
            // background are resolved through it.
            mNavigationText.setTextColor(getResources().getColor(android.R.color.white));
            mNavigationText.setTextSize(15);
            mNavigationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_pressed));
            mToolbar.addView(mNavigationText);
        }
        mNavigationText.setText(text);
        if (listener != null) {
            mNavigationText.setClickable(true);
            mNavigationText.setOnClickListener(listener);
        }
    }

    /**
     * This does nothing until setNavigationText has created the view, and the same is true of the
     * colour and visibility setters below.
     */
    public void setNavigationTextAppearance(Context context, @StyleRes int appearId) {
        if (mNavigationText != null) {
            mNavigationText.setTextAppearance(context, appearId);
        }
    }

    public void setNavigationTextColor(@ColorInt int color) {
        if (mNavigationText != null) {
            mNavigationText.setTextColor(color);
        }
    }


    public void setNavigationTextVisilbility(boolean visible) {
        if (mNavigationText != null) {
            // GONE rather than INVISIBLE, so the toolbar gives the freed space back.
            mNavigationText.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * full=true gives a transparent bar with light icons. On API 23 and above, full=false switches
     * to dark icons over transparency. Below API 23 icons cannot be darkened, so the bar gets the
     * COLOR_000000 resource colour instead so that its light icons stay readable.
     */
    public void setFullScreen(boolean full) {
        if (full) {
            setStatusBarColor(Color.TRANSPARENT);
            StatusBarCompat.setLightStatusBar(this, false);
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarCompat.setLightStatusBar(this, true);
                setStatusBarColor(Color.TRANSPARENT);
            } else {
                setStatusBarColor(getResources().getColor(R.color.COLOR_000000));
            }

        }
    }

    public void hideToolBar() {
        // layoutToolBar is assigned in setContentView, so these toggles must only be called after
        // onCreate has built the layout.
        if (layoutToolBar.getVisibility() != View.GONE) {
            layoutToolBar.setVisibility(View.GONE);
        }
    }

    public void showToolBar() {
        if (layoutToolBar.getVisibility() != View.VISIBLE) {
            layoutToolBar.setVisibility(View.VISIBLE);
        }
    }

    public void setFullScreenWhiteTheme() {
        // Same API 23 split: newer devices get dark icons on COLOR_FFFFFF, while older ones get
        // the COLOR_1C234B colour so their light icons stay readable on the white toolbar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            StatusBarCompat.setLightStatusBar(this, true);
            setStatusBarColor(getResources().getColor(R.color.COLOR_FFFFFF));
        } else {
            setStatusBarColor(getResources().getColor(R.color.COLOR_1C234B));
        }
        layoutToolBar.setBackgroundResource(R.color.white);
        setTitleTextColor(getResources().getColor(R.color.COLOR_1C234B));
        mToolbar.setNavigationIcon(R.mipmap.toolbar_back_black);
    }

    protected abstract void setListener();

    protected abstract void initEventAndData();


    protected abstract int getLayout();

    protected void onPrepareIntent(Intent pIntent) {
    }

    protected void onViewCreated() {
    }

    /**
     * Matches on the exact class name, so a subclass instance does not match. The list is scanned
     * from its end, so the last matching entry wins.
     */
    public <T extends Fragment> T findFragment(Class<T> clazz) {
        return findStackFragment(clazz, null, getSupportFragmentManager());
    }

    /**
     * loadMultipleRootFragment and replaceFragment tag each fragment with its class name, so
     * passing SomeFragment.class.getName() finds fragments added by them.
     */
    public <T extends Fragment> T findFragment(String fragmentTag) {
        return findStackFragment(null, fragmentTag, getSupportFragmentManager());
    }

    /**
     * A null tag selects the class-name search, which then needs a non-null clazz; any non-null
     * tag uses findFragmentByTag and ignores clazz.
     */
    private <T extends Fragment> T findStackFragment(Class<T> clazz, String fragmentTag, FragmentManager fragmentManager) {
        if (fragmentTag == null) {
            List<Fragment> fragmentList = fragmentManager.getFragments();
            if (fragmentList == null) return null;
            for (int i = fragmentList.size() - 1; i >= 0; i--) {
                Fragment fragment = fragmentList.get(i);
                if (fragment.getClass().getName().equals(clazz.getName())) {
                    return (T) fragment;
                }
            }
            return null;
        } else {
            Fragment fragment = fragmentManager.findFragmentByTag(fragmentTag);
            if (fragment == null) return null;
            return (T) fragment;
        }
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        loadMultipleRootTransaction(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    /**
     * The fragment removed is whatever currently holds from's class-name tag, not necessarily the
     * from instance itself. Example: showPosition 0 and replacePosition 2 add to hidden, while
     * equal positions leave it visible. The commit is not queued, so it can run ahead of actions
     * still waiting in mActionQueue.
     */
    public void replaceFragment(int containerId, int showPosition, int replacePosition, Fragment from, Fragment to) {

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        Fragment fromFragment = null;
        if (from == null) {
            fromFragment = null;
        } else {
            fromFragment = fragmentManager.findFragmentByTag(from.getClass().getName());
        }


        if (fromFragment != null) {
            transaction.remove(fromFragment);
        }
        transaction.add(containerId, to, to.getClass().getName());
        if (showPosition != replacePosition) {
            transaction.hide(to);
        }
        transaction.commitAllowingStateLoss();

    }


    /**
     * All fragments go into one transaction. Null entries are skipped but still use up their
     * index. For example, with three fragments and showPosition 1, indices 0 and 2 are hidden; a
     * showPosition outside the array hides them all.
     */
    private void loadMultipleRootTransaction(final FragmentManager fragmentManager, final int containerId, final int showPosition, final Fragment... toFragments) {
        // action type 4: load multiple root fragments
        enqueue(fragmentManager, new Action(4) {
            @Override
            public void run() {
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                for (int i = 0; i < toFragments.length; i++) {
                    Fragment to = toFragments[i];
                    if (to != null) {
                        String toName = to.getClass().getName();
                        transaction.add(containerId, to, toName);
                        if (i != showPosition) {
                            transaction.hide(to);
                        }
                    }
                }
                transaction.commitAllowingStateLoss();
            }
        });
    }

    /**
     * A null manager means the action is logged and dropped, never queued.
     */
    private void enqueue(FragmentManager fragmentManager, final Action action) {
        if (fragmentManager == null) {
            LogUtil.w("BaseFragment", "FragmentManager is null, skip the action!");
            return;
        }


        mActionQueue.enqueue(action);
    }


    /**
     * The action fetches the fragment manager again when it runs rather than reusing the one
     * checked here.
     */
    public void showHideFragment(final Fragment showFragment, final Fragment hideFragment) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        enqueue(fragmentManager, new Action() {
            @Override
            public void run() {
                doShowHideFragment(getSupportFragmentManager(), showFragment, hideFragment);
            }
        });
    }


    private void doShowHideFragment(FragmentManager fragmentManager, Fragment showFragment, Fragment hideFragment) {
        // Nothing happens when both arguments are the same fragment or either one is null.
        if (showFragment == hideFragment || showFragment == null || hideFragment == null) return;
        FragmentTransaction ft = fragmentManager.beginTransaction()
                .show(showFragment);
        if (hideFragment == null) {
            List<Fragment> activeList = FragmentationMagician.getActiveFragments(fragmentManager);
            if (activeList != null) {
                for (Fragment active : activeList) {
                    if (active == null) continue;
                    if (active == showFragment) continue;
                    ft.hide(active);
                }
            }
        } else {
            ft.hide(hideFragment);

        }
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost that this change may not be restored with the activity.
        ft.commitAllowingStateLoss();
    }


    /**
     * Every getResources call in this class, including the colour and drawable lookups above, goes
     * through this single cached wrapper.
     */
    @Override
    public Resources getResources() {
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // Checked on each call, so once DynamicResourceManager provides an AssetManager it takes
        // over from the platform assets.
        if (DynamicResourceManager.getAssetManager() != null) {
            return DynamicResourceManager.getAssetManager();
        } else
            return super.getAssets();
    }

}
