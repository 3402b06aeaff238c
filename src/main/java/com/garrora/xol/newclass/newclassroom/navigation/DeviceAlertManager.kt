/*
 * Singleton that gathers device alerts keyed by type and shows them in one popup anchored to a
 * view. update and remove change the map and refresh the popup only while it is showing, while
 * show opens it only when there is data and an anchor. Hiding and dismissal report the shown
 * state, count and map through Callback. init, setAnchorView and setCallback must run before show
 * can display anything; release drops them and the popup but keeps dataMap.
 */
package com.garrora.xol.newclass.newclassroom.navigation

import android.content.Context
import android.util.ArrayMap
import android.view.View
import com.garrora.xol.base.business.aliyun.AliyunLogManager
import com.garrora.xol.newclass.newclassroom.navigation.model.AlertModel
import com.garrora.xol.newclass.newclassroom.navigation.view.DeviceAlertPopup
import kotlin.LazyThreadSafetyMode

class DeviceAlertManager {


    interface Callback {
        fun onChange(isShown: Boolean, count: Int, dataMap: ArrayMap<Int, AlertModel>)
    }

    companion object {
        val instance: DeviceAlertManager by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            DeviceAlertManager()
        }
    }

    private var context: Context? = null
    private var anchor: View? = null

    /**
     * Keyed by alert type, so a new alert of an existing type replaces the old one.
     */
    private val dataMap = ArrayMap<Int, AlertModel>()
    private var deviceAlertPopup: DeviceAlertPopup? = null
    /**
     * Keeps the type of the last update; remove does not change it.
     */
    var currentType: Int = 0
    private var callback: Callback? = null

    fun init(context: Context) {
        // Keeping the application context means the singleton holds no Activity.
        this.context = context.applicationContext
    }

    fun setCallback(callback: Callback) {
        this.callback = callback
    }

    /**
     * 内部资源释放
     */
    fun release() {
        if (deviceAlertPopup != null) {
            deviceAlertPopup?.dismiss()
            deviceAlertPopup = null
        }
        context = null
        anchor = null
        callback = null
    }


    fun setAnchorView(anchor: View) {
        this.anchor = anchor
    }

    fun update(alertModel: AlertModel) {
        currentType = alertModel.type
        dataMap[alertModel.type] = alertModel
        updateAlertView()
    }


    fun remove(type: Int) {
        dataMap.remove(type)
        // Removing the last alert hides the popup without the explicit callback that hide sends.
        if (dataMap.isNotEmpty()) {
            if (deviceAlertPopup?.isShowing == true) {
                deviceAlertPopup?.setData(dataMap.values.toList())
            }
        } else {
            hideAlertView(false)
        }
    }

    fun isShown(): Boolean {
        return deviceAlertPopup?.isShowing == true
    }

    /**
     * 展示提示
     */
    fun show() {
        showAlertView()
    }

    fun hide() {
        hideAlertView(true)
    }

    private fun getAlertPopup(): DeviceAlertPopup? {
        if (deviceAlertPopup == null) {
            deviceAlertPopup = DeviceAlertPopup(context)
        }
        // The listener is set again on every call and reports hidden with the current count.
        deviceAlertPopup?.setOnDismissListener {
            callback?.onChange(false, dataMap.size, dataMap)
        }

        return deviceAlertPopup
    }

    /**
     * 只更新界面
     */
    private fun updateAlertView() {
        // Without an anchor nothing is refreshed, even if the popup is showing.
        if (anchor != null) {
            if (getAlertPopup()?.isShowing == true) {
                getAlertPopup()?.setData(dataMap.values.toList())
            }
        }
    }

    private fun showAlertView() {
        if (dataMap.isEmpty()) {
            return
        }
        if (anchor == null) {
            return
        }
        try {
            if (getAlertPopup()?.isShowing == false) {
                getAlertPopup()?.show(anchor)
            }

            // Data is set after show, so a freshly opened popup gets the current list.
            if (getAlertPopup()?.isShowing == true) {
                getAlertPopup()?.setData(dataMap.values.toList())
            }
            callback?.onChange(true, dataMap.size, dataMap)
        } catch (e: Exception) {
            AliyunLogManager.logger()
                    .addMainModule("DeviceAlertManager")
                    .addSubModule("showAlertView")
                    .addObjContent("error:$e")
                    .log()
        }
    }

    private fun hideAlertView(isUser: Boolean) {
        // Does nothing when no popup was ever created, since it does not call getAlertPopup.
        deviceAlertPopup?.dismiss()
        if (isUser) {
            callback?.onChange(false, dataMap.size, dataMap)
        }
    }

}
