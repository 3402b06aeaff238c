/*
 * Joins every answer's text and colors each character green or red by whether that answer is
 * right. For answers "A", "B" and "C" with only B wrong, the text is "ABC" with B in red.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.widget.TextView;

import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeSimpleAnswerBean;

import java.util.List;

public class SpannableUtil {
    public static void setPracticeAnswer(Context context, TextView textView, List<PracticeSimpleAnswerBean> list) {
        String str = "";
        for (PracticeSimpleAnswerBean bean : list) {
            str += bean.getAnswer();
        }
        Spannable spannable = new SpannableString(str);
        int colorRight = context.getResources().getColor(R.color.sea_green_title);
        int colorWrong = context.getResources().getColor(R.color.red_text_color);
        // Spans are placed by list index, so the colors match the text only when each answer is
        // exactly one character.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isRight()) {
                spannable.setSpan(new ForegroundColorSpan(colorRight), i, i + 1, 0);
            } else {
                spannable.setSpan(new ForegroundColorSpan(colorWrong), i, i + 1, 0);
            }
        }
        textView.setText(spannable);
    }
}
