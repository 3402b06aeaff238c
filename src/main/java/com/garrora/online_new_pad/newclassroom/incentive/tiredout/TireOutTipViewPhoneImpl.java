/*
 * Phone version of the tired-out tip view. getLayoutId names the phone layout, and setupView binds
 * its progress row, current and next tag images, progress container, upgrade section, tag
 * animation and text views into fields declared by the TireOutTipsView base class. The
 * constructors only forward to the base.
 */
package com.garrora.online_new_pad.newclassroom.incentive.tiredout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.online.incentive.R;
import com.garrora.xol.online.incentive.newclass.tiredout.view.TireOutTipsView;

public class TireOutTipViewPhoneImpl extends TireOutTipsView {
    public TireOutTipViewPhoneImpl(Context context) {
        super(context);
    }

    public TireOutTipViewPhoneImpl(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TireOutTipViewPhoneImpl(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public int getLayoutId() {
        return R.layout.online_xolsc_phone_view_tire_tip;
    }

    @Override
    public void setupView() {
        // Each cast assumes the layout declares that id with the matching widget type; a mismatch
        // throws ClassCastException here.
        processView = (LinearLayout) findViewById(R.id.tireout_progress);
        leftView = (ImageView) findViewById(R.id.cur_tiredouttag);
        centerProgressViewContainer = (FrameLayout) findViewById(R.id.right_progress_container);
        rightView = (ImageView) findViewById(R.id.to_be_upgrade);
        mTagText = (TextView) findViewById(R.id.title);
        upgradeView = (ConstraintLayout) findViewById(R.id.update_tag);

        tagTipAnimationView = (TALLottieAnimationView) findViewById(R.id.tag_view);
        // This lookup searches only inside upgradeView, so mTagText ends up as the title in the
        // upgrade section, replacing the whole-view result above. upgradeView must be non-null at
        // this point.
        mTagText = (TextView) upgradeView.findViewById(R.id.title);
        mPreText = (TextView) upgradeView.findViewById(R.id.pretext);
    }
}
