package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evrirex.jiuzhang.modules.SdkConfigService;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginIn;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CityBean;
import com.garrora.xes.xeslogin.model.UserBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Completing the profile: a signed-in user without a grade is sent to CompleteActivity; once a
 * city is chosen, the grade picker (GradActivity) lists the grades the server has for that city,
 * and the picked grade comes back to the profile.
 */
@RunWith(RobolectricTestRunner.class)
public class CompleteActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
    }

    @Test
    public void userWithoutGradePicksOneForTheChosenCity() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/backstage/xes/user/v1/grid/list", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":"
                + "[{\"gridId\":\"3\",\"gridName\":\"Grade 3\",\"schoolYear\":\"2026\"}]}");
        // the sign-in starts the photo-question SDK (if no earlier test did), which binds its config service
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, SdkConfigService.class),
                Robolectric.setupService(SdkConfigService.class).onBind(null));
        UserBean user = new UserBean();
        user.tal_token = "t-1";
        LoginIn.loginInfo(user, true, app, 0);
        Intent toComplete = StartActivityTest.awaitStarted(app, CompleteActivity.class.getName());
        assertEquals("t-1", toComplete.getStringExtra("token"));

        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class, toComplete).setup().get();
        CityBean city = new CityBean();
        city.localCity = "Beijing";
        city.localCityId = "010";
        ShadowActivity completeShadow = shadowOf(complete);
        UserTap.tap(complete.findViewById(R.id.xes_complete_city_edittext));
        Intent toCity = StartActivityTest.awaitStarted(app, CompleteCityActivity.class.getName());
        completeShadow.receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", city));
        UserTap.tap(complete.findViewById(R.id.xes_complete_grade_edittext));
        Intent toGrade = StartActivityTest.awaitStarted(app, GradActivity.class.getName());
        assertEquals("010", toGrade.getStringExtra("cityCode"));

        GradActivity grade = Robolectric.buildActivity(GradActivity.class, toGrade).setup().get();
        RecyclerView list = grade.findViewById(R.id.xes_grade_listview);
        LoginServer.await(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(LoginServer.RECEIVED.get("/backstage/xes/user/v1/grid/list").contains("010"));
        UserTap.tap(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.xes_area_layout));
        assertTrue(grade.isFinishing());

        completeShadow.receiveResult(toGrade, shadowOf(grade).getResultCode(), shadowOf(grade).getResultIntent());
        assertEquals("Grade 3", ((TextView) complete.findViewById(R.id.xes_complete_grade_edittext)).getText().toString());
    }

    @Test
    public void guardianFieldsLeaveWithTheHongKongCity() throws Exception {
        LoginServer.use();
        CompleteActivity complete = Robolectric.buildActivity(CompleteActivity.class,
                new Intent(app, CompleteActivity.class).putExtra("token", "t-1")).setup().get();
        CityBean hongKong = new CityBean();
        hongKong.localCity = "Hong Kong";
        hongKong.localCityId = "00852";
        CityBean beijing = new CityBean();
        beijing.localCity = "Beijing";
        beijing.localCityId = "010";
        UserTap.tap(complete.findViewById(R.id.xes_complete_city_edittext));
        Intent toCity = StartActivityTest.awaitStarted(app, CompleteCityActivity.class.getName());
        // Hong Kong picked twice, then Beijing: the guardian fields are hidden again
        shadowOf(complete).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", hongKong));
        shadowOf(complete).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", hongKong));
        shadowOf(complete).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", beijing));

        assertFalse(complete.findViewById(R.id.comParentGroup).isShown());
        assertTrue(complete.findViewById(R.id.complete_submit).isEnabled());
    }
}
