/*
 * An Android service that takes logging work through intents and hands it to `AliyunLogManager` or
 * `FullLinkLogManager`. Static helpers put a model under the "DATA" extra with an action and start
 * the service; `onStartCommand` casts the extra back and dispatches on the action. The check
 * action compares each manager's last send time with its last successful callback and exits the
 * process when either gap exceeds the timeout. Every start returns `START_NOT_STICKY`, and binding
 * is not offered.
 */
package com.garrora.aliyun;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.garrora.aliyun.fulllink.base.FullLinkLogManager;
import com.garrora.aliyun.fulllink.base.model.AliyunInitModel;
import com.garrora.aliyun.fulllink.base.model.FullLinkModel;
import com.garrora.aliyun.model.AliyunLogModel;

public class AliyunLogService extends Service {

    public static final String ACTION_FULL_LINK_LOG = "FULL_LINK_LOG";

    public static final String ACTION_ALIYUN_LOG = "ALIYUN_LOG";

    public static final String ACTION_INIT_FULL_LINK = "INIT_FULL_LINK";

    public static final String ACTION_INIT_ALIYUN = "INIT_ALIYUN";

    /**
     * 1200 × 1000 = 1,200,000 ms, i.e. 20 minutes; public and non-final, so other code may change
     * it.
     */
    public static long ALIYUN_TIME_OUT_MILLIONS = 1200 * 1000L;

    public static final String ACTION_CHECK_ALIYUN = "CHECK_ALIYUN";

    public static void sendFullLinkLog(Context context, FullLinkModel model) {
        Intent intent = new Intent(context, AliyunLogService.class);
        intent.setAction(ACTION_FULL_LINK_LOG);
        // The model travels as a Serializable extra, since `onStartCommand` reads it with
        // `getSerializableExtra`.
        intent.putExtra("DATA", model);
        context.startService(intent);
    }

    public static void sendAliyunLog(Context context, AliyunLogModel model) {
        Intent intent = new Intent(context, AliyunLogService.class);
        intent.setAction(ACTION_ALIYUN_LOG);
        intent.putExtra("DATA", model);
        context.startService(intent);
    }

    public static void initFullLinkLog(Context context, AliyunInitModel initModel) {
        Intent intent = new Intent(context, AliyunLogService.class);
        intent.setAction(ACTION_INIT_FULL_LINK);
        intent.putExtra("DATA", initModel);
        context.startService(intent);
    }

    public static void initAliyunLog(Context context, AliyunInitModel initModel) {
        Intent intent = new Intent(context, AliyunLogService.class);
        intent.setAction(ACTION_INIT_ALIYUN);
        intent.putExtra("DATA", initModel);
        context.startService(intent);
    }

    public static void checkAliyun(Context context) {
        Intent intent = new Intent(context, AliyunLogService.class);
        intent.setAction(ACTION_CHECK_ALIYUN);
        context.startService(intent);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // With no intent there is no action to dispatch.
        if (intent == null) {
            return START_NOT_STICKY;
        }
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case ACTION_FULL_LINK_LOG:
                    FullLinkModel model = (FullLinkModel) intent.getSerializableExtra("DATA");
                    FullLinkLogManager.getInstance().log(model);
                    break;
                case ACTION_ALIYUN_LOG:
                    AliyunLogModel aliyunLogModel = (AliyunLogModel) intent.getSerializableExtra("DATA");
                    AliyunLogManager.getInstance().log(aliyunLogModel);
                    break;
                case ACTION_INIT_FULL_LINK:
                    // Init requests without a model are ignored.
                    AliyunInitModel initModel = (AliyunInitModel) intent.getSerializableExtra("DATA");
                    if (initModel != null) {
                        FullLinkLogManager.getInstance().initClassLog(initModel, true);
                    }
                    break;
                case ACTION_INIT_ALIYUN:
                    AliyunInitModel aliyunInitModel = (AliyunInitModel) intent.getSerializableExtra("DATA");
                    if (aliyunInitModel != null) {
                        AliyunLogManager.getInstance().initClassLog(aliyunInitModel, true);
                    }
                    break;
                case ACTION_CHECK_ALIYUN:
                    checkAliyunLog();
                    break;
            }
        }
        return START_NOT_STICKY;
    }

    /**
     * The gap is send time minus last successful callback time. Example: sent at 1,300,000 ms with
     * the last success at 50,000 gives 1,250,000 > 1,200,000, so the process exits. While
     * `AliyunLogManager.callbackMessageTime` is still 0 after a send, its gap equals the full
     * epoch-millisecond send time. After `destroy` both values are 0.
     */
    private void checkAliyunLog() {
        long fullLinkSpace = FullLinkLogManager.sendMessageTime - FullLinkLogManager.callbackMessageTime;
        long aliyunSpace = AliyunLogManager.sendMessageTime - AliyunLogManager.callbackMessageTime;

        Log.i("WifiTimerReceive", "FullLinkLogManager checkAliyunLog: " + fullLinkSpace + "    FullLinkLogManager.sendMessageTime:" + FullLinkLogManager.sendMessageTime + "    FullLinkLogManager.callbackMessageTime:" + FullLinkLogManager.callbackMessageTime);
        Log.i("WifiTimerReceive", "AliyunLogManager checkAliyunLog: " + aliyunSpace + "    AliyunLogManager.sendMessageTime:" + AliyunLogManager.sendMessageTime + "    AliyunLogManager.callbackMessageTime:" + AliyunLogManager.callbackMessageTime);

        // The full-link gap is checked first; `System.exit` does not return normally.
        if (fullLinkSpace > ALIYUN_TIME_OUT_MILLIONS) {
            System.exit(-1);
            return;
        }
        if (aliyunSpace > ALIYUN_TIME_OUT_MILLIONS) {
            System.exit(-1);
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
