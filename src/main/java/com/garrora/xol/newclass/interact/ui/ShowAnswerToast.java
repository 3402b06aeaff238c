/*
 * Banner that fades in to show the correct answer for a question, or fades out.
 * setRightTextViewDisplay picks the right-or-wrong text and background, and processAnswer splits
 * the answer string into the views. An answer holding one \frac{…}{…} is shown as a whole part
 * followed by a stacked numerator and denominator. Any other answer is shown on one line, with
 * backslashes removed when it contains a percent sign.
 */
package com.garrora.xol.newclass.interact.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.interact.R;

public class ShowAnswerToast extends LinearLayout {
    private static final String TAG = "ShowAnswerToast";
    private View rootView;
    private TextView tv_right_answer;
    private TextView tv_answer_no_fraction_display;
    private LinearLayout ll_answer_fraction;
    private TextView tv_answer_numerator;
    private TextView tv_answer_denominator;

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
        // Attached to this view, so rootView is this view and show and hide fade the whole banner.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_interact_view_show_answer_toast, this, true);
        setBackgroundResource(R.drawable.online_small_class_show_answer_toast);
        setHorizontalGravity(Gravity.NO_GRAVITY);
        // The horizontal padding is 36.8 dp, converted to pixels for the current screen.
        int dip2px = DensityUtil.dip2px(getContext(), 36.8f);
        // setGravity replaces the whole gravity value, so the result is CENTER_HORIZONTAL.
        setGravity(Gravity.CENTER_HORIZONTAL);
        setPadding(dip2px,0,dip2px,0);
        tv_right_answer = rootView.findViewById(R.id.tv_right_answer_display);
        tv_answer_no_fraction_display = rootView.findViewById(R.id.tv_right_answer_no_fraction_display);
        ll_answer_fraction = rootView.findViewById(R.id.ll_answer_fraction);

        tv_answer_numerator = rootView.findViewById(R.id.tv_answer_numerator);
        tv_answer_denominator = rootView.findViewById(R.id.tv_answer_denominator);
    }

    public void setRightTextViewDisplay(boolean isVisible, String reout, String msg, boolean isRight) {
        // Stays null if the layout lacks the view, and then every call returns without doing
        // anything.
        if (tv_right_answer == null) {
            return;
        }

        if (isVisible) {
            // An empty answer leaves the banner's visibility, text and background as they were,
            // even when isVisible is true.
            if (TextUtils.isEmpty(reout)) {
                return;
            }
            setVisibility(VISIBLE);
            show(rootView);
            // Filled before the result text and background are set, so a fraction answer switches
            // to its split layout in the same call.
            processAnswer(reout);
            if (isRight) {
                tv_right_answer.setText("答对了！正确答案: ");
                setBackgroundResource(R.drawable.online_small_class_show_answer_toast);
            } else {
                setBackgroundResource(R.drawable.online_small_class_show_wrong_answer_toast);
                tv_right_answer.setText("答错了！正确答案: ");
            }
        } else {
            // Only fades alpha to 0; setVisibility is never called here, so the banner keeps its
            // layout space.
            hide(rootView);
        }
    }

    private void processAnswer(String reout) {
        // Only one fraction is handled. The split on "frac" must give exactly two parts, otherwise
        // the answer text is shown as is and the fraction row hidden. Example: "3\frac{1}{2}"
        // splits into "3\" and "{1}{2}", giving the whole part "3", numerator "1" and denominator
        // "2".
        if (reout.contains("\\frac{")) {
            String[] split = reout.split("frac");
            if (split.length == 2) {
                String numStr = "";
                String denStr = "";
                // Length 1 means the part before "frac" is only the backslash, so there is no
                // whole part. For example "\frac{1}{2}" gives split[0] = "\" and an empty
                // whole-part text.
                if (split[0].length() > 1) {
                    LogUtil.d(TAG, " strings " + split[0]);
                    // A percent part loses every backslash; any other part keeps only the text
                    // before its first backslash, so "3\" becomes "3".
                    if (split[0].contains("%")) {
                        split[0] = processPercentString(split[0]);
                    } else {
                        String[] string = split[0].split("\\\\");
                        split[0] = string[0];
                    }
                    LogUtil.d(TAG, " string  " + split[0]);
                    tv_answer_no_fraction_display.setText(split[0]);
                } else {
                    tv_answer_no_fraction_display.setText("");
                }
                String strings3 = split[1];
                // "{1}{2}" splits on "}{" into "{1" and "2}". Splitting "{1" on "{" gives "" and
                // "1", and splitting "2}" on "}" gives "2" and "".
                String[] s3 = strings3.split("\\}\\{");
                // If split[1] has no "}{" there is one piece and the denominator stays "", so
                // "\frac{1}" shows numerator "1" over an empty denominator.
                for (int i = 0; i < s3.length; i++) {
                    if (i == 0) {
                        // split[1] always starts with "{" because reout contains "\frac{", so num
                        // has at least two entries and num[1] exists.
                        String[] num = s3[0].split("\\{", -1);
                        numStr = num[1];

                    } else if (i == 1) {
                        String[] den = s3[1].split("\\}", -1);
                        denStr = den[0];
                    }
                }
                ll_answer_fraction.setVisibility(View.VISIBLE);
                tv_answer_numerator.setText(numStr);
                tv_answer_denominator.setText(denStr);
                LogUtil.d(TAG, " numStr " + numStr + " denStr " + denStr);
            } else {
                // Shown as is, backslashes and "frac" included, when the answer holds more than
                // one "frac".
                tv_answer_no_fraction_display.setText(reout);
                ll_answer_fraction.setVisibility(View.GONE);
            }
        } else {
            // Without a fraction, only answers with a percent sign lose their backslashes; other
            // answers are shown unchanged.
            if (reout.contains("%")) {
                reout = processPercentString(reout);
            }
            tv_answer_no_fraction_display.setText(reout);
            ll_answer_fraction.setVisibility(View.GONE);
        }
    }

    /**
     * 处理含百分号的字符串，去掉其中的反斜杠
     */
    private String processPercentString(String string) {
        // Example: "50\%" splits on the backslash into "50" and "%", which join to "50%".
        String[] strings = string.split("\\\\");
        StringBuilder stringBuilder = new StringBuilder();
        for (String string1 : strings) {
            stringBuilder.append(string1);
        }
        return stringBuilder.toString();
    }

    /**
     * 200 ms fade from 0 to 1. fillAfter keeps the final alpha once the animation ends; hide uses
     * the same settings in reverse.
     */
    private void show(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }

    private void hide(View view) {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(200);
        alphaAnimation.setFillAfter(true);
        view.startAnimation(alphaAnimation);
    }
}
