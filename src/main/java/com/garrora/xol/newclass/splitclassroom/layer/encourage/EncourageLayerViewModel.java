/*
 * Relays messages in both directions between the class-wide view model and the encourage sub view
 * model. Channel messages flow down into the sub view model, and the encourage beans it emits flow
 * back up to the class view model's encourageLiveData.
 */
package com.garrora.xol.newclass.splitclassroom.layer.encourage;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerViewModel;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.vm.EncourageViewModel;

public class EncourageLayerViewModel extends BaseLayerViewModel {
    /**
     * This field is injected by BaseEncourageLayerController.setupView and is null until then;
     * setupListener reads it without a check.
     */
    private EncourageViewModel encourageViewModel;

    public void setEncourageViewModel(EncourageViewModel encourageViewModel) {
        this.encourageViewModel = encourageViewModel;
    }

    @Override
    protected void setupListener(LifecycleOwner lifecycleOwner) {
        getClassViewModel().getChannelMsgLiveData().observe(lifecycleOwner, chatMessage -> encourageViewModel.getChannelMsgLiveData().setValue(chatMessage));
        encourageViewModel.encourageLiveData.observe(lifecycleOwner, baseMessageBean -> {
            getClassViewModel().encourageLiveData.setValue(baseMessageBean);
        });
    }
}
