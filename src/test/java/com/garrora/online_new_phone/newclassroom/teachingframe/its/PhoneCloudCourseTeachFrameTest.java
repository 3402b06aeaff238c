package com.garrora.online_new_phone.newclassroom.teachingframe.its;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.online_new_phone.R;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.global.UserInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.newclass.splitclassroom.layer.content.vm.CourseWareViewModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The class's courseware as the phone classroom shows it when the teacher switches to it (its PPT
 * frame): the class server gives the teaching frame, the page shipped with the app
 * (assets/dist_course/index.html) is loaded, its first ask is answered with the courseware to show,
 * and its ready report ends the loading view.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneCloudCourseTeachFrameTest {

    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        AppGlobal.getInstance().setmTeachingFrame(null);
        server.shutdown();
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 3000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theShippedPageShowsTheTeachersCourseware() throws Exception {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getPath().contains("teacher/teaching-frame")) {
                    return new MockResponse().setBody("{\"ext\":{\"file\":{\"fileId\":\"cw-1\","
                            + "\"fileUrl\":\"http://cw.local/cw-1.html\",\"fileType\":\"ppt\"}}}");
                }
                return new MockResponse().setBody("{}");
            }
        });
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        OnlineApplication.APPLICATION = RuntimeEnvironment.getApplication();
        OnlineApplication.deviceType = DeviceType.PHONE;
        Constant.changeEnv(Constant.Env.TEST);
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        RetrofitUrlManager.getInstance().putDomain(API.CLASS_DOMAIN, server.url("/").toString());
        LiveInfo live = new LiveInfo();
        live.liveId = "L-5";
        AppGlobal.getInstance().setmLiveInfo(live);
        UserInfo user = new UserInfo();
        user.stuId = 7;
        AppGlobal.getInstance().setUserInfo(user);

        FragmentActivity classroom = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout content = new FrameLayout(classroom);
        FrameLayout area = new FrameLayout(classroom);
        area.setId(R.id.course_ware_fragment);
        content.addView(area);
        classroom.setContentView(content);
        CourseWareViewModel courseVM = ViewModelProviders.of(classroom).get(CourseWareViewModel.class);
        PhoneCloudCourseTeachFrame frame = new PhoneCloudCourseTeachFrame(classroom, courseVM, courseVM, content);
        frame.load();

        waitFor(() -> webView(area) != null && shadowOf(webView(area)).getLastLoadedUrl() != null);
        WebView page = webView(area);
        assertEquals("file:///android_asset/dist_course/index.html", shadowOf(page).getLastLoadedUrl());
        try (InputStream shipped = classroom.getAssets().open("dist_course/index.html")) {
            String html = new String(shipped.readAllBytes(), StandardCharsets.UTF_8);
            // what the app calls on the page and the bridge the page answers through
            assertTrue(html.contains("window.jsHandler = ") && html.contains("window.aliyun.nativeHandler("));
        }

        // the page's first ask and its ready report, as it sends them through that bridge
        Object bridge = shadowOf(page).getJavascriptInterface("aliyun");
        bridge.getClass().getMethod("nativeHandler", String.class).invoke(bridge, "{\"command\":\"getInitParam\",\"id\":\"js1\"}");
        waitFor(() -> shadowOf(page).getLastLoadedUrl().startsWith("javascript:jsHandler("));
        String answer = shadowOf(page).getLastLoadedUrl();
        assertTrue(answer, answer.contains("\"command\":\"getInitParam\"") && answer.contains("\"id\":\"js1\"")
                && answer.contains("cw.local\\/cw-1.html"));

        View loading = area.findViewById(R.id.loading);
        assertEquals(View.VISIBLE, loading.getVisibility());
        bridge.getClass().getMethod("nativeHandler", String.class).invoke(bridge, "{\"command\":\"onEvent\",\"param\":{\"code\":"
                + "\"statusChange\",\"msg\":{\"status\":\"ready\",\"data\":{\"cwStatus\":\"offline\"}}}}");
        waitFor(() -> loading.getVisibility() != View.VISIBLE);
        assertEquals(View.INVISIBLE, loading.getVisibility());
    }
}
