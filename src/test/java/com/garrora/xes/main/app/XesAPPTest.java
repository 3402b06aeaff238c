package com.garrora.xes.main.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.app.seaside.SeaApplication;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.plugin.zhikang.net.ZKConfig;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.XesLogin;
import com.elbevio.business.Business;
import com.elbevio.business.model.ChangeServers;
import com.elbevio.jazhanghui.activity.JzhApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start: Robolectric creates the Application the manifest names, and its onCreate does
 * the start-up work before any screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class XesAPPTest {

    @Test
    public void manifestApplicationRunsTheStartUpWork() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, XesAPP.getInstance());
        // the holders the screens read the application from
        assertSame(app, SeaApplication.applicationContext);
        assertSame(app, JzhApplication.context);
        assertSame(app, Business.getInstance().getApplication());
        assertEquals("/xes/app/HomeActivity", XesLogin.getInstance().getNavigator());
        // ARouter was initialised (build() throws before init)
        assertNotNull(ARouter.getInstance().build("/xes/app/HomeActivity"));

        // InitServersTask (a main-thread launch task): with no stored choice, the default API
        // server is chosen and stored for the next start
        ShadowLooper.idleMainLooper();
        ChangeServers stored = GsonUtil.gson().fromJson(PreferenceUtil.getStr("current_servers"), ChangeServers.class);
        assertNotNull(stored);
        assertEquals(app.getString(com.garrora.xes.main.R.string.init_server), stored.getName());
    }

    /**
     * InitSubjectTask (a pool task after BcmptInitorTask) starts the ZhiKang plug-in with the app as
     * its host, in the app's environment: this build's mode is production (3), not the beta (1).
     */
    @Test
    public void theStartHostsTheZhiKangPlugInInTheAppsEnvironment() throws Exception {
        LoginServer.awaitStartTasks();
        assertSame(RuntimeEnvironment.getApplication(), ZKConfig.getInstance());
        assertFalse(ZKConfig.test());
    }
}
