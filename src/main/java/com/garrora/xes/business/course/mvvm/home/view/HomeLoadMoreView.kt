package com.garrora.xes.business.course.mvvm.home.view

import com.garrora.xes.business.course.mvvm.home.entity.HomeMoreCardWrapper

/**
 * A home floor that takes the next page of its cards when "load more" returns.
 */
interface HomeLoadMoreView {
    fun addData(wrapper: HomeMoreCardWrapper)
}
