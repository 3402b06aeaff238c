/*
 * Supplies the guide view with the take-photo-search guide layout, a fixed anchor and fit
 * position, and zero x and y offsets.
 */
package com.elbevio.discover.widget

import android.view.LayoutInflater
import android.view.View
import com.garrora.xes.app.resource.widget.guideview.Component
import com.elbevio.discover.R

class TakePhotoSearchComponent:Component {
    override fun getView(inflater: LayoutInflater): View {
        // Because no parent is passed, the layout is inflated without a parent.
        val inflate = inflater.inflate(R.layout.disc_takephotosearch_guide, null)
        return inflate
    }

    override fun getAnchor(): Int {
        return 4
    }

    override fun getFitPosition(): Int {
        return 16
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }
}
