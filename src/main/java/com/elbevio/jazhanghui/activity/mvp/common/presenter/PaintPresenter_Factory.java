/*
 * Supplies PaintPresenter instances for Dagger: each get() builds a fresh presenter from the
 * provider's API, then hands it to the members injector before returning it.
 */
package com.elbevio.jazhanghui.activity.mvp.common.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaintPresenter_Factory implements Factory<PaintPresenter> {
  private final MembersInjector<PaintPresenter> membersInjector;
  private final Provider<API> APIProvider;

  public PaintPresenter_Factory(
      MembersInjector<PaintPresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public PaintPresenter get() {
    PaintPresenter instance = new PaintPresenter(APIProvider.get());
    // Members injection must follow the constructor call, since it fills fields on an instance
    // that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that wraps both arguments in a new factory.
   */
  public static Factory<PaintPresenter> create(
      MembersInjector<PaintPresenter> membersInjector, Provider<API> APIProvider) {
    return new PaintPresenter_Factory(membersInjector, APIProvider);
  }
}
