/*
 * Supplies the phone plugin layer's generated binding to the base plugin controller and hands it
 * the binding root as the FrameLayout it works in. View creation only defers to the base, and
 * bound data is ignored.
 */
package com.garrora.online_new_phone.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassPluginLayerBinding;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerPluginController;

public class LayerPluginController extends BaseLayerPluginController<Object, OnlineXolscPhoneSmallClassPluginLayerBinding> {

    @Override
    protected OnlineXolscPhoneSmallClassPluginLayerBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The root is inflated without being attached to viewGroup.
        return OnlineXolscPhoneSmallClassPluginLayerBinding.inflate(inflater, viewGroup, false);
    }

    public LayerPluginController(Context context) {
        super(context);
    }

    @Override
    protected void onCreatedView(View view) {
        super.onCreatedView(view);
    }

    @Override
    protected FrameLayout getRootView() {
        // This compiles only because the layout's root element is a FrameLayout, which gives the
        // generated getRoot that return type.
        return binding.getRoot();
    }

    @Override
    protected void onBindView(Object data) {

    }
}
