/*
 * Enum singleton factory; each get call constructs a fresh ImplPreferencesHelper rather than
 * returning getInstance's shared one.
 */
package com.elbevio.jazhanghui.activity.common.prefs;

import dagger.internal.Factory;

public enum ImplPreferencesHelper_Factory implements Factory<ImplPreferencesHelper> {
  INSTANCE; // 定义单例

  @Override
  public ImplPreferencesHelper get() {
    return new ImplPreferencesHelper();
  }

  public static Factory<ImplPreferencesHelper> create() {
    return INSTANCE;
  }
}
