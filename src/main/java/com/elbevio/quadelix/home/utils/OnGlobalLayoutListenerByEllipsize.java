/*
 * Global layout listener that cuts a TextView's text to a fixed number of lines and puts "..." at
 * the start, middle or end, following the view's ellipsize setting. The constructor lets the view
 * lay out one extra line. Each layout pass then checks for overflow, finds where the last allowed
 * line ends, and replaces the view's text with a shortened copy.
 */
package com.elbevio.quadelix.home.utils;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

public class OnGlobalLayoutListenerByEllipsize implements
        ViewTreeObserver.OnGlobalLayoutListener {
    private int mMaxLines;
    private TextView mTextView;

    /**
     * maxLines must be at least 1; the view is changed here, before any layout, so it must be
     * non-null.
     */
    public OnGlobalLayoutListenerByEllipsize(TextView textView, int maxLines) {
        if (maxLines <= 0) {
            throw new IllegalArgumentException("maxLines不能小于等于0");
        }
        mTextView = textView;
        mMaxLines = maxLines;
        mTextView.setMaxLines(mMaxLines + 1);   // 这里需要加一，便于计算最后一个省略号开始的位置
        mTextView.setSingleLine(false);         // 设置非单行属性，避免maxLines方法失效
    }

    @Override
    public void onGlobalLayout() {
        // The extra line allowed in the constructor is what lets lineCount exceed mMaxLines when
        // the text is too long.
        if (mTextView.getLineCount() > mMaxLines) {
            // Lines are indexed from zero, so mMaxLines - 1 is the last allowed line.
            int lineEndIndex = mTextView.getLayout().getLineEnd(mMaxLines - 1);       // 获取第maxLines行末尾的索引位置
            CharSequence charSequence;
            String ellipsize;
            // A kept length under three characters gives a negative end index, and subSequence
            // then throws.
            try {
                charSequence = mTextView.getText().subSequence(0,
                        lineEndIndex - 3);         // 截取到第maxLines行末尾前三个字符，给省略号留位置
                ellipsize = "...";
            }catch (Exception e){
                charSequence = mTextView.getText().subSequence(0,
                        lineEndIndex);         // 截取失败时截到第maxLines行末尾，不加省略号
                ellipsize = "";
            }
            TextUtils.TruncateAt where = mTextView.getEllipsize();      // 获取省略号的位置信息
            // The original text is captured before setText replaces it, because the START and
            // MIDDLE branches copy from its end.
            CharSequence fullText = mTextView.getText();
            // Each branch keeps charSequence.length() characters of the original in total; START
            // takes them from the end of the full text.
            if (where == TextUtils.TruncateAt.START) {
                // 在头部用省略号
                mTextView.setText(ellipsize);
                mTextView.append(fullText.subSequence(
                        fullText.length() - charSequence.length(), fullText.length()));
            } else if (where == TextUtils.TruncateAt.MIDDLE) {
                // 在中间用省略号
                mTextView.setText(charSequence.subSequence(0,
                        charSequence.length() / 2));
                mTextView.append(ellipsize);
                mTextView.append(fullText.subSequence(fullText.length()
                        - (charSequence.length() - charSequence.length() / 2), fullText.length()));
            } else {
                // 在结尾处用省略号
                mTextView.setText(charSequence);
                mTextView.append(ellipsize);
            }
        }
    }
}
