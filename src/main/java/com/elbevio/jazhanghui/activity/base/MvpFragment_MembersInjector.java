/*
 * Dagger members injector for MvpFragment. It first injects the BaseFragment fields through the
 * supertype injector and then assigns the presenter from its provider, throwing
 * NullPointerException for a null instance.
 */
package com.elbevio.jazhanghui.activity.base;

import com.garrora.xes.app.resource.base.BaseFragment;
import com.garrora.xes.app.resource.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpFragment_MembersInjector<T extends BasePresenter> implements MembersInjector<MvpFragment<T>> {
    private final MembersInjector<BaseFragment> supertypeInjector;
    private final Provider<T> mPresenterProvider;

    public MvpFragment_MembersInjector(MembersInjector<BaseFragment> supertypeInjector, Provider<T> mPresenterProvider) {
        this.supertypeInjector = supertypeInjector;
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(MvpFragment<T> instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            this.supertypeInjector.injectMembers(instance);
            // Runs after the supertype injection. Each call asks the provider again, so whether
            // the presenter is fresh or shared depends on its binding scope.
            instance.mPresenter = this.mPresenterProvider.get();
        }
    }

    /**
     * Static factory that Dagger components use instead of the constructor.
     */
    public static <T extends BasePresenter> MembersInjector<MvpFragment<T>> create(MembersInjector<BaseFragment> supertypeInjector, Provider<T> mPresenterProvider) {
        return new MvpFragment_MembersInjector<>(supertypeInjector, mPresenterProvider);
    }
}
