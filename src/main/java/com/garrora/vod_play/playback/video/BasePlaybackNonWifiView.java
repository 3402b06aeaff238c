/*
 * Holds a non-Wi-Fi prompt whose views a subclass builds: the constructor calls initView, which
 * must assign rootWifiView, tvGoBack and tvContinue, because the click and visibility methods use
 * them without null checks.
 */
package com.garrora.vod_play.playback.video;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

public abstract class BasePlaybackNonWifiView {

    protected Context mContext;

    protected View rootWifiView;
    protected TextView tvGoBack;
    protected TextView tvContinue;

    public BasePlaybackNonWifiView(Context context,ViewGroup container){
        this.mContext = context;
        initView(context,container);
    }

    /**
     * One listener serves all three views, so it has to tell them apart by the clicked View.
     */
    public void setNoWifiViewClick(View.OnClickListener wifiClickListener){
        rootWifiView.setOnClickListener(wifiClickListener);
        tvGoBack.setOnClickListener(wifiClickListener);
        tvContinue.setOnClickListener(wifiClickListener);
    }

    public void showNonWifiView(){
        rootWifiView.setVisibility(View.VISIBLE);
    }

    public void hidNonWifiView(){
        rootWifiView.setVisibility(View.GONE);
    }

    public abstract void initView(Context context,ViewGroup container);
}
