/*
 * A lyric text view that uses a fixed grey or blue text colour. The context-only constructor
 * left-aligns with no padding. The spannable constructor centres the text with 2dp top and 4dp
 * bottom padding. The string constructor left-aligns with 4dp vertical padding unless the string
 * is a lone newline. toggleHighLight switches between the two colours and records the current one
 * in state.
 */
package com.elbevio.english.enpassivelisten.view;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;

public class LrcTextView extends AppCompatTextView {

    /**
     * Values of state; every constructor starts the view at NORMAL with grey text.
     */
    private static final int NORMAL = 0;
    private static final int HIGH = 1;

    private final int HIGH_STATE_COLOR = Color.parseColor("#2567FF");
    private final int NORMAL_STATE_COLOR = Color.parseColor("#333333");

    private int state = NORMAL;
    private Context mContext;

    public LrcTextView(Context context) {
        super(context);
        this.mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setGravity(Gravity.LEFT);
        setTextColor(NORMAL_STATE_COLOR);
    }

    public LrcTextView(Context context, SpannableStringBuilder string) {
        super(context);
        this.mContext = context;

        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setPadding(0, DisplayUtil.dipToPx(getContext(),2), 0, DisplayUtil.dipToPx(getContext(),4));
        setGravity(Gravity.CENTER);
        setText(string);
        setTextColor(NORMAL_STATE_COLOR);
    }

    public LrcTextView(Context context, String string) {
        super(context);
        this.mContext = context;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A lone newline gets no padding, so a blank spacer line adds no extra height.
        if (!string.equals("\n")) {
            setPadding(0, DisplayUtil.dipToPx(getContext(),4), 0, DisplayUtil.dipToPx(getContext(),4));
        }
        setGravity(Gravity.LEFT);
        setText(string);
        setTextColor(NORMAL_STATE_COLOR);
    }

    /**
     * 切换高亮状态
     */
    public void toggleHighLight() {
        // Each call flips the colour, so two calls return the view to grey; callers must track the
        // state to set a specific colour.
        if (state == NORMAL) {
            state = HIGH;
            setTextColor(HIGH_STATE_COLOR);
        } else {
            state = NORMAL;
            setTextColor(NORMAL_STATE_COLOR);
        }
    }
}
