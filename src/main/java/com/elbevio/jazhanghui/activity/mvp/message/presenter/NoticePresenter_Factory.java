/*
 * Dagger factory for NoticePresenter. Each get call constructs a new presenter with the API
 * supplied by the provider, then runs the members injector on it before returning it.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticePresenter_Factory implements Factory<NoticePresenter> {
  private final MembersInjector<NoticePresenter> membersInjector;

  private final Provider<API> APIProvider;

  public NoticePresenter_Factory(
      MembersInjector<NoticePresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public NoticePresenter get() {
    // The provider is asked once per get, so each presenter receives whatever API the provider
    // yields at that moment.
    NoticePresenter instance = new NoticePresenter(APIProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoticePresenter> create(
      MembersInjector<NoticePresenter> membersInjector, Provider<API> APIProvider) {
    return new NoticePresenter_Factory(membersInjector, APIProvider);
  }
}
