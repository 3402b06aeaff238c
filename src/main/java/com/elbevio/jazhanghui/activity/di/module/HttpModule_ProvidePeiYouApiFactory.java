/*
 * Provider of PeiYouApis that takes a Retrofit from its provider and lets HttpModule create the
 * interface implementation from it, rejecting null.
 */
package com.elbevio.jazhanghui.activity.di.module;

import com.elbevio.jazhanghui.activity.common.http.api.PeiYouApis;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HttpModule_ProvidePeiYouApiFactory implements Factory<PeiYouApis> {
  private final HttpModule module;

  private final Provider<Retrofit> retrofitProvider;

  public HttpModule_ProvidePeiYouApiFactory(
      HttpModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PeiYouApis get() {
    // The Retrofit is requested first, so a failure building the client or Retrofit surfaces here
    // before providePeiYouApi is called; nothing is cached in this class.
    PeiYouApis apis = module.providePeiYouApi(retrofitProvider.get());
    if (apis == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return apis;
  }

  public static Factory<PeiYouApis> create(HttpModule module, Provider<Retrofit> retrofitProvider) {
    return new HttpModule_ProvidePeiYouApiFactory(module, retrofitProvider);
  }
}
