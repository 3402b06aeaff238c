/*
 * Turns a policy sentence into a SpannableStringBuilder in which three phrases, loaded from string
 * resources, are colored and clickable. addContentLink passes each phrase with its own
 * ClickableSpan to buildSpan, which finds where the phrase last occurs in content and lays a color
 * span and the click span over that range. On click, each span opens its own URL from
 * PrivacyProtocolUtil. If XesAppInitHelper reports the policy agreed, the URL opens in the in-app
 * web page route. Otherwise it goes to openExternalBrowser, which falls back to that same route
 * when no app resolves the view intent.
 */
package com.garrora.xes.xeslogin.util

import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.garrora.xes.xeslogin.R
import com.elbevio.basedatasupport.asm.MethodAgent

object PrivacyAgreementHelper {

    @JvmStatic
    fun addContentLink(context: Context, content: String): SpannableStringBuilder? {
        val spannableStringBuilder = SpannableStringBuilder(content)
        val userPolicyLink = context.resources.getString(R.string.setting_policy_desc_user_policy)
        buildSpan(
            context, userPolicyLink, content, spannableStringBuilder, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MethodAgent.onViewClicked(widget)
                    MethodAgent.visualizedOnViewClicked(widget)
                    // While MethodAgent.trackSwitch is set, the click ends after the two
                    // MethodAgent calls and no page opens; the other two spans behave the same
                    // way.
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    // With the policy agreed, the route /xes/app/AppWebViewActivity gets the URL
                    // and isReadH5Title set to true. Otherwise the URL goes to openExternalBrowser
                    // instead.
                    if (XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()) {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString(
                                "url", PrivacyProtocolUtil.getPersonalPrivacyUrl()
                            )
                            .withBoolean("isReadH5Title", true).navigation()
                    } else {
                        openExternalBrowser(context, PrivacyProtocolUtil.getPersonalPrivacyUrl())
                    }


                }
                // Not calling super keeps ClickableSpan's default link color and underline off the
                // paint, so the phrase's color comes only from the ForegroundColorSpan set in
                // buildSpan.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        val privacy = context.resources.getString(R.string.setting_policy_desc_index)
        buildSpan(
            context, privacy, content, spannableStringBuilder, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MethodAgent.onViewClicked(widget)
                    MethodAgent.visualizedOnViewClicked(widget)
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    if (XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()) {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString(
                                "url",
                                PrivacyProtocolUtil.getPrivacyUrl()
                            )
                            .withBoolean("isReadH5Title", true).navigation()
                    } else {
                        openExternalBrowser(context, PrivacyProtocolUtil.getPrivacyUrl())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })

        // Each phrase is searched for in the original content string, not in the builder, so the
        // order of the three buildSpan calls does not change any range.
        val ChildPrivacy = context.resources.getString(R.string.setting_policy_desc_index_child)
        buildSpan(
            context, ChildPrivacy, content, spannableStringBuilder, object : ClickableSpan() {
                override fun onClick(widget: View) {
                    MethodAgent.onViewClicked(widget)
                    MethodAgent.visualizedOnViewClicked(widget)
                    if (MethodAgent.trackSwitch) {
                        return
                    }
                    if (XesAppInitHelper.INSTANCE.isAppSafePolicyAgreed()) {
                        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                            .withString("url", PrivacyProtocolUtil.getChildPrivacyUrl())
                            .withBoolean("isReadH5Title", true)
                            .navigation()
                    } else {
                        openExternalBrowser(context, PrivacyProtocolUtil.getChildPrivacyUrl())
                    }
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = false
                }
            })
        return spannableStringBuilder
    }

    /**
     * Precondition: part occurs in content. lastIndexOf picks the last occurrence, so only that
     * one becomes a link. For example, part "policy" in "policy and policy" gives start 11 and end
     * 17, which covers the second word only. context is used only to read the color resource.
     */
    private fun buildSpan(
        context: Context, part: String, content: String, stringBuilder: SpannableStringBuilder,
        span: ClickableSpan
    ) {
        val privacy = part
        val userPolicyStart = content.lastIndexOf(privacy)
        val userPolicyEnd = userPolicyStart + privacy.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the span. The color
        // span and the click span cover exactly the same range.
        stringBuilder.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.COLOR_1A84FF)),
            userPolicyStart, userPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            span,
            userPolicyStart, userPolicyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Any exception from parsing the URL or starting an activity is caught and dropped, so a
     * failed click opens nothing and does not crash.
     */
    private fun openExternalBrowser(context: Context, url: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse(url)
            }
            // 没有可处理的浏览器时，改用应用内网页打开
            if (intent.resolveActivity(context.packageManager) != null) {
                context.startActivity(intent)
            } else {
                ARouter.getInstance()
                    .build("/xes/app/AppWebViewActivity")
                    .withString("url", url)
                    .withBoolean("isReadH5Title", true)
                    .navigation()
            }
        } catch (ignored: Exception) {

        }
    }
}
