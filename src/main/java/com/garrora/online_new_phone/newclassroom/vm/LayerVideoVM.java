/*
 * Phone video layer view model that adds nothing to BaseViewModel and only passes the application
 * to it.
 */
package com.garrora.online_new_phone.newclassroom.vm;

import android.app.Application;

import com.garrora.xol.newclass.online.viewmodel.BaseViewModel;

public class LayerVideoVM extends BaseViewModel {
    public LayerVideoVM(Application application) {
        super(application);
    }
}
