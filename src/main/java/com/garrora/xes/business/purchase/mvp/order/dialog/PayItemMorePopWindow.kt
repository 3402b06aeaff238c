/*
 * Builds a non-dimming, outside-dismissable popup from pop_pay_item_more whose whole content view
 * forwards taps to onClick, at most one per second.
 */
package com.garrora.xes.business.purchase.mvp.order.dialog

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.jakewharton.rxbinding2.view.RxView
import com.garrora.xes.business.purchase.R
import com.garrora.xes.xeslogin.widget.popupwindow.EasyPopup
import java.util.concurrent.TimeUnit

class PayItemMorePopWindow(activity: Activity?) : EasyPopup(activity) {
    /**
     * Read when each tap arrives, so it can be set after construction; while null, taps are
     * dropped.
     */
    var onClick: View.OnClickListener? = null


    init {
        initView()
    }

    private fun initView() {
        setContentView(R.layout.pop_pay_item_more, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setBackgroundDimEnable(false)
        setFocusAndOutsideEnable(true)
        createPopup()
        // Throttle clicks so repeated taps within a second are ignored
        RxView.clicks(contentView).throttleFirst(1, TimeUnit.SECONDS).subscribe {
            onClick?.onClick(contentView)
        }
    }
}
