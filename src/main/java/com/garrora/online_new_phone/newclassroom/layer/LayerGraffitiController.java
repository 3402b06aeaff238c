/*
 * Supplies the graffiti layer's generated binding to the base graffiti controller and leaves all
 * behaviour to it: view creation only defers to the base, and bound data is ignored.
 */
package com.garrora.online_new_phone.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassGraffitiLayerBinding;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerGraffitiController;

public class LayerGraffitiController extends BaseLayerGraffitiController<Object, OnlineXolscPhoneSmallClassGraffitiLayerBinding> {

    private static final String TAG = "LayerGraffitiController";

    @Override
    protected OnlineXolscPhoneSmallClassGraffitiLayerBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // The root is inflated without being attached to viewGroup.
        return OnlineXolscPhoneSmallClassGraffitiLayerBinding.inflate(inflater, viewGroup, false);
    }

    public LayerGraffitiController(Context context) {
        super(context);
    }

    @Override
    protected void onCreatedView(View view) {
        super.onCreatedView(view);
    }

    @Override
    protected void onBindView(Object data) {

    }
}
