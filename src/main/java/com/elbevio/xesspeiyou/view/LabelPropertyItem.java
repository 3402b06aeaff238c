/*
 * A row that shows a property label followed by a colon and its value, with an optional accessory
 * image, using child views found by id inside its own inflated content.
 */
package com.elbevio.xesspeiyou.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.entity.XESPropertyItem;

public class LabelPropertyItem extends LinearLayout {
    private TextView labelView = null;
    private TextView detailView = null;
    private ImageView accessoryView = null;

    public LabelPropertyItem(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The child views are looked up here, so setLeftPadding and showAccessory work only after this
     * has run once. The value is cast to String; a label "Grade" is shown as "Grade:".
     */
    public void setPropertyItem(XESPropertyItem propertyItem) {
        this.bindViews();
        this.labelView.setText(String.format("%s:", propertyItem.label));
        this.detailView.setText((String) propertyItem.value);
    }

    private void bindViews() {
        this.labelView = (TextView) this.findViewById(R.id.tv_property_label);
        this.detailView = (TextView) this
                .findViewById(R.id.tv_property_detail);
        this.accessoryView = (ImageView) this.findViewById(R.id.iv_accessory);
    }

    public void setLeftPadding(int padding) {
        this.labelView.setPadding(padding, 0, 0, 0);
    }

    public void showAccessory() {
        this.accessoryView.setVisibility(View.VISIBLE);
    }

    /** Lays the row out again after its text or padding changed. */
    public void refreshView() {
        requestLayout();
        invalidate();
    }
}
