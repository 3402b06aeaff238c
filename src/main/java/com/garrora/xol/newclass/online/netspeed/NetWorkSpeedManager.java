/*
 * Measures download speed by reading a URL on an IO thread while a one-second timer polls the
 * shared NetWorkSpeedInfo and posts the results to the main thread. startSpeed builds a fresh info
 * object, a main-looper Handler, the timer and the read task. ReadFile is handed the same info
 * object that the timer reads. Each tick posts UPDATE_SPEED, and once finished bytes equal total
 * bytes it posts UPDATE_FINISH and calls stop. stop cancels the timer, raises isStop and halts
 * ReadFile.
 */
package com.garrora.xol.newclass.online.netspeed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;
import com.garrora.xol.thread.task.RunnableTask;

import java.util.concurrent.TimeUnit;

public class NetWorkSpeedManager {


    private static final String TAG = "NetWorkSpeedManager";

    /**
     * 处理UI速度更新
     */
    private Handler handler;
    private final int UPDATE_SPEED = 1;
    private final int UPDATE_FINISH = 2;

    private INetworkSpeedCallBack iNetworkSpeedCallBack;

    /**
     * 更新界面定时任务
     */
    private AbTimerTask task;

    /**
     * 全局停止
     */
    private volatile boolean isStop;

    /**
     * The IO read task and the timer thread both use this object, and every startSpeed call
     * replaces it.
     */
    NetWorkSpeedInfo netWorkSpeedInfo = null;

    public NetWorkSpeedManager(INetworkSpeedCallBack manager) {
        this.iNetworkSpeedCallBack = manager;
    }

    public void startSpeed(final String url) {

        LogUtil.d(TAG, "startSpeed url " + url);
        initHandler();
        // It is reset before scheduling, so a manager reused after stop reports speeds again.
        isStop = false;

        netWorkSpeedInfo = new NetWorkSpeedInfo();

        task = new AbTimerTask(AbTimerTask.TimerTaskType.IO, 0, 1000, TimeUnit.MILLISECONDS) {
            @Override
            public void run() {
                if (!isStop) {
                    // With the default totalBytes of 1024 and 512 finished bytes, this gives 50.
                    // The double cast stops the division from truncating to 0.
                    netWorkSpeedInfo.downloadPercent = (int) (((double) netWorkSpeedInfo.hadFinishedBytes / netWorkSpeedInfo.totalBytes) * 100);
                    LogUtil.d(TAG, "updateThread run");
                    handler.sendEmptyMessage(UPDATE_SPEED);
                }

                // This check runs even when isStop is set. Completion needs the byte count to
                // equal totalBytes exactly.
                if (netWorkSpeedInfo.hadFinishedBytes == netWorkSpeedInfo.totalBytes) {
                    netWorkSpeedInfo.downloadPercent = (int) (((double) netWorkSpeedInfo.hadFinishedBytes / netWorkSpeedInfo.totalBytes) * 100);
                    handler.sendEmptyMessage(UPDATE_FINISH);
                    stop();
                    LogUtil.e(TAG, ",send the message to end");

                }


            }
        };
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(task);


        AppTaskServiceMan.getInstance().getIOTaskService().execute(new RunnableTask("NetSpeed") {
            @Override
            public void runTask() {
                ReadFile.getFileFromUrl(url, netWorkSpeedInfo);
                LogUtil.d(TAG, "readFileThread end");
            }
        });

    }


    private void initHandler() {
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {

                    case UPDATE_SPEED:
                        sendData();
                        break;
                    case UPDATE_FINISH:
                        sendFinish();
                        break;
                }
            }
        };
    }


    private void sendData() {
        // Speed messages still queued after stop are dropped here, while sendFinish checks only
        // that a callback exists.
        if (iNetworkSpeedCallBack != null && !isStop) {
            iNetworkSpeedCallBack.onSpeed(netWorkSpeedInfo.speed);
        }
    }

    private void sendFinish() {
        if (iNetworkSpeedCallBack != null) {
            iNetworkSpeedCallBack.onFinish(netWorkSpeedInfo.speed);
        }
    }


    /**
     * Both outside callers and the timer itself call this once the byte counts match. ReadFile is
     * stopped through a static call.
     */
    public void stop() {
        AppTaskServiceMan.getInstance().getTimerService().cancel(task);
        isStop = true;
        ReadFile.stop();
    }
}
