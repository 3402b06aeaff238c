/*
 * Lets each routed navigation through at once, then continues or interrupts it from download
 * callbacks through the saved InterceptorCallback. process must run before those callbacks, since
 * they use the Postcard, callback and activity it stores. onUpdateRes records the wanted resource
 * in res. onStart and onProgress show a progress dialog only for that resource, only above 5 MB
 * and only on the main thread. Finishing, failing, pausing or cancelling dismisses the dialog.
 */
package com.elbevio.app.hd.basecommon.download.presenter;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.download.model.FilePoint;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.download.model.UpdateListener;
import com.elbevio.app.hd.basecommon.download.util.DownloadTrackUtil;
import com.elbevio.app.hd.basecommon.download.util.SoUtil;
import com.elbevio.app.hd.basecommon.download.view.DownLoadingDialog;

import java.lang.ref.WeakReference;

/**
 * router 页面跳转拦截器，同时监听资源下载状态，显示加载弹窗并决定继续或中断跳转
 */
public class ResourceLoadInterceptor implements IInterceptor, UpdateListener {

    private Context mContext;
    private DownLoadingDialog dialog = null;
    /**
     * File name from the latest onUpdateRes; the dialog is shown and updated only for a FilePoint
     * with this same name.
     */
    private String res = "";
    private boolean isResponse = true;
    private Postcard mPostcard;
    private InterceptorCallback mCallback;
    private WeakReference<Activity> mActivity;

    /**
     * Remaining bytes are fileSize times the unfinished fraction, e.g. 10485760 bytes at 0.3
     * leaves 7340032, and both values are formatted in MB. A zero or negative size gives an empty
     * string.
     */
    public String getUpdateMsg(float presentage, long fileSize) {
        if (fileSize > 0) {
            return "共" + FileUtil.formatFileSizeWithoutB(BaseCommonInitor.context,fileSize, FileUtil.SizeUnit.MB) + "还剩" + FileUtil.formatFileSizeWithoutB(BaseCommonInitor.context,(long) (fileSize * (1 - presentage)), FileUtil.SizeUnit.MB);
        } else {
            return "";
        }
    }

    /**
     * Integer division truncates to whole MiB, so 6291455 bytes gives 5 and false, and only sizes
     * from 6291456 bytes up return true.
     */
    private boolean aboveFiveM(long fileSize) {
        if (fileSize / 1024 / 1024 > 5) {
            return true;
        }
        return false;
    }

    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //记录上一次界面传递的参数
        this.mPostcard = postcard;
        this.mCallback = callback;
        // Held weakly so this field does not keep a closed page's activity from being collected.
        mActivity = new WeakReference<Activity>(BaseCommonInitor.getInstance().getAppRuningCallBack().getCurrentActivity());
        // Reset so the next onStart builds a dialog for the activity current at this navigation.
        dialog = null;
        // Navigation proceeds at once; later download callbacks call onContinue or onInterrupt on
        // the same saved callback.
        callback.onContinue(postcard);
        // Sends file_exist "1" with the resource name from the previous onUpdateRes, which is
        // empty before the first one.
        DownloadTrackUtil.resSlimEnterSensor("1", res);

    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    @Override
    public void onDownBatchFailed() {
        isResponse = true;
    }

    /**
     * A null FilePoint whose file already exists locally continues navigation. Otherwise a
     * main-thread toast asks the user to retry, and a FilePoint that aboveFiveM rejects interrupts
     * navigation. Larger files fall through, leaving the decision to the download callbacks.
     */
    @Override
    public void onUpdateRes(String soFileName, FilePoint filePoint) {
        LogUtil.i("ResourceLoadInterceptor", "onUpdateRes----=" + (Looper.getMainLooper().getThread() == Thread.currentThread()));
        if (filePoint != null) {
            res = filePoint.getFileName();
        }
        //还算资源不一样但是可以正常打开不中断弹窗
        if (filePoint == null && SoUtil.isExist(soFileName)) {
            mCallback.onContinue(mPostcard);
            isResponse = true;
            return;
        }
        //确认要强制更新给个toast
        if (SoUtil.isOnMainThread()) {
            ToastUtil.show(BaseCommonInitor.context,"页面加载中，请稍后重试");
        }
        //资源不一样，并且不大于5M 中断界面跳转
        if (filePoint != null && !aboveFiveM(filePoint.getFileSize())) {
            mCallback.onInterrupt(null);
            isResponse = true;
            return;
        }

    }

    /**
     * Navigation is interrupted on any thread. Dismissal and the toast run only on the main
     * thread, and the toast falls back to a string resource when errorInfo is empty.
     */
    @Override
    public void onFailed(FilePoint filePoint, int errorCode, String errorInfo, String url, String pathurl) {
        LogUtil.i("ResourceLoadInterceptor", "onFailed----=" + (Looper.getMainLooper().getThread() == Thread.currentThread()));
        mCallback.onInterrupt(null);
        isResponse = true;
        if (!SoUtil.isOnMainThread()) {
            return;
        }
        cancelDialog();
        if (!TextUtils.isEmpty(errorInfo)) {
            ToastUtil.show(BaseCommonInitor.context,errorInfo);
        } else {
            ToastUtil.show(BaseCommonInitor.context,R.string.bcm_service_error);
        }
    }

    @Override
    public void onStart(FilePoint filePoint) {
        LogUtil.i("ResourceLoadInterceptor", "onStart----=" + (Looper.getMainLooper().getThread() == Thread.currentThread()));

        // Small downloads get no dialog; a null FilePoint passes here but never reaches show
        // below.
        if (filePoint != null && !aboveFiveM(filePoint.getFileSize())) {
            return;
        }
        if (!SoUtil.isOnMainThread()) {
            return;
        }
        // Built once per navigation; its cancel action interrupts the navigation.
        if (dialog == null && (mActivity.get() != null)) {
            dialog = new DownLoadingDialog(mActivity.get(), R.style.bcm_loadingStyle, () -> {
                if (mCallback != null) {
                    mCallback.onInterrupt(null);
                    isResponse = true;
                }
            });
        }
        // Shown only for the resource named in res, while the activity is alive and the dialog is
        // not yet visible, starting at 0%.
        if (filePoint != null && dialog != null && !dialog.isShowing() && (mActivity.get() != null && !mActivity.get().isFinishing()) && res.equals(filePoint.getFileName())) {
            dialog.show();
            dialog.notifyDialog("资源正在加载中..." + String.format("%d", 0) + "%", getUpdateMsg(0, filePoint.getFileSize()));
        }
    }

    @Override
    public void onFinished(FilePoint filePoint) {
        LogUtil.i("ResourceLoadInterceptor", "onFinished----=" + (Looper.getMainLooper().getThread() == Thread.currentThread()));
        isResponse = true;
        if (SoUtil.isOnMainThread()) {
            cancelDialog();
        }
        if (mCallback != null && mPostcard != null) {
            mCallback.onContinue(mPostcard);
        }
    }


    @Override
    public void onProgress(long currentLength, long totalLength, FilePoint filePoint) {
        // Fraction done, e.g. 3145728 of 12582912 bytes gives 0.25, shown as "25%".
        float percent = currentLength * 1.0f / totalLength;
        if (aboveFiveM(filePoint.getFileSize()) && res.equals(filePoint.getFileName()) && SoUtil.isOnMainThread()) {
            if (dialog != null && dialog.isShowing()) {
                dialog.notifyDialog("资源正在加载中..." + String.format("%d", (int) (percent * 100)) + "%", getUpdateMsg(percent, filePoint.getFileSize()));
            }
        }

    }

    /**
     * Pausing interrupts navigation and dismisses the dialog on the main thread; onCancel does the
     * same.
     */
    @Override
    public void onPause(FilePoint filePoint) {
        isResponse = true;
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread()) {
            cancelDialog();
        }
    }

    @Override
    public void onCancel(FilePoint filePoint) {
        isResponse = true;
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread()) {
            cancelDialog();
        }
    }

    /**
     * Dismisses only a dialog that is showing, and skips it once the host activity is destroyed.
     */
    private void cancelDialog() {
        if (dialog != null && dialog.isShowing()) {
            if (mActivity.get() != null && !mActivity.get().isDestroyed()) {
                dialog.dismiss();
            }
        }
    }

    /**
     * The unzip, verify, merge, download-over and storage events need no reaction here.
     */
    @Override
    public void onUnZipResult(FilePoint filePoint, int result) {
    }

    @Override
    public void onVerifyResult(FilePoint filePoint, int result) {

    }

    @Override
    public void onMergeResult(FilePoint filePoint, int result) {
    }

    @Override
    public void onDownloadOver(FilePoint filePoint) {

    }

    @Override
    public void onStorageSpaceNotEnough(FilePoint filePoint) {

    }
}
