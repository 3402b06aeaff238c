/*
 * Phone red-bag fragment whose only override builds a RedBagQuickViewPhoneImpl from the fragment
 * context and stores it in the inherited mRedBagView.
 */
package com.garrora.online_new_phone.newclassroom.interact.redbag.view;

import com.garrora.online_new_phone.newclassroom.interact.redbag.subview.RedBagQuickViewPhoneImpl;
import com.garrora.xol.newclass.interact.redbag.view.AbstractRedBagFragment;

/**
 * 手机端的红包
 */
public class RedBagFragmentPhoneImpl extends AbstractRedBagFragment {


    @Override
    public void dealRedBagView() {
        //红包
        mRedBagView = new RedBagQuickViewPhoneImpl(getContext());
    }
}
