package com.elbevio.xesspeiyou.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.utils.Constants;
import com.elbevio.xesspeiyou.config.XesConfig;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.xesspeiyou.adapter.XESSearchResultAdapter;
import com.elbevio.xesspeiyou.entity.XESSearchCondition;
import com.elbevio.xesspeiyou.entity.XESSearchConditionItem;
import com.garrora.xes.business.UserTap;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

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
    private String host, cityCode, userId;

    @Before
    public void setUp() throws Exception {
        server = new MockWebServer();
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                String body = request.getBody().readUtf8();
                if (body.contains("getGradeList")) {
                    return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt>[{\"grd_id\":\"3\",\"grd_name\":\"三年级\"},"
                            + "{\"grd_id\":\"4\",\"grd_name\":\"四年级\"}]</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>");
                }
                if (body.contains("searchClass")) {
                    return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt>{\"queryCount\":\"1\",\"queryData\":[{\"cla_id\":\"c1\","
                            + "\"cla_name\":\"三年级数学提高班\",\"show_teacher_list\":[]}]}</rlt><data>{\"errorCode\":\"10000\"}</data></SOAP-ENV:Envelope>");
                }
                return new MockResponse().setBody("<SOAP-ENV:Envelope><rlt></rlt><data>{\"errorCode\":\"10001\"}</data></SOAP-ENV:Envelope>");
            }
        });
        server.start();
        host = XesConfig.primaryHost;
        cityCode = XESUserInfo.sharedUserInfo().cityCode;
        userId = XESUserInfo.sharedUserInfo().userId;
        XesConfig.primaryHost = server.url("/").toString();
        Constants.conditionList = null;
    }

    @After
    public void tearDown() throws Exception {
        XesConfig.primaryHost = host;
        OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchCondition());
        OrmDBHelper.getHelper().getKvStoreDao().deleteByKey(Constants.cacheKeyForSearchConditionTerm());
        Constants.conditionList = new ArrayList<>();
        Constants.conditionTermList = new ArrayList<>();
        XESSearchCondition.sharedSearchCondition().grade = null;
        XESSearchCondition.sharedSearchCondition().term = null;
        XESSearchCondition.sharedSearchCondition().subject = null;
        XESSearchCondition.sharedSearchCondition().classLevel = null;
        server.shutdown();
        XESUserInfo.sharedUserInfo().cityCode = cityCode;
        XESUserInfo.sharedUserInfo().userId = userId;
    }

    @Test
    public void gradesAreLoadedAndCached() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchConditionActivity.class);
        Robolectric.buildActivity(SearchConditionActivity.class, intent).setup();
        for (int i = 0; i < 2400 && (Constants.conditionList == null || Constants.conditionList.isEmpty()); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, Constants.conditionList.size());
        assertEquals("三年级", Constants.conditionList.get(0).name);
        @SuppressWarnings("unchecked")
        List<XESSearchConditionItem> cached = (List<XESSearchConditionItem>)
                OrmDBHelper.getHelper().getKvStoreDao().get(Constants.cacheKeyForSearchCondition());
        assertEquals("4", cached.get(1).id);
        assertTrue(server.getRequestCount() >= 1);
    }

    private static XESSearchConditionItem item(String id, String name) {
        XESSearchConditionItem item = new XESSearchConditionItem();
        item.id = id;
        item.name = name;
        return item;
    }

    @Test
    public void theCachedTermsAreTheSignedInUsers() throws Exception {
        XESUserInfo.sharedUserInfo().cityCode = "020";
        XESUserInfo.sharedUserInfo().userId = "u2";
        ArrayList<XESSearchConditionItem> terms = new ArrayList<>();
        terms.add(item("1", "春季"));
        OrmDBHelper.getHelper().getKvStoreDao().put("SearchConditionActivity_cache_searchConditionTerm_020_u2", (Object) terms);
        Robolectric.buildActivity(SearchConditionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchConditionActivity.class)).setup();
        assertEquals("春季", Constants.conditionTermList.get(0).name);
    }

    @Test
    public void aFullConditionSearchListsTheClassesFound() throws Exception {
        XESSearchCondition condition = XESSearchCondition.sharedSearchCondition();
        condition.grade = item("3", "三年级");
        condition.term = item("1", "春季");
        condition.subject = item("2", "数学");
        condition.classLevel = item("0", "不限");
        SearchConditionActivity page = Robolectric.buildActivity(SearchConditionActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchConditionActivity.class)).setup().get();
        UserTap.tap(page.findViewById(R.id.cond_btn_start_search));
        Intent found = shadowOf(page).getNextStartedActivity();
        assertNotNull(page.getPackageManager().resolveActivity(found, 0));

        SearchResultActivity results = Robolectric.buildActivity(SearchResultActivity.class, found).setup().get();
        ListView list = ((PullToRefreshListView) results.findViewById(R.id.search_result_list)).getRefreshableView();
        XESSearchResultAdapter adapter = (XESSearchResultAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
        for (int i = 0; i < 2400 && adapter.getCount() == 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, adapter.getCount());
        assertEquals("三年级数学提高班", adapter.getClassInfo(0).className);
        // the row as the list shows it
        View row = adapter.getView(0, null, list);
        assertEquals("三年级数学提高班", ((TextView) row.findViewById(R.id.class_info_course_name)).getText().toString());
    }
}
