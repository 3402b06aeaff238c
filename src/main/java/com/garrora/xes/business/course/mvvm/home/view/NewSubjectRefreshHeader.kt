/*
 * Wraps another RefreshHeader and forwards the drag, release, animation, state and finish
 * callbacks to it, so the wrapped header's view and behaviour appear in the refresh layout. The
 * wrapper fixes some answers itself: the spinner style, no horizontal drag, and an onFinish result
 * of 0. It drops colour, initialisation and horizontal-drag calls, so the wrapped header never
 * receives them.
 */
package com.garrora.xes.business.course.mvvm.home.view

import android.view.View
import com.scwang.smartrefresh.layout.api.RefreshHeader
import com.scwang.smartrefresh.layout.api.RefreshKernel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.constant.RefreshState
import com.scwang.smartrefresh.layout.constant.SpinnerStyle

class NewSubjectRefreshHeader(val refreshHeader: RefreshHeader) : RefreshHeader {

    override fun setPrimaryColors(vararg colors: Int) {
    }

    override fun onStateChanged(refreshLayout: RefreshLayout, oldState: RefreshState, newState: RefreshState) {
        refreshHeader.onStateChanged(refreshLayout, oldState, newState)
    }

    override fun isSupportHorizontalDrag(): Boolean {
        return false
    }

    override fun getSpinnerStyle(): SpinnerStyle {
        // Translate makes the layout move this header with the content instead of stretching or
        // placing it behind the content.
        return SpinnerStyle.Translate
    }

    /**
     * The kernel and heights are not passed on, so the wrapped header never gets onInitialized
     * from this wrapper.
     */
    override fun onInitialized(kernel: RefreshKernel, height: Int, maxDragHeight: Int) {
    }

    override fun onHorizontalDrag(percentX: Float, offsetX: Int, offsetMax: Int) {
    }

    override fun onMoving(isDragging: Boolean, percent: Float, offset: Int, height: Int, maxDragHeight: Int) {
        refreshHeader.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    override fun onReleased(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshHeader.onReleased(refreshLayout, height, maxDragHeight)
    }

    override fun onStartAnimator(refreshLayout: RefreshLayout, height: Int, maxDragHeight: Int) {
        refreshHeader.onStartAnimator(refreshLayout, height, maxDragHeight)
    }

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        // The wrapped header's returned value is discarded, and the layout always gets 0 from this
        // wrapper.
        refreshHeader.onFinish(refreshLayout, success)
        return 0
    }

    override fun getView(): View {
        return refreshHeader.view
    }
}
