/*
 * Shows the advanced-group notice: a title, a Lottie animation fetched through LottieManager, and
 * a ranked list of groups with the group matching CourseMode.getMyCurrentGroupId() pinned first.
 * setData fills the views, registers a download watcher on LottieManager and asks it to load the
 * animation resource. When the matching URL succeeds, the watcher unregisters itself and applies
 * the resource to lottieView. onAnimInStart later starts that animation with a sound.
 * onDetachedFromWindow stops playback, releases the media player and removes the watcher only if
 * it is still this view's own.
 */
package com.garrora.xol.online.incentive.newclass.advancedgroup

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.garrora.xol.base.business.global.CourseMode
import com.garrora.xol.base.business.utility.MediaPlayerHelper
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.notice.log.DownloadWatcher
import com.garrora.xol.newclass.online.notice.lottie.Identity
import com.garrora.xol.newclass.online.notice.lottie.LottieManager
import com.garrora.xol.newclass.online.notice.lottie.model.LottieData
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView
import com.garrora.xol.online.incentive.newclass.base.IncentiveUtils

class AdvancedGroupView : BaseNoticeView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var lottieView: TALLottieAnimationView? = findViewById(R.id.animation_view)
    private var tv_label: TextView? = findViewById(R.id.tv_label)
    private var tv_title: TextView? = findViewById(R.id.tv_title)
    private var capsule_advance_ry: RecyclerView? = findViewById(R.id.capsule_advance_ry)
    private var ry_cntent_fram: FrameLayout? = findViewById(R.id.ry_cntent_fram)
    private var adapter: AdvanceRankAdapter? = null
    /**
     * Kept so onDetachedFromWindow can compare it by identity with LottieManager's current watcher
     * and leave alone a watcher another view has since installed.
     */
    private var advanceWatcher: DownloadWatcher? = null


    override fun getLayoutId(): Int = R.layout.online_xolsc_business_layout_advance_group

    override fun setupView() {
        tv_label = findViewById(R.id.tv_label)
        tv_title = findViewById(R.id.tv_title)
        lottieView = findViewById(R.id.animation_view)
        capsule_advance_ry = findViewById(R.id.capsule_advance_ry)
        ry_cntent_fram = findViewById(R.id.ry_cntent_fram)
    }

    override fun onAnimInStart() {
        super.onAnimInStart()
        lottieView?.playAnimation()
        if (MediaPlayerHelper.get().isPlaying) {
            MediaPlayerHelper.get().stop()
        }
        MediaPlayerHelper.get().play(context, R.raw.legendary)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView?.cancelAnimation()
        lottieView?.clearAnimation()
        lottieView = null
        MediaPlayerHelper.get().release()
        // Dropping this view's own watcher, if still set, stops a late download callback from
        // setting a resource on this detached view.
        if (LottieManager.getInstance().downloadWatcher === advanceWatcher) LottieManager.getInstance().downloadWatcher = null
    }

    private var showRankList = mutableListOf<AdvanceRank>()
    /**
     * 展示数据
     */
    fun setData(groupModel: AdvancedGroupModel?) {
        groupModel?.run {
            tv_title?.text = title

            var lottieData = LottieData("advance_group", groupModel.level, groupModel.icon, Identity.advancedGroup)
            LottieManager.getInstance().apply {
                advanceWatcher = object : DownloadWatcher {
                    override fun onSucceed(url: String) {
                        // Completions for other URLs are ignored and leave this watcher registered
                        // until its own URL arrives, whereas onFail unregisters it for any URL.
                        if (lottieData.url == url) {
                            downloadWatcher = null
                            setResource(lottieView, lottieData)
                        }
                    }

                    override fun onFail(url: String) {
                        downloadWatcher = null
                    }
                }
                // LottieManager holds one watcher at a time, so this replaces any previous one; it
                // is set before toLoadResource so a callback fired by that request reaches it.
                downloadWatcher = advanceWatcher
                toLoadResource(lottieData.url, lottieData.type, lottieData.level, Identity.advancedGroup)
            }

            showRankList.clear()
            // Throws NullPointerException if groupRank is null. Example: limit 5 leaves 4 slots
            // for other groups, and the own group is added outside that count, giving at most 5
            // rows, or at most 4 if the own group is absent from rank.
            var limit = groupRank!!.limit - 1//需要减去补充的自己那项
            if (!groupRank.rank.isNullOrEmpty()) {
                ry_cntent_fram?.visibility = View.VISIBLE
                groupRank.rank.forEach {
                    if (it.groupId != CourseMode.getMyCurrentGroupId() && limit > 0) {
                        it.levelIcon = IncentiveUtils.getInstance().changeGroupLevelToIcon(it.level)
                        showRankList.add(it)
                        limit--
                    } else if (it.groupId == CourseMode.getMyCurrentGroupId()) {
                        it.levelIcon = IncentiveUtils.getInstance().changeGroupLevelToIcon(it.level)
                        // Inserted at index 0 wherever it appears in rank, so it heads the list
                        // even if other groups came before it.
                        showRankList.add(0, it)
                    }
                }
                adapter = AdvanceRankAdapter(context)
                capsule_advance_ry?.layoutManager = LinearLayoutManager(context).apply {
                    orientation = RecyclerView.VERTICAL
                }
                capsule_advance_ry?.adapter = adapter
                adapter?.setDate(showRankList, groupRank.icon)
            } else {
                // A null or empty rank hides the whole list container instead of showing an empty
                // list.
                ry_cntent_fram?.visibility = View.GONE
            }

        }

    }

    override fun showTime(): Long {
        return 4 * 1000L
    }


}
