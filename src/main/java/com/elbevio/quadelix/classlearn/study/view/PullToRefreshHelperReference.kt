/*
 * Gives get and set access to the pullToRefreshHelper property of the single fragment it was built
 * with, in the form of a property reference.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.elbevio.quadelix.classlearn.study.widget.PullToRefreshHelper

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal class PullToRefreshHelperReference(fragment: StudyNewFragment) : MutablePropertyReference0Impl(fragment, StudyNewFragment::class.java, "pullToRefreshHelper", "getPullToRefreshHelper()Lcom/elbevio/quadelix/classlearn/study/widget/PullToRefreshHelper;", 0) {
    override fun get(): Any? {
        // receiver is the fragment passed to the constructor, so get returns that fragment's
        // current helper.
        return (receiver as StudyNewFragment).pullToRefreshHelper
    }

    /**
     * value is cast to PullToRefreshHelper, so null or any other type throws instead of being
     * stored.
     */
    override fun set(value: Any?) {
        (receiver as StudyNewFragment).pullToRefreshHelper = value as PullToRefreshHelper
    }

}
