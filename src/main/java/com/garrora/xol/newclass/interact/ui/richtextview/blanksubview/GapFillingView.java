/*
 * Pairs a left label with one GapFillViewTextView blank, both taken from an inflated layout, for a
 * single fill-in answer. The setters write text or state into either side, and showCursor advances
 * the blank's cursor blink on each call.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.blanksubview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garrora.xol.newclass.interact.R;

public class GapFillingView extends GapFilingBaseView {
    private TextView            tvLeft;
    private GapFillViewTextView tvRight;

    public GapFillingView(Context context) {
        this(context, null);
    }

    public GapFillingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GapFillingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        View view = View.inflate(getContext(), R.layout.online_xolsc_view_rich_text_fill_gap, this);
        tvLeft = (TextView) view.findViewById(R.id.tv_rich_text_fill_gap_left);
        // The layout's right-hand view must be a GapFillViewTextView, or this cast throws.
        tvRight = (GapFillViewTextView) view.findViewById(R.id.tv_rich_text_fill_gap_right);
        // Uses the same size, 20, that GapFillingItemView gives its text pieces.
        tvRight.setFontSize(20);
        // Starts the left label grey with white text.
        updateLeftColor(Color.parseColor("#BCBDC6"), Color.WHITE);
    }

    public void updateLeftColor(int background, int textColor) {
        ((GradientDrawable) tvLeft.getBackground().mutate()).setColor(background);
        tvLeft.setTextColor(textColor);
    }

    public void setLeftText(String content) {
        tvLeft.setText(content);
    }

    /**
     * A null content is ignored by the blank and keeps its current text.
     */
    public void setRightText(String content) {
        tvRight.changeContentText(content);
    }

    /**
     * Null fields are skipped, so a partial state changes only what it carries. The colour goes to
     * the text alone; the underline keeps its colour.
     */
    public void setRightState(GapFillingViewStateInfo stateInfo) {
        if (stateInfo.content != null) {
            tvRight.changeContentText(stateInfo.content);
        }
        if (stateInfo.color != null) {
            tvRight.configContentTextColor(Color.parseColor(stateInfo.color));
        }
    }

    /**
     * Only content is read here; the colour fields are not used.
     */
    public void setLeftState(GapFillingViewStateInfo stateInfo) {
        if (stateInfo.content != null) {
            tvLeft.setText(stateInfo.content);
        }
    }

    @Override
    public void showCursor(boolean isShow) {
        tvRight.changeCursorState(isShow);
    }
}
