/*
 * Sets styled text on TextViews. One method joins refund-info segments into one string, giving
 * each segment its own link, color and bold spans. The others color part of a single string:
 * either the part before an "&" marker, or the part after a separator placed between a sell text
 * and a market text. With empty input the methods leave the view untouched, except the two-text
 * ones, which show the sell text alone.
 */
package com.garrora.xes.business.purchase.utils;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class SpannableStringUtil {
    /**
     * Segments are appended in list order, and start/end track each segment's range in the
     * builder. For texts "ab" and "cde" the spans cover 0-2 and 2-5. end == 0 means nothing has
     * been appended yet.
     */
    public static void getSpannableStringToColorList(final Context context, final List<CreateOrderResult.RefundInfoBean> refund_info, final TextView tv_tip) {
        if (refund_info == null || refund_info.size() == 0)
            return;
        tv_tip.setVisibility(View.VISIBLE);
        int start = 0;
        int end = 0;
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (final CreateOrderResult.RefundInfoBean refundInfoBean : refund_info) {
            if (end ==0){
                end = refundInfoBean.getText().length();
            } else {
                start = end;
                end = start + refundInfoBean.getText().length();
            }
            builder. append(refundInfoBean.getText());
            if (!TextUtils.isEmpty(refundInfoBean.getLink())){
                // A click opens the link through the router's scheme page. When
                // MethodAgent.trackSwitch is true, the two MethodAgent calls still run but
                // navigation is skipped.
                builder.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        MethodAgent.visualizedOnViewClicked(view);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        ARouter.getInstance().build("/xes/app/SchemeManagerActivity").withString("xes_url", refundInfoBean.getLink()).navigation();
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        // Removes the underline that the default link drawing adds.
                        ds.setUnderlineText(false);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (!TextUtils.isEmpty(refundInfoBean.getColor())) {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // which aborts the method before the text is set.
                builder.setSpan(new ForegroundColorSpan(Color.parseColor(refundInfoBean.getColor())), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (refundInfoBean.getBlod() != 0) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        // Without LinkMovementMethod the ClickableSpans would not receive touches.
        tv_tip.setMovementMethod(LinkMovementMethod.getInstance());
        tv_tip.setHighlightColor(Color.parseColor("#000000"));
        tv_tip.setText(builder);
    }

    public static void getSpannableStringToColor(String text, TextView view) {
        if (TextUtils.isEmpty(text))
            return;
        view.setVisibility(View.VISIBLE);
        // Only the text before the first "&" is colored, and every "&" is removed: "ab&cd" shows
        // "abcd" with 0-2 colored. split drops trailing empty parts, so "ab&" has one part and is
        // shown unchanged, "&" included.
        String[] str_arr = text.split("&");
        if (str_arr.length > 1) {
            String str = text.replace("&", "");
            SpannableString style = new SpannableString(str);
            style.setSpan(new ForegroundColorSpan(Color.parseColor("#FF6F0C")), 0, str_arr[0].length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            view.setText(style);
        } else {
            view.setText(text);
        }
    }

    public static void getTwoSpannableStringToColor(String text_sell, String text_market, TextView view) {
        if (TextUtils.isEmpty(text_market)) {
            view.setText(text_sell);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text_sell).append("·").append(text_market);
        // The color runs from one character after the first char with code 183 to the end of the
        // builder.
        int indexOf = builder.toString().indexOf(183);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F09000")), indexOf + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }

    public static void getTwoSpannableStringToColorForCart(String text_sell, String text_market, TextView view) {
        if (TextUtils.isEmpty(text_market)) {
            view.setText(text_sell);
            return;
        }
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(text_sell).append(" · ").append(text_market);
        int indexOf = builder.toString().indexOf(183);
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F09000")), indexOf + 1, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder);
    }
}
