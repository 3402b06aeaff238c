package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.mvvm.courseselect.net.CourseConditionNetManager;
import com.garrora.xes.app.common.ktx.mvvm.courseselect.view.CourseSelectItemList;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.talaccsdk.manager.TalUserCenterManger;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.search.R;
import com.garrora.xes.business.search.api.API;
import com.garrora.xes.business.search.net.SearchNetManager;
import com.garrora.xes.xeslogin.LoginServer;
import com.garrora.xes.xeslogin.view.activity.StartActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The search results as the search page opens them (its query in "SEARCH_QUERY"): the first page
 * is asked for the query and its course groups listed (a class card opens the class); a query with nothing found shows the
 * no-data view naming the query; a diagnosis row opens its test; a subject chosen in the filter
 * strip's dialog narrows the results.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchResultActivityTest {
    private static final String SEARCH = "/backstage/xes/course/v2/datacube/search";
    private final SearchNetManager manager = SearchNetManager.Companion.getInstance();
    private API api;
    private com.garrora.xes.app.common.ktx.mvvm.courseselect.API conditionApi;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        conditionApi = CourseConditionNetManager.INSTANCE.getApi();
        CourseConditionNetManager.INSTANCE.setApi(NetManagerHosts.rebuild(CourseConditionNetManager.INSTANCE)
                .create(com.garrora.xes.app.common.ktx.mvvm.courseselect.API.class));
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        CourseConditionNetManager.INSTANCE.setApi(conditionApi);
        LoginServer.forget();
        PreferenceUtil.clearKey("SEARCH_HISTORY_ITEMS");
    }

    private SearchResultActivity open(String query) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class)
                .putExtra("SEARCH_QUERY", query);
        return Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
    }

    @Test
    public void theQueryIsSearchedAndItsCourseGroupsListed() throws Exception {
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"maths\"],\"morePage\":false,"
                + "\"classGroupList\":[{\"termId\":\"1\",\"termName\":\"Spring\",\"subjectList\":[{\"subjectName\":\"Maths\","
                + "\"classList\":[{\"classId\":\"k3\",\"className\":\"Maths A\"}]}]},"
                + "{\"termId\":\"2\",\"termName\":\"Summer\",\"subjectList\":[]}]}}");
        SearchResultActivity result = open("maths");

        LoginServer.await(() -> result.getMBinding().xrvSearchResultList.getAdapter() != null
                && result.getMBinding().xrvSearchResultList.getAdapter().getItemCount() >= 2);
        String sent = LoginServer.RECEIVED.get(SEARCH);
        assertTrue(sent, sent.contains("\"query\":\"maths\"") && sent.contains("\"page\":1"));
        assertEquals(View.VISIBLE, result.getMBinding().xrvSearchResultList.getVisibility());
        assertEquals(View.GONE, result.getMBinding().emptyView.getVisibility());

        // the found class is a card that opens its detail; the back button closes the results
        View list = result.findViewById(R.id.xrvSearchResultList);
        LoginServer.await(() -> list.findViewById(R.id.sccvCourseCard) != null);
        View card = list.findViewById(R.id.sccvCourseCard);
        assertTrue(card.getWidth() > list.getWidth() / 2);
        UserTap.tap(card);
        Intent detail = StartActivityTest.awaitNextStarted();
        assertEquals("k3", detail.getStringExtra("classId"));
        UserTap.tap(result.findViewById(R.id.ivResultBack));
        assertTrue(result.isFinishing());
    }

    /** A class taught by three teachers names all three on its card. */
    @Test
    public void aClassWithThreeTeachersNamesAllThree() throws Exception {
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"maths\"],\"morePage\":false,"
                + "\"classGroupList\":[{\"termId\":\"1\",\"termName\":\"Spring\",\"subjectList\":[{\"subjectName\":\"Maths\","
                + "\"classList\":[{\"classId\":\"k3\",\"className\":\"Maths A\",\"teachers\":[{\"teacherName\":\"Wang\"},"
                + "{\"teacherName\":\"Li\"},{\"teacherName\":\"Zhao\"}]}]}]}]}}");
        SearchResultActivity result = open("maths");

        View list = result.findViewById(R.id.xrvSearchResultList);
        LoginServer.await(() -> list.findViewById(R.id.rv_teacher_list) != null
                && ((RecyclerView) list.findViewById(R.id.rv_teacher_list)).getChildCount() == 3);
        RecyclerView teachers = list.findViewById(R.id.rv_teacher_list);
        assertEquals("Zhao", UserTap.word(teachers.getChildAt(2), R.id.tvTeacherName));
    }

    /** The tip above the results highlights its word as written, "C++" included. */
    @Test
    public void theTipHighlightsItsWordAsWritten() throws Exception {
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"C++\"],\"morePage\":false,"
                + "\"synonymMapping\":{\"context\":\"Showing results for C++\",\"highlightWord\":[{\"word\":\"C++\","
                + "\"fontColor\":\"#FF3344\",\"fontStyle\":false,\"fontSize\":0}]}}}");
        SearchResultActivity result = open("C++");

        View list = result.findViewById(R.id.xrvSearchResultList);
        LoginServer.await(() -> list.findViewById(R.id.tvHighlightTips) != null);
        Spanned tip = (Spanned) ((TextView) list.findViewById(R.id.tvHighlightTips)).getText();
        ForegroundColorSpan[] spans = tip.getSpans(0, tip.length(), ForegroundColorSpan.class);
        assertEquals(1, spans.length);
        assertEquals("C++", tip.subSequence(tip.getSpanStart(spans[0]), tip.getSpanEnd(spans[0])).toString());
    }

    @Test
    public void nothingFoundShowsTheNoDataViewWithTheQuery() throws Exception {
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"xyz\"]}}");
        SearchResultActivity result = open("xyz");

        android.widget.TextView text = result.getMBinding().emptyView.findViewById(
                com.garrora.xes.app.common.ktx.R.id.errorText);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(SEARCH) && text.getText().length() > 0);
        assertEquals(View.VISIBLE, result.getMBinding().emptyView.getVisibility());
        assertEquals(View.GONE, result.getMBinding().xrvSearchResultList.getVisibility());
        assertTrue(String.valueOf(text.getText()), text.getText().toString().contains("xyz"));
    }

    @Test
    public void aDiagnosisRowOpensItsTest() throws Exception {
        TalUserCenterManger.getInstance().getTalAccSessionApi().setModifiedToken("t-1");
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"level\"],\"applicationList\":"
                + "[{\"diagnose\":true,\"title\":\"Level test\",\"context\":\"Find your class\",\"diagnoseUrl\":\"https://d.test/level\"}]}}");
        SearchResultActivity result = open("level");

        View list = result.findViewById(R.id.xrvSearchResultList);
        LoginServer.await(() -> list.findViewById(R.id.rlRootTest) != null);
        assertEquals("Level test", UserTap.word(list, R.id.tvTestName));
        assertEquals("Find your class", UserTap.word(list, R.id.tvTestDes));
        // the web page waits for the app's resource module, as on a device once it is installed
        StartActivityTest.installSlimModules();
        try {
            UserTap.tap(list, R.id.rlRootTest);
            Intent test = StartActivityTest.awaitNextStarted();
            assertEquals("https://d.test/level", test.getStringExtra("url"));
        } finally {
            StartActivityTest.forgetSlimModules();
        }
    }

    @Test
    public void theFilterStripsDialogNarrowsTheResults() throws Exception {
        String conditions = "/backstage/xes/curriculum/v2/search/searchKeyword";
        LoginServer.REPLIES.put(SEARCH, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"maths\"]}}");
        LoginServer.REPLIES.put(conditions, "{\"status\":\"0\",\"data\":{\"classNum\":5,"
                + "\"subjects\":[{\"subjectId\":\"s1\",\"subjectName\":\"Maths\"},{\"subjectId\":\"s2\",\"subjectName\":\"Art\"}],"
                + "\"columnOrder\":[{\"key\":\"subjects\",\"name\":\"Subject\"}]}}");
        SearchResultActivity result = open("maths");

        CourseSelectItemList strip = result.findViewById(R.id.csilSift);
        LoginServer.await(() -> strip.getChildCount() > 0);
        UserTap.tap(strip.getChildAt(0));
        View dialog = UserTap.dialogWith(R.id.type_page);
        assertEquals(result.getString(R.string.common_ktx_dialog_title_course_select), UserTap.word(dialog, R.id.title));
        RecyclerView options = dialog.findViewById(R.id.list_right);
        LoginServer.await(() -> option(options, "Art") != null);
        LoginServer.RECEIVED.remove(conditions);
        UserTap.tap(option(options, "Art"));
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(conditions) && !strip.getCourseDialog().isRequestNow());
        LoginServer.RECEIVED.remove(SEARCH);
        UserTap.tap(dialog, R.id.ensure);
        LoginServer.await(() -> LoginServer.RECEIVED.containsKey(SEARCH));
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS); // the closed dialog's late update of its choices ran on its gone view
        assertTrue(!dialog.isShown());
        String sent = LoginServer.RECEIVED.get(SEARCH);
        assertTrue(sent, sent.contains("\"subjects\":[\"s2\"]"));
    }

    /** The row of the dialog's option list that names the option. */
    private static View option(RecyclerView options, String name) {
        for (int i = 0; i < options.getChildCount(); i++) {
            TextView text = options.getChildAt(i).findViewById(R.id.name);
            if (text != null && name.contentEquals(text.getText())) {
                return options.getChildAt(i);
            }
        }
        return null;
    }
}
