/*
 * Abstract activity base that adds view binding, queued fragment loading and dynamic resource
 * lookup on top of BaseActivity. Views are bound in interruptInject before the parent's step runs
 * and are unbound after the parent's onDestroy. Several root fragments are added in one
 * transaction, built inside an action placed on the inherited action queue. Resources are wrapped
 * once in a ProxyResources and cached, and assets come from DynamicResourceManager whenever it has
 * an AssetManager.
 */
package com.elbevio.jazhanghui.activity.base;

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

    private Unbinder mUnBinder;

    @Override
    protected void interruptInject() {
        // Binding happens before super.interruptInject, so the bound views are set by the time the
        // parent's step runs.
        mUnBinder = ButterKnife.bind(this);
        super.interruptInject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != mUnBinder) {
            mUnBinder.unbind();
        }
    }


    @Override
    public String getScreenTitle() {
        // Returns null rather than an empty string when the inherited title view is absent.
        if (tvTitle != null) {
            return tvTitle.getText().toString();
        }
        return null;
    }

    protected void setToolbarLineVisibility(int visibility) {
        setToolbarLineVisibly(visibility);
    }

    public int getToolBarHeight() {
        // Only a visible toolbar counts. The value is the layout height, which can be a negative
        // constant such as MATCH_PARENT or WRAP_CONTENT rather than pixels.
        if (mToolbar != null && mToolbar.getVisibility() == View.VISIBLE)
            return mToolbar.getLayoutParams().height;
        return 0;
    }

    /**
     * 加载多个同级根Fragment
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        loadMultipleRootTransaction(getSupportFragmentManager(), containerId, showPosition, toFragments);
    }

    private void loadMultipleRootTransaction(final FragmentManager fm, final int containerId, final int showPosition, final Fragment... toFragments) {

        // The transaction is built only when the queue runs this action, and the fragment manager
        // is captured now.
        enqueue(fm, new Action(4) {
            @Override
            public void run() {

                FragmentTransaction ft = fm.beginTransaction();

                // Each fragment is tagged with its class name, and every one except the fragment
                // at showPosition is hidden. For example, three fragments with showPosition 1
                // leave only the second visible, and an out-of-range position hides them all.
                for (int i = 0; i < toFragments.length; i++) {
                    Fragment toFragment = toFragments[i];
                    String toFragmentTag = toFragment.getClass().getName();

                    ft.add(containerId, toFragment, toFragmentTag);

                    if (i != showPosition) {
                        ft.hide(toFragment);
                    }
                }

                // commitAllowingStateLoss lets the commit proceed after the state has been saved,
                // though the change may then be lost on restore.
                ft.commitAllowingStateLoss();
            }
        });
    }

    private void enqueue(FragmentManager fragmentManager, Action action) {
        // A null manager logs a warning and drops the action; otherwise only the action is queued,
        // and the manager is not used here.
        if (fragmentManager == null) {
            LogUtil.w("BaseFragment", "FragmentManager is null, skip the action!");
            return;
        }

        mActionQueue.enqueue(action);
    }

    private Resources xesResources;

    @Override
    public Resources getResources() {
        // Created on the first call from the parent's resources and reused for the rest of the
        // activity's life.
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // Checked on every call, so a dynamic asset manager that becomes available later is used
        // from then on.
        return DynamicResourceManager.getAssetManager() != null ?
                DynamicResourceManager.getAssetManager() : super.getAssets();
    }


}
