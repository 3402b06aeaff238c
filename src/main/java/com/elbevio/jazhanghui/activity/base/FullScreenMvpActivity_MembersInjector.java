/*
 * Dagger members injector for FullScreenMvpActivity. It first lets the supertype injector fill the
 * inherited fields, then sets mPresenter from its Provider.
 */
package com.elbevio.jazhanghui.activity.base;

import com.garrora.xes.app.resource.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FullScreenMvpActivity_MembersInjector<T extends BasePresenter> implements MembersInjector<FullScreenMvpActivity<T>> {

	private final MembersInjector<com.elbevio.jazhanghui.activity.base.FullScreenActivity> supertypeInjector;
	private final Provider<T> mPresenterProvider;

	public FullScreenMvpActivity_MembersInjector(MembersInjector<com.elbevio.jazhanghui.activity.base.FullScreenActivity> supertypeInjector, Provider<T> mPresenterProvider) {
		this.supertypeInjector = supertypeInjector;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static <T extends BasePresenter> MembersInjector<FullScreenMvpActivity<T>> create(MembersInjector<FullScreenActivity> supertypeInjector, Provider<T> mPresenterProvider) {
		return new FullScreenMvpActivity_MembersInjector<>(supertypeInjector, mPresenterProvider);
	}

	@Override
	public void injectMembers(FullScreenMvpActivity<T> instance) {
		// A null instance fails at once with NullPointerException instead of being skipped.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		} else {
			// The supertype runs first, so FullScreenActivity fields are in place before the
			// presenter is assigned.
			this.supertypeInjector.injectMembers(instance);
			instance.mPresenter = this.mPresenterProvider.get();
		}
	}
}
