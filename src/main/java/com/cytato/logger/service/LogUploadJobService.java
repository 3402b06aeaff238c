/*
 * Uploads each configured log folder to OSS as a scheduled job and reports which uploads
 * succeeded. onStartCommand must run first: it reads the URL and id extras and builds one
 * UploadTask per entry of LogConfig.getFolders. onStartJob then fetches STS credentials from that
 * URL, builds an OSSClient, and runs the tasks on the IO executor. Completions are counted on the
 * main thread. Once every task has reported, the tags of the successful uploads go to LogManager's
 * upload listeners as JSON and the job is finished.
 */
package com.cytato.logger.service;

import android.app.Service;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.text.TextUtils;

import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.google.gson.JsonArray;
import com.cytato.commonutils.WcrCommonExecutors;
import com.cytato.commonutils.network.ApiErrorRetry;
import com.cytato.commonutils.network.HttpManager;
import com.cytato.logger.log.LogConfig;
import com.cytato.logger.log.LogManager;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LogUploadJobService extends JobService {

    private JobParameters mParams;
    private List<UploadTask> list = new ArrayList<>();
    /**
     * Number of tasks that have reported so far; changed only on the main thread and reset to 0
     * after the results are dispatched.
     */
    private int completedCount = 0;
    private OSSClient ossClient;
    private OssSts sts;
    private String url;

    public static final String CHANNEL_ID_STRING = "live001";

    private static final String OSS_APPSIGN_FORMAT = "appuniqid=%s&appkey=YOUR_APP_KEY";

    /**
     * Tags of successful uploads; set to null after each dispatch and recreated by the next
     * completion.
     */
    private volatile JsonArray jsonArray = new JsonArray();

    private UploadTask.UploadCompleteListener listener = new UploadTask.UploadCompleteListener() {

        @Override
        public void onCompleted(boolean result, String logTag) {
            // Completion callbacks arrive from IO threads; posting them to the main thread keeps
            // the counter and array updates on one thread.
            WcrCommonExecutors.getInstance().mainThread().execute(new Runnable() {
                @Override
                public void run() {
                    LogManager.getLogger("SDK").e("日志上传----> %s -----> %s", result, logTag);
                    if (jsonArray == null) {
                        jsonArray = new JsonArray();
                    }
                    completedCount++;
                    if (result) {
                        jsonArray.add(logTag);
                    }
                    // Example: with three folders and two successful uploads, the third report
                    // dispatches a JSON array holding those two tags.
                    if (completedCount == list.size()) {
                        //全部上传完成，分发上传结果
                        completedCount = 0;
                        String jsons = jsonArray.toString();
                        jsonArray = null;
                        LogManager.dispatchUploadListener(jsons);
                        LogManager.getLogger("SDK").e("日志上传完成 %s ", jsons);
                        // false means the job is not rescheduled.
                        jobFinished(mParams, false);
                    }
                }
            });

        }
    };

    /**
     * Extra names read by onStartCommand; a missing or empty id value becomes "0".
     */
    public static final String KEY_INST_ID = "inst_id";
    public static final String KEY_USER_ID = "user_id";
    public static final String KEY_CLASS_ID = "classid";
    public static final String KEY_OSS_URL = "oss_url";

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        mParams = jobParameters;
        LogManager.getLogger("SDK").log("日志上传任务开始 onStartJob");
        getOssAuth();
        // true tells the scheduler the work continues asynchronously until jobFinished is called.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        LogManager.getLogger("SDK").log("日志上传任务停止 onStopJob");
        // false means a stopped job is not rescheduled; uploads already running are not cancelled
        // here.
        return false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogManager.getLogger("SDK").log("日志上传服务启动 【 %s 】", intent);
        if (null == intent) {
            // With no intent, url and the task list keep their previous values.
            return super.onStartCommand(intent, flags, startId);
        }
        url = intent.getStringExtra(KEY_OSS_URL);
        final String useridStr = getIntentString(intent, KEY_USER_ID);
        final String instidStr = getIntentString(intent, KEY_INST_ID);
        final String classidStr = getIntentString(intent, KEY_CLASS_ID);
        // One task per folder entry: the key is the tag reported on completion, and the value is
        // the folder path.
        Set<Map.Entry<String, String>> set = LogConfig.getFolders().entrySet();
        list.clear();
        for (Map.Entry<String, String> entry : set) {
            UploadTask task = new UploadTask();
            task.useridStr = useridStr;
            task.classidStr = classidStr;
            task.instidStr = instidStr;
            task.logTag = entry.getKey();
            task.logPath = entry.getValue();
            list.add(task);
        }
        // The system does not recreate the service if it is killed.
        return Service.START_NOT_STICKY;
    }

    private void beginUpload(List<UploadTask> list) {
        if (null == list) {
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            // All tasks share one client and one set of credentials, and each task's setup happens
            // before it is started.
            list.get(i).setUploadConfig(ossClient, sts);
            list.get(i).setListener(listener);
            WcrCommonExecutors.getInstance().iOThread().execute(list.get(i));
        }
    }

    /**
     * 获取OSS授权信息
     */
    public void getOssAuth() {
        // url is set only in onStartCommand; without it, the job ends at once with no upload.
        if (TextUtils.isEmpty(url)) {
            LogManager.getLogger("SDK").log("日志上报url 为null");
            jobFinished(mParams, false);
            return;
        }
        HttpManager.getNetworkApi(url, APIService.class)
                .getOssToken(HttpManager.generateHeader())
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .retryWhen(new ApiErrorRetry())
                .subscribe(new Consumer<OssSts>() {
                    @Override
                    public void accept(OssSts sts) throws Exception {
                        LogManager.getLogger("SDK").log("获取OSS token成功 %s", sts);
                        // A response without credential info ends the job without uploading
                        // anything.
                        if (sts == null || sts.getOssStsInfo() == null) {
                            LogManager.getLogger("SDK").e("-------------getOssAuth is null----------------");
                            jobFinished(mParams, false);
                            return;
                        }
                        LogUploadJobService.this.sts = sts;
                        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                                sts.getOssStsInfo().getAccessKeyId(),
                                sts.getOssStsInfo().getAccessKeySecret(),
                                sts.getOssStsInfo().getSecurityToken());
                        LogUploadJobService.this.ossClient = new OSSClient(getApplicationContext(), sts.getOssStsInfo().getOssServer(), credentialProvider);
                        beginUpload(list);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogManager.getLogger("SDK").e("获取OSS token失败 %s", throwable.getMessage());
                        // In this case, listeners receive an error text instead of a JSON array.
                        LogManager.dispatchUploadListener(String.format("获取OSS token失败 %s", throwable.getMessage()));
                        LogManager.getLogger("SDK").e("getOssAuth throwable [ %s ]", throwable);
                        jobFinished(mParams, false);
                    }
                });
    }

    private String getIntentString(Intent intent, String key){
        String result = intent.getStringExtra(key);
        if(TextUtils.isEmpty(result)){
            result = "0";
        }
        return result;
    }
}
