package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.elbevio.business.net.NetManagerHosts;
import com.garrora.xes.app.common.utils.PreferenceUtil;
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

/**
 * The search page as the home tab's search box opens it (route /search/SearchActivity): typing a
 * word asks the server for suggestions and lists them; submitting opens the result page with the query.
 */
@RunWith(RobolectricTestRunner.class)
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

        // The page's layout is inflated twice (its getLayout and its binding); the binding's copy is the one shown.
        EditText edit = search.getMBinding().searchEdit;
        edit.setText("maths");
        RecyclerView suggestions = search.getMBinding().searchRvSuggest;
        LoginServer.await(() -> suggestions.getAdapter().getItemCount() == 2);
        assertEquals(2, suggestions.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, suggestions.getVisibility());
        String sent = LoginServer.RECEIVED.get(SUGGEST);
        assertTrue(sent, sent.contains("\"query\":\"maths\""));

        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = org.robolectric.Shadows.shadowOf(search).getNextStartedActivity();
        assertEquals(SearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("maths", result.getStringExtra("SEARCH_QUERY"));
    }
}
