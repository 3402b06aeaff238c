package com.evrirex.jiuzhang.utils

import android.content.Context
import android.content.res.Configuration
import android.os.Build
import com.evrirex.jiuzhang.modules.SdkConfigManager

/**
 * Decides whether the pages take their pad (landscape) layout on this device.
 */
class JzPadAdapterUtils {
    companion object {

        /**
         * Large and xlarge screens count as tablets.
         */
        @JvmStatic
        fun isTablet(context: Context): Boolean {
            return (context.resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) >=
                    Configuration.SCREENLAYOUT_SIZE_LARGE
        }

        /**
         * The server's screenAdapter lists win: a model in portDevicesList keeps the phone layout, one in
         * landDevicesList takes the pad layout. Any other device takes the pad layout when it is a tablet.
         */
        @JvmStatic
        fun isPageSupportPad(context: Context): Boolean {
            val adapter = SdkConfigManager.getInstance().qaSdkConfig?.screenAdapter
            val model = Build.MODEL
            if (adapter?.portDevicesList?.contains(model) == true) return false
            if (adapter?.landDevicesList?.contains(model) == true) return true
            return isTablet(context)
        }
    }
}
