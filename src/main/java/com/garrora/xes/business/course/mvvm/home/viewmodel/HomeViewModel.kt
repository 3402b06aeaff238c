/*
 * Loads the course home screen. getHomeFloors fetches the list of floors into homeFloorsData, and
 * the caller then asks for each floor's content with the method that matches its Row, which posts
 * a BaseMvvmUiState to that kind's LiveData. Each per-floor result carries its Row in ext, so one
 * LiveData can serve several floors of the same kind. Paged floors (physical goods, course cards,
 * videos) have separate first-page and more-page methods and LiveData, and each builds a wrapper
 * with a computed noMore flag. Results are set with value, which LiveData allows only on the main
 * thread, so the request helpers' callbacks must run there.
 */
package com.garrora.xes.business.course.mvvm.home.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.app.common.ktx.ext.requestAndCallback
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.utils.AppUtils
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.PreferenceUtil
import com.garrora.xes.app.common.utils.XesCityUtils
import com.garrora.xes.app.net.NetHelper
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.home.entity.BannerNewBean
import com.garrora.xes.business.course.mvvm.home.entity.CarouselListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeExperienceListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorInfoBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorParam
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeLongFloorParam
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalGoodsFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreFloorParamBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.HomeUtils
import com.garrora.xes.business.course.mvvm.shortvideo.entity.HomeShortVideoParamBean
import com.elbevio.business.Business
import com.elbevio.business.abtet.ABTestConfig

/**
 * Keeps no paging state of its own: callers pass back the page they last received, and the
 * physical, course and video More methods each request page + 1.
 */
class HomeViewModel : CourseViewModel() {

    // Banner 数据
    var homeBannerData = MutableLiveData<BaseMvvmUiState<BannerNewBean>>()

    // 体验数据
    var homeExperienceData: MutableLiveData<BaseMvvmUiState<HomeExperienceListBean>> =
        MutableLiveData()

    /**
     * Posted by getHomeLongFloor, one state per long-course floor, told apart by the Row in ext.
     */
    var homeLongData: MutableLiveData<BaseMvvmUiState<HomeCourseBean>> =
        MutableLiveData()

    /**
     * Posted by getHomeShortFloor, tagged with its Row in the same way.
     */
    var homeShortData: MutableLiveData<BaseMvvmUiState<HomeCourseBean>> =
        MutableLiveData()

    /**
     * Posted by getHomeEntranceFloor.
     */
    var homeEntranceData: MutableLiveData<BaseMvvmUiState<HomeEntranceBean>> = MutableLiveData()

    /**
     * 所有楼层信息
     */
    var homeFloorsData = MutableLiveData<BaseMvvmUiState<HomeFloorInfoBean>>()


    /**
     * First-page result of getFirstPhysicalPage; later pages go to homePhysicalMoreData instead,
     * so the two never mix in one observer.
     */
    var homePhysicalFirstData =
        MutableLiveData<BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>>()

    var homePhysicalMoreData =
        MutableLiveData<BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>>()

    /**
     * First-page result of getFirstCoursePage; later pages go to homeCourseCardMoreData.
     */
    var homeCourseCardFirstData =
        MutableLiveData<BaseMvvmUiState<HomeCourseFloorCardWrapper>>()

    var homeCourseCardMoreData =
        MutableLiveData<BaseMvvmUiState<HomeCourseFloorCardWrapper>>()

    var homeCarouselData = MutableLiveData<BaseMvvmUiState<CarouselListBean>>()


    /**
     * Posted by getFirstVideoPage for every floor type except 9, whose first page goes to
     * homeVideoHorizontalData.
     */
    var homeVideoFirstVerticalData =
        MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>>()

    /**
     * Posted by getMoreVideoPage for all floor types, type 9 included.
     */
    var homeVideoMoreVerticalData =
        MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>>()

    /**
     * Only first-page results, success or error, of type 9 video floors land here.
     */
    var homeVideoHorizontalData =
        MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>>()

    /**
     * Posted by getHomeShortPreFloor; loadMoreShortPreData uses homeShortPreLoadMoreData instead.
     */
    var homeShortPreData =
        MutableLiveData<BaseMvvmUiState<List<HomeShortPreSlotBean>>>()

    /**
     * Receives only the second and later callback deliveries of each loadMoreShortPreData call.
     */
    var homeShortPreLoadMoreData =
        MutableLiveData<BaseMvvmUiState<List<HomeShortPreSlotBean>>>()
    /**
     * Requests one page of the floor list, ten floors per page. The result goes to homeFloorsData
     * with no ext attached.
     */
    fun getHomeFloors(page: Int) {
        request({
            // The app type depends on the running app variant: XESLITE sends 4, XESKEXUE sends 5,
            // any other sends 1. getAppType may be called twice.
            val appType = if (AppUtils.getAppType(NetHelper.getContext()) == AppUtils.APP_TYPE.XESLITE) {
                4
            } else if (AppUtils.getAppType(NetHelper.getContext()) == AppUtils.APP_TYPE.XESKEXUE) {
                5
            } else {
                1
            }
            // The literal type list passed here leaves out 6.
            val bean = HomeFloorParamBean(
                page,
                10,
                appType,
                2,
                mutableListOf(0, 1, 2, 3, 4, 5, 7, 8, 9, 10, 11)
            )
            api.getFloorInfo(bean)
        }, homeFloorsData)
    }

    /**
     * Fetches one experience floor and copies the floor's display name from the Row onto the
     * result, because the name is not taken from the response.
     */
    fun getHomeExperience(row: Row) {
        requestAndCallback({
            val floorParam = HomeFloorParam(row.floorId, row.type, 2)
            api.getHomeExperienceFloor(floorParam)
        }, {
            // ext is set before the cast, so a state whose data is null or of another type still
            // reaches homeExperienceData tagged with its row.
            it.ext = row
            try {
                (it.data as HomeExperienceListBean).floorName = row.name
            } catch (e: Throwable) {
                // 数据为空时不设置楼层名
            }
            homeExperienceData.value = it
        })
    }

    /**
     * Besides the floor fields, the request sends the local AB strategy status and the school id
     * stored in preferences under read_school_id.
     */
    fun getHomeLongFloor(row: Row) {
        requestAndCallback({
            val floorParam = HomeLongFloorParam(
                row.floorId, row.type, 2,
                ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS,
                PreferenceUtil.getStr("read_school_id")
            )
            api.getLongCourseGroupList(floorParam)
        }, {
            it.ext = row
            homeLongData.value = it
        })
    }

    /**
     * Adds latitude and longitude from LatLngEncryptUtil and the same stored school id to the
     * short-course request.
     */
    fun getHomeShortFloor(row: Row) {
        requestAndCallback({
            val shortFloorParam = HomeShortFloorParamBean(
                row.floorId, row.type, 2, LatLngEncryptUtil.getLat(1),
                LatLngEncryptUtil.getLng(1),
                1,
                3,
                "001",
                PreferenceUtil.getStr("read_school_id")
            )
            api.getShortCourseGroupList(shortFloorParam)
        }, {
            it.ext = row
            homeShortData.value = it
        })
    }

    /**
     * Asks for the first page of a short pre floor: page 1 with no slot and no subject filter.
     */
    fun getHomeShortPreFloor(row: Row) {
        requestAndCallback({
            val shortPreFloorParam = HomeShortPreFloorParamBean(
                row.floorId,
                row.type,
                2,
                null,
                1,
                null,
                null
            )
            api.getShortPreCourseGroupList(shortPreFloorParam)
        }, {
            it.ext = row
            homeShortPreData.value = it
        })
    }

    /**
     * Loads another page of a short pre floor, filtered by subjectId and shortSlotId. Both may be
     * null, which gives the unfiltered form that getHomeShortPreFloor sends. The page is sent
     * exactly as given, not as page + 1 like the other More methods.
     */
    fun loadMoreShortPreData(
        row: Row,
        page: Int,
        subjectId: String?,
        shortSlotId: Long?
    ) {
        // Local to this call and captured by the callback, so each call to loadMoreShortPreData
        // drops only its own first delivery.
        var isFirstResponse = true
        requestAndCallback({
            val shortPreFloorParam = HomeShortPreFloorParamBean(
                row.floorId,
                row.type,
                2,
                shortSlotId,
                page,
                null,
                subjectId
            )
            api.getShortPreCourseGroupList(shortPreFloorParam)
        }, {
            // The first time the callback runs, the state is discarded and not posted. Only the
            // second and later deliveries set ext and reach homeShortPreLoadMoreData.
            if (isFirstResponse) {
                isFirstResponse = false
            } else {
                it.ext = row
                homeShortPreLoadMoreData.value = it
            }
        })
    }

    /**
     * Banner floors use the same three-field HomeFloorParam as experience floors.
     */
    fun getHomeBannerFloor(row: Row) {
        requestAndCallback({
            val floorParam = HomeFloorParam(row.floorId, row.type, 2)
            api.getBannerFloor(floorParam)
        }, {
            it.ext = row
            homeBannerData.value = it
        })
    }

    /**
     * Same pattern as getHomeBannerFloor, posting to homeCarouselData.
     */
    fun getHomeCarouselFloor(row: Row) {
        requestAndCallback({
            val floorParam = HomeFloorParam(row.floorId, row.type, 2)
            api.getCarouselFloor(floorParam)
        }, {
            it.ext = row
            homeCarouselData.value = it
        })
    }

    /**
     * Queries an entrance floor with a string map rather than a bean. firstScreenRow and
     * contentAmount come from the caller.
     */
    fun getHomeEntranceFloor(
        row: Row,
        firstScreenRow: Int,
        contentAmount: Int?
    ) {
        requestAndCallback(
            {
                // A missing grade id or city code is sent as an empty string rather than left out
                // of the map.
                val pyUserGradeId = HomeUtils.getPYSelectCourseGradeId()
                val cityCode = XesCityUtils.getUserCity().cityCode
                // Every value must be a String. contentAmount goes through toString on a nullable
                // Int, so a null is sent as the text null.
                val map =
                    mapOf(
                        "clientConfig" to "1",
                        "gradeId" to (pyUserGradeId ?: ""),
                        "area" to (cityCode ?: ""),
                        "firstScreenRow" to firstScreenRow.toString(),
                        "contentAmount" to contentAmount.toString(),
                        "source" to "2",
                        "floorId" to row.floorId.toString(),
                        "floorType" to row.type.toString()
                    )
                api.queryHomeEntrance3(map)
            },
            {
                it.ext = row
                homeEntranceData.value = it
            }
        )
    }

    /**
     * Loads page 1 of a physical goods floor and builds the wrapper here rather than posting the
     * raw response, so that noMore can be set.
     */
    fun getFirstPhysicalPage(row: Row) {
        request({
            val param = HomePhysicalParamBean(
                row.floorId,
                row.name,
                row.type,
                0,
                0,
                1
            )
            api.getHomePhysicalGoodsList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomePhysicalGoodsFloorCardWrapper()

            wrapper.row = row
            wrapper.page = response.data.page
            wrapper.cardList = response.data.goodsList

            // Taking 6 as the page size, a first page is also the last when it has items and
            // totalCount is at most 6. A null totalCount counts as 0. Example: 4 items with
            // totalCount 4 sets noMore. An empty list leaves noMore at the wrapper's default.
            if (!response.data.goodsList.isNullOrEmpty() && (response.data.totalCount
                    ?: 0) <= 6
            ) {
                // 总数不足一页
                wrapper.noMore = true
            }
            state.data = wrapper
            homePhysicalFirstData.value = state
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            // The server message is shown only when it is non-empty and at most 100 characters.
            // For example, a 120-character message is replaced by course_common_tips_data_error.
            // The failed state still carries the row in ext.
            homePhysicalFirstData.value = state
        })
    }

    /**
     * Requests the page after the one the caller holds. Success and error both go to
     * homePhysicalMoreData.
     */
    fun getMorePhysicalPage(row: Row, page: Int) {
        request({
            val param = HomePhysicalParamBean(
                row.floorId,
                row.name,
                row.type,
                0,
                0,
                page + 1
            )
            api.getHomePhysicalGoodsList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomePhysicalGoodsFloorCardWrapper()

            wrapper.row = row
            wrapper.cardList = response.data.goodsList
            wrapper.page = response.data.page

            // This is the last page when totalCount is at most the returned page times 6, using
            // the page from the response rather than the one requested. Example: totalCount 14 on
            // page 2 gives 14 <= 12, so more remain; on page 3, 14 <= 18 sets noMore. A null
            // totalCount counts as 0 and always ends paging.
            if ((response.data.totalCount
                    ?: 0) <= response.data.page * 6
            ) {
                // 没有更多
                wrapper.noMore = true
            }
            state.data = wrapper
            homePhysicalMoreData.value = state
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            homePhysicalMoreData.value = state
        })
    }

    /**
     * Same flow as getFirstPhysicalPage, for course cards, asking for page 1.
     */
    fun getFirstCoursePage(row: Row) {
        request({
            val param = HomeCourseFloorParamBean(
                row.floorId,
                row.name,
                row.type,
                1
            )
            api.getHomeCourseFloorList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomeCourseFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomeCourseFloorCardWrapper()

            wrapper.row = row
            wrapper.page = response.data.page
            wrapper.cardList = response.data.cardList

            // Same first-page rule as the goods floor: has items and totalCount of at most 6.
            if (!response.data.cardList.isNullOrEmpty() && (response.data.totalCount
                    ?: 0) <= 6
            ) {
                // 总数不足一页
                wrapper.noMore = true
            }
            state.data = wrapper
            homeCourseCardFirstData.value = state
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomeCourseFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            homeCourseCardFirstData.value = state
        })
    }

    /**
     * Requests page + 1 of a course floor. Both outcomes post to homeCourseCardMoreData.
     */
    fun getMoreCoursePage(row: Row, page: Int) {
        request({
            val param = HomeCourseFloorParamBean(
                row.floorId,
                row.name,
                row.type,
                page + 1
            )
            api.getHomeCourseFloorList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomeCourseFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomeCourseFloorCardWrapper()

            wrapper.row = row
            wrapper.cardList = response.data.cardList
            wrapper.page = response.data.page

            // Same page-times-6 end test as getMorePhysicalPage, also using the page from the
            // response.
            if ((response.data.totalCount
                    ?: 0) <= response.data.page * 6
            ) {
                // 没有更多
                wrapper.noMore = true
            }
            state.data = wrapper
            homeCourseCardMoreData.value = state
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomeCourseFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            homeCourseCardMoreData.value = state
        })
    }

    /**
     * Video floors of type 9 ask for 30 items per page and the others for 10. Results for type 9
     * go to homeVideoHorizontalData.
     */
    fun getFirstVideoPage(row: Row) {
        request({
            val param = HomeShortVideoParamBean(
                null,
                0,
                floorId = row.floorId,
                floorName = row.name,
                floorType = row.type,
                page = 1,
                pageSize = if (row.type == 9) 30 else 10
            )
            api.getHomeVideoFloorList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomeVideoFloorCardWrapper()

            wrapper.row = row
            wrapper.cardList = response.data?.rows
            // A null body falls back to page 1 and, below, is always marked noMore.
            wrapper.page = response.data?.page ?: 1

            // Unlike the other floors, the page size here comes from the response. Example:
            // totalCount 25 with pageSize 10 stays open on page 2 (25 <= 20 is false) and closes
            // on page 3 (25 <= 30). A body with empty rows leaves noMore at its default.
            if (response.data == null) {
                // 无数据
                wrapper.noMore = true
            } else if (!response.data.rows.isNullOrEmpty() && (response.data.totalCount
                    ?: 0) <= response.data.page * response.data.pageSize
            ) {
                // 没有更多
                wrapper.noMore = true
            }
            state.data = wrapper
            // Branches on the same type 9 test as the pageSize choice above, so horizontal floors
            // fetched 30 at a time land in their own LiveData.
            if(row.type == 9) {
                homeVideoHorizontalData.value = state
            } else {
                homeVideoFirstVerticalData.value = state
            }
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            // The error state is routed by floor type the same way as the success state.
            if(row.type == 9) {
                homeVideoHorizontalData.value = state
            } else {
                homeVideoFirstVerticalData.value = state
            }
        })
    }

    /**
     * Fetches page + 1 for any video floor type, with the same 30-or-10 page size. Every outcome
     * posts to homeVideoMoreVerticalData.
     */
    fun getMoreVideoPage(row: Row, page: Int) {
        request({
            val param = HomeShortVideoParamBean(
                null,
                0,
                floorId = row.floorId,
                floorName = row.name,
                floorType = row.type,
                page = page + 1,
                pageSize = if (row.type == 9) 30 else 10
            )
            api.getHomeVideoFloorList(param)
        }, { response ->
            val state = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                isSuccess = true,
                status = response.status,
                requestId = response.requestId,
                isNetCache = response.isNetCache,
                ext = row
            )
            val wrapper = HomeVideoFloorCardWrapper()

            wrapper.row = row
            wrapper.cardList = response.data?.rows
            // As in the first-page method, a null body reports page 1 and ends paging.
            wrapper.page = response.data?.page ?: 1

            if (response.data == null) {
                // 无数据
                wrapper.noMore = true
            } else if (!response.data.rows.isNullOrEmpty() && (response.data.totalCount
                    ?: 0) <= response.data.page * response.data.pageSize
            ) {
                // 没有更多
                wrapper.noMore = true
            }
            state.data = wrapper
            homeVideoMoreVerticalData.value = state
        }, { errorResponse ->
            // 错误
            val state = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                isSuccess = false,
                status = errorResponse.status,
                requestId = errorResponse.requestId,
                errorMsg = if (!TextUtils.isEmpty(errorResponse.msg) && errorResponse.msg.length <= 100) errorResponse.msg else Business.getInstance().application.getString(
                    R.string.course_common_tips_data_error
                ),
                isNetCache = errorResponse.isNetCache,
                ext = row
            )
            homeVideoMoreVerticalData.value = state
        })
    }

    /**
     * Reports a popup click with fixed businessType and clickType values. Nothing is posted on
     * success, and a failure is only logged.
     */
    fun reportPopupClick(businessId: String) {
        val map = HashMap<String, String>()
        map["businessType"] = "2"
        map["businessId"] = businessId
        map["clickType"] = "1"
        request({ api.reportPopupClick(map) },
            {

            },
            {
                // The error message is logged and not surfaced to any LiveData.
                LogUtil.e(it.msg)
            }
        )
    }

}
