/*
 * A pass-through activity: onCreate hands the intent's data Uri to RouteManager and finishes once
 * ARouter reports the target as arrived or lost. Each lifecycle override calls
 * MethodAgent.ActivityManager with its own fixed code before super.
 */
package com.elbevio.quadelix.bcmpt.route;

import android.app.Activity;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.elbevio.basedatasupport.asm.MethodAgent;

/*******
 * 通用路由跳转界面
 *******/
public class SchemaFilterActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // A null or empty Uri starts nothing and fires neither callback, so the activity stays
        // open.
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
