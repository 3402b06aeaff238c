/*
 * Keeps the home page's floor state: the ordered rows gathered from paged loads, each floor's data
 * keyed by floor id, and the subset of rows whose data is present and not empty. saveFloorKeys
 * clears the rows on page 1 or appends to them on later pages, then rebuilds the enabled subset.
 * saveFloorValues stores one floor's data and starts exposure tracking, but it does not rebuild
 * the subset, so new values show up there only after refreshEnableFloor or saveFloorKeys runs.
 * Every mutating method here is @Synchronized on the instance, and the two row lists are also
 * synchronized lists.
 */
package com.garrora.xes.business.course.mvvm.home.entity

import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.mvvm.home.adapter.HomeAdapter
import com.elbevio.business.util.GlobalThreadPools
import java.util.Collections
import java.util.LinkedList

class HomeBean {

    var rowsStyle: Boolean = false

    /**
     * Rows in the order they were saved across pages; iterating this synchronized list requires
     * holding its own lock, which refreshEnableFloor does.
     */
    private val homeFloorCacheKeys = Collections.synchronizedList(LinkedList<Row>())
    /**
     * Rebuilt from scratch on every refresh; it keeps the order of homeFloorCacheKeys and drops
     * the rows that fail the data checks.
     */
    val homeFloorEnableKeys = Collections.synchronizedList(LinkedList<Row>())
    val homeFloorValues: HashMap<Int, Any?> = HashMap()

    /**
     * Returns the internal list itself, not a copy, typed as a read-only List.
     */
    fun getHomeFloorCacheKeys(): List<Row> {
        return homeFloorCacheKeys
    }

    /**
     * The JvmName keeps this method from clashing on the JVM with the getter Kotlin generates for
     * the public property of the same name.
     */
    @JvmName("homeFloorEnableKeysOf")
    fun getHomeFloorEnableKeys(): List<Row> {
        return homeFloorEnableKeys
    }

    @JvmName("homeFloorValuesOf")
    fun getHomeFloorValues(): HashMap<Int, Any?> {
        return homeFloorValues
    }

    var isCourseGroupsAPIFinished: Boolean = false
    /**
     * 直播楼层
     */
    var liveBean: LiveBean? = null

    /**
     * 查看更多
     */
    var entranceMore: HomeEntranceItemBean? = null

    /**
     * 记录区块的id
     */
    @Synchronized
    fun saveFloorKeys(rows: List<Row>?, page: Int) {
        // Page 1 starts over; later pages append. For example, page 1 with 3 rows followed by page
        // 2 with 2 rows leaves 5 keys.
        if (page == 1) {
            homeFloorCacheKeys.clear()
        }
        // A null rows list adds nothing but still triggers the refresh below.
        rows?.also { homeFloorCacheKeys.addAll(it) }
        refreshEnableFloor()
    }

    @Synchronized
    fun saveFloorValues(floorId: Int?, any: Any?, isNetCache: Boolean, floorType: Int?,
                        name: String?) {
        // A null floorId skips both storing the data and tracking it.
        floorId?.let {
            // The same id overwrites its earlier data; storing null makes the floor count as
            // invalid in the next refresh.
            homeFloorValues[it] = any
            traceFloorVisible(floorType, any, isNetCache, name)
        }
    }


    /**
     * 刷新有效楼层数据
     * 楼层数据为null或其列表为空时视为无效
     */
    @Synchronized
    fun refreshEnableFloor() {
        homeFloorEnableKeys.clear()
        // Locks the list's own monitor, because forEach over a synchronized list is not atomic by
        // itself.
        synchronized(homeFloorCacheKeys) {
            homeFloorCacheKeys.forEach {
                // Rows with no map entry, or with a null value, are skipped and never enabled.
                val data = homeFloorValues[it.floorId]
                data?.let { value ->
                    if (value is HomeEntranceBean) {
                        // Each known type is enabled only when its list is non-null and non-empty;
                        // a null list is treated as empty through the ?: true fallback.
                        if (!(value.iconList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is HomeExperienceListBean) {
                        if (!(value.experienceList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is HomePhysicalGoodsFloorCardWrapper) {
                        if (!(value.cardList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is HomeCourseFloorCardWrapper) {
                        if (!(value.cardList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is HomeCourseBean) {
                        if (!(value.courseGroups?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is BannerNewBean) {
                        // A banner floor needs only one of its two lists to have items; for
                        // example, an empty bannerList with one resourceLoc entry is still
                        // enabled.
                        if (!(value.bannerList?.isEmpty() ?: true) || !(value.resourceLocList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is CarouselListBean) {
                        if (!(value.carouselList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is HomeVideoFloorCardWrapper) {
                        if (!(value.cardList?.isEmpty() ?: true)) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else if (value is List<*>) {
                        // Raw list data follows the same rule: it is kept only when it is
                        // non-empty.
                        if (value.isNotEmpty()) {
                            homeFloorEnableKeys.add(it)
                        }
                    } else {
                        // Any other non-null type is enabled without further checks.
                        homeFloorEnableKeys.add(it)
                    }
                }
            }
        }
    }

    /**
     * 首页楼层曝光埋点
     */
    private fun traceFloorVisible(floorType: Int?, rowData: Any?, isNetCache: Boolean,
                                  modelName: String?) {
        if (floorType == null) return
        // Data served from the network cache is not tracked, so only fresh loads produce exposure
        // events.
        if (isNetCache) return
        // The work runs on a pool thread, so it completes after saveFloorValues returns and
        // releases the instance lock.
        GlobalThreadPools.getInstance().execute {
            when {
                floorType == HomeAdapter.HomeFloorType.FLOOR_EXPERIENCE.floorType -> {
                    if (rowData !is HomeExperienceListBean) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_ENTRANCE.floorType -> {
                    if (rowData !is HomeEntranceBean) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_LONG.floorType -> {
                    if (rowData !is HomeCourseBean) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_PHYSICAL.floorType -> {
                    if (rowData !is HomePhysicalGoodsFloorCardWrapper) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_BANNER.floorType -> {
                    if (rowData is BannerNewBean) {
                        // Sends one view event for each resource location, with id and title
                        // turned into strings; a null value becomes the text "null".
                        rowData.resourceLocList?.forEach {
                            TrackAgent.getInstance().track("view", "view_xtOE43qK",
                                mapOf(
                                    "function_ID" to "${it.id}",
                                    "function_name" to "${it.title}"
                                ))
                        }
                    } else {
                        return@execute
                    }
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_COURSE.floorType -> {
                    if (rowData !is HomeCourseFloorCardWrapper) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_SHORT.floorType -> {
                    if (rowData !is HomeCourseBean) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType -> {
                    if (rowData !is HomeVideoFloorCardWrapper) return@execute
                }
                floorType == HomeAdapter.HomeFloorType.FLOOR_VIDEO_HORIZONTAL.floorType -> {
                    if (rowData !is HomeVideoFloorCardWrapper) return@execute
                }
            }
        }
    }

    fun release() {
    }
}
