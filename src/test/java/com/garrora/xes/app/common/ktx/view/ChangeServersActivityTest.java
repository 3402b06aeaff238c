package com.garrora.xes.app.common.ktx.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.Spinner;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.common.CommonNetManager;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.hotfix.ValueMap;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The server switch screen (settings' route): saving stores the chosen API and H5 hosts for the next start. */
@RunWith(RobolectricTestRunner.class)
public class ChangeServersActivityTest {

    @After
    public void tearDown() {
        PreferenceUtil.clearKey("current_servers", "h5_current_servers", "xes_cloud_environment_change_flag",
                "flag_start_crash");
    }

    private static ChangeServersActivity open() {
        // as the settings screen opens it (route /common_ktx/ChangeServersActivity)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeServersActivity.class);
        return Robolectric.buildActivity(ChangeServersActivity.class, intent).setup().get();
    }

    @Test
    public void savingStoresTheChosenHosts() {
        ChangeServersActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.envoirment_spinner);
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        UserTap.tap(activity.findViewById(R.id.btn_save_enr));

        String api = PreferenceUtil.getStr("current_servers");
        assertTrue(api, api.contains(ValueMap.SERVER_MODE.SERVER_APP.RELEASE_TEST));
        String h5 = PreferenceUtil.getStr("h5_current_servers");
        assertTrue(h5, h5.contains("https://mobile-grayscale.app.example"));
        // the cloud flag is the spinner position plus one
        assertEquals(Integer.valueOf(2), PreferenceUtil.getInt("xes_cloud_environment_change_flag"));
    }

    @Test
    public void savingAsGuestStoresTheChosenHosts() {
        ChangeServersActivity activity = open();
        Spinner spinner = activity.findViewById(R.id.envoirment_spinner);
        spinner.setSelection(1);
        shadowOf(Looper.getMainLooper()).idle();
        // the identity box of the stand-in layout has no size to tap, so it is checked as its click does
        ((CheckBox) activity.findViewById(R.id.rdp_guest)).setChecked(true);
        try {
            UserTap.tap(activity.findViewById(R.id.btn_save_enr));

            String api = PreferenceUtil.getStr("current_servers");
            assertTrue(api, api.contains(ValueMap.SERVER_MODE.SERVER_APP.RELEASE_TEST));
        } finally {
            PreferenceUtil.clearKey("guest_token", "is_token_login");
        }
    }

    @Test
    @Config(qualifiers = "h2000dp") // the stand-in page does not scroll: a tall screen shows the button
    public void quittingTheGuestCancelsThisDevicesGuest() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        LoginServer.REPLIES.put("/v1/im/jwt/login", "\"t1\"");
        PreferenceUtil.put("guest_token", "g1");
        try {
            ChangeServersActivity activity = open();
            String guest = "/v1/tourist/" + XesSafeSystemUtils.xesAppOnlyDv(activity).replace("/", "%2F");
            UserTap.tap(activity.findViewById(R.id.quit_guest));
            LoginServer.await(() -> LoginServer.RECEIVED.containsKey(guest));
            assertTrue(LoginServer.RECEIVED.keySet().toString(), LoginServer.RECEIVED.containsKey(guest));
        } finally {
            PreferenceUtil.clearKey("guest_token");
            LoginServer.forget();
            NetManagerHosts.rebuild(CommonNetManager.INSTANCE);
        }
    }
}
