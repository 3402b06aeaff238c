/*
 * Base for graffiti controllers that only supplies the sub view model: setupSubViewModel returns
 * the activity-scoped GraffitiViewModel, which every controller in the same activity shares, and
 * leaves views and bindings to subclasses.
 */
package com.garrora.xol.newclass.splitclassroom.layer.content.sub;

import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.GraffitiViewModel;

public abstract class BaseGraffitiViewController<T extends ViewBinding> extends BaseViewController<T, GraffitiViewModel> {

    public BaseGraffitiViewController(ViewGroup rootLayout) {
        super(rootLayout);
    }

    @Override
    public GraffitiViewModel setupSubViewModel() {
        return ViewModelProviders.of(activity).get(GraffitiViewModel.class);
    }

}
