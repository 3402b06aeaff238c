/*
 * Binds a list of CourseStyle entries for a class-form introduction dialog, each row showing an
 * image, a title and an introduction text. All rows share one layout, and the image is loaded
 * through Glide into the row's ImageView.
 */
package com.garrora.xes.app.common.ktx.mvvm.courseselect.adapter

import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.common.ktx.entity.course.CourseStyle
import com.garrora.xes.app.common.utils.ScreenUtil

class ClassFormIntroduceAdapter(
    data: MutableList<CourseStyle>? = null
) : BaseQuickAdapter<CourseStyle, BaseViewHolder>(
    R.layout.common_ktx_dialog_class_form_introduce_item_layout, data
) {
    override fun convert(helper: BaseViewHolder, item: CourseStyle) {
        val img = helper.getView<ImageView>(R.id.img)
        val title = helper.getView<TextView>(R.id.title)
        val introduce1 = helper.getView<TextView>(R.id.introduce1)

        // A null image URL clears the view without loading. Errors show the fallback mipmap.
        item.imageUrl?.let {
            // The image is neither read from nor kept in Glide's memory cache. It is
            // center-cropped before its corners are rounded by 4dp, in that order, so the crop
            // cannot cut the rounding away.
            Glide.with(mContext)
                .load(it)
                .skipMemoryCache(true)
                .error(R.mipmap.common_ktx_class_form_introduce_error)
                .transform(CenterCrop(), RoundedCorners(ScreenUtil.dip2px(mContext, 4.0f)))
                .into(img)
        } ?: Glide.with(mContext).clear(img)
        title.text = item.name
        introduce1.text = item.introduce
    }
}
