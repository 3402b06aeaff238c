/*
 * Provides a FrameLayout that inflates the prompt shown when the live stream stutters and exposes
 * its tip text, close image and action button, so a caller can set the text and attach click
 * listeners. The one- and two-argument constructors chain to the three-argument one, which
 * inflates the layout before any getter is used.
 */
package com.garrora.xol.newclass.business.classroom.submodules.lecturelive.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xol.newclass.R;

/**
 * desc:直播卡顿时用于提示的view
 */

public class CatonPromptsView extends FrameLayout {
    private ImageView mImageView;
    private Button mButton;
    private TextView mTextPrompt;

    public ImageView getmImageView() {
        return mImageView;
    }

    public CatonPromptsView(Context context) {
        // Passes null attributes, and then default style 0, down the constructor chain.
        this(context, null);
    }

    public CatonPromptsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CatonPromptsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public Button getButton() {
        return mButton;
    }


    /**
     * Inflates with this view as parent, so the layout's children become children of this
     * FrameLayout; the findViewById lookups must come after the inflate or they find nothing.
     */
    private void initView(Context context) {
        inflate(context, R.layout.online_xolsc_business_view_carton_prompts_input, this);
        mTextPrompt = (TextView) findViewById(R.id.tv_carton_tip);
        mImageView = (ImageView) findViewById(R.id.iv_close);
        mButton = (Button) findViewById(R.id.bt_carton_tips);
    }

    public TextView getmTextPrompt() {
        return mTextPrompt;
    }


}
