package com.evrirex.jiuzhang.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import com.evrirex.jiuzhang.modules.web.FullscreenQaBrowserActivity;
import com.evrirex.jiuzhang.qa.MTMathAnswer;
import com.garrora.xes.app.common.ktx.ai.AIWebViewJsLoader;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.widget.webview.jsbridge.Message;
import com.garrora.xes.app.web.XesSecurityWebView;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.view.activity.InputCodeActivity;
import com.garrora.xes.xeslogin.view.activity.LoginActivity;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.jazhanghui.activity.utils.XesAppInitHelper;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import java.util.Collections;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The SDKs the app starts once the privacy policy is agreed include the photo-question SDK: the AI
 * page's photo question then goes past its init and opens the explanation. A new user's sign-in starts
 * it too (the start found no user).
 * The start's SDKs keep process-wide state (the tracker's sink, ...) that later tests set up themselves: the
 * test runs in a sandbox of its own (another instrumentation config).
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.evrirex.jiuzhang.modules")
public class PhotoQuestionAtStartTest {

    private final MockWebServer server = new MockWebServer();
    /** The server's address, taken once it started: url() waits on the lock that shutdown() holds while it waits for its replies. */
    private volatile String served;
    private final String domain = QaSdkConfig.BASE_DOMAIN_URL;
    /** The start's initialisers set the app's server for the whole process; later tests expect it unset. */
    private final boolean clServer = ClConfig.XesServer;
    private final boolean hdServer = XESHDConfig.XesServer;
    private final String clUrl = ClConfig.XES_APP_BASE_URL;
    private final String hdUrl = XESHDConfig.XES_APP_BASE_URL;
    /** The crash reporter the start installs ends the process on an uncaught exception: later tests keep the JVM's. */
    private final Thread.UncaughtExceptionHandler crashHandler = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void tearDown() throws Exception {
        QaSdkConfig.BASE_DOMAIN_URL = domain;
        ClConfig.XesServer = clServer;
        XESHDConfig.XesServer = hdServer;
        ClConfig.XES_APP_BASE_URL = clUrl;
        XESHDConfig.XES_APP_BASE_URL = hdUrl;
        Thread.setDefaultUncaughtExceptionHandler(crashHandler);
        PreferenceUtil.clearKey("uid", "is_app_safe_policy_shown", "is_app_safe_policy_agreed");
        LoginServer.forget();
        server.shutdown();
    }

    /** The question SDK's server, and the SDK's config service bound as the host binds it. */
    private void serveTheQuestionSdk() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String base = served.replaceAll("/$", "");
                String data = request.getPath().startsWith("/atopen/mathat/public/config")
                        ? "{\"ossConfig\":{\"bucket\":\"qa\"},\"domain\":\"" + base + "/h5\",\"explainPage\":\"/tutor\",\"token\":\"jwt-1\"}"
                        : "{\"csId\":\"c1\"}";
                return new MockResponse().setBody("{\"code\":20000,\"message\":\"ok\",\"data\":" + data + "}");
            }
        });
        server.start();
        served = server.url("/").toString();
        QaSdkConfig.BASE_DOMAIN_URL = served.replaceAll("/$", "");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SdkConfigService.class),
                Robolectric.setupService(SdkConfigService.class).onBind(null));
        MTMathAnswer.unInit();
    }

    @Test
    public void thePhotoQuestionOfTheAiPageGoesPastItsInit() throws Exception {
        serveTheQuestionSdk();
        PreferenceUtil.put("uid", "u-1");
        PreferenceUtil.put("is_app_safe_policy_shown", true);
        PreferenceUtil.put("is_app_safe_policy_agreed", "yes");

        XesAppInitHelper.INSTANCE.initOnApplication(true);
        LoginServer.await(() -> MTMathAnswer.Companion.checkInit());
        assertTrue(MTMathAnswer.Companion.checkInit());

        Activity page = Robolectric.buildActivity(Activity.class).setup().get();
        XesSecurityWebView web = new XesSecurityWebView(page);
        AIWebViewJsLoader.Companion.build(page, web, 0).build();
        Message call = new Message();
        call.setHandlerName("xesApp_business_openMTMathAnswer");
        call.setData("{\"imageUrl\":\"https://oss.example/q.png\",\"sessionLinkId\":\"s-1\"}");
        web.onMessageReceived(Collections.singletonList(call));
        LoginServer.await(() -> shadowOf(page).peekNextStartedActivity() != null);
        Intent explain = shadowOf(page).getNextStartedActivity();
        assertEquals(FullscreenQaBrowserActivity.class.getName(), explain.getComponent().getClassName());
    }

    /** A new user: the start finds no user, so the SDK waits; the sign-in that stores the user starts it. */
    @Test
    public void aNewUsersSignInStartsTheSdk() throws Exception {
        serveTheQuestionSdk();
        PreferenceUtil.put("is_app_safe_policy_shown", true);
        PreferenceUtil.put("is_app_safe_policy_agreed", "yes");
        XesAppInitHelper.INSTANCE.initOnApplication(true);
        assertFalse(MTMathAnswer.Companion.checkInit());

        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/v1/user/validatePhone", "{\"status\":\"0\",\"data\":\"1\"}");
        LoginServer.REPLIES.put("/backstage/user/tallogin/code", "{\"status\":\"0\",\"data\":"
                + "{\"tal_token\":\"t-1\",\"talId\":\"u-1\",\"uid\":\"u-1\",\"info\":\"0\",\"grd_id\":\"3\",\"stu_id\":\"s-1\"}}");
        Application app = RuntimeEnvironment.getApplication();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("13800000000");
        ((CheckBox) login.findViewById(R.id.login_agree)).setChecked(true);
        UserTap.tap(login.findViewById(R.id.login_submit));
        Intent toCode = StartActivityTest.awaitStarted(app, InputCodeActivity.class.getName());
        InputCodeActivity code = Robolectric.buildActivity(InputCodeActivity.class, toCode).setup().get();
        LoginServer.await(() -> !code.findViewById(R.id.code_identify_login_get_code_tv).isEnabled());
        ((TextView) code.findViewById(R.id.code_identify_login_code_et)).setText("123456");

        LoginServer.await(() -> MTMathAnswer.Companion.checkInit());
        assertTrue(MTMathAnswer.Companion.checkInit());
    }
}
