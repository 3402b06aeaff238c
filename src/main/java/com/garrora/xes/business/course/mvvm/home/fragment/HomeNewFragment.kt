/*
 * Builds the home page as a vertically scrolling list of floors: the view model first returns
 * pages of floor rows, and each row then triggers its own content request through
 * requestFloorContents. Results come back on observed LiveData streams, are stored in homeBean
 * under the row's floorId, and a delayed handler message rebuilds the enabled floors and redraws
 * the adapter once per burst. Load-more walks floor pages and, when the last floor page ends with
 * a vertical video floor, switches to paging that floor's videos. Scrolling drives the top icon
 * and background alpha through EventBus, and when a scroll settles on Wi-Fi the visible video
 * floor plays.
 */
package com.garrora.xes.business.course.mvvm.home.fragment

import android.os.Handler
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrora.xes.app.common.ktx.base.BaseMvvmFragment
import com.garrora.xes.app.common.ktx.base.BaseMvvmUiState
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent
import com.garrora.xes.app.common.ktx.ext.lifecycle.observe
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.utils.LatLngEncryptUtil
import com.garrora.xes.app.common.ktx.widget.EmptyView
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.NetworkUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.resource.utils.CenterToastUtil
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseFragmentHomeNewBinding
import com.garrora.xes.business.course.event.EventLiveError
import com.garrora.xes.business.course.event.HomeChangeIconEvent
import com.garrora.xes.business.course.event.HomeSlideToTopEvent
import com.garrora.xes.business.course.mvvm.home.adapter.HomeAdapter
import com.garrora.xes.business.course.mvvm.home.adapter.HomeShortVideoHorizontalAdapter
import com.garrora.xes.business.course.mvvm.home.entity.BannerNewBean
import com.garrora.xes.business.course.mvvm.home.entity.CarouselListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeExperienceListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeFloorInfoBean
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalGoodsFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.LiveBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.event.HomeLiveViewCoverEvent
import com.garrora.xes.business.course.mvvm.home.event.HomeLiveViewEvent
import com.garrora.xes.business.course.mvvm.home.event.HomeRefreshEvent
import com.garrora.xes.business.course.mvvm.home.event.HomeRefreshNewEvent
import com.garrora.xes.business.course.mvvm.home.event.HomeScrollAlphaEvent
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.HomeVideoObject
import com.garrora.xes.business.course.mvvm.home.viewmodel.HomeViewModel
import com.garrora.xes.business.course.widget.WrapContentLinearLayoutManager
import com.elbevio.basedatasupport.asm.MethodAgent
import com.elbevio.business.floatwindow.FloatAdHelper
import com.elbevio.business.floatwindow.FloatAdManager
import com.elbevio.business.floatwindow.FloatPageType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/*首页*/
class HomeNewFragment : BaseMvvmFragment<CourseFragmentHomeNewBinding, HomeViewModel>(),
    ICidTracker {

    /**
     * Created in initView and handed to HomeAdapter as the same instance, so values saved here
     * reach the screen only after a notify call on the adapter.
     */
    lateinit var homeBean: HomeBean//存储模块数据

    private var homeAdapter: HomeAdapter? = null

    /**
     * True while dis is below the half-height threshold in onSlide; each crossing of that
     * threshold flips it and posts one HomeChangeIconEvent.
     */
    var isTop = true //展示btn控制
    /**
     * Accumulated vertical scroll offset, clamped at 0 after every scroll step and compared with
     * the threshold in onSlide.
     */
    var dis = 0
    /**
     * Accumulated scroll distance that maps to background alpha; unlike dis it is not clamped, and
     * only reSetAlpha sets it back to 0.
     */
    var alphaDistance: Int = 0
    /**
     * Scroll distance at which alpha reaches 255; initView sets it to 500dp in pixels, and until
     * then MAX_VALUE keeps the computed alpha at 0.
     */
    private var maxDistancePx = Float.MAX_VALUE
    var liveBean: LiveBean? = null

    //是否已请求过横幅楼层
    private var liveRequestFlag = false
    /**
     * Reset to 1 by refresh and advanced only by non-cached successful floor pages, so a value of
     * 1 marks the first page in onGetHomeFloors.
     */
    var homeFloorPage = 1//请求下一页传递的pageNum
    /**
     * Page last recorded for the trailing vertical video floor while load-more is in video mode;
     * passed to getMoreVideoPage.
     */
    var videoPage = 1
    /**
     * True: load-more asks for the next floor page. False: load-more asks for more videos of the
     * last row. Set to false only when the final floor page ends with a vertical video floor, and
     * back to true by refresh.
     */
    private var isFloorLoadMore = true //是否是楼层加载
    /**
     * Once true, cached (isNetCache) results for first loads are dropped so they cannot replace
     * network data; set by setRefresh and onChangeCityGrade, and no code here sets it back to
     * false.
     */
    private var isRefresh = false

    /**
     * Fetched lazily on the first scroll event, then reused.
     */
    var mFloatHelper: FloatAdHelper? = null

    var manager: LinearLayoutManager? = null

    /**
     * The video floor holder played last, so a different visible holder can release its player
     * first.
     */
    private var preHolder: RecyclerView.ViewHolder? = null //缓存上一次可见的holder
    private val coroutine = CoroutineScope(Dispatchers.Main)
    /**
     * Coalesces floor results into a single redraw; see addFloorToHomeBean.
     */
    var handler: Handler? = null
    /**
     * Registers for events, builds homeBean and the adapter, wires adapter callbacks and LiveData
     * observers, attaches the layout manager and adapter, and only then starts the first load, so
     * every result stream already has its handler.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        TrackAgent.getInstance()
            .trackPageStartWithExtraData(this, mapOf("tab_name" to "首页"))
        // Pull-to-refresh stays off; reloads come from refresh() and the refresh events below.
        mBinding.rvHomeNew.setPullRefreshEnabled(false)
        mBinding.rvHomeNew.setLoadingMoreEnabled(true)

        // 500dp in pixels, e.g. 1500 px at a density of 3.
        maxDistancePx = ScreenUtil.dip2px(context, 500f).toFloat()

        homeBean = HomeBean()
        homeAdapter = HomeAdapter(this, homeBean, mBinding.rvHomeNew)
        homeAdapter?.itemClick = {
            //点击弹窗上报
            mViewModel.reportPopupClick(it)
        }
        // Handles only WHAT_REFRESH; other messages return false so normal message handling still
        // sees them.
        handler = Handler {
            val what = it.what
            if (what == WHAT_REFRESH) {
                // Enabled floors are rebuilt before the adapter redraws and before showEmptyVIew
                // scans them, so both read the same fresh key list.
                homeBean.refreshEnableFloor()
                homeAdapter?.notifyDataSetChanged()
                showEmptyVIew()
            } else {
                return@Handler false
            }
            true
        }
        // Routes a floor's "more" tap to the view model request for its type; a null row or any
        // other floor type does nothing.
        homeAdapter?.courseItemMoreClick = courseItemMoreClick@{ row, pos ->
            if (row == null) return@courseItemMoreClick
            when {
                row.type == HomeAdapter.HomeFloorType.FLOOR_COURSE.floorType -> {
                    mViewModel.getMoreCoursePage(row, pos)
                }
                row.type == HomeAdapter.HomeFloorType.FLOOR_PHYSICAL.floorType -> {
                    mViewModel.getMorePhysicalPage(row, pos)
                }
                row.type == HomeAdapter.HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType -> {
                    mViewModel.getMoreVideoPage(row, pos)
                }
            }
        }

        // Reads the current page of the tapped subject tab from the stored slot list and asks for
        // the next page: stored page 3 gives a request for page 4, and a missing slot, tab or page
        // gives page 2.
        homeAdapter?.shortPreLoadMoreClick = { row, slotId, subjectId ->
            row?.apply {
                // Leaves apply without a request when this floor has no stored list.
                val slotList: List<HomeShortPreSlotBean> =
                    homeBean.homeFloorValues[row.floorId] as? List<HomeShortPreSlotBean> ?: return@apply

                val pageNum: Int? =
                    slotList.find { it.shortSlotId == slotId }?.subjectTabList?.find {
                        it.subjectId == subjectId
                    }?.page
                mViewModel.loadMoreShortPreData(
                    row,
                    (pageNum ?: 1) + 1,
                    subjectId,
                    slotId
                )
            }
        }
        // RecyclerView throws if stable ids change after the adapter has observers, so this must
        // stay before the adapter is attached below.
        homeAdapter?.setHasStableIds(false)
        // Floor pages: the rows that decide which floors exist and in what order.
        observe(mViewModel.homeFloorsData, this::onGetHomeFloors)
        observe(mViewModel.homeBannerData, this::onGetHomeBannerFloor)
        observe(mViewModel.homeEntranceData, this::onGetHomeEntranceFloor)
        observe(mViewModel.homeExperienceData, this::onGetHomeExperienceFloor)

        // Long and short course floors both carry HomeCourseBean, so one handler serves both
        // streams.
        observe(mViewModel.homeLongData, this::onGetHomeLongShortFloor)
        observe(mViewModel.homeShortData, this::onGetHomeLongShortFloor)
        observe(mViewModel.homePhysicalFirstData, this::onGetHomePhysicalFloor)
        // The "more" streams patch an already stored floor through notifyFloorDataChange instead
        // of storing a new value.
        observe(mViewModel.homePhysicalMoreData, this::onGetMoreHomePhysicalFloor)

        observe(mViewModel.homeCourseCardFirstData, this::onGetHomeCourseFloor)
        observe(mViewModel.homeCourseCardMoreData, this::onGetMoreHomeCourseFloor)

        observe(mViewModel.homeCarouselData, this::onGetHomeCarouselFloor)

        observe(mViewModel.homeVideoFirstVerticalData, this::onGetHomeVideoFloor)
        observe(mViewModel.homeVideoMoreVerticalData, this::onGetMoreHomeVideoFloor)
        // First pages of horizontal and vertical video floors share the same handler and wrapper
        // type.
        observe(mViewModel.homeVideoHorizontalData, this::onGetHomeVideoFloor)

        observe(mViewModel.homeShortPreData, this::onGetHomeShortPreFloor)
        observe(mViewModel.homeShortPreLoadMoreData, this::onGetMoreHomeShortPreFloor)

        mBinding.rvHomeNew.layoutManager = WrapContentLinearLayoutManager(
            requireActivity(),
            RecyclerView.VERTICAL,
            false
        )
        mBinding.rvHomeNew.adapter = homeAdapter
        // The scroll listener is attached before the first load starts.
        onSlide()
        refresh()
    }

    /**
     * Attaches one scroll listener that tracks offsets for the icon state and background alpha,
     * collapses the floating ad entrance, and starts video playback when scrolling stops.
     */
    private fun onSlide() {
        mBinding.rvHomeNew.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Half of the screen height minus 56dp; e.g. a 2400 px screen at density 3 gives (2400
            // - 168) / 2 = 1116 px.
            val height: Int =
                (ScreenUtil.getScreenHeight(mContext) - ScreenUtil.dip2px(
                    mContext,
                    56f
                )) / 2

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // dis is clamped at 0 just below, but alphaDistance is not.
                dis += dy
                alphaDistance += dy
                dis = if (dis < 0) {
                    0
                } else {
                    dis
                }
                when {
                    // The two branches fire only on a crossing, so the icon event is posted once
                    // per direction rather than on every scroll step.
                    dis >= height && isTop -> {
                        isTop = false
                        EventBus.getDefault().post(HomeChangeIconEvent(true))
                    }
                    dis < height && !isTop -> {
                        isTop = true
                        EventBus.getDefault().post(HomeChangeIconEvent(false))
                    }
                }

                // Linear in alphaDistance and capped at 255: with maxDistancePx 1500, a distance
                // of 750 gives 0.5 * 255 = 127.5, applied as 127.
                val alphaValue =
                    (alphaDistance / maxDistancePx).coerceAtMost(1f) * 255
                // Alpha is applied and posted only when its integer value changes, not on every
                // scroll pixel.
                if (lastAlphaValue != alphaValue.toInt()) {
                    mBinding.rvHomeNew.background.alpha = alphaValue.toInt()
                    EventBus.getDefault().post(HomeScrollAlphaEvent(alphaValue.toInt()))
                    lastAlphaValue = alphaValue.toInt()
                }

                // The helper is looked up once; every scroll step afterwards asks it to collapse
                // the floating entrance.
                if (mFloatHelper == null) {
                    mFloatHelper = FloatAdManager.getAdHelper(
                        activity,
                        FloatPageType.HOME_TYPE.typeName
                    )
                }
                mFloatHelper?.floatEntranceTakeUpAndAutoFinish()
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Autoplay runs only when the list comes to rest and the device is on Wi-Fi.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && NetworkUtil.isWifi(context)) {
                    playVideoWhenIdle()
                }
            }
        })
    }

    /**
     * Starts at MIN_VALUE so the first computed alpha always differs and is applied; reSetAlpha
     * does not reset it.
     */
    var lastAlphaValue = Int.MIN_VALUE

    /**
     * 停止滑动时，检查当前可见的第一个/最后一个item 假如是视频楼层，播放视频
     */
    private fun playVideoWhenIdle() {
        // Works only with a LinearLayoutManager; with any other manager nothing plays.
        val manager = mBinding.rvHomeNew.layoutManager as? LinearLayoutManager ?: return
        val firstPosition = manager.findFirstVisibleItemPosition()
        val lastPosition = manager.findLastVisibleItemPosition()
        // Holders come from the adapter's own video holder list, not from the RecyclerView's
        // children.
        val holderList = homeAdapter?.videoHolderList ?: return
        LogUtil.i(
            javaClass.simpleName,
            "holderSize == ${holderList.size}"
        )
        // Picks the first holder whose item view's adapter position falls inside the visible
        // range; null entries and holders without a view are skipped.
        val visibleHolder =
            holderList.firstOrNull {
                it != null && it.itemView?.let { view ->
                    val pos = mBinding.rvHomeNew.getChildAdapterPosition(view)
                    firstPosition <= pos && lastPosition >= pos
                } ?: false
            }
        visibleHolder?.apply {
            LogUtil.i(
                this@HomeNewFragment.javaClass.simpleName,
                "${this.javaClass} 可见"
            )
            // The previous holder's player is released only when another holder becomes visible,
            // so settling again on the same floor does not restart it.
            preHolder?.apply {
                if (this != visibleHolder) {
                    releaseVideoPlayer(this)
                }
            }
            playVideo(visibleHolder)
            preHolder = visibleHolder
        }
    }

    /**
     * Releases the player at the position HomeVideoObject recorded for that orientation; any other
     * holder type is ignored.
     */
    private fun releaseVideoPlayer(holder: RecyclerView.ViewHolder) {
        if (holder is HomeAdapter.FloorVideoHorizontalViewHolder) {
            holder.mBinding.horizontalVideoRecyclerView.apply {
                (this.adapter as HomeShortVideoHorizontalAdapter).releaseVideoPlayer(
                    this,
                    HomeVideoObject.preVideoHorizontalPosition
                )
            }
        } else if (holder is HomeAdapter.FloorVideoVerticalViewHolder) {
            holder.mBinding.videoVerticalFloorView.apply {
                this.releaseVideo(HomeVideoObject.preVideoVerticalPosition)
            }
        }
    }

    /**
     * Horizontal floors always start at item 0. Vertical floors play the first visible position
     * when it differs from the recorded one, releasing the recorded one first unless it is -1:
     * recorded 2 and visible [4, 5] release 2, play 4 and record 4.
     */
    private fun playVideo(holder: RecyclerView.ViewHolder) {
        if (holder is HomeAdapter.FloorVideoHorizontalViewHolder) {
            holder.mBinding.horizontalVideoRecyclerView.apply {
                (this.adapter as HomeShortVideoHorizontalAdapter).playVideoAyPosition(this, 0)
                HomeVideoObject.preVideoHorizontalPosition = 0
            }
        } else if (holder is HomeAdapter.FloorVideoVerticalViewHolder) {
            holder.mBinding.videoVerticalFloorView.apply {
                // Only the first entry is used; an empty list or a negative first entry plays
                // nothing.
                val visibleArray: List<Int> = this.getPosition()
                if (visibleArray.isNotEmpty() && visibleArray[0] >= 0 && HomeVideoObject.preVideoVerticalPosition != visibleArray[0]) {
                    if (HomeVideoObject.preVideoVerticalPosition != -1) {
                        this.releaseVideo(HomeVideoObject.preVideoVerticalPosition)
                    }
                    this.playVideo(visibleArray[0])
                    HomeVideoObject.preVideoVerticalPosition = visibleArray[0]
                }
            }
        }
    }

    /**
     * onRefresh is empty because pull-to-refresh is disabled in initView; only load-more does work
     * here.
     */
    override fun setListener() {
        mBinding.rvHomeNew.addLoadingListener(object : XRecyclerView.LoadingListener {
            override fun onRefresh() {}

            override fun onLoadMore() {
                // Floor mode asks for the next floor page; video mode asks for more videos of the
                // last row from the latest floor page, passing videoPage.
                if (isFloorLoadMore) {
                    mViewModel.getHomeFloors(homeFloorPage)
                } else {
                    val value =
                        mViewModel.homeFloorsData.value
                    value?.data?.rows?.last()?.also {
                        mViewModel.getMoreVideoPage(it, videoPage)
                    }
                }
            }
        })
    }

    /**
     * 楼层
     */
    private fun onGetHomeFloors(uiState: BaseMvvmUiState<HomeFloorInfoBean>) {
        // Read before homeFloorPage is advanced below, so it reflects the page this result belongs
        // to.
        val isFirstPage = homeFloorPage == 1
        if (uiState.isSuccess) {
            // While refreshing, a cached floor page is dropped so only the network result counts.
            if (isRefresh && uiState.isNetCache) {
                return
            }
            val data = uiState.data
            // Page 1 is saved from cache or network; later pages are saved only from the network.
            if (data?.page == 1) {
                homeBean.saveFloorKeys(data?.rows, data?.page ?: 0)
            } else {
                if (uiState.isNetCache) {
                    return
                }
                homeBean.saveFloorKeys(data?.rows, data?.page ?: 0)
            }
            // Cached results do not advance the page, so the network copy of the same page is
            // still handled as that page.
            if (!uiState.isNetCache) {
                homeFloorPage++//下一页
            }
            // Missing paging fields default to page 1, page size 10 and total 0, so a response
            // without a total is treated as the last page.
            val page = data?.page ?: 1
            val pageSize = data?.pageSize ?: 10
            val totalCnt = data?.totalCount ?: 0
            if (!uiState.isNetCache) {
                // Last-page check: page 2, pageSize 10, totalCount 18 gives 18 <= 20. Load-more
                // then turns off, unless the last row is a vertical video floor, in which case it
                // stays on and switches to video paging.
                if (totalCnt <= page * pageSize) {
                    if (data?.rows.isNullOrEmpty()) {
                        mBinding.rvHomeNew.setLoadingMoreEnabled(false)
                    } else {
                        val type = data?.rows?.lastOrNull()?.type
                        if (type != HomeAdapter.HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType) {
                            mBinding.rvHomeNew.setLoadingMoreEnabled(false)
                        } else {
                            isFloorLoadMore = false//下一次切换为视频列表加载更多
                        }
                    }
                }
            }
            // Redraws so the new floor keys appear; their contents arrive later through the
            // per-floor streams.
            homeAdapter?.apply {
                notifyDataSetChanged()
            }
            requestFloorContents(data?.rows)
        } else {
            // On failure a toast shows the error; the empty-view logic below may also show an
            // error view.
            CenterToastUtil.showFail(requireContext(), uiState.errorMsg)
        }
        // With no rows on the first page, a successful load shows "no data". A failure shows either
        // the offline view or the server error, each with a retry that reloads from page 1.
        if (isFirstPage && uiState.data?.rows.isNullOrEmpty()) {
            if (uiState.isSuccess) {
                mBinding.emptyHome.setNoDataView(
                    getString(R.string.course_no_course_data),
                    null
                )
            } else {
                if (!NetworkUtil.isNetAvailable(requireContext())) {
                    mBinding.emptyHome.setNetUnAvailableView(null)
                } else {
                    mBinding.emptyHome.setSystemErrorView(uiState.errorMsg)
                }
                mBinding.emptyHome.setErrorClickListener(object : EmptyView.ErrorClickListener {
                    override fun onErrorClick(option: Int) {
                        refresh()
                    }
                })
            }
        } else if (!uiState.data?.rows.isNullOrEmpty()) {
            // Non-empty rows hide the empty view; empty rows on later pages leave it as it was.
            mBinding.emptyHome.gone()
        }
        // Runs on success and on failure, so the load-more footer never stays in its loading
        // state.
        mBinding.rvHomeNew.loadMoreComplete()
        // Posted after every floor page result, cached or not, failed or not, unless an early
        // return above skipped it.
        EventBus.getDefault().post(HomeRefreshNewEvent())

    }

    /**
     * 楼层数据
     */
    private fun <T> addFloorToHomeBean(uiState: BaseMvvmUiState<T>) {
        // Stores only successful results whose ext is a Row, under that row's floorId, together
        // with the cache flag, type and name.
        if (uiState.isSuccess) {
            val ext = uiState.ext
            if (ext != null && ext is Row) {
                if (ext is Row) {
                    homeBean.saveFloorValues(
                        ext.floorId,
                        uiState.data,
                        uiState.isNetCache,
                        ext.type,
                        ext.name
                    )
                }
                // At most one WHAT_REFRESH is pending: the first stored result schedules a redraw
                // 500 ms later, and results stored within that window are drawn by the same
                // redraw.
                handler?.apply {
                    if (!hasMessages(WHAT_REFRESH)) {
                        sendEmptyMessageDelayed(WHAT_REFRESH, 500)
                    }
                }
            }
        }
    }

    /**
     * Shows the "no data" view unless at least one enabled floor has non-empty content; floors
     * whose stored value is of any type not listed below, such as the preview slot list, do not
     * count.
     */
    private fun showEmptyVIew() {
        var empty = true
        // Locks the same list object that other code can synchronize on while iterating the
        // enabled keys.
        synchronized(homeBean.homeFloorEnableKeys) {
            for (row in homeBean.homeFloorEnableKeys) {
                val obj = homeBean.homeFloorValues[row.floorId]

                when (obj) {
                    is HomeEntranceBean -> {
                        if (!obj.iconList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is BannerNewBean -> {
                        if (!obj.resourceLocList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is HomeExperienceListBean -> {
                        if (!obj.experienceList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is HomeCourseBean -> {
                        if (!obj.courseGroups.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is HomePhysicalGoodsFloorCardWrapper -> {
                        if (!obj.cardList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is HomeCourseFloorCardWrapper -> {
                        if (!obj.cardList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                    is CarouselListBean -> {
                        if (!obj.carouselList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }

                    is HomeVideoFloorCardWrapper -> {
                        if (!obj.cardList.isNullOrEmpty()) {
                            empty = false
                            break
                        }
                    }
                }
            }
        }
        // Reached with empty still true when no enabled floor matched, including when there are no
        // enabled floors at all.
        if (empty) {
            //全部为null的时候，显示空页面
            mBinding.emptyHome.setNoDataView(
                getString(R.string.course_no_course_data),
                ""
            )
        } else {
            mBinding.emptyHome.gone()
        }
    }

    /**
     * 长短期课程楼层
     */
    private fun onGetHomeLongShortFloor(uiState: BaseMvvmUiState<HomeCourseBean>) {
        // Removes groups without cards in place, then copies each group's fields and the requestId
        // onto its cards, so a single card carries its group's data.
        if (uiState.isSuccess) {
            val courseGroups = uiState.data?.courseGroups
            if (!courseGroups.isNullOrEmpty()) {
                // 移除 courseCards 为空的分组
                val iterator = courseGroups.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().courseCards.isNullOrEmpty()) {
                        iterator.remove()
                    }
                }
                for (group in courseGroups) {
                    // The requestId is set on each group and each card.
                    group.requestId = uiState.requestId
                    group.courseCards?.forEach { courseGroup ->
                        courseGroup.apply {
                            groupId = group.groupId
                            groupDesc = group.groupDesc
                            groupName = group.groupName
                            groupType = group.groupType
                            hasMorePage = group.hasMorePage
                            requestId = uiState.requestId
                        }
                    }
                }
            }
            // Stored even when no groups remain, and without the cache-during-refresh check used
            // by the banner and entrance handlers.
            addFloorToHomeBean(uiState)
        }
    }

    /**
     * 一起预习:
     */
    private fun onGetHomeShortPreFloor(uiState: BaseMvvmUiState<List<HomeShortPreSlotBean>>) {
        // Null data returns without storing anything; an empty list is stored as is.
        if (uiState.isSuccess) {
            val data = uiState.data ?: return
            if (data.isNotEmpty()) {
                //代码逻辑:
                // 1 先移除 subjectTabList 字段为 null or 对应的 subjectData 为空的时候
                val shortSlotBeans = data.toMutableList()
                // Drops slots without tabs, then drops tabs with no subjectData inside each
                // remaining slot, changing those slot objects directly. Slots A (no tabs) and B
                // (tab x with data, tab y empty) give [B with only x].
                val filter = shortSlotBeans.filter {
                    !it.subjectTabList.isNullOrEmpty()
                }

                val list = filter.map {
                    it.subjectTabList = it.subjectTabList?.filter { bean ->
                        !bean.subjectData.isNullOrEmpty()
                    }?.toMutableList()
                    it
                }
                // The cleaned list replaces the result's data before it is stored.
                uiState.data = list
            }
            addFloorToHomeBean(uiState)
        }
    }

    /**
     * 一起预习:加载更多
     */
    private fun onGetMoreHomeShortPreFloor(uiState: BaseMvvmUiState<List<HomeShortPreSlotBean>>) {
        // Appends a further page of one subject tab to the stored preview floor. The response's
        // first slot and first tab name what was loaded, and the adapter receives only the new
        // items.
        if (uiState.isSuccess && uiState.ext != null) {
            val row = uiState.ext as? Row
            row?.apply {
                val list = uiState.data ?: return
                val slot = homeBean.homeFloorValues[row.floorId]
                val shortPreSlotList = slot as? List<HomeShortPreSlotBean> ?: return
                //得到新的学科学段相关数据:
                val shortSlotId = list.firstOrNull()?.shortSlotId
                val firstOrNull = list.firstOrNull()?.subjectTabList
                val tab = firstOrNull?.firstOrNull()
                val subjectId = tab?.subjectId ?: return
                val newSubjectData = tab.subjectData ?: emptyList()
                //得到新的具体学段的课程id和课程列表
                val bean = shortPreSlotList.firstOrNull { it.shortSlotId == shortSlotId }
                val tabBean = bean?.subjectTabList?.firstOrNull { it.subjectId == subjectId }
                if (tabBean != null) {
                    // The size before the first append is recorded once, while the field is still
                    // 0. Stored 6 items, then 4 new ones on page 2: original 6, data 10, page 2.
                    if (tabBean.originalSubjectDataSize == 0) {
                        tabBean.originalSubjectDataSize = tabBean.subjectData?.size ?: 0
                    }
                    tabBean.subjectData = (tabBean.subjectData ?: emptyList()) + newSubjectData
                    // The page advances only when the response gives one.
                    tabBean.page = tab.page ?: tabBean.page
                }
                // The adapter is notified even when no matching stored tab was found.
                homeAdapter?.notifyShortPreFloorDataChange(shortSlotId, subjectId, newSubjectData)
            }
        }
    }

    /**
     * 横幅
     */
    private fun onGetHomeBannerFloor(uiState: BaseMvvmUiState<BannerNewBean>) {
        // Cached banner data is kept on a normal load and dropped only while isRefresh is set.
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 轮播
     */
    private fun onGetHomeCarouselFloor(uiState: BaseMvvmUiState<CarouselListBean>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 入口
     */
    private fun onGetHomeEntranceFloor(uiState: BaseMvvmUiState<HomeEntranceBean>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 体验课/入学测及增质课
     */
    private fun onGetHomeExperienceFloor(uiState: BaseMvvmUiState<HomeExperienceListBean>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 实物卡片
     */
    private fun onGetHomePhysicalFloor(uiState: BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)

    }

    /**
     * 实物更多卡片
     */
    private fun onGetMoreHomePhysicalFloor(uiState: BaseMvvmUiState<HomePhysicalGoodsFloorCardWrapper>) {
        // Cached "more" pages are ignored outright; only network pages are merged.
        if (uiState.isNetCache) {
            return
        }
        val data = uiState.data
        if (uiState.isSuccess && uiState.ext != null && data != null) {
            val ext = uiState.ext
            if (ext is Row) {
                val obj = homeBean.homeFloorValues[ext.floorId]
                // Paging fields update only when the stored value has the expected type; the
                // adapter is notified either way.
                if (obj is HomePhysicalGoodsFloorCardWrapper) {
                    obj.noMore = data.noMore
                    obj.page = data.page
                }
                homeAdapter?.apply {
                    notifyFloorDataChange(ext.floorId, data)
                }
            }
        }
    }

    /**
     * 课程卡
     */
    private fun onGetHomeCourseFloor(uiState: BaseMvvmUiState<HomeCourseFloorCardWrapper>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 课程卡更多
     */
    private fun onGetMoreHomeCourseFloor(uiState: BaseMvvmUiState<HomeCourseFloorCardWrapper>) {
        if (uiState.isNetCache) {
            return
        }
        val data = uiState.data
        if (uiState.isSuccess && uiState.ext != null && data != null) {
            val ext = uiState.ext
            if (ext is Row) {
                val obj = homeBean.homeFloorValues[ext.floorId]
                if (obj is HomeCourseFloorCardWrapper) {
                    obj.noMore = data.noMore
                    obj.page = data.page
                }
                homeAdapter?.apply {
                    notifyFloorDataChange(ext.floorId, data)
                }
            }
        }
    }

    /**
     * 视频
     */
    private fun onGetHomeVideoFloor(uiState: BaseMvvmUiState<HomeVideoFloorCardWrapper>) {
        if (uiState.isNetCache && isRefresh) {
            return
        }
        addFloorToHomeBean(uiState)
    }

    /**
     * 视频更多
     */
    private fun onGetMoreHomeVideoFloor(uiState: BaseMvvmUiState<HomeVideoFloorCardWrapper>) {
        // Cached pages are ignored. In video mode a response without cards disables load-more;
        // with cards, load-more stays on while noMore is false and videoPage follows the page the
        // server returned.
        if (uiState.isNetCache) {
            return
        }
        val data = uiState.data
        if (uiState.isSuccess && uiState.ext != null) {
            if (data?.cardList == null && !isFloorLoadMore) {
                mBinding.rvHomeNew.setLoadingMoreEnabled(false)
                mBinding.rvHomeNew.loadMoreComplete()
            }
            data?.cardList?.also {
                val ext = uiState.ext
                if (ext is Row) {
                    val obj = homeBean.homeFloorValues[ext.floorId]
                    if (obj is HomeVideoFloorCardWrapper) {
                        obj.noMore = data.noMore
                        obj.page = data.page
                        if (!isFloorLoadMore) {
                            mBinding.rvHomeNew.setLoadingMoreEnabled(!data.noMore)
                            videoPage = obj.page
                            mBinding.rvHomeNew.loadMoreComplete()
                        }
                    }
                    homeAdapter?.apply {
                        notifyFloorDataChange(ext.floorId, data)
                    }
                }
            }
            // A full redraw follows every successful result with an ext, in addition to the
            // per-floor notify above.
            homeAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Starts one content request per row according to its type; rows of any other type get no
     * request and stay empty in homeBean.
     */
    private fun requestFloorContents(rows: List<Row>?) {
        rows?.forEach { floor ->
            when (floor.type) {
                HomeAdapter.HomeFloorType.FLOOR_ENTRANCE.floorType -> {
                    // A missing firstScreenRow falls back to 2.
                    mViewModel.getHomeEntranceFloor(
                        floor,
                        floor.firstScreenRow ?: 2,
                        floor.contentAmount
                    )
                }
                HomeAdapter.HomeFloorType.FLOOR_BANNER.floorType -> {
                    mViewModel.getHomeBannerFloor(floor)
                    if (!liveRequestFlag) {
                        liveRequestFlag = true
                    }
                }
                HomeAdapter.HomeFloorType.FLOOR_EXPERIENCE.floorType -> {
                    mViewModel.getHomeExperience(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_LONG.floorType -> {
                    mViewModel.getHomeLongFloor(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_SHORT.floorType -> {
                    mViewModel.getHomeShortFloor(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_PHYSICAL.floorType -> {
                    mViewModel.getFirstPhysicalPage(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_COURSE.floorType -> {
                    mViewModel.getFirstCoursePage(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_CAROUSEL.floorType -> {
                    mViewModel.getHomeCarouselFloor(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_VIDEO_HORIZONTAL.floorType -> {
                    // Both video orientations use getFirstVideoPage; their results reach
                    // onGetHomeVideoFloor through either the horizontal or the vertical stream.
                    mViewModel.getFirstVideoPage(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType -> {
                    mViewModel.getFirstVideoPage(floor)
                }
                HomeAdapter.HomeFloorType.FLOOR_SHORT_PRE.floorType -> {
                    mViewModel.getHomeShortPreFloor(floor)
                }

            }
        }
    }

    /**
     * Called from outside to make later cached first-load results be ignored.
     */
    fun setRefresh() {
        isRefresh = true
    }

    /**
     * Resets paging and mode, requests floor page 1, clears the adapter's floor views, and turns
     * load-more back on. Counters are reset before the request so page 1 is what gets fetched.
     */
    fun refresh() {
        homeAdapter?.bannerLiveFirst = Int.MAX_VALUE
        reSetAlpha()
        EventBus.getDefault().post(HomeLiveViewCoverEvent())
        LogUtil.d("FirstPageHomeFragment--" + System.currentTimeMillis())
        val map: MutableMap<String, String> = HashMap()
        map["FirstPageHomeFragment"] = System.currentTimeMillis().toString()
        TrackAgent.getInstance().track("first_page_optimize_event", map)
        // Marked unfinished so the next course group result is treated as new.
        homeBean.isCourseGroupsAPIFinished = false
        homeFloorPage = 1
        videoPage = 1
        isFloorLoadMore = true
        mViewModel.getHomeFloors(homeFloorPage)
        homeAdapter?.clearFloorView()
        mBinding.rvHomeNew.setLoadingMoreEnabled(true)

        // Clears the tracking ids already reported, so floors shown again after a reload are
        // reported again.
        HomeTrackUtils.clearCacheIds()

        val map1: MutableMap<String, Any> = HashMap()
        map1["page"] = "首页"
        map1["location_id"] = LatLngEncryptUtil.getLat(1)
        map1["local_version"] = LatLngEncryptUtil.getLng(1)
        TrackAgent.getInstance().track("view", "129-5274", map1)
    }

    /*切换地址/年级*/
    @Subscribe
    fun onChangeCityGrade(eventCity: HomeChangeGradeCityEvent) {
        // Drops stored floors, marks the refresh so cached results are ignored, and scrolls back
        // to the top after reloading.
        homeBean.release()
        isRefresh = true//之后忽略缓存回调
        liveRequestFlag = false
        resetToTop()
        reSetAlpha()
        refresh()
        mBinding.rvHomeNew.scrollToPosition(0)
    }

    @Subscribe
    fun onRefresh(event: HomeRefreshEvent) {
        // Same steps as onChangeCityGrade, except that isRefresh is left unchanged here.
        homeBean.release()
        liveRequestFlag = false
        resetToTop()
        reSetAlpha()
        refresh()
        mBinding.rvHomeNew.scrollToPosition(0)
    }

    @Subscribe
    fun onSlideSubscribe(event: HomeSlideToTopEvent) {
        // Resets the offset without posting HomeChangeIconEvent, unlike resetToTop.
        isTop = true
        dis = 0
        reSetAlpha()
        mBinding.rvHomeNew.scrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
        // The adapter is paused and a live view event is posted each time the page stops being
        // shown.
        homeAdapter?.onPause()
        EventBus.getDefault().post(HomeLiveViewEvent(1))
        MethodAgent.onFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        homeAdapter?.onResume()
        val layoutManager = mBinding.rvHomeNew.layoutManager
        // After returning with items on screen, a full redraw runs and the tracking cache is
        // cleared so visible floors are reported again.
        if (layoutManager is LinearLayoutManager && layoutManager.findFirstVisibleItemPosition() != RecyclerView.NO_POSITION) {
            homeAdapter?.notifyDataSetChanged()
            HomeTrackUtils.clearCacheIds()
        }
        EventBus.getDefault().post(HomeLiveViewEvent(0))
        TrackAgent.getInstance().track("view", "view_ywsdE4Lt", null)
        MethodAgent.onFragmentResume(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removes a pending WHAT_REFRESH so no redraw runs after the fragment is gone.
        handler?.removeCallbacksAndMessages(null)
        HomeVideoObject.releaseRabbitManager()
        coroutine.cancel()
    }

    @Subscribe
    fun onLiveError(event: EventLiveError) {
        LogUtil.i("zhibo---", "onLiveError")
    }

    /** The list is back at its top: the icon state follows, and the scroll distance restarts. */
    private fun resetToTop() {
        if (!isTop) EventBus.getDefault().post(HomeChangeIconEvent(false))
        isTop = true
        dis = 0
    }

    /**
     * Sets the list background fully transparent and restarts the alpha distance; lastAlphaValue
     * keeps its old value.
     */
    private fun reSetAlpha() {
        mBinding.rvHomeNew.background.alpha = 0
        alphaDistance = 0
    }

    override fun getCid(): String {
        return "61_083"
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Forwards the hidden state to MethodAgent.
        MethodAgent.onFragmentHiddenChanged(this, hidden)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the visibility hint to MethodAgent.
        MethodAgent.setFragmentUserVisibleHint(this, isVisibleToUser)
    }

    companion object {
        /**
         * The only message code the handler reacts to; it triggers the delayed rebuild and redraw.
         */
        const val WHAT_REFRESH = 1
    }
}
