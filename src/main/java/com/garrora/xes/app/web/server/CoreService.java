/*
 * Runs a local web server as a foreground service and reports its state to a bound client through
 * a binder interface. Each start intent supplies the port, the static root path and notification
 * text; onStartCommand refreshes the notification, rebuilds the server only when needed and starts
 * it. Server callbacks store a pending state that setConnectCallBack hands to the registered
 * listener once, so a state reached before a listener registers is delivered when setCallback
 * runs. Bound clients can query status, URL and startup time, and start or stop the server the
 * latest start command built.
 */
package com.garrora.xes.app.web.server;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;
import android.os.Process;
import android.os.RemoteException;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.web.R;
import com.yanzhenjie.andserver.AndServer;
import com.yanzhenjie.andserver.Server;

import java.net.InetAddress;
import java.util.concurrent.TimeUnit;

public class CoreService extends Service {
    /**
     * Built by initServer; stays null until the first start command, and the binder's start and
     * stop requests do nothing while it is null.
     */
    private Server mServer = null;
    /**
     * Port the server was last built for; compared with each start intent to decide whether to
     * rebuild.
     */
    private int port = 8080;
    /**
     * Static so AppConfig can read it through getRootPath; holds the rootPath extra of the latest
     * start intent, possibly null.
     */
    private static String rootPath;
    private String notificationId = "serviceid";
    private String notificationName = "servicename";
    private NotificationManager notificationManager;
    private boolean isCreate;
    private static final int id = 1;
    /**
     * System.nanoTime() taken just before startup, or 0 when no timed start is pending.
     */
    private long serverStartTime = 0;
    /**
     * Milliseconds between the last timed startup and onStarted; 0 until one completes.
     */
    private long serverStartInterval = 0;

    private String noticeTitle ;
    private String noticeContent;
    private int noticeIcon;

    private volatile IServerConnectListener iServerConnectListener;
    /**
     * Latest server state not yet delivered; overwritten by each newer state and cleared once
     * handed to a listener.
     */
    private volatile ConnectStateBean connectStateBean;
    /**
     * Guards reading and clearing the pending state and listener together, so a state is delivered
     * at most once.
     */
    private final Object callbackLock = new Object();

    @Override
    public void onCreate() {
        LogUtil.d("CoreService onCreate, thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        createNotification();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Missing extras fall back to port 8080 and a null root path.
        int port = intent.getIntExtra("port", 8080);
        String rootPath = intent.getStringExtra("rootPath");
        boolean isPortChange = port != this.port;
        // Null-safe comparison: a stored null path counts as changed only when the new path is
        // non-null.
        boolean isPathChange = CoreService.rootPath == null ? rootPath != null : !CoreService.rootPath.equals(rootPath);
        this.port = port;
        CoreService.rootPath = rootPath;

        noticeIcon = intent.getIntExtra("noticeIcon", 0);
        noticeTitle = intent.getStringExtra("noticeTitle");
        noticeContent = intent.getStringExtra("noticeContent");
        // Runs again so the notification takes this intent's icon, title and text; startForeground
        // with the same id replaces the earlier one.
        createNotification();

        initServer(isPortChange, isPathChange);
        isCreate = true;
        LogUtil.d("CoreService andServer init, thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        startServer();
        // The system redelivers the last intent if the process is killed, restoring port and path
        // on restart.
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        stopServer();
        stopForeground(true);
        isCreate = false;
        LogUtil.d("CoreService onDestroy , thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        LogUtil.d("CoreService andServer onBind, thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        return iService;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.d("CoreService andServer onUnbind, thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        return super.onUnbind(intent);
    }

    /**
     * Returned from onBind; start and stop requests are ignored until a start command has built
     * the server.
     */
    IService.Stub iService = new IService.Stub() {
        @Override
        public boolean isServerRunning() throws RemoteException {
            return mServer != null ? mServer.isRunning() : false;
        }

        @Override
        public String getServerUrl() throws RemoteException {
            return getRootUrl();
        }

        @Override
        public long getServerStartInterval() throws RemoteException {
            return serverStartInterval;
        }

        @Override
        public void startServer() throws RemoteException {
            if (mServer != null)
                CoreService.this.startServer();
        }

        @Override
        public void stopServer() throws RemoteException {
            if (mServer != null)
                CoreService.this.stopServer();
        }

        @Override
        public void setCallback(IServerConnectListener listener) throws RemoteException {
            LogUtil.d("CoreService setCallback listener " + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
            iServerConnectListener = listener;
            // Delivers any state reached before this listener registered, such as a start that
            // already finished.
            setConnectCallBack();
        }
    };

    private synchronized void initServer(boolean isPortChange, boolean isPathChange) {
        // A path change alone is only logged; a running server is rebuilt only when the port
        // changes.
        if (mServer != null && mServer.isRunning() && isPathChange) {
            LogUtil.d("CoreService andServer initServer , server is running , and rootPath is changed !!!");
        }
        // Example: running on 8080 and the new intent also gives 8080, so the server is kept; with
        // 9090 it is shut down and replaced. A stopped or null server is always rebuilt.
        if (mServer != null && mServer.isRunning() && !isPortChange) {
            return;
        } else if (mServer != null && mServer.isRunning()) {
            mServer.shutdown();
        }
        mServer = AndServer.webServer(CoreService.this)
                .inetAddress(InetAddress.getLoopbackAddress())
                .port(port)
                .timeout(10, TimeUnit.SECONDS)
                .listener(new Server.ServerListener() {
                    @Override
                    public void onStarted() {
                        // Only starts timed by startServer are measured; e.g. stamped at
                        // 1,000,000,000 ns and finishing at 1,250,000,000 ns gives 250,000,000 /
                        // 1,000,000 = 250 ms.
                        if (serverStartTime != 0) {
                            long time = System.nanoTime();
                            serverStartInterval = (time - serverStartTime) / (1000 * 1000);
                        }
                        // Reset so a later onStarted not preceded by startServer keeps the
                        // previous interval.
                        serverStartTime = 0;
                        // Code 1 means started, 3 stopped and 2 failed, matching the dispatch in
                        // setConnectCallBack.
                        connectStateBean = new ConnectStateBean(1, null);
                        setConnectCallBack();
                        LogUtil.d("CoreService andServer onStarted iServerConnectListener=" + (iServerConnectListener != null ? "1" : "0") + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
                    }

                    @Override
                    public void onStopped() {
                        connectStateBean = new ConnectStateBean(3, null);
                        setConnectCallBack();
                        LogUtil.d("CoreService andServer onStopped iServerConnectListener= " + (iServerConnectListener != null ? "1" : "0") + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
                    }

                    @Override
                    public void onException(Exception e) {
                        connectStateBean = new ConnectStateBean(2, e.getMessage());
                        setConnectCallBack();
                        // A failure takes the service out of the foreground and removes its
                        // notification.
                        stopForeground(true);
                        LogUtil.d("CoreService andServer onException = " + e.getMessage() + ";;;" + "iServerConnectListener=" + (iServerConnectListener != null ? "1" : "0") + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
                    }
                })
                .build();
    }

    /**
     * Hands the pending state to the listener at most once; if either is missing it returns and
     * the state waits for a later call.
     */
    private void setConnectCallBack() {
        ConnectStateBean bean;
        IServerConnectListener listener;
        synchronized (callbackLock) {
            bean = connectStateBean;
            listener = iServerConnectListener;
            if (bean == null) return;
            if (listener == null) return;
            connectStateBean = null;
        }
        // The remote call runs outside the lock, so other threads updating state never wait on it;
        // a RemoteException is only printed and the state, already cleared, is not retried.
        try {
            if (bean.getCode() == 1) listener.onStarted(getRootUrl());
            else if (bean.getCode() == 3) listener.onStopped();
            else if (bean.getCode() == 2)
                listener.onException(bean.msg);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    private void startServer() {
        if (mServer == null) {
            LogUtil.d("CoreService andServer do startServer , and mServer is null !!!");
            return;
        }
        String hasCallback = iServerConnectListener != null ? "1" : "0";
        // A running server is not restarted; the listener is told directly that it started, with
        // the current URL, and any pending state is left untouched.
        if (mServer.isRunning()) {
            if (iServerConnectListener != null) {
                try {
                    iServerConnectListener.onStarted(getRootUrl());
                    LogUtil.d("CoreService andServer onStarted iServerConnectListener=" + hasCallback + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
                } catch (RemoteException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Stamped before startup so onStarted can measure how long startup took.
            serverStartTime = System.nanoTime();
            mServer.startup();
            LogUtil.d("CoreService andServer startServer iServerConnectListener= " + hasCallback + ", thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
        }
    }

    private void stopServer() {
        if (mServer == null) {
            LogUtil.d("CoreService andServer do stopServer , and mServer is null !!!");
            return;
        }
        LogUtil.d("CoreService andServer do stopServer , running state : " + mServer.isRunning());
        if (mServer.isRunning()) {
            mServer.shutdown();
        }
        LogUtil.d("CoreService andServer stopServer, thread: " + Thread.currentThread().getName() + ", pid:" + Process.myPid());
    }

    private String getRootUrl() {
        return "http://localhost:" + port + "/";
    }

    private void createNotification() {
        // Channels exist only from Android O; the notification is tied to this one in
        // getNotification.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(notificationId, notificationName, NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        // Android 14 and later require a foreground service type, given here as data sync.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            startForeground(id, getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
        } else {
            startForeground(id, getNotification());
        }
    }

    private Notification getNotification() {
        // Intent values win: a zero icon or an empty title or text falls back to app resources,
        // and icon and title switch when PreferenceUtil.isSaasApp() is true.
        int appIcon = R.mipmap.ic_xes_launcher;
        String title = getString(R.string.loacal_server_notification_title);
        if (PreferenceUtil.isSaasApp()) {
            title = getString(R.string.saas_loacal_server_notification_title);
        }
        if (PreferenceUtil.isSaasApp()) {
            appIcon = R.mipmap.ic_saas_launcher;
        }
        Notification.Builder builder = new Notification.Builder(this)
                .setSmallIcon(noticeIcon != 0 ? noticeIcon : appIcon)
                .setContentTitle(!TextUtils.isEmpty(noticeTitle) ? noticeTitle : title)
                .setContentText(TextUtils.isEmpty(noticeContent) ? getString(R.string.loacal_server_notification_content) : noticeContent);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId(notificationId);
        }
        return builder.build();
    }

    /**
     * Null until a start command supplies a path.
     */
    public static String getRootPath() {
        return rootPath;
    }

    /**
     * Pending server state: code 1 started, 2 failed with msg, 3 stopped.
     */
    public static class ConnectStateBean {
        private int code;
        private String msg;

        public ConnectStateBean(int code, String msg) {
            this.code = code;
            this.msg = msg;
        }

        public int getCode() {
            return code;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
