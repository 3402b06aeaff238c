/*
 * Base controller for tool layers that plugs a subclass-supplied BaseStuToolsViewController into
 * the shared ToolsLayerViewModel. setupView asks the subclass for that sub-controller and passes
 * its sub view model to the layer view model. onResume, onStop and onDetach run the base class
 * handling first and then forward to the sub-controller.
 */
package com.garrora.xol.newclass.splitclassroom.layer.tools;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewbinding.ViewBinding;

import com.garrora.xol.newclass.splitclassroom.layer.base.BaseLayerController;
import com.garrora.xol.newclass.splitclassroom.layer.tools.sub.BaseStuToolsViewController;

public abstract class BaseToolsLayerController<T extends ViewBinding> extends BaseLayerController<T, ToolsLayerViewModel> {

    private BaseStuToolsViewController<?> stuToolsViewController;

    public BaseToolsLayerController(Context context) {
        super(context);
    }

    @Override
    public ToolsLayerViewModel setupLayerViewModel() {
        // Scoped to the activity, so every tools layer controller in the same activity gets the
        // same ToolsLayerViewModel instance.
        return ViewModelProviders.of(activity).get(ToolsLayerViewModel.class);
    }

    @Override
    public void setupView(View rootView) {
        // The subclass must return a non-null controller here, because its getSubViewModel is
        // called right after.
        stuToolsViewController = getStuToolsViewController();
        if(layerViewModel != null){
            layerViewModel.setStuToolsViewModel(stuToolsViewController.getSubViewModel());
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The field stays null until setupView runs, so lifecycle calls made before it are
        // skipped. onResume is forwarded as onAttach.
        if (stuToolsViewController != null) {
            stuToolsViewController.onAttach();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (stuToolsViewController != null) {
            stuToolsViewController.onStop();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (stuToolsViewController != null) {
            stuToolsViewController.onDetach();
        }
    }

    /**
     * 获取子类的StuToolsViewController，该类就对应子类的功能
     *
     * @return StuToolsViewController
     */
    protected abstract BaseStuToolsViewController<?> getStuToolsViewController();
}
