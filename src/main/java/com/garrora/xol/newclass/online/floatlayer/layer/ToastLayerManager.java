package com.garrora.xol.newclass.online.floatlayer.layer;

import android.view.View;

import com.garrora.xol.newclass.online.floatlayer.PopupViewImpl;

/**
 * 提示浮层：每次取一个新的浮层，可同时显示多个
 */
public class ToastLayerManager {
    private static volatile ToastLayerManager instance;

    public static ToastLayerManager getInstance() {
        if (instance == null) {
            synchronized (ToastLayerManager.class) {
                if (instance == null) {
                    instance = new ToastLayerManager();
                }
            }
        }
        return instance;
    }

    public PopupViewImpl getPopupImpl(View targetView) {
        return new PopupViewImpl(targetView);
    }
}
