/*
 * Acts as ARouter's global degrade handler. When a navigation finds no route and the caller passed
 * no NavigationCallback, ARouter calls onLost, which shows a short toast and writes a debug log.
 * The toast uses the Context saved by init.
 */
package com.elbevio.app.hd.basecommon.route;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;

public class DegradeServiceImpl implements DegradeService {

    private Context context;
    private final static String TAG = "DegradeServiceImpl";

    @Override
    public void init(Context context) {
        this.context = context;
        Log.d(TAG, "init: ");
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        Toast.makeText(this.context, "全局降级 onLost", Toast.LENGTH_SHORT).show();
        Log.d(TAG, "onLost: ");
    }
}
