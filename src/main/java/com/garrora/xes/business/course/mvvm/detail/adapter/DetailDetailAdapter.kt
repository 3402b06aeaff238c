/*
 * Shows a vertical list of detail images, one row per URL passed to setData. Each row first shows
 * a bundled placeholder, then Glide downloads the file, the view shows it, and the row height is
 * set so the image fits the screen width without distortion. When clickAble is true and no tap was
 * accepted in the last second, tapping an image opens a full-screen photo route with the whole
 * list and the tapped index.
 */
package com.garrora.xes.business.course.mvvm.detail.adapter

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.garrora.xes.app.common.ktx.entity.MediaBean
import com.garrora.xes.app.common.ktx.ext.view.onNoDoubleClick
import com.garrora.xes.app.common.ktx.ext.viewbinding.binding.ViewHolderViewBinding
import com.garrora.xes.app.common.utils.BitmapUtils
import com.garrora.xes.app.common.utils.ScreenUtil
import com.garrora.xes.business.course.R
import com.garrora.xes.business.course.databinding.CourseItemDetailDetailBinding
import java.io.File
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class DetailDetailAdapter(private var clickAble: Boolean = false) : RecyclerView.Adapter<DetailDetailAdapter.ViewHolder>() {

    private val detailList = ArrayList<MediaBean>()
    /**
     * One shared pool, given to every row's image view as its decoding executor.
     */
    private val mExecutor: ExecutorService = Executors.newCachedThreadPool()

    /**
     * Shared by all rows, so the one-second gap applies across taps on any image.
     */
    private var lastClickTimeMillis: Long = 0L

    override fun onCreateViewHolder (parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.course_item_detail_detail, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder (holder: ViewHolder, position: Int) {
        val bean = detailList[position]
        //图片自适应屏幕
        resetImageAssessment(holder.mBinding.imgDesc, bean.url)
        // The lambda captures position at bind time, and that value is sent as the start index.
        holder.mBinding.imgDesc.onNoDoubleClick {
            if (!clickAble) return@onNoDoubleClick

            val currentTimeMillis = System.currentTimeMillis()
            // Example: a tap at 5400 ms after one accepted at 5000 ms is ignored; one at 6000 ms
            // is accepted.
            if (currentTimeMillis - lastClickTimeMillis < 1000) return@onNoDoubleClick
            lastClickTimeMillis = currentTimeMillis
            //点击放大图片
            ARouter.getInstance()
                .build("/common_ktx/FullPhotoActivity")
                .withParcelableArrayList("beans", detailList)
                .withInt("index", position)
                .navigation(it.context)
        }
    }

    override fun getItemCount(): Int {
        return detailList.size
    }

    /**
     * 加载长图不变形
     */
    private fun resetImageAssessment (imageView: SubsamplingScaleImageView, url: String?) {
        imageView.setExecutor(mExecutor)
        imageView.setQuickScaleEnabled(false)
        imageView.setPanEnabled(false)
        imageView.setZoomEnabled(false)
        // The placeholder replaces whatever image a recycled row showed before.
        imageView.setImage(ImageSource.resource(R.mipmap.course_icon_detail_detail_default))
        (imageView.tag as? CustomTarget<*>)?.let { Glide.with(imageView.context).clear(it) }
        imageView.tag = Glide.with(imageView.context)
            .downloadOnly()
            .load(url ?: "")
            .into(object : CustomTarget<File>() {
                // Nothing to release, since the file is handed to the view as soon as it is ready.
                override fun onLoadCleared (placeholder: Drawable?) {}

                override fun onResourceReady (resource: File, transition: Transition<in File>?) {
                    val absolutePath = resource.absolutePath

                    imageView.setImage(ImageSource.uri(absolutePath))
                    try {
                        val bitmap = BitmapUtils.getBitmapByUrl(absolutePath)
                        val params = imageView.layoutParams
                        val screenWidth = ScreenUtil.getScreenWidth(imageView.context)
                        // Height is screen width times the bitmap's height over its width; for
                        // example, a 1080 px screen and a 750 by 3000 bitmap give 1080 * 3000 /
                        // 750 = 4320. Any exception here is printed, and the previous height is
                        // kept.
                        params.height = screenWidth * bitmap.height / bitmap.width
                        imageView.layoutParams = params
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            })
    }

    /**
     * Replaces the whole list; a null list leaves it empty. Every URL gets the same requestId and
     * strategyInfo.
     */
    fun setData (list: List<String>?, requestId: String?, strategyInfo: Map<*, *>?) {
        detailList.clear()
        list?.forEach {
            val bean = MediaBean()
            bean.url = it
            bean.requestId = requestId
            bean.strategyInfo = strategyInfo
            detailList.add(bean)
        }
        // Rebinds every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mBinding by ViewHolderViewBinding(CourseItemDetailDetailBinding::class.java)
    }
}
