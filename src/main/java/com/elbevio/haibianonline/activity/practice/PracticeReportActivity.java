package com.elbevio.haibianonline.activity.practice;

import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elbevio.haibianonline.activity.SeaBaseActivity;

/**
 * A practice report: the report page of the "study_report_url" extra, shown in the page itself.
 * Without a url there is nothing to show and the page closes.
 */
public class PracticeReportActivity extends SeaBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("study_report_url");
        if (TextUtils.isEmpty(url)) {
            finish();
            return;
        }
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(url);
    }
}
