/*
 * Builds styled text in which one part is colored and reacts to taps. Two overloads read text with
 * "<...>" marks, drop every mark and make the first marked part open an in-app web page at the
 * given URL. The third finds a fixed substring, draws it bold in a given color and dials a phone
 * number when tapped. Each click handler reports to MethodAgent first and stops there while
 * MethodAgent.trackSwitch is on.
 */
package com.garrora.xes.business.ucenter.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.ucenter.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class FontUtils {
    /*<> 用于区分内容和要高亮的文字*/
    public static SpannableStringBuilder getHighLightFont(Context context, String str, String returnUrl) {

        // Text between "<" and ">" becomes a link to the web page at returnUrl. For example, "Pay
        // <here>" splits into "Pay " and "here>", producing "Pay here" with the span at 4..8. Only
        // the first marked part is highlighted, and every "<" and ">" is removed.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        // Text without "<" comes back as an unstyled copy with no click handling.
        if (str.contains("<")) {
            // split[0] is the text before the first "<", and split[1] is the text between it and
            // the next "<" or the end.
            String[] split = str.split("<");
            String restWithoutMarks = str.substring(split[0].length() + 1).replace(">", "").replace("<", "");
            // For "A<bc", split[1] has no ">", so the end is 1 + 2 = 3 and "bc" is highlighted in
            // "Abc".
            int strLength2 = split[0].length() + (split[1].indexOf(">") < 0 ? split[1].length() : split[1].indexOf(">"));
            spannableStringBuilder = new SpannableStringBuilder(split[0] + restWithoutMarks);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.BLUE);
            spannableStringBuilder.setSpan(foregroundColorSpan, split[0].length(), strLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The same range gets a clickable span whose updateDrawState paints it #4caffd without
            // an underline.
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // While trackSwitch is set, the tap is only reported and no page opens.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Opens the web page activity by route path, titled from
                    // R.string.tuifei_notice and loading returnUrl.
                    ARouter.getInstance()
                            .build("/xes/app/AppWebViewActivity")
                            .withString("title", context.getString(R.string.tuifei_notice))
                            .withString("url", returnUrl)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor("#4caffd"));
                    ds.setUnderlineText(false);
                    // Gives the linked text a white background.
                    ds.bgColor = Color.parseColor("#FFFFFF");
                }
            }, split[0].length(), strLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return spannableStringBuilder;
    }


    /*highLightStr为要高亮的固定内容*/
    public static SpannableStringBuilder getHighLightFont(Context context, String str, String highLightStr, String highLightStrColor, String phone) {

        // Stays null when highLightStr does not occur in str, so callers then get null rather than
        // the plain text.
        SpannableStringBuilder spannableStringBuilder = null;
        if (str.contains(highLightStr)) {
            // Only the first occurrence is styled.
            int highLightStrStart = str.indexOf(highLightStr);
            int highLightStrEnd = highLightStrStart + highLightStr.length();
            spannableStringBuilder = new SpannableStringBuilder(str);
            // 拨打电话，文字粗体
            spannableStringBuilder.setSpan(new ClickableSpan() {
                //设置“超链接”的Click事件
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    // Hands the phone number to UiUtil.callPhone.
                    UiUtil.callPhone(context, phone);
                }
                // 修改文本样式
                @Override
                public void updateDrawState(TextPaint ds) {
                    // The color string is parsed at every draw, and Color.parseColor throws
                    // IllegalArgumentException for a string it cannot read.
                    ds.setColor(Color.parseColor(highLightStrColor));
                    ds.setUnderlineText(false);
                    ds.bgColor = Color.parseColor("#FFFFFF");
                    ds.setFakeBoldText(true);
                }
            }, highLightStrStart, highLightStrEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return spannableStringBuilder;
    }

    /*<> 用于区分内容和要高亮的文字*/
    public static SpannableStringBuilder getHighLightFont(Context context, String str, String highLightStrColor, String returnUrl) {

        // Uses the same mark parsing and click action as the first overload, but sets only one
        // span, colored by highLightStrColor instead of a fixed blue.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(str);
        if (str.contains("<")) {
            String[] split = str.split("<");
            String restWithoutMarks = str.substring(split[0].length() + 1).replace(">", "").replace("<", "");
            int strLength2 = split[0].length() + (split[1].indexOf(">") < 0 ? split[1].length() : split[1].indexOf(">"));
            spannableStringBuilder = new SpannableStringBuilder(split[0] + restWithoutMarks);
            spannableStringBuilder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    ARouter.getInstance()
                            .build("/xes/app/AppWebViewActivity")
                            .withString("title", context.getString(R.string.tuifei_notice))
                            .withString("url", returnUrl)
                            .navigation();
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(Color.parseColor(highLightStrColor));
                    ds.setUnderlineText(false);
                    ds.bgColor = Color.parseColor("#FFFFFF");
                }
            }, split[0].length(), strLength2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        }
        return spannableStringBuilder;
    }
}
