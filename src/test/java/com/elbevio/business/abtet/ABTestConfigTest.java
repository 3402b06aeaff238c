package com.elbevio.business.abtet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.Switch;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.net.CenterNetManager;
import com.garrora.xes.business.ucenter.view.activity.InternalTestActivity;
import com.garrora.xes.xeslogin.LoginServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The home course A/B variant (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS) as the internal
 * test page picks it: switching the course group off while its state is 0 stays on the device;
 * switching it on asks the server, whose state becomes the variant and is stored as "new_home_ab".
 */
@RunWith(RobolectricTestRunner.class)
public class ABTestConfigTest {

    private static final String SELECT = "/backstage/xes/coupon/v1/myPage/filterItems";
    private final Application app = RuntimeEnvironment.getApplication();
    private int variant;

    @Before
    public void server() throws Exception {
        variant = ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS;
        LoginServer.use();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @After
    public void forget() {
        ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS = variant;
        PreferenceUtil.clearKey("classroom_config", "new_home_ab");
        LoginServer.forget();
        NetManagerHosts.rebuild(CenterNetManager.getInstance());
    }

    @Test
    public void offStaysLocalAndOnTakesTheServersVariant() throws Exception {
        PreferenceUtil.put("classroom_config", "{\"selectGroup\":[{\"id\":\"2\",\"name\":\"New course page\",\"choiceState\":0,\"show\":1}]}");
        LoginServer.REPLIES.put(SELECT, "{\"status\":\"0\",\"data\":{\"id\":\"2\",\"choiceState\":1}}");
        InternalTestActivity page = Robolectric.buildActivity(InternalTestActivity.class,
                new Intent(app, InternalTestActivity.class)).setup().get();
        RecyclerView groups = page.findViewById(R.id.layout_internal);
        groups.measure(0, 0);
        groups.layout(0, 0, 1080, 1920);
        Switch group = groups.getChildAt(0).findViewById(R.id.switch_off_on);

        group.setChecked(false);
        assertEquals(0, ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS);
        assertFalse(LoginServer.RECEIVED.containsKey(SELECT));

        group.setChecked(true);
        LoginServer.await(() -> "1".equals(PreferenceUtil.getStr("new_home_ab")));
        assertTrue(LoginServer.RECEIVED.get(SELECT), LoginServer.RECEIVED.get(SELECT).contains("\"choiceState\":1"));
        assertEquals(1, ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS);
        assertEquals("1", PreferenceUtil.getStr("new_home_ab"));
    }
}
