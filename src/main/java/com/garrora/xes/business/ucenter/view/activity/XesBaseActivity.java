/*
 * Base activity for this module's screens that adds view binding, proxied resources and queued
 * fragment loading on top of BaseActivity. Views are bound with ButterKnife before the parent's
 * injection step and unbound on destroy. Resources are wrapped in ProxyResources, and assets come
 * from DynamicResourceManager whenever it holds an asset manager. Fragment loading is placed on
 * the inherited action queue instead of running at once.
 */
package com.garrora.xes.business.ucenter.view.activity;

import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.base.queue.Action;
import com.garrora.xes.business.ucenter.utils.ITrackerTitle;

public abstract class XesBaseActivity extends BaseActivity implements ITrackerTitle {


    @Override
    protected void interruptInject() {
        // Binding before super.interruptInject means the bound fields are already set when the
        // parent's injection continues.
        mUnBinder = ButterKnife.bind(this);
        super.interruptInject();
    }

    private Unbinder mUnBinder;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }

    @Override
    public String getScreenTitle() {
        // Returns null when the layout has no title view.
        if (tvTitle != null) {
            return tvTitle.getText().toString();
        }
        return null;
    }

    protected void setToolbarLineVisibility(int visibility) {
        setToolbarLineVisibly(visibility);
    }

    public int getToolBarHeight() {
        // Reports 0 when the toolbar is missing or not VISIBLE, otherwise the height from its
        // layout params, which is a negative constant if that height is MATCH_PARENT or
        // WRAP_CONTENT.
        return mToolbar == null || mToolbar.getVisibility() != View.VISIBLE ? 0 : mToolbar.getLayoutParams().height;
    }


    /**
     * 加载 Fragment
     *
     * @param containerViewId
     * @param showPosition
     * @param toFragments
     */
    public void loadMultipleRootFragment(int containerViewId, int showPosition, Fragment... toFragments) {
        loadMultipleRootTransaction(getSupportFragmentManager(), containerViewId, showPosition, toFragments);
    }


    /**
     * Adds every fragment tagged with its class name and hides all but the one at showPosition; if
     * showPosition is outside the array, all of them are hidden, and two fragments of one class
     * share a tag.
     */
    private void loadMultipleRootTransaction(final FragmentManager fm, final int containerId, final int showPosition, final Fragment... toFragments) {
        enqueue(fm, new Action(4) {
            @Override
            public void run() {
                FragmentTransaction ft = fm.beginTransaction();
                for (int i = 0; i < toFragments.length; i++) {
                    Fragment to = toFragments[i];
                    String toName = to.getClass().getName();
                    ft.add(containerId, to, toName);
                    if (i != showPosition) {
                        ft.hide(to);
                    }
                }
                ft.commitAllowingStateLoss();
            }
        });
    }

    /**
     * A null manager drops the action with a warning instead of queueing it.
     */
    private void enqueue(FragmentManager fragmentManager, Action action) {
        if (fragmentManager == null) {
            LogUtil.w("BaseFragment", "FragmentManager is null, skip the action!");
            return;
        }
        mActionQueue.enqueue(action);
    }

    private Resources xesResources;

    @Override
    public Resources getResources() {
        // The proxy is created once, on the first call, and reused after that.
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        if (DynamicResourceManager.getAssetManager() != null) return DynamicResourceManager.getAssetManager();
        return super.getAssets();

    }
}
