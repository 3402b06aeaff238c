/*
 * Phone hand-up control. It inflates its layout into itself and binds the inherited hand-up
 * container, hand icon and countdown tip button to that layout. It then hands over to the base
 * class's click setup.
 */
package com.garrora.online_new_phone.smallclassroom.submodules.submodule.handup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.HandUpBaseView;
import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.widge.CountDownTimerButton;

public class PhoneHandUpView extends HandUpBaseView {

    /**
     * Each constructor forwards straight to the matching base constructor instead of chaining to
     * the next one.
     */
    public PhoneHandUpView(Context ctx) {
        super(ctx);
    }

    public PhoneHandUpView(Context ctx, AttributeSet attrs) {
        super(ctx, attrs);
    }

    public PhoneHandUpView(Context ctx, AttributeSet attrs, int defStyleAttr) {
        super(ctx, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The inflated layout is attached under this view, and the returned root is this view
        // itself.
        rootView = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_phone_small_class_hand_up, this, true);
        handUpLayout = (FrameLayout) rootView.findViewById(R.id.layout_hand_up);
        ivHandUp = (ImageView) rootView.findViewById(R.id.layer_graffiti_iv_hand_up_hand);
        tvTips = (CountDownTimerButton) rootView.findViewById(R.id.layer_graffiti_tv_hand_up_tips);

        // This is called last, so all three view fields are already assigned when click handling
        // is set up.
        setClickOption();
    }
}
