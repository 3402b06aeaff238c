/*
 * Activity with no screen of its own that reads a "url" extra from its launching intent. When the
 * url equals the support-chat path, it builds a SobotParamInfo from the businessType, courseInfo
 * and from extras and starts the chat. In every case it finishes immediately.
 */
package com.elbevio.jazhanghui.activity.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.mvp.message.model.SobotParamInfo;
import com.elbevio.jazhanghui.activity.utils.IntentUtil;

public class SchameFilterActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle hooks report codes to MethodAgent: 0 on create, 1 on start, 2 on resume and 3
        // on window focus change.
        MethodAgent.ActivityManager(this,0);
        super.onCreate(savedInstanceState);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            if ("/xes/app/startSobot".equals(url)) {
                // A missing businessType defaults to 0, and missing courseInfo or from arrive as
                // null.
                int businessType = getIntent().getIntExtra("businessType", 0);
                String courseInfo = getIntent().getStringExtra("courseInfo");
                String from = getIntent().getStringExtra("from");

                SobotParamInfo sobotParamInfo = new SobotParamInfo.Builder(this)
                        .businessType(businessType)
                        .courseInfo(courseInfo)
                        .customType(-1)
                        .from(from)
                        .build();
                IntentUtil.startSobotChat(sobotParamInfo);
            }
        }
        // Runs outside the url checks, so an empty or unknown url also closes the activity at
        // once.
        finish();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this,2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this,1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this,3);
        super.onWindowFocusChanged(hasFocus);
    }
}
