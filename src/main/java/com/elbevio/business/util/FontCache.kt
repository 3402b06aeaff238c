/*
 * Loads the home-floor typeface from an app asset on first request and hands back the same
 * instance afterwards.
 */
package com.elbevio.business.util

import android.content.Context
import android.graphics.Typeface

object FontCache {

    private var homeFloorTypeface: Typeface? = null

    fun getHomeFloorTypeface(context: Context): Typeface {
        if (homeFloorTypeface == null) {
            // Only the context's assets are read, and later calls ignore their context.
            homeFloorTypeface =
                Typeface.createFromAsset(context.assets, "fonts/fzltchjw.TTF")
        }
        return homeFloorTypeface!!
    }
}
