package com.garrora.xes.business.search.mvvm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.UserTap;
import com.garrora.xes.business.search.R;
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

/**
 * The AI search results as the AI search page opens them (its question in "SEARCH_QUERY"): the
 * question goes to the AI search stream, whose events (connect, the intent's results, done) end in
 * the result list, whose class card opens the class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
public class AiSearchResultActivityTest {
    private static final String STREAM = "/backstage/xes/ai/search";

    @Before
    public void setUp() throws Exception {
        LoginServer.use();
        StartActivityTest.routesUseTheTestApplication();
    }

    @After
    public void tearDown() {
        LoginServer.forget();
    }

    @Test
    public void theQuestionsStreamEndsInItsResults() throws Exception {
        LoginServer.REPLIES.put(STREAM, "event: connect\ndata: {\"type\":\"connect\",\"content\":\"\"}\n\n"
                + "event: intent_result\ndata: {\"type\":\"intent_result\",\"content\":{\"type\":1,\"count\":1,"
                + "\"queryWord\":[\"fractions\"],\"cards\":[{\"termId\":\"1\",\"termName\":\"Spring\",\"subjectList\":[{\"subjectName\":\"Maths\",\"count\":1,"
                + "\"classList\":[{\"classId\":\"k7\",\"className\":\"Fractions A\"}]}]}]}}\n\n"
                + "event: done\ndata: {\"type\":\"done\",\"content\":\"\"}\n\n");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AiSearchResultActivity.class)
                .putExtra("SEARCH_QUERY", "fractions");
        AiSearchResultActivity page = Robolectric.buildActivity(AiSearchResultActivity.class, intent).setup().get();

        RecyclerView results = page.getMBinding().searchLayoutThinkingAndResult.findViewById(R.id.searchRvResult);
        LoginServer.await(() -> results.getVisibility() == View.VISIBLE && results.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals(1, results.getAdapter().getItemCount());
        String sent = LoginServer.RECEIVED.get(STREAM);
        assertTrue(sent, sent.contains("\"query\":\"fractions\"") && sent.contains("\"page\":\"1\""));

        // the found class is a card that opens its detail
        View card = results.findViewById(R.id.sccvCourseCard);
        assertTrue(card.getWidth() > results.getWidth() / 2);
        UserTap.tap(card);
        Intent detail = StartActivityTest.awaitNextStarted();
        assertEquals("k7", detail.getStringExtra("classId"));
    }
}
