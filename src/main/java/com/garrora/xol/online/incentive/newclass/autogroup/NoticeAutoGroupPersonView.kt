/*
 * Shows a group's auto-group reward notice as a label, an icon-name-plus-increment title, and
 * either a Lottie animation or, when degraded, a static image from the same cached resource.
 * setData fills the texts from the first group, then shows the resource at once if LottieManager
 * already has it. If not, it puts a DownloadWatcher into LottieManager's single downloadWatcher
 * slot and starts a load, showing the resource on success. onAnimInStart and onDetachedFromWindow
 * start and tear down the animation, the shared MediaPlayerHelper and the watcher slot.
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

class NoticeAutoGroupPersonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseNoticeView(context, attrs, defStyleAttr) {
    var tv_name: TextView? = findViewById(R.id.tv_name)
    var tv_title: TextView? = findViewById(R.id.tv_title)
    var imageView: ImageView? = findViewById(R.id.image_view)
    var lottieView: TALLottieAnimationView? = findViewById(R.id.animation_view)
    /**
     * Set from the model in setData; it picks between the static image and the animation in both
     * showImg and onAnimInStart.
     */
    var isDegrade = false
    /**
     * Kept so that detaching can tell whether the shared slot still holds this view's watcher
     * rather than another view's.
     */
    private var personWatcher: DownloadWatcher? = null

    override fun getLayoutId(): Int {
        return R.layout.online_xolsc_business_layout_notice_auto_group_person
    }

    override fun setupView() {
        tv_name = findViewById(R.id.tv_name)
        tv_title = findViewById(R.id.tv_title)
        imageView = findViewById(R.id.image_view)
        lottieView = findViewById(R.id.animation_view)
    }

    /**
     * 入场动画开始时是否播放音效
     */
    var isPlaySound = false
    /**
     * Playback is skipped when degraded, because showImg hides the animation view in that mode.
     * The optional point sound starts only after any playing sound is stopped, so sounds from
     * successive notices do not overlap.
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

    fun isPlaySound(isPlaySound: Boolean): NoticeAutoGroupPersonView {
        this.isPlaySound = isPlaySound
        return this
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView?.cancelAnimation()
        lottieView?.clearAnimation()
        lottieView = null
        // Clearing this view's own watcher, if still set, keeps a late download from calling showImg
        // on a detached view. release() acts on the shared MediaPlayerHelper.
        MediaPlayerHelper.get().release()
        if (LottieManager.getInstance().downloadWatcher === personWatcher) LottieManager.getInstance().downloadWatcher = null
    }

    /**
     * Null data is ignored. The work is posted to the view's message queue, so the view changes
     * run on the UI thread even when called from a download callback.
     */
    private fun showImg(data: LottieData?) {
        if (data == null) return
        post {
            if (isDegrade) {
                imageView?.visibility = VISIBLE
                lottieView?.visibility = INVISIBLE
                // Looked up again because, on the download path, the resource was absent when
                // setData checked. With no resource, the image view ends hidden.
                val model = LottieManager.getInstance().getResource(data)
                if (model == null) {
                    imageView?.visibility = INVISIBLE
                } else {
                    imageView?.visibility = VISIBLE
                    // Joins the images directory and the cache key, e.g. images "/c/a" and
                    // cacheKey "k" give "/c/a/k".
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
        // Assigned before the null check, so the flag changes even when nothing is shown.
        isDegrade = pointModel.isDegrade //是否降级， 降级后为显示静态图
        if (pointModel.excitation == null) return
        tv_name?.text = pointModel.excitation.stuName
        tv_title?.text = pointModel.iconName + "+" + pointModel.excitation.excitationValue
        val data = LottieData("auto_group", 1, pointModel.icon, Identity.autoGroup)
        val model = LottieManager.getInstance().getResource(data)
        // A missing model, or one without images or json, goes through the download path; anything
        // else is shown straight away.
        if (model == null || TextUtils.isEmpty(model.images) || TextUtils.isEmpty(model.json)) {
            // Handles one download: both outcomes empty the shared slot. A failure shows nothing
            // and leaves the views as they were.
            personWatcher = object : DownloadWatcher {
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
            // Installed before the load starts, replacing any watcher another view had set.
            LottieManager.getInstance().downloadWatcher = personWatcher
            LottieManager.getInstance().toLoadResource(data.url, data.type, data.level, Identity.autoGroup)
            return
        }
        showImg(data)
    }
}
