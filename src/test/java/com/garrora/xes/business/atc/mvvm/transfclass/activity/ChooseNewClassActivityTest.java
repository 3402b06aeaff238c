package com.garrora.xes.business.atc.mvvm.transfclass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.adjust.R;
import com.garrora.xes.business.atc.api.API;
import com.garrora.xes.business.atc.mvvm.transfclass.dialog.TransferClassDialog;
import com.garrora.xes.business.atc.mvvm.transfclass.entity.TransferClassPatternType;
import com.garrora.xes.business.atc.net.CourseNetManager;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * Transferring a class: the new-class screen, opened as the class list's transfer button opens it,
 * asks for the target classes of the original class, and "transfer to this class" on a target
 * opens the transfer dialog, which compares the two classes.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseNewClassActivityTest {
    private static final String TARGETS = "/backstage/xes/changeClass/v1/course/targetList";
    private static final String DIFF = "/backstage/xes/changeClass/v1/course/diff";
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

    /**
     * Opens the new-class screen for R0 in C0 as the class list's transfer button does and taps
     * the first target class's "transfer to this class"; returns the screen's page.
     */
    static Fragment chooseTheFirstTarget() throws Exception {
        LoginServer.REPLIES.put(TARGETS, "{\"status\":\"0\",\"data\":{\"page\":1,\"pageSize\":10,\"total\":1,"
                + "\"targetList\":[{\"classId\":\"C9\",\"className\":\"Maths plus\",\"categoryName\":\"Maths\"}]}}");
        ArrayList<TransferClassPatternType> tabs = new ArrayList<>();
        tabs.add(new TransferClassPatternType("Online", 1, null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChooseNewClassActivity.class)
                .putParcelableArrayListExtra("choose_class_tab", tabs)
                .putExtra("classId", "C0")
                .putExtra("originClassState", 1)
                .putExtra("registerId", "R0");
        ChooseNewClassActivity screen = Robolectric.buildActivity(ChooseNewClassActivity.class, intent).setup().get();
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(TARGETS));
        Fragment page = screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = page.requireView().findViewById(R.id.rvChooseClasses);
        LoginServer.await(() -> rows.findViewById(R.id.tvGoTransfer) != null);
        UserTap.tap(rows.findViewById(R.id.tvGoTransfer));
        return page;
    }

    @Test
    public void aTargetClassIsChosenAndComparedWithTheOriginal() throws Exception {
        Fragment page = chooseTheFirstTarget();
        String asked = LoginServer.RECEIVED.get(TARGETS);
        assertTrue(asked, asked.contains("\"classId\":\"C0\"") && asked.contains("\"registerId\":\"R0\""));

        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(DIFF));
        String compared = LoginServer.RECEIVED.get(DIFF);
        assertTrue(compared, compared.contains("C0") && compared.contains("C9") && compared.contains("R0"));
        assertTrue(page.getChildFragmentManager().getFragments().get(0) instanceof TransferClassDialog);
    }

    @Test
    public void theTabsAndClassesShowOnceATabHasData() throws Exception {
        Fragment page = chooseTheFirstTarget();
        assertEquals(View.VISIBLE, page.requireActivity().findViewById(R.id.groupContent).getVisibility());
    }
}
