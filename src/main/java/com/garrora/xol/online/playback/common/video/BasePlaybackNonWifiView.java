/*
 * Base for a prompt view with continue and go-back buttons. The constructor stores the context and
 * then calls the subclass's initView, which must assign rootWifiView, tvContinue and tvGoBack,
 * because setNoWifiViewClick, showNonWifiView and hidNonWifiView dereference them.
 */
package com.garrora.xol.online.playback.common.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BasePlaybackNonWifiView {

    protected View rootWifiView;
    protected TextView tvContinue;
    protected TextView tvGoBack;

    protected Context mContext;

    public BasePlaybackNonWifiView(Context context, ViewGroup vgNonWifi) {
        mContext = context;
        // initView runs inside the base constructor, before any subclass field initializers have
        // run.
        initView(context, vgNonWifi);
    }

    public abstract void initView(Context context, ViewGroup vgNonWifi);

    /**
     * 设置非WiFi提示框的点击事件
     */
    public void setNoWifiViewClick(View.OnClickListener listener) {
        // One listener serves the root and both buttons, so it must tell them apart by the clicked
        // view.
        rootWifiView.setOnClickListener(listener);
        tvGoBack.setOnClickListener(listener);
        tvContinue.setOnClickListener(listener);
    }

    public void showNonWifiView() {
        rootWifiView.setVisibility(View.VISIBLE);
    }

    public void hidNonWifiView() {
        rootWifiView.setVisibility(View.GONE);
    }
}
