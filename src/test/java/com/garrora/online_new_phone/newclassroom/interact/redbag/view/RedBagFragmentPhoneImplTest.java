package com.garrora.online_new_phone.newclassroom.interact.redbag.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.garrora.online_new_phone.R;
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
import com.garrora.xol.newclass.interact.base.view.BaseTransactionFragment;
import com.garrora.xol.newclass.interact.base.view.InteractTransactionWrapper;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The in-class red bag as the classroom joins it: the teacher's pomelo message goes through the interaction
 * message manager, the template comes from the class server, InteractFragmentManager puts the phone red bag
 * fragment into the interaction area, the pupil opens the bag and the answer message shows the coins.
 */
@RunWith(RobolectricTestRunner.class)
public class RedBagFragmentPhoneImplTest {

    /** Stands for the classroom screen (out of the build): the interaction area and the fragment life hooks. */
    public static class Host extends AppCompatActivity implements BaseTransactionFragment.IHandleFragmentLife {
        public final InteractTransactionWrapper wrapper = new InteractTransactionWrapper();
        public FrameLayout area;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
            super.onCreate(savedInstanceState);
            area = new FrameLayout(this);
            area.setId(View.generateViewId());
            setContentView(area);
            wrapper.setFragmentManager(getSupportFragmentManager());
            wrapper.setInteractLayoutId(area.getId());
        }

        @Override
        public void setFragmentReady(Fragment fragment) {
            wrapper.setFragmentReady(fragment);
        }

        @Override
        public void setFragmentRemove(Fragment fragment) {
            wrapper.setFragmentRemove(fragment);
        }

        @Override
        public void setFragmentDestroy(Fragment fragment) {
            wrapper.setFragmentDestroy(fragment);
        }
    }

    private static final String TEMPLATE = "{\"actTempId\":\"tmp-7\",\"actType\":\"coinBank\",\"tasks\":[{\"queType\":\"coinBank\","
            + "\"queBody\":{\"queId\":\"q9\",\"stem\":{\"example\":[{\"type\":\"text\",\"content\":\"excellent\"}]}}}]}";

    private MockWebServer server;
    private Host host;
    private NewInteractMessageManager messages;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        LiveInfo live = new LiveInfo();
        live.liveId = "L-5";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);
        AppGlobal.getInstance().setmTeacherInfo(new TeacherInfo());
        AppGlobal.getInstance().setmClassInfo(new ClassInfo());
        AppGlobal.getInstance().setTemplateMap(null);

        host = Robolectric.buildActivity(Host.class).setup().get();
        messages = new NewInteractMessageManager();
        InteractFragmentManager.getInstance().init(messages, host.wrapper);
        InteractFragmentManager.getInstance().registerInteractEvent(InteractEventType.RED_BAG, RedBagFragmentPhoneImpl.class);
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
        message.type = InteractEventType.RED_BAG.getType();
        message.module = module;
        message.onLineTraceId = "trace-1";
        message.originalBodyStr = body;
        message.body = new Gson().fromJson(body, HashMap.class);
        messages.publishPomeloData(message);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the interaction area holds a fragment or the given rounds of 20 ms passed. */
    private Fragment shownFragment(int rounds) throws InterruptedException {
        for (int i = 0; i < rounds; i++) {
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
    public void teacherSendsRedBagPupilOpensItAndGetsCoins() throws Exception {
        server.enqueue(new MockResponse().setBody(TEMPLATE));
        teacherSends("START", "{\"actId\":\"101\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"]}");

        RecordedRequest templateRequest = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(templateRequest.getPath(), templateRequest.getPath().contains("get-template-by-id?id=tmp-7"));
        Fragment fragment = shownFragment(3000);
        assertTrue(String.valueOf(fragment), fragment instanceof RedBagFragmentPhoneImpl);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RedBagFragmentPhoneImpl redBag = (RedBagFragmentPhoneImpl) fragment;
        View bag = redBag.mRedBagView.findViewById(R.id.img_init);
        assertEquals(View.VISIBLE, bag.getVisibility());
        bag.performClick();
        assertTrue(!bag.isClickable());

        teacherSends("ANSWER", "{\"actId\":\"101\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"],\"coinCount\":5,\"stuInfo\":{\"stuId\":7}}");
        TextView coins = redBag.mRedBagView.findViewById(R.id.red_bag_open_txt_num);
        assertEquals("5", coins.getText().toString());
        assertEquals(View.VISIBLE, redBag.mRedBagView.findViewById(R.id.ll_num).getVisibility());
        assertEquals(View.GONE, bag.getVisibility());
    }

    /** Another pupil's answer is not shown; ten seconds after opening, the bag falls back to no coins. */
    @Test
    public void anotherPupilsAnswerIsIgnoredAndTheBagFallsBackToNoCoins() throws Exception {
        server.enqueue(new MockResponse().setBody(TEMPLATE));
        teacherSends("START", "{\"actId\":\"102\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"]}");
        RedBagFragmentPhoneImpl redBag = (RedBagFragmentPhoneImpl) shownFragment(3000);
        assertNotNull(redBag);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        redBag.mRedBagView.findViewById(R.id.img_init).performClick();

        teacherSends("ANSWER", "{\"actId\":\"102\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"],\"coinCount\":9,\"stuInfo\":{\"stuId\":8}}");
        TextView coins = redBag.mRedBagView.findViewById(R.id.red_bag_open_txt_num);
        assertEquals(View.GONE, redBag.mRedBagView.findViewById(R.id.ll_num).getVisibility());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(View.GONE, redBag.mRedBagView.findViewById(R.id.ll_num).getVisibility());
        assertEquals(View.VISIBLE, redBag.mRedBagView.findViewById(R.id.img_sure).getVisibility());
        assertTrue(!"9".contentEquals(coins.getText()));
    }

    /** A STOP within the second before the bag pops up ends it: the bag does not come back once the second is over. */
    @Test
    public void stopBeforeTheBagPopsUpKeepsItAway() throws Exception {
        server.enqueue(new MockResponse().setBody(TEMPLATE));
        teacherSends("START", "{\"actId\":\"104\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"]}");
        RedBagFragmentPhoneImpl redBag = (RedBagFragmentPhoneImpl) shownFragment(3000);
        assertNotNull(redBag);
        View bagView = redBag.mRedBagView;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

        teacherSends("STOP", "{\"actId\":\"104\",\"actTempId\":\"tmp-7\",\"queIds\":[\"q9\"]}");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(host.getSupportFragmentManager().findFragmentById(host.area.getId()));
        assertEquals(View.GONE, bagView.getVisibility());
        assertEquals(View.GONE, bagView.findViewById(R.id.img_init).getVisibility());
        assertEquals(0, ((ColorDrawable) bagView.getBackground()).getColor());
    }

    /** Without the template from the class server the red bag never starts. */
    @Test
    public void noTemplateNoRedBag() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        teacherSends("START", "{\"actId\":\"103\",\"actTempId\":\"tmp-8\",\"queIds\":[\"q9\"]}");
        server.takeRequest(60, TimeUnit.SECONDS);
        assertNull(shownFragment(100));
    }
}
