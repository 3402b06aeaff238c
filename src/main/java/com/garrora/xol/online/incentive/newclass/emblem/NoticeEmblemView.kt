/*
 * Shows an emblem notice. setData fills the title and chooses either a Lottie animation or a still
 * image taken from the cached Lottie resource, and the entrance callback plays the animation
 * together with an emblem sound. The views are looked up in setupView, so until that has run they
 * stay null and setData does nothing to them. Detaching stops the animation, drops the Lottie view
 * and releases the shared media player.
 */
package com.garrora.xol.online.incentive.newclass.emblem

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import com.garrora.xol.base.business.utility.MediaPlayerHelper
import com.garrora.xol.base.business.view.TALLottieAnimationView
import com.garrora.xol.newclass.online.img.ImageManager
import com.garrora.xol.newclass.online.notice.lottie.Identity
import com.garrora.xol.newclass.online.notice.lottie.LottieManager
import com.garrora.xol.newclass.online.notice.lottie.model.LottieData
import com.garrora.xol.online.incentive.R
import com.garrora.xol.online.incentive.newclass.base.BaseNoticeView
import java.io.File

class NoticeEmblemView : BaseNoticeView {

    var tvTitle: TextView?=null
    var lottieView: TALLottieAnimationView?=null
    var imageView: ImageView?=null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int):super(context, attrs, defStyleAttr)

    /**
     * Set from the model in setData; when true, the still image replaces the Lottie animation and
     * onAnimInStart skips playback.
     */
    var isDegrade = false

    override fun getLayoutId(): Int {
        return R.layout.online_xolsc_business_layout_notice_emblem
    }

    override fun setupView() {
        tvTitle = findViewById<TextView>(R.id.tv_title);
        lottieView = findViewById<TALLottieAnimationView>(R.id.animation_view)
        imageView = findViewById<ImageView>(R.id.image_view)
    }

    override fun onAnimInStart() {
        super.onAnimInStart()
        if(!isDegrade) lottieView?.playAnimation()
        // Stops whatever the shared player is already playing before starting the emblem sound, so
        // the two sounds do not overlap.
        if (MediaPlayerHelper.get().isPlaying) {
            MediaPlayerHelper.get().stop()
        }
        MediaPlayerHelper.get().play(context,  R.raw.online_sounds_emblem)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        lottieView?.cancelAnimation()
        lottieView?.clearAnimation()
        // Cleared after cancelling, so any later onAnimInStart or setData call skips it through
        // the null-safe calls.
        lottieView = null
        MediaPlayerHelper.get().release()
    }

    /**
     * Call this before the entrance animation starts, because onAnimInStart decides on playback
     * from the isDegrade set here.
     */
    fun setData(emblemModel: EmblemModel) {
        isDegrade = emblemModel.isDegrade
        tvTitle?.setText(emblemModel.name)
        val data = LottieData(
            emblemModel.type,
            emblemModel.level,
            emblemModel.emblemUrl,
            Identity.emblem
        )
        if (isDegrade) {
            imageView?.visibility = VISIBLE
            lottieView?.visibility = INVISIBLE
            // The still image is a file inside the cached Lottie resource, found by joining its
            // images folder and its cacheKey. If no resource is cached, the image is hidden and
            // only the title stays visible.
            val resource = LottieManager.getInstance().getResource(data)
            if (resource != null) {
                imageView?.visibility = VISIBLE
                val imagePath = resource.images + File.separator + resource.cacheKey
                ImageManager.getInstance(context).showImage(imageView, File(imagePath))
            } else {
                imageView?.visibility = INVISIBLE
            }
        } else {
            imageView?.visibility = INVISIBLE
            lottieView?.visibility = VISIBLE
            LottieManager.getInstance().setResource(lottieView, data)
        }

    }
}
