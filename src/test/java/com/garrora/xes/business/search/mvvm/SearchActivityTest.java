package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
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
import org.robolectric.annotation.Config;

/**
 * The search page as the home tab's search box opens it (route /search/SearchActivity): typing a
 * word asks the server for suggestions and lists them; a tapped suggestion or the search button opens
 * the result page with its query.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class SearchActivityTest {
    private static final String SUGGEST = "/backstage/xes/course/v2/datacube/suggest";
    private final SearchNetManager manager = SearchNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        PreferenceUtil.put("student_id", "s1");
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("student_id", "SEARCH_HISTORY_ITEMS");
    }

    @Test
    public void typingAsksSuggestionsAndSubmittingOpensTheResults() throws Exception {
        LoginServer.REPLIES.put(SUGGEST, "{\"status\":\"0\",\"data\":{\"queryWord\":[\"maths\"],"
                + "\"sugList\":[{\"sugName\":\"maths\"},{\"sugName\":\"maths olympiad\"}]}}");
        ARouter.getInstance().build("/search/SearchActivity").navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        assertEquals(SearchActivity.class.getName(), intent.getComponent().getClassName());
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, intent).setup().get();

        EditText edit = search.findViewById(R.id.searchEdit);
        edit.setText("maths");
        RecyclerView suggestions = search.findViewById(R.id.searchRvSuggest);
        LoginServer.await(() -> suggestions.getAdapter().getItemCount() == 2 && suggestions.getChildCount() == 2);
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        String sent = LoginServer.RECEIVED.get(SUGGEST);
        assertTrue(sent, sent.contains("\"query\":\"maths\""));

        // a suggestion is searched when tapped
        UserTap.tap(suggestions.getChildAt(1).findViewById(R.id.searchSuggItem));
        Intent suggested = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), suggested.getComponent().getClassName());
        assertEquals("maths olympiad", suggested.getStringExtra("SEARCH_QUERY"));

        // and so is the typed word, by the search button
        UserTap.tap(search.findViewById(R.id.searchBtnQuery));
        Intent result = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("maths", result.getStringExtra("SEARCH_QUERY"));
    }
}
