/*
 * Phone layout for the settings panel. It binds the back button, the camera switch with its shield
 * description, and the front-camera and mirror rows with their dividers. The front-camera switch
 * starts dimmed.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationSettingsView;

public class NavigationSettingsPhoneView extends AbNavigationSettingsView {

    public NavigationSettingsPhoneView(Context context) {
        super(context);
    }

    public NavigationSettingsPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationSettingsPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_more_settings;
    }

    @Override
    protected void setupView() {
        settingsBack = findViewById(R.id.online_business_settings_back);
        // Every field here belongs to the base class, which handles the camera, front and mirror
        // toggles.
        cameraSwitch = findViewById(R.id.online_business_settings_camera_kaiguan);
        cameraShieldDesc = findViewById(R.id.online_business_settings_camera_shield_desc);
        cameraItemLine = findViewById(R.id.online_business_settings_camera_item_line);
        cameraFrontItem = findViewById(R.id.online_business_settings_camera_front_item);
        cameraFrontSwitch = findViewById(R.id.online_business_settings_camera_front_switch);
        cameraFrontLine = findViewById(R.id.online_business_settings_item_camera_front_line);
        cameraMirrorItem = findViewById(R.id.online_business_settings_camera_mirror_item);
        cameraMirrorSwitch = findViewById(R.id.online_business_settings_camera_mirror_switch);
        cameraMirrorItemLine = findViewById(R.id.online_business_settings_camera_mirror_item_line);

        // Alpha 0.4 only dims how the front-camera switch looks. It does not disable the switch or
        // stop clicks.
        cameraFrontSwitch.setAlpha(0.4f);
    }
}
