/*
 * A reusable row that inflates a title, a description and an optional image into itself. The with*
 * setters return the same view so calls can be chained, while the image methods return nothing and
 * act on the image alone. Image clicks go to a caller-supplied ImageClick callback after the click
 * tracking hooks run.
 */
package com.garrora.xes.business.purchase.mvp.tuifei;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.business.purchase.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class SettingView extends LinearLayout {

    TextView setting_title;
    TextView setting_desc;
    ImageView setting_image;

    View rootView;

    public SettingView(Context context) {
        super(context);
        init();
    }

    public SettingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Both constructors call this, so the three child fields are set before any setter can run.
     * Every setter assumes these ids exist in the inflated layout.
     */
    public void init() {
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.settingview,this);
        setting_title = rootView.findViewById(R.id.setting_title);
        setting_desc = rootView.findViewById(R.id.setting_desc);
        setting_image =  rootView.findViewById(R.id.setting_image);
    }

    /**
     * 调整主标题字体颜色
     */
    public SettingView withTitleTextColor(int textColor) {
        // textColor is a color resource id, not a packed color value, because it is resolved
        // through ContextCompat.
        setting_title.setTextColor(ContextCompat.getColor(getContext(),textColor));
        return this;
    }


    public SettingView withTitle(String title) {
        setting_title.setText(title);
        return this;
    }

    public SettingView withDesc(String desc) {
        setting_desc.setText(desc);
        return this;
    }

    public void setImage() {
        setting_image.setVisibility(VISIBLE);
    }

    public void setImageSrc(int srcID) {
        setting_image.setImageResource(srcID);
    }

    /**
     * Writes the width and height straight into the image's existing layout params, in pixels.
     */
    public void setImageSize(int width,int height) {
        setting_image.getLayoutParams().width = width;
        setting_image.getLayoutParams().height = height;
    }

    public void hideImage() {
        setting_image.setVisibility(GONE);
    }



    public void setOnImageClick(ImageClick imageClick) {

        setting_image.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is reported to MethodAgent first. When its trackSwitch flag is set,
                // the method returns and the caller's callback is not called.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)
                    return;
                imageClick.OnImageClick();
            }
        });

    }

    public interface ImageClick {
        void OnImageClick();
    }



}
