package com.garrora.xol.newclass.online.floatlayer.layer;

import android.content.Context;

import com.garrora.xol.newclass.online.floatlayer.FullScreenViewImpl;

/**
 * 弹框浮层：每次取一个新的全屏浮层
 */
public class DialogLayerManager {
    private static volatile DialogLayerManager instance;

    public static DialogLayerManager getInstance() {
        if (instance == null) {
            synchronized (DialogLayerManager.class) {
                if (instance == null) {
                    instance = new DialogLayerManager();
                }
            }
        }
        return instance;
    }

    public FullScreenViewImpl getFullScreenImpl(Context context) {
        return new FullScreenViewImpl(context);
    }
}
