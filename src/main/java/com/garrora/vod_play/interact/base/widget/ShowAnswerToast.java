/*
 * Banner that tells the learner whether the answer was right and shows the correct answer. A
 * LaTeX-style \frac{a}{b} is split into a stacked numerator and denominator.
 * setRightTextViewDisplay is the entry point: it fades the banner in or out, picks the right or
 * wrong background, and passes the answer to processAnswer. processAnswer puts any text before the
 * fraction in one text view and the fraction parts in the fraction row. processPercentString
 * strips backslashes from text containing percent signs.
 */
package com.garrora.vod_play.interact.base.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.vod_play.base.util.LogUtil;

public class ShowAnswerToast extends LinearLayout {
    private static final String TAG = "ShowAnswerToast";
    private TextView tv_right_answer;
    private TextView tv_answer_no_fraction_display;
    private LinearLayout ll_answer_fraction;
    private TextView tv_answer_numerator;
    private TextView tv_answer_denominator;
    private View rootView;

    public ShowAnswerToast(Context context) {
        this(context, null);
    }

    public ShowAnswerToast(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowAnswerToast(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with attachToRoot true returns this view, so rootView is the banner itself and
        // show/hide animate the whole banner.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_interact_view_show_answer_toast, this, true);
        setBackgroundResource(R.drawable.online_small_class_show_answer_toast);
        // setGravity below replaces this with horizontal centering.
        setHorizontalGravity(Gravity.NO_GRAVITY);
        // 36.8dp side padding converted to pixels; no vertical padding.
        int horizontalPadding = DensityUtil.dip2px(getContext(), 36.8f);
        setPadding(horizontalPadding, 0, horizontalPadding, 0);
        setGravity(Gravity.CENTER_HORIZONTAL);
        tv_right_answer = (TextView) rootView.findViewById(R.id.tv_right_answer_display);
        tv_answer_no_fraction_display = (TextView) rootView.findViewById(R.id.tv_right_answer_no_fraction_display);
        ll_answer_fraction =  rootView.findViewById(R.id.ll_answer_fraction);
        tv_answer_numerator = (TextView) rootView.findViewById(R.id.tv_answer_numerator);
        tv_answer_denominator = (TextView) rootView.findViewById(R.id.tv_answer_denominator);
    }


    /**
     * 设置正确答案显示
     *
     * @param visible 可见性
     * @param answer  正确答案
     * @param score   分数
     * @param isRight 是否答对
     */
    @SuppressLint("SetTextI18n")
    public void setRightTextViewDisplay(boolean visible,String answer , String score, boolean isRight){
        // Returns early if the views have not been found.
        if (tv_right_answer == null) {
            return;
        }

        if (visible){
            // A null or empty answer returns before anything changes, leaving the banner as it
            // was.
            if(TextUtils.isEmpty(answer)) {
                return;
            }
            setVisibility(VISIBLE);
            show(rootView);
            processAnswer(answer);

            if(isRight){
               tv_right_answer.setText("答对了！正确答案: ");
               setBackgroundResource(R.drawable.online_small_class_show_answer_toast);
            } else {
                tv_right_answer.setText("答错了！正确答案: ");
                setBackgroundResource(R.drawable.online_small_class_show_wrong_answer_toast);
            }

        }else {
            // Hiding only fades to transparent; visibility stays unchanged and the text is not
            // cleared.
            hide(rootView);
        }
    }
    // 解析答案，将 \frac{分子}{分母} 形式拆成分子和分母分别显示
    private void processAnswer(String answer) {

        // The check needs the backslash form, while the split below uses plain "frac".
        if (answer.contains("\\frac{")) {
            // Splits on "frac" without the backslash. "1\frac{2}{3}" gives ["1\", "{2}{3}"]. Any
            // other part count, such as two fractions, shows the answer text as is and hides the
            // fraction row.
            String[] strings = answer.split("frac");
            if (strings.length == 2) {
               //分数前不含分数的部分
                    String strTwo = strings[0];
                    // A one-character prefix is only the trailing backslash, so no leading part is
                    // shown. "1\" has length 2 and shows "1".
                    if (strTwo.length()>1){
                        LogUtil.d(TAG, " strings " + strTwo);
                        String str_one = null;
                        // A prefix like "5\%\" has every backslash stripped and shows "5%".
                        if (strTwo.contains("%")){
                            str_one = processPercentString(strTwo);
                        }else {
                            // Keeps only the text before the first backslash: "1\" gives "1".
                            str_one = strTwo.split("\\\\")[0];
                        }
                        LogUtil.d(TAG, " string  " + str_one);
                        tv_answer_no_fraction_display.setText(str_one);
                    }else {
                        tv_answer_no_fraction_display.setText("");
                    }

                strTwo = strings[1];
                // "{2}{3}" splits on "}{" into "{2" and "3}".
                String[] numsStrs = strTwo.split("\\}\\{");
                String numStr = "";
                String denStr = "";
                // Pieces after the second are ignored. With only one piece the denominator stays
                // empty.
                for (int i = 0; i < numsStrs.length; i++){
                    if (i == 0) {
                        String str = numsStrs[0];
                         // The numerator is the text after the first "{": "{2" splits into "" and
                         // "2".
                         numStr = str.split("\\{", -1)[1];
                    } else if (i == 1) {
                        String str = numsStrs[1];
                         // The denominator is the text before the first "}": "3}cm" gives "3" and
                         // drops the rest.
                         denStr = str.split("\\}", -1)[0];
                    }
                }

                ll_answer_fraction.setVisibility(VISIBLE);
                tv_answer_numerator.setText(numStr);
                tv_answer_denominator.setText(denStr);
                LogUtil.d(TAG, " numStr " + numStr + " denStr " + denStr);

            } else {
                tv_answer_no_fraction_display.setText(answer);
                ll_answer_fraction.setVisibility(GONE);
            }
        } else {
            String result = null;
            // "50\%" becomes "50%" once the backslashes are removed.
            if (answer.contains("%")){
                result = processPercentString(answer);
            } else {
                result = answer;
            }
            tv_answer_no_fraction_display.setText(result);
            ll_answer_fraction.setVisibility(GONE);
        }

    }

    private String processPercentString(String strTwo) {
        // Splitting on backslash and joining the pieces removes every backslash: "12\%" splits
        // into "12" and "%" and becomes "12%".
        String[] temp = strTwo.split("\\\\");
        StringBuilder stringBuilder = new StringBuilder();
        for (String str : temp) {
            stringBuilder.append(str);
        }
        return stringBuilder.toString();
    }

    private void show(final View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        // fillAfter holds the end opacity after the 200 ms run, because an AlphaAnimation does not
        // change the view's alpha property.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    private void hide(final View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        // After this the banner stays transparent but remains laid out and able to receive
        // touches.
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }
}
