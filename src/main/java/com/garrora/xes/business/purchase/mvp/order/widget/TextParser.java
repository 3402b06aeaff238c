/*
 * Builds styled text for a TextView from an ordered list of segments. Each append call stores one
 * TextBean, and parse joins all segment texts and then applies spans to each segment at running
 * offsets. Colour, size, bold and a click handler are each optional per segment, and -1 marks
 * colour or size as unset. Segments stay in the parser after parse, so a second parse renders the
 * same text plus any later appends.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.LinkedList;
import java.util.List;

public class TextParser {

    private List<TextBean> textList = new LinkedList<>();

    public TextParser() {
    }

    public TextParser append(String text) {
        // Null text is skipped. An empty string is accepted but adds no characters.
        if (text == null) {
            return this;
        }
        TextBean bean = new TextBean();
        bean.text = text;
        textList.add(bean);
        return this;
    }


    /**
     * The size goes to AbsoluteSizeSpan(int), so it is in pixels.
     */
    public TextParser append(String text, int size, int color) {
        if (text == null) {
            return this;
        }
        TextBean bean = new TextBean();
        bean.text = text;
        bean.size = size;
        bean.color = color;
        textList.add(bean);
        return this;
    }

    public TextParser append(TextBean textBean) {
        // Unlike the other overloads, this one also rejects empty text. The bean is stored by
        // reference, so changes made to it before parse still show.
        if (textBean == null || TextUtils.isEmpty(textBean.text)) {
            return this;
        }
        textList.add(textBean);
        return this;
    }

    public TextParser append(String text, int color) {
        if (text == null) {
            return this;
        }
        TextBean bean = new TextBean();
        bean.text = text;
        bean.color = color;
        textList.add(bean);
        return this;
    }

    public TextParser append(String text, int size, int color, View.OnClickListener onClickListener) {
        if (text == null) {
            return this;
        }
        TextBean bean = new TextBean();
        bean.text = text;
        bean.size = size;
        bean.color = color;
        bean.onClickListener = onClickListener;
        textList.add(bean);
        return this;
    }

    public void parse(TextView tv) {
        StringBuilder sb = new StringBuilder();
        for (TextBean bean : textList) {
            sb.append(bean.text);
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(sb);

        // start is the running character offset of each segment. For example, with the segments
        // "还差" and "2人", the second segment's spans cover offsets 2 to 4.
        int start = 0;
        for (TextBean bean : textList) {
            if (bean.onClickListener != null) {
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted later at a span's end take on that
                // span's style.
                builder.setSpan(new MyClickableSpan(bean.onClickListener), start, start + bean.text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (bean.color != -1) {
                builder.setSpan(new ForegroundColorSpan(bean.color), start, start + bean.text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (bean.size != -1) {
                builder.setSpan(new AbsoluteSizeSpan(bean.size), start, start + bean.text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            if (bean.bold) {
                builder.setSpan(new StyleSpan(Typeface.BOLD), start, start + bean.text.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_INCLUSIVE);
            }

            start += bean.text.length();
        }

        // A ClickableSpan needs LinkMovementMethod to receive taps. It is set even when no segment
        // is clickable, and it replaces any movement method the TextView had.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setText(builder);
    }

    public static class TextBean {
        public int size = -1;
        public int color = -1;
        public String text;
        public boolean bold = false;
        public View.OnClickListener onClickListener;
    }

    /**
     * Wraps a View.OnClickListener so it can be attached as a span to one segment.
     */
    private static class MyClickableSpan extends ClickableSpan {

        private View.OnClickListener mOnClickListener;

        MyClickableSpan(View.OnClickListener onClickListener) {
            mOnClickListener = onClickListener;
        }

        /**
         * This override is empty and does not call super, so the segment keeps its own colour and
         * gets no link underline.
         */
        @Override
        public void updateDrawState(TextPaint ds) {

        }

        @Override
        public void onClick(View widget) {
            MethodAgent.onViewClicked(widget);
            MethodAgent.visualizedOnViewClicked(widget);
            // When trackSwitch is set, the click is only reported and the segment's listener is
            // not called.
            if (MethodAgent.trackSwitch) {
                return;
            }
            if (mOnClickListener != null) {
                mOnClickListener.onClick(widget);
            }
        }
    }
}
