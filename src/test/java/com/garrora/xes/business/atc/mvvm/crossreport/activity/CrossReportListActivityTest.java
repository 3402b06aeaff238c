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
import org.robolectric.annotation.Config;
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
    private static final String PICKS = "/v1/py/kuaBao/getMyPressList";
    private static final String TWO_PICKS = "{\"status\":\"0\",\"data\":["
            + "{\"preId\":\"P1\",\"claId\":\"N1\",\"claName\":\"Maths A\",\"sortNum\":1,\"claQuotaNum\":\"3\"},"
            + "{\"preId\":\"P2\",\"claId\":\"N2\",\"claName\":\"Maths B\",\"sortNum\":2,\"claQuotaNum\":\"5\"}]}";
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
        long end = System.currentTimeMillis() + 60000;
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
        assertSuccessGuideLightsTheRecordEntry(screen);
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

        LoginServer.REPLIES.put(PICKS, TWO_PICKS);
        UserTap.tap(mine);
        boolean picks = false;
        for (androidx.fragment.app.Fragment f : page.getSupportFragmentManager().getFragments()) {
            picks |= f instanceof com.garrora.xes.business.atc.mvvm.crossreport.dialog.CrossReportMyPreselectionDialog;
        }
        assertTrue("my picks not shown", picks);
        assertEquals(null, shadowOf(app).peekNextStartedActivity());
        // the record's picks are listed on screen, read-only: no sort or delete
        androidx.recyclerview.widget.RecyclerView cards = awaitPicks(2);
        assertTrue(LoginServer.RECEIVED.get(PICKS).contains("\"classId\":\"N1\""));
        assertEquals("Maths A", title(cards, 0));
        assertEquals("2", UserTap.word(card(cards, 1), R.id.tvNum));
        assertEquals(View.GONE, card(cards, 0).findViewById(R.id.ivDelete).getVisibility());
        assertEquals(View.GONE, card(cards, 0).findViewById(R.id.ivSort).getVisibility());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-mdpi")
    public void myPrimaryPicksAreReorderedByDragAndDeletedAfterConfirming() throws Exception {
        LoginServer.REPLIES.put(TERMS, "{\"status\":\"0\",\"data\":{\"rt_kuabao_term\":"
                + "[{\"rt_year\":\"2027\",\"rt_term_id\":\"2\",\"term_name\":\"Spring\"}]}}");
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"successCount\":0,\"kuaBaoData\":[{\"title\":\"Spring\","
                + "\"classGroups\":[{\"groupId\":\"G1\",\"registId\":\"R1\",\"isOptional\":1,\"termName\":\"Spring\","
                + "\"classItems\":[{\"classId\":\"N1\"},{\"classId\":\"N2\"}]}]}]}}");
        LoginServer.REPLIES.put(PICKS, TWO_PICKS);
        LoginServer.REPLIES.put("/v1/py/pre/update", "{\"status\":\"0\",\"data\":{}}");
        LoginServer.REPLIES.put("/v1/py/pre/cancel", "{\"status\":\"0\",\"data\":{}}");
        StartActivityTest.routesUseTheTestApplication();
        ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        CrossReportListActivity screen = Robolectric.buildActivity(CrossReportListActivity.class,
                StartActivityTest.awaitNextStarted()).setup().get();
        idleUntil(() -> screen.findViewById(R.id.crossreport_selected_status) != null
                && screen.findViewById(R.id.crossreport_selected_status).getWidth() > 0);
        TextView mine = screen.findViewById(R.id.crossreport_selected_status);
        assertEquals(screen.getString(R.string.crossreport_my_primary) + " (2/3)", mine.getText().toString());
        UserTap.tap(mine);
        androidx.recyclerview.widget.RecyclerView cards = awaitPicks(2);
        assertEquals("Maths A", title(cards, 0));
        assertEquals(View.VISIBLE, UserTap.dialogWith(R.id.rvPreselection).findViewById(R.id.clTips).getVisibility());

        // a long press on the second card drags it above the first: the new order is sent
        View second = card(cards, 1);
        drag(cards, second, card(cards, 0).getTop() - second.getTop() - 10);
        idleUntil(() -> LoginServer.RECEIVED.containsKey("/v1/py/pre/update"));
        assertEquals("{\"preId\":\"P2,P1\"}", LoginServer.RECEIVED.get("/v1/py/pre/update"));
        // the saved order is numbered again
        idleUntil(() -> "1".equals(((TextView) card(cards, 0).findViewById(R.id.tvNum)).getText().toString()));
        assertEquals("Maths B", title(cards, 0));
        assertEquals("2", UserTap.word(card(cards, 1), R.id.tvNum));

        // delete asks first; confirming removes the pick
        UserTap.tap(card(cards, 0), R.id.ivDelete);
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        UserTap.tap(confirm.getRightBtnView());
        idleUntil(() -> LoginServer.RECEIVED.containsKey("/v1/py/pre/cancel"));
        assertEquals("{\"preId\":\"P2\"}", LoginServer.RECEIVED.get("/v1/py/pre/cancel"));
        idleUntil(() -> cards.getAdapter().getItemCount() == 1);
        assertEquals("Maths A", title(cards, 0));
        assertEquals("1", UserTap.word(card(cards, 0), R.id.tvNum));
    }

    @Test
    public void aDoneBatchWithAFailureShowsBothGuidesWithTheirPictures() throws Exception {
        // a first open: the failure guide not yet shown
        PreferenceUtil.clearKey("cross_result");
        LoginServer.REPLIES.put(TERMS, "{\"status\":\"0\",\"data\":{\"rt_kuabao_term\":"
                + "[{\"rt_year\":\"2027\",\"rt_term_id\":\"2\",\"term_name\":\"Spring\"}]}}");
        // a first renewal: the list knows no success yet
        LoginServer.REPLIES.put(LIST, "{\"status\":\"0\",\"data\":{\"successCount\":0,\"kuaBaoData\":[]}}");
        // a batch reported earlier is done: one class renewed, one failed
        LoginServer.REPLIES.put("/v1/py/kuaBao/getQueryKey", "{\"status\":\"0\",\"data\":{\"queryKey\":\"K1\"}}");
        LoginServer.REPLIES.put(RESULT, "{\"status\":\"0\",\"data\":{\"successCount\":\"1\",\"failureCount\":\"1\","
                + "\"unfinishedCount\":\"0\",\"queueLeft\":\"0\",\"resultTips\":\"1 renewed, 1 failed\"}}");
        java.util.concurrent.CountDownLatch batchDone = new java.util.concurrent.CountDownLatch(1);
        LoginServer.HELD.put(RESULT, batchDone);
        StartActivityTest.routesUseTheTestApplication();
        ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation();
        shadowOf(Looper.getMainLooper()).idle();
        CrossReportListActivity screen = Robolectric.buildActivity(CrossReportListActivity.class,
                StartActivityTest.awaitNextStarted()).setup().get();
        // the list (no success) is on screen before the batch's result comes
        idleUntil(() -> screen.findViewById(R.id.crossreport_list_emptyView).isShown());
        batchDone.countDown();
        idleUntil(() -> ShadowDialog.getLatestDialog() instanceof com.garrora.xes.business.atc.widget.CrossReportFailedGuidDialog
                && ShadowDialog.getLatestDialog().findViewById(R.id.card_layout).getWidth() > 0);
        android.widget.ImageView failed = ShadowDialog.getLatestDialog().findViewById(R.id.card_layout);
        assertPictureShown(failed);
        // a tap on the failure guide closes it and points at the success record
        UserTap.touchAt(failed, 1, 1);
        assertSuccessGuideLightsTheRecordEntry(screen);
    }

    /** On a first renewal (the list knew no success), the success guide's picture is on screen and its target shown. */
    private static void assertSuccessGuideLightsTheRecordEntry(CrossReportListActivity screen) {
        idleUntil(() -> screen.findViewById(R.id.guide_filter_handle) != null && screen.findViewById(R.id.guide_filter_handle).getWidth() > 0);
        assertPictureShown(screen.findViewById(R.id.guide_filter_handle));
        View entry = screen.findViewById(R.id.crossreport_success_record);
        assertTrue("the guide's target is shown", entry.isShown() && entry.getWidth() > 0);
    }

    private static void assertPictureShown(android.widget.ImageView picture) {
        assertTrue("the guide's picture: " + picture.getDrawable() + " " + picture.getWidth() + "x" + picture.getHeight(), picture.isShown() && picture.getDrawable() != null
                && picture.getWidth() > 0 && picture.getHeight() > 0 && picture.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The list of the "My primary" dialog once it shows the given number of cards. */
    private static androidx.recyclerview.widget.RecyclerView awaitPicks(int count) {
        idleUntil(() -> {
            try {
                androidx.recyclerview.widget.RecyclerView list = UserTap.dialogWith(R.id.rvPreselection).findViewById(R.id.rvPreselection);
                return list.getChildCount() == count && list.getChildAt(count - 1).getHeight() > 0;
            } catch (AssertionError notYet) {
                return false;
            }
        });
        return UserTap.dialogWith(R.id.rvPreselection).findViewById(R.id.rvPreselection);
    }

    private static View card(androidx.recyclerview.widget.RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String title(androidx.recyclerview.widget.RecyclerView list, int position) {
        return UserTap.word(card(list, position), R.id.tvCourseTitle);
    }

    /** Presses the row until the long press and drags it by dy pixels, as a finger does. */
    private static void drag(androidx.recyclerview.widget.RecyclerView list, View row, int dy) {
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + 20;
        long down = android.os.SystemClock.uptimeMillis();
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, down, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(android.view.ViewConfiguration.getLongPressTimeout() + 100));
        for (int i = 1; i <= 10; i++) {
            list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                    android.view.MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        list.dispatchTouchEvent(android.view.MotionEvent.obtain(down, android.os.SystemClock.uptimeMillis(),
                android.view.MotionEvent.ACTION_UP, x, y + dy, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
    }
}
