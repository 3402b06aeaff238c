package com.garrora.xol.newclass.online.floatlayer.layer;

import android.content.Context;

/**
 * 左上角文字提示：每次取一个新的提示
 */
public class NewToastLayerManager {
    private static volatile NewToastLayerManager instance;

    public static NewToastLayerManager getInstance() {
        if (instance == null) {
            synchronized (NewToastLayerManager.class) {
                if (instance == null) {
                    instance = new NewToastLayerManager();
                }
            }
        }
        return instance;
    }

    public NewToastImpl getToastImpl(Context context) {
        return new NewToastImpl(context);
    }
}
