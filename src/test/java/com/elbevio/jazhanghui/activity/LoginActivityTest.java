package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.elbevio.jazhanghui.config.JzhConfig;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** Legacy sign-in and registration, opened as logout opens them (intent to LoginActivity); the user-center server is this machine. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private MockWebServer server;
    private String basePath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.basePath = basePath;
        server.shutdown();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void anEmptyAccountIsNotSent() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        UserTap.tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入账号或密码", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void registerLoadsTheCitiesThenAKnownPhoneIsRefused() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"rlt\":true,\"data\":[{\"areaCode\":\"010\",\"areaName\":\"北京\",\"isOpen\":\"1\"}]}"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class)).setup().get();
        UserTap.tap(login.findViewById(R.id.login_register));
        assertEquals("/jzh/User/GetCityList", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        await(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent started = shadowOf(login).getNextStartedActivity();
        assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
        ArrayList<?> cities = started.getParcelableArrayListExtra("cityListKey");
        assertEquals(1, cities.size());

        server.enqueue(new MockResponse().setBody("{\"rlt\":false,\"code\":\"11001\",\"message\":\"exists\"}"));
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
        ((EditText) register.findViewById(R.id.regist_user_phone)).setText("13800138000");
        UserTap.tap(register.findViewById(R.id.regist_get_msg_code));
        assertEquals("/jzh/User/CheckPhone", server.takeRequest(60, TimeUnit.SECONDS).getPath());
        await(() -> register.findViewById(R.id.regist_get_msg_code).isEnabled());
        assertEquals("您的手机号码已经存在，请更换一个试试", ShadowToast.getTextOfLatestToast());
    }
}
