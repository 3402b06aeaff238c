/*
 * Abstract base for a playback settings panel. The constructor inflates the subclass's layout into
 * the given container, lets the subclass bind its views through intViews, and then makes a click
 * on the rootView field hide the panel. Showing and hiding only switch that view between VISIBLE
 * and GONE, and both do nothing while the field is null.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public abstract class PlaybackDefinitionControl {


    protected ViewGroup rootView;

    protected View moreSetView;
    protected Context mContext;
    private static final int CLOSE_STATE = 1000;
    private static final int OPEN_STATE = 1001;
    private static final int ANIM_DURATION = 300;

    private volatile int moreSetState = CLOSE_STATE;
    private HashMap<String, String> trackMap = new HashMap<>();



    public PlaybackDefinitionControl(Context ctx, ViewGroup rootView) {
        mContext = ctx;
        initView(ctx, rootView);
    }


    private void initView(Context ctx, ViewGroup rootView) {
        mContext = ctx;
        // getContentLayout runs inside the superclass constructor, before subclass field
        // initialisers, so an override must return the layout id without relying on its own
        // fields.
        View.inflate(ctx, getContentLayout(), rootView);
        trackMap.put("more_list_state", "1");
        intViews(rootView);
        initListener();
    }

    public abstract int getContentLayout();

    private void initListener() {
        rootView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            closeMoreSetView();
        });
    }

    public abstract void intViews(ViewGroup rootView);


    public void showMoreSetView() {
        if (rootView!=null){
           rootView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowMoreView(){
        return rootView.getVisibility()==View.VISIBLE;
    }


    public void closeMoreSetView() {
        if (rootView!=null){
            rootView.setVisibility(View.GONE);
        }
    }


}
