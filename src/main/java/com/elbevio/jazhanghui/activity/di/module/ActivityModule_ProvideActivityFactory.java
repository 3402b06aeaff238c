package com.elbevio.jazhanghui.activity.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Each get() calls provideActivity again; a null activity throws NullPointerException instead of
 * being injected.
 */
public final class ActivityModule_ProvideActivityFactory implements Factory<Activity> {
  private final ActivityModule module;

  public ActivityModule_ProvideActivityFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    Activity activity = module.provideActivity();
    if (activity == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return activity;
  }

  public static Factory<Activity> create(ActivityModule module) {
    return new ActivityModule_ProvideActivityFactory(module);
  }
}
