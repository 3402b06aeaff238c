package com.elbevio.haibianonline.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.elbevio.haibianonline.activity.practice.PracticeReportActivity;
import com.garrora.app.core.widget.recyclerview.LoadingFooter;
import com.garrora.app.core.widget.recyclerview.RecyclerViewStateUtils;
import com.garrora.app.seaside.R;
import com.garrora.app.seaside.bean.practice.PracticeReportBean;
import com.garrora.app.seaside.events.TabDotEvent;
import com.garrora.app.seaside.net.NetClientAPI;
import com.garrora.app.seaside.net.response.GetNewCourseDetailResponse;
import com.garrora.app.seaside.util.TabCacheUtil;
import com.google.gson.Gson;

import com.elbevio.haibianonline.SeasideSignIn;
import com.garrora.xes.business.UserTap;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The seaside tabs (practice subjects, study reports) and the course detail page, each in its host, the server on this machine. */
@RunWith(RobolectricTestRunner.class)
public class SeasideTabsTest {

    private MockWebServer server;
    private String host;
    private final List<TabDotEvent> dots = new ArrayList<>();

    @Subscribe
    public void onDot(TabDotEvent event) {
        dots.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.start();
        host = NetClientAPI.NetConfig.HOST;
        NetClientAPI.NetConfig.HOST = server.url("").toString().replaceAll("/$", "");
        NetClientAPI.initHttpClient();
        SeasideSignIn.signIn("255");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        NetClientAPI.NetConfig.HOST = host;
        NetClientAPI.initHttpClient();
        TabCacheUtil.putCache(new ArrayList<PracticeReportBean>(), PracticeReportBean.class.getName());
        SeasideSignIn.signOut();
        server.shutdown();
    }

    private static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    private static void idleUntil(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 1200 && !done.call(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static RecyclerView laidOut(View root) {
        RecyclerView list = root.findViewById(R.id.recyclerView);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    @Test
    public void thePurchasedSubjectsAreListed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"data\":[{\"key\":\"1\",\"name\":\"数学\",\"img\":\"\"},{\"key\":\"2\",\"name\":\"语文\",\"img\":\"\"}]}"));
        final TabPracticeFragment fragment = new TabPracticeFragment();
        host(fragment);
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/v1/subject/list"));
        assertTrue(request.getPath(), request.getPath().contains("app_sign="));
        final RecyclerView list = fragment.getView().findViewById(R.id.recyclerView);
        idleUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void reportsAreListedTheUnreadCountedAndARowOpensItsReport() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"data\":{\"unread\":1,\"list\":["
                + "{\"data_type\":1,\"subject_name\":\"数学\",\"report_name\":\"第一周\",\"is_read\":0,\"course_id\":7,\"chapter_id\":8,\"group_id\":\"g\"},"
                + "{\"data_type\":2,\"subject_name\":\"语文\",\"report_name\":\"第一讲\",\"is_read\":1,\"course_id\":7,\"chapter_id\":9,\"group_id\":\"g\"}]}}"));
        TabStudyReportFragment fragment = new TabStudyReportFragment();
        FragmentActivity activity = host(fragment);
        // the reply is handled off the main thread, which hides "no report" first and then has the list refreshed
        final boolean[] refreshed = {false};
        ((RecyclerView) fragment.getView().findViewById(R.id.recyclerView)).getAdapter().registerAdapterDataObserver(
                new RecyclerView.AdapterDataObserver() {
                    @Override
                    public void onChanged() {
                        refreshed[0] = true;
                    }
                });
        RecordedRequest request = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(request.getPath(), request.getPath().startsWith("/v1.3/practice/reportList"));
        assertTrue(request.getPath(), request.getPath().contains("page=1"));
        final View root = fragment.getView();
        idleUntil(() -> refreshed[0]);
        assertEquals(View.GONE, root.findViewById(R.id.tv_no_report_bg).getVisibility());
        assertEquals(1, dots.size());

        RecyclerView list = laidOut(root);
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView);
        shadowOf(Looper.getMainLooper()).idle();
        Intent report = shadowOf(activity).getNextStartedActivity();
        assertNotNull(report);
        assertEquals(PracticeReportActivity.class.getName(), report.getComponent().getClassName());
        assertTrue(report.getStringExtra("study_report_url"), report.getStringExtra("study_report_url").startsWith(NetClientAPI.NetConfig.HOST + "/v1.3/practice/weekReport"));
    }

    @Test
    public void aRefusedNextPageLeavesTheFooterOfferingARetry() throws Exception {
        StringBuilder rows = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            rows.append(i == 0 ? "" : ",").append("{\"data_type\":1,\"subject_name\":\"数学\",\"report_name\":\"第" + i + "周\",\"is_read\":1,\"course_id\":7,\"chapter_id\":8,\"group_id\":\"g\"}");
        }
        server.enqueue(new MockResponse().setBody("{\"errcode\":0,\"data\":{\"unread\":0,\"list\":[" + rows + "]}}"));
        server.enqueue(new MockResponse().setBody("{\"errcode\":1,\"errmsg\":\"busy\"}"));
        TabStudyReportFragment fragment = new TabStudyReportFragment();
        host(fragment);
        final RecyclerView list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
        // the list's beans are added off the main thread; the list learns of them when the adapter is refreshed
        final boolean[] refreshed = {false};
        list.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                refreshed[0] = true;
            }
        });
        server.takeRequest(60, TimeUnit.SECONDS);
        idleUntil(() -> refreshed[0]);
        // scrolled to the end, the list asks for page 2, which the server refuses
        laidOut(fragment.getView()).scrollBy(0, 100000);
        list.smoothScrollBy(0, 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecordedRequest next = server.takeRequest(60, TimeUnit.SECONDS);
        assertTrue(next.getPath(), next.getPath().contains("page=2"));
        idleUntil(() -> RecyclerViewStateUtils.getFooterViewState(list) != LoadingFooter.State.Loading);
        assertEquals(LoadingFooter.State.NetWorkError, RecyclerViewStateUtils.getFooterViewState(list));
    }

    private static GetNewCourseDetailResponse detail(int showDescLink, String link) {
        return new Gson().fromJson("{\"errcode\":0,\"data\":{\"showDescLink\":" + showDescLink + ",\"descLink\":\"" + link + "\","
                + "\"courseDetailList\":[{\"title\":\"课程介绍\",\"content\":[\"十讲\"]}]}}", GetNewCourseDetailResponse.class);
    }

    @Test
    public void theCourseDetailShowsItsRowsAndItsLinkOpensThePage() throws Exception {
        CourseDetailFragment fragment = CourseDetailFragment.newInstance();
        FragmentActivity activity = host(fragment);
        fragment.refresh(detail(1, "https://course.example/desc"));
        View root = fragment.getView();
        assertEquals(1, laidOut(root).getAdapter().getItemCount());
        View link = root.findViewById(R.id.tv_view_course_detail);
        assertEquals(View.VISIBLE, link.getVisibility());
        UserTap.tap(link);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("https://course.example/desc", page.getDataString());

        // the link is shown only when the detail says 1 and has one
        fragment.refresh(detail(0, "https://course.example/desc"));
        assertEquals(View.GONE, link.getVisibility());
        fragment.refresh(detail(1, ""));
        assertEquals(View.GONE, link.getVisibility());
    }
}
