package com.garrora.xes.business.course.mvvm.home.view

import android.content.Context
import android.util.AttributeSet
import com.garrora.xes.business.course.widget.banner.Banner

/**
 * The banner of the home page's banner and carousel floors.
 */
class HomeBannerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Banner(context, attrs, defStyleAttr)
