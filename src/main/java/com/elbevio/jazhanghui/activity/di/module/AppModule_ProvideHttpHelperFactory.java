/*
 * Provider of API that first obtains a RetrofitAPI from its own provider and hands it to
 * AppModule.provideHttpHelper, rejecting a null result.
 */
package com.elbevio.jazhanghui.activity.di.module;

import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.common.http.api.RetrofitAPI;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppModule_ProvideHttpHelperFactory implements Factory<API> {
  private final AppModule module;

  private final Provider<RetrofitAPI> retrofitAPIProvider;

  public AppModule_ProvideHttpHelperFactory(
      AppModule module, Provider<RetrofitAPI> retrofitAPIProvider) {
    this.module = module;
    this.retrofitAPIProvider = retrofitAPIProvider;
  }

  @Override
  public API get() {
    // The RetrofitAPI is requested on every get(), so any failure in building it surfaces before
    // provideHttpHelper runs; nothing is cached in this class.
    API api = module.provideHttpHelper(retrofitAPIProvider.get());
    if (api == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return api;
  }

  public static Factory<API> create(AppModule module, Provider<RetrofitAPI> retrofitAPIProvider) {
    return new AppModule_ProvideHttpHelperFactory(module, retrofitAPIProvider);
  }
}
