/*
 * Dagger factory for ReplyMePresenter that builds a new presenter on every get. It passes the
 * provider's API to the constructor, then lets the members injector fill any injected fields;
 * create is a static shorthand for the constructor.
 */
package com.elbevio.jazhanghui.activity.mvp.message.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplyMePresenter_Factory implements Factory<ReplyMePresenter> {
  private final MembersInjector<ReplyMePresenter> membersInjector;

  private final Provider<API> APIProvider;

  public ReplyMePresenter_Factory(
      MembersInjector<ReplyMePresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public ReplyMePresenter get() {
    ReplyMePresenter instance = new ReplyMePresenter(APIProvider.get());
    // Injection follows construction, so it works on a fully built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReplyMePresenter> create(
      MembersInjector<ReplyMePresenter> membersInjector, Provider<API> APIProvider) {
    return new ReplyMePresenter_Factory(membersInjector, APIProvider);
  }
}
