package com.garrora.online_new_phone.newclassroom.signin.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.splitclassroom.SplitClassActivity;
import com.garrora.xes.app.net.retrofit_url.RetrofitUrlManager;
import com.garrora.xes.business.UserTap;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.http.API;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.newclass.business.signin.model.XStudentInfoModel;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;

/** Sign-in of a large class: the student taps "go to class" and the class screen opens. */
@RunWith(RobolectricTestRunner.class)
public class SignInActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private LiveInfo saved;
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        AppGlobal.application = app;
        saved = AppGlobal.getInstance().getmLiveInfo();
        for (int i = 0; i < 20; i++) {
            server.enqueue(new MockResponse().setBody("{}"));
        }
        server.start();
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, server.url("/").toString());
    }

    @After
    public void tearDown() throws Exception {
        AppGlobal.getInstance().setmLiveInfo(saved);
        RetrofitUrlManager.getInstance().putDomain(API.APP_DOMAIN, Constant.APP_DOMAIN);
        server.shutdown();
    }

    @Test
    public void goToClassOpensTheClassScreenAndClosesSignIn() {
        LiveInfo live = new LiveInfo();
        live.liveName = "Fractions";
        live.liveTypeString = LiveInfo.GENERAL_V2_MODE;
        live.createLiveType();
        AppGlobal.getInstance().setmLiveInfo(live);

        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        UserTap.tap(activity.findViewById(R.id.tv_goto_class));

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(SplitClassActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewListOfClassmatesReplacesTheShownOne() {
        LiveInfo live = new LiveInfo();
        live.liveTypeString = LiveInfo.GENERAL_V2_MODE;
        live.createLiveType();
        AppGlobal.getInstance().setmLiveInfo(live);
        SignInActivity activity = Robolectric.buildActivity(SignInActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        activity.onXClassInfoList(classmates("Ann"));
        activity.onXClassInfoList(classmates("Bob"));
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView grid = activity.findViewById(R.id.rv_partner);
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 1920);
        TextView first = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name);
        assertEquals("Bob", first.getText().toString());
    }

    private static List<XStudentInfoModel> classmates(String name) {
        XStudentInfoModel model = new XStudentInfoModel();
        model.stuName = name;
        model.isAnim = false;
        return Collections.singletonList(model);
    }
}
