/*
 * Loads the home floor title typeface from the app assets on the first request and hands the same
 * instance to every later caller.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import android.content.Context
import android.graphics.Typeface

object FontCache {
    //首页楼层标题字体
    private var homeFloorTypeface: Typeface? = null

    fun getHomeFloorTypeface(context: Context): Typeface {
        if (homeFloorTypeface == null) {
            homeFloorTypeface = Typeface.createFromAsset(context.assets, "fonts/fzltchjw.TTF")
        }
        return homeFloorTypeface!!
    }
}
