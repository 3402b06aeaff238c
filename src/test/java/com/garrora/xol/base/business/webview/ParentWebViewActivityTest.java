package com.garrora.xol.base.business.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.garrora.xol.base.business.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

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
}
