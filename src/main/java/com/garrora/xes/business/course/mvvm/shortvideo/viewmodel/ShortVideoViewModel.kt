/*
 * Loads short videos for one floor row (myRow) through api.getTwoVideoList and publishes each
 * result as a BaseMvvmUiState wrapping a HomeVideoFloorCardWrapper. The first request uses
 * constPage, posts to shortVideoFirstData and recomputes pageCount from the response.
 * calculateQueue then turns pageCount into a wrap-around list of pages in myPageQueue. Each
 * getMoreVideoPage call takes one page from the head of that list and posts the result to
 * shortVideoMoreData. Thumb changes patch itemDataList by position on success and report failures
 * through thumbLiveData.
 */
package com.garrora.xes.business.course.mvvm.shortvideo.viewmodel

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil
import com.garrora.xes.app.common.ktx.ext.request
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.base.CourseViewModel
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.shortvideo.entity.HomeShortVideoParamBean
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ItemVideoData
import com.garrora.xes.business.course.mvvm.shortvideo.entity.ShortVideoThumbParamBean
import com.garrora.xes.business.course.mvvm.shortvideo.utils.RabbitManager
import com.elbevio.business.Business
import com.elbevio.sdk.rabbitplayer.utils.Log
import kotlin.math.ceil

class ShortVideoViewModel : CourseViewModel() {
    /**
     * Assigned once in init through saveRabbitManager; callers can read it but not replace it.
     */
    lateinit var rabbitManager: RabbitManager
        private set
    var videoId: String? = null
    var myRow: Row? = null
    var pageCount = 0
    /**
     * The page loaded first; the queue built by calculateQueue starts after it and wraps around to
     * end on it.
     */
    var constPage = 1
    /**
     * Pages still to fetch, consumed from index 0 by getMoreVideoPage and rebuilt by
     * calculateQueue.
     */
    var myPageQueue = mutableListOf<Int>()
    /**
     * Request page size when myRow's type is 9; every other type, including a null row, uses
     * PageSizeOfVer.
     */
    val PageSizeOfHor = 30
    val PageSizeOfVer = 10

    init {
        saveRabbitManager(XesApplicationUtil.application)
    }

    /**
     * Indexed by the position passed to updateThumbNum, so it must line up with the positions the
     * caller uses.
     */
    val itemDataList = mutableListOf<ItemVideoData>()

    val sharedAnimationData = MutableLiveData<Float>()

    /**
     * Setting value goes through LiveData's main-thread setter, so this must be called on the main
     * thread.
     */
    fun updateAnimationData(newValue: Float) {
        sharedAnimationData.value = newValue
    }

    private fun saveRabbitManager(application: Application) {
        rabbitManager = RabbitManager(application)
    }

    /**
     * Requests constPage and posts the result to shortVideoFirstData; call calculateQueue only
     * after this succeeds, because the queue depends on pageCount.
     */
    fun getVideoPage() {
        this@ShortVideoViewModel.request(
            block = {
                api.getTwoVideoList(
                    HomeShortVideoParamBean(
                        source = "2",
                        sceneType = 0,
                        floorId = myRow?.floorId,
                        floorName = myRow?.name,
                        floorType = myRow?.type,
                        page = constPage,
                        pageSize = if (myRow?.type == 9) PageSizeOfHor else PageSizeOfVer
                    )
                )
            },
            success = {
                val shortVideoFirstDataTemp = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                    isSuccess = true,
                    status = it.status,
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    ext = myRow
                )
                val shortVideoCardWrapper = HomeVideoFloorCardWrapper()
                shortVideoCardWrapper.row = myRow
                shortVideoCardWrapper.cardList = it.data?.rows
                shortVideoCardWrapper.page = it.data?.page ?: 1
                //每次加载数据时根据总数重新计算页数
                if (it.data == null) {
                    // With no data, pageCount keeps its previous value and the wrapper is flagged
                    // as the end.
                    shortVideoCardWrapper.noMore = true
                } else if (!it.data.rows.isNullOrEmpty()) {
                    // pageCount is recomputed only when rows are present, so an empty page leaves
                    // the old count in place.
                    val totalCount = it.data.totalCount
                    val page = it.data.page
                    val pageSize = it.data.pageSize
                    // Uses the pageSize returned by the server, not the requested one; a null
                    // totalCount yields 0 pages.
                    pageCount = calculateTotalPages(totalCount ?: 0, pageSize)
                }
                shortVideoFirstDataTemp.data = shortVideoCardWrapper
                shortVideoFirstData.value = shortVideoFirstDataTemp
            },
            fail = {
                val shortVideoFirstDataTemp = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                    isSuccess = false,
                    status = it.status,
                    errorMsg = if (TextUtils.isEmpty(it.msg) || it.msg.length > 100) {
                        // Messages that are empty or longer than 100 characters are replaced by
                        // the generic data-error string.
                        Business.getInstance().application
                            .getString(R.string.course_common_tips_data_error)
                    } else {
                        it.msg
                    },
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    ext = myRow
                )
                shortVideoFirstData.value = shortVideoFirstDataTemp
            }
        )
    }

    val shortVideoFirstData: MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>> =
        MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>>()

    /**
     * Fetches one page from the queue per call; once the queue is empty, it only logs and returns.
     */
    fun getMoreVideoPage() {
        if (myPageQueue.isEmpty()) {
            Log.i(rabbitManager.TAG, "分页队列结束")
            return
        }
        // If the page taken off the queue equals constPage, the method returns without a request,
        // because that page was already loaded by getVideoPage.
        val realPage = myPageQueue.removeAt(0)
        // 跳过首次已加载的页
        if (realPage == constPage) return
        this@ShortVideoViewModel.request(
            block = {
                api.getTwoVideoList(
                    HomeShortVideoParamBean(
                        source = "2",
                        sceneType = 0,
                        floorId = myRow?.floorId,
                        floorName = myRow?.name,
                        floorType = myRow?.type,
                        page = realPage,
                        pageSize = if (myRow?.type == 9) PageSizeOfHor else PageSizeOfVer
                    )
                )
            },
            success = {
                val shortVideoFirstDataTemp = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                    isSuccess = true,
                    status = it.status,
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    ext = myRow
                )
                val shortVideoCardWrapper = HomeVideoFloorCardWrapper()
                shortVideoCardWrapper.row = myRow
                shortVideoCardWrapper.cardList = it.data?.rows
                shortVideoCardWrapper.page = it.data?.page ?: 1
                if (it.data == null) {
                    shortVideoCardWrapper.noMore = true
                } else if (myPageQueue.all { page -> page == constPage }) {
                    // The end is reached when the remaining queue is empty or holds only
                    // constPage; for example, after page 2 of [2, 3] with constPage 3, the queue
                    // is [3].
                    shortVideoCardWrapper.noMore = true
                }
                shortVideoFirstDataTemp.data = shortVideoCardWrapper
                shortVideoMoreData.value = shortVideoFirstDataTemp
            },
            fail = {
                val shortVideoFirstDataTemp = BaseMvvmUiState<HomeVideoFloorCardWrapper>(
                    isSuccess = false,
                    status = it.status,
                    errorMsg = if (TextUtils.isEmpty(it.msg) || it.msg.length > 100) {
                        Business.getInstance().application
                            .getString(R.string.course_common_tips_data_error)
                    } else {
                        it.msg
                    },
                    requestId = it.requestId,
                    isNetCache = it.isNetCache,
                    ext = myRow
                )
                shortVideoMoreData.value = shortVideoFirstDataTemp
            }
        )
    }

    val shortVideoMoreData: MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>> =
        MutableLiveData<BaseMvvmUiState<HomeVideoFloorCardWrapper>>()

    /**
     * type is sent as opType and, on success, stored as the item's userLikeStatus; position must
     * still be a valid index into itemDataList when the response arrives.
     */
    fun updateThumbNum(
        type: Int,
        myVideoId: String,
        position: Int
    ) {
        this@ShortVideoViewModel.request(
            block = {
                api.updateThumbStatus(
                    params = ShortVideoThumbParamBean(
                        floorId = myRow?.floorId,
                        floorName = myRow?.name,
                        floorType = myRow?.type,
                        opType = type,
                        videoId = myVideoId
                    )
                )
            },
            success = {
                itemDataList[position].userLikeStatus = type
                itemDataList[position].likesNum = it.data?.likesNum?.toString()
            },
            fail = {
                thumbLiveData.value = Triple(it.msg, type != 1, position)
            }
        )
    }

    /**
     * The failure message, a flag that is true when type was not 1, and the position of the
     * affected item.
     */
    val thumbLiveData = MutableLiveData<Triple<String?, Boolean, Int>>()

    /**
     * Rounds up, so with 25 items and a page size of 10 the result is 3.
     */
    private fun calculateTotalPages(totalItems: Int, pageSize: Int): Int {
        return ceil(totalItems.toDouble() / pageSize).toInt()
    }

    /**
     * Builds a queue of pageCount entries that starts at the page after constPage. If pageCount is
     * 0, the loop does not run, so the modulo never divides by zero.
     */
    fun calculateQueue() {
        myPageQueue.clear()
        var nowPage = constPage + 1
        val endPage = constPage + pageCount
        while (nowPage <= endPage) {
            // Maps nowPage back into the range 1..pageCount. For example, with constPage 3 and
            // pageCount 5, nowPage values 4 through 8 give [4, 5, 1, 2, 3].
            var realPage = (nowPage - 1) % pageCount + 1
            myPageQueue.add(realPage)
            nowPage++
        }
        Log.e(this::class.java.simpleName, myPageQueue.toString())
    }
}
