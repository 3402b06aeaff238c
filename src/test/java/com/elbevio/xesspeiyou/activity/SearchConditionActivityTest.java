package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;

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

import java.util.ArrayList;
import java.util.List;

/** Class search conditions, opened as the "no class" card opens it: the grades come from the soap server (this machine) and are cached. */
@RunWith(RobolectricTestRunner.class)
public class SearchConditionActivityTest {

    private MockWebServer server;
    private String host;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                if (request.getBody().readUtf8().contains("getGradeList")) {
                    return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt>[{\"grd_id\":\"3\",\"grd_name\":\"三年级\"},"
                            + "{\"grd_id\":\"4\",\"grd_name\":\"四年级\"}]</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>");
                }
                return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt></rlt><data>{\"errorCode\":\"10001\"}</data></SOAP-ENV:Envelope>");
            }
        });
        server.start();
        host = XesConfig.primaryHost;
        XesConfig.primaryHost = server.url("/").toString();
        Constants.conditionList = null;
    }

    @After
    public void tearDown() throws Exception {
        XesConfig.primaryHost = host;
        OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchCondition);
        OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchConditionTerm);
        Constants.conditionList = new ArrayList<>();
        Constants.conditionTermList = new ArrayList<>();
        server.shutdown();
    }

    @Test
    public void gradesAreLoadedAndCached() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchConditionActivity.class);
        Robolectric.buildActivity(SearchConditionActivity.class, intent).setup();
        for (int i = 0; i < 200 && (Constants.conditionList == null || Constants.conditionList.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, Constants.conditionList.size());
        assertEquals("三年级", Constants.conditionList.get(0).name);
        @SuppressWarnings("unchecked")
        List<XESSearchConditionItem> cached = (List<XESSearchConditionItem>)
                OrmDBHelper.getHelper().getKvStoreDao().get(Constants.cacheKeyForSearchCondition);
        assertEquals("4", cached.get(1).id);
        assertTrue(server.getRequestCount() >= 1);
    }
}
