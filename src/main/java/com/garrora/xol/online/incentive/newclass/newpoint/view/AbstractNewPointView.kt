/*
 * Shows an award notice for a class points (coin) reward in one of three layouts. show(pointNum)
 * uses group1 for the current user's own coins, showPlayBack uses group3 for playback, and
 * show(PointMessageBean) uses group2 to name the awarded students and draw their avatars. Each
 * show method sets the isClient, isPlayback and isPlaySound flags. onAnimInStart, inherited from
 * BaseNoticeView, later reads these flags to choose which Lottie animation to play and whether to
 * play the sound. Subclasses must assign every lateinit view before a show method or detach runs,
 * and they supply the avatar views through createPointHeadView.
 */
package com.garrora.xol.online.incentive.newclass.newpoint.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.garrora.xol.base.business.global.AppGlobal
import com.garrora.xol.base.business.global.StdDecorateManager
import com.garrora.xol.base.business.utility.DensityUtil
import com.garrora.xol.base.business.utility.MediaPlayUtil
import com.garrora.xol.newclass.online.ui.lottie.LottieParentView
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView
import com.garrora.xol.online.incentive.newclass.messagebean.BaseStuBean
import com.garrora.xol.online.incentive.newclass.messagebean.PointMessageBean
import com.garrora.xol.online.incentive.newclass.messagebean.PointStuBean

abstract class AbstractNewPointView : BaseNoticeView {
    /**
     * Read only in onAnimInStart, so a show method must run before the entrance animation starts.
     */
    private var isPlaySound: Boolean = false
    private var isPlayback: Boolean = false
    private var isClient: Boolean = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * None of these views are assigned here; using one before the subclass binds it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var lottie_point: LottieParentView
    protected lateinit var playBackLottie_point: LottieParentView
    protected lateinit var group1: ConstraintLayout
    protected lateinit var group2: ConstraintLayout
    protected lateinit var group3: ConstraintLayout
    protected lateinit var txt1: TextView
    protected lateinit var txt2: TextView
    protected lateinit var txt3: TextView
    protected lateinit var playBackTxt1: TextView
    protected lateinit var ll_head: LinearLayout

    /**
     * 仅金币
     */
    fun show(pointNum: Int) {
        // Only this path sets isClient, so only it leads onAnimInStart to play the point.json coin
        // animation.
        isClient = true
        isPlayback = false
        isPlaySound = true
        group1.visibility = View.VISIBLE
        group2.visibility = View.GONE
        group3.visibility = View.GONE
        txt1.text = "金币+$pointNum"
    }

    /**
     * isPlayback is set here and is cleared by the other show methods.
     */
    fun showPlayBack(pointNum: Int) {
        isClient = false
        isPlaySound = true
        isPlayback = true
        group1.visibility = View.GONE
        group2.visibility = View.GONE
        group3.visibility = View.VISIBLE

        playBackTxt1.text = pointNum.toString()
    }

    override fun onAnimInStart() {
        super.onAnimInStart()
        // The flags are checked independently, but no show method sets both isClient and
        // isPlayback, so at most one animation plays.
        if (isClient) {
            dealLottie()
        }
        if (isPlayback) {
            dealPlaybackLottie()
        }
        if (isPlaySound) {
            MediaPlayUtil.getInstance().playMedia(context, R.raw.point)
        }
    }

    /**
     * 多个学生和自己
     */
    fun show(pointMessageBean: PointMessageBean) {
        isClient = false
        isPlayback = false
        group1.visibility = View.GONE
        group2.visibility = View.VISIBLE
        group3.visibility = View.GONE

        // dealStuList reorders this list in place, so the caller's bean holds the current user at
        // index 0 afterwards.
        val stuList = dealStuList(pointMessageBean.stuList as MutableList<PointStuBean>)
        // If the list is empty, the texts and avatars are left unchanged, and isPlaySound keeps
        // the value from the previous show call.
        if (stuList.size > 0) {
            // The sound plays only when the current user is among the winners. For example, with
            // four winners including me, the text reads 我和其他3人获得.
            txt2.text = if (isContainMe(stuList)) {
                isPlaySound = true
                when {
                    stuList.size == 2 -> {
                        "我和" + stuList[1].stuName + "各获得"
                    }
                    stuList.size == 1 -> {
                        stuList[0].stuName + "获得"
                    }
                    else -> {
                        "我和其他" + (stuList.size - 1) + "人获得"
                    }
                }
            } else {
                isPlaySound = false
                if (stuList.size == 1) {
                    stuList[0].stuName + "获得"
                } else {
                    stuList.size.toString() + "人获得"
                }
            }
            // All winners are shown with the single amount of index 0, which is the current user's
            // entry whenever they are in the list.
            txt3.text = "+" + stuList[0].pointNum
            dealHead(stuList)
        }
    }


    private fun dealHead(stuList: List<PointStuBean>) {
        if (stuList.isEmpty()) {
            return
        }
        // At most three avatars are drawn.
        var mList = if (stuList.size > 3) {
            stuList.subList(0, 3)
        } else {
            stuList
        }

        ll_head.removeAllViews()
        val size: Int = mList.size
        if (size > 0) {
            var i = 0
            while (true) {
                // The third avatar is dimmed and badged when there are more than three students.
                // For example, with five students, i = 2 gives more = true.
                val more = i == 2 && stuList.size > 3
                val pointHeadView: AbstractPointHeadView = createPointHeadView()
                pointHeadView.show(mList[i].headUrl, more)
                val lp = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
                if (i != 0) {
                    // The negative start margin of 5dp makes each later avatar overlap the one
                    // before it.
                    lp.marginStart = -DensityUtil.dip2px(context, 5f)
                    ll_head.addView(pointHeadView, lp)
                } else {
                    // Index 0 is the same position as appending, because the views were all
                    // cleared just above.
                    ll_head.addView(pointHeadView, i, lp)
                }
                ++i
                if (i >= size) {
                    break
                }
            }
        }
    }

    /**
     * Finds the current user by comparing stuId strings and swaps that entry into index 0, so [A,
     * me, B] becomes [me, A, B]. It also copies the user's avatar and, if present, the headdress
     * URL. The first match wins, and without a match the order is unchanged.
     */
    private fun dealStuList(stuList: MutableList<PointStuBean>): List<PointStuBean> {
        val size = stuList.size
        if (size > 0) {
            var i = 0
            while (true) {
                if (TextUtils.equals(AppGlobal.getInstance().userInfo.stuId.toString(), stuList[i].stuId)) {
                    val pointStuBean = stuList[i]
                    val studentSimpleProfile = AppGlobal.getInstance().getStudentInfo(stuList[i].stuId)
                    if (studentSimpleProfile != null && studentSimpleProfile.avatar != null) {
                        pointStuBean.stuAvatar = studentSimpleProfile.avatar
                        // headUrl is replaced only when the profile has an avatar. Otherwise it
                        // keeps the URL sent in the message.
                        if (StdDecorateManager.getInstance().getStudentAvant() != null) {
                            pointStuBean.headUrl = StdDecorateManager.getInstance().studentAvant.headdressUrlPad
                        }
                    }
                    stuList[i] = stuList[0]
                    stuList[0] = pointStuBean
                    break
                } else {
                    ++i
                    if (i >= size) {
                        break
                    }
                }
            }
        }
        return stuList
    }

    protected abstract fun createPointHeadView(): AbstractPointHeadView

    private fun dealLottie() {
        val newLottie = LottieParentView.SubViewBuilder.create(context)
            .setLottieFileName("point/point.json")
            .setLottieImageAssetsFolder("point/images")
            .build()
        lottie_point.addAndPlay(newLottie)
    }

    private fun dealPlaybackLottie() {
        val newLottie = LottieParentView.SubViewBuilder.create(context)
            .setLottieFileName("vod-gold/choice_jinbi.json")
            .setLottieImageAssetsFolder("vod-gold/images")
            .build()
        playBackLottie_point.addAndPlay(newLottie)
    }

    /**
     * The empty check is redundant with the loop, which also returns false for an empty list.
     */
    private fun isContainMe(stuList: List<BaseStuBean>): Boolean {
        if (stuList.isEmpty()) {
            return false
        }
        for (pointStuBean in stuList) {
            if (TextUtils.equals(AppGlobal.getInstance().userInfo.stuId.toString(), pointStuBean.stuId)) {
                return true
            }
        }
        return false
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Clears the animations added by dealLottie and dealPlaybackLottie, so none keep running
        // or pile up across reattachment.
        lottie_point.removeAllSubViews()
        playBackLottie_point.removeAllSubViews()
    }
}
