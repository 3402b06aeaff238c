/*
 * Inflates the phone encourage view straight into its container. Once the view is set up, it finds
 * the encourage card fragment declared in that layout and registers it with the incentive manager
 * service, which is looked up through ARouter. Any failure during registration is printed and
 * otherwise ignored, so the view still shows but no card is registered.
 */
package com.garrora.online_new_phone.splitclassroom.layer.encourage;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewEncourageControllerBinding;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.splitclassroom.layer.encourage.sub.BaseEncourageViewController;
import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardFragment;

import java.util.Objects;

public class PhoneEncourageViewController extends BaseEncourageViewController<OnlineXolscSplitPhoneViewEncourageControllerBinding> {

    public PhoneEncourageViewController(ViewGroup container) {
        super(container);
    }

    @Override
    public OnlineXolscSplitPhoneViewEncourageControllerBinding getViewBinding(LayoutInflater inflater, ViewGroup parent) {
        // Passing true attaches the inflated root to the container immediately, unlike the layer
        // controller, which inflates without attaching.
        return OnlineXolscSplitPhoneViewEncourageControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    public void setupView(View rootView) {
        super.setupView(rootView);
        try {
            // The cast requires the context to be a FragmentActivity. A failed cast, a null
            // service, or a missing fragment all end in the catch below. For a missing fragment,
            // requireNonNull throws a NullPointerException.
            FragmentManager fragmentManager = ((FragmentActivity) getContext()).getSupportFragmentManager();
            IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            service.registerRankListFragment((EncourageCardFragment) Objects.requireNonNull(fragmentManager.findFragmentById(R.id.encourage_card_fragment)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
