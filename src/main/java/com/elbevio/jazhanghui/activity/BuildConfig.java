package com.elbevio.jazhanghui.activity;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "com.elbevio.jazhanghui.activity";
  public static final String LIBRARY_PACKAGE_NAME = "com.elbevio.jazhanghui.activity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String HOST_RELEASE = "https://api.service.example";
  public static final String HOST_TEST = "https://gamma-api.service.example";
  public static final String HOST_RELEASE_TEST = "https://grayscale-api.service.example";
  public static final String HOST_H5_RELEASE = "https://mobile.service.example";
  public static final String HOST_H5_RELEASE_TEST = "https://mobile-grayscale.service.example";
  public static final String HOST_H5_TEST = "https://mobile-beta.service.example";
  public static final String HOST_LIVE_RELEASE = "https://broadcast.service.example";
  public static final String HOST_LIVE_RELEASE_TEST = "https://broadcast-release.service.example";
  public static final String HOST_LIVE_BETA = "https://broadcast-beta.service.example";
  public static final String HOST_LIVE_DEV = "https://broadcast-dev.service.example";
  public static final String APP_BUILD_TIME = "202608251740";
  public static final String CURRENT_BRANCH = "release/260825";
}
