/*
 * Scales ViewPager2 pages by their offset from the current slot. Neighbours shrink toward
 * mMinScale while they slide, and the pivot shifts so the shrink hugs the edge facing the centred
 * page. transformPage runs for every attached page on each scroll frame: it records the view in
 * scaleViewCache, then picks a branch by position. isEnable gates all scaling, and switching it
 * off walks the cache to undo what earlier frames set.
 */
package com.garrora.xes.business.course.mvvm.home.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.garrora.xes.app.common.utils.LogUtil

/**
 * ViewPager2缩放效果
 */
class ViewPager2ScaleTransformer @JvmOverloads constructor(private val mMinScale: Float = 0.7f) : ViewPager2.PageTransformer {
    /**
     * Holds every view transformPage has seen, so disabling can reset pages that are not being
     * transformed right now.
     */
    var scaleViewCache = HashSet<View>() //已经使用过得view
    var isEnable = false
        set(value) {
            field = value
            LogUtil.e("ViewPager2ScaleTransformer", "set enable $value")
            // Reset uses pivotX 0 and scale 1, the same values as the resting branch in
            // transformPage.
            if (!value) {
                //缩放禁用，清除所有设置
                for (child in scaleViewCache) {
                    child.pivotX = 0f
                    child.scaleX = 1f
                    child.scaleY = 1f
                }
            }
        }

    override fun transformPage(view: View, position: Float) {
        val pageWidth = view.width
        view.pivotY = (view.height shr 1).toFloat()//y的对称轴在page高度的中点
        view.pivotX = (pageWidth shr 1).toFloat()//X的对称轴在page宽度的中点

        scaleViewCache.add(view)

        // Pages resting exactly on a slot, and every page while disabled, are drawn at full size.
        if ((position == 0f || position == 1f || position == -1f)||!isEnable) {
            LogUtil.e("ViewPager2ScaleTransformer", "不设置缩放 , position = $position , isEnable = $isEnable")
            view.pivotX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
        } else if (position < -1) { //a页滑动至b页 ； a页从 0.0 -1 ；b页从1 ~ 0.0
            view.scaleX = mMinScale
            view.scaleY = mMinScale
            view.pivotX = pageWidth.toFloat() // 以右边为轴点
            LogUtil.e("ViewPager2ScaleTransformer", "缩放 position < -1 , position = $position , scale = $mMinScale")

        } else if (position <= 1) {

            val scaleFactor: Float
            if (position < 0) { //右滑时，上个防卫 当前页，当前页是b页
                // Linear from mMinScale at -1 to 1 at 0. With 0.7 and position -0.5 this gives
                // 0.5*0.3+0.7 = 0.85, and pivotX becomes 0.75 of the width.
                scaleFactor = (1 + position) * (1 - mMinScale) + mMinScale // 1 + position* (1-mMinScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                view.pivotX = pageWidth * (0.5f + 0.5f * -position) // 0 以中心为轴点  -1 以右边为轴点
                LogUtil.e("ViewPager2ScaleTransformer", "缩放 position < 0 , position = $position , scale = $scaleFactor ")

            } else {
                //右滑时，下一页当前页， 下一页是a页
                scaleFactor = mMinScale + (1 - mMinScale) * (1 - position) // 1 - position*(1-mMinScale)
                view.scaleX = scaleFactor
                view.scaleY = scaleFactor
                // Mirror of the negative side: at position 0.5 the scale is 0.85 and pivotX is a
                // quarter of the width, reaching the left edge as position nears 1.
                view.pivotX = pageWidth * 0.5f * (1 - position) // 0 以中心为轴点  1 以左边为轴点
                LogUtil.e("ViewPager2ScaleTransformer", "缩放 position > 0 && <=1, position = $position , scale = $scaleFactor ")
            }
        } else { // (1,+Infinity]
            view.pivotX = 0f
            view.scaleX = 1f
            view.scaleY = 1f
            LogUtil.e("ViewPager2ScaleTransformer", "缩放 others , position = $position , scale = $mMinScale ")
        }
    }

    companion object {
        private const val DEFAULT_CENTER = 0.5f
    }
}
