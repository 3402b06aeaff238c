/*
 * Concrete view model obtained by the live class activity; it adds nothing beyond BaseClassVM's
 * Application constructor.
 */
package com.garrora.xol.newclass.splitclassroom;

import android.app.Application;

import com.garrora.xol.newclass.newclassroom.vm.BaseClassVM;

public class ClassViewModel extends BaseClassVM {
    public ClassViewModel(Application application) {
        super(application);
    }
}
