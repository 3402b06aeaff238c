/*
 * Opens the my-class screen through its ARouter path and then reports a click tracking event.
 */
package com.elbevio.quadelix.classlearn.study.view

import com.alibaba.android.arouter.launcher.ARouter
import com.elbevio.quadelix.classlearn.study.util.StudyUtil

import kotlin.jvm.internal.Lambda

/**
 * 跳转到我的班级页面并上报点击埋点
 */
internal object MyClassNavigationHandler : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        ARouter.getInstance().build("/classroom/MyClassActivity").navigation()
        // The tracking event is sent only after navigation has been requested.
        StudyUtil.trackPointClick("click_SIhzyXhL")
    }
}
