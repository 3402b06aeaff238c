package com.elbevio.jazhanghui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Adapter;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.config.JzhConfig;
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
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** 转班 as the business page's tile opens it (TransferClassActivity by plain intent): the student's classes, a target class, confirm, the change and its result. */
@RunWith(RobolectricTestRunner.class)
public class ShiftUnitActivityTest {

    private MockWebServer server;
    private String businessPath;
    private final List<String> asked = new CopyOnWriteArrayList<String>();
    private volatile String submitReply;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String path = request.getPath();
                asked.add(path);
                String data = "null";
                if (path.contains("regist/queryRegistListByStudentId")) {
                    data = "[{\"classId\":\"c1\",\"registId\":\"r1\",\"className\":\"数学A\",\"teacherName\":\"王\"}]";
                } else if (path.contains("changeClass/getLeftTime")) {
                    data = "[{\"registId\":\"r1\",\"leftTime\":\"2\",\"totalCount\":\"3\"}]";
                } else if (path.contains("changeClass/queryTargetClassList")) {
                    data = "{\"totalPage\":1,\"rows\":[{\"classId\":\"c2\",\"className\":\"数学B\",\"teacherName\":\"李\"}]}";
                } else if (path.contains("changeClass/queryValidateChange")) {
                    data = "{}";
                } else if (path.contains("changeClass/addChangeClass")) {
                    return new MockResponse().setBody(submitReply);
                } else if (path.contains("changeClass/queryChangeClassResult")) {
                    data = "{\"leftTime\":\"1\"}";
                }
                return new MockResponse().setBody("{\"rlt\":true,\"code\":\"000000\",\"data\":" + data + "}");
            }
        });
        server.start();
        businessPath = JzhConfig.baseBusinessPath;
        JzhConfig.baseBusinessPath = server.url("/jzh/").toString();
        XESUserInfo.sharedUserInfo().userId = "s1";
        submitReply = "{\"rlt\":true,\"code\":\"000000\",\"data\":{\"queryKey\":\"k1\"}}";
    }

    @After
    public void tearDown() throws Exception {
        JzhConfig.baseBusinessPath = businessPath;
        XESUserInfo.sharedUserInfo().userId = null;
        server.shutdown();
    }

    private static void waitFor(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 2400 && !done.call(); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private static String title(Dialog d) {
        TextView t = d == null || !d.isShowing() ? null : (TextView) d.findViewById(R.id.dialog_error_title);
        return t == null ? null : t.getText().toString();
    }

    private static Adapter rows(ListView list) {
        Adapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    /** The first row of the list as it is shown. */
    private static View row(ListView list) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
    }

    private ShiftUnitTargetListActivity openTargets() throws Exception {
        final TransferClassActivity classes = Robolectric.buildActivity(TransferClassActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransferClassActivity.class)).setup().get();
        final ListView lv = ShiftUnitActivity.lv;
        waitFor(() -> rows(lv) != null && rows(lv).getCount() == 1
                && "2".equals(((TextView) rows(lv).getView(0, null, lv).findViewById(R.id.shift_unit_num)).getText().toString()));
        UserTap.tap(row(lv).findViewById(R.id.shift_unit_checked));
        final Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(classes).getNextStartedActivity()) != null);
        assertNotNull("a class with changes left opens its target list", next[0]);
        assertEquals(ShiftUnitTargetListActivity.class.getName(), next[0].getComponent().getClassName());

        final ShiftUnitTargetListActivity targets = Robolectric.buildActivity(ShiftUnitTargetListActivity.class, next[0]).setup().get();
        waitFor(() -> rows(targets.getListView()).getCount() == 1);
        assertTrue(asked.toString(), asked.toString().contains("queryTargetClassList?") && asked.toString().contains("xesClassId=c1"));
        ListView list = targets.getListView();
        UserTap.tap(row(list).findViewById(R.id.shift_unit_checked));
        waitFor(() -> "确认转班".equals(title(ShadowDialog.getLatestDialog())));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确认转班", title(confirm));
        UserTap.tap(confirm.findViewById(R.id.tv_dialog_yes));
        return targets;
    }

    @Test
    public void aClassIsChangedToThePickedTargetAndTheResultShown() throws Exception {
        ShiftUnitTargetListActivity targets = openTargets();
        waitFor(() -> "转班成功".equals(title(ShadowDialog.getLatestDialog())));
        Dialog result = ShadowDialog.getLatestDialog();
        assertEquals("转班成功", title(result));
        assertEquals("请您记得准时上课，剩余转班次数：1", ((TextView) result.findViewById(R.id.dialog_error_message)).getText().toString());
        String submit = null;
        for (String p : asked) {
            if (p.contains("addChangeClass")) submit = p;
        }
        assertTrue(submit, submit.contains("registId=r1") && submit.contains("sourceClassId=c1") && submit.contains("targetClassId=c2"));
        assertTrue(asked.toString(), asked.toString().contains("queryChangeClassResult?") && asked.toString().contains("queryKey=k1"));

        UserTap.tap(result.findViewById(R.id.dialog_error_button));
        Intent back = shadowOf(targets).getNextStartedActivity();
        assertEquals(TransferClassActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(ShiftUnitActivity.NEW_INTENT, back.getStringExtra(ShiftUnitActivity.NEW_INTENT));
        assertTrue(targets.isFinishing());
    }

    @Test
    public void aRefusedChangeIsNotReportedAsDone() throws Exception {
        submitReply = "{\"rlt\":false,\"code\":\"123456\",\"msg\":\"no\"}";
        ShiftUnitTargetListActivity targets = openTargets();
        waitFor(() -> org.robolectric.shadows.ShadowToast.getLatestToast() != null);
        assertEquals("系统开小差,请您下拉刷新再试(123456)", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(asked.toString(), asked.toString().contains("addChangeClass") && !asked.toString().contains("queryChangeClassResult"));
        assertTrue(!"转班成功".equals(title(ShadowDialog.getLatestDialog())));
        assertTrue(!targets.isFinishing());
    }
}
