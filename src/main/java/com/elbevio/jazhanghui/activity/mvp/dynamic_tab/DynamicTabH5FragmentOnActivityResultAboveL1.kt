/*
 * Wraps the fragment's mWebView as a mutable property reference bound to one fragment instance.
 * get reads the field from that receiver, and set casts the value and writes it back.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.web.XesSecurityWebView

import kotlin.jvm.internal.MutablePropertyReference0Impl

internal
class DynamicTabH5FragmentOnActivityResultAboveL1(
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
     * The cast throws when the value is null or is not a XesSecurityWebView.
     */
    override fun set(value: Any?) {
        (receiver as DynamicTabH5Fragment).mWebView = value as XesSecurityWebView
    }
}
