package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
import com.elbevio.xesspeiyou.activity.SearchResultActivity;
import com.garrora.xes.business.UserTap;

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
import org.robolectric.annotation.Config;

/** 跨报 as the business page's cross module opens it (CrossFragActivity by plain intent): the open term's class groups, each with its preselected classes and its search row. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class CrossFragActivityTest {

    private MockWebServer server;
    private String businessPath;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                String data = "null";
                if (path.contains("regist/getKuaBaoTerm")) {
                    data = "{\"serverTime\":\"2024-06-01 10:00:00\",\"rt_kuabao_status\":true,"
                            + "\"rt_kuabao_term\":[{\"rt_term_id\":\"3\",\"term_name\":\"秋季\",\"rt_year\":\"2024\"}]}";
                } else if (path.contains("bookClass/getKuaBaoClassList") && path.contains("termId=3")) {
                    data = "{\"serverTime\":\"2024-06-01 10:00:00\",\"classGroups\":[{\"rt_grade_id\":\"5\",\"grd_name\":\"五年级\","
                            + "\"rt_subject_names\":\"数学\",\"rt_regist_id\":\"r1\",\"rt_term_id\":\"3\",\"rt_subject_ids_str\":\"2\","
                            + "\"rt_app_old_student_date\":\"2024-06-02 10:00:00\",\"rt_app_prepare_date\":\"2024-06-01 12:00:00\","
                            + "\"classItems\":[{\"cla_id\":\"c1\",\"cla_name\":\"五年级数学提高班\",\"tea_teacher_name\":\"王老师\"}]}]}";
                } else if (path.contains("regist/getOriginClass") && path.contains("registId=r1")) {
                    data = "{\"cla_name\":\"五年级数学尖子班\",\"cla_start_date\":\"2024-03-01\",\"cla_end_date\":\"2024-06-30\","
                            + "\"cla_classtime_names\":\"周六 08:00-10:00\",\"cla_classroom_name\":\"3教室\",\"tea_teacher_name\":\"李老师\"}";
                }
                return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":" + data + "}");
            }
        });
        server.start();
        businessPath = JzhConfig.baseBusinessPath;
        JzhConfig.baseBusinessPath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "s1";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.baseBusinessPath = businessPath;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    private static View withText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = withText(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static CrossFragActivity open() throws InterruptedException {
        CrossFragActivity page = Robolectric.buildActivity(CrossFragActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CrossFragActivity.class)).setup().get();
        for (int i = 0; i < 2400 && page.findViewById(R.id.tv_cross_select_other) == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return page;
    }

    @Test
    public void theTermsGroupsListTheirClassesAndTheSearchRowOpensTheClassSearch() throws Exception {
        CrossFragActivity page = open();
        ExpandableListView list = page.findViewById(R.id.elv_cross_classes);
        assertNotNull("no class list", list);
        assertEquals("秋季", UserTap.word(page.getWindow().getDecorView(), R.id.season_winter_tv));
        // the group, its preselected class and the search row
        assertEquals("五年级数学抢报时间", UserTap.word(list, R.id.tv_cross_group_name));
        assertNotNull(withText(list, "五年级数学提高班"));
        // before the start the one-key registration is shown but off
        assertEquals(page.getString(R.string.cross_one_key_nostart), UserTap.word(list, R.id.tv_cross_one_key));
        assertTrue(!list.findViewById(R.id.tv_cross_one_key).isEnabled());

        UserTap.tap(list, R.id.tv_cross_select_other);
        Intent search = shadowOf(page).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), search.getComponent().getClassName());
        assertEquals("fromCross", search.getStringExtra("fromFlag"));
        assertEquals("5", search.getStringExtra("crossGradeId"));
        assertEquals("2", search.getStringExtra("crossSubjectId"));
    }

    @Test
    public void aGroupsOriginClassOpensWithTheClassTheServerNames() throws Exception {
        CrossFragActivity page = open();
        UserTap.tap(page.findViewById(R.id.elv_cross_classes), R.id.tv_same_term_class);
        Intent origin = null;
        for (int i = 0; i < 2400 && origin == null; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            origin = shadowOf(page).getNextStartedActivity();
        }
        assertNotNull(page.getPackageManager().resolveActivity(origin, 0)); // in the manifest
        SameTermClsActivity cls = Robolectric.buildActivity(SameTermClsActivity.class, origin).setup().get();
        View screen = cls.getWindow().getDecorView();
        assertEquals("五年级数学尖子班", UserTap.word(screen, R.id.turn_tv_class_descption));
        assertEquals("2024-03-01-2024-06-30", UserTap.word(screen, R.id.turn_tv_cla_classdate_name));
        assertEquals("3教室", UserTap.word(screen, R.id.turn_tv_venue_area));
        assertEquals("李老师", UserTap.word(screen, R.id.turn_tv_class_name));
        UserTap.tap(screen, R.id.tv_know);
        assertTrue(cls.isFinishing());
    }
}
