package com.garrora.vod_play.interact.newquestion.paperkit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.vod_play.interact.base.question.bundle.PaperV1QuestionBundle;
import com.garrora.vod_play.interact.newquestion.paperkit.core.DataCallback;
import com.garrora.vod_play.interact.newquestion.paperkit.core.RenderWebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A recorded lesson's paper question is an H5 page in the paper view's bridge web view: once the
 * page's bridge connects the app sends it the paper, the page reports when it has loaded, and the
 * app asks it for the student's answer, judging the page's reply.
 */
@RunWith(RobolectricTestRunner.class)
public class PaperQuestionViewTest {

    private PaperQuestionView view;
    private RenderWebView web;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        view = new PaperQuestionView(RuntimeEnvironment.getApplication());
        web = view.findViewById(R.id.paper_render);
        view.setPaperViewListener(new PaperQuestionView.PaperViewListener() {
            @Override
            public void onLoadFinish() {
                events.add("loaded");
            }

            @Override
            public void onSubmit(int pos) {
                events.add("submit " + pos);
            }
        });
        PaperV1QuestionBundle bundle = new PaperV1QuestionBundle();
        bundle.isDecidable = "1";
        bundle.paper = new HashMap<>();
        bundle.paper.put("title", "q7");
        view.setData(bundle, 2);
        web.getWebViewClient().onPageFinished(web, "file:///android_asset/new_paper_v2/index.html");
    }

    /** The page hands its queued messages over: first it pings, then the app fetches them. */
    private void pageSends(String json) {
        web.getWebViewClient().shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        web.getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(json));
    }

    private String lastScript() {
        return shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
    }

    private String askAnswer(List<String> out) {
        view.getUserAnswerData(new DataCallback() {
            @Override
            public void onSuccess(String data) {
                out.add("ok " + data);
            }

            @Override
            public void onError(String data) {
                out.add("error " + data);
            }
        });
        Matcher m = Pattern.compile("JAVA_CB_[0-9_]+").matcher(lastScript());
        assertTrue(lastScript(), m.find());
        return m.group();
    }

    @Test
    public void paperIsRenderedWhenTheBridgeConnectsAndTheAnswerIsFetched() {
        pageSends("[{\"handlerName\":\"bridgeConnect\",\"data\":\"\"}]");
        String js = lastScript();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(js, js.contains("renderQuestion") && js.contains("q7"));

        pageSends("[{\"handlerName\":\"paperOnload\",\"data\":\"\"},{\"handlerName\":\"userDataOnChange\",\"data\":\"x\"}]");
        assertEquals("[loaded, submit 2]", events.toString());

        List<String> out = new ArrayList<>();
        String id = askAnswer(out);
        pageSends("[{\"responseId\":\"" + id + "\",\"responseData\":\"{\\\"state\\\":\\\"success\\\",\\\"data\\\":\\\"A\\\"}\"}]");
        assertEquals("[ok A]", out.toString());
    }

    @Test
    public void emptyOrFailedReplyIsAnError() {
        List<String> out = new ArrayList<>();
        String first = askAnswer(out);
        String second = askAnswer(out);
        pageSends("[{\"responseId\":\"" + first + "\",\"responseData\":\"\"},"
                + "{\"responseId\":\"" + second + "\",\"responseData\":\"{\\\"state\\\":\\\"error\\\",\\\"data\\\":\\\"timeout\\\"}\"}]");
        assertEquals("[error Data cannot be empty!!!, error timeout]", out.toString());
    }
}
