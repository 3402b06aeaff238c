/*
 * Connects an encourage sub-controller to the layer's lifecycle. It fetches the activity-scoped
 * EncourageLayerViewModel. In setupView it asks the subclass for its BaseEncourageViewController
 * and hands that controller's sub view model to the layer view model. It then forwards resume,
 * stop and detach to the sub-controller, with resume mapped to the sub-controller's onAttach.
 */
package com.garrora.xol.newclass.splitclassroom.layer.encourage;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.sub.BaseEncourageViewController;

public abstract class BaseEncourageLayerController<T extends ViewBinding> extends BaseLayerController<T, EncourageLayerViewModel> {
    private BaseEncourageViewController<?> encourageViewController;

    public BaseEncourageLayerController(Context context) {
        super(context);

    }

    @Override
    public EncourageLayerViewModel setupLayerViewModel() {

        // Scoping to the activity means every component asking for EncourageLayerViewModel from
        // the same activity gets one shared instance.
        return  ViewModelProviders.of(activity).get(EncourageLayerViewModel.class);
    }

    @Override
    public void setupView(View view) {
        encourageViewController = getEncourageViewController();
        if (layerViewModel != null) {
            // EncourageLayerViewModel.setupListener dereferences this sub view model, so it has to
            // be set before that listener setup runs.
            layerViewModel.setEncourageViewModel(encourageViewController.getSubViewModel());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The field stays null until setupView runs, so lifecycle callbacks arriving earlier skip
        // the sub-controller instead of failing.
        if (encourageViewController != null) {
            encourageViewController.onAttach();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (encourageViewController != null) {
            encourageViewController.onStop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (encourageViewController != null) {
            encourageViewController.onDetach();
        }
    }

    protected abstract BaseEncourageViewController<?> getEncourageViewController();
}
