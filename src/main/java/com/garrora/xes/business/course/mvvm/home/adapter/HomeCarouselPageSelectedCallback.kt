/*
 * Page-selected callback for the home carousel that reports an exposure of the selected slide,
 * using the carouselList and row it inherits from HomeCarouselPageCallback.
 */
package com.garrora.xes.business.course.mvvm.home.adapter

import com.garrora.xes.business.course.mvvm.home.utils.HomeCarouselPageCallback
import com.garrora.xes.business.course.mvvm.home.utils.HomeTrackUtils
import com.elbevio.basedatasupport.asm.MethodAgent

//首页轮播图回调
class HomeCarouselPageSelectedCallback : HomeCarouselPageCallback() {
    override fun onPageSelected(position: Int) {
        MethodAgent.onViewPagerPageSelected(position)
        var bannerValue = 0
        //position 为 0 时按第一张上报，否则对应第 position - 1 张
        if (!carouselList.isNullOrEmpty() && carouselList!!.size >= position){
            if (position == 0) {
                //首页轮播图曝光
                HomeTrackUtils.trackFloorSourceView(
                    carouselList!![0].id, row?.floorId, row?.name,
                    position + 1,
                    bannerValue,
                    carouselList!![0].url
                )
            } else {
                //首页轮播图曝光
                HomeTrackUtils.trackFloorSourceView(
                    carouselList!![position - 1].id, row?.floorId, row?.name,
                    position,
                    bannerValue,
                    carouselList!![position - 1].url
                )
            }

        }
    }
}
