/*
 * Turns three policy names inside a consent text into coloured, clickable links and opens the
 * matching policy page on tap. addContentLink reads each name from string resources, and buildSpan
 * marks its last occurrence in the text with a colour span and a click span over the same range.
 * Once the stored agreement flag is "yes", a tap opens the in-app web page route. Before that, the
 * tap goes through toBrowser, which tries an external app first and otherwise opens an in-app
 * policy route.
 */
package com.elbevio.app.hd.basecommon.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.util.PrivacyProtocolHelper;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 *
 * describe: 隐私协议段落标记
 *
 */

public class PrivacyAgreementHelper {

    //用户协议
    public static final String POLICYTYPE_USER_AGREEMENT = "0";
    //用户信息协议
    public static final String POLICYTYPE_USER_INFO_AGREEMENT = "1";
    //儿童信息协议
    public static final String POLICYTYPE_CHILD_AGREEMENT = "2";

    public static final SpannableStringBuilder addContentLink(final Context context, String totalString) {

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(totalString);

        // 定义用户协议可点击Span
        String checkString = context.getResources().getString(R.string.viewtools_user_policy_index);
        buildSpan(context, checkString, totalString, spannableStringBuilder, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MethodAgent.onViewClicked(widget);
                MethodAgent.visualizedOnViewClicked(widget);
                // While MethodAgent.trackSwitch is set, the click is only reported to MethodAgent
                // and no page opens.
                if ( MethodAgent.trackSwitch ) return;
                // The agreement flag picks the target: "yes" opens the in-app web view, which
                // reads its title from the H5 page; any other value goes through toBrowser with
                // the policy type.
                if ( "yes".equals(PreferenceUtil.getStr("is_app_safe_policy_agreed")) ) {
                    ARouter.getInstance()
                           .build("/pad/h5/PadWebViewActivity")
                           .withString("url", PrivacyProtocolHelper.getPersonalPrivacyUrl())
                           .withBoolean("isReadH5Title", true)
                           .navigation();
                } else {
                    toBrowser(context, PrivacyProtocolHelper.getPersonalPrivacyUrl(), POLICYTYPE_USER_AGREEMENT);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                // Overrides the default link look without calling super, so the colour comes only
                // from the ForegroundColorSpan set in buildSpan.
                ds.bgColor = -1; //设置背景颜色
                ds.setUnderlineText(false);   //取消下划线
            }
        });

        // 定义个人信息协议可点击Span
        checkString = context.getResources().getString(R.string.viewtools_person_info_safe_policy_index);
        // Same click logic as the first span, with the privacy URL and type
        // POLICYTYPE_USER_INFO_AGREEMENT.
        buildSpan(context, checkString, totalString, spannableStringBuilder, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MethodAgent.onViewClicked(widget);
                MethodAgent.visualizedOnViewClicked(widget);
                if ( MethodAgent.trackSwitch ) return;
                if ( "yes".equals(PreferenceUtil.getStr("is_app_safe_policy_agreed")) ) {
                    ARouter.getInstance()
                           .build("/pad/h5/PadWebViewActivity")
                           .withString("url", PrivacyProtocolHelper.getPrivacyUrl())
                           .withBoolean("isReadH5Title", true)
                           .navigation();
                } else {
                    toBrowser(context, PrivacyProtocolHelper.getPrivacyUrl(), POLICYTYPE_USER_INFO_AGREEMENT);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.bgColor = -1; //设置背景颜色
                ds.setUnderlineText(false);   //取消下划线
            }
        });

        // 定义儿童协议可点击Span
        checkString = context.getResources().getString(R.string.viewtools_person_info_safe_policy_index_child);
        // Same click logic again, with the child privacy URL and type POLICYTYPE_CHILD_AGREEMENT.
        buildSpan(context, checkString, totalString, spannableStringBuilder, new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                MethodAgent.onViewClicked(widget);
                MethodAgent.visualizedOnViewClicked(widget);
                if ( MethodAgent.trackSwitch ) return;
                if ( "yes".equals(PreferenceUtil.getStr("is_app_safe_policy_agreed")) ) {
                    ARouter.getInstance()
                           .build("/pad/h5/PadWebViewActivity")
                           .withString("url", PrivacyProtocolHelper.getChildPrivacyUrl())
                           .withBoolean("isReadH5Title", true)
                           .navigation();
                } else {
                    toBrowser(context, PrivacyProtocolHelper.getChildPrivacyUrl(), POLICYTYPE_CHILD_AGREEMENT);
                }
            }
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.bgColor = -1; //设置背景颜色
                ds.setUnderlineText(false);   //取消下划线
            }
        });

        return spannableStringBuilder;
    }


    //合成span
    private static void buildSpan(Context context, String checkString, String totalString, SpannableStringBuilder spannable, ClickableSpan clickableSpan) {
        // Only the last occurrence is linked. A name missing from totalString gives index -1 and
        // setSpan then throws, so the text must contain all three names.
        int index = totalString.lastIndexOf(checkString);//寻找最后出现该字符串的下标
        int end = index + checkString.length();//获取终点

        //设置ForegroundColorSpan，改变字体颜色
        spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.bc_app_brand_color)), index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Both spans use SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not join
        // the link.
        spannable.setSpan(clickableSpan, index, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * @param loadMsgUrl 跳转的url
     * @param isChild    协议类型
     */
    private static void toBrowser(Context activity, String loadMsgUrl, String isChild) {

        Intent intent = new Intent();
        //设置Action
        intent.setAction(Intent.ACTION_VIEW);
        // NEW_TASK lets the intent start from a context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri content_url = Uri.parse(loadMsgUrl);
        intent.setData(content_url);
        // When no app can view the URL, the in-app policy page opens with the same URL and the
        // policy type passed as isChild.
        if ( intent.resolveActivity(activity.getPackageManager()) != null ) {//查询是否有可以执行intent Action的activity并跳转
            activity.startActivity(intent);
        } else {
            ARouter.getInstance()
                   .build("/login/policyWebView")
                   .withString("isChild", isChild)
                   .withString("url",loadMsgUrl )
                   .navigation();
        }
    }
}
