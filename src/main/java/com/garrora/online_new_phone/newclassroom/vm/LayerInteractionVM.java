/*
 * Phone layer interaction view model that adds nothing to BaseLayerInteractionVM and only passes
 * the application to it.
 */
package com.garrora.online_new_phone.newclassroom.vm;

import android.app.Application;

import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;

public class LayerInteractionVM extends BaseLayerInteractionVM {
    public LayerInteractionVM(Application application) {
        super(application);
    }
}
