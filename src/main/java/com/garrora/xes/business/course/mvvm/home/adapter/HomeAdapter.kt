/*
 * Turns the home page's HomeBean into a RecyclerView of floors. Each position maps to an entry of
 * homeFloorEnableKeys: its type picks the view holder, and its floorId looks up the floor's data
 * in homeFloorValues. onCreateViewHolder inflates a layout per type and records shared views
 * (banner, carousel, video holders). onBindViewHolder then checks the class of the data, lays out
 * the floor, and wires tracking, click callbacks and nested adapters. Floors that load more later
 * register their views in two maps, so the notify methods can push appended data into the bound
 * views, and clearFloorView empties those maps. The host must forward onResume and onPause so the
 * banner and carousel start and stop turning.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer

import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garrora.xes.app.common.ktx.ext.view.gone
import com.garrora.xes.app.common.ktx.ext.view.visible
import com.garrora.xes.app.common.ktx.ext.view.visibleOrGone
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.LogUtil
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.app.trackersdk.TrackAgent
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseClassicalClassBinding
import com.garrora.xes.business.course.databinding.CourseHomeFloorCarouselBinding
import com.garrora.xes.business.course.databinding.CourseHomeFloorCourseBinding
import com.garrora.xes.business.course.databinding.CourseHomeFloorEntranceBinding
import com.garrora.xes.business.course.databinding.CourseHomeFloorVideoHorizontalBinding
import com.garrora.xes.business.course.databinding.CourseHomeFloorVideoVerticalBinding
import com.garrora.xes.business.course.databinding.CourseHomeItemFloorCardBinding
import com.garrora.xes.business.course.databinding.CourseHomeItemLayoutCourseBinding
import com.garrora.xes.business.course.databinding.CourseItemHomeBannerNewBinding
import com.garrora.xes.business.course.mvvm.home.entity.BannerNewBean
import com.garrora.xes.business.course.mvvm.home.entity.CarouselListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeBannerBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeCourseFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeEntranceBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeExperienceListBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeMoreCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomePhysicalGoodsFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeShortPreSlotItemBean
import com.garrora.xes.business.course.mvvm.home.entity.HomeVideoFloorCardWrapper
import com.garrora.xes.business.course.mvvm.home.entity.ResourceLocBean
import com.garrora.xes.business.course.mvvm.home.entity.Row
import com.garrora.xes.business.course.mvvm.home.utils.CenterItemDecoration
import com.garrora.xes.business.course.mvvm.home.utils.HomeBannerPageCallback
import com.garrora.xes.business.course.mvvm.home.utils.HomeCarouselPageCallback
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.garrora.xes.business.course.mvvm.home.utils.setFloorParams
import com.garrora.xes.business.course.mvvm.home.utils.setHomeFloorTitleFont
import com.garrora.xes.business.course.mvvm.home.view.HomeBannerView
import com.garrora.xes.business.course.mvvm.home.view.HomeLoadMoreView
import com.garrora.xes.business.course.mvvm.home.view.HomeShortPreFloorView

/**
 * Holds one HomeBean for its whole lifetime. The item count and every bind read
 * homeBean.homeFloorEnableKeys, so callers that change those keys must notify this adapter.
 * recyclerView is only passed through to HomeCourseGroupAdapter.
 */
class HomeAdapter(val fragment: Fragment, private val homeBean: HomeBean, val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced by a new HomeBannerAdapter on every banner bind that has at least one page, so it
     * refers to the most recently bound banner's pages.
     */
    var homeBannerAdapter: HomeBannerAdapter? = null
    /**
     * Created anew in each carousel onCreateViewHolder and registered on that holder's pager;
     * onBindViewHolder then writes carouselList and row into whichever callback was created last.
     */
    private var homeCarouselPageCallback: HomeCarouselPageCallback? = null
    /**
     * Carousel view of the last created carousel holder; onResume and onPause start and stop its
     * turning.
     */
    var homeCarouselView: HomeBannerView? = null
    /**
     * Smallest position that has shown the live page so far. It starts at Int.MAX_VALUE, so the
     * first banner floor bound with a live broadcast claims it. For example, after binding
     * position 3, a banner floor at position 5 gets no live page, while position 3 still gets it
     * on rebind.
     */
    var bannerLiveFirst = Int.MAX_VALUE
    /**
     * Click handler taking a link, handed to the physical and vertical video floor views; by
     * default it does nothing.
     */
    var itemClick: ((link: String) -> Unit) = {}


    /**
     * Load-more floor views keyed by floorId, filled when physical, course and vertical video
     * floors bind; binding the same floorId again overwrites the entry.
     */
    private val floorViewMap: HashMap<Int, HomeLoadMoreView> = HashMap()
    /**
     * Short preview floor views keyed by shortSlotId; each short preview bind puts in the views it
     * has just created, replacing older ones for the same slot.
     */
    private val shortPreFloorViewMap: HashMap<Long, HomeShortPreFloorView> = HashMap()

    /**
     * Passed to the load-more floor views, which call it with the floor row and a position.
     */
    var courseItemMoreClick: ((Row?, position: Int) -> Unit)? = null
    /**
     * Invoked through each HomeShortPreFloorView's onLoadMore with the floor row added;
     * notifyShortPreFloorDataChange takes the same shortSlotId and subjectId to append items to
     * that view.
     */
    var shortPreLoadMoreClick: ((Row?, shortSlotId: Long, subjectId: String) -> Unit)? = null
    var shortPreCollapseClick: ((Row?, shortSlotId: Long, subjectId: String) -> Unit)? = null

    /**
     * Appends itemWrapper to the floor view bound for floorId. It does nothing when floorId is
     * null or when that floor has not been bound since the last clearFloorView.
     */
    fun notifyFloorDataChange(floorId: Int?, itemWrapper: HomeMoreCardWrapper) {
        floorViewMap[floorId]?.addData(itemWrapper)
    }

    /**
     * Routes appended items for one subject tab to the short preview view registered for
     * shortSlotId; a null id or an unbound slot is ignored.
     */
    fun notifyShortPreFloorDataChange(
        shortSlotId: Long?,
        subjectId: String,
        newItems: List<HomeShortPreSlotItemBean>,
    ) {
        shortSlotId?.let {
            shortPreFloorViewMap[it]?.appendTabData(subjectId, newItems)
        }
    }

    /**
     * Drops every registered floor view, so later notify calls find nothing until the floors bind
     * again.
     */
    fun clearFloorView() {
        floorViewMap.clear()
        shortPreFloorViewMap.clear()
    }


    /**
     * Every video holder created in onCreateViewHolder is added here; the code in this class only
     * adds to the list and never removes.
     */
    var videoHolderList: MutableList<RecyclerView.ViewHolder> = mutableListOf()

    /**
     * Banner view of the last created banner holder. trackBannerPager reads its current page and
     * adapter, and onResume and onPause drive its turning.
     */
    var bannerNew: HomeBannerView? = null


    /**
     * Pairs a visibility flag with a floor row; both fields are mutable and default to false and
     * null.
     */
    class TrackBean(var visible: Boolean = false, var row: Row? = null)

    /**
     * Screen width in pixels, read once when the adapter is built.
     */
    val width = ScreenUtil.getScreenWidth(fragment.context)

    /**
     * Width left after 20dp on each side, split in three. For example, a 1080px screen where
     * dip2px gives 60px for 20dp yields (1080 - 60 * 2) / 3 = 320px.
     */
    val height = (width - ScreenUtil.dip2px(fragment.context, 20F) * 2) / 3

    /**
     * Pixel sizes converted once per adapter. dp20 sets the carousel's height inset and page
     * margin, dp8 sets the indicator's bottom margin, and dp4 sets the gaps around the banner
     * resource tiles.
     */
    private val dp20 = ScreenUtil.dip2px(fragment.context, 20F)

    private val dp16 = ScreenUtil.dip2px(fragment.context, 16F)

    private val dp12 = ScreenUtil.dip2px(fragment.context, 12F)

    private val dp8 = ScreenUtil.dip2px(fragment.context, 8F)

    private val dp4 = ScreenUtil.dip2px(fragment.context, 4F)

    /**
     * Built once per adapter from the count 2 and the pixel sizes of 8dp and 4dp.
     */
    val itemDecoration = HomeVerticalItemDecoration(2, ScreenUtil.dip2px(fragment.context, 8F), ScreenUtil.dip2px(fragment.context, 4F))


    /**
     * Overwritten with a new LinearLayoutManager on every experience floor bind, so it belongs to
     * the most recently bound experience list.
     */
    var rvManager: LinearLayoutManager? = null

    /**
     * Loaded on first access. If the fragment had no context at that moment, it stays null from
     * then on, because lazy caches the null result as well; the mirror icon below follows the same
     * rule.
     */
    val originExperienceIcon by lazy {
        fragment.context?.let {
            ContextCompat.getDrawable(it, R.mipmap.course_icon_experience_load)
        }
    }
    val mirrorExperienceIcon by lazy {
        fragment.context?.let {
            ContextCompat.getDrawable(it, R.mipmap.course_icon_experience_load_mirror)
        }
    }

    /**
     * Show-more icon of the last bound experience floor. The toggle click sets the expanded or
     * collapsed icon through this reference.
     */
    var classicalCourseMore: AppCompatImageView? = null

    /**
     * Each floorType equals the view type that getItemViewType returns for a row of that type.
     * There is no entry for 6, so a row with type 6 or any other unlisted value makes
     * onCreateViewHolder throw.
     */
    enum class HomeFloorType(val floorType: Int) {
        FLOOR_ENTRANCE(0),
        FLOOR_BANNER(1),
        FLOOR_EXPERIENCE(2),
        FLOOR_LONG(3), //常规课
        FLOOR_SHORT(4),
        FLOOR_CAROUSEL(5),
        FLOOR_PHYSICAL(7),                        //零售卡片
        FLOOR_COURSE(8),                          // 常规课
        FLOOR_VIDEO_HORIZONTAL(9),                      //横向短视频列表
        FLOOR_VIDEO_VERTICAL(10),                          //纵向短视频列表
        FLOOR_SHORT_PRE(11)           //预习直播
    }


    /**
     * Each holder exposes its layout's view binding through the ViewHolderViewBinding delegate
     * over itemView.
     */
    class FloorEntranceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeFloorEntranceBinding by ViewHolderViewBinding(
            CourseHomeFloorEntranceBinding::class.java
        )
    }

    class FloorBannerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseItemHomeBannerNewBinding by ViewHolderViewBinding(
            CourseItemHomeBannerNewBinding::class.java
        )
    }

    class FloorExperienceViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseClassicalClassBinding by ViewHolderViewBinding(
            CourseClassicalClassBinding::class.java
        )
    }

    /**
     * Shared by FLOOR_LONG and FLOOR_SHORT rows, which inflate the same layout.
     */
    class FloorCourseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeItemLayoutCourseBinding by ViewHolderViewBinding(
            CourseHomeItemLayoutCourseBinding::class.java
        )
    }

    /**
     * Has no binding class. The getter looks up shortPreContainer on each access, and every bind
     * clears and refills that container.
     */
    class FloorShortPreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: LinearLayout
            get() = itemView.findViewById(R.id.shortPreContainer)
    }

    class FloorPhysicalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeItemFloorCardBinding by ViewHolderViewBinding(
            CourseHomeItemFloorCardBinding::class.java
        )
    }


    class FloorCourseFloorViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeFloorCourseBinding by ViewHolderViewBinding(
            CourseHomeFloorCourseBinding::class.java
        )
    }

    class FloorCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeFloorCarouselBinding by ViewHolderViewBinding(
            CourseHomeFloorCarouselBinding::class.java
        )
    }

    class FloorVideoHorizontalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeFloorVideoHorizontalBinding by ViewHolderViewBinding(CourseHomeFloorVideoHorizontalBinding::class.java)
    }

    class FloorVideoVerticalViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding: CourseHomeFloorVideoVerticalBinding by ViewHolderViewBinding(CourseHomeFloorVideoVerticalBinding::class.java)
    }


    /**
     * Inflates the layout for viewType and wraps it in the matching holder. Layouts inflated
     * through View.inflate with a null parent get no layout params from the RecyclerView. That is
     * why the experience and course branches set MATCH_PARENT by WRAP_CONTENT here, and why the
     * physical, course floor and video binds set params in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var view: View? = null
        if (viewType == HomeFloorType.FLOOR_ENTRANCE.floorType) {
            view =
                LayoutInflater.from(fragment.context).inflate(R.layout.course_home_floor_entrance, parent, false)
        } else if (viewType == HomeFloorType.FLOOR_BANNER.floorType) {
            view =
                LayoutInflater.from(fragment.context).inflate(R.layout.course_item_home_banner_new, parent, false)
            // Each new banner holder replaces the shared bannerNew reference.
            bannerNew = view.findViewById(R.id.bannerHomeNew)
        } else if (viewType == HomeFloorType.FLOOR_EXPERIENCE.floorType) {
            view = View.inflate(fragment.context, R.layout.course_classical_class, null)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            view.layoutParams = params
        } else if (viewType == HomeFloorType.FLOOR_LONG.floorType ||
            viewType == HomeFloorType.FLOOR_SHORT.floorType) {
            view = View.inflate(fragment.context, R.layout.course_home_item_layout_course, null)
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            view.layoutParams = params
        } else if (viewType == HomeFloorType.FLOOR_SHORT_PRE.floorType) {
            // Uses requireContext, which throws if the fragment is not attached, whereas the other
            // branches pass the nullable fragment.context.
            view = LayoutInflater.from(fragment.requireContext())
                .inflate(R.layout.course_home_item_layout_short_pre_list, parent, false)
        } else if (viewType == HomeFloorType.FLOOR_PHYSICAL.floorType) {
            view = View.inflate(fragment.context, R.layout.course_home_item_floor_card, null)
        } else if (viewType == HomeFloorType.FLOOR_COURSE.floorType) {
            view = View.inflate(fragment.context, R.layout.course_home_floor_course, null)
        } else if (viewType == HomeFloorType.FLOOR_CAROUSEL.floorType) {
            view = LayoutInflater.from(fragment.context).inflate(R.layout.course_home_floor_carousel, parent, false)
            // Each carousel holder gets its own callback, stored in the shared field that
            // onBindViewHolder later fills with data.
            homeCarouselPageCallback = object : HomeCarouselPageCallback() {}
            homeCarouselView = view.findViewById(R.id.bannerHomeCarousel)
            // The !! expects the layout to contain bannerHomeCarousel; the callback is registered
            // once here, at creation, and not again on bind.
            homeCarouselView!!.viewPager2?.registerOnPageChangeCallback(homeCarouselPageCallback!!)

        } else if (viewType == HomeFloorType.FLOOR_VIDEO_HORIZONTAL.floorType) {
            view = View.inflate(fragment.context, R.layout.course_home_floor_video_horizontal, null)
        } else if (viewType == HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType) {
            view = View.inflate(fragment.context, R.layout.course_home_floor_video_vertical, null)
        }


        // The two branches must agree: a type handled above but missing here reaches the
        // exception, and a type handled here but not above fails on view!!.
        val holder: RecyclerView.ViewHolder = when (viewType) {
            HomeFloorType.FLOOR_ENTRANCE.floorType -> {
                FloorEntranceViewHolder(view!!)
            }

            HomeFloorType.FLOOR_BANNER.floorType -> {
                FloorBannerViewHolder(view!!)
            }

            HomeFloorType.FLOOR_EXPERIENCE.floorType -> {
                FloorExperienceViewHolder(view!!)
            }

            HomeFloorType.FLOOR_LONG.floorType -> {
                FloorCourseViewHolder(view!!)
            }

            HomeFloorType.FLOOR_SHORT.floorType -> {
                FloorCourseViewHolder(view!!)
            }

            HomeFloorType.FLOOR_SHORT_PRE.floorType -> {
                FloorShortPreViewHolder(view!!)
            }
            HomeFloorType.FLOOR_PHYSICAL.floorType -> {
                FloorPhysicalViewHolder(view!!)
            }
            HomeFloorType.FLOOR_COURSE.floorType -> {
                FloorCourseFloorViewHolder(view!!)
            }
            HomeFloorType.FLOOR_CAROUSEL.floorType -> {
                FloorCarouselViewHolder(view!!)
            }

            // Video holders are recorded in videoHolderList as well as being returned.
            HomeFloorType.FLOOR_VIDEO_HORIZONTAL.floorType -> {
                val holder = FloorVideoHorizontalViewHolder(view!!)
                videoHolderList.add(holder)
                holder
            }
            HomeFloorType.FLOOR_VIDEO_VERTICAL.floorType -> {
                val holder = FloorVideoVerticalViewHolder(view!!)
                videoHolderList.add(holder)
                holder
            }

            else -> {
                // An unknown type stops with an exception instead of producing a holder around a
                // null view.
                throw RuntimeException("viewType is wrong !!!")
            }
        }

        return holder
    }

    /**
     * One callback instance serves the whole adapter. Each banner bind stores that floor's banner
     * list, row and position in it before registering it on the pager.
     */
    private val bannerPagerCallback = object : HomeBannerPageCallback() {
        override fun onPageSelected(position: Int) {
            // Page 0 is skipped, and page p reports bannerList[p - 1]; for example, page 2 reports
            // the second banner. The size check keeps p - 1 inside the list.
            if (bannerList != null && bannerList!!.isNotEmpty() && position <= bannerList!!.size && position != 0) {
                val data = bannerList!![position - 1]
                HomeTrackUtils.trackFloorSourceView(data.bannerId, row?.floorId, row?.name, position, 0, data.materialUrl)
            }
            // Runs for every selected page, including page 0.
            trackBannerPager()
        }
    }

    /**
     * Sends a view event for the page that bannerNew currently shows. A view type of 1, which
     * matches the HomeBannerBean built with 1 for the live page, is labelled as live content; any
     * other type is labelled banner and carries its banner id. runCatching drops any exception
     * thrown while reading the page or tracking.
     */
    private fun trackBannerPager() {
        runCatching {
            // With no banner created yet, page 0 is used.
            val currentItem = bannerNew?.viewPager2?.currentItem ?: 0
            val typeNew = bannerNew?.adapter?.getItemViewType(currentItem)
            if (typeNew == 1) {
                TrackAgent.getInstance().track(
                    "view", "129-3243", mapOf(
                        "content_type" to "直播"
                    )
                )
            } else {
                // The safe cast gives null for an adapter of another type, and banner_id is then
                // sent as the text null.
                val data = (bannerNew?.adapter as? HomeBannerAdapter)?.getItemData(currentItem)
                TrackAgent.getInstance().track(
                    "view", "129-3243", mapOf(
                        "content_type" to "banner", "banner_id" to "${data?.banner?.bannerId}"
                    )
                )
            }
        }
    }

    /**
     * Looks up the row, its data and the neighbouring rows' types for the position, then
     * dispatches on the holder class. Most branches first check that the data has the class their
     * floor expects and return early otherwise, leaving the item as the data != null check set it.
     */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        LogUtil.i("HomeAdapter", "onBindViewHolder$holder")

        val data = getItemData(position)
        val preType = getPreItemType(position)
        val nextType = getNextItemType(position)
        val floorData = getFloorData(position)
        // A position whose floorId has no value in homeFloorValues is hidden; the branches below
        // may show or hide the item again.
        holder.itemView.visibleOrGone(data != null)

        // Every bind of a row reports a floor view, so scrolling a floor back into view reports it
        // again.
        if (floorData != null) {
            HomeTrackUtils.trackFloorView(floorData.floorId, floorData.name, position)
        }

        when (holder) {
            is FloorEntranceViewHolder -> {
                if (data !is HomeEntranceBean) {
                    return
                }
                holder.mBinding.ivHomeEntranceFrame.setImageResource(R.mipmap.ns_course_home_entrance_frame_new)
                val iconList = data.iconList
                // An empty entrance floor is collapsed with maxHeight 0 as well as hidden; a later
                // bind with icons restores maxHeight to 10000.
                if (iconList == null || iconList.isEmpty()) {
                    holder.mBinding.rootView.maxHeight = 0
                    holder.itemView.gone()
                } else {
                    holder.mBinding.rootView.maxHeight = 10000
                    holder.itemView.visible()
                    holder.mBinding.rootView.setFloorParams(0F, 8F, 8F, 0F)
                    holder.mBinding.ivHomeEntranceFrame.gone()
                    if (iconList.isEmpty()) {
                        holder.mBinding.vHomeEntrance.gone()
                    } else {
                        holder.mBinding.vHomeEntrance.visibility = View.VISIBLE
                        // Uses the row's name, when present, as the entrance view's modelName; an
                        // empty name leaves in place whatever value this recycled view already
                        // had.
                        val modeData = getFloorData(position)
                        if (modeData != null) {
                            val modelName = modeData.name
                            if (!modelName.isNullOrEmpty()) {
                                holder.mBinding.vHomeEntrance.modelName = modelName
                            }
                        }
                        holder.mBinding.vHomeEntrance.setData(data.iconList, floorData, position)
                    }
                }
            }
            is FloorBannerViewHolder -> {
                if (data !is BannerNewBean) {
                    return
                }

                // The callback's data is updated before it is re-attached. Removing it first keeps
                // it registered only once on this pager, however many times the holder rebinds.
                bannerPagerCallback.set(data.bannerList, floorData, position)
                holder.mBinding.bannerHomeNew.viewPager2?.unregisterOnPageChangeCallback(bannerPagerCallback)
                holder.mBinding.bannerHomeNew.viewPager2?.registerOnPageChangeCallback(bannerPagerCallback)
                val bannerList = data.bannerList
                // The floor is hidden only when both banners and resource tiles are missing. With
                // tiles only, the banner pager is hidden below and the tiles fill the row.
                if (bannerList.isNullOrEmpty() && data.resourceLocList.isNullOrEmpty()) {
                    holder.mBinding.rootView.maxHeight = 0
                    holder.itemView.gone()
                } else {
                    holder.mBinding.rootView.maxHeight = 10000
                    holder.itemView.visible()
                    holder.mBinding.ivHomeBannerFrame.gone()
                    LogUtil.i("zhibo---", "刷新banner")
                    val tmp = arrayListOf<HomeBannerBean>()
                    // The live page goes first in the page list, ahead of the banners. This
                    // happens only when the live bean's status is 1 and this position is no later
                    // than any banner floor that has shown it so far.
                    if (homeBean.liveBean != null) {
                        if (homeBean.liveBean?.liveStatus == 1 && position <= bannerLiveFirst) {
                            bannerLiveFirst = position
                            tmp.add(HomeBannerBean(1, null, homeBean.liveBean))
                        }
                    }

                    // Banner pages follow the optional live page in list order, each wrapped with
                    // type 0.
                    data.bannerList?.forEach {
                        tmp.add(HomeBannerBean(0, it, null))
                    }

                    LogUtil.i("zhibo---", "${data.bannerList}")
                    // With no pages, the banner pager is hidden and the two resource tiles sit
                    // side by side on either side of lineBanner, 4dp from it, filling the height.
                    if (tmp.isEmpty()) {
                        holder.mBinding.bannerHomeNew.visibility = View.GONE
                        // Margins are zeroed and applied first, so constraints left by an earlier
                        // bind of this recycled holder do not carry over; the new connections are
                        // then applied on top.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(holder.mBinding.newBannerRoot)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.START, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.END, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.TOP, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.START, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.END, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.TOP, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.applyTo(holder.mBinding.newBannerRoot)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START, 0)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.END, holder.mBinding.lineBanner.id, ConstraintSet.START, dp4)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.START, holder.mBinding.lineBanner.id, ConstraintSet.END, dp4)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END, 0)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP, 0)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.START, 0)
                        constraintSet.applyTo(holder.mBinding.newBannerRoot)

                    } else {
                        LogUtil.i("zhibo---", "显示banner")
                        holder.mBinding.bannerHomeNew.visibility = View.VISIBLE
                        // With pages, the two tiles stack to the right of lineBanner, 4dp apart,
                        // and a vertical bias of 1 pins the second tile to the banner's bottom
                        // edge.
                        val constraintSet = ConstraintSet()
                        constraintSet.clone(holder.mBinding.newBannerRoot)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.START, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.END, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.TOP, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource1.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.START, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.END, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.TOP, 0)
                        constraintSet.setMargin(holder.mBinding.lineResource2.id, ConstraintSet.BOTTOM, 0)
                        constraintSet.applyTo(holder.mBinding.newBannerRoot)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.START, holder.mBinding.lineBanner.id, ConstraintSet.END, dp4)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                        constraintSet.connect(holder.mBinding.lineResource1.id, ConstraintSet.BOTTOM, holder.mBinding.lineResource2.id, ConstraintSet.TOP, dp4)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.TOP, holder.mBinding.lineResource1.id, ConstraintSet.BOTTOM, dp4)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.BOTTOM, holder.mBinding.bannerHomeNew.id, ConstraintSet.BOTTOM)
                        constraintSet.setVerticalBias(holder.mBinding.lineResource2.id, 1F)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.START, holder.mBinding.lineBanner.id, ConstraintSet.END, dp4)
                        constraintSet.connect(holder.mBinding.lineResource2.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                        constraintSet.applyTo(holder.mBinding.newBannerRoot)


                        // A new page adapter is built on every bind that has pages, and the shared
                        // homeBannerAdapter is pointed at it.
                        homeBannerAdapter = HomeBannerAdapter(fragment.requireContext(), tmp, floorData)
                        holder.mBinding.bannerHomeNew.adapter = homeBannerAdapter
                    }

                    // The 16dp bottom padding is dropped when the next floor is a carousel. A
                    // carousel in turn uses 8dp top padding after a banner, so the two floors sit
                    // closer together.
                    holder.mBinding.rootView.setFloorParams(
                        topPadding = 16F,
                        bottomPadding = if (nextType == null || nextType != HomeFloorType.FLOOR_CAROUSEL.floorType) 16F else 0F
                    )

                    // Fills the left tile from entry 0 and the right tile from entry 1. getOrNull
                    // makes a missing second entry give null texts and a null image URL. Each tile
                    // is reported as a source view with its own index pair, (0, 1) or (1, 2).
                    for (index in 0..1) {
                        if (data.resourceLocList.isNullOrEmpty()) {
                            break
                        }
                        val resourceLocBean: ResourceLocBean? = data.resourceLocList?.getOrNull(index)
                        if (index == 0) {
                            holder.mBinding.leftTextTop.text = resourceLocBean?.title
                            holder.mBinding.leftTextBottom.text = resourceLocBean?.subTitle
                            // The image is loaded into a CustomTarget and set as the tile's
                            // background rather than into an ImageView; onLoadCleared leaves
                            // whatever background is already there.
                            Glide.with(holder.itemView.context)
                                .load(resourceLocBean?.imageUrl).centerCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        holder.mBinding.lineResource1.background = resource
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                            HomeTrackUtils.trackFloorSourceView(resourceLocBean?.id, floorData?.floorId, floorData?.name, 0, 1, resourceLocBean?.materialUrl)
                        } else {
                            HomeTrackUtils.trackFloorSourceView(resourceLocBean?.id, floorData?.floorId, floorData?.name, 1, 2, resourceLocBean?.materialUrl)
                            holder.mBinding.rightTextTop.text = resourceLocBean?.title
                            holder.mBinding.rightTextBottom.text = resourceLocBean?.subTitle
                            Glide.with(holder.itemView.context)
                                .load(resourceLocBean?.imageUrl).centerCrop()
                                .into(object : CustomTarget<Drawable>() {
                                    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                        holder.mBinding.lineResource2.background = resource
                                    }

                                    override fun onLoadCleared(placeholder: Drawable?) {
                                    }
                                })
                        }
                    }

                    // The click reads the list at click time from the data captured by this bind,
                    // and does nothing when there is no entry at that index. Otherwise it opens
                    // the material URL through the app's scheme route and sends two click events.
                    holder.mBinding.lineResource1.setOnClickListener {
                        val resourceLocBean: ResourceLocBean? = data.resourceLocList?.getOrNull(0)
                        resourceLocBean?.let { item ->
                            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                                .withString("xes_url", item.materialUrl)
                                .navigation(fragment.requireContext())
                            TrackAgent.getInstance().track(
                                "click_Fl2uVTQO",
                                mapOf("function_ID" to "" + resourceLocBean.id, "function_name" to "" + resourceLocBean.title)
                            )
                            HomeTrackUtils.trackFloorSourceClick(
                                resourceLocBean.id,
                                floorData?.floorId,
                                floorData?.name,
                                0,
                                1,
                                resourceLocBean.materialUrl,
                            )
                        }
                    }
                    holder.mBinding.lineResource2.setOnClickListener {
                        val resourceLocBean: ResourceLocBean? = data.resourceLocList?.getOrNull(1)
                        resourceLocBean?.let { item ->
                            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                                .withString("xes_url", item.materialUrl)
                                .navigation(fragment.requireContext())
                            TrackAgent.getInstance().track(
                                "click_Fl2uVTQO",
                                mapOf("function_ID" to "" + resourceLocBean.id, "function_name" to "" + resourceLocBean.title)
                            )

                            HomeTrackUtils.trackFloorSourceClick(
                                resourceLocBean.id,
                                floorData?.floorId,
                                floorData?.name,
                                1,
                                2,
                                resourceLocBean.materialUrl,
                            )
                        }
                    }
                }
            }
            is FloorExperienceViewHolder -> {
                if (data !is HomeExperienceListBean) {
                    return
                }
                // Directly after a carousel floor, the root's padding is cleared.
                if (preType != null && preType == HomeFloorType.FLOOR_CAROUSEL.floorType) {
                    holder.mBinding.rootview.setPadding(0, 0, 0, 0)
                }
                val mBinding = holder.mBinding
                val experienceList = data.experienceList
                // An empty list collapses the floor with maxHeight 0; a non-empty one sets
                // maxHeight back to 100000.
                if (experienceList.isNullOrEmpty()) {
                    mBinding.rootview.maxHeight = 0
                    mBinding.rootview.visibility = View.GONE
                } else {
                    mBinding.rootview.maxHeight = 100000
                    mBinding.rootview.visibility = View.VISIBLE
                    mBinding.rootview.setFloorParams()
                    // A fresh layout manager is attached on every bind and stored in rvManager.
                    rvManager = LinearLayoutManager(fragment.context)
                    mBinding.rvItemHomeLongGroup.layoutManager = rvManager
                    // The ClassicalCourseAdapter and its CenterItemDecoration, built with 24F, are
                    // made only once per holder; later binds pass the new data, row and position
                    // through setData. If the fragment has no context, no adapter is made and the
                    // list stays empty.
                    var adapter = mBinding.rvItemHomeLongGroup.adapter as? ClassicalCourseAdapter
                    if(adapter == null) {
                        adapter = fragment.context?.let { ClassicalCourseAdapter(it, floorData, position) }
                        mBinding.rvItemHomeLongGroup.adapter = adapter
                        if (mBinding.rvItemHomeLongGroup.itemDecorationCount == 0) {
                            val decoration = fragment.context?.let {
                                CenterItemDecoration(it, 24F)
                            }
                            decoration?.let {
                                mBinding.rvItemHomeLongGroup.addItemDecoration(it)
                            }
                        }
                    }
                    adapter?.setData(data, floorData, position)
                    if (data.floorName != null) {
                        mBinding.ivTitle.setHomeFloorTitleFont()
                        fragment.context?.let {
                            mBinding.ivTitle.setTextColor(it.getColor(R.color.COURSE_COLOR_ff3344))
                        }
                        mBinding.ivTitle.text = data.floorName
                    }
                    // Only the last bound floor's icon is kept, and the click handler below sets
                    // icons through this shared reference rather than through this holder's own
                    // view.
                    classicalCourseMore = mBinding.ivShowMore
                    // The icon reflects the adapter's current expand state, so a rebind after
                    // expanding shows the mirrored icon.
                    mBinding.ivShowMore.setImageDrawable(
                        if (adapter?.isExpand == true) mirrorExperienceIcon else originExperienceIcon)
                    // Each tap plays anim_experience, flips isExpand on the adapter and reports a
                    // load-more click for this floor; nothing happens when no adapter was made.
                    mBinding.ivShowMore.setOnClickListener {
                        adapter?.let { adpt ->
                            val ani: Animation = AnimationUtils
                                .loadAnimation(mBinding.root.context, R.anim.anim_experience)
                            mBinding.ivShowMore.startAnimation(ani)
                            adpt.isExpand = adpt.isExpand.not()
                            // The icon is chosen from the state after the toggle on the line
                            // above.
                            if (adpt.isExpand) classicalCourseMore?.setImageDrawable(mirrorExperienceIcon)
                            else classicalCourseMore?.setImageDrawable(originExperienceIcon)
                            HomeTrackUtils.trackFloorLoadMoreClick(floorData?.floorId, floorData?.name, position)
                        }
                    }
                    // Show-more appears only for more than two entries. For example, three entries
                    // show the icon and report a load-more view, while two entries hide it.
                    if ((data.experienceList?.size ?: 0) <= 2) mBinding.ivShowMore.visibility = View.GONE
                    else {
                        mBinding.ivShowMore.visibility = View.VISIBLE
                        HomeTrackUtils.trackFloorLoadMoreView(floorData?.floorId, floorData?.name, position)
                    }
                }
            }
            // 常规课
            is FloorCourseViewHolder -> {
                if (data !is HomeCourseBean) {
                    return
                } else {
                    val mBinding = holder.mBinding
                    // Only the floor at position 0 gets 8dp rounded corners, and all others are
                    // reset to 0. This matters because holders are reused across positions.
                    if (position == 0) {
                        mBinding.rootView.setCornerRadius(ScreenUtil.dip2px(fragment.context, 8F).toFloat())
                    } else {
                        mBinding.rootView.setCornerRadius(0f)
                    }
                    val courseGroups = data.courseGroups
                    if (courseGroups.isNullOrEmpty()) {
                        // A height of 0 collapses an
                        // empty floor.
                        mBinding.rootView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, 0)
                        holder.itemView.gone()
                    } else {
                        // Layout params are replaced on every bind, so a holder that was once
                        // collapsed to height 0 grows back.
                        mBinding.rootView.layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
                        holder.itemView.visible()
                        mBinding.ivHomeCourseFrame.gone()
                        mBinding.emptyHomeCourseGroup.setErrorImagePosition(Gravity.TOP)
                        if (courseGroups.isNotEmpty()) {
                            mBinding.emptyHomeCourseGroup.visibility = View.GONE
                            mBinding.rvHomeCourseGroup.visibility = View.VISIBLE
                            mBinding.rvHomeCourseGroup.layoutManager = LinearLayoutManager(
                                fragment.context
                            )
                            // The nested HomeCourseGroupAdapter is created once per holder. On
                            // rebinding, its list, row and serial number are swapped and the whole
                            // list is redrawn. The cast expects that no other adapter type was
                            // ever set on this list.
                            if (mBinding.rvHomeCourseGroup.adapter == null
                            ) {
                                mBinding.rvHomeCourseGroup.adapter =
                                    HomeCourseGroupAdapter(
                                        fragment.requireContext(),
                                        data.courseGroups, recyclerView, floorData, position
                                    )
                            } else {
                                val adapter = mBinding
                                    .rvHomeCourseGroup.adapter as HomeCourseGroupAdapter
                                adapter.list = data.courseGroups
                                adapter.row = floorData
                                adapter.serialNumber = position
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }

            is FloorShortPreViewHolder -> {
                // Short preview data arrives as a list of slots. Only the List type is checked,
                // and the unchecked cast below takes the elements as HomeShortPreSlotBean.
                if (data !is List<*>) {
                    return
                }
                val homeShortPreSlotList = data as List<HomeShortPreSlotBean>
                // Every bind drops the old slot views and builds new ones, so nothing from an
                // earlier bind's views is reused.
                holder.mBinding.removeAllViews()
                var bannerId: StringBuilder = StringBuilder("")
                var bannerName: StringBuilder = StringBuilder("")
                homeShortPreSlotList.forEach { slotItem ->
                    val homeShortPreFloorView = HomeShortPreFloorView(fragment.requireContext(), HomeShortPreGroupItemAdapter.WhereFrom.Home)
                    homeShortPreFloorView.layoutParams = LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                    // Load-more and collapse callbacks from the view are forwarded with this
                    // floor's row added.
                    homeShortPreFloorView.onLoadMore = { shortSlotId, subjectId ->
                        shortPreLoadMoreClick?.invoke(floorData, shortSlotId, subjectId)
                    }
                    homeShortPreFloorView.onCollapse = { shortSlotId, subjectId ->
                        shortPreCollapseClick?.invoke(floorData, shortSlotId, subjectId)
                    }
                    homeShortPreFloorView.bind(slotItem, floorData, position)
                    // Registering the view by shortSlotId lets notifyShortPreFloorDataChange
                    // append to it; a slot with a null id is shown but cannot receive appended
                    // items.
                    slotItem.shortSlotId?.let {
                        shortPreFloorViewMap[it] = homeShortPreFloorView
                    }
                    holder.mBinding.addView(homeShortPreFloorView)
                    // Slot ids and names are joined with a trailing comma. For example, slots 7
                    // and 9 give "7,9,", and a null id appears as the text null.
                    bannerId.append(slotItem.shortSlotId).append(",")
                    bannerName.append(slotItem.shortSlotName).append(",")
                }

                // One source-view event is sent for the whole floor, carrying the joined ids and
                // names.
                HomeTrackUtils.trackFloorSourceView(
                    bannerId.toString(), floorData?.floorId, floorData?.name, 1, null, null, bannerName.toString()
                )
            }

            is FloorPhysicalViewHolder -> {
                // Wrong data or an empty card list returns before any layout, leaving the item as
                // the visibility check above set it.
                if (data !is HomePhysicalGoodsFloorCardWrapper) {
                    return
                }
                if (data.cardList.isNullOrEmpty()) {
                    return
                }
                with(holder.mBinding) {
                    val mRoot = root
                    // Params are set here because this layout was inflated with no parent.
                    mRoot.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    mRoot.setFloorParams()

                    if (floorData != null) {
                        // floorId must be non-null whenever floorData is, or !! throws. The bound
                        // physicalFloorView becomes the target of notifyFloorDataChange for this
                        // floor.
                        floorViewMap[floorData.floorId!!] = physicalFloorView
                        floorData.name?.let {
                            tvTitle.text = it
                        }
                        tvTitle.setHomeFloorTitleFont()
                    }
                    // Click handlers and the position are set before bindData, even when floorData
                    // is null.
                    physicalFloorView.itemMoreClick = courseItemMoreClick
                    physicalFloorView.itemClick = itemClick
                    physicalFloorView.serialNumber = position
                    physicalFloorView.bindData(data, floorData)
                }
            }

            is FloorCourseFloorViewHolder -> {
                if (data !is HomeCourseFloorCardWrapper) {
                    return
                }
                if (data.cardList.isNullOrEmpty()) {
                    return
                }
                with(holder.mBinding) {
                    val mRoot = root
                    mRoot.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    mRoot.setFloorParams()
                    val wrapper = data
                    if (floorData != null) {
                        // Unlike the physical and vertical video floors, this floor sets the
                        // more-click handler, serial number and data only when floorData is
                        // present. With no row, the view keeps what an earlier bind gave it.
                        floorViewMap[floorData.floorId!!] = courseFloorView
                        floorData.name?.let {
                            tvTitle.text = it
                        }
                        tvTitle.setHomeFloorTitleFont()
                        courseFloorView.itemMoreClick = courseItemMoreClick
                        courseFloorView.setSerialNumber(position)
                        courseFloorView.bindData(wrapper, floorData)
                    }
                }
            }
            // 轮播图
            is FloorCarouselViewHolder -> {
                // The carousel is hidden when the data has the wrong class or no items, or when
                // the row's picSize is null or empty.
                if (data !is CarouselListBean || data.carouselList.isNullOrEmpty() || floorData?.picSize.isNullOrEmpty()) {
                    holder.mBinding.root.maxHeight = 0
                    holder.itemView.gone()
                } else {
                    holder.itemView.visible()
                    val mBinding = holder.mBinding
                    mBinding.root.maxHeight = 100000
                    // Top padding is 8dp right after a banner, which also drops its own bottom
                    // padding before a carousel, and 16dp otherwise.
                    if (preType == null || preType != HomeFloorType.FLOOR_BANNER.floorType) {
                        mBinding.root.setFloorParams(topPadding = 16F, bottomPadding = 16F)
                    } else {
                        mBinding.root.setFloorParams(topPadding = 8F, bottomPadding = 16F)
                    }
                    // The page callback created with the latest carousel holder receives this
                    // floor's items and row for its page events.
                    data.carouselList?.let { carouselBean ->
                        homeCarouselPageCallback?.carouselList = carouselBean
                        homeCarouselPageCallback?.row = floorData
                        val layoutParams = mBinding.bannerHomeCarousel.layoutParams
                        // Height is the screen width less 20dp on each side, times 0.21492538. For
                        // example, a 1080px width with dp20 = 60 gives (1080 - 120) * 0.21492538 =
                        // 206.3, truncated to 206px.
                        val newHeight = ((ScreenUtil.getScreenWidth(holder.itemView.context) - dp20 * 2) * 0.21492538F).toInt()
                        layoutParams.height = newHeight
                        // The old transformer is cleared and a new adapter is set on every bind. A
                        // MarginPageTransformer then spaces the pages dp20 apart, and with
                        // clipping turned off, neighbouring pages can draw beyond the pager's own
                        // bounds.
                        mBinding.bannerHomeCarousel.clearPageTransformer()
                        mBinding.bannerHomeCarousel.adapter = HomeCarouselAdapter(carouselBean, floorData)
                        mBinding.bannerHomeCarousel.setIndicatorLayoutRules(
                            intArrayOf(
                                RelativeLayout.CENTER_HORIZONTAL,
                                RelativeLayout.ALIGN_PARENT_BOTTOM
                            )
                        )
                        mBinding.bannerHomeCarousel.setIndicatorMargins(0, 0, 0, dp8)
                        mBinding.bannerHomeCarousel.viewPager2?.clipChildren = false
                        mBinding.bannerHomeCarousel.viewPager2?.clipToPadding = false
                        mBinding.bannerHomeCarousel.viewPager2?.setPageTransformer(MarginPageTransformer(dp20))
                        mBinding.bannerHomeCarousel.setOffscreenPageLimit(-1)
                    }
                }
            }
            // 短视频列表
            is FloorVideoHorizontalViewHolder -> {
                if (data !is HomeVideoFloorCardWrapper) {
                    return
                }
                if (data.cardList.isNullOrEmpty()) {
                    return
                }
                holder.mBinding.root.setFloorParams(rightPadding = 0F)
                with(holder.mBinding) {
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )

                    tvTitle.text = floorData?.name
                    tvTitle.setHomeFloorTitleFont()
                    // This local recyclerView is the floor's own list and shadows the adapter's
                    // recyclerView property. A new horizontal layout manager and a new adapter are
                    // made on every bind.
                    val recyclerView = horizontalVideoRecyclerView
                    val layoutManager = LinearLayoutManager(fragment.context)
                    layoutManager.orientation = RecyclerView.HORIZONTAL
                    recyclerView.layoutManager = layoutManager

                    val adapter = HomeShortVideoHorizontalAdapter(fragment.requireContext(), data.cardList, floorData)

                    recyclerView.adapter = adapter

                    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {})
                }

            }

            is FloorVideoVerticalViewHolder -> {
                if (data !is HomeVideoFloorCardWrapper) {
                    return
                }
                if (data.cardList.isNullOrEmpty()) {
                    return
                }
                with(holder.mBinding) {
                    root.layoutParams = ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.WRAP_CONTENT
                    )
                    root.setFloorParams(leftPadding = 8F)

                    if (floorData != null) {
                        // Same registration as the physical floor: floorId!! throws on a null id,
                        // and this view then receives notifyFloorDataChange updates for the floor.
                        floorViewMap[floorData.floorId!!] = videoVerticalFloorView
                        floorData.name?.let {
                            tvTitle.text = it
                        }
                        tvTitle.setHomeFloorTitleFont()
                    }
                    videoVerticalFloorView.itemMoreClick = courseItemMoreClick
                    videoVerticalFloorView.itemClick = itemClick
                    videoVerticalFloorView.serialNumber = position
                    videoVerticalFloorView.bindData(data, floorData)
                }
            }
        }
    }

    /**
     * One item per enabled floor key; rows that have no value still count and are hidden at bind.
     */
    override fun getItemCount(): Int {
        return homeBean.homeFloorEnableKeys.size
    }

    /**
     * A missing row or a null type gives 0, which is the entrance type.
     */
    override fun getItemViewType(position: Int): Int {
        homeBean.homeFloorEnableKeys.getOrNull(position)?.let {
            return it.type ?: 0
        }
        return 0
    }


    /**
     * Finds the floor's data by its floorId in homeFloorValues. An out-of-range position looks up
     * with a null key, and the result is null when nothing is stored.
     */
    private fun getItemData(position: Int): Any? {
        val values = homeBean.homeFloorValues
        return values[homeBean.homeFloorEnableKeys.getOrNull(position)?.floorId]
    }

    /**
     * Returns the row itself, or null for an out-of-range position.
     */
    private fun getFloorData(position: Int): Row? {
        return homeBean.homeFloorEnableKeys.getOrNull(position)
    }

    /**
     * Type of the row above, or null at the top or when that row has no type; the experience and
     * carousel binds use it to choose their padding.
     */
    private fun getPreItemType(position: Int): Int? {
        return if (position == 0) {
            null
        } else {
            homeBean.homeFloorEnableKeys.getOrNull(position - 1)?.type
        }
    }

    /**
     * Data of the row above, found the same way as in getItemData; it is null at position 0.
     */
    private fun getPreItemData(position: Int): Any? {
        return if (position == 0) {
            null
        } else {
            val values = homeBean.homeFloorValues
            values[homeBean.homeFloorEnableKeys.getOrNull(position - 1)?.floorId]
        }
    }

    /**
     * Type of the row below, or null for the last row; the banner bind drops its bottom padding
     * when this is the carousel type.
     */
    private fun getNextItemType(position: Int): Int? {
        return if (position == homeBean.homeFloorEnableKeys.size - 1) {
            null
        } else {
            homeBean.homeFloorEnableKeys.getOrNull(position + 1)?.type
        }
    }

    /**
     * Returns the same row as getFloorData.
     */
    private fun getItemRow(position: Int): Row? {
        return homeBean.homeFloorEnableKeys.getOrNull(position)
    }

    /**
     * Resumes auto-turning on the last created banner and carousel. It then queues the banner view
     * event on the banner's message queue, so the event runs after the work already pending there.
     */
    fun onResume() {
        bannerNew?.startTurning()
        homeCarouselView?.startTurning()
        bannerNew?.post {
            LogUtil.i("homebannershow--", "onResume")
            trackBannerPager()
        }
    }

    /**
     * Stops both auto-turning views; onResume is what starts them again.
     */
    fun onPause() {
        bannerNew?.stopTurning()
        homeCarouselView?.stopTurning()
    }

}
