/*
 * Phone press-to-speak holder: it names the phone layout and the animation radius, then switches
 * the speak button between its normal, pressed and forbidden images and scales.
 */
package com.garrora.online_new_phone.newclassroom.speak;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.online_new_phone.R;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.speak.holder.AbSpeakHolder;
import com.garrora.xol.newclass.newclassroom.speak.view.PressAnimView;

public class PhoneSpeakHolder extends AbSpeakHolder {

    @Override
    public int getHolderLayout() {
        return R.layout.online_xolsc_phone_press_speak;
    }

    @Override
    public int getAnimRadiusConfig() {
        // A fixed value of 50, returned on every call.
        return 50;
    }

    @Override
    public void setLongState(boolean isLong) {
        // setScaleX and setScaleY set absolute values, so a long press always enlarges to 1.4 and
        // release returns to 1, with no growth over repeated presses.
        if (isLong) {
            ivSpeak.setImageResource(R.drawable.online_xolsc_phone_speak_press);
            ivSpeak.setScaleX(1.4f);
            ivSpeak.setScaleY(1.4f);
        } else {
            ivSpeak.setImageResource(R.drawable.online_xolsc_phone_speak_normal);
            ivSpeak.setScaleX(1f);
            ivSpeak.setScaleY(1f);
        }
    }

    @Override
    public void setForbiddenState(boolean forbiddenSpeak) {
        if (forbiddenSpeak) {
            ivSpeak.setImageResource(R.drawable.online_xolsc_phone_speak_forbidden);
        } else {
            ivSpeak.setImageResource(R.drawable.online_xolsc_phone_speak_normal);
        }

        // Scale is reset in both branches, so entering or leaving the forbidden state during a
        // press drops the 1.4 enlargement.
        ivSpeak.setScaleX(1f);
        ivSpeak.setScaleY(1f);
    }

    @Override
    public void initView(View rootView) {
        // setLongState and setForbiddenState both dereference ivSpeak, so this binding must run
        // before either is called.
        ivSpeak = rootView.findViewById(R.id.iv_speak);
        pressAnimView =  rootView.findViewById(R.id.view_press_bg);
        view_press_diamond = rootView.findViewById(R.id.view_press_diamond);
        tip = rootView.findViewById(R.id.tv_tips);
        viewClick = rootView.findViewById(R.id.click_span);
    }
}
