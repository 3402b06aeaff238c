package com.garrora.xol.newclass.online.floatlayer.layer;

import android.content.Context;
import android.view.View;

import com.garrora.xol.newclass.online.floatlayer.FullScreenViewImpl;
import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;

/**
 * 导航单浮层：同一时间只留一个，取新浮层时关掉上一个还在显示的
 */
public class NavSingleLayerManager {
    private static volatile NavSingleLayerManager instance;
    private PopupViewImpl mPopupImpl;
    private FullScreenViewImpl mFullScreenImpl;

    public static NavSingleLayerManager getInstance() {
        if (instance == null) {
            synchronized (NavSingleLayerManager.class) {
                if (instance == null) {
                    instance = new NavSingleLayerManager();
                }
            }
        }
        return instance;
    }

    public PopupViewImpl getPopupImpl(View targetView) {
        dismissCurrent();
        mPopupImpl = new PopupViewImpl(targetView);
        return mPopupImpl;
    }

    public FullScreenViewImpl getFullScreenImpl(Context context) {
        dismissCurrent();
        mFullScreenImpl = new FullScreenViewImpl(context);
        return mFullScreenImpl;
    }

    private void dismissCurrent() {
        if (mPopupImpl != null && mPopupImpl.isShow()) {
            mPopupImpl.dismiss();
        }
        if (mFullScreenImpl != null && mFullScreenImpl.isShow()) {
            mFullScreenImpl.dismiss();
        }
        mPopupImpl = null;
        mFullScreenImpl = null;
    }
}
