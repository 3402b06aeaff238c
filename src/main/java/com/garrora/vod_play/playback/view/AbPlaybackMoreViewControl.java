/*
 * Base for an overlay panel. The constructor inflates the subclass's getContentLayout into the
 * given container, then calls intViews for view binding and installs a click handler that hides
 * the panel. Showing and hiding only switch rootView between VISIBLE and GONE.
 */
package com.garrora.vod_play.playback.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;

public abstract class AbPlaybackMoreViewControl {
    private volatile int moreSetState = CLOSE_STATE;
    private static final int CLOSE_STATE = 1000;
    private static final int OPEN_STATE = 1001;
    private static final int ANIM_DURATION = 300;

    protected Context mContext;
    protected ViewGroup rootView;
    protected View moreSetView;
    private HashMap<String, String> trackMap = new HashMap<>();


    /**
     * getContentLayout and intViews run inside this constructor, before a subclass's own field
     * initialisers, so they can't rely on subclass fields.
     */
    public AbPlaybackMoreViewControl(Context context, ViewGroup rootView) {
        this.mContext = context;
        initView(context, rootView);
    }


    private void initView(Context context, ViewGroup rootView) {
        this.mContext = context;
        View.inflate(context, getContentLayout(), rootView);
        trackMap.put("more_list_state", "1");
        intViews(rootView);
        initListener();
    }


    private void initListener() {
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When the tracking switch is on, the click is only reported and the panel stays
                // open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                closeMoreSetView();
            }
        });

    }

    public void showMoreSetView() {
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
    }

    public boolean isShowMoreView() {
        return rootView.getVisibility() == View.VISIBLE;
    }

    public void closeMoreSetView() {
        if (rootView != null) {
            rootView.setVisibility(View.GONE);
        }
    }

    public abstract int getContentLayout();

    public abstract void intViews(ViewGroup view);

}
