/*
 * Dagger factory for ReportDataPresenter. Each get call builds a fresh presenter from the
 * provider's API, runs member injection on it and returns it. The create method just builds the
 * factory from the injector and provider.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportDataPresenter_Factory implements Factory<ReportDataPresenter> {
  private final MembersInjector<ReportDataPresenter> membersInjector;

  private final Provider<API> APIProvider;

  public ReportDataPresenter_Factory(
      MembersInjector<ReportDataPresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public ReportDataPresenter get() {
    ReportDataPresenter presenter = new ReportDataPresenter(APIProvider.get());
    // Member injection must follow construction, since it needs an existing instance.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<ReportDataPresenter> create(
      MembersInjector<ReportDataPresenter> membersInjector, Provider<API> APIProvider) {
    return new ReportDataPresenter_Factory(membersInjector, APIProvider);
  }
}
