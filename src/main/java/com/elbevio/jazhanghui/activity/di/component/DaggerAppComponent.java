package com.elbevio.jazhanghui.activity.di.component;

import android.app.Application;

import com.elbevio.jazhanghui.activity.common.http.api.API;
import com.elbevio.jazhanghui.activity.common.http.api.PeiYouApis;
import com.elbevio.jazhanghui.activity.common.http.api.RetrofitAPI;
import com.elbevio.jazhanghui.activity.common.http.api.RetrofitAPI_Factory;
import com.elbevio.jazhanghui.activity.di.module.AppModule;
import com.elbevio.jazhanghui.activity.di.module.AppModule_ProvideApplicationContextFactory;
import com.elbevio.jazhanghui.activity.di.module.AppModule_ProvideHttpHelperFactory;
import com.elbevio.jazhanghui.activity.di.module.HttpModule;
import com.elbevio.jazhanghui.activity.di.module.HttpModule_ProvideNetOptionsFactory;
import com.elbevio.jazhanghui.activity.di.module.HttpModule_ProvideOkHttpClientFactory;
import com.elbevio.jazhanghui.activity.di.module.HttpModule_ProvidePeiYouApiFactory;
import com.elbevio.jazhanghui.activity.di.module.HttpModule_ProvideRetrofitFactory;
import com.garrora.xes.app.net.NetOptions;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The AppComponent graph, as Dagger builds it from AppModule and HttpModule: every @Singleton is
 * made once, on first use, and shared.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Application> provideApplicationContextProvider;
  private Provider<NetOptions> provideNetOptionsProvider;
  private Provider<OkHttpClient> provideOkHttpClientProvider;
  private Provider<Retrofit> provideRetrofitProvider;
  private Provider<PeiYouApis> providePeiYouApiProvider;
  private Provider<RetrofitAPI> retrofitAPIProvider;
  private Provider<API> provideHttpHelperProvider;

  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider = ScopedProvider.create(
        AppModule_ProvideApplicationContextFactory.create(builder.appModule));
    this.provideNetOptionsProvider = ScopedProvider.create(
        HttpModule_ProvideNetOptionsFactory.create(builder.httpModule));
    this.provideOkHttpClientProvider = ScopedProvider.create(
        HttpModule_ProvideOkHttpClientFactory.create(builder.httpModule, provideNetOptionsProvider));
    this.provideRetrofitProvider = ScopedProvider.create(
        HttpModule_ProvideRetrofitFactory.create(builder.httpModule, provideOkHttpClientProvider));
    this.providePeiYouApiProvider = ScopedProvider.create(
        HttpModule_ProvidePeiYouApiFactory.create(builder.httpModule, provideRetrofitProvider));
    this.retrofitAPIProvider = RetrofitAPI_Factory.create(providePeiYouApiProvider);
    this.provideHttpHelperProvider = ScopedProvider.create(
        AppModule_ProvideHttpHelperFactory.create(builder.appModule, retrofitAPIProvider));
  }

  @Override
  public Application getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public API retrofitHelper() {
    return provideHttpHelperProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return provideOkHttpClientProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;
    private HttpModule httpModule;

    private Builder() {
    }

    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      if (httpModule == null) {
        this.httpModule = new HttpModule();
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder httpModule(HttpModule httpModule) {
      if (httpModule == null) {
        throw new NullPointerException("httpModule");
      }
      this.httpModule = httpModule;
      return this;
    }
  }
}
