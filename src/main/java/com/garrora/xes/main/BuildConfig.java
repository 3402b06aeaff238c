package com.garrora.xes.main;

/**
 * 注意，这个类是automatically generated 自动生成的，不用修改
 */
public final class BuildConfig {

  // 是否开启debug模式
  public static final boolean DEBUG = false;
  public static final int MODE = 3;
  public static final Boolean CMD_MODE = true;
  public static final boolean TRACKER_SDK = false;
  public static final Boolean SensorsDebug =  CMD_MODE;
  public static final Boolean TRACK_VISUALIZED = false;
  public static final boolean INIT_COMPONENT = true;

  public static final boolean SLIM_APK = true;

  public static final String APPLICATION_ID = "com.elbevio.jazhanghui.activity";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1080400;
  public static final String VERSION_NAME = "7.104.0";
  public static final String APP_BUILD_TIME = "202609081018";

  public static final String CURRENT_BRANCH = "";

  public static final String PY_IM_VERSION = "1.1.3.24";
  public static final String VISAPAY_MODE = "00";

  /*api域名*/
  public static final String HOST_TEST = "https://api-test.example";
  public static final String HOST_RELEASE_TEST = "https://api-staging.example";
  public static final String HOST_RELEASE = "https://api.example";

  /*直播域名*/
  public static final String HOST_LIVE_DEV = "https://live-dev.example";
  public static final String HOST_LIVE_BETA = "https://live-test.example";
  public static final String HOST_LIVE_RELEASE_TEST = "https://live-staging.example";
  public static final String HOST_LIVE_RELEASE = "https://live.example";

  /*h5域名*/
  public static final String HOST_H5_TEST = "https://h5-test.example";
  public static final String HOST_H5_RELEASE_TEST = "https://h5-staging.example";
  public static final String HOST_H5_RELEASE = "https://h5.example";

  public static final String API_HOST = HOST_RELEASE;
  public static final String API_LIVE_HOST = HOST_LIVE_RELEASE;
  public static final String API_H5_HOST = HOST_H5_RELEASE;
}
