/*
 * Answers device questions for the app: whether the screen counts as a tablet, the device id and
 * serial number, whether a package is installed, whether the model is TALIH-BK1, and a display
 * name. The id, the serial and the package check are cached in the object's private fields after
 * lookup, so later calls skip the system queries. These caches last for the process and are never
 * cleared.
 */
package com.garrora.xes.app.common.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import com.garrora.user.device.openapi.TalDeviceSdk
import com.garrora.user.fusion.util.TalAccLoggerFactory
import com.garrora.znxx.device_info.XPadDeviceInfoManager
import kotlin.math.pow
import kotlin.math.sqrt

/**
 * description ： 设备工具类
 */
object DeviceUtil {
    //设备id
    private var deviceId: String = ""

    /**
     * 判断是否是平板
     */
    fun isPadBySize(context: Context): Boolean {
        // A size class of large or above counts as a tablet at once, without measuring the
        // display.
        if (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            return true
        }
        val wm: WindowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val display: Display = wm.defaultDisplay
        val dm = DisplayMetrics()
        display.getMetrics(dm)
        // Physical size is pixels divided by dots per inch on each axis, and the diagonal follows
        // Pythagoras. For example, 1200/200=6 and 1920/240=8 give a 10-inch diagonal, which passes
        // the 7-inch threshold.
        val x = dm.widthPixels.toDouble() / dm.xdpi
        val y = dm.heightPixels.toDouble() / dm.ydpi
        val screenInches = sqrt(x.pow(2.0) + y.pow(2.0))
        return screenInches >= 7.0
    }

    /**
     * 获取设备id
     */
    @kotlin.jvm.JvmStatic
    fun getDeviceId(context: Context): String? {
        // Only a non-blank id is cached, so a blank lookup result is retried on the next call.
        if (deviceId.isNotBlank()) return deviceId
        val dv = XesSafeSystemUtils.xesAppOnlyDv(context, false)
        if (dv.isNullOrBlank()) return ""
        deviceId = dv
        return dv
    }

    /**
     *
     * 获取SN
     */
    private var deviceSN: String? = null

    @kotlin.jvm.JvmStatic
    fun getDeviceSN(context: Context): String {
        // Any cached value ends the lookup, even an empty string, so a failed lookup is not
        // retried.
        deviceSN?.let { return it }
        var sndata: String? = ""
        try {
            // The settings key is tried first, and the device-info manager is the fallback when it
            // yields nothing. Any exception is only printed and leaves sndata as it was.
            sndata = Settings.Global.getString(context.contentResolver, "ro.serialnum")
            if (sndata.isNullOrBlank()) {
                sndata = XPadDeviceInfoManager.getSn()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val result = if (sndata.isNullOrBlank()) "" else sndata
        deviceSN = result
        return result
    }

    //判断是否是培优平板
    private var isPeiyouXpadDevice: Boolean? = null

    @kotlin.jvm.JvmStatic
    fun isPeiyouXPad(context: Context): Boolean {
        isPeiyouXpadDevice?.let { return it }
        // Whether this package is present is what marks the device; the answer is cached and
        // logged once.
        val isIntalledPeiyou = isAppInstalled(context, "com.garrora.xes_pad_common")
        isPeiyouXpadDevice = isIntalledPeiyou
        LogUtil.i("DeviceUtil", "isPeiyouXPad=$isIntalledPeiyou")
        return isIntalledPeiyou
    }

    /**
     * 判断是否是培优学练机
     */
    @kotlin.jvm.JvmStatic
    fun isPeiyouXueLianJi(context: Context): Boolean {
        // Requires both the package check and the exact model string, while isXueLianJi checks the
        // model alone.
        return isPeiyouXPad(context) == true && "TALIH-BK1" == Build.MODEL
    }

    @kotlin.jvm.JvmStatic
    fun isXueLianJi(context: Context): Boolean {
        return "TALIH-BK1" == Build.MODEL
    }

    /**
     * 判断对应包名的app是否安装
     */
    @kotlin.jvm.JvmStatic
    fun isAppInstalled(context: Context, packageName: String): Boolean {
        return try {
            // getPackageInfo throws NameNotFoundException for an absent package, so reaching the
            // next line means the package is installed.
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    /**
     * 获取设备名称
     */
    @kotlin.jvm.JvmStatic
    fun getDeviceName(): String {
        return try {
            val manufacturer = Build.MANUFACTURER ?: ""
            val deviceInfoHelper = TalDeviceSdk.getInstance().deviceInfoHelper
            val model = deviceInfoHelper.model ?: ""
            // Avoids repeating the maker name when the model already starts with it. Trimming
            // drops characters at or below ' ' at both ends. Maker "Acme" with model "Acme X1"
            // gives "Acme X1", and with model "X1" also gives "Acme X1". A blank maker makes every
            // model match.
            if (model.startsWith(manufacturer)) model.trim { it <= ' ' } else (manufacturer + " " + model).trim { it <= ' ' }
        } catch (e: Exception) {
            TalAccLoggerFactory.getLogger("TalFusion").e(e)
            ""
        }
    }
}
