/*
 * Dependency-injection factory for the web screen presenter. Each get call builds a new
 * AppWebviewPresenter from the current API and view providers, then runs the members injector on
 * it before returning. Constructor injection therefore always happens before field or method
 * injection.
 */
package com.elbevio.jazhanghui.activity.mvp.web.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppWebviewPresenter_Factory implements Factory<AppWebviewPresenter> {
  private final MembersInjector<AppWebviewPresenter> membersInjector;

  private final Provider<API> apiProvider;

  private final Provider<AppWebviewContract.View> viewProvider;

  public AppWebviewPresenter_Factory(MembersInjector<AppWebviewPresenter> membersInjector,
      Provider<API> apiProvider, Provider<AppWebviewContract.View> viewProvider) {
    this.membersInjector = membersInjector;
    this.apiProvider = apiProvider;
    this.viewProvider = viewProvider;
  }

  @Override
  public AppWebviewPresenter get() {
    AppWebviewPresenter instance =
        new AppWebviewPresenter(apiProvider.get(), viewProvider.get());
    // Runs after construction, so injected members can count on api and mView already being set.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AppWebviewPresenter> create(
      MembersInjector<AppWebviewPresenter> membersInjector, Provider<API> apiProvider,
      Provider<AppWebviewContract.View> viewProvider) {
    return new AppWebviewPresenter_Factory(membersInjector, apiProvider, viewProvider);
  }
}
