/*
 * Turns agreement text into a SpannableString in which three localized phrases become blue,
 * underline-free links to the user agreement, the privacy policy and the children's privacy
 * policy. buildSpan locates each phrase and gives it a color span and a ClickableSpan. A click
 * opens the web view route with a fixed title and a URL read from the app's constant parameters.
 * Any phrase not found in the text stays plain.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.xeslogin.R;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.spi.app.AppSpiManager;

public class LoginUserPrivacyHelper {

    /**
     * Spans are added in place to one SpannableString built from src. For the links to react, the
     * TextView that shows the result needs a movement method such as LinkMovementMethod.
     */
    public static SpannableString addContentLink(final Context c, String src) {
        SpannableString spanBuilder = new SpannableString(src);
        buildSpan(c, c.getResources().getString(R.string.login_user_property),
                src, spanBuilder, new ClickableSpan() {
                    @Override
                    public void onClick(final View widget) {

                        // Click tracking is reported first. When MethodAgent.trackSwitch is on,
                        // the click is only recorded and no page opens.
                        MethodAgent.onViewClicked(widget);
                        MethodAgent.visualizedOnViewClicked(widget);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // Opens the shared web view route. The title extra is fixed text, and the
                        // URL comes from the PROTOCOL_POLICY constant parameter.
                        ARouter.getInstance()
                                .build(Constants.SCHEME_APPWEVIEW)
                                .withString("title", "用户协议")
                                .withString("url", AppSpiManager.Companion.getInstance().getConstantParameters(AppSpiManager.ConstantType.PROTOCOL_POLICY)).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        // Removes the default link underline and highlight background and repeats
                        // the link color, so the link looks the same as its ForegroundColorSpan.
                        ds.setUnderlineText(false);
                        ds.setColor(c.getResources().getColor(R.color.COLOR_1A84FF));
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });
        buildSpan(c, c.getResources().getString(R.string.login_user_secrete),
                src, spanBuilder, new ClickableSpan() {
                    @Override
                    public void onClick(final View widget) {

                        MethodAgent.onViewClicked(widget);
                        MethodAgent.visualizedOnViewClicked(widget);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // Same flow as the agreement link, with the SAFE_POLICY URL.
                        ARouter.getInstance()
                                .build(Constants.SCHEME_APPWEVIEW)
                                .withString("title", "隐私协议")
                                .withString("url", AppSpiManager.Companion.getInstance().getConstantParameters(AppSpiManager.ConstantType.SAFE_POLICY)).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(c.getResources().getColor(R.color.COLOR_1A84FF));
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });
        buildSpan(c, c.getResources().getString(R.string.login_child_secrete),
                src, spanBuilder, new ClickableSpan() {
                    @Override
                    public void onClick(final View widget) {

                        MethodAgent.onViewClicked(widget);
                        MethodAgent.visualizedOnViewClicked(widget);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // Same flow again, with the SAFE_POLICY_CHILD URL.
                        ARouter.getInstance()
                                .build(Constants.SCHEME_APPWEVIEW)
                                .withString("title", "儿童隐私协议")
                                .withString("url", AppSpiManager.Companion.getInstance().getConstantParameters(AppSpiManager.ConstantType.SAFE_POLICY_CHILD)).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(c.getResources().getColor(R.color.COLOR_1A84FF));
                        ds.bgColor = Color.TRANSPARENT;
                    }
                });
        return spanBuilder;
    }

    private static void buildSpan(Context c, String privacy, String privacyContent, SpannableString builder, ClickableSpan clickableSpan) {
        // Only the first occurrence is linked. For example, a phrase of length 6 found at index 10
        // gives the range 10 to 16, with the end exclusive.
        int start = privacyContent.indexOf(privacy);
        int end = start + privacy.length();
        // indexOf returns -1 when the phrase is absent, so no span is set. The end check keeps the
        // range within the text passed to setSpan.
        if (start < 0 || end > privacyContent.length()) return;
        // EXCLUSIVE_EXCLUSIVE keeps any text inserted at either edge outside the link.
        builder.setSpan(new ForegroundColorSpan(c.getResources().getColor(R.color.COLOR_1A84FF)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

    }
}
