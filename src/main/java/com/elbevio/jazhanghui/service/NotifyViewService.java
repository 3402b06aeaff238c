/*
 * Shows a confirmation notification as a floating system-alert window across the top of the
 * screen. Each start command removes a still-visible earlier view, reads a ConfimNotification from
 * the intent, builds the view and broadcasts "notify_filter". The view has three actions: confirm
 * removes the view and calls sendConfirm with status "2"; detail removes it and opens
 * NotifyDetailActivity; close only removes it. windowManager and notifyView are set in
 * showNotifyView and shared by the click handlers, onStartCommand and onDestroy.
 */
package com.elbevio.jazhanghui.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.activity.NotifyDetailActivity;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ConfimNotification;
import com.elbevio.jazhanghui.beans.XESUserInfo;
import com.elbevio.jazhanghui.httpTask.ConfirmRequestTask;
import com.elbevio.jazhanghui.httpTask.HttpCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.DialogUtils;

public class NotifyViewService extends Service {

    private final String tag="NotifyViewService";
    /**
     * Extra key used both to receive the notification here and to pass it on to
     * NotifyDetailActivity.
     */
    public static final String EXTRA_CONFIRM_NOTIFY="CONFIRM_NOTIFY";
    private WindowManager windowManager;
    private int screenWidth;
    private int screenHeight;
    /**
     * Every click handler sets this view GONE after detaching it, so VISIBLE means it is still
     * attached to the window.
     */
    private View notifyView;
    private TextView titleView,contentView;
    private LinearLayout notifyLayout;
    private String messageId;
    private ConfimNotification notification;

    @Override
    public void onCreate() {
        super.onCreate();

    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 绑定断开或者释放的时候调用
     */
    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    /**
     * 服务被调用的时候会执行onStartCommand方法//而onCreate方法不会每次启动服务都执行
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // 若另一个General推送进来时，移除上一个
        if ((notifyView != null) && (notifyView.getVisibility() == View.VISIBLE)) {
            // The visibility check keeps an already detached view from being removed again, which
            // WindowManager would reject with an exception. windowManager is set whenever
            // notifyView is.
            windowManager.removeView(notifyView);
        }
        // A null intent carries no notification, so the service returns without showing anything;
        // any earlier view is already gone.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // showNotifyView dereferences the notification without a null check, so the extra must be
        // present.
        notification= (ConfimNotification) intent.getSerializableExtra(EXTRA_CONFIRM_NOTIFY);
        showNotifyView(notification);
        Intent sendIntent = new Intent("notify_filter");
        sendBroadcast(sendIntent);

        return super.onStartCommand(intent, flags, startId);
    }

    public void showNotifyView(final ConfimNotification confimNotification) {
        // 在Service里动态的添加View需要WindowManager
        windowManager = (WindowManager) this.getSystemService(Context.WINDOW_SERVICE);
        screenWidth = windowManager.getDefaultDisplay().getWidth();
        screenHeight = windowManager.getDefaultDisplay().getHeight();

        // 确定悬浮窗的自定义view
        notifyView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.view_notify, null);
        titleView = (TextView) notifyView.findViewById(R.id.tv_notify_title);
        contentView = (TextView) notifyView.findViewById(R.id.tv_notify_content);
        notifyLayout = (LinearLayout) notifyView.findViewById(R.id.ll_notify);
        titleView.setText(confimNotification.getTeacherName() + "\u8001\u5e08\u53d1\u6765\u901a\u77e5");
        contentView.setText(confimNotification.getConfimContent());
        // Kept in a field for the confirm click. Each new notification overwrites it.
        messageId=confimNotification.getMessageId();

        notifyView.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                // Detach the view first, then mark it GONE so that onStartCommand and onDestroy do
                // not try to remove it again.
                windowManager.removeView(notifyView);
                notifyView.setVisibility(View.GONE);
                // "2" is the status for which sendConfirm broadcasts "notify_filter" on success.
                sendConfirm(getApplicationContext(), "2", messageId);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        notifyView.findViewById(R.id.btn_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                windowManager.removeView(notifyView);
                notifyView.setVisibility(View.GONE);

                Intent intent = new Intent(getApplicationContext(), NotifyDetailActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Passes the notification captured by this call, not the shared field.
                intent.putExtra(EXTRA_CONFIRM_NOTIFY,confimNotification);
                intent.putExtra("isFromNotifyService",true);
                startActivity(intent);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        notifyView.findViewById(R.id.ll_close_notify).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                NBSEventTraceEngine.onClickEventEnter(arg0, this);
                windowManager.removeView(notifyView);
                notifyView.setVisibility(View.GONE);
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        // UNSPECIFIED specs let the layout report its natural height, which then becomes the
        // window height.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        notifyLayout.measure(w, h);
        int notifyHeight=notifyLayout.getMeasuredHeight();

        // 设置好悬浮窗的参数
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // 设置悬浮窗的类型
        params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        // 设置窗口默认行为
        params.format = PixelFormat.RGBA_8888;

        /**
         * FLAG_NOT_TOUCH_MODAL不阻塞事件传递到后面的窗口
         * FLAG_NOT_FOCUSABLE悬浮窗不获取焦点
         *
         **/
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        // 设置悬浮窗的长得宽
        params.gravity = Gravity.TOP | Gravity.LEFT;
        // Full screen width and the measured content height; with TOP|LEFT gravity and x = y = 0,
        // the window sits in the top-left corner.
        params.width = screenWidth;
        params.height = notifyHeight;
        // 设置悬浮窗的停靠位置
        params.x = 0;
        params.y = 0;
        // TYPE_SYSTEM_ALERT windows need the app to hold the overlay permission.
        windowManager.addView(notifyView, params);// 显示悬浮窗

    }
    /**
     * Sends the current user's status for a message through ConfirmRequestTask. On success with
     * status "2" it broadcasts "notify_filter". On failure it shows a network-error toast when
     * offline, otherwise a general error toast.
     */
    public  static void sendConfirm(final Context context, final String status,String messageId) {
        new ConfirmRequestTask(context, XESUserInfo.sharedUserInfo().getUserId(), status, messageId, new HttpCallback() {

            @Override
            public void onSuccess(Object o) {
                onSuccessResult((String) o);
            }

            public void onSuccessResult(String result) {
                // status must not be null here. Any status other than "2" ends without a
                // broadcast.
                if (status.equals("2")) {
                    Intent sendIntent = new Intent("notify_filter");
                    context.sendBroadcast(sendIntent);
                }
            }

            @Override
            public void onFailure(Throwable t, String errorMsg) {
                if (!CommonUtils.isNetWorkAvaiable(context)) {
                    DialogUtils.showNetErrorToast(context);
                } else {
                    DialogUtils.showCommonErrorToast(context);
                }
            }
        }).execute();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes a still-attached view so the floating window does not outlive the service.
        if (notifyView != null && (notifyView.getVisibility() == View.VISIBLE)) {
            windowManager.removeView(notifyView);
        }

    }
}
