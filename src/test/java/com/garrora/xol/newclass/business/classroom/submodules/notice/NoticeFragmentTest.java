package com.garrora.xol.newclass.business.classroom.submodules.notice;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.classroom.submodules.notice.view.NoticeFragment;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Locale;
import java.util.function.BooleanSupplier;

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
 * The classroom notice box as its fragment runs in a host: it asks icloud/navigation/notification
 * (the app's domain pointed at a local server), shows a text notice inside today's time window and
 * hides it when the window ends; a notice switched off hides the box.
 */
@RunWith(RobolectricTestRunner.class)
public class NoticeFragmentTest {

    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        // server time: today 10:00:00
        String day = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new java.util.Date());
        long now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(day + " 10:00:00").getTime();
        SyncTimerManager.getInstance().setmCurrentServiceTime(now);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static String notice(String type, String canClose, String start, String end, String open) {
        return "{\"notification\":{\"501\":{\"101\":\"" + type + "\",\"102\":\"Break\",\"103\":\"Back at ten past\","
                + "\"106\":\"" + canClose + "\",\"107\":\"" + start + "\",\"108\":\"" + end + "\",\"109\":\"" + open + "\"}}}";
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 60_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private View host(NoticeFragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment.requireView();
    }

    @Test
    public void textNoticeShowsInItsWindowAndHidesWhenTheWindowEnds() throws Exception {
        server.enqueue(new MockResponse().setBody(notice("text", "0", "09:30:00", "10:05:00", "1")));
        View root = host(new NoticeFragment());
        TextView title = root.findViewById(R.id.tv_notice_title);
        waitFor(() -> "Break".contentEquals(title.getText()));

        RecordedRequest request = server.takeRequest();
        assertEquals("/icloud/navigation/notification", request.getPath());
        assertEquals("Back at ten past", ((TextView) root.findViewById(R.id.tv_notice_content)).getText().toString());
        assertEquals(View.VISIBLE, root.getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.iv_close).getVisibility());

        // 10:05:00 is 300 s away
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertEquals(View.GONE, root.getVisibility());
    }

    @Test
    public void onlyAClosableNoticeOffersTheCloseButtonWhichHidesTheBox() throws Exception {
        server.enqueue(new MockResponse().setBody(notice("text", "1", "09:30:00", "11:00:00", "1")));
        View fixed = host(new NoticeFragment());
        waitFor(() -> "Break".contentEquals(((TextView) fixed.findViewById(R.id.tv_notice_title)).getText()));
        assertEquals(View.INVISIBLE, fixed.findViewById(R.id.iv_close).getVisibility());

        server.enqueue(new MockResponse().setBody(notice("text", "0", "09:30:00", "11:00:00", "1")));
        View closable = host(new NoticeFragment());
        waitFor(() -> "Break".contentEquals(((TextView) closable.findViewById(R.id.tv_notice_title)).getText()));
        closable.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, closable.getVisibility());
    }

    @Test
    public void noticeSwitchedOffOrUnreadableHidesTheBox() throws Exception {
        server.enqueue(new MockResponse().setBody(notice("text", "0", "09:30:00", "11:00:00", "0")));
        View root = host(new NoticeFragment());
        waitFor(() -> server.getRequestCount() == 1 && root.getVisibility() == View.GONE);
        assertEquals(View.GONE, root.getVisibility());

        server.enqueue(new MockResponse().setBody("{\"notification\":{}}"));
        View second = host(new NoticeFragment());
        waitFor(() -> server.getRequestCount() == 2 && second.getVisibility() == View.GONE);
        assertEquals(View.GONE, second.getVisibility());
    }
}
