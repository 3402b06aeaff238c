/*
 * Decides from the route path which resource package a navigation needs. If that package is not
 * yet updated, the postcard and callback are parked in fields, this object is registered as the
 * package's listener, and the package is requested. The download callbacks later release the
 * parked navigation with onContinue or onInterrupt, and show a progress dialog for packages of six
 * mebibytes or more. The isResponse flag links the two halves: while it is false, every navigation
 * that would be held is interrupted at once, and the callbacks set it back to true. The callbacks
 * expect process to have parked a callback before they run.
 */
package com.elbevio.quadelix.bcmpt.download.presenter;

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
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.download.model.ResourceUpdateHelper;
import com.elbevio.quadelix.bcmpt.download.model.UpdateListener;
import com.elbevio.quadelix.bcmpt.download.util.DownloadTrackUtil;
import com.elbevio.quadelix.bcmpt.download.util.SoUtil;
import com.elbevio.quadelix.bcmpt.download.view.DownLoadingDialog;

import java.lang.ref.WeakReference;

/**
 * ARouter interceptor that holds a navigation until the resource package its path needs is ready.
 * It keeps only one pending postcard and callback, and a process call that requests overwrites them. It
 * listens to the download for that package and finishes the held postcard from the callbacks
 * below.
 */
public class ResourceLoadInterceptor implements IInterceptor, UpdateListener {
    private Context mContext;
    private Postcard mPostcard;
    private InterceptorCallback mCallback;
    private DownLoadingDialog dialog = null;
    private WeakReference<Activity> mActivity;
    /**
     * Name of the package the current navigation waits for; onStart and onProgress compare it with
     * the download's file name. It is only assigned for matched paths, so an unmatched path leaves
     * the previous call's value in place for the isUpdated check and the sensor call.
     */
    private String res = "";
    /**
     * False from a request for a package missing from resourceUpdateMap until a callback releases
     * it; while false, process interrupts new held navigations instead of overwriting the parked
     * one.
     */
    private boolean isResponse = true;

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        boolean interrupt = true;
        // Because && binds tighter than ||, the three excluded screens are exempt only under the
        // /xes/app prefix, while livedetail and pushDetail paths match on their own.
        if (postcard.getPath().startsWith("/xes/app")&&(!postcard.getPath().equals("/xes/app/LoginActivity")&&!postcard.getPath().equals("/xes/app/NavigatorActivity")&&!postcard.getPath().equals("/xes/app/ChangeServersActivity"))||postcard.getPath().startsWith("/liveStudio_c/livedetail")||postcard.getPath().startsWith("/ChatsManager/pushDetail")) {
            res = "xes.apk";
            if (postcard.getPath().equals("/xes/app/AppWebViewActivity")) {
                String url = postcard.getExtras().getString("url");
                // the policy pages are opened without waiting for the resource
                if (!TextUtils.isEmpty(url)&&(url.equals(ClConfig.XesUrlConfig.SAFE_POLICY)||url.equals(ClConfig.XesUrlConfig.PROTOCOL_POLICY))) {
                    interrupt = false;
                }
                // A web page with this exact title needs studyBase.apk instead; this check is
                // independent of the policy check above.
                if ("活动中心".equals(postcard.getExtras().getString("title"))){
                    res = "studyBase.apk";
                }
            }
        } else if ("/online/dispatchActivity".equals(postcard.getPath())) {
            res = "online.apk";
        } else if (postcard.getPath().startsWith("/english") ||
                postcard.getPath().startsWith("/math") ||
                postcard.getPath().startsWith("/chs")||
                postcard.getPath().startsWith("/enAnswer")||
                postcard.getPath().startsWith("/enAnswer")
                || postcard.getPath().equals("/openhome/openDiscovery")
                || postcard.getPath().equals("/wrongbook/ErrorBookActivity")
                || postcard.getPath().equals("/home/homealltask")
                || postcard.getPath().equals("/home/courseStudyDetail")
        ) {
            res = "studyBase.apk";
        } else if (postcard.getPath().equals("/mine")) {
              res = "studyBase.apk";
        } else {
            interrupt = false;
        }
        // An already updated package always lets the navigation through, whatever the path branch
        // decided.
        if (ResourceUpdateHelper.getInstance().isUpdated(res)) {
            interrupt = false;
        }
        //如果不需要拦截，继续
        if (!interrupt) {
            callback.onContinue(postcard);
            DownloadTrackUtil.resSlimEnterSensor("1", res);
        } else if (isResponse) {
            mPostcard = postcard;
            mCallback = callback;
            // The activity is held weakly, so a parked navigation does not keep a closed screen
            // reachable; onStart and cancelDialog check it before touching the dialog.
            mActivity = new WeakReference<>(BcmptInitor.getInstance().getAppRuningCallBack().getCurrentActivity());
            // Clearing the dialog makes onStart build a new one bound to this activity.
            dialog = null;
            ResourceUpdateHelper.getInstance();
            // Only a package absent from the map blocks later navigations; a known one leaves
            // isResponse true, so a second held navigation replaces mPostcard and mCallback.
            if (!ResourceUpdateHelper.resourceUpdateMap.containsKey(res)){
                isResponse = false;
            }
            ResourceUpdateHelper.getInstance().setListener(res, this);
            ResourceUpdateHelper.getInstance().request(res);
            DownloadTrackUtil.resSlimEnterSensor("0", res);
        } else {
            callback.onInterrupt(null);
        }
    }

    @Override
    public void init(Context context) {
        mContext = context;
    }

    /**
     * Formats the total size and the part still to download in MB, for example 10 MB with progress
     * 0.3 leaves 7 MB. A total of zero or less returns an empty string.
     */
    public String getUpdateMsg(float progress,long totalLength){
        if (totalLength>0){
            String left = FileUtil.formatFileSizeWithoutB(BcmptInitor.context, (long) (totalLength*(1-progress)),FileUtil.SizeUnit.MB);
            return   "共"+FileUtil.formatFileSizeWithoutB(BcmptInitor.context, totalLength,FileUtil.SizeUnit.MB)+"还剩"+left;
        }else{
            return "";
        }

    }
    /**
     * Two integer divisions truncate to whole mebibytes before comparing, so the result is true
     * only from 6 MiB: 6,291,455 bytes gives 5 and false, 6,291,456 gives 6 and true.
     */
    private boolean aboveFiveM(long totalLength){
        long i = totalLength/1024;
        i = i/1024;
        if (i>5){
            return true;
        }else {
            return false;
        }
    }

    @Override
    public void onUpdateRes(String fileName, FilePoint filePoint) {
        LogUtil.i("ResourceLoadInterceptor","onUpdateRes----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));
        // With a null filePoint and no file on disk, the navigation is interrupted below.
        if (filePoint==null&&SoUtil.isExist(fileName)){
            mCallback.onContinue(mPostcard);
            isResponse = true;
        }else {
            if (SoUtil.isOnMainThread()){
                ToastUtil.show(BcmptInitor.context, "页面加载中，请稍后重试");
            }

            // Files of 6 MiB and up stay parked; onFinished, onFailed, onPause, onCancel or the
            // dialog's cancel action answer the callback later.
            if (filePoint==null||!aboveFiveM(filePoint.getFileSize())){
                mCallback.onInterrupt(null);
                isResponse = true;
            }
        }
    }

    @Override
    public void onDownBatchFailed() {
        isResponse = true;

    }

    @Override
    public void onFailed(FilePoint filePoint, int id, String throwable, String url, String path) {
        LogUtil.i("ResourceLoadInterceptor","onFailed----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));
        mCallback.onInterrupt(null);
        isResponse = true;

        // The dialog and toasts are touched only on the main thread; from another thread the
        // navigation is still interrupted but the dialog stays as it is.
        if (!SoUtil.isOnMainThread()){
            return;
        }
        cancelDialog();
        if (!TextUtils.isEmpty(throwable)){
            ToastUtil.show(BcmptInitor.context, throwable);
        }else{
            ToastUtil.show(BcmptInitor.context, R.string.bcm_service_error);

        }

    }

    @Override
    public void onStart(FilePoint filePoint) {
        LogUtil.i("ResourceLoadInterceptor","onStart----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));

        // Small files return here; a null filePoint goes on but only builds the dialog, since the
        // show step needs a filePoint.
        if (filePoint==null||aboveFiveM(filePoint.getFileSize())){
            //大于5M
        }else {
            return;
        }
        if (!SoUtil.isOnMainThread()){
            return;
        }
        if (dialog==null&&mActivity.get()!=null){
            // Cancelling the dialog interrupts the parked navigation and reopens process for new
            // ones.
            dialog = new DownLoadingDialog(mActivity.get(), R.style.bcm_loadingStyle, () -> {
                if (mCallback != null) {
                    mCallback.onInterrupt(null);
                    isResponse = true;
                }
            });
        }
        // The file name check keeps downloads of other packages from opening the dialog for this
        // navigation.
        if (filePoint!=null&&dialog!=null&&!dialog.isShowing()&&mActivity.get()!=null&&!mActivity.get().isFinishing()&&res.equals(filePoint.getFileName())){
            dialog.show();
            dialog.notifyDialog("资源正在加载中..."+String.format("%d",0)+"%",getUpdateMsg(0,filePoint.getFileSize()));
        }

    }

    @Override
    public void onVerifyResult(FilePoint filePoint, int result) {
    }

    @Override
    public void onUnZipResult(FilePoint filePoint, int result) {

    }



    @Override
    public void onDownloadOver(FilePoint filePoint) {

    }

    @Override
    public void onMergeResult(FilePoint filePoint, int result) {

    }

    @Override
    public void onFinished(FilePoint filePoint) {

        LogUtil.i("ResourceLoadInterceptor","onFinished----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));
        isResponse = true;
        if (SoUtil.isOnMainThread()){
            cancelDialog();
        }

        // The null check covers a finish that arrives before any navigation has been parked.
        if (mCallback != null && mPostcard != null) {
            mCallback.onContinue(mPostcard);
        }
    }

    @Override
    public void onStorageSpaceNotEnough(FilePoint filePoint) {

    }

    @Override
    public void onProgress(long currentLength, long totalLength, FilePoint filePoint) {
        // For example 3 MB of 12 MB gives 0.25, shown as 25%; the remaining size text uses
        // filePoint's size rather than totalLength.
        float progress = (float) currentLength * 1.0f / totalLength;
        if (aboveFiveM(filePoint.getFileSize()) && res.equals(filePoint.getFileName())&&SoUtil.isOnMainThread()){
            if (null!=dialog&&dialog.isShowing()){
                dialog.notifyDialog("资源正在加载中..."+String.format("%d",(int) (progress * 100))+"%",getUpdateMsg(progress,filePoint.getFileSize()));
            }
        }
    }

    @Override
    public void onPause(FilePoint filePoint) {
        isResponse = true;
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread()){
            cancelDialog();
        }
    }

    @Override
    public void onCancel(FilePoint filePoint) {
        isResponse = true;
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread()){
            cancelDialog();
        }
    }

    /**
     * The dialog is dismissed only while its activity is alive; if the activity is gone or
     * destroyed the dialog is left alone.
     */
    private void cancelDialog(){
        if (null != dialog && dialog.isShowing() ) {
            if (mActivity.get()!=null&&!mActivity.get().isDestroyed()){
                dialog.dismiss();
            }

        }
    }

}
