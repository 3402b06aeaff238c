/*
 * Page-change callback base holding a row and carousel list for subclasses to read when page
 * events fire.
 */
package com.garrora.xes.business.course.mvvm.home.utils

import androidx.viewpager2.widget.ViewPager2
import com.garrora.xes.business.course.mvvm.home.entity.CarouselBean
import com.garrora.xes.business.course.mvvm.home.entity.Row

open class HomeCarouselPageCallback : ViewPager2.OnPageChangeCallback() {
    var row: Row? = null
    var carouselList: List<CarouselBean>? = null
}
