/*
 * Lets code read and write a DynamicTabH5Fragment's mWebView as a bound mutable property
 * reference. Both get and set cast the stored receiver to that fragment and then access its field.
 */
package com.elbevio.jazhanghui.activity.mvp.dynamic_tab

import com.garrora.xes.app.web.XesSecurityWebView

import kotlin.jvm.internal.MutablePropertyReference0Impl

class MWebViewReference(fragment: DynamicTabH5Fragment) :
    MutablePropertyReference0Impl(fragment, DynamicTabH5Fragment::class.java, "mWebView", "getMWebView()Lcom/garrora/xes/app/web/XesSecurityWebView;", 0) {
    public override fun get(): Any? {
        return (this.receiver as DynamicTabH5Fragment).mWebView
    }

    public override fun set(value: Any?) {
        (this.receiver as DynamicTabH5Fragment).mWebView = value as XesSecurityWebView
    }
}
