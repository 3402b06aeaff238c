/*
 * Phone version of the classroom tip holder. It builds its system hint manager on the activity's
 * content view and takes LayerInteractionVM from the activity. It then registers the parent's
 * whiteboard interaction listener with the message manager of the activity's InteractionViewModel,
 * paired with the phone group white config.
 */
package com.garrora.online_new_phone.newclassroom.tip;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.newclassroom.PhoneGroupInteractWhiteConfig;
import com.garrora.online_new_phone.newclassroom.vm.LayerInteractionVM;
import com.garrora.xol.newclass.newclassroom.tip.TipHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.InteractionViewModel;

public class TipPhoneHolder extends TipHolder {


    public TipPhoneHolder(FragmentActivity mActivity, View logContainer) {
        super(mActivity, logContainer);
    }

    @Override
    protected void initData() {
        // Hints attach to android.R.id.content, the root of the activity's own layout, so they
        // draw above this holder's views.
        mSystemHintManager = new SystemHintManager(mActivity.getWindow().getDecorView().findViewById(android.R.id.content));
        // Activity scope means this is the same LayerInteractionVM that other holders of this
        // activity receive.
        mBaseLayerInteractionVM = ViewModelProviders.of(mActivity).get(LayerInteractionVM.class);
    }

    @Override
    protected void registerInteractEventListener() {
        // the classroom hands the teacher's interactions to its InteractionViewModel's manager
        mInteractMessageManager = ViewModelProviders.of(mActivity).get(InteractionViewModel.class).getMessageManager();
        mInteractMessageManager.setInteractWhiteListener(new PhoneGroupInteractWhiteConfig(), mIWhiteInteractEventListener);
    }
}
