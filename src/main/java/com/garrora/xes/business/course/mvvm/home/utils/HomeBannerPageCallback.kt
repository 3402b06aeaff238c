/*
 * Page-change callback base that carries the banner list, row and serialNumber a subclass reads
 * when page events fire. set replaces all three in one call.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import androidx.viewpager2.widget.ViewPager2
import com.garrora.xes.business.course.mvvm.home.entity.BannerBean
import com.garrora.xes.business.course.mvvm.home.entity.Row

/**
 * @Description Banner点击回调
 */
open class HomeBannerPageCallback : ViewPager2.OnPageChangeCallback() {
    var bannerList: List<BannerBean>? = null
    var row: Row? = null
    var serialNumber: Int = 0

    fun set(bannerList: List<BannerBean>?, row: Row?, serialNumber: Int) {
        this.row = row
        this.bannerList = bannerList
        this.serialNumber = serialNumber
    }
}
