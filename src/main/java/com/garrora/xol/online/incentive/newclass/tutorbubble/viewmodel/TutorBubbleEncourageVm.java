/*
 * Application-scoped view model for the tutor encouragement bubble; it adds nothing beyond
 * BaseViewModel.
 */
package com.garrora.xol.online.incentive.newclass.tutorbubble.viewmodel;

import android.app.Application;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class TutorBubbleEncourageVm extends BaseViewModel {

    public TutorBubbleEncourageVm(Application application) {
        super(application);
    }



}
