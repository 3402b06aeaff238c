/*
 * Phone screen for AbsPmsStatusActivity: it only supplies the view model, a view binding inflated
 * from the phone layout, and a phone-styled dialog builder.
 */
package com.garrora.online_new_phone.newclassroom.signin.view;

import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.databinding.OnlineXolscPmsStatusPhoneBinding;
import com.garrora.online_new_phone.newclassroom.wiget.PhoneCustomDialog;
import com.garrora.xol.newclass.business.signin.view.AbsPmsStatusActivity;
import com.garrora.xol.newclass.business.signin.view.PmsStatusViewModel;
import com.garrora.xol.newclass.utility.CustomDialog;

public class PhonePmsStatusActivity extends AbsPmsStatusActivity<OnlineXolscPmsStatusPhoneBinding> {

    @Override
    protected void initViewModel() {
        // ViewModelProviders.of(this) scopes the model to this activity, so the same instance
        // comes back across configuration changes.
        mViewModel = ViewModelProviders.of(this).get(PmsStatusViewModel.class);
    }

    @Override
    protected OnlineXolscPmsStatusPhoneBinding getViewBinding() {
        return OnlineXolscPmsStatusPhoneBinding.inflate(getLayoutInflater());
    }

    @Override
    protected CustomDialog.Builder getCustomDialogBuilder() {
        return new PhoneCustomDialog.Builder(this);
    }

}
