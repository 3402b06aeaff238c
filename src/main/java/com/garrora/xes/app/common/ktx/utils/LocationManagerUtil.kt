/*
 * Wraps the Android location service behind one lazily created shared instance. The companion asks
 * for coarse and fine location permission with localized texts, and the instance either reports
 * the location setup or returns a cached fix while asking for a fresh one. getLocation checks
 * permission, picks a provider, and reads the last known fix from that provider or from any other
 * enabled provider. It stores that fix in preferences and registers a listener, which passes a
 * fresh update to the stored callback, saves it and unregisters itself. The LocationManager, the
 * current listener and the callback are fields of the instance that getInstance shares.
 */
package com.garrora.xes.app.common.ktx.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Criteria
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle

import androidx.core.app.ActivityCompat

import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.permission.PermissionBean
import com.garrora.xes.app.permission.XesPermission
import com.garrora.xes.app.permission.XesPermissionDeniedCallback
import com.garrora.xes.app.permission.XesPermissionGrantedCallback

import kotlin.LazyThreadSafetyMode

/**
 * 定位工具类
 */
class LocationManagerUtil {

    companion object{
        /**
         * 懒汉式单例模式,lazy是SynchronizedLazyImpl，同步的懒加载
         */
        private val lazyInstance:LocationManagerUtil by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            // Runs at most once, on the first getInstance call; SYNCHRONIZED makes concurrent
            // first callers wait for the same instance.
            LocationManagerUtil()
        }

        fun getInstance() = lazyInstance

        /**
         * 请求定位权限
         *
         * @param grantedCallback 权限授予的回调
         * @param deniedCallback 权限被拒的回调
         * @param isShowDeniedToast 权限被拒时是否显示toast提示
         * @param isGoSetting 是否提示跳转设置
         */
        @JvmOverloads
        fun requestLocation(activity: Activity, grantedCallback: XesPermissionGrantedCallback? = null, deniedCallback: XesPermissionDeniedCallback? = null, isShowDeniedToast:Boolean = true, isGoSetting:Boolean = true, goToSetCode :Int = 0){

            // Both permissions go into one bean so they are asked for as one group; checkConfig
            // and getLocation accept either one being granted.
            val groupPermission = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, //ACCESS_COARSE_LOCATION 粗略的位置
                    Manifest.permission.ACCESS_FINE_LOCATION //ACCESS_FINE_LOCATION 准确的位置
            )
            val title = activity.resources.getString(R.string.permission_access_fine_location)
            val forApply = activity.resources.getString(R.string.permission_to_apply_for)
            // forApply is a format string whose placeholder receives the same permission name that
            // is used as the title.
            val description = String.format(forApply, activity.resources.getString(R.string.permission_access_fine_location))
            val descriptionIntro = activity.resources.getString(R.string.permission_location_intro)
            val permissionBean = PermissionBean(groupPermission, title, description, descriptionIntro)
            XesPermission.requestPermission(activity, permissionBean, grantedCallback, deniedCallback,isShowDeniedToast,isGoSetting,goToSetCode, false)
        }
    }

    /**
     * Created once from the application context by getLocationManager and reused after that; it
     * stays null until a call passes a non-null context.
     */
    private var locationManager: LocationManager? = null
    /**
     * The one listener this instance registers; each getLocation call removes it under
     * listenerLock before replacing it.
     */
    private var listener : XesLocationListener? = null
    /**
     * Overwritten by every getLocation call that passes the permission check, even one that later
     * returns null for lack of a manager or provider, so fresh updates reach the latest caller's
     * callback.
     */
    private var locateCallback: XesLocateCallback? = null
    private val listenerLock = Any()

    /**
     * Outcome of checkConfig; type gives each case a fixed integer code from 0 to 3.
     */
    enum class Status(val type: Int) {
        SUCCESS(0), ERROR_PERMISSION(1), ERROR_NO_PROVIDER(2), ERROR_NULL(3)
    }

    /**
     * Synchronized so two first callers cannot both create the manager. A null context leaves the
     * field null and returns null, and a later call with a context fills it.
     */
    @Synchronized
    private fun getLocationManager(context: Context?): LocationManager? {
        if(locationManager == null) {
            locationManager = context?.applicationContext?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager
        }
        return locationManager
    }

    /**
     * Returns a status with a readable log. Example: with fine permission granted, best provider
     * gps, and gps and network enabled, the text is "best provider is gps ." then a newline,
     * "enable providers: gps network" and a final newline, and the status is SUCCESS.
     */
    fun checkConfig(context: Context): Pair<Status, String> {
        val details = StringBuilder()
        // Fails only when both fine and coarse are denied; either one alone is enough.
        if (ActivityCompat.checkSelfPermission(context.applicationContext, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context.applicationContext,
                Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED) {

            details.append("permission denied.")
            return Pair(Status.ERROR_PERMISSION, details.toString())
        }
        getLocationManager(context)?.let { lm ->
            val criteria = createCriteria()
            // Passing true limits the choice to enabled providers; a null result adds no text, and
            // the status depends only on getProviders.
            val bestProvider = lm.getBestProvider(criteria, true)
            bestProvider?.let { details.append("best provider is $bestProvider .") }

            lm.getProviders(true).run {
                val hasEnableProvider = isNotEmpty()
                if (hasEnableProvider) {
                    details.append("\n")
                    details.append("enable providers:")
                    forEach {
                        details.append(" $it")
                    }
                } else {
                    details.append("\n")
                    details.append("enable provider list is null.")
                }
                details.append("\n")
                // This return leaves checkConfig from inside run and let, so the elvis branch runs
                // only when no LocationManager could be obtained.
                return Pair(if (hasEnableProvider) Status.SUCCESS else Status.ERROR_NO_PROVIDER, details.toString())
            }
        } ?: return Pair(Status.ERROR_NULL, details.toString())
    }

    /**
     * Returns the cached fix at once and arranges separately for a fresh fix. Null comes back for
     * a null context, missing permission, no manager, no enabled best provider, or no cached fix
     * on any enabled provider; only the last case still registers for updates.
     */
    fun getLocation(context: Context?, locateCallback: XesLocateCallback?): Location? {
        if (context == null) return null
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager
            .PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager
            .PERMISSION_GRANTED) {
            LogUtil.e("ACCESS_FINE_LOCATION permission denied. ")
            return null
        }
        this.locateCallback = locateCallback
        val lm = getLocationManager(context) ?: return null
        val criteria = createCriteria()
        // The criteria result is a gate and a fallback: with no enabled provider matching, the
        // call ends here without registering for updates.
        val providerName = lm.getBestProvider(criteria, true) ?: run {
            LogUtil.e("getLocation, but provider is null.")
            return null
        }
        val providerList = lm.getProviders(true)
        // Network is preferred over GPS, and the criteria choice is used only if neither is
        // enabled. Example: enabled [gps, network, passive] with best provider gps gives network.
        val finalProviderName = when {
            providerList.contains(LocationManager.NETWORK_PROVIDER) -> LocationManager.NETWORK_PROVIDER
            providerList.contains(LocationManager.GPS_PROVIDER) -> LocationManager.GPS_PROVIDER
            else -> providerName
        }
        val lastKnownLocation = getLastKnownLocation(lm, finalProviderName, providerList)
        // A null fix is ignored by saveLocationInfo, so coordinates stored earlier stay as they
        // are.
        saveLocationInfo(lastKnownLocation)
        synchronized(listenerLock) {
            // Removing the previous listener first stops an earlier call's listener from getting
            // more updates.
            listener?.let {
                lm.removeUpdates(it)
            }
            // A new listener is built on each call, so needCallback reflects this call's cached
            // fix.
            listener = XesLocationListener(lastKnownLocation == null) {
                // The callback field is read when the update arrives, so the fix goes to whichever
                // callback the latest getLocation stored.
                this@LocationManagerUtil.locateCallback?.onLocationSuccess(it)
                saveLocationInfo(it)
                // Reads the listener field at delivery time, which is the listener registered here
                // unless a later call has replaced it.
                listener?.let {
                    lm.removeUpdates(it)
                }
            }
            listener?.let {
                // Minimum interval is 10 * 1000 ms (10 s) and minimum distance is 0, on the same
                // provider the cached fix was first looked up with.
                lm.requestLocationUpdates(finalProviderName, 10 * 1000, 0f, it)
            }
        }
        // The cached fix is returned synchronously; a fresh fix reaches the callback only when
        // this value was null.
        return lastKnownLocation
    }

    /**
     * Stores latitude and longitude as strings under lat and lng in one put, and the fix's time in
     * epoch milliseconds under request_location_time.
     */
    private fun saveLocationInfo(location: Location?) {
        if (location == null) return
        HashMap<String, Any>().apply {
            put("lat", location.latitude.toString() + "")
            put("lng", location.longitude.toString() + "")
        }.let {
            PreferenceUtil.put(it, false)
        }
        PreferenceUtil.put("request_location_time", location.time)
    }

    /**
     * Coarse accuracy and low power, with altitude and bearing not needed and cost allowed, steer
     * getBestProvider toward low-power providers.
     */
    private fun createCriteria(): Criteria {
        val criteria = Criteria()
        criteria.accuracy = Criteria.ACCURACY_COARSE
        criteria.isAltitudeRequired = false
        criteria.isBearingRequired = false
        criteria.isCostAllowed = true
        criteria.powerRequirement = Criteria.POWER_LOW
        return criteria
    }

    /**
     * 获取已经知道的最后一个
     */
    private fun getLastKnownLocation(
        lm: LocationManager,
        providerName: String,
        providerList: MutableList<String>
    ): Location? {
        // Tries the chosen provider first, then every other enabled provider in list order, and
        // returns the first non-null fix. Example: chosen network with no fix, and list [passive,
        // gps, network], tries network, then passive, then gps.
        var location = lm.getLastKnownLocation(providerName)
        if (location != null) return location
        providerList.forEach {
            if (it != providerName) {
                location = lm.getLastKnownLocation(it)
                if (location != null) return location
            }
        }
        return null
    }

    /**
     * needCallback is fixed at construction; when it is false, every update is dropped, so nothing
     * is delivered or saved from it.
     */
    private class XesLocationListener(private val needCallback: Boolean, private val locationSuccess: (Location) -> Unit) : LocationListener {

        override fun onLocationChanged(location: Location) {
            if (needCallback) {
                locationSuccess(location)
            }
        }

        /**
         * Status and provider events are left empty; only location changes are acted on.
         */
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {
        }

        override fun onProviderEnabled(provider: String) {
        }

        override fun onProviderDisabled(provider: String) {
        }
    }

    /**
     * Implemented by callers of getLocation; receives a fresh fix only when no cached one was
     * found.
     */
    interface XesLocateCallback {
        fun onLocationSuccess(location: Location)
    }
}
