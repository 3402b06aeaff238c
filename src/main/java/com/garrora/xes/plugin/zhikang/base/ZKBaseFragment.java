/*
 * Base fragment that binds ButterKnife views against the inflated mView during interruptInject and
 * releases those bindings in onDestroyView.
 */
package com.garrora.xes.plugin.zhikang.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.resource.base.BaseFragment;

public abstract class ZKBaseFragment extends BaseFragment {

    private Unbinder mUnBinder;

    @Override
    protected void interruptInject() {
        mUnBinder = ButterKnife.bind(this, mView);
        super.interruptInject();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stays null when interruptInject never ran, so unbind is skipped.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
