/*
 * Inflates the phone full-screen layer directly into its parent and reports the id of its
 * container frame, which the base controller uses as the place to put full-screen content.
 */
package com.garrora.online_new_phone.splitclassroom.layer.system;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.garrora.online_new_phone.databinding.OnlineXolscPhoneSmallClassAllSealoffLayerBinding;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseFullScreenViewController;

public class PhoneFullScreenViewController  extends BaseFullScreenViewController<OnlineXolscPhoneSmallClassAllSealoffLayerBinding> {

    public PhoneFullScreenViewController(ViewGroup parent) {
        super(parent);
    }

    @NonNull
    @Override
    public OnlineXolscPhoneSmallClassAllSealoffLayerBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        return OnlineXolscPhoneSmallClassAllSealoffLayerBinding.inflate(inflater, parent, true);
    }

    @Override
    public int getFullScreenViewLayoutId() {
        // The id is read from the inflated binding, so this returns a usable value only after
        // getViewBinding has run and set binding.
        return binding.flContainerAllSeal.getId();
    }
}
