/*
 * Phone fragment for the e-point card. getViewBinding inflates the generated binding, and initView
 * stores the card view from that binding, so the binding must exist before initView runs.
 * updateFragmentLayout later resizes that card to a given rectangle.
 */
package com.garrora.online_new_phone.newclassroom.interact.epointcard.view;

import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneFragmentEpointcardBinding;
import com.garrora.xol.newclass.interact.epointcard.view.AbsEPointCardFragment;

public class PhoneEPointCardFragment extends AbsEPointCardFragment<OnlineXolscPhoneFragmentEpointcardBinding> {

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_phone_fragment_epointcard;
    }

    @Override
    protected void initView() {
        mAbsEPointCardView = binding.epointcard;
    }

    @Override
    protected OnlineXolscPhoneFragmentEpointcardBinding getViewBinding(LayoutInflater mInflater, ViewGroup mTopParentView) {
       // Inflated with no parent, so mTopParentView contributes no layout params at inflate time.
       return OnlineXolscPhoneFragmentEpointcardBinding.inflate(mInflater);
    }

    @Override
    protected int getCardDefImgRes() {
        return R.drawable.online_xolsc_card_front;
    }

    @Override
    protected void updateFragmentLayout(RectF rectF) {
        // A null rectangle leaves the card's size unchanged.
        if (rectF == null) return;
        // The cast requires the card's parent to give it FrameLayout params. Only the rectangle's
        // size is used, and its left and top are ignored.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mAbsEPointCardView.getLayoutParams();
        // The cast to int drops the fraction. A 320.7 by 180.4 rectangle becomes 320 by 180
        // pixels.
        layoutParams.width = (int) rectF.width();
        layoutParams.height = (int) rectF.height();
        // Both margins are cleared, so any offset from the layout XML is removed.
        layoutParams.topMargin = 0;
        layoutParams.leftMargin = 0;
        mAbsEPointCardView.setLayoutParams(layoutParams);
    }
}
