/*
 * Holds back routed navigations in a slim build until the resource modules their path needs are
 * downloaded. process maps the route path to an ordered list of module names, getRes picks the
 * first one ResourceUpdateHelper does not report as updated, and start registers this object as
 * its listener and requests it. The listener callbacks then fetch the next missing module or, once
 * none remain, continue the stored postcard; pause, cancel and failure interrupt it instead. Files
 * above 5 MB get a progress dialog on the activity that was current when routing began.
 */
package com.elbevio.jazhanghui.activity.download.view;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.listenter.UpdateListener;
import com.garrora.xes.app.common.ktx.download.util.DownloadTrackUtil;
import com.garrora.xes.app.common.ktx.download.util.ResourceUpdateHelper;
import com.garrora.xes.app.common.ktx.download.util.SoUtil;
import com.garrora.xes.app.common.ktx.download.view.DownLoadingDialog;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.download.model.FilePoint;
import com.garrora.xes.app.resource.utils.CenterToastUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.update.appstatus.AppRunningStatusCallbacks;
import com.elbevio.jazhanghui.activity.mvp.web.SchemeManagerActivity;

import java.lang.ref.WeakReference;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * <pre>
 *     desc   :资源下载拦截器
 * </pre>
 */
public class ResourceLoadInterceptor implements IInterceptor, UpdateListener {
    /**
     * Dialog reused across callbacks for the same route path; process drops it when the path
     * changes so a new one is built on the current activity.
     */
    private DownLoadingDialog dialog =null;
    private Context mContext;
    /**
     * Ordered module names the current route needs; rebuilt on each process call and re-read by
     * getRes after every finished download.
     */
    private ArrayList<String> res = new ArrayList<>();
    private String TAG="ResourceLoadInterceptor";
    /**
     * Postcard and callback of the latest intercepted route, kept so the asynchronous download
     * callbacks can continue or interrupt it; a newer process call overwrites both.
     */
    private Postcard mPostcard;
    private InterceptorCallback mCallback;
    private String mCurrentResource;//当前下载的资源名


    /**
     * Weak so a closed activity is not kept alive; the dialog code returns early once it is
     * cleared.
     */
    private WeakReference<Activity> wrfActivity;

    @Override
    public void process(final Postcard mPostcard, final InterceptorCallback mCallback) {
        LogUtil.i(TAG,"========process====="+mPostcard.getPath());
        HashMap map = new HashMap<>();
        map.put("routePath",mPostcard.getPath());
        TrackAgent.getInstance().track("view","view_27cV0baR",map);

        //非精简包，直接放行
        if (!XesApplicationUtil.INSTANCE.getBuildSlimApk()) {
            // Full builds ship every module, so routing proceeds without touching the download
            // state.
            mCallback.onContinue(mPostcard);
            return;
        }
        // A repeat of the previous path keeps the existing dialog; a first or different path
        // clears it so onUpdateRes creates a fresh one.
        if (this.mPostcard == null || !TextUtils.equals(this.mPostcard.getPath(), mPostcard.getPath())){
            dialog=null;
        }
        this.mPostcard = mPostcard;
        this.mCallback = mCallback;

        //获取当前的activity
        Activity currentActivity = AppRunningStatusCallbacks.getInstance().getCurrentActivity();
        // No activity, a finishing one or SchemeManagerActivity leaves the previous weak reference
        // in place, so the dialog may attach to an earlier screen.
        if (currentActivity != null && !currentActivity.isFinishing() && !currentActivity.getClass().getName().equals(SchemeManagerActivity.class.getName()))
            wrfActivity = new WeakReference<>(currentActivity);

        boolean isNeed = true;
        // Cleared because the list is shared with the download callbacks and must hold only this
        // route's modules.
        res.clear();
        //非首页模块
        if (mPostcard.getPath().startsWith("/xes/app") && !mPostcard.getPath().equals("/xes/app/LoginActivity") && !mPostcard.getPath().equals("/xes/app/HomeActivity")
                && !mPostcard.getPath().equals("/common_ktx/ChangeServersActivity") || mPostcard.getPath().startsWith("/liveStudio_c/livedetail")
                || mPostcard.getPath().startsWith("/liveStudio_c/shortVideoList") || mPostcard.getPath().startsWith("/ChatsManager/pushDetail")) {
            // Since && binds tighter than ||, this branch covers /xes/app paths other than the
            // login and home pages, plus the live detail, short video list and push detail
            // prefixes.
            res.add(SoUtil.ResSlim.XES_APP.name);//XES_APP 模块

            if (mPostcard.getPath().equals("/xes/app/AppWebViewActivity")) {
                //web页面，需判断是否是活动H5
                String url = mPostcard.getExtras().getString("url");
                // A help privacy page sets isNeed to false, so routing continues at once even
                // though XES_APP was already added.
                isNeed = TextUtils.isEmpty(url) || !url.contains("/h5/help/privacyCommon");
                String title = mPostcard.getExtras().getString("title");
                if ("活动中心".equals(title)) {
                    res.add(SoUtil.ResSlim.SUBJECT.name);
                }
            }
        } else if ("/online/dispatchActivity".equals(mPostcard.getPath())) {
            res.add(SoUtil.ResSlim.ONLINE.name);//ONLINE 模块
            res.add(SoUtil.ResSlim.EN_CHS.name);//EN_CHS 模块
        }
        //首页模块
        else if (mPostcard.getPath().startsWith("/home") || mPostcard.getPath().startsWith("/xesscan")) {
            res.add(SoUtil.ResSlim.HOME.name);//HOME 模块
            res.add(SoUtil.ResSlim.XES_APP.name);//XES_APP 模块
        } else if (mPostcard.getPath().startsWith("/mine") || mPostcard.getPath().startsWith("/ClassLearn")) {
            res.add(SoUtil.ResSlim.HOME.name);//HOME 模块
        }
        //数学模块
        else if (mPostcard.getPath().equals("/mathanswer/answerMathActivity") || mPostcard.getPath().equals("/mathGasStation/MathGasStationAnswerActivity")
                || mPostcard.getPath().equals("/mathGasStation/MathGasStationLoadingActivity")) {
            // These exact math paths are tested before the /math prefix branch, so they add
            // SUBJECT as well as MATH; the else-if chain stops at the first match.
            res.add(SoUtil.ResSlim.SUBJECT.name); //SUBJECT 模块
            res.add(SoUtil.ResSlim.MATH.name);//数学so
        } else if (mPostcard.getPath().startsWith("/math") || mPostcard.getPath().startsWith("/Math")) {
            res.add(SoUtil.ResSlim.MATH.name);//数学so
        } else if (mPostcard.getPath().equals("/chs/chsAnswer")) {
            res.add(SoUtil.ResSlim.SUBJECT.name);//SUBJECT 模块
            res.add(SoUtil.ResSlim.EN_CHS.name);//EN_CHS 模块
            res.add(SoUtil.ResSlim.CHINESE.name);//CHINESE 模块
        }

        //英语模块
        else if (mPostcard.getPath().equals("/enAnswer/DiscoverMiddleActivity") || mPostcard.getPath().equals("/englishGames/enGameActivity")
                || mPostcard.getPath().equals("/englishVue/WorkbookH5Activity")) {
            res.add(SoUtil.ResSlim.SUBJECT.name);//SUBJECT 模块
            res.add(SoUtil.ResSlim.EN_CHS.name);//EN_CHS 模块
            res.add(SoUtil.ResSlim.ENGLISH.name);//ENGLISH 模块
        }

        else if (mPostcard.getPath().equals("/chspic/main") || mPostcard.getPath().equals("/chspic/cover")
                || mPostcard.getPath().equals("/chsweb/picbook") || mPostcard.getPath().equals("/subjective/AnswerActivity")
                || mPostcard.getPath().equals("/enAnswer/englishMiddlePageActivity") || mPostcard.getPath().equals("/englishVue/SpokenIsLandH5Activity")
                || mPostcard.getPath().equals("/englishVue/EngLibraryH5Activity")) {

            res.add(SoUtil.ResSlim.SUBJECT.name);//SUBJECT 模块
            res.add(SoUtil.ResSlim.EN_CHS.name);//EN_CHS 模块

        } else if (mPostcard.getPath().startsWith("/answer") || mPostcard.getPath().startsWith("/task") || mPostcard.getPath().startsWith("/viewtools")
                || mPostcard.getPath().startsWith("/game") || mPostcard.getPath().startsWith("/subjective") || mPostcard.getPath().startsWith("/loadanswer")
                || mPostcard.getPath().startsWith("/englishGames")|| mPostcard.getPath().startsWith("/ClassLearn")|| mPostcard.getPath().startsWith("/basewebview")
                )
            res.add(SoUtil.ResSlim.SUBJECT.name);//SUBJECT 模块
        else if (mPostcard.getPath().startsWith("/en")) {
            res.add(SoUtil.ResSlim.ENGLISH.name);//英语so
        } else if (mPostcard.getPath().equals("/chs/Capture") || mPostcard.getPath().equals("/chs/share") || mPostcard.getPath().equals("/chs/VideoDubbing") || mPostcard.getPath().equals("/chs/PicPreview")) {
            res.add(SoUtil.ResSlim.SUBJECT.name);
            res.add(SoUtil.ResSlim.CHINESE.name);//语文so
        } else if (mPostcard.getPath().startsWith("/chs")) {
            res.add(SoUtil.ResSlim.CHINESE.name);//语文so
        } else {
            // Routes matching no rule need no module and pass straight through.
            isNeed = false;
        }
        if (!isNeed) {
            mCallback.onContinue(mPostcard);
            // Pass-throughs are logged with "1" and the route path; start logs "0" with the module
            // name.
            DownloadTrackUtil.resSlimEnterSensor("1", mPostcard.getPath());
        } else {
            // Only the first missing module is requested now; onFinished fetches the rest one at a
            // time.
            mCurrentResource = getRes(res);
            if (!TextUtils.isEmpty(mCurrentResource)) {
                start(mCurrentResource);
            } else {
                mCallback.onContinue(mPostcard);
                DownloadTrackUtil.resSlimEnterSensor("1", mPostcard.getPath());
            }
        }
    }

    /**
     * Walks the list in order; e.g. [SUBJECT, EN_CHS] with SUBJECT already updated yields EN_CHS,
     * and an empty or fully updated list yields an empty string.
     */
    private String getRes(ArrayList<String> res) {
        if (res.size() > 0) {
            for (String re : res) {
                if (!ResourceUpdateHelper.getInstance().isUpdated(re)) {
                    return re;
                }
            }
        }
        return "";

    }

    private void start(String type) {
        ResourceUpdateHelper.getInstance().setListener(type, this);
        ResourceUpdateHelper.getInstance().request(type);
        DownloadTrackUtil.resSlimEnterSensor("0", type);
    }

    @Override
    public void init(Context context) {
        this.mContext=context;
    }


    @Override
    public void onDownBatchFailed() {
        // Shows a retry toast only; the stored route is neither continued nor interrupted here.
        CenterToastUtil.showFail(mContext, mContext.getString(R.string.hk_load_fail_please_retry));
    }



    @Override
    public void onUpdateRes(final String resName, final FilePoint filePoint) {
        LogUtil.i(TAG,"onUpdateRes----资源名称："+resName+"，是否主线程："+(Looper.getMainLooper().getThread() == Thread.currentThread()));
        //更新结束的回调
        if (filePoint == null) {
            // A null FilePoint marks the end of an update pass; routing continues only when no
            // listed module is still missing, otherwise nothing more happens here.
            mCurrentResource = getRes(res);
            if (TextUtils.isEmpty(mCurrentResource)) {
                mCallback.onContinue(mPostcard);
            }
        } else {
            // Dialogs and toasts need the main thread, so off-main calls carrying a file are
            // ignored.
            if(!SoUtil.isOnMainThread()){
                return;
            }
            if (wrfActivity == null || wrfActivity.get() == null) {
                return;
            } else {
                Activity activity = wrfActivity.get();
                //如果需要下载的包大于5M，则进行加载提示
                if (filePoint != null && aboveFiveM(filePoint.getFileSize())) {
                    if (dialog == null) {
                        LogUtil.i(TAG,"onUpdateRes: 重新创建dialog");
                        // Sending the download to the background interrupts the route with a null
                        // exception, so navigation stops waiting for it.
                        dialog = new DownLoadingDialog(activity, R.style.loadingStyle, new DownLoadingDialog.OnBackgroundListener() {
                            @Override
                            public void onBackground() {
                                if(mCallback!=null){
                                    mCallback.onInterrupt(null);
                                }
                            }
                        });
                    }
                    // Shown once, on a live activity and only for the module being fetched, so
                    // callbacks about other files do not open it.
                    if (dialog != null && !dialog.isShowing() && !activity.isFinishing() && !activity.isDestroyed() && mCurrentResource.equals(filePoint.getFileName())) {
                        dialog.show();
                        // Starts at 0% with the file size as total, or 100 when the file name is
                        // empty.
                        dialog.notifyDialog("资源正在加载中...0%", ResourceUpdateHelper.getUpdateMsg(!TextUtils.isEmpty(filePoint.getFileName()) ? filePoint.getFileSize() : 100, 0));
                    }
                } else {
                    ToastUtil.show(BcmptInitor.context, "页面加载中，请稍后重试");
                }
            }

        }
    }

    @Override
    public void onFailed(final FilePoint filePoint, int i, final String s, final String s1, String s2) {
        LogUtil.i(TAG,"onFailed----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));
        // Interrupted before the thread check so the route is released even when the failure
        // arrives off the main thread.
        mCallback.onInterrupt(null);
        if(!SoUtil.isOnMainThread()){
            return;
        }
        LogUtil.i(TAG,"dialog任务失败");
        cancelDialog();
        // The failure message s is shown when non-empty, otherwise a generic system error string.
        if (!TextUtils.isEmpty(s))
            ToastUtil.show(BcmptInitor.context, s);
        else
            ToastUtil.show(BcmptInitor.context, R.string.hk_system_error);
    }

    @Override
    public void onStart(FilePoint filePoint) {
        LogUtil.i(TAG,"dialog任务开始 "+(filePoint == null ? null : filePoint.getRealFileName()));
        if (filePoint == null && SoUtil.isOnMainThread()) {
            ToastUtil.show(BcmptInitor.context, "页面加载中，请稍后重试");
        }
    }

    @Override
    public void onFinished( FilePoint filePoint) {
        LogUtil.i(TAG,"onFinished----="+(Looper.getMainLooper().getThread() == Thread.currentThread()));

        //如果剩余资源不为空，继续加载下一个
        mCurrentResource = getRes(res);
        // Each finished module triggers the next missing one, so modules download strictly one
        // after another.
        if (!TextUtils.isEmpty(mCurrentResource)) {
            start(mCurrentResource);
        }else {
            if(SoUtil.isOnMainThread()){
                LogUtil.i(TAG,"dialog任务完成");
                cancelDialog();
            }
            // Continuing the route happens on any thread; only dismissing the dialog is limited to
            // the main thread.
            if (mCallback != null && mPostcard != null) {
                LogUtil.i(TAG,"dialog页面自动跳转："+mCallback+"，"+mPostcard);
                mCallback.onContinue(mPostcard);
            }
        }

    }

    @Override
    public void onProgress(long byteCount, long byteTotalCount,  FilePoint filePoint) {
        // Progress is shown only for files over 5 MB and only for the module currently being
        // fetched.
        if (aboveFiveM(filePoint.getFileSize()) && mCurrentResource.equals(filePoint.getFileName())) {
            if(SoUtil.isOnMainThread()){
                if (dialog != null && dialog.isShowing()) {
                    // The float ratio is rounded half-up to two places, then scaled to a whole
                    // percent; e.g. 3000000 of 8000000 gives 0.375, rounded to 0.38, shown as 38%.
                    BigDecimal bigDecimal = new BigDecimal(byteCount / (float) byteTotalCount);
                    bigDecimal = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                    int proGress = (int) (bigDecimal.doubleValue() * 100);
                    String proStr = String.format("%d", proGress);
                    LogUtil.d("资源正在加载中..." + proStr + "%");
                    dialog.notifyDialog("资源正在加载中..." + proStr + "%", ResourceUpdateHelper.getUpdateMsg(byteTotalCount, byteCount));
                }
            }

        }
    }

    @Override
    public void onPause( FilePoint filePoint) {
        LogUtil.i(TAG,"dialog任务暂停 "+filePoint.getRealFileName());
        // Pausing interrupts the route at once; the dialog closes only when the paused file is the
        // current module.
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread()&&mCurrentResource.equals(filePoint.getFileName())) {
            cancelDialog();

        }
    }

    @Override
    public void onCancel( FilePoint filePoint) {
        LogUtil.i(TAG,"dialog任务取消 "+filePoint.getRealFileName());
        // Cancel always interrupts; the dialog closes on the main thread whichever file was
        // cancelled.
        mCallback.onInterrupt(null);
        if (SoUtil.isOnMainThread())
            cancelDialog();
    }

    /**
     * 取消加载的dialog
     */
    private void cancelDialog() {
        LogUtil.i(TAG,"dialog取消进度");
        if (wrfActivity == null || wrfActivity.get() == null) {
            return;
        }
        Activity activity = wrfActivity.get();
        if (dialog != null && dialog.isShowing() && !activity.isDestroyed())
            dialog.dismiss();
    }

    /**
     * 判断下载文件大小是否大于5M
     */
    private boolean aboveFiveM(long fileSize) {
        // Strictly greater: a file of exactly 5242880 bytes is not above 5 MB.
        if (fileSize > 5 * 1024 * 1024) {
            //大于5M
            return true;
        }
        return false;
    }
}
