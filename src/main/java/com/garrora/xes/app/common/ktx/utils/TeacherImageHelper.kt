/*
 * Loads a teacher avatar from a URL into an ImageView through Glide and crops it with
 * GlideCircleTransform. One image shows while loading and another if loading fails.
 */
package com.garrora.xes.app.common.ktx.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.garrora.xes.app.common.ktx.R
import com.garrora.xes.app.resource.glide.transformation.GlideCircleTransform

class TeacherImageHelper {
    companion object{
        fun show(url: String?, imageView: ImageView) {
            // A null url leaves the view as it is.
            if (url != null) {
                imageView.context?.let {
                    Glide.with(it)
                        .load(url)
                        .placeholder(R.mipmap.common_ktx_teacher_placeholder_avatar)
                        .error(R.mipmap.common_ktx_teacher_defalut_avatar)
                        .transform(GlideCircleTransform(it, 0f, 0, true))
                        .into(imageView)
                }
            }
        }

    }
}
