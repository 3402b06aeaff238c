package com.garrora.xol.newclass.business.smallclassroom.submodules.lecturelive.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.online_new_phone.newclassroom.teachingframe.rtmp.LectureLivePhoneFragment;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.newclass.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The lecture's video frame on the phone class screen: it asks the server for the teacher's
 * stream lines of the class; when that fails it offers a reload, which asks again.
 */
@RunWith(RobolectricTestRunner.class)
public class LectureLiveFragmentTest {
    private final MockWebServer server = new MockWebServer();
    private final BlockingQueue<RecordedRequest> lineRequests = new LinkedBlockingQueue<>();
    private LiveInfo before;
    private volatile String linesBody;

    @Before
    public void setUp() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().startsWith("/classroom/live/v2/lines")) {
                    lineRequests.add(request);
                    if (linesBody != null) {
                        return new MockResponse().setBody(linesBody);
                    }
                    return new MockResponse().setResponseCode(500);
                }
                return new MockResponse().setResponseCode(404);
            }
        });
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        before = AppGlobal.getInstance().getmLiveInfo();
        LiveInfo liveInfo = new LiveInfo();
        liveInfo.setType(LiveInfo.LiveType.SMALL_CLASS);
        AppGlobal.getInstance().setmLiveInfo(liveInfo);
    }

    @After
    public void tearDown() throws Exception {
        AppGlobal.getInstance().setmLiveInfo(before);
        server.shutdown();
    }

    @Test
    public void failedLinesShowNetworkErrorAndReloadAsksAgain() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LectureLivePhoneFragment fragment = new LectureLivePhoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        RecordedRequest first = lineRequests.poll(60, TimeUnit.SECONDS);
        assertNotNull(first);
        assertTrue(first.getPath().contains("pullLineType=aiLine"));

        View reload = fragment.getView().findViewById(R.id.reloadBtn);
        for (int i = 0; i < 1200 && reload.getVisibility() != View.VISIBLE; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(View.VISIBLE, reload.getVisibility());

        UserTap.tap(reload);
        assertNotNull(lineRequests.poll(60, TimeUnit.SECONDS));
    }

    @Test
    public void lecturerStreamingAloneShowsClassInProgress() throws Exception {
        linesBody = "{\"streamPriority\":{\"lecturerPriority\":1,\"tutorPriority\":0,\"streamStatus\":\"streaming\"}}";
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        LectureLivePhoneFragment fragment = new LectureLivePhoneFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertNotNull(lineRequests.poll(60, TimeUnit.SECONDS));

        TextView text = fragment.getView().findViewById(R.id.contentText);
        String classing = host.getString(R.string.online_business_class_lecture_classing);
        for (int i = 0; i < 1200 && !classing.contentEquals(text.getText()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(classing, text.getText().toString());
    }
}
