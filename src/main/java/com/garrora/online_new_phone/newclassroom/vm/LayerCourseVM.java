/*
 * Phone layer course view model that adds nothing to BaseLayerCourseVM and only passes the
 * application to it.
 */
package com.garrora.online_new_phone.newclassroom.vm;

import android.app.Application;

import com.garrora.xol.newclass.newclassroom.vm.BaseLayerCourseVM;

public class LayerCourseVM extends BaseLayerCourseVM {
    public LayerCourseVM(Application application) {
        super(application);
    }
}
