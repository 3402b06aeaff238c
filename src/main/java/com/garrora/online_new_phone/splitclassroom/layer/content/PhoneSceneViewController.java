/*
 * Supplies the phone layout for the split-classroom scene layer: getViewBinding inflates it
 * straight into the parent group, and setupView adds nothing, so all other scene behaviour comes
 * from BaseSceneViewController.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewSceneControllerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseSceneViewController;

public class PhoneSceneViewController extends BaseSceneViewController<OnlineXolscSplitPhoneViewSceneControllerBinding> {

    public PhoneSceneViewController(ViewGroup parentViewGroup) {
        super(parentViewGroup);
    }

    @Override
    public OnlineXolscSplitPhoneViewSceneControllerBinding getViewBinding(LayoutInflater layoutInflater, ViewGroup parentViewGroup) {
        return OnlineXolscSplitPhoneViewSceneControllerBinding.inflate(layoutInflater, parentViewGroup, true);
    }

    @Override
    public void setupView(View rootView) {
    }
}
