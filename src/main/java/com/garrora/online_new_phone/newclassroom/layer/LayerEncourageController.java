/*
 * Hosts the phone small-class encourage layer: it inflates the layer's generated binding and, once
 * the view exists, finds the encourage card fragment in the host activity's support fragment
 * manager by its id. It then registers that fragment with the IncentiveStrategiesSmallClassManager
 * singleton. Any failure in that lookup or registration is caught and printed, and the layer stays
 * up without a registered fragment.
 */
package com.garrora.online_new_phone.newclassroom.layer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassEncourageLayerBinding;
import com.garrora.xol.newclass.newclassroom.layer.BaseLayerEncourageController;
import com.garrora.xol.online.incentive.newclass.ranklist.incentivemanager.IncentiveStrategiesSmallClassManager;
import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardFragment;

import java.util.Objects;

public class LayerEncourageController extends
        BaseLayerEncourageController<Object, OnlineXolscPhoneSmallClassEncourageLayerBinding> {

    @Override
    protected OnlineXolscPhoneSmallClassEncourageLayerBinding getViewBinding(LayoutInflater inflater, ViewGroup viewGroup) {
        // Passing false inflates the layout without adding it to viewGroup; this call only uses
        // viewGroup for the layout parameters.
        return OnlineXolscPhoneSmallClassEncourageLayerBinding.inflate(inflater, viewGroup, false);
    }

    public LayerEncourageController(Context context) {
        super(context);
    }

    @Override
    protected void onCreatedView(View view) {
        super.onCreatedView(view);
        try{
            // The cast needs the controller's context to be a FragmentActivity. Any other context
            // throws ClassCastException, which the catch below absorbs.
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            // requireNonNull turns a missing fragment into a NullPointerException, and the cast
            // fails if the fragment under that id is not an EncourageCardFragment. Either way
            // nothing is registered.
            IncentiveStrategiesSmallClassManager.getInstance().registerRankListFragment((EncourageCardFragment)
                    Objects.requireNonNull(fragmentManager.findFragmentById(R.id.encourage_card_fragment)));
        }catch (Exception e){
            // Errors are only printed, so callers of onCreatedView never see them.
            e.printStackTrace();
        }
    }
}
