/*
 * Reads the "pageindex" string extra as a task type, routes to the all-tasks page with that type
 * and action 2, then finishes so it does not stay on the back stack.
 */
package com.elbevio.quadelix.home.alltask.view;

import android.os.Bundle;

import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.route.RouteManager;

public class HomeTaskMiddlePageActivity extends BaseActivity {
    private int taskType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // A missing or non-numeric extra throws and falls back to type 0.
            taskType = Integer.valueOf(getIntent().getStringExtra("pageindex")).intValue();
        } catch (Exception e) {
            taskType = 0;
        }
        RouteManager.build("/home/homealltask")
                .withInt("taskType", taskType)
                .withInt("action", 2)
                .navigation(this);
        finish();
    }
}
