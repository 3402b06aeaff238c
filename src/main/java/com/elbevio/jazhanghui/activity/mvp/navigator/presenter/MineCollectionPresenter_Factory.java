/*
 * Dagger factory for MineCollectionPresenter. Each get call builds a new presenter with an API
 * taken from the provider, then applies member injection to it before returning it. The create
 * method only wraps the two arguments.
 */
package com.elbevio.jazhanghui.activity.mvp.navigator.presenter;

import com.elbevio.jazhanghui.activity.common.http.api.API;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class MineCollectionPresenter_Factory implements Factory<MineCollectionPresenter> {
  private final MembersInjector<MineCollectionPresenter> membersInjector;

  private final Provider<API> APIProvider;

  public MineCollectionPresenter_Factory(
      MembersInjector<MineCollectionPresenter> membersInjector, Provider<API> APIProvider) {
    this.membersInjector = membersInjector;
    this.APIProvider = APIProvider;
  }

  @Override
  public MineCollectionPresenter get() {
    MineCollectionPresenter presenter = new MineCollectionPresenter(APIProvider.get());
    // Member injection runs after the constructor, so injected fields are not yet set while the
    // constructor runs.
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<MineCollectionPresenter> create(
      MembersInjector<MineCollectionPresenter> membersInjector, Provider<API> APIProvider) {
    return new MineCollectionPresenter_Factory(membersInjector, APIProvider);
  }
}
