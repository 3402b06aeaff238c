/*
 * Phone layout for the screencast panel when opened as a back page. It binds the title,
 * explanation web view, device list, progress and refresh controls, the Wi-Fi labels, the error
 * state and the guide layout for AbNavigationScreencastBackView.
 */
package com.garrora.online_new_phone.newclassroom.navigation.viewcontrol;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.garrora.online_new_phone.R;
import com.garrora.xol.newclass.newclassroom.navigation.viewcontrol.AbNavigationScreencastBackView;

public class NavigationScreencastPhoneBackView extends AbNavigationScreencastBackView {

    public NavigationScreencastPhoneBackView(Context context) {
        super(context);
    }

    public NavigationScreencastPhoneBackView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NavigationScreencastPhoneBackView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.online_xolsc_phone_navigation_more_screencast_back;
    }

    @Override
    protected void setupView() {
        // view_touch_close and view_content are bound only in this back-page variant. The rest of
        // the ids match the plain screencast view.
        view_touch_close = findViewById(R.id.view_touch_close);
        view_content = findViewById(R.id.view_content);
        ivBack = findViewById(R.id.ivBack);
        txt_title = findViewById(R.id.txt_title);
        rl_explain = findViewById(R.id.rl_explain);
        txt_explain = findViewById(R.id.txt_explain);
        bodyLayout = findViewById(R.id.bodyLayout);
        // The explanation web view, recycler list and error layout are base-class fields, so their
        // ids must exist in the layout from getLayoutId.
        explainWebView = findViewById(R.id.explainWebView);
        bodyTitleLayout = findViewById(R.id.bodyTitleLayout);
        txt_find = findViewById(R.id.txt_find);
        progressBar = findViewById(R.id.progressBar);
        ivRefresh = findViewById(R.id.ivRefresh);
        recyclerView = findViewById(R.id.recyclerView);
        txt_break_connect = findViewById(R.id.txt_break_connect);
        reBrowserLayout = findViewById(R.id.reBrowserLayout);
        txt_re_browser = findViewById(R.id.txt_re_browser);
        tv_wifi_name = findViewById(R.id.tv_wifi_name);
        ll_load_error = findViewById(R.id.ll_load_error);
        tv_error_btn = findViewById(R.id.tv_error_btn);
        guideLayout = findViewById(R.id.guideLayout);
        // A missing id here yields a null field rather than an error at bind time.
        tv_wifi_cur = findViewById(R.id.tv_wifi_cur);
    }
}
