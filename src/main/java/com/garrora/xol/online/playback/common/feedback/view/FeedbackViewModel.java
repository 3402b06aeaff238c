/*
 * View model for the feedback screen; it only passes the application to BaseViewModel.
 */
package com.garrora.xol.online.playback.common.feedback.view;

import android.app.Application;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class FeedbackViewModel extends BaseViewModel {
    public FeedbackViewModel(Application   application) {
        super(application);
    }

}
