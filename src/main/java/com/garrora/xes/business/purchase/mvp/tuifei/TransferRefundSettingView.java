/*
 * A title and description row built from the same layout as SettingView but without image
 * handling. Its chainable setters each return this view.
 */
package com.garrora.xes.business.purchase.mvp.tuifei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;

public class TransferRefundSettingView extends LinearLayout {

    TextView setting_title;
    TextView setting_desc;


    View rootView;

    public TransferRefundSettingView(Context context) {
        super(context);
        init();
    }

    public TransferRefundSettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so both text fields exist before any setter runs. The layout's
     * image view is inflated but not referenced here.
     */
    public void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.settingview,this);
        setting_title = rootView.findViewById(R.id.setting_title);
        setting_desc = rootView.findViewById(R.id.setting_desc);
    }

    public TransferRefundSettingView withTextsizeSmall() {
        // Only the title's color changes here, resolved from a fixed color resource.
        setting_title.setTextColor(getResources().getColor(R.color.COLOR_A1A5BB));
        return this;
    }


    public TransferRefundSettingView withTitle(String title) {
        setting_title.setText(title);
        return this;
    }



    public TransferRefundSettingView  withDesc(String desc) {
        setting_desc.setText(desc);
        return this;
    }



}
