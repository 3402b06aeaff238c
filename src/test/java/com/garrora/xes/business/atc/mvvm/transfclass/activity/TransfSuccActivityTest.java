package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.garrora.xes.business.UserTap;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.TransferClassDialog;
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

/**
 * The transfer's success page: confirming the transfer dialog asks the server to transfer, a
 * finished transfer opens the success page for both classes, which shows the new class's
 * teacher WeChat to add; a transfer the server queues is asked for by its key first.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfSuccActivityTest {
    private static final String DIFF = "/backstage/xes/changeClass/v1/course/diff";
    private static final String CONFLICT = "/backstage/xes/changeClass/v1/course/conflict";
    private static final String TRANSFER = "/backstage/xes/changeClass/v1/course/addChangeClass";
    private static final String SUCCESS = "/backstage/xes/changeClass/v1/successPage";
    private static final String RESULT = "/backstage/xes/changeClass/v1/course/queryChangeClassResult";
    private final Application app = RuntimeEnvironment.getApplication();
    private final CourseNetManager manager = CourseNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
    }

    /** Chooses C9 for R0 in C0 and confirms the transfer in its dialog; returns the success page started. */
    private Intent confirmTheTransfer() throws Exception {
        LoginServer.REPLIES.put(DIFF, "{\"status\":\"0\",\"data\":{\"diffList\":[{\"classId\":\"C0\"},{\"classId\":\"C9\"}]}}");
        LoginServer.REPLIES.put(CONFLICT, "{\"status\":\"0\",\"data\":{\"conflictFlag\":0}}");
        Fragment page = ChooseNewClassActivityTest.chooseTheFirstTarget();
        TransferClassDialog dialog = (TransferClassDialog) page.getChildFragmentManager().getFragments().get(0);
        // the confirmation is made from the conflict check's reply: handled, not only asked for
        LoginServer.await(() -> dialog.getMViewModel().getConflictData().getValue() != null);
        UserTap.tap(dialog.requireView().findViewById(R.id.btnConfirm));
        int confirm = com.garrora.xes.app.resource.R.id.btn_commondialog_pos;
        UserTap.tap(UserTap.dialogWith(confirm), confirm);
        return StartActivityTest.awaitStarted(app, TransfSuccActivity.class.getName());
    }

    /** A transfer the server queues (5001) is asked for by its key; once done, the success page opens. */
    @Test
    public void aQueuedTransfersResultIsAskedByItsKey() throws Exception {
        LoginServer.REPLIES.put(TRANSFER, "{\"status\":\"0\",\"data\":{\"operateStatus\":\"5001\",\"queryKey\":\"k1\"}}");
        LoginServer.REPLIES.put(RESULT, "{\"status\":\"0\",\"data\":{\"operateStatus\":\"0\"}}");
        Intent toSuccess = confirmTheTransfer();
        String asked = LoginServer.RECEIVED.get(RESULT);
        assertTrue(asked, asked.contains("\"queryKey\":\"k1\"") && asked.contains("\"registId\":\"R0\""));
        assertEquals("R0", toSuccess.getStringExtra("registerID"));
    }

    @Test
    public void aFinishedTransferOpensTheSuccessPageWithTheTeachersWeChat() throws Exception {
        LoginServer.REPLIES.put(TRANSFER, "{\"status\":\"0\",\"data\":{\"operateStatus\":\"0\"}}");
        LoginServer.REPLIES.put(SUCCESS, "{\"status\":\"0\",\"data\":{\"targetTeacher\":{\"wxBindStatus\":\"0\","
                + "\"wxNumber\":\"teacher-wx\"}}}");
        Intent toSuccess = confirmTheTransfer();
        String asked = LoginServer.RECEIVED.get(TRANSFER);
        assertTrue(asked, asked.contains("\"R0\"") && asked.contains("\"C0\"") && asked.contains("\"C9\""));
        assertEquals("R0", toSuccess.getStringExtra("registerID"));

        TransfSuccActivity page = Robolectric.buildActivity(TransfSuccActivity.class, toSuccess).setup().get();
        View wx = page.findViewById(R.id.transfGroup);
        LoginServer.await(() -> page.getResponseBean() != null);
        String success = LoginServer.RECEIVED.get(SUCCESS);
        assertTrue(success, success.contains("\"originalClassId\":\"C0\"") && success.contains("\"targetClassId\":\"C9\""));
        assertEquals(View.VISIBLE, wx.getVisibility());
        assertEquals("teacher-wx", page.getWechat());
    }
}
