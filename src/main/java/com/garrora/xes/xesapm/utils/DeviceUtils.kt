/*
 * Reads facts about the device. Root is guessed from su binaries at two fixed paths, and tablet
 * status comes from the screen size class. Permissions are checked through checkSelfPermission or
 * PackageManager depending on the API level. The carrier label comes from the SIM operator code,
 * which hasSim also uses to detect a SIM. getMinOne and getSystemPropertyByReflect are private
 * string helpers.
 */
package com.garrora.xes.xesapm.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.telephony.TelephonyManager
import android.text.TextUtils
import java.io.File

object DeviceUtils {
    fun isRoot(): Boolean {
        var isRoot = false
        // Any exception while probing, such as a SecurityException, is reported as not rooted.
        try {
            if (File("/system/bin/su").exists() || File("/system/xbin/su").exists()) {
                isRoot = true
            }
        } catch (e: Exception) {
            isRoot = false
        }
        return isRoot
    }

    // 屏幕尺寸达到 large 及以上视为 pad
    fun isPad(context: Context): Boolean {
        // The mask keeps only the size bits, and xlarge compares above large, so both count.
        return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE
    }


    /**
     * Returns the lexicographically smaller non-empty string: ("abd", "abc") gives "abc", (null,
     * "x") gives "x", and two empty inputs give an empty string.
     */
    private fun getMinOne(s1: String?,s2:String?): String? {
        val empty1 = TextUtils.isEmpty(s1)
        val empty2 = TextUtils.isEmpty(s2)
        if (empty1 && empty2){
            return ""
        }

        if (!empty1 && !empty2){
            return if (s1!!.compareTo(s2!!) <= 0){
                s1
            }else{
                s2
            }
        }

        return if (empty1){
            s2
        }else{
            s1
        }
    }

    private fun getSystemPropertyByReflect(key: String): String {
        try {
            // SystemProperties is a hidden platform class, so its static get is reached by
            // reflection; any failure yields an empty string.
            val clazz = Class.forName("android.os.SystemProperties")
            val getMethod = clazz.getMethod("get",String::class.java, String::class.java)
            return getMethod.invoke(clazz,key, "") as String
        } catch (e: Exception) {
        }

        return ""
    }

    fun checkPermission(context: Context, permission: String?): Boolean {
        val SDK_INT = Build.VERSION.SDK_INT
        if (SDK_INT >= Build.VERSION_CODES.M) {
            try {
                // On API 23 and later checkSelfPermission is invoked reflectively, and if that
                // throws the result is false.
                val cls = Class.forName("android.content.Context")
                val mPermissionMethod = cls.getMethod("checkSelfPermission", String::class.java)
                val checkResult = mPermissionMethod.invoke(context, permission) as Int
                return checkResult == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
            }
        } else {
            val pm = context.packageManager
            // The non-null assertion means a null permission throws on this branch.
            if (pm.checkPermission(permission!!, context.packageName) == PackageManager.PERMISSION_GRANTED) {
                return true
            }
        }
        return false
    }

    fun getOperator(context: Context): String {
        var operator = "unknown"
        if (!hasSim(context)) {
            return operator
        }
        val telephonyManager = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        //获取运营商信息
        val code = telephonyManager.simOperator
        // Codes outside these three groups keep the "unknown" label.
        if (code == "46001" || code == "46006" || code == "46009") {
            //中国联通
            operator = "中国联通"
        } else if (code == "46000" || code == "46002" || code == "46004" || code == "46007") {
            //中国移动
            operator = "中国移动"
        } else if (code == "46003" || code == "46005" || code == "46011") {
            //中国电信
            operator = "中国电信"
        }
        return operator
    }

    private fun hasSim(context: Context): Boolean {
        val telephonyManager = context
            .getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        // An empty operator code is treated as no SIM.
        return !TextUtils.isEmpty(telephonyManager.simOperator)
    }
}
