/*
 * Small "get code" text button that starts disabled and shows its state only through text colour.
 * setButtonEnable switches between a dimmed colour with clicks off and an accent colour with
 * clicks on, and leaves the background untouched.
 */
package com.garrora.xes.xeslogin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.xeslogin.R;

public class CommonGetCodeButton extends AppCompatTextView {
    public CommonGetCodeButton(Context context) {
        super(context);
        init(context);
    }

    public CommonGetCodeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CommonGetCodeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setText(context.getResources().getString(R.string.get_code));
        setTextColor(context.getResources().getColor(R.color.COLOR_4D000000));
        // The one-argument setTextSize takes scaled pixels, so this is 13sp.
        setTextSize(13);
        setEnabled(false);
        setGravity(Gravity.CENTER);
        // Horizontal padding 8 and vertical padding 6, each passed through ScreenUtil.dip2px with
        // the context.
        setPadding(ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 6),
                ScreenUtil.dip2px(context, 8), ScreenUtil.dip2px(context, 6));
    }

    public void setButtonEnable(boolean isEnable) {
        if (isEnable) {
            setTextColor(getResources().getColor(R.color.COLOR_FF3344));
            setEnabled(true);
        } else {
            setTextColor(getResources().getColor(R.color.COLOR_4D000000));
            setEnabled(false);
        }
    }
}
