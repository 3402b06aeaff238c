/*
 * Bound property reference to mWebView on the given fragment. It reads the field through the
 * receiver and writes it back after a cast to XesSecurityWebView.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.web.XesSecurityWebView

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal
class DynamicTabH5FragmentOnActivityResultAboveL2(
    fragment: DynamicTabH5Fragment
) : MutablePropertyReference0Impl(
    fragment,
    DynamicTabH5Fragment::class.java,
    "mWebView",
    "getMWebView()Lcom/garrora/xes/app/web/XesSecurityWebView;",
    0
) {

    override fun get() = (receiver as DynamicTabH5Fragment).mWebView

    /**
     * A null value or one of another type throws at the cast, so the field is never set to
     * anything else.
     */
    override fun set(value: Any?) {
        (receiver as DynamicTabH5Fragment).mWebView = value as XesSecurityWebView
    }
}
