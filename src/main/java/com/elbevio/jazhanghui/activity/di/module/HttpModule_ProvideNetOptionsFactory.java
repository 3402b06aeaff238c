/*
 * Provider that calls HttpModule.provideNetOptions on each get() and throws NullPointerException
 * instead of returning null; nothing is cached in this class.
 */
package com.elbevio.jazhanghui.activity.di.module;

import com.garrora.xes.app.net.NetOptions;

import dagger.internal.Factory;

public final class HttpModule_ProvideNetOptionsFactory implements Factory<NetOptions> {
  private final HttpModule module;

  public HttpModule_ProvideNetOptionsFactory(HttpModule module) {
    this.module = module;
  }

  @Override
  public NetOptions get() {
    NetOptions options = module.provideNetOptions();
    if (options == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return options;
  }

  public static Factory<NetOptions> create(HttpModule module) {
    return new HttpModule_ProvideNetOptionsFactory(module);
  }
}
