/*
 * Phone version of the full-screen tag-upgrade view. getLayout supplies the phone layout resource,
 * and setUpView looks up the Lottie animation view in it for the TagUpgradeFullView base class.
 * All three constructors only forward to the base.
 */
package com.garrora.online_new_pad.newclassroom.incentive.tiredout;

import android.content.Context;
import android.util.AttributeSet;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TagUpgradeFullView;

public class TagUpgradeFullViewPhoneImpl extends TagUpgradeFullView {
    public TagUpgradeFullViewPhoneImpl(Context context) {
        super(context);
    }

    public TagUpgradeFullViewPhoneImpl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagUpgradeFullViewPhoneImpl(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void setUpView() {
        // If the layout lacks this id, findViewById returns null, and casting null succeeds,
        // leaving mLottieAnimationView null.
        mLottieAnimationView = (TALLottieAnimationView) findViewById(R.id.fullanimation);
    }

    @Override
    protected int getLayout() {

        return R.layout.online_xolsc_phone_view_tag_update;
    }
}
