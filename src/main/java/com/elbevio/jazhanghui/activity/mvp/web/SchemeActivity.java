/*
 * Handles an incoming deep link. It rewrites the link's host prefix to the app's internal scheme
 * prefix, passes the URL to SchemeManagerActivity.startScheme with a string-resource label, and
 * finishes without showing any UI. Each lifecycle override calls MethodAgent.ActivityManager with
 * its own code before the super call.
 */
package com.elbevio.jazhanghui.activity.mvp.web;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.garrora.xes.app.web.XesSecurityWebView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

public class SchemeActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        if (getIntent() == null) return;
        Uri uri = getIntent().getData();
        if (uri == null) return;
        String url = uri.toString().replace("xes://m.host.example", XesSecurityWebView.TAL_XES_SCHEME_PREFIX + "//");
        SchemeManagerActivity.startScheme(this, url, getString(R.string.hk_other));
        finish();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }
}
