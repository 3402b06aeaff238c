package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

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
 * The AI search page as the home tab's search box opens it when AI search is switched on (route
 * /search/AiSearchActivity): the questions to try are asked and offered; a typed question is
 * searched on the AI result page.
 */
@RunWith(RobolectricTestRunner.class)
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

        LoginServer.await(() -> search.getMBinding().searchRvAiInputHint.getAdapter().getItemCount() == 2);
        assertEquals(2, search.getMBinding().searchRvAiInputHint.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, search.getMBinding().searchRecommendGroup.getVisibility());

        search.getMBinding().searchEdit.setText("fractions");
        search.getMBinding().searchEdit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        Intent result = shadowOf(search).getNextStartedActivity();
        assertEquals(AiSearchResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals("fractions", result.getStringExtra("SEARCH_QUERY"));
        assertTrue(PreferenceUtil.getStr("SEARCH_HISTORY_ITEMS").contains("fractions"));
    }
}
