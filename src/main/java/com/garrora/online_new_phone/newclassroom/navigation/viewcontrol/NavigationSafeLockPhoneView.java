/*
 * Phone layout for the safe-lock panel. It binds the back button, the password input area with its
 * clear and show/hide icons, the submit button and the error tip for the base class to drive.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationSafeLockView;

public class NavigationSafeLockPhoneView extends AbNavigationSafeLockView {

    public NavigationSafeLockPhoneView(Context context) {
        super(context);
    }

    public NavigationSafeLockPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationSafeLockPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_safe_lock;
    }

    @Override
    protected void setupView() {
        // This id has the same name as the settings panel's back button. Each panel inflates its
        // own layout, so the lookup stays inside this view.
        settingsBack = findViewById(R.id.online_business_settings_back);

        // Every view bound here belongs to the base class. A missing id leaves its field null.
        inputPwdLayout = findViewById(R.id.input_pwd_layout);
        pwdEdt = findViewById(R.id.pwd_edt);
        deletePwdIcon = findViewById(R.id.delete_pwd_icon);
        showHidePwdIcon = findViewById(R.id.show_hide_pwd_icon);
        pwdSubmitTv = findViewById(R.id.pwd_submit_tv);
        pwdErrorTipsTv = findViewById(R.id.pwd_error_tips_tv);
    }
}
