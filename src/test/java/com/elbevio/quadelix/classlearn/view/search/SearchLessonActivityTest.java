package com.elbevio.quadelix.classlearn.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.elbevio.quadelix.PadClassServer;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.classlearn.R;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.business.UserTap;
import com.garrora.xes.xeslogin.LoginServer;

import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The lesson search as the class pages open it (intent with the class id): a searched word is
 * asked of the class server for this class, its lessons are listed and the word is kept in the
 * history; a word with no lessons shows the empty page.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchLessonActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private PadClassServer server;

    @Before
    public void setUp() throws Exception {
        BcmptInitor.getInstance().init(app, ClConfig.Mode.DEBUG, "pad");
        server = new PadClassServer().reply("searchLesson", "[{\"curriculumName\":\"Fractions 1\",\"curriculumNum\":\"3\"}]").start();
    }

    @After
    public void tearDown() throws Exception {
        server.close();
        PreferenceUtil.clearKey("CLASSLEARN_SEARCH_HISTORY_ITEMS");
    }

    private static void search(SearchLessonActivity page, String word) {
        EditText edit = page.findViewById(R.id.searchEdit);
        edit.setText(word);
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    @Test
    public void aWordListsTheClassLessonsAndIsKept() throws Exception {
        Intent open = new Intent(app, SearchLessonActivity.class).putExtra("classId", "c1").putExtra("className", "Maths A");
        SearchLessonActivity page = Robolectric.buildActivity(SearchLessonActivity.class, open).setup().get();
        RecyclerView suggest = page.findViewById(R.id.searchRvSuggest);

        search(page, "Fractions");
        LoginServer.await(() -> suggest.getVisibility() == View.VISIBLE);
        assertEquals(1, suggest.getAdapter().getItemCount());
        RecordedRequest asked = server.find("searchLesson");
        assertEquals("c1", asked.getRequestUrl().queryParameter("classId"));
        assertEquals("Fractions", asked.getRequestUrl().queryParameter("searchWord"));
        assertTrue(PreferenceUtil.getStr("CLASSLEARN_SEARCH_HISTORY_ITEMS").contains("Fractions"));

        server.reply("searchLesson", "[]");
        search(page, "Geometry");
        View empty = page.findViewById(R.id.emptyView);
        LoginServer.await(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, suggest.getVisibility());

        // back from the results: the input again, with the words searched so far
        UserTap.tap(page.getWindow().getDecorView(), R.id.ivResultBack);
        assertEquals(View.VISIBLE, page.findViewById(R.id.searchClHistory).getVisibility());
        assertEquals(2, ((RecyclerView) page.findViewById(R.id.searchRvHistory)).getAdapter().getItemCount());
    }
}
