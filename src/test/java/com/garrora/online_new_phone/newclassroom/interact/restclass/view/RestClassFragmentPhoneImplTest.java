package com.garrora.online_new_phone.newclassroom.interact.restclass.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.newclassroom.interact.redbag.view.RedBagFragmentPhoneImplTest;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.ClassInfo;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.TeacherInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.newclass.interact.base.manager.InteractFragmentManager;
import com.garrora.xol.newclass.interact.base.manager.NewInteractMessageManager;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.google.gson.Gson;

import java.time.Duration;
import java.util.HashMap;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The rest break as the classroom joins it: the teacher's message goes through the interaction message manager,
 * InteractFragmentManager puts the phone rest fragment into the interaction area, it counts the break down, and the
 * teacher's stop closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class RestClassFragmentPhoneImplTest {
    private MockWebServer server;
    private RedBagFragmentPhoneImplTest.Host host;
    private NewInteractMessageManager messages;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setBody("{\"actTempId\":\"tmp-3\",\"actType\":\"restClass\",\"tasks\":[]}");
            }
        });
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        LiveInfo live = new LiveInfo();
        live.liveId = "L-6";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
        AppGlobal.getInstance().setTemplateMap(null);

        host = Robolectric.buildActivity(RedBagFragmentPhoneImplTest.Host.class).setup().get();
        messages = new NewInteractMessageManager();
        InteractFragmentManager.getInstance().init(messages, host.wrapper);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RESTCLASS, RestClassFragmentPhoneImpl.class);
    }

    @After
    public void tearDown() throws Exception {
        InteractFragmentManager.getInstance().destroy();
        messages.destroy();
        AppGlobal.getInstance().setTemplateMap(null);
        OnlineApplication.deviceType = DeviceType.PAD;
        server.shutdown();
    }

    private void teacherSends(String module, String body) {
        TeacherPomeloManager.ChatMessage message = new TeacherPomeloManager.ChatMessage();
        message.parentType = "interaction";
        message.type = InteractEventType.RESTCLASS.getType();
        message.module = module;
        message.onLineTraceId = "trace-2";
        message.originalBodyStr = body;
        message.body = new Gson().fromJson(body, HashMap.class);
        messages.publishPomeloData(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private Fragment shownFragment() throws InterruptedException {
        for (int i = 0; i < 3000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Fragment fragment = host.getSupportFragmentManager().findFragmentById(host.area.getId());
            if (fragment != null) {
                return fragment;
            }
            Thread.sleep(20);
        }
        return null;
    }

    @Test
    public void teacherStartsABreakItCountsDownAndTheStopClosesIt() throws Exception {
        teacherSends("START", "{\"actId\":\"301\",\"actTempId\":\"tmp-3\",\"queIds\":[\"q1\"],\"ext\":{\"answerTime\":\"300\"}}");
        Fragment fragment = shownFragment();
        assertTrue(String.valueOf(fragment), fragment instanceof RestClassFragmentPhoneImpl);

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        TextView time = fragment.getView().findViewById(R.id.time);
        assertEquals("03:59", time.getText().toString());

        teacherSends("STOP", "{\"actId\":\"301\",\"actTempId\":\"tmp-3\",\"queIds\":[\"q1\"]}");
        for (int i = 0; i < 3000 && host.getSupportFragmentManager().findFragmentById(host.area.getId()) != null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull(host.getSupportFragmentManager().findFragmentById(host.area.getId()));
    }
}
