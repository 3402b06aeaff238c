/*
 * Handles ARouter's global degrade callback. When a route cannot be resolved, onLost shows a short
 * toast and writes a debug log.
 */
package com.elbevio.quadelix.bcmpt.route;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.service.DegradeService;

/*******
 * 全局降级类
 *******/
public class DegradeServiceImpl implements DegradeService {
    private static final String TAG = "DegradeServiceImpl";
    private Context context;
    @Override
    public void init(Context context) {
        this.context = context;
        Log.d(TAG, "init: ");
    }

    @Override
    public void onLost(Context context, Postcard postcard) {
        // The toast uses the context saved by init, not the one passed in, so init must have run
        // before any lost route arrives.
        Toast.makeText(this.context,"全局降级 onLost",Toast.LENGTH_SHORT).show();
        Log.d(TAG, "onLost: ");
    }
}
