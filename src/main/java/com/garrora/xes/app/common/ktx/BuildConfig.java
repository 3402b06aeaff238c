package com.garrora.xes.app.common.ktx;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.garrora.xes.app.common.ktx";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String API_HOST = "https://api.example";
  public static final String HOST_H5_RELEASE = "https://mobile.example";
  public static final String HOST_H5_RELEASE_TEST = "https://mobile-grayscale.example";
  public static final String HOST_H5_TEST = "https://mobile-beta.example";
  public static final String HOST_RELEASE = "https://api.example";
  public static final String HOST_RELEASE_TEST = "https://grayscale-api.example";
  public static final String HOST_TEST = "https://gamma-api.example";
  public static final String LIBRARY_PACKAGE_NAME = "com.garrora.xes.app.common.ktx";
}
