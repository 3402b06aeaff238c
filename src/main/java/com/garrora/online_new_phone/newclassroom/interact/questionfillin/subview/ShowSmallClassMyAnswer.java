/*
 * Displays an answer string either as plain text or as a stacked fraction. Answers containing
 * "\frac{" are split into an optional leading part, shown in the plain text view, and a numerator
 * and denominator shown in the fraction views. Other answers go to the plain view alone, with the
 * fraction views hidden. Backslashes are removed from parts holding "%", so "85\%" reads "85%".
 * setRightTextViewDisplay is the entry point and needs a non-null answer when showing.
 */
package com.garrora.online_new_phone.newclassroom.interact.questionfillin.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.utility.LogUtil;

public class ShowSmallClassMyAnswer extends FrameLayout {
    private static final String TAG = "ShowSmallClassMyAnswer";
    private TextView tv_answer_no_fraction_display;
    private RelativeLayout ll_answer_show;
    private LinearLayout ll_answer_fraction;
    private TextView tv_answer_numerator;
    private TextView tv_answer_denominator;

    public ShowSmallClassMyAnswer(Context context) {
        this(context, null);
    }

    public ShowSmallClassMyAnswer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowSmallClassMyAnswer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LogUtil.d(TAG, "initView");
        View view = View.inflate(getContext(), R.layout.online_xolsc_phone_view_show_small_class_my_answer, null);
        tv_answer_no_fraction_display = view.findViewById(R.id.tv_right_answer_no_fraction_display);
        ll_answer_show = view.findViewById(R.id.rl_answer_show);
        // The answer area starts visible, before any call to setRightTextViewDisplay.
        ll_answer_show.setVisibility(View.VISIBLE);
        ll_answer_fraction = view.findViewById(R.id.ll_answer_fraction);
        tv_answer_numerator = view.findViewById(R.id.tv_answer_numerator);
        tv_answer_denominator = view.findViewById(R.id.tv_answer_denominator);
        addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void setRightTextViewDisplay(boolean isShow, String myAnswer) {
        LogUtil.d(TAG,"setTextViewDisplay myAnswer "+myAnswer);
        if (isShow) {
            processAnswer(myAnswer);
            ll_answer_show.setVisibility(View.VISIBLE);
        } else {
            // Hiding clears only the fraction texts; the plain text keeps its last value until a
            // shown answer overwrites it.
            ll_answer_show.setVisibility(View.GONE);
            tv_answer_numerator.setText("");
            tv_answer_denominator.setText("");
        }
    }
    private void processAnswer(String m_filteredAnswer) {
        // Only the escaped form with an opening brace counts as a fraction; "frac" alone or "a/b"
        // goes to the plain-text branch.
        if (m_filteredAnswer.contains("\\frac{")) {
            //\\frac{8}{7}会出现这种情况
            String[] frac = m_filteredAnswer.split("frac");
            // More than one "frac", or nothing after it, clears the text, hides the fraction views
            // and returns early. For instance, a trailing "\frac" splits to a single element.
            if (frac.length != 2) {
                tv_answer_no_fraction_display.setText("");
                ll_answer_fraction.setVisibility(View.GONE);
                return;
            }
            //处理不是分数的部分
            if (frac[0].length() > 1) {
                String frac0 = frac[0];
                LogUtil.d(TAG, " strings " + frac[0]);
                if (frac0.contains("%")){
                    frac0 = processPercentString(frac[0]);
                }else {
                    // The regex matches a single backslash, and only the text before the first one
                    // is kept.
                    String[] string = frac[0].split("\\\\");
                    frac0 = string[0];
                }

                LogUtil.d(TAG, " string  " + frac0);
                tv_answer_no_fraction_display.setText(frac0);
            } else {
                tv_answer_no_fraction_display.setText("");
            }
            //处理是分数的部分
            String str = frac[1];
            String numStr="";
            String denStr="";
            // Splitting on "}{" turns "{8}{7}" into "{8" and "7}"; the text after the first "{"
            // becomes the numerator and the text before the first "}" the denominator, giving 8
            // over 7. Without "}{" the denominator stays empty.
            String[] mfra = str.split("\\}\\{");
            for (int i = 0; i < mfra.length; i++) {
                if(i==0){
                    numStr =  mfra[0].split("\\{", -1)[1];
                }else if(i==1){
                    denStr =  mfra[1].split("\\}", -1)[0];
                }
            }
            ll_answer_fraction.setVisibility(View.VISIBLE);
            tv_answer_numerator.setText(numStr);
            tv_answer_denominator.setText(denStr);

            LogUtil.d(TAG, " numStr " + numStr + " denStr " + denStr);
        } else {
            //非分数
            String no_fraction_answer = m_filteredAnswer;
            // For example "85\%" becomes "85%" here.
            if (no_fraction_answer.contains("%")){
                no_fraction_answer = processPercentString(m_filteredAnswer);
            }
            tv_answer_no_fraction_display.setText(no_fraction_answer);
            ll_answer_fraction.setVisibility(View.GONE);
        }
    }

    /**
     * Splits on single backslashes and joins the pieces, removing every backslash; "\85\%" gives
     * "", "85", "%" and returns "85%".
     */
    private String processPercentString(String string){
        String[] string1 = string.split("\\\\"); // \\ 85\% 经过split后数组中的元素是 {85} {%}
        StringBuilder builder = new StringBuilder();
        //去掉反斜杠后重新拼接
        for (String strings : string1) {
            builder.append(strings);
        }
        return builder.toString();
    }
}
