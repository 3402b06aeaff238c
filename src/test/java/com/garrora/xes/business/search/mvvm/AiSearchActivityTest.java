package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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
 * The AI search page as the home tab's search box opens it when AI search is switched on (route
 * /search/AiSearchActivity): the questions to try are asked and offered; a tapped one, or a typed
 * question and the search button, is searched on the AI result page.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AiSearchActivityTest {
    private static final String RECOMMEND = "/backstage/xes/ai/search/recommend";
    private final SearchNetManager manager = SearchNetManager.Companion.getInstance();
    private API api;

    @Before
    public void setUp() throws Exception {
        api = manager.getApi();
        LoginServer.use();
        manager.setApi(NetManagerHosts.rebuild(manager).create(API.class));
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        manager.setApi(api);
        LoginServer.forget();
        PreferenceUtil.clearKey("SEARCH_HISTORY_ITEMS");
    }

    @Test
    public void theQuestionsToTryAreOfferedAndATypedQuestionOpensTheAiResults() throws Exception {
        LoginServer.REPLIES.put(RECOMMEND, "{\"status\":\"0\",\"data\":[\"What is algebra?\",\"Maths for grade 3\"]}");
        ARouter.getInstance().build("/search/AiSearchActivity").navigation();
        Intent intent = StartActivityTest.awaitNextStarted();
        assertEquals(AiSearchActivity.class.getName(), intent.getComponent().getClassName());
        AiSearchActivity search = Robolectric.buildActivity(AiSearchActivity.class, intent).setup().get();

        RecyclerView questions = search.findViewById(R.id.searchRvAiInputHint);
        LoginServer.await(() -> questions.getChildCount() == 2);
        assertEquals(View.VISIBLE, search.findViewById(R.id.searchRecommendGroup).getVisibility());

        // a question to try is asked by a tap
        UserTap.tap(questions.getChildAt(0));
        Intent tried = shadowOf(search).getNextStartedActivity();
        assertEquals(AiSearchResultActivity.class.getName(), tried.getComponent().getClassName());
        assertEquals("What is algebra?", tried.getStringExtra("SEARCH_QUERY"));

        // so is a typed one, by the search button
        ((EditText) search.findViewById(R.id.searchEdit)).setText("fractions");
        UserTap.tap(search.findViewById(R.id.searchBtnQuery));
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals(AiSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("fractions", result.getStringExtra("SEARCH_QUERY"));
        assertTrue(PreferenceUtil.getStr("SEARCH_HISTORY_ITEMS").contains("fractions"));
    }
}
