/*
 * Supplies the phone layout for the split-classroom encourage layer. It inflates the layer binding
 * and gives the base class three things from it: the safe-area container, the content area, and a
 * phone encourage view controller built on that content area.
 */
package com.garrora.online_new_phone.splitclassroom.layer.encourage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneLayerEncourageControllerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.BaseEncourageLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.sub.BaseEncourageViewController;
import com.garrora.xol.newclass.splitclassroom.view.ContentAreaView;

public class PhoneEncourageLayerController extends BaseEncourageLayerController<OnlineXolscSplitPhoneLayerEncourageControllerBinding> {

    public PhoneEncourageLayerController(@NonNull Context context) {
        super(context);
    }

    @NonNull
    @Override
    public OnlineXolscSplitPhoneLayerEncourageControllerBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Passing false leaves the inflated root detached from the parent, so adding it to the
        // view tree is left to whoever uses the binding.
        return OnlineXolscSplitPhoneLayerEncourageControllerBinding.inflate(inflater, parent, false);
    }

    @Override
    protected BaseEncourageViewController<?> getEncourageViewController() {
        // One content area view serves two roles: it is the container the new controller inflates
        // into, and it is also the content area the controller keeps a reference to. Each call
        // creates a new controller.
        PhoneEncourageViewController rewardViewController = new PhoneEncourageViewController(binding.contentLayerContentArea);
        rewardViewController.setContentAreaView(binding.contentLayerContentArea);
        return rewardViewController;
    }

    @Override
    protected ConstraintLayout getSafetyAreaView() {
        return binding.contentLayerSafeArea;
    }

    @Override
    protected ContentAreaView getContentAreaView() {
        return binding.contentLayerContentArea;
    }
}
