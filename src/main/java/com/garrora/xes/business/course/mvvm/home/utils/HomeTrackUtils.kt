/*
 * Reports home page exposure and click events through TrackAgent, and sends each exposure only
 * once per key. Floor and load-more exposures are remembered by module id in floorMap and
 * floorLoadMoreMap. Resource exposures are remembered by module id, then banner id, in sourceMap.
 * Clicks are sent every time. clearCacheIds empties all three maps, so the same items report
 * exposure again.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.trackersdk.TrackAgent

/**
 * @Description 首页埋点帮助类
 */
object HomeTrackUtils {
    /**
     * Keys are module_id.toString(), so a null id becomes the key "null" and all such floors share
     * one entry.
     */
    private val floorMap: HashMap<String, Boolean> = hashMapOf()
    private val floorLoadMoreMap: HashMap<String, Boolean> = hashMapOf()
    /**
     * The outer key is the module id string and the inner key is the banner id; the value is true
     * once reported.
     */
    private val sourceMap: HashMap<String, HashMap<String, Boolean>> = hashMapOf()

    fun clearCacheIds() {
        floorMap.clear()
        sourceMap.clear()
        floorLoadMoreMap.clear()
    }

    /**
     * 楼层曝光埋点
     * module_id	NUMBER	否	模块ID
     * module_name	STRING	否	模块名称
     * serial_number	STRING	否	卡片位置从1开始计数
     */
    fun trackFloorView(module_id: Int?, module_name: String?, serial_number: Int) {
        val floorId = module_id.toString()
        // Only a key not yet marked true sends the event. A second call for module 5 is ignored
        // until clearCacheIds runs.
        if (floorMap[floorId] != true) {
            floorMap[floorId] = true
            LogUtil.d("埋点测试楼层曝光: $module_name")
            TrackAgent.getInstance().track("view", "view_x1opDAGT", mapOf("module_id" to floorId, "module_name" to module_name, "serial_number" to serial_number.toString()))
        }
    }

    /**
     * 楼层【查看更多】曝光埋点
     */
    fun trackFloorLoadMoreView(module_id: Int?, module_name: String?, serial_number: Int) {
        val floorId = module_id.toString()
        if (floorLoadMoreMap[floorId] != true) {
            floorLoadMoreMap[floorId] = true
            LogUtil.d("埋点测试查看更多楼层曝光: $module_name")
            TrackAgent.getInstance().track("view", "view_6Y62gUW9", mapOf("module_id" to floorId, "module_name" to module_name, "serial_number" to serial_number.toString()))
        }
    }

    /**
     * 资源位曝光埋点
     *----------------------
     * 各板块资源位曝光	PLAT_HOME_SOURCE_VIEW	ub.view	view_UpSXYeP8
     *----------------------
     * module_id	NUMBER	否	模块ID
     * banner_name(专属自身,为了人工识别自有属性缺失的广告)	STRING	否	banner_name
     * banner_id	STRING	否	banner_id
     * module_name	STRING	否	模块名称
     * serial_number	STRING	否	卡片位置从1开始计数
     * url	STRING	否	跳转地址
     * position	NUMBER	是	轮播位置从0开始编号
     */
    fun trackFloorSourceView(banner_id: String?, module_id: Int?, module_name: String?, serial_number: Int, position: Int? = null, url: String? = null, banner_name: String? = null) {
        val floorId = module_id.toString()
        // A null banner id is stored under a single space, so all null-id banners in one floor
        // count as one resource.
        val bannerId = banner_id ?: " "
        // Null values stay in the map. position is added only when not null, so an omitted
        // position sends no position key.
        val attr = HashMap<String, String?>()
        attr["module_id"] = module_id.toString()
        attr["banner_id"] = banner_id
        attr["banner_name"] = banner_name
        attr["module_name"] = module_name
        attr["serial_number"] = serial_number.toString()
        attr["url"] = url
        position?.let { attr["position"] = position.toString() }

        val map = sourceMap[floorId]
        // The first resource seen for a floor creates its inner map and reports. Later banners in
        // that floor report only if their id is not yet marked.
        if (map == null) {
            val hashMap: HashMap<String, Boolean> = hashMapOf()
            hashMap[bannerId] = true
            sourceMap[floorId] = hashMap
            LogUtil.d("埋点测试资源曝光: $module_name, $bannerId")
            TrackAgent.getInstance().track("view", "view_UpSXYeP8", attr)
        } else {
            val isViewd = map[bannerId]
            if (isViewd != true) {
                map[bannerId] = true
                LogUtil.d("埋点测试资源曝光: $module_name, $bannerId")
                TrackAgent.getInstance().track("view", "view_UpSXYeP8", attr)
            }
        }
    }

    /**
     * 楼层【查看更多】点击埋点
     */
    fun trackFloorLoadMoreClick(module_id: Int?, module_name: String?, serial_number: Int) {
        // Clicks are not deduplicated; every call sends the event.
        TrackAgent.getInstance().track("click_ZUHjhhWl", mapOf("module_id" to module_id.toString(), "module_name" to module_name, "serial_number" to serial_number.toString()))
    }

    /**
     * 各板块资源位单击	PLAT_HOME_SOURCE_CLICK	ub.click	click_x2mjjjpK
     *----------------------
     * module_id	NUMBER	否	模块ID
     * banner_id	STRING	否	banner_id
     * module_name	STRING	否	模块名称
     * serial_number	STRING	否	卡片位置从1开始计数
     * url	STRING	否	跳转地址
     * position	NUMBER	是	轮播位置从0开始编号
     */
    fun trackFloorSourceClick(banner_id: String?, module_id: Int?, module_name: String?, serial_number: Int, position: Int? = null, url: String? = null) {
        // Same attributes as the resource exposure except banner_name, sent on every call.
        val attr = HashMap<String, String?>()
        attr["module_id"] = module_id.toString()
        attr["banner_id"] = banner_id
        attr["module_name"] = module_name
        attr["serial_number"] = serial_number.toString()
        attr["url"] = url
        position?.let { attr["position"] = position.toString() }
        TrackAgent.getInstance().track("click_x2mjjjpK", attr)
    }
}
