/*
 * Provider that asks AppModule for the Application on every get() and turns a null result into a
 * NullPointerException, so dependents never receive null; create(...) is a static shorthand for
 * the constructor.
 */
package com.elbevio.jazhanghui.activity.di.module;

import android.app.Application;

import dagger.internal.Factory;

public final class AppModule_ProvideApplicationContextFactory implements Factory<Application> {
  private final AppModule module;

  public AppModule_ProvideApplicationContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    Application application = module.provideApplicationContext();
    if (application == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return application;
  }

  public static Factory<Application> create(AppModule module) {
    return new AppModule_ProvideApplicationContextFactory(module);
  }
}
