package com.garrora.xol.newclass.newclassroom.aicorrect.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;

import com.garrora.xol.base.business.global.AppGlobal;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The AI correction page talks to the class through one route: it says it has loaded, asks for
 * the composition's grade and opens an image preview; the app pushes the grade to it.
 */
@RunWith(RobolectricTestRunner.class)
public class AICorrectWebViewTest {

    private AICorrectWebView web;
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        AppGlobal.application = RuntimeEnvironment.getApplication();
        web = new AICorrectWebView(RuntimeEnvironment.getApplication());
        web.setAiCorrectActionListener(new AICorrectWebView.AICorrectActionListener() {
            @Override
            public void onLoadSuccess() {
                events.add("loaded");
            }

            @Override
            public void getCompositionGradeResult() {
                events.add("grade?");
            }

            @Override
            public void viewLagerImage(int index) {
                events.add("image " + index);
            }
        });
        web.getWebViewClient().onPageFinished(web, "https://page.invalid/correct");
    }

    private void pageCalls(String name, String data) {
        String payload = "{\\\"name\\\":\\\"" + name + "\\\"" + (data == null ? "" : ",\\\"data\\\":" + data) + "}";
        web.getWebViewClient().shouldOverrideUrlLoading(web, "yy://__QUEUE_MESSAGE__/");
        web.getWebViewClient().shouldOverrideUrlLoading(web, "yy://return/_fetchQueue/" + Uri.encode(
                "[{\"handlerName\":\"subjectiveCompositionResultH5\",\"data\":\"" + payload + "\"}]"));
    }

    @Test
    public void pageEventsReachTheFragmentsListener() {
        pageCalls("getUserConfig", null);
        pageCalls("getCompositionGradeResult", null);
        pageCalls("H5_IMAGE_PREVIEW_OPEN", "{\\\"index\\\":3}");
        pageCalls("H5_IMAGE_PREVIEW_OPEN", null);
        pageCalls("somethingElse", null);
        assertEquals("[loaded, grade?, image 3, image 0]", events.toString());
    }

    @Test
    public void gradeIsPushedToThePageAsJson() throws Exception {
        web.setCompositionGradeResult(new JSONObject().put("score", 92));
        String js = shadowOf((android.webkit.WebView) web.getChildAt(0)).getLastLoadedUrl();
        assertTrue(js, js.startsWith("javascript:WebViewJavascriptBridge._handleMessageFromNative('"));
        assertTrue(js, js.contains("subjectiveCompositionResultH5"));
        assertTrue(js, js.contains("setCompositionGradeResult") && js.contains("score") && js.contains("92"));
    }
}
