/*
 * Dagger factory that builds a NoticeDialogPresenter by constructor injection with an API from its
 * provider, then lets the members injector fill any injected fields. Each get call returns a new
 * presenter, and create wraps both dependencies in a factory.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NoticeDialogPresenter_Factory implements Factory<NoticeDialogPresenter> {
  private final MembersInjector<NoticeDialogPresenter> membersInjector;

  private final Provider<API> APIProvider;

  public NoticeDialogPresenter_Factory(
      MembersInjector<NoticeDialogPresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public NoticeDialogPresenter get() {
    NoticeDialogPresenter instance = new NoticeDialogPresenter(APIProvider.get());
    // Runs after construction, so field injection works on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<NoticeDialogPresenter> create(
      MembersInjector<NoticeDialogPresenter> membersInjector, Provider<API> APIProvider) {
    return new NoticeDialogPresenter_Factory(membersInjector, APIProvider);
  }
}
