/*
 * Phone layout for the screencast panel inside the "more" container. It binds the title,
 * explanation web view, device list with progress and refresh, reconnect and browser actions,
 * Wi-Fi labels, the error state and the guide layout for AbNavigationScreencastView.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationScreencastView;

public class NavigationScreencastPhoneView extends AbNavigationScreencastView {

    public NavigationScreencastPhoneView(Context context) {
        super(context);
    }

    public NavigationScreencastPhoneView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationScreencastPhoneView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_more_screencast;
    }

    @Override
    protected void setupView() {
        // Same ids as the back-page variant except view_touch_close and view_content, which this
        // layout does not bind.
        ivBack = findViewById(R.id.ivBack);
        txt_title = findViewById(R.id.txt_title);
        rl_explain = findViewById(R.id.rl_explain);
        txt_explain = findViewById(R.id.txt_explain);
        bodyLayout = findViewById(R.id.bodyLayout);
        explainWebView = findViewById(R.id.explainWebView);
        bodyTitleLayout = findViewById(R.id.bodyTitleLayout);
        txt_find = findViewById(R.id.txt_find);
        progressBar = findViewById(R.id.progressBar);
        ivRefresh = findViewById(R.id.ivRefresh);
        // recyclerView holds the device list the base class fills. Progress and refresh sit beside
        // it in the same layout.
        recyclerView = findViewById(R.id.recyclerView);
        txt_break_connect = findViewById(R.id.txt_break_connect);
        reBrowserLayout = findViewById(R.id.reBrowserLayout);
        txt_re_browser = findViewById(R.id.txt_re_browser);
        tv_wifi_name = findViewById(R.id.tv_wifi_name);
        ll_load_error = findViewById(R.id.ll_load_error);
        tv_error_btn = findViewById(R.id.tv_error_btn);
        guideLayout = findViewById(R.id.guideLayout);
        // Every field is inherited, so renaming an id in the layout requires the matching change
        // here.
        tv_wifi_cur = findViewById(R.id.tv_wifi_cur);
    }
}
