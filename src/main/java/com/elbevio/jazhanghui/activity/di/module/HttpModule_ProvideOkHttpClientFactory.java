/*
 * Provider of OkHttpClient that pulls NetOptions from its provider and passes them to
 * HttpModule.provideOkHttpClient, rejecting a null client.
 */
package com.elbevio.jazhanghui.activity.di.module;

import com.garrora.xes.app.net.NetOptions;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class HttpModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final HttpModule module;

  private final Provider<NetOptions> optionsProvider;

  public HttpModule_ProvideOkHttpClientFactory(
      HttpModule module, Provider<NetOptions> optionsProvider) {
    this.module = module;
    this.optionsProvider = optionsProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() requests options again and calls the module again; nothing is cached in this
    // class, and the IllegalStateException the module may throw propagates unchanged.
    OkHttpClient client = module.provideOkHttpClient(optionsProvider.get());
    if (client == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return client;
  }

  public static Factory<OkHttpClient> create(
      HttpModule module, Provider<NetOptions> optionsProvider) {
    return new HttpModule_ProvideOkHttpClientFactory(module, optionsProvider);
  }
}
