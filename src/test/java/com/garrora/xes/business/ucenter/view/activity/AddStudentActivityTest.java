package com.garrora.xes.business.ucenter.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.fragment.AddNewStudentFragment;
import com.garrora.xes.xeslogin.LoginServer;
import com.elbevio.business.net.NetManagerHosts;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Adding a student (the student card's add button): a new student is added in the local city and
 * the page closes with result 1; a Hong Kong user must give the parent's name first.
 */
@RunWith(RobolectricTestRunner.class)
public class AddStudentActivityTest {

    private static final String ADD = "/v1/user/multi/userRelateAdd";
    private static final String BIND = "/v1/user/multi/userRelateBindOperation";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
        PreferenceUtil.put("local_city", "010");
        PreferenceUtil.put("local_city_name", "Beijing");
    }

    @After
    public void tearDown() {
        LoginServer.forget();
        PreferenceUtil.clearKey("local_city", "local_city_name", "user_city_code");
    }

    private static View newStudentPage(AddStudentActivity activity) {
        UserTap.tap(activity.findViewById(R.id.add_new_student_layout));
        shadowOf(Looper.getMainLooper()).idle();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof AddNewStudentFragment) {
                return f.requireView();
            }
        }
        throw new AssertionError("no new-student page");
    }

    @Test
    public void aNewStudentIsAddedInTheLocalCity() throws Exception {
        LoginServer.REPLIES.put(ADD, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"uid\":\"s-3\",\"name\":\"New\"}}");
        AddStudentActivity activity = Robolectric.buildActivity(AddStudentActivity.class, new Intent()).setup().get();
        View page = newStudentPage(activity);
        assertEquals("Beijing", ((EditText) page.findViewById(R.id.xes_complete_city_edittext)).getText().toString());
        UserTap.tap(page.findViewById(R.id.complete_submit));
        LoginServer.await(activity::isFinishing);
        assertTrue(LoginServer.RECEIVED.get(ADD).contains("\"areaCode\":\"010\""));
        assertTrue(activity.isFinishing());
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void aStudentWithAnAccountIsAddedFromTheFirstPage() throws Exception {
        LoginServer.REPLIES.put(BIND, "{\"status\":\"0\",\"msg\":\"ok\",\"data\":{\"stu_id\":\"s-4\"}}");
        AddStudentActivity activity = Robolectric.buildActivity(AddStudentActivity.class, new Intent()).setup().get();
        View page = activity.findViewById(R.id.xes_account_edittext).getRootView();
        UserTap.word(page, R.id.xes_account_edittext);
        ((EditText) page.findViewById(R.id.xes_account_edittext)).setText("student1");
        UserTap.word(page, R.id.xes_pwd_edittext);
        ((EditText) page.findViewById(R.id.xes_pwd_edittext)).setText("secret1");
        UserTap.tap(page, R.id.add_have_btn);
        LoginServer.await(activity::isFinishing);
        assertTrue(LoginServer.RECEIVED.get(BIND).contains("targetLoginName"));
        assertEquals(1, shadowOf(activity).getResultCode());
    }

    @Test
    public void aHongKongUserMustNameTheParent() throws Exception {
        PreferenceUtil.put("user_city_code", "00852");
        AddStudentActivity activity = Robolectric.buildActivity(AddStudentActivity.class, new Intent()).setup().get();
        View page = newStudentPage(activity);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tvStuInfo).getVisibility());
        ((EditText) page.findViewById(R.id.parentNameEditText)).setText("A");
        UserTap.tap(page.findViewById(R.id.complete_submit));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.wrrite_name), ShadowToast.getTextOfLatestToast());
        assertFalse(LoginServer.RECEIVED.containsKey(ADD));
    }
}
