/*
 * MVP activity base, typed by presenter T, that binds ButterKnife views during injection and
 * unbinds them on destroy; ZKBaseWebViewActivity builds on it.
 */
package com.garrora.xes.plugin.zhikang.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.BasePresenter;

public abstract class ZKBaseSlimMVPActivity<T extends BasePresenter> extends BaseMvpActivity<T> {

    private Unbinder mUnBinder;
    private ProxyResources mZKResources;

    @Override
    protected void interruptInject() {
        // Binding the activity itself makes ButterKnife search the window's decor view, as
        // ZKBaseWebViewActivity_ViewBinding shows.
        mUnBinder = ButterKnife.bind(this);
        super.interruptInject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
