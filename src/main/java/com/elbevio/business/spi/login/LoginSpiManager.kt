/*
 * Single entry point to login providers and listeners found by ServiceLoader. It asks ILoginComm
 * implementations whether the user is a guest and passes login and other events on to every
 * ILoginMonitor. Each loader is created once, on first use, by its synchronized getter and reused
 * afterwards. Exceptions from a provider are printed and swallowed, so they never reach callers.
 */
package com.elbevio.business.spi.login

import java.util.ServiceLoader

class LoginSpiManager private constructor() {

    companion object {
        /**
         * The renamed getter avoids a JVM signature clash with getInstance below, which gives Java
         * callers a static accessor.
         */
        @get:JvmName("instanceValue")
        val instance: LoginSpiManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            LoginSpiManager()
        }

        @JvmStatic
        fun getInstance(): LoginSpiManager = instance
    }

    private var loginCommServiceLoader: ServiceLoader<ILoginComm?>? = null
    private var loginMonitorServiceLoader: ServiceLoader<ILoginMonitor?>? = null

    val isGuest: Boolean
        /**
         * The renamed getter keeps this property from clashing on the JVM with the isGuest()
         * function.
         */
        @JvmName("isGuestValue") get() = isGuest()

    fun isGuest(): Boolean {
        try {
            getCommServiceLoader().takeIf { it != null }?.let {
                // the first available implementation decides
                for (spi in it) {
                    if (spi != null) {
                        return spi.isGuest()
                    }
                }
            }
            // With no loader or no non-null provider the user counts as a guest, and the same
            // result follows when a provider throws.
            return true
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return true
    }

    fun notifyOtherOpe(type: ILoginMonitor.OpeType, vararg params: Any?) {
        try {
            getMonitorServiceLoader()?.let {
                for (spi in it) {
                    spi?.onOtherOpe(type, *params)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyLogin() {
        try {
            getMonitorServiceLoader()?.let {
                for (spi in it) {
                    spi?.onLogin()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun notifyLogout() {
    }

    @Synchronized
    private fun getMonitorServiceLoader(): ServiceLoader<ILoginMonitor?>? {
        if (loginMonitorServiceLoader == null) {
            loginMonitorServiceLoader = ServiceLoader.load(ILoginMonitor::class.java)
        }
        return loginMonitorServiceLoader
    }

    @Synchronized
    private fun getCommServiceLoader(): ServiceLoader<ILoginComm?>? {
        if (loginCommServiceLoader == null) {
            loginCommServiceLoader = ServiceLoader.load(ILoginComm::class.java)
        }
        return loginCommServiceLoader
    }

}
