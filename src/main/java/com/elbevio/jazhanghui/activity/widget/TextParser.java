package com.elbevio.jazhanghui.activity.widget;

import android.graphics.Typeface;
import android.text.Spannable;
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

/**
 * 在 TextView 中添加各种不同字体，大小，颜色的文本，以及其中部分文本单独设置点击事件
 * 使用方法：
 * TextParser textParser = new TextParser();
 * textParser.append("测试文本1", 50, Color.RED)
 * .append("分割", 30, Color.BLUE)
 * .append("测试文本2", 70, 0xffff0000)
 * .append("测试文本3", 80, 0xff00ff00)
 * .parse(TextView)
 */
public class TextParser {
    /**
     * Holds the segments in the order they were appended, which is also their order in the final
     * text.
     */
    private List<TextBean> textList = new LinkedList<>();

    public TextParser() {
    }

    /**
     * 添加一段文本，默认字号和颜色
     *
     * @param text 文本内容
     * @return TextParser
     */
    public TextParser append(String text) {
        if (text == null)
            return this;
        TextBean textBean = new TextBean();
        textBean.text = text;
        textList.add(textBean);
        return this;
    }

    /**
     * 添加一段文本，默认字号
     *
     * @param text 文本内容
     * @param color 文本颜色
     * @return TextParser
     */
    public TextParser append(String text, int color) {
        if (text == null)
            return this;
        TextBean textBean = new TextBean();
        textBean.text = text;
        textBean.color = color;
        textList.add(textBean);
        return this;
    }

    /**
     * Size is in pixels because parse passes it to AbsoluteSizeSpan unchanged.
     */
    public TextParser append(String text, int size, int color) {
        if (text == null)
            return this;
        TextBean textBean = new TextBean();
        textBean.text = text;
        textBean.size = size;
        textBean.color = color;
        textList.add(textBean);
        return this;
    }

    /**
     * 添加一段文本
     *
     * @param text 文本内容
     * @param size 文本大小
     * @param color 文本颜色
     * @param onClickListener 点击事件
     * @return TextParser
     */
    public TextParser append(String text, int size, int color, View.OnClickListener onClickListener) {
        if (text == null)
            return this;
        TextBean textBean = new TextBean();
        textBean.text = text;
        textBean.size = size;
        textBean.color = color;
        textBean.onClickListener = onClickListener;
        textList.add(textBean);
        return this;
    }

    /**
     * The bean is stored by reference, so changes made to its fields before parse still apply.
     * Beans with null or empty text are dropped, while the String overloads accept an empty string
     * as a zero-length segment.
     */
    public TextParser append(TextBean textBean) {
        if (textBean == null || TextUtils.isEmpty(textBean.text))
            return this;
        this.textList.add(textBean);
        return this;
    }

    /**
     * First joins all segment texts into one string, then walks the segments again, tracking each
     * one's start and end offsets to attach its spans. For example, with "ab" and "cde", the first
     * segment spans 0–2 and the second 2–5. A size or color of -1 means unset, and no span is
     * added for it.
     */
    public void parse(TextView textView) {
        StringBuilder content = new StringBuilder();
        for (TextBean textBean : textList)
            content.append(textBean.text);
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder(content);
        int start = 0;
        for (TextBean textBean : textList) {
            int end = start + textBean.text.length();
            if (textBean.onClickListener != null) {
                MyClickableSpan myClickableSpan = new MyClickableSpan(textBean.onClickListener);
                // SPAN_EXCLUSIVE_INCLUSIVE makes text inserted at a span's end take that span's
                // styling.
                stringBuilder.setSpan(myClickableSpan, start, end,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (textBean.color != -1) {
                ForegroundColorSpan span = new ForegroundColorSpan(textBean.color);
                stringBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (textBean.size != -1) {
                AbsoluteSizeSpan sizeSpan = new AbsoluteSizeSpan(textBean.size);
                stringBuilder.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            if (textBean.bold) {
                StyleSpan span = new StyleSpan(Typeface.BOLD);
                stringBuilder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            start = end;
        }
        // LinkMovementMethod routes taps on the text to ClickableSpan.onClick; without it the
        // segment listeners are never called.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(stringBuilder);
    }

    private static class MyClickableSpan extends ClickableSpan {
        private View.OnClickListener mOnClickListener;

        MyClickableSpan(View.OnClickListener l) {
            mOnClickListener = l;
        }

        @Override
        public void onClick(View widget) {
            MethodAgent.onViewClicked(widget);
            MethodAgent.visualizedOnViewClicked(widget);
            // When MethodAgent.trackSwitch is set, the tap is only reported and the segment's
            // listener is not run.
            if (MethodAgent.trackSwitch) {
                return;
            }
            if (mOnClickListener != null) {
                mOnClickListener.onClick(widget);
            }
        }

        /**
         * Left empty so the default link color and underline of ClickableSpan are not applied, and
         * the segment keeps its own styling.
         */
        @Override
        public void updateDrawState(TextPaint ds) {
        }
    }

    /**
     * The -1 defaults for size and color mean unset, and bold defaults to false.
     */
    public static class TextBean {
        public String text;
        public int size = -1;
        public int color = -1;
        public View.OnClickListener onClickListener;
        public boolean bold = false;
    }

}
