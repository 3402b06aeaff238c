/*
 * Supplies one shared manager whose getApi builds the CalendarApis Retrofit client on first use
 * and returns that cached client on later calls.
 */
package com.elbevio.business.calendar.net

import com.elbevio.business.net.NetManager

class CalendarNetManager private constructor() : NetManager() {
    private var api: CalendarApis? = null
    override fun getApi(): CalendarApis {
        return if (api != null) {
            api!!
        } else {
            api = retrofit.create(CalendarApis::class.java)
            api!!
        }
    }

    companion object {
        /**
         * Synchronized lazy initialization creates the instance once, even if threads call
         * getInstance at the same time.
         */
        private val sInstance: CalendarNetManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            CalendarNetManager()
        }

        @JvmStatic
        fun getInstance(): CalendarNetManager = sInstance
    }
}
