/*
 * Full-screen web view screen, without toolbar, that loads a URL passed in its intent and asks for
 * confirmation before it closes. The URL can arrive under two extra keys. onPrepareIntent and
 * setupArguments copy param_url into "url" when "url" is empty. The back key and the page's
 * closeActivity bridge call both open the confirm dialog, while closeActivityDirectly finishes at
 * once.
 */
package com.elbevio.quadelix.classlearn.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.garrora.xes.app.web.XesWebViewActivity;
import com.tencent.smtt.sdk.WebView;
import com.elbevio.quadelix.classlearn.view.dialog.TaskQuestionBackDialog;

public class ClassLearnH5Activity extends XesWebViewActivity {

    private static final String PARAM_URL = "param_url";

    private TaskQuestionBackDialog backConfirmDialog;

    /**
     * Writes the URL under both keys, so either lookup path finds it.
     */
    public static void start(Context context, String url){
        Intent intent = new Intent(context, ClassLearnH5Activity.class);
        intent.putExtra(PARAM_URL, url);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }


    @Override
    protected void onPrepareIntent(Intent intent) {
        // Runs before super so the base class sees a filled "url" extra when the intent only
        // carried param_url.
        if (intent != null && TextUtils.isEmpty(intent.getStringExtra("url"))) {
            intent.putExtra("url", intent.getStringExtra(PARAM_URL));
        }
        super.onPrepareIntent(intent);

        if (intent != null) {
            // Re-read after super so the field matches the extra as the base class left it.
            url = intent.getStringExtra("url");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the value is in place when the base setup runs.
        useXesAppUA = true;
        super.onCreate(savedInstanceState);
        setHasToolBar(false);
        setFullScreen(true);
    }

    @Override
    protected void onViewCreated() {
        super.onViewCreated();
    }

    @Override
    protected void initWebview() {
        super.initWebview();
        mWebView.setShowSSLErrorDialog(true);
    }

    @Override
    protected void initEventAndData() {
        super.initEventAndData();
        // 允许h5页面视频播放
        mWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        //防止H5页面字体跟随手机字体大小变化而变化
        mWebView.getSettings().setTextZoom(100);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent in step with the new intent. setupArguments reloads only when
        // a non-empty URL is found under either key; otherwise the current page stays.
        setIntent(intent);
        setupArguments(intent);
    }

    private void setupArguments(Intent intent) {
        if (intent == null) {
            return;
        }

        String url = intent.getStringExtra("url");
        if (TextUtils.isEmpty(url)) {
            url = intent.getStringExtra(PARAM_URL);
        }

        if (!TextUtils.isEmpty(url)) {
            intent.putExtra("url", url);
            this.url = url;
            loadUrl(url);
        }
    }

    @Override
    public void initX5JSMonitor(WebView webView2, int loadType) {

    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    public void onBackPressed() {
        // Back never closes the screen directly; it only opens the confirm dialog.
        toShowAlertDialog();
    }

    @Override
    public void AddX5WebviewBridge() {
        // Exposes TaskQuestionBridge to page scripts under the name AndroidTaskQuestionBridge.
        mWebView.addJavascriptInterface(new TaskQuestionBridge(), "AndroidTaskQuestionBridge");
    }

    private void toShowAlertDialog() {
        if (isFinishing()) {
            return;
        }
        // Guards against stacking a second dialog while one is already showing.
        if (backConfirmDialog != null && backConfirmDialog.isShowing()) {
            return;
        }
        backConfirmDialog = new TaskQuestionBackDialog(this);
        backConfirmDialog.setOnConfirmListener(() -> {
            backConfirmDialog.dismiss();
            // Calls the base back handling, not this class's override, which would reopen the
            // dialog.
            super.onBackPressed();
        });
        backConfirmDialog.setOnDismissListener((dialog) -> {
            // Clearing the field on dismiss lets the next request build a fresh dialog.
            backConfirmDialog=null;
        });
        backConfirmDialog.show();
    }

    private class TaskQuestionBridge {
        @JavascriptInterface
        public void closeActivity(String data){
            Log.d("TaskQuestionBridge", "closeActivity payload = "+data);
            runOnUiThread(() -> toShowAlertDialog());
        }

        @JavascriptInterface
        public void closeActivityDirectly(String data){
            Log.d("TaskQuestionBridge", "closeActivityDirectly payload = "+data);
            runOnUiThread(() -> finish());
        }
    }
}
