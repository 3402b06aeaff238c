/*
 * Stacks three full-size labels in one RelativeLayout for the not-finished, wrong and right
 * counts, each with white text in the large text size anchored top-center over its own background.
 * Callers set each label's text and top padding, or reach the public fields directly. Later-added
 * children draw on top, so rightText is above wrongText, which is above noFinishText.
 */
package com.elbevio.jazhanghui.view;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class LessonAnsView extends RelativeLayout {

    public TextView rightText;
    public TextView wrongText;
    public TextView noFinishText;

    /**
     * Read once in initViews for the sizes and colors.
     */
    private Resources resources;
    private final Context context;

    public LessonAnsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public LessonAnsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initViews();
    }

    public LessonAnsView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    private void initViews(){
        resources = context.getResources();
        rightText = new TextView(context);
        rightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.LargeTextSize));
        rightText.setTextColor(resources.getColor(com.garrora.app.core.R.color.white));
        rightText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        rightText.setBackgroundResource(R.drawable.bg_shape_blue_corner);
        // This one LayoutParams object, filling the parent, is reused for all three children.
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);

        wrongText = new TextView(context);
        wrongText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.LargeTextSize));
        wrongText.setTextColor(resources.getColor(com.garrora.app.core.R.color.white));
        wrongText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        // Unlike the other two labels, which use drawable backgrounds, this one uses a plain
        // color.
        wrongText.setBackgroundColor(resources.getColor(R.color.bg_green));

        noFinishText = new TextView(context);
        noFinishText.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimension(R.dimen.LargeTextSize));
        noFinishText.setTextColor(resources.getColor(com.garrora.app.core.R.color.white));
        noFinishText.setGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        noFinishText.setBackgroundResource(R.drawable.bg_shape_yellow_top_corner);

        // Reordering these calls changes which label covers the others.
        this.addView(noFinishText, rightParams);
        this.addView(wrongText, rightParams);
        this.addView(rightText, rightParams);
    }

    public void setRightText(String text){
        rightText.setText(text);
    }

    public void setWrongText(String text){
        wrongText.setText(text);
    }

    public void setNoFinishText(String text){
        noFinishText.setText(text);
    }

    public void setRightPaddingTop(int top){
        // Sets only the top padding; left, right and bottom are reset to 0, which pushes the label
        // text down by top pixels inside a full-size view.
        rightText.setPadding(0, top, 0, 0);
    }

    public void setWrongPaddingTop(int top){
        wrongText.setPadding(0, top, 0, 0);
    }

    public void setNoFinishPaddingTop(int top){
        noFinishText.setPadding(0, top, 0, 0);
    }
}
