/*
 * Splits a fragment's behaviour by device type. When the view is created, it asks the subclass for
 * a pad or phone AbstractFragmentInf, binds that object to this fragment and lets it build the
 * view. After that, onViewCreated, onResume and onDestroy forward to the object as onCreate,
 * onResume and onDestroy, each after the superclass call.
 */
package com.garrora.xol.newclass.business.base.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.mvp.Presenter.IBasePresenter;

/**
 * 利用适配器模式将Fragment中的生命周期方法分Pad以及Phone拆分，由Fragment统一化处理
 * 除了onCreateView、onCreate、onDestroy、onStart、onResume、onPause、onStop、onViewCreated
 * 的公共处理方法外其余都可以放在继承AbstractFragmentInf的FragmentPadImpl或者FragmentPhoneImpl类中
 * 使用时Fragment继承BaseMVPAdapterFragment
 */

public abstract class BaseMvpAdapterFragment<P extends IBasePresenter> extends TransactionFragment<P> {

    protected AbstractFragmentInf mAbstractFragmentInf;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DeviceType deviceType = AppGlobal.getInstance().getmDeviceType();

        mAbstractFragmentInf = getFragmentImpl(deviceType);
        if (mAbstractFragmentInf != null) {
            mAbstractFragmentInf.init(this);
            return mAbstractFragmentInf.onCreateView(inflater, container, savedInstanceState);
        }
        // With no implementation for the device type, an empty View is returned and every later
        // forward is skipped by its null check.
        return new View(getContext());
    }

    private AbstractFragmentInf getFragmentImpl(DeviceType deviceType) {
        AbstractFragmentInf fragmentImpl = null;
        // Any device type other than PAD or PHONE leaves fragmentImpl null; a null deviceType
        // throws from the switch itself.
        switch (deviceType) {
            case PAD:
                fragmentImpl = getFragmentPadImpl();
                break;

            case PHONE:
                fragmentImpl = getFragmentPhoneImpl();
                break;

        }
        return fragmentImpl;
    }

    public abstract AbstractFragmentInf getFragmentPhoneImpl();

    public abstract AbstractFragmentInf getFragmentPadImpl();

    @Override
    public void onResume() {
        super.onResume();
        if (null != mAbstractFragmentInf) {
            mAbstractFragmentInf.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != mAbstractFragmentInf) {
            mAbstractFragmentInf.onDestroy();
        }
    }

    /**
     * The implementation's onCreate runs here, once the view exists, rather than in the fragment's
     * own onCreate.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (null != mAbstractFragmentInf) {
            mAbstractFragmentInf.onCreate();
        }
    }
}
