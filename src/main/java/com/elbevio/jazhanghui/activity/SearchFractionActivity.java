/*
 * Loads a score-lookup web page in a WebView. The page URL is built from the logged-in user's
 * login name and display name. Back, on both the title button and the hardware key, first moves
 * back through the WebView history and only then leaves the screen. The pause and resume callbacks
 * forward to the WebView. onDestroy detaches and destroys it, then hides the soft keyboard.
 */
package com.elbevio.jazhanghui.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.xesspeiyou.config.XesConfig;

public class SearchFractionActivity extends WrappedActivity implements View.OnClickListener {

    private WebView webView;

    ProgressBar progressBar;

    private ImageView backButton;

    private LinearLayout layout;

    String url;

    private final String TAG = "SearchFractionActivity";
    
    /**
     * The query string is appended to this field in onCreate, so it holds the full URL afterwards.
     */
    private String baseUrl = XesConfig.SEARCH_FRACTION_URL;

    private final String examineeCodeParam = "examineeCode=";

    private final String examineeNameParam = "examineeName=";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_fraction);

        layout = (LinearLayout) findViewById(R.id.search_fraction_ll);

        webView = (WebView) findViewById(R.id.wv_oauth);
        backButton = (ImageView) findViewById(R.id.search_fraction_btn_back);
        backButton.setOnClickListener(this);
        progressBar = (ProgressBar) findViewById(R.id.search_fraction_progressBar);

        String examineeCode = XESUserInfo.sharedUserInfo().loginName;
        if (StringUtil.isNullOrEmpty(examineeCode)) {
            // With no login name, "0" is sent as the examinee code, so the parameter is never
            // empty.
            examineeCode = "0";
        }

        String examineeName = XESUserInfo.sharedUserInfo().name;
        if (StringUtil.isNullOrEmpty(examineeName)) {
            examineeName = " ";
        }
        
        // Gives base + "?examineeCode=" + creatString(code) + "&examineeName=" + name. An empty
        // name yields "...&examineeName=%20". The name is percent-encoded.
        baseUrl = baseUrl + "?" + examineeCodeParam + StringUtil.creatString(examineeCode) + "&" + examineeNameParam + Uri.encode(examineeName);
        String urlContent = baseUrl;
        WebSettings settings = webView.getSettings();
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        // JavaScript, DOM storage and automatic popup windows are turned on for the loaded page.
        // The wide viewport and overview mode make it fit the screen width.
        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDomStorageEnabled(true);

        settings.setSupportZoom(true);
        webView.requestFocus();
        // 添加webview 客户端
        webView.setWebChromeClient(new WebChromeClientImpl(this));
        // 添加client
        webView.setWebViewClient(new WebViewClientImpl(this));
        webView.loadUrl(urlContent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back always hides a visible progress bar, even when it then exits the screen instead of
        // going back.
        if (keyCode == KeyEvent.KEYCODE_BACK && progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
        // Returning true consumes the key, so the activity stays open while the WebView has
        // history.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        // pauseTimers and resumeTimers act on every WebView in the process, not just this one,
        // which is why they are paired in onPause and onResume.
        webView.onResume();
        webView.resumeTimers();
        super.onResume();
    }

    @Override
    protected void onPause() {
        webView.onPause();
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.search_fraction_btn_back:
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.destroy();

        ((ViewGroup) getWindow().getDecorView()).removeAllViews();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            IBinder localIBinder = view.getApplicationWindowToken();
            // Hiding the keyboard is skipped when there is no focused view, no token or no
            // InputMethodManager.
            if ((localIBinder != null) && (imm != null) && (view != null)) {
                imm.hideSoftInputFromWindow(localIBinder, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
        super.onDestroy();
    }
}
