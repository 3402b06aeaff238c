/*
 * Opens the H5 picture-book home page by routing to /chsweb/picbook with topage set to "home",
 * then finishes at once so only the web page remains.
 */
package com.elbevio.quadelix.subjectivequestion.activity;

import android.os.Bundle;

import com.elbevio.quadelix.bcmpt.base.BaseActivity;
import com.elbevio.quadelix.bcmpt.route.RouteManager;

/**
 * H5绘本首页activity
 */
public class ChsLibPicMainActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        launchWeb();
    }

    private void launchWeb() {
        RouteManager
                .build("/chsweb/picbook")
                .withString("topage", "home")
                .navigation(this);
        finish();
    }
}
