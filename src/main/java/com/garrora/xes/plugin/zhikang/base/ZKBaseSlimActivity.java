package com.garrora.xes.plugin.zhikang.base;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.resource.base.BaseActivity;

/**
 * Activity base that binds ButterKnife views against the activity itself in interruptInject and
 * unbinds them after the base onDestroy.
 */
public abstract class ZKBaseSlimActivity extends BaseActivity {

    private Unbinder mUnBinder;
    private ProxyResources mZKResources;

    @Override
    protected void interruptInject() {
        mUnBinder = ButterKnife.bind(this);
        super.interruptInject();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when injection never ran, so unbinding is skipped.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
    }
}
