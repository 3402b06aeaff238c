package com.garrora.xes.app.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The AES helpers behind the encrypted request headers and device values. */
@RunWith(RobolectricTestRunner.class)
public class XesSafeSystemUtilsTest {

    // the keys the app's start set (AppConfiguration), put back for the tests that follow
    private final String startP = XesSafeSystemUtils.Companion.getP();
    private final String startIv = XesSafeSystemUtils.Companion.getIv();

    @After
    public void tearDown() {
        XesSafeSystemUtils.Companion.setP(startP);
        XesSafeSystemUtils.Companion.setIv(startIv);
    }

    @Test
    public void encryptsWithConfiguredKeyAndDecryptsBack() {
        XesSafeSystemUtils.Companion.setP("0123456789abcdef");
        XesSafeSystemUtils.Companion.setIv("fedcba9876543210");
        String secret = XesSafeSystemUtils.getAesStr("设备-1");
        assertNotEquals("设备-1", secret);
        assertEquals("设备-1", XesSafeSystemUtils.decryptByAes(secret));
        assertEquals("", XesSafeSystemUtils.decryptByAes("not base64 !"));

        String plainId = XesSafeSystemUtils.xesAppOnlyDv(RuntimeEnvironment.getApplication(), false);
        assertEquals(plainId, XesSafeSystemUtils.decryptByAes(
                XesSafeSystemUtils.xesAppOnlyDv(RuntimeEnvironment.getApplication(), true)));
    }

    @Test
    public void withoutKeyNothingIsEncrypted() {
        XesSafeSystemUtils.Companion.setP("");
        XesSafeSystemUtils.Companion.setIv("");
        assertEquals("", XesSafeSystemUtils.getAesStr("x"));
        assertEquals("", XesSafeSystemUtils.getAesStr(null));
    }
}
