/*
 * Runs the phone message layer: it inflates into its parent, gives the base class its pat view,
 * and drives a bottom hint bar from two LiveDataBus channels. A string on the hint channel shows
 * that text in the bar for ten seconds. A true value on the hide channel hides the bar early. Both
 * subscriptions use the context as their LifecycleOwner, so they end when that owner is destroyed.
 */
package com.garrora.online_new_phone.splitclassroom.layer.system;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewMessageControllerBinding;
import com.garrora.online_new_phone.newclassroom.navigation.view.BottomHintView;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.newclass.business.smallclassroom.submodules.pat.PatBaseView;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseMessageViewController;

public class PhoneMessageViewController extends BaseMessageViewController<OnlineXolscSplitPhoneViewMessageControllerBinding> {

    private BottomHintView mBottomHintView; //底部消息通知栏

    public PhoneMessageViewController(ViewGroup parent) {
        super(parent);
    }

    @NonNull
    @Override
    public OnlineXolscSplitPhoneViewMessageControllerBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return OnlineXolscSplitPhoneViewMessageControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    public void setupView(View rootView) {
        mBottomHintView = binding.getRoot().findViewById(R.id.bottomHint);
        // The cast requires the context to be a LifecycleOwner. Only true hides the bar; false
        // changes nothing.
        LiveDataBus.get().with("system_bottom_hint_hide_boolean", Boolean.class).observe((LifecycleOwner) getContext(), aBoolean -> {
            if (aBoolean && mBottomHintView != null) {
                mBottomHintView.hide();
            }
        });

        //底部提示通知栏
        LiveDataBus.get().with("bottom_hint", String.class)
                .observe((LifecycleOwner) getContext(), new Observer<String>() {
                    @Override
                    public void onChanged(@Nullable String hintTxt) {
                        // mBottomHintView is looked up before either subscription is made, so it
                        // is already assigned when a hint arrives.
                        showBottomHintView(hintTxt);
                    }
                });
    }

    @Override
    protected PatBaseView getPatBaseView(View rootView) {
        return rootView.findViewById(R.id.msg_layer_pat_view);
    }

    /**
     * 底部提示通知栏，显示 10 秒
     */
    private void showBottomHintView(String hintTxt) {
        // The duration is in milliseconds: 10 * 1000L = 10000, and the L suffix keeps the product
        // a long.
        mBottomHintView.show(hintTxt, 10 * 1000L);
    }
}
