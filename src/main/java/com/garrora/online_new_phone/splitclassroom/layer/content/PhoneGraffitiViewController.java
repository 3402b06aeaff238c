/*
 * Supplies the phone layout of the graffiti area; its setupView override has an empty body and
 * does not call the base version.
 */
package com.garrora.online_new_phone.splitclassroom.layer.content;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewGraffitiControllerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.content.sub.BaseGraffitiViewController;

public class PhoneGraffitiViewController extends BaseGraffitiViewController<OnlineXolscSplitPhoneViewGraffitiControllerBinding> {

    public PhoneGraffitiViewController(ViewGroup viewGroup) {
        super(viewGroup);
    }

    @Override
    public OnlineXolscSplitPhoneViewGraffitiControllerBinding getViewBinding(LayoutInflater inflater,
                                                                             ViewGroup parent) {
        // attachToParent true adds the inflated views straight into the container passed to the
        // constructor.
        return OnlineXolscSplitPhoneViewGraffitiControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    public void setupView(View view) {

    }
}
