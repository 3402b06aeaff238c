package com.garrora.xol.newclass.newclassroom.wiget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.newclassroom.wiget.PhoneQuestionnaireSurveyView;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.exam.CollectInfo;
import com.garrora.xol.base.business.global.exam.ExamTypeInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.wiget.picker.contrarywind.view.WheelView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

/**
 * The school questionnaire of a live class: the areas come from the class server when the survey
 * shows; the area row opens the three-level picker, and turning the province wheel takes that
 * province's first city and district, shows them in the row and asks the server for the schools
 * of the chosen area.
 */
@RunWith(RobolectricTestRunner.class)
public class QuestionnaireSurveyAreaPickerTest {
    private static final String AREAS = "{\"data\":["
            + "{\"id\":\"p1\",\"name\":\"P-One\",\"cityDtoList\":[{\"id\":\"c1\",\"name\":\"C-One\",\"districtList\":[{\"id\":\"d1\",\"name\":\"D-One\"}]}]},"
            + "{\"id\":\"p2\",\"name\":\"P-Two\",\"cityDtoList\":[{\"id\":\"c2\",\"name\":\"C-Two\",\"districtList\":[{\"id\":\"d2\",\"name\":\"D-Two\"},{\"id\":\"d3\",\"name\":\"D-Three\"}]}]}]}";

    private final MockWebServer server = new MockWebServer();
    private FragmentActivity activity;
    private PhoneQuestionnaireSurveyView survey;

    @Before
    public void setUp() throws Exception {
        server.start();
        AppGlobal.application = RuntimeEnvironment.getApplication();
        AnyNetWorkManager.getInstance();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        survey = new PhoneQuestionnaireSurveyView(activity, null); // as the interaction layout inflates it
        activity.setContentView(survey);
        CollectInfo info = new CollectInfo();
        info.id = "q1";
        info.school = new CollectInfo.School();
        info.school.status = true;
        info.examTypes = new ArrayList<>();
        info.examTypes.add(new ExamTypeInfo());
        survey.setDateInfo(info, false);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void idle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private View schoolRow() {
        RecyclerView list = survey.findViewById(R.id.rc_content);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0);
    }

    private ViewGroup content() {
        return activity.findViewById(android.R.id.content);
    }

    private void turnOneItemDown(WheelView wheel) {
        float step = wheel.getItemHeight();
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 200, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10, 200 - step / 2, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_MOVE, 10, 200 - step, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 3000, MotionEvent.ACTION_UP, 10, 200 - step, 0));
    }

    @Test
    public void provinceWheelChoosesAreaAndAsksItsSchools() throws Exception {
        server.enqueue(new MockResponse().setBody(AREAS));
        server.enqueue(new MockResponse().setBody("{\"data\":[]}"));
        survey.setVisibility(View.VISIBLE);
        RecordedRequest areas = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(areas);
        assertEquals("/classroom/basic/v1/informationCollect/getProvinceList", areas.getPath());
        idle();

        View row = schoolRow();
        row.findViewById(R.id.rl_choose_place).performClick();
        View picker = content().getChildAt(content().getChildCount() - 1);
        WheelView provinces = picker.findViewById(R.id.options1);
        assertNotNull("the area picker opens over the survey", provinces);
        assertEquals(2, provinces.getItemsCount());

        turnOneItemDown(provinces);
        idle();
        assertEquals(1, provinces.getCurrentItem());
        assertEquals(2, ((WheelView) picker.findViewById(R.id.options3)).getItemsCount());
        assertEquals("P-Two", ((TextView) row.findViewById(R.id.tv_province)).getText().toString());
        assertEquals("C-Two", ((TextView) row.findViewById(R.id.tv_city)).getText().toString());
        assertEquals("D-Two", ((TextView) row.findViewById(R.id.tv_district)).getText().toString());
        RecordedRequest schools = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(schools);
        assertEquals("p2", schools.getRequestUrl().queryParameter("provinceId"));
        assertEquals("c2", schools.getRequestUrl().queryParameter("cityId"));

        // hiding the survey closes the picker
        survey.setVisibility(View.GONE);
        assertNull(picker.getParent());
    }

    @Test
    public void areaRowWithoutAreasAsksAgainAndOpensNoPicker() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        server.enqueue(new MockResponse().setResponseCode(500));
        survey.setVisibility(View.VISIBLE);
        assertNotNull(server.takeRequest(60, TimeUnit.SECONDS));
        idle();
        int before = content().getChildCount();
        schoolRow().findViewById(R.id.rl_choose_place).performClick();
        assertEquals(before, content().getChildCount());
        RecordedRequest again = server.takeRequest(60, TimeUnit.SECONDS);
        assertNotNull(again);
        assertEquals("/classroom/basic/v1/informationCollect/getProvinceList", again.getPath());
    }
}
