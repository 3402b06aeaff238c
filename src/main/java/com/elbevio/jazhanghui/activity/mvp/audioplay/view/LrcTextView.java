/*
 * A centered text view for lyric text with a fixed pale default color. Three constructors set
 * wrap-content size and the default color, and differ in padding, line spacing and initial text.
 * toggleHighLight flips a two-state flag and swaps the text color along with it. LrcTextGroup
 * creates it with the context-only constructor and sets the text afterwards.
 */
package com.elbevio.jazhanghui.activity.mvp.audioplay.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;

public class LrcTextView extends AppCompatTextView {
    private Context mContext;
    /**
     * The two values of state; every constructor starts at NORMAL.
     */
    private static final int HIGH = 1;
    private static final int NORMAL = 0;
    private final int HIGH_STATE_COLOR = Color.parseColor("#969CA3");
    /**
     * An eight-digit color string is read by parseColor as ARGB, so this white is partly
     * transparent.
     */
    private final int NORMAL_STATE_COLOR = Color.parseColor("#A3FFFFFF");

    private int state;

    public LrcTextView(Context context) {
        super(context);
        state = NORMAL;
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.CENTER);
        this.setTextColor(NORMAL_STATE_COLOR);
        // setLineSpacing takes an added amount and a multiplier. With the multiplier 0, line
        // height comes only from the 34dp added, converted to pixels for this screen.
        this.setLineSpacing(ScreenUtil.dip2px(mContext, 34.0F), 0);
    }

    public LrcTextView(Context context, SpannableStringBuilder str) {
        super(context);
        state = NORMAL;
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setPadding(0, DisplayUtil.dipToPx(getContext(), 2.0F), 0, DisplayUtil.dipToPx(getContext(), 4.0F));
        this.setGravity(Gravity.CENTER);
        setText(str);
        this.setTextColor(NORMAL_STATE_COLOR);
    }

    public LrcTextView(Context context, String str) {
        super(context);
        state = NORMAL;
        mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A text that is exactly one newline gets no padding, so empty-line spacers stay tight;
        // str must not be null.
        if(!str.equals("\n")) {
            this.setPadding(0, DisplayUtil.dipToPx(getContext(), 4.0F), 0, DisplayUtil.dipToPx(getContext(), 4.0F));
        }
        this.setGravity(Gravity.CENTER);
        setText(str);
        this.setTextColor(NORMAL_STATE_COLOR);
    }

    /**
     * Each call flips the state, so two calls restore the original color.
     */
    public void toggleHighLight() {
        if (state == NORMAL) {
            state = HIGH;
            this.setTextColor(HIGH_STATE_COLOR);
        } else {
            state = NORMAL;
            this.setTextColor(NORMAL_STATE_COLOR);
        }
    }
}
