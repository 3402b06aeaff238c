package com.garrora.xes.plugin.classgroup;

public final class BuildConfig {
  public static final String API_HOST = "https://api.example";
  @Deprecated
  public static final String APPLICATION_ID = "com.garrora.xes.plugin.classgroup";
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.garrora.xes.plugin.classgroup";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final Boolean SensorsDebug = true;
}
