/*
 * Styled text view used as the "next step" button. It starts disabled with one background, and
 * setButtonEnable swaps the background drawable and the enabled state together, so the look
 * matches whether clicks are accepted.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.xeslogin.R;

public class CommonBlueButton extends AppCompatTextView {
    private Context mContext;

    public CommonBlueButton(Context context) {
        super(context);
        init(context);
    }

    public CommonBlueButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonBlueButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setText(context.getResources().getString(R.string.next_step));
        setTextColor(context.getResources().getColor(R.color.COLOR_FFFFFF));
        // The one-argument setTextSize takes scaled pixels, so this is 16sp.
        setTextSize(16);
        setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
        setEnabled(false);
        setGravity(Gravity.CENTER);
    }

    /**
     * Calling setEnabled directly changes the state without the matching background.
     */
    public void setButtonEnable(boolean isEnable) {
        if (isEnable) {
            setBackgroundResource(R.drawable.button_login_press_status);
            setEnabled(true);
        } else {
            setBackgroundResource(R.drawable.bg_radius_24_ffe6b6);
            setEnabled(false);
        }
    }
}
