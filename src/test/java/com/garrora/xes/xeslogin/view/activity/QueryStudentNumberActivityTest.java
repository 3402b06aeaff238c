package com.garrora.xes.xeslogin.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.model.UserCardBean;

import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.R;
import com.garrora.xes.xeslogin.model.CityBean;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * Looking up the student number, from the login screen: with a city, the phone and its SMS code
 * the server returns the student cards of that phone, which go to the result screen.
 */
@RunWith(RobolectricTestRunner.class)
public class QueryStudentNumberActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void forget() {
        LoginServer.forget();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void cardsOfThePhoneAreListed() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/v1/sms/send", "{\"status\":\"0\",\"msg\":\"ok\"}");
        LoginServer.REPLIES.put("/v1/student/getStudentCardNum", "{\"status\":\"0\",\"msg\":\"ok\",\"data\":"
                + "[{\"loginname\":\"XS0001\",\"loginPhone\":\"13800000000\",\"grade\":\"3\"}]}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        ((TextView) login.findViewById(R.id.login_phone)).setText("13800000000");
        UserTap.tap(login.findViewById(R.id.login_find_student_number));
        Intent toQuery = StartActivityTest.awaitStarted(app, QueryStudentNumberActivity.class.getName());

        QueryStudentNumberActivity query = Robolectric.buildActivity(QueryStudentNumberActivity.class, toQuery).setup().get();
        CityBean city = new CityBean();
        city.localCity = "Beijing";
        city.localCityId = "010";
        city.areaId = "1";
        UserTap.tap(query.findViewById(R.id.xes_query_student_number_city_eidttext));
        Intent toCity = StartActivityTest.awaitStarted(app, CompleteCityActivity.class.getName());
        shadowOf(query).receiveResult(toCity, Activity.RESULT_OK, new Intent().putExtra("city", city));
        UserTap.tap(query.findViewById(R.id.xes_query_student_number_get_code_tv));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/v1/sms/send"));
        assertTrue(LoginServer.RECEIVED.get("/v1/sms/send").contains("stuCardsCode"));

        ((TextView) query.findViewById(R.id.xes_query_student_number_code_edittext)).setText("123456");
        UserTap.tap(query.findViewById(R.id.xes_query_student_number_button));
        Intent toResult = StartActivityTest.awaitStarted(app, QueryStudentResultActivity.class.getName());
        String sent = LoginServer.RECEIVED.get("/v1/student/getStudentCardNum");
        assertTrue(sent.contains("\"areaCode\":\"1\""));
        assertFalse(sent.contains("13800000000"));

        BaseResponse<List<UserCardBean>> cards = (BaseResponse<List<UserCardBean>>) toResult.getSerializableExtra("data");
        assertEquals("XS0001", cards.getData().get(0).getLoginname());
        assertEquals("13800000000", toResult.getStringExtra("phone"));
    }

    @Test
    public void hongKongCodeAsksForTheCodeWithItsAreaCode() throws Exception {
        LoginServer.use();
        LoginServer.REPLIES.put("/v1/sms/send", "{\"status\":\"0\",\"msg\":\"ok\"}");
        Intent intent = new Intent(app, QueryStudentNumberActivity.class).putExtra("code", "+852").putExtra("cellphone", "91234567");
        QueryStudentNumberActivity query = Robolectric.buildActivity(QueryStudentNumberActivity.class, intent).setup().get();
        UserTap.tap(query.findViewById(R.id.xes_query_student_number_get_code_tv));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey("/v1/sms/send"));
        assertTrue(LoginServer.RECEIVED.get("/v1/sms/send").contains("\"nationalCode\":\"00852\""));
    }
}
