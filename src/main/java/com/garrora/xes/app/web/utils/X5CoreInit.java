/*
 * Starts the X5 web core through QbSdk and reports each startup stage. A single PreInitCallback
 * forwards the core-ready and view-ready events to the optional X5InitCallBack, logs them, and
 * reports them through SlimApmTrack with a millisecond timestamp. An empty or null coreDir uses
 * QbSdk's own environment setup. Any other value hands the application context, the directory and
 * the same callback to LocalX5Init instead.
 */
package com.garrora.xes.app.web.utils;

import android.content.Context;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.track.SlimApmTrack;
import com.tencent.smtt.sdk.QbSdk;

public class X5CoreInit {
    final static String TAG ="x5InitLog";
    public static void initX5(Context context, String coreDir, final X5InitCallBack callback){
        //x5内核初始化接口
        QbSdk.PreInitCallback cb=new QbSdk.PreInitCallback() {

            @Override
            public void onCoreInitFinished() {
                // The caller's callback may be null; the event is then still logged and reported.
                if(callback!=null){
                    callback.onCoreInitFinished();
                }
                LogUtil.i(TAG,"onCoreInitFinished: ");
                // The report also carries QbSdk.isTbsCoreInited() at the moment the core event
                // arrives.
                SlimApmTrack.reportX5Status("x5初始化: onCoreInitFinished: "+QbSdk.isTbsCoreInited()
                        +";time:"+System.currentTimeMillis(),"onCoreInitFinished");
            }

            /**
             * 预初始化结束
             *
             * @param isX5 是否使用X5内核
             */
            @Override
            public void onViewInitFinished(boolean isX5) {
                if(callback!=null){
                    callback.onViewInitFinished(isX5);
                }
                SlimApmTrack.reportX5Status("x5初始化: onViewInitFinished: "+isX5
                        +";time:"+System.currentTimeMillis(),"onViewInitFinished");
                LogUtil.i(TAG,"onViewInitFinished: "+isX5);

            }
        };
        if(TextUtils.isEmpty(coreDir)){//没有使用本地内核
            // Exceptions thrown by these calls are printed and not rethrown, so initX5 always
            // returns normally. The three canGet calls with false turn off the SDK's reading of
            // the device id, Android id and subscriber id.
            try {
                QbSdk.initX5Environment(context.getApplicationContext(), cb);
                QbSdk.canGetDeviceId(false);
                QbSdk.canGetAndroidId(false);
                QbSdk.canGetSubscriberId(false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else{
            LocalX5Init.init(context.getApplicationContext(), coreDir,cb);
        }

    }
}
