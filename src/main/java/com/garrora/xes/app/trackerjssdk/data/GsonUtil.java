package com.garrora.xes.app.trackerjssdk.data;

/**
 * The web tracker's name for the app's shared Gson (gson()).
 */
public class GsonUtil extends com.garrora.xes.app.common.utils.GsonUtil {
}
