package com.garrora.xol.newclass.splitclassroom.layer.system.sub;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.AlertViewModel;
import com.garrora.xol.newclass.utility.CustomDialog;

/**
 * The system layer's alert area: a subclass binds its layout, sets viewContent to the area the
 * alerts go in, and gives the dialog style of its device.
 */
public abstract class BaseAlertViewController<T extends ViewBinding> extends BaseViewController<T, AlertViewModel> {

    protected FrameLayout viewContent;

    public BaseAlertViewController(ViewGroup parent) {
        super(parent);
    }

    @Override
    public AlertViewModel setupSubViewModel() {
        // Scoped to the activity, as the other system-layer view models are.
        return ViewModelProviders.of(activity).get(AlertViewModel.class);
    }

    protected abstract CustomDialog.Builder getCustomDialogBuilder();
}
