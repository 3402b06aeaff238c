package com.elbevio.jazhanghui.activity.di.module;

import android.app.Activity;

import dagger.internal.Factory;

/**
 * Each get() asks the fragment for its activity again; a fragment not attached to an activity
 * throws NullPointerException instead of injecting null.
 */
public final class FragmentModule_ProvideActivityFactory implements Factory<Activity> {
  private final FragmentModule module;

  public FragmentModule_ProvideActivityFactory(FragmentModule module) {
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

  public static Factory<Activity> create(FragmentModule module) {
    return new FragmentModule_ProvideActivityFactory(module);
  }
}
