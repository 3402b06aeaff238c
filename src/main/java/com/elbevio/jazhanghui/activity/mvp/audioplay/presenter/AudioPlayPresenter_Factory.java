/*
 * Builds AudioPlayPresenter instances for dependency injection. get creates a fresh presenter with
 * its no-argument constructor and then has the supplied MembersInjector fill its injected fields
 * before returning it, so each get call yields a new presenter.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;

public final class AudioPlayPresenter_Factory implements Factory<AudioPlayPresenter> {
  private final MembersInjector<AudioPlayPresenter> membersInjector;

  public AudioPlayPresenter_Factory(MembersInjector<AudioPlayPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AudioPlayPresenter get() {
    AudioPlayPresenter presenter = new AudioPlayPresenter();
    membersInjector.injectMembers(presenter);
    return presenter;
  }

  public static Factory<AudioPlayPresenter> create(
      MembersInjector<AudioPlayPresenter> membersInjector) {
    return new AudioPlayPresenter_Factory(membersInjector);
  }
}
