package com.garrora.authsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.garrora.bean.TALBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Unified sign-in: another app's authorisation is refused until the user is signed in; the signed-in
 * name is kept without spaces, and a sign-in asked for goes to the app's registered login.
 */
@RunWith(RobolectricTestRunner.class)
public class TALUnifiedLoginAuthManagerTest {

    @After
    public void signOut() {
        TALUnifiedLoginAuthManager.getInstance(RuntimeEnvironment.getApplication(), null).setLoginStatus(false, null, null);
    }

    @Test
    public void authorisationWaitsForTheSignIn() {
        TALUnifiedLoginAuthManager auth = TALUnifiedLoginAuthManager.getInstance(RuntimeEnvironment.getApplication(), null);
        List<Integer> errors = new ArrayList<>();
        List<String> asked = new ArrayList<>();
        auth.setLoginStatus(false, null, null);
        auth.implicitAuthToBusiness("app-2", "com.other.app", new ImplicitAuthCallback() {
            @Override
            public void authSuccess(String packageName, String accessToken, String openId, String data) {
                asked.add("success");
            }

            @Override
            public void authError(String packageName, int errorCode, String errorMsg, String downloadUrl) {
                errors.add(errorCode);
            }
        }, "");
        assertEquals(List.of(8195), errors);
        assertTrue(asked.isEmpty());

        auth.registerLoginCallBack(() -> asked.add("login"));
        auth.login();
        assertEquals(List.of("login"), asked);

        auth.setLoginStatus(true, "138 0000 0000", "secret");
        assertTrue(auth.getLoginStatus());
        assertEquals("13800000000", TALBean.getInstance().getUserName());
    }
}
