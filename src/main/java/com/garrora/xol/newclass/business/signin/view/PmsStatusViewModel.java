/*
 * Empty view model for AbsPmsStatusActivity, adding nothing beyond BaseViewModel's constructor.
 */
package com.garrora.xol.newclass.business.signin.view;

import android.app.Application;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class PmsStatusViewModel extends BaseViewModel {
    public PmsStatusViewModel(Application application) {
        super(application);
    }
}
