/*
 * MVP variant of the ZK base fragment, typed by its presenter T, which binds ButterKnife views to
 * mView during injection and unbinds them when the view is destroyed.
 */
package com.garrora.xes.plugin.zhikang.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.resource.base.BasePresenter;
import com.garrora.xes.app.resource.base.MvpFragment;

public abstract class ZKBaseMvpFragment<T extends BasePresenter> extends MvpFragment<T> {

    private Unbinder mUnBinder;

    @Override
    protected void interruptInject() {
        // Binding happens before super.interruptInject, so the base injection already sees bound
        // fields.
        mUnBinder = ButterKnife.bind(this, mView);
        super.interruptInject();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
