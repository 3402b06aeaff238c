package com.garrora.xes.plugin.zhikang;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.garrora.xes.plugin.zhikang";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 40;
  public static final String VERSION_NAME = "7.34.1";
  // Fields from build type: release
  public static final String HOST_BETA = "https://beta-api.example";
  public static final String HOST_RELEASE = "https://api.example";
  public static final String CLIENT_ID = "YOUR_CLIENT_ID";
  public static final String APP_VERSION = "7.34.1";
  public static final String LIBRARY_PACKAGE_NAME = "com.garrora.xes.plugin.zhikang";
}
