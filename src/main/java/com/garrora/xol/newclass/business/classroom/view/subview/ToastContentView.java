/*
 * Frame that inflates a close image and a confirm button from its layout and exposes both through
 * getters, so the owner can attach its own click handling.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;

public class ToastContentView extends FrameLayout {

    private ImageView mImageView;

    private Button mButton;

    public ImageView getmImageView() {
        return mImageView;
    }

    public Button getButton() {
        return mButton;
    }

    public ToastContentView(@NonNull Context context) {
        this(context,null);
    }

    public ToastContentView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ToastContentView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // inflate attaches the layout to this frame, which is why findViewById on this frame then
        // finds the close image and the confirm button.
        inflate(context, R.layout.online_xolsc_business_view_toast_recovery_interact , this);
        mImageView = (ImageView) findViewById(R.id.iv_close);
        mButton = (Button)findViewById(R.id.bt_confirm);
    }
}
