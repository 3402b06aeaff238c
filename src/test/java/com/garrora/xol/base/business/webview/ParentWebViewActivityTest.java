package com.garrora.xol.base.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.widget.TextView;


import com.garrora.xol.base.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

/** The parent web page as the app opens it (ParentWebViewActivity.start): title and page load, retry. */
@RunWith(RobolectricTestRunner.class)
public class ParentWebViewActivityTest {

    @Test
    public void startOpensThePageUnderItsTitleAndRetryLoadsItAgain() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ParentWebViewActivity.Companion.start(host, "家长报告", "http://127.0.0.1:1/parent/report");
        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(ParentWebViewActivity.class.getName(), started.getComponent().getClassName());

        ActivityController<ParentWebViewActivity> controller = Robolectric.buildActivity(ParentWebViewActivity.class, started).setup();
        ParentWebViewActivity activity = controller.get();

        assertEquals("家长报告", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        ViewGroup content = activity.findViewById(R.id.content_container);
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals("http://127.0.0.1:1/parent/report", shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        activity.findViewById(R.id.error_container).setVisibility(View.VISIBLE);
        activity.findViewById(R.id.tv_retry).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.error_container).getVisibility());

        controller.pause().stop();
        assertTrue(!page.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void aFailedImageLeavesThePageShownAndAFailedPageKeepsItsErrorView() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ParentWebViewActivity.class)
                .putExtra(ParentWebViewActivity.PARAM_URL, "http://127.0.0.1:1/parent/report");
        ParentWebViewActivity activity = Robolectric.buildActivity(ParentWebViewActivity.class, start).setup().get();
        ViewGroup content = activity.findViewById(R.id.content_container);
        android.webkit.WebView page = (android.webkit.WebView) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        View error = activity.findViewById(R.id.error_container);

        // the page has loaded; one of its images answers 500
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, request(false),
                new WebResourceResponse("image/png", null, 500, "Server Error", null, null));
        assertEquals(View.GONE, error.getVisibility());

        // the page itself answers 500; the load then runs to its end
        shadowOf(page).getWebViewClient().onReceivedHttpError(page, request(true),
                new WebResourceResponse("text/html", null, 500, "Server Error", null, null));
        shadowOf(page).getWebChromeClient().onProgressChanged(page, 100);
        assertEquals(View.VISIBLE, error.getVisibility());
    }

    private static WebResourceRequest request(boolean mainFrame) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse("http://127.0.0.1:1/parent/report"); }
            @Override public boolean isForMainFrame() { return mainFrame; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
