/*
 * Activity base that creates a presenter in onCreate, attaches itself as its view and detaches it
 * in onDestroy. Each lifecycle override reports to MethodAgent before calling super. The loading
 * methods are empty defaults.
 */
package com.garrora.xol.base.business.mvp.View;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.elbevio.basedatasupport.asm.MethodAgent;

@Deprecated
public abstract class BaseMVPActivity<P extends IBasePresenter> extends AppCompatActivity implements IBaseActivity {

    P mBaserPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this,0);super.onCreate(savedInstanceState);
        // This runs after super.onCreate. A null presenter is allowed, and getPresenter then
        // returns null.
        mBaserPresenter = createPresenter();
        if (mBaserPresenter != null) {
            mBaserPresenter.attachView(this);
        }
    }

    protected abstract P createPresenter();


    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this,2);super.onResume();
    }


    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this,1);super.onStart();
    }

    @Override
    public P getPresenter() {
        return mBaserPresenter;
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached and nulled after super.onDestroy, so getPresenter returns null
        // from then on.
        super.onDestroy();
        if (mBaserPresenter != null) {
            mBaserPresenter.detachView();
            mBaserPresenter = null;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void dismissLoading() {
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this,3);super.onWindowFocusChanged(hasFocus);
    }
}
