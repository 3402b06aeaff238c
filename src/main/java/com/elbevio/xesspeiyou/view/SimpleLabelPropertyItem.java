/*
 * A checkable row for one search condition, with a label and a selection icon that are bound in
 * onFinishInflate. No checked flag is stored: setChecked swaps the icon background between two
 * drawables loaded in the constructor, and isChecked compares the current background by identity
 * with the checked drawable. toggle builds on that pair.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;

public class SimpleLabelPropertyItem extends LinearLayout implements Checkable {
    private TextView labelView = null;
    private ImageView selectedIconView = null;
    /**
     * Loaded once per item; isChecked works only because setChecked assigns this same instance.
     */
    Drawable checkedDrawable = null;
    Drawable uncheckedDrawable = null;

    public SimpleLabelPropertyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only the XML constructor exists, so items must be inflated from a layout.
        checkedDrawable = context.getResources().getDrawable(R.drawable.checkbox_4);
        uncheckedDrawable = context.getResources().getDrawable(R.drawable.checkbox_3);


    }


    public void setSearchConditionItem(XESSearchConditionItem conditionItem) {


        labelView.setText(conditionItem.name);


    }

    @Override
    public void setChecked(boolean checked) {


        // Checked gives white text on orange with the checked icon; unchecked gives gray text on a
        // transparent background.
        if (checked) {
            setLabelTextColor(getResources().getColor(com.garrora.app.core.R.color.white));
            //背景颜色
            setBackgroundColor(getResources().getColor(R.color.orange31));
            selectedIconView.setBackgroundDrawable(checkedDrawable);
        } else {
            setLabelTextColor(getResources().getColor(R.color.gray99));
            //背景颜色
            setBackgroundColor(getResources().getColor(android.R.color.transparent));
            selectedIconView.setBackgroundDrawable(uncheckedDrawable);
        }


    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        bindViews();
    }

    private void bindViews() {
        labelView = (TextView) findViewById(R.id.tv_label);
        selectedIconView = (ImageView) findViewById(R.id.iv_selected);
    }

    @Override
    public boolean isChecked() {
        // This is a reference comparison. Before setChecked first runs, the result depends on
        // whatever background the layout gave the icon.
        return selectedIconView.getBackground() == checkedDrawable;
    }

    @Override
    public void toggle() {
        this.setChecked(!this.isChecked());
    }

    public void hideSelectedIcon() {
        selectedIconView.setVisibility(GONE);
    }

    public void setLabelTextColor(int color) {
        labelView.setTextColor(color);
    }

    public void setLabelBold() {
        labelView.setTypeface(null, Typeface.BOLD);
    }

    /**
     * TextView.setTextSize with a single argument takes the size in sp.
     */
    public void setTextSize(int size) {
        labelView.setTextSize(size);
    }
}
