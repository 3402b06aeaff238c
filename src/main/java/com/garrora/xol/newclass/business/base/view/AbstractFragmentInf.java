/*
 * Defines the device-specific half of a fragment: a plain object that a BaseMVPFragment binds
 * through init and then drives by forwarding its lifecycle calls. Subclasses build the view and
 * handle create, resume and destroy. The helper methods reach the activity, context, presenter and
 * resources through the bound fragment.
 */
package com.garrora.xol.newclass.business.base.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;
import com.garrora.xol.base.business.mvp.View.BaseMVPFragment;

/**
 * 描述：Fragment实现类接口, 生命周期方法由BaseMvpAdapterFragment转发调用
 * 抽象方法基本是不需要公有实现的, 普通方法才需要
 */
public abstract class AbstractFragmentInf<P extends IBasePresenter> {

    // Fragment类, 所有UI操作都得通过BaseMVPFragment进行操作
    protected BaseMVPFragment<P> context;

    /**
     * Must run before any helper below, since each of them dereferences context.
     */
    public void init(BaseMVPFragment<P> context) {
        this.context = context;
    }

    public abstract View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    public abstract void onCreate();

    public abstract void onDestroy();

    public abstract void onResume();

    public FragmentActivity getActivity() {
        return context.getActivity();
    }

    public Context getContext() {
        return context.getContext();
    }

    public P getPresenter() {
        return context.getPresenter();
    }

    public final String getString(int strResId) {
        return context.getResources().getString(strResId);
    }

    public void showLoading() {}

    public void dismissLoading() {}
}
