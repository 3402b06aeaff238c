/*
 * Sets up a vertical list that uses an AppLoadMoreFooter as its footer. From item counts compared
 * with pageSize, it decides whether the footer shows the no-more state and whether loading more
 * stays enabled.
 */
package com.garrora.xes.business.course.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import com.garrora.xes.app.common.ktx.widget.RecyclerViewAtViewPager2

class RefreshXRecycleView @JvmOverloads constructor(context: Context
                , attrs: AttributeSet? = null
                , defStyle: Int = 0) : RecyclerViewAtViewPager2(context, attrs, defStyle) {

    var pageSize = 20
    /**
     * The same object as footView, kept with its concrete type.
     */
    lateinit var mFootView: AppLoadMoreFooter

    init {
        layoutManager = LinearLayoutManager(context)
        footView = AppLoadMoreFooter(context)
        mFootView = footView as AppLoadMoreFooter
    }

    fun setItemSize(size: Int){
        // With pageSize 20: size 45 gives 45/20=2 and 45%20=5, so no more and loading stays
        // enabled. Size 3 reaches the second branch and, being 4 or less, disables loading. Size
        // 40 or 0 is a whole multiple, but 0 already matches the second branch, so only 40 marks
        // that more may exist.
        if (size / pageSize > 0 && size % pageSize < pageSize && size % pageSize != 0) {
            this.setNoMore(true)
            setLoadingMoreEnabled(true)
        } else if (size / pageSize == 0 && size % pageSize < pageSize) {
            if (size > 4){
                this.setNoMore(true)
                setLoadingMoreEnabled(true)
            }else{
                this.setNoMore(true)
                setLoadingMoreEnabled(false)
            }
        } else if (size % pageSize == 0) {
            this.setNoMore(false)
            setLoadingMoreEnabled(true)
        }
    }

    /**
     * Loading stays enabled in both branches. Only the no-more flag depends on whether a full page
     * arrived: 12 of 20 means no more.
     */
    fun showLoadMore(currSize:Int,isFirstPage:Boolean){
        if (currSize < pageSize){
            setNoMore(true)
            setLoadingMoreEnabled(true)
        }else{
            setNoMore(false)
            setLoadingMoreEnabled(true)
        }
    }

    /**
     * 把指定的item 置顶
     */
    fun scrollItemToTop(position: Int) {
        var smoothScroller = LinearTopSmoothScroller(context, false)
        smoothScroller.targetPosition = position
        layoutManager?.startSmoothScroll(smoothScroller)
    }
}
