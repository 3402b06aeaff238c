package com.garrora.xol.base.business.utility;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import com.garrora.xol.base.business.global.AppGlobal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The preferences' reads: a value not yet in MMKV comes from the file its instance was made for. */
@RunWith(RobolectricTestRunner.class)
public class SpUtilTest {

    @Test
    public void anInstanceReadsItsOwnFileAfterAnotherFileIsOpened() {
        Application app = RuntimeEnvironment.getApplication();
        AppGlobal.application = app;
        // a value an older version left in the file
        app.getSharedPreferences("sp_test_common", Context.MODE_PRIVATE).edit().putInt("sp_test_height", 300).commit();
        SpUtil common = SpUtil.getInstance(app, "sp_test_common");
        SpUtil.getInstance(app, "sp_test_device");

        int height = common.getIntValue("sp_test_height", 0);
        MMKVUtils.Companion.getInstance().remove("sp_test_height");
        assertEquals(300, height);
    }
}
