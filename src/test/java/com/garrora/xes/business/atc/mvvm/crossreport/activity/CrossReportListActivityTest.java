package com.garrora.xes.business.atc.mvvm.crossreport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.business.UserTap;
import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import com.garrora.xes.xeslogin.view.activity.StartActivityTest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Cross-term renewal as the Mine tab opens it (route /crossreport/CrossReportListActivity): the
 * student's terms, then the class groups of those terms; select-all ticks the optional groups,
 * reporting sends them in one batch, the batch's result is asked by its key until the queue is
 * done, and the result dialog opens the success record, which lists the renewed classes.
 */
@RunWith(RobolectricTestRunner.class)
public class CrossReportListActivityTest {
    private static final String TERMS = "/v1/py/kuaBao/term";
    private static final String LIST = "/backstage/xes/kua/v2/class/kuaBaoList";
    private static final String REPORT = "/backstage/xes/kua/v1/myPage/batchOnekey";
    private static final String RESULT = "/backstage/xes/kua/v1/myPage/batchOnekeyResult";
    private static final String RECORD = "/backstage/xes/kua/v1/class/successRecord";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        PreferenceUtil.put("student_id", "S1");
        PreferenceUtil.put("uid", "U1");
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        PreferenceUtil.clearKey("student_id", "uid", "cross_result");
        LoginServer.forget();
    }

    private static void idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.currentTimeMillis() + 10000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    @Test
    public void chosenGroupsAreReportedAndTheRecordOpens() throws Exception {
        LoginServer.REPLIES.put(TERMS, "{\"status\":\"0\",\"data\":{\"rt_kuabao_term\":"
                + "[{\"rt_year\":\"2027\",\"rt_term_id\":\"2\",\"term_name\":\"Spring\"}]}}");
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"successCount\":0,\"kuaBaoTips\":\"Renew now\","
                + "\"kuaBaoData\":[{\"title\":\"Spring\",\"classGroups\":["
                + "{\"groupId\":\"G1\",\"registId\":\"R1\",\"sourceClassId\":\"C1\",\"isOptional\":1,\"choosed\":false,"
                + "\"termName\":\"Spring\",\"subjectNames\":\"Maths\",\"classItems\":[{\"classId\":\"N1\"}]},"
                + "{\"groupId\":\"G2\",\"registId\":\"R2\",\"isOptional\":1,\"choosed\":false},"
                + "{\"groupId\":\"G3\",\"registId\":\"R3\",\"isOptional\":0,\"choosed\":false}]}]}}");
        LoginServer.REPLIES.put(REPORT, "{\"status\":\"0\",\"data\":{\"queryKey\":\"K1\"}}");
        LoginServer.REPLIES.put(RESULT, "{\"status\":\"0\",\"data\":{\"successCount\":\"2\",\"failureCount\":\"0\","
                + "\"unfinishedCount\":\"0\",\"queueLeft\":\"0\",\"resultTips\":\"2 classes renewed\"}}");

        StartActivityTest.routesUseTheTestApplication();
        // the Mine tab's renewal entry
        ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = StartActivityTest.awaitNextStarted();
        CrossReportListActivity screen = Robolectric.buildActivity(CrossReportListActivity.class, intent).setup().get();
        TextView go = screen.findViewById(R.id.crossreport_go_report_tv);
        // the listed groups show the bar with select-all and the report button
        View bar = screen.findViewById(R.id.crossreport_bottom_rl_layout);
        idleUntil(() -> bar.getVisibility() == View.VISIBLE);
        String asked = LoginServer.RECEIVED.get(LIST);
        assertTrue(asked, asked.contains("\"studentUid\":\"U1\"") && asked.contains("\"year\":\"2027\"")
                && asked.contains("\"termId\":\"2\""));

        UserTap.tap(screen.findViewById(R.id.llChooseAll));
        // only the two optional groups are ticked and counted
        assertEquals(screen.getString(R.string.crossreport_reprot) + "(2)", go.getText().toString());

        UserTap.tap(go);
        idleUntil(() -> LoginServer.RECEIVED.containsKey(RESULT));
        String batch = LoginServer.RECEIVED.get(REPORT);
        assertTrue(batch, batch.contains("\"groupId\":\"G1\"") && batch.contains("\"groupId\":\"G2\"")
                && !batch.contains("G3") && batch.contains("\"classIds\":[\"N1\"]"));
        assertEquals("{\"queryKey\":\"K1\"}", LoginServer.RECEIVED.get(RESULT));

        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof CommonDialog);
        CommonDialog result = (CommonDialog) ShadowDialog.getLatestDialog();
        LoginServer.RECEIVED.remove(LIST);
        result.getRightBtnView().performClick();
        // the list reloads and the success record opens
        idleUntil(() -> LoginServer.RECEIVED.containsKey(LIST));
        Intent record = StartActivityTest.awaitNextStarted();
        assertNotNull(record);
        assertEquals(CrossReportSucRecordActivity.class.getName(), record.getComponent().getClassName());

        LoginServer.REPLIES.put(RECORD, "{\"status\":\"0\",\"data\":{\"kuaBaoData\":[{\"title\":\"Spring\","
                + "\"classGroups\":[{\"groupId\":\"G1\",\"termName\":\"Spring\",\"subjectNames\":\"Maths\","
                + "\"kuaBaoSuccessTips\":\"Renewed\",\"sourceClassPaied\":true}]}]}}");
        CrossReportSucRecordActivity page = Robolectric.buildActivity(CrossReportSucRecordActivity.class, record).setup().get();
        idleUntil(() -> LoginServer.RECEIVED.containsKey(RECORD));
        assertTrue(LoginServer.RECEIVED.get(RECORD).contains("\"termId\":\"2\""));
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(R.id.rvRecord);
        idleUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, rows.getVisibility());
    }

    @Test
    public void aRecordCardsActionsEachOpenTheirOwnPage() throws Exception {
        LoginServer.REPLIES.put(TERMS, "{\"status\":\"0\",\"data\":{\"rt_kuabao_term\":"
                + "[{\"rt_year\":\"2027\",\"rt_term_id\":\"2\",\"term_name\":\"Spring\"}]}}");
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"successCount\":1,\"kuaBaoData\":[]}}");
        LoginServer.REPLIES.put(RECORD, "{\"status\":\"0\",\"data\":{\"kuaBaoData\":[{\"title\":\"Spring\","
                + "\"classGroups\":[{\"groupId\":\"G1\",\"registId\":\"R1\",\"termName\":\"Spring\",\"subjectNames\":\"Maths\","
                + "\"kuaBaoSuccessTips\":\"Renewed\",\"sourceClassPaied\":false,\"classItems\":[{\"classId\":\"N1\"}]}]}]}}");
        StartActivityTest.routesUseTheTestApplication();
        ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        CrossReportListActivity screen = Robolectric.buildActivity(CrossReportListActivity.class,
                StartActivityTest.awaitNextStarted()).setup().get();
        View recordEntry = screen.findViewById(R.id.crossreport_success_record);
        idleUntil(() -> recordEntry.getVisibility() == View.VISIBLE);
        UserTap.tap(recordEntry);
        Intent record = StartActivityTest.awaitNextStarted();
        CrossReportSucRecordActivity page = Robolectric.buildActivity(CrossReportSucRecordActivity.class, record).setup().get();
        androidx.recyclerview.widget.RecyclerView rows = page.findViewById(R.id.rvRecord);
        idleUntil(() -> page.findViewById(R.id.tvGoPay) != null && page.findViewById(R.id.tvGoPay).getWidth() > 0);
        View mine = page.findViewById(R.id.tvMyPreselection);
        View pay = page.findViewById(R.id.tvGoPay);
        android.graphics.Rect mineRect = new android.graphics.Rect();
        android.graphics.Rect payRect = new android.graphics.Rect();
        mine.getGlobalVisibleRect(mineRect);
        pay.getGlobalVisibleRect(payRect);
        assertTrue(mineRect + " " + payRect, !android.graphics.Rect.intersects(mineRect, payRect));
        View again = page.findViewById(R.id.tvReCrossReport);
        int[] at = new int[2];
        again.getLocationOnScreen(at);
        assertTrue("report again ends at " + (at[0] + again.getWidth()), at[0] + again.getWidth() <= rows.getRootView().getWidth());

        UserTap.tap(mine);
        boolean picks = false;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            picks |= f instanceof com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportMyPreselectionDialog;
        }
        assertTrue("my picks not shown", picks);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
    }
}
