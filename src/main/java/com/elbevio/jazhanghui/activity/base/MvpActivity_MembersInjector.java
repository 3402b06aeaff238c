/*
 * Dagger members injector for MvpActivity. It first runs the injector for the XesBaseActivity
 * fields and then sets the presenter field from its provider, so the presenter is assigned after
 * every inherited field.
 */
package com.elbevio.jazhanghui.activity.base;

import com.garrora.xes.app.resource.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MvpActivity_MembersInjector<T extends BasePresenter>
    implements MembersInjector<MvpActivity<T>> {
  private final MembersInjector<XesBaseActivity> supertypeInjector;

  private final Provider<T> mPresenterProvider;

  public MvpActivity_MembersInjector(
      MembersInjector<XesBaseActivity> supertypeInjector,
      Provider<T> mPresenterProvider) {
    this.supertypeInjector = supertypeInjector;
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public void injectMembers(MvpActivity<T> instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fills the inherited fields before the presenter, so the superclass injection never sees this
    // class's presenter field set.
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again; whether the presenter is new or shared depends on how its
    // binding is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }

  public static <T extends BasePresenter> MembersInjector<MvpActivity<T>> create(
      MembersInjector<XesBaseActivity> supertypeInjector,
      Provider<T> mPresenterProvider) {
    return new MvpActivity_MembersInjector<T>(supertypeInjector, mPresenterProvider);
  }
}
