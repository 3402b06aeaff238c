/*
 * Thin static wrappers that answer ROM, OS version, model and tablet questions by delegating to
 * XesSafeSystemUtils; none of them keeps state.
 */
package com.garrora.xol.base.business.utility;

import android.content.Context;

import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xol.base.business.OnlineApplication;

/**
 * 获取系统相关信息的接口
 */
public class DeviceOSUtils {

   // 判断是emui
   public static boolean isEmui() {
      return XesSafeSystemUtils.isEmui();
   }

   // 判断是miui
   public static boolean isMiui() {
      return XesSafeSystemUtils.isMiui();
   }

   // 获取当前的OS 版本
   public static String getOsVersion(Context context) {
      return XesSafeSystemUtils.xesAppOnlyVn(context, false);
   }

   // 获取设备机型
   public static String getDeviceType(Context context) {
      // The context argument is ignored: manufacturer and model come from
      // OnlineApplication.APPLICATION and are joined with a space, without the URI encoding or
      // caching done in getPhoneModel.
      return XesSafeSystemUtils.xesAppOnlySm(OnlineApplication.APPLICATION, false) + " " + XesSafeSystemUtils.xesAppOnlyDb(OnlineApplication.APPLICATION, false);
   }

   // 获取是否平板设备
   public static boolean isPad(Context context) {
      return XesSafeSystemUtils.isTablet(context);
   }

}
