package com.garrora.xes.business.course.mvvm.home.entity

/**
 * A page of the home banner: type 0 shows the banner image, type 1 the live class entry.
 */
data class HomeBannerBean(
    val type: Int?,
    val banner: BannerBean?,
    val liveBean: LiveBean?
)
