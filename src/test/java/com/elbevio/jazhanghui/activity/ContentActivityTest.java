package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.jazhanghui.dto.KVCommon;
import com.elbevio.jazhanghui.dto.Welfare;
import com.elbevio.jazhanghui.fragment.StudentsPointsFragment;
import com.elbevio.jazhanghui.fragment.SysSettingFragment;
import com.elbevio.jazhanghui.fragment.TeacherClassFragment;
import com.elbevio.jazhanghui.fragment.WelfareFragment;
import com.elbevio.jazhanghui.views.PointUserView;
import com.garrora.xes.business.UserTap;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

/**
 * The legacy main screen as its notification opens it (an intent to ContentActivity, with the
 * page's index): the sliding menu's entries switch the page; the version server is this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class ContentActivityTest {

    private MockWebServer server;
    private String basePath;
    private ActivityController<ContentActivity> controller;
    private final List<String> paths = new CopyOnWriteArrayList<>();
    private volatile String versionReply = "{\"rlt\":true,\"code\":\"000000\",\"url\":\"\"}";

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                paths.add(request.getPath());
                if (request.getPath().startsWith("/jzh/version/checkVersion.json")) {
                    return new MockResponse().setBody(versionReply);
                }
                if (request.getPath().startsWith("/jzh/score/scoreStatistics.json?userId=s1")) {
                    return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":"
                            + "{\"totalScore\":17,\"loginScore\":5,\"submitHomeWorkScore\":8,\"praiseScore\":4}}");
                }
                if (request.getPath().startsWith("/jzh/score/scoreRanking.json?userId=s1")) {
                    return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":["
                            + "{\"userId\":\"s2\",\"userName\":\"乙\",\"totalScore\":30},"
                            + "{\"userId\":\"s1\",\"userName\":\"甲\",\"totalScore\":17},"
                            + "{\"userId\":\"s3\",\"userName\":\"丙\",\"totalScore\":50}]}");
                }
                if (request.getPath().startsWith("/jzh/weal/getPublicWeal.json")) {
                    String title = request.getPath().contains("userId=t1") ? "老师公告一" : "最新公告一";
                    return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":"
                            + "{\"totalPage\":1,\"rows\":[{\"id\":1,\"title\":\"" + title + "\"}]}}");
                }
                return new MockResponse().setBody("{\"rlt\":false}");
            }
        });
        server.start();
        basePath = JzhConfig.basePath;
        JzhConfig.basePath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "t1";
        XESUserInfo.sharedUserInfo().personalType = "2";
        JzhApplication.hasNewVersionNotify = false;
    }

    @After
    public void tearDown() throws Exception {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        JzhConfig.basePath = basePath;
        XESUserInfo.sharedUserInfo().userId = null;
        XESUserInfo.sharedUserInfo().personalType = null;
        server.shutdown();
    }

    private ContentActivity open(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ContentActivity.class);
        intent.putExtra(ContentActivity.FRAG_INDEX, index);
        controller = Robolectric.buildActivity(ContentActivity.class, intent).setup();
        return controller.get();
    }

    private static Fragment page(ContentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2400 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void theIndexGivenShowsItsPageAndAMenuEntrySwitchesToItsOwn() {
        ContentActivity content = open(10);
        assertTrue(page(content) instanceof SysSettingFragment);
        assertTrue(content.findViewById(R.id.menu_setting).isSelected());

        content.toggle();
        assertTrue(content.getSlidingMenu().isMenuShowing());
        UserTap.tap(content.findViewById(R.id.menu_welfare));
        assertTrue(page(content) instanceof WelfareFragment);
        assertTrue(content.findViewById(R.id.menu_welfare).isSelected());
        assertFalse(content.findViewById(R.id.menu_setting).isSelected());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        assertFalse(content.getSlidingMenu().isMenuShowing());
    }

    @Test
    public void theSettingsVersionRowOffersTheServersNewerVersion() throws Exception {
        ContentActivity content = open(10);
        await(() -> paths.size() == 1);
        assertTrue(paths.get(0).startsWith("/jzh/version/checkVersion.json"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        UserTap.tap(content.findViewById(R.id.setting_version));
        await(() -> "当前已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("当前已是最新版本", ShadowToast.getTextOfLatestToast());

        versionReply = "{\"rlt\":true,\"code\":\"000000\",\"url\":\"" + server.url("/jzh.apk")
                + "\",\"log\":\"新版说明\"}";
        UserTap.tap(content.findViewById(R.id.setting_version));
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("新版说明", shadowOf(dialog).getMessage().toString());
        assertEquals(3, paths.size());

        UserTap.tap(content.findViewById(R.id.setting_feedback));
        assertEquals(FeedBackActivity.class.getName(),
                shadowOf(content).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aStudentsPointsPageShowsTheScoresAndTheRankingHighestFirst() throws Exception {
        XESUserInfo.sharedUserInfo().userId = "s1";
        XESUserInfo.sharedUserInfo().personalType = "1";
        ContentActivity content = open(6);
        Fragment points = page(content);
        assertTrue(points instanceof StudentsPointsFragment);
        View root = points.getView();
        assertEquals("积分排行", ((TextView) root.findViewById(R.id.tv_list_title)).getText().toString());
        LinearLayout ranking = (LinearLayout) root.findViewById(R.id.ll_avatar_container);
        await(() -> ranking.getChildCount() == 3
                && "17".equals(((TextView) root.findViewById(R.id.tv_point_value)).getText().toString()));

        assertEquals("17", ((TextView) root.findViewById(R.id.tv_point_value)).getText().toString());
        ListAdapter from = ((GridView) root.findViewById(R.id.gv_point_from)).getAdapter();
        assertEquals(3, from.getCount());
        assertEquals(8, ((KVCommon<Integer>) from.getItem(1)).value.intValue());
        String[] names = {"丙", "乙", "甲"};
        for (int i = 0; i < 3; i++) {
            assertEquals(names[i], ((PointUserView) ranking.getChildAt(i)).itAvatar.tv.getText().toString());
        }
    }

    @Test
    public void goingBackToTheFirstNoticeTabShowsItsOwnNoticesAgain() throws Exception {
        ContentActivity content = open(3);
        View root = page(content).getView();
        await(() -> "[最新公告一]".equals(noticeTitles(root)));
        assertEquals("[最新公告一]", noticeTitles(root));

        UserTap.tap(root.findViewById(R.id.tv_right_tab));
        await(() -> "[老师公告一]".equals(noticeTitles(root)));
        assertEquals("[老师公告一]", noticeTitles(root));
        UserTap.tap(root.findViewById(R.id.tv_left_tab));
        assertEquals("[最新公告一]", noticeTitles(root));
    }

    private static String noticeTitles(View root) {
        ListAdapter rows = ((PullToRefreshListView) root.findViewById(R.id.lv_base_list)).getRefreshableView().getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < rows.getCount(); i++) {
            if (rows.getItem(i) instanceof Welfare) {
                titles.add(((Welfare) rows.getItem(i)).title);
            }
        }
        return titles.toString();
    }

    @Test
    public void aTeachersClassPageThatCannotLoadOffersToAskAgain() throws Exception {
        ContentActivity content = open(4);
        assertTrue(page(content) instanceof TeacherClassFragment);
        await(() -> "系统开小差了，请稍后再试".equals(ShadowToast.getTextOfLatestToast()));
        View errorPage = ((ListView) page(content).getView().findViewById(android.R.id.list)).getEmptyView();
        assertEquals(View.VISIBLE, errorPage.getVisibility());
        assertEquals("点击屏幕 重新加载", ((TextView) errorPage).getText().toString());

        UserTap.tap(errorPage);
        await(() -> paths.stream().filter(p -> p.startsWith("/jzh/jzhClass/classList.json")).count() == 2);
        assertEquals(2, paths.stream().filter(p -> p.startsWith("/jzh/jzhClass/classList.json?teacherId=t1")).count());
    }

    @Test
    public void aNewerVersionNeitherForcedNorAlertedAtTheStartOnlyRecordsIt() throws Exception {
        versionReply = "{\"rlt\":true,\"code\":\"000000\",\"url\":\"" + server.url("/jzh.apk")
                + "\",\"log\":\"l\",\"isForce\":\"0\",\"alert\":\"0\"}";
        open(10);
        await(() -> JzhApplication.hasNewVersionNotify);
        assertTrue(JzhApplication.hasNewVersionNotify);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
