/*
 * Launched with a data URI, this activity routes it straight to the target page and then closes
 * itself without showing any UI of its own. Each lifecycle override first reports to
 * MethodAgent.ActivityManager with a fixed code before calling super: 0 for create, 1 for start, 2
 * for resume and 3 for a window focus change.
 */
package com.elbevio.app.hd.basecommon.route;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class SchemaFilterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // Routing happens right in onCreate, and the activity finishes once the target page is
        // reached or the route is lost.
        RouteManager.build(getIntent().getData()).navigation(this, new NavCallback() {
            @Override
            public void onArrival(Postcard postcard) {
                finish();
            }

            @Override
            public void onLost(Postcard postcard) {
                finish();
            }
        });
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
