/*
 * Shows an auto-group reward notice naming the group that was joined, with a title of icon name
 * plus increment and either a Lottie animation or, when degraded, a static image cut from the same
 * cached resource. setData reads only the first entry of the model's groups list. The resource is
 * shown immediately when cached, or after a download reported through a DownloadWatcher that is
 * placed in LottieManager's one shared downloadWatcher slot. onAnimInStart plays the animation and
 * an optional sound, and onDetachedFromWindow cancels the animation, releases the player and
 * empties the slot if it still holds this view's watcher.
 */
package com.garrora.xol.online.incentive.newclass.autogroup

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.garrora.xol.base.business.utility.MediaPlayerHelper
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.newclass.online.notice.log.DownloadWatcher
import com.garrora.xol.newclass.online.notice.lottie.Identity
import com.garrora.xol.newclass.online.notice.lottie.LottieManager
import com.garrora.xol.newclass.online.notice.lottie.model.LottieData
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView
import com.garrora.xol.online.incentive.newclass.messagebean.AutoGroupPointModel
import java.io.File

class NoticeAutoGroupView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : BaseNoticeView(context, attrs, defStyleAttr) {
    var tv_label: TextView? = findViewById(R.id.tv_label)
    var tv_title: TextView? = findViewById(R.id.tv_title)
    var imageView: ImageView? = findViewById(R.id.image_view)
    var lottieView: TALLottieAnimationView? = findViewById(R.id.animation_view)
    /**
     * Taken from the model in setData; true means showImg shows the static image and onAnimInStart
     * skips playing the animation.
     */
    var isDegrade = false
    /**
     * Remembered so that detaching clears the shared slot only when it still points at this
     * watcher.
     */
    private var autoGroupWatcher: DownloadWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.online_xolsc_business_layout_notice_auto_group
    }

    override fun setupView() {
        tv_label = findViewById(R.id.tv_label)
        tv_title = findViewById(R.id.tv_title)
        imageView = findViewById(R.id.image_view)
        lottieView = findViewById(R.id.animation_view)
    }

    /**
     * 入场动画开始时是否播放音效
     */
    var isPlaySound = false
    /**
     * The animation is not played when degraded, since the animation view is hidden then. Stopping
     * the shared player first keeps the point sound from overlapping sound left over from another
     * notice.
     */
    override fun onAnimInStart() {
        super.onAnimInStart()
        if (!isDegrade) {
            lottieView?.playAnimation()
        }
        if (MediaPlayerHelper.get().isPlaying) { //先停止正在播放的音效
            MediaPlayerHelper.get().stop()
        }
        if (isPlaySound) MediaPlayerHelper.get().play(context, R.raw.point)
    }

    /**
     * Chainable setter returning this.
     */
    fun isPlaySound(isPlaySound: Boolean): NoticeAutoGroupView {
        this.isPlaySound = isPlaySound
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView?.cancelAnimation()
        lottieView?.clearAnimation()
        lottieView = null
        // Clearing this view's own watcher, if still set, stops a pending download from calling back into this detached view.
        // The shared MediaPlayerHelper is released here.
        MediaPlayerHelper.get().release()
        if (LottieManager.getInstance().downloadWatcher === autoGroupWatcher) LottieManager.getInstance().downloadWatcher = null
    }

    /**
     * Does nothing for null data. Posting moves the visibility and resource work onto the view's
     * message queue, which keeps it on the UI thread when this runs from a download callback.
     */
    private fun showImg(data: LottieData?) {
        if (data == null) return
        post {
            if (isDegrade) {
                imageView?.visibility = VISIBLE
                lottieView?.visibility = INVISIBLE
                // Fetched again because after a download the earlier lookup in setData was null.
                // If it is still missing, the image view is hidden.
                val model = LottieManager.getInstance().getResource(data)
                if (model == null) {
                    imageView?.visibility = INVISIBLE
                } else {
                    imageView?.visibility = VISIBLE
                    // For example, images "/c/a" and cacheKey "k" make the file path "/c/a/k".
                    val imgUrl = model.images + File.separator + model.cacheKey
                    ImageManager.getInstance(context).showImage(imageView, File(imgUrl))
                }
            } else {
                imageView?.visibility = INVISIBLE
                lottieView?.visibility = VISIBLE
                LottieManager.getInstance().setResource(lottieView, data)
            }
        }
    }

    fun setData(pointModel: AutoGroupPointModel) {
        // Set before the groups check, so it is updated even when the method returns early.
        isDegrade = pointModel.isDegrade //是否降级， 降级后为显示静态图
        if (pointModel.groups == null || pointModel.groups.isEmpty()) return
        // Any groups after the first are ignored.
        val model = pointModel.groups[0]
        tv_label?.text = resources.getString(R.string.online_xolsc_business_auto_group_get, model.groupName)
        // E.g. iconName "Coins" and excitationIncrement 3 give "Coins+3".
        tv_title?.text = pointModel.iconName + "+" + model.excitationIncrement
        val data = LottieData("auto_group", 1, pointModel.icon, Identity.autoGroup)
        val lottie = LottieManager.getInstance().getResource(data)
        // Treated as not cached when the model is null or its images or json is empty.
        if (lottie == null || TextUtils.isEmpty(lottie.images) || TextUtils.isEmpty(lottie.json)) {
            // Serves one download only: success and failure both empty the shared slot, and on
            // failure the views are left untouched.
            autoGroupWatcher = object : DownloadWatcher {
                override fun onSucceed(url: String) {
                    LottieManager.getInstance().downloadWatcher = null
                    //保证下载下来的和需要显示的相同
                    if (data.url == url) {
                        showImg(data)
                    }
                }

                override fun onFail(url: String) {
                    LottieManager.getInstance().downloadWatcher = null
                }
            }
            // Put in place before the load begins, overwriting any watcher set by another view.
            LottieManager.getInstance().downloadWatcher = autoGroupWatcher
            LottieManager.getInstance().toLoadResource(data.url, data.type, data.level, Identity.autoGroup)
            return
        }
        showImg(data)
    }
}
