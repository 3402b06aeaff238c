/*
 * Builds one process-wide Aliyun Log Service producer client from an STS token model and queues
 * log records to it. init stores the context, the common fields and the token, then builds the
 * client on the log task service. getLogClient may first request a fresh bus token, then builds
 * the client with the token's keys, or with "-" placeholders when the token is not legal. Upload
 * failures reported to the producer callback trigger a token refetch at most once per 30 seconds,
 * and a legal new token is swapped into the existing config. JSLogLogger fills a model, and log()
 * posts it to the log task service, where logInner turns it into a producer Log; nothing is queued
 * before init, and records are not sent while logClient is null.
 */
package com.garrora.aliyun;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.aliyun.sls.android.producer.LogProducerCallback;
import com.aliyun.sls.android.producer.LogProducerClient;
import com.aliyun.sls.android.producer.LogProducerConfig;
import com.aliyun.sls.android.producer.LogProducerException;
import com.garrora.aliyun.fulllink.base.LogTimeManager;
import com.garrora.aliyun.fulllink.base.StsTokenManager;
import com.garrora.aliyun.model.AliyunLogModel;
import com.garrora.aliyun.model.AliyunTokenModel;
import com.garrora.aliyun.utils.DateUtil;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.RunnableTask;

import java.io.File;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields are written both from the caller of init and from log task or producer callback threads;
 * only mDataBean is volatile and only handleTokenInvalid is synchronized.
 */
public class JsLogManager {

    private static final String TAG = "AliyunLogManager";
    private LogProducerConfig logProducerConfig;
    private LogProducerClient logClient;
    private Context context;
    public static final String important_msg_link_prefix = "--important_msg_link_prefix--";

    /**
     * Second timestamp of the last token request made by getLogClient, passed to
     * StsTokenManager.isNeedFetchBusToken to decide whether another request is due.
     */
    private long mLastFetchTime;
    /**
     * Second timestamp of the last refetch caused by an upload failure; it starts at 0, so the
     * first failure always refetches because now minus 0 exceeds 30.
     */
    private long mLastValidFetchTime;
    /**
     * Replaced by onTokenSuccess from the token callback while it is read on the log task thread,
     * hence volatile.
     */
    private volatile AliyunTokenModel mDataBean;
    /**
     * Held by reference, so later changes to the caller's map show up in records built afterwards.
     */
    private Map<String, String> commonMap;

    /**
     * Holder class gives lazy, thread-safe creation of the singleton through class initialisation.
     */
    private static final class ManagerHolder {
        static final JsLogManager manager = new JsLogManager();
    }

    public static JsLogManager getInstance() {
        return ManagerHolder.manager;
    }

    /**
     * Must run before logger().log(), which returns without queuing while context is null. Calling
     * it again replaces context, map and token, but once a config exists the stored client is
     * reused.
     */
    public void init(Context context, Map<String, String> commonMap, AliyunTokenModel dataBean) {
        this.mDataBean = dataBean;
        this.context = context;
        this.commonMap = commonMap;
        LogUtil.init(context);

        AppTaskServiceMan.getInstance().getLogTaskService()
                .execute(new RunnableTask("AliyunLogManager init") {
                    @Override
                    public void runTask() {
                        // Null when config creation failed, which makes logInner skip sending.
                        logClient = getLogClient();
                    }
                });
    }

    /**
     * If the token callback has already run by the legality check below, the new token is used;
     * otherwise onTokenSuccess patches it in later through resetConfigSecurityToken.
     */
    private LogProducerClient getLogClient() {
        if (StsTokenManager.isNeedFetchBusToken(mDataBean, mLastFetchTime)) {

            try {
                //获取信道token
                StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                    @Override
                    public void onSuccess(AliyunTokenModel tokenData) {
                        onTokenSuccess(tokenData);
                    }

                    @Override
                    public void onError() {

                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Recorded after the request is issued whatever its outcome, since onError does
            // nothing; the throttle counts attempts, not successes.
            mLastFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }

        // Placeholder keys still let the client and its on-disk cache be created; a legal token
        // arriving later replaces them via resetSecurityToken.
        if (StsTokenManager.isBusTokenLegal(mDataBean))
            return getProducerClientInner(mDataBean.getAccessKeyId(), mDataBean.getAccessKeySecret(), mDataBean.getSecurityToken());
        else
            return getProducerClientInner("-", "-", "-");
    }

    private LogProducerClient getProducerClientInner(String accessKeyId, String accessKeySecret, String securityToken) {
        // The config and client are built at most once; after that the stored client is returned
        // and the key arguments are ignored, so credentials change only through
        // resetConfigSecurityToken.
        if (logProducerConfig == null) {
            try {
                // Returns null when no persistent cache file path is available, and no client is
                // built then.
                LogProducerConfig mLogProducerConfig = createLogProducerConfig(mDataBean.getLogStore(), accessKeyId, accessKeySecret, securityToken);
                if (mLogProducerConfig == null)
                    return null;
                Log.i(TAG, "LogProducerCallback--LogProducerClient: ");
                LogProducerCallback mLogProducerCallback = new LogProducerCallback() {
                    @Override
                    public void onCall(int resultCode, String errorMessage, String logBytes, int compressedBytes, int count) {
                        // Every non-zero result code is treated as a possible token problem;
                        // handleTokenInvalid rate-limits the resulting refetches.
                        if (resultCode != 0) {
                            handleTokenInvalid();
                        }
                    }
                };
                // The config is stored only after the client constructor returns, so a throwing
                // constructor leaves logProducerConfig null and the next call tries again.
                LogProducerClient client = new LogProducerClient(mLogProducerConfig, mLogProducerCallback);
                logProducerConfig = mLogProducerConfig;
                logClient = client;
                return logClient;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return logClient;
        }
    }

    /**
     * Synchronized so concurrent failure callbacks check and update mLastValidFetchTime one at a
     * time. Example: last refetch at 60, failure at 100 gives 40 > 30, so it fetches and sets 100;
     * a failure at 120 gives 20 and is skipped.
     */
    private synchronized void handleTokenInvalid() {
        if (SyncTimerManager.getInstance().getCurrentSecondTimeStamp() - mLastValidFetchTime > 30) {
            StsTokenManager.fetchBusToken(new StsTokenManager.BusFetchTokenCallBack() {
                @Override
                public void onSuccess(AliyunTokenModel tokenData) {
                    onTokenSuccess(tokenData);
                }

                @Override
                public void onError() {

                }
            });

            mLastValidFetchTime = SyncTimerManager.getInstance().getCurrentSecondTimeStamp();
        }
    }

    /**
     * The constructor may throw LogProducerException, which getProducerClientInner catches and
     * turns into a null client.
     */
    private LogProducerConfig createLogProducerConfig(String logStore, String accessKeyId, String accessKeySecret, String securityToken) throws LogProducerException {
        LogProducerConfig producerConfig = new LogProducerConfig(mDataBean.getEndpoint(), mDataBean.getBucketName(), logStore, accessKeyId, accessKeySecret, securityToken); // 提交日志的地域，Project 的名称，配置生成日志的 Logstore 的名字，accessKeyId，accessKeySecret
        producerConfig.setPacketLogBytes(5 * 1024 * 1024);           //设置每次protobuf 包的最大容量  数值越大，表示每次发送请求的logGroup 包的数据越大，越极端的情况下即超越服务端的承载能力则会导致请求失败；数值越小，在同等数量的logGroup数据下，客户端和服务端的交互次数会越多；需结合实际情况取值。在低速网络情况下，此数值越小发送成功率可以提高，
        producerConfig.setPacketLogCount(1024);                      //设置每次protobuf 包内最多logGroup 个数
        producerConfig.setPacketTimeout(3000);                       //设置每次protobuf包数据累计时间间隔， 数值越大，在发送数据量较小的情况下，数据的应答会越慢；数值越小，会导致logGroup数量较少的情况下，会频繁触发服务端的请求操作。数值为0表示每次都发送，但是不建议将此数值设置为零
        producerConfig.setConnectTimeoutSec(30);                     //设置每次http的连接超时时间 建议中低速网络场景可以适当调大；在低速网络情况下，调大此数值可以避免请求失败
        producerConfig.setSendTimeoutSec(30);                        //设置每次http数据发送超时时间 建议中低速网络场景可以适当调大； 在低速网络情况下，调大此数值可以避免请求失败
        producerConfig.setMaxBufferLimit(64 * 1024 * 1024);          //设置cache的log 最大容量,日志服务client 会把log 缓存在内存或者磁盘,此值设置了缓存的最大容量 此参数设置不当,容易导致丢日志,或者磁盘占用过大
        producerConfig.setSendThreadCount(1);                        //设置每次去缓存中获取数据进行发送的线程个数
        producerConfig.setPersistent(1);                                     // 设置是否缓存到本地，1为打开

        // A null external files directory, or a file that still does not exist after
        // FileUtil.create, aborts config creation and is reported through logger().
        File externalFilesDir = context.getExternalFilesDir("xesOnlineLog");
        String persistentFilePath = externalFilesDir == null ? null : externalFilesDir.getPath() + File.separator + "aliLog.dat"; // 设置缓存到本地的文件路径
        if (persistentFilePath == null || !FileUtil.create(persistentFilePath).exists()) {
            logger()
                    .addMainModule(TAG)
                    .addSubModule("createLogProducerConfig")
                    .addObjContent("getExternalFilesDir() 为空")
                    .log();

            return null;
        }

        producerConfig.setPersistentFilePath(persistentFilePath);    //设置缓存文件的本地路径
        producerConfig.setPersistentForceFlush(1);                           //  是否持续把log写进缓存文件 默认为0(为0时,可以在性能更加但是在应用crash的情况下缓存内存中的日志会丢失) 1为立马写到缓存文件中
        // With 10 files of 10 MiB each, the disk cache is capped at about 100 MiB.
        producerConfig.setPersistentMaxFileCount(10);               // 设置缓存文件的个数
        producerConfig.setPersistentMaxFileSize(10 * 1024 * 1024);    // 设置一个缓存文件的大小
        producerConfig.setPersistentMaxLogCount(65536);         // 设置缓存的日志数量
        return producerConfig;
    }

    /**
     * Static so JSLogLogger can queue without an instance; the task is named after the record's
     * subModule.
     */
    @Deprecated
    public static void log(AliyunLogModel mode) {
        AppTaskServiceMan.getInstance().getLogTaskService()
                .execute(new RunnableTask(mode.subModule) {
                    @Override
                    public void runTask() {
                        logInner(mode);
                    }
                });

    }

    /**
     * token 数据有更新
     */
    private void onTokenSuccess(AliyunTokenModel tokenData) {
        // Illegal tokens are ignored, so a bad response never replaces the current token.
        if (StsTokenManager.isBusTokenLegal(tokenData)) {
            mDataBean = tokenData;

            resetConfigSecurityToken();
        }
    }

    /**
     * token 有更新，重置需要重置此次token配置
     */
    private void resetConfigSecurityToken() {
        // A null config means the client is not built yet; it will then be created from the new
        // mDataBean.
        if (StsTokenManager.isBusTokenLegal(mDataBean) && logProducerConfig != null)
            logProducerConfig.resetSecurityToken(mDataBean.getAccessKeyId(), mDataBean.getAccessKeySecret(), mDataBean.getSecurityToken());
    }

    /**
     * Field order is mainModule, subModule, the four optional act and question fields only when
     * non-empty, the formatted time, the common map, content, the extra map and finally the fixed
     * "t" field.
     */
    private static void logInner(AliyunLogModel model) {
        com.aliyun.sls.android.producer.Log log = new com.aliyun.sls.android.producer.Log();
        // 对应LogStore的索引字段中的key
        log.putContent("mainModule", model.mainModule);
        log.putContent("subModule", model.subModule);
        if (!TextUtils.isEmpty(model.actId)) {
            log.putContent("actId", model.actId);
        }

        if (!TextUtils.isEmpty(model.actType)) {
            log.putContent("actType", model.actType);
        }

        if (!TextUtils.isEmpty(model.actVersion)) {
            log.putContent("actVersion", model.actVersion);
        }

        if (!TextUtils.isEmpty(model.queId)) {
            log.putContent("queId", model.queId);
        }

        log.putContent("currentTime ", DateUtil.timeFormat2(LogTimeManager.getInstance().getCurrentMillSecondTimeStamp()));
        // 对应LogStore的索引字段中的key
        if (getInstance().commonMap != null) {
            Iterator<Map.Entry<String, String>> iterator = getInstance().commonMap.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = iterator.next();
                log.putContent(entry.getKey(), entry.getValue());
            }
        }

        log.putContent("content", model.content);

        if (model.map != null) {
            // The extra map is raw, so keys and values are converted with toString; entries with a
            // null key or value are skipped, and an exception on one entry does not stop the rest.
            Iterator<Map.Entry> logMap = ((Set<Map.Entry>) model.map.entrySet()).iterator();
            while (logMap.hasNext()) {
                Map.Entry entry = logMap.next();
                Object key = entry.getKey();
                Object value = entry.getValue();
                if (key != null && value != null) {
                    try {
                        log.putContent(key.toString(), value.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        log.putContent("t", "B");
        // With no client the record is built and then discarded.
        if (getInstance().logClient != null) {
            getInstance().logClient.addLog(log, 0);
        }
    }


    /**
     * Each call returns a new builder with its own model, so concurrent callers do not share
     * content.
     */
    public static JSLogLogger logger() {
        return new JSLogLogger();
    }

    /**
     * 阿里云埋点上报日志
     */
    public static class JSLogLogger {
        private AliyunLogModel model = new AliyunLogModel();

        JSLogLogger() {

        }

        public JSLogLogger addMainModule(String mainModule) {
            model.mainModule = mainModule;
            return this;
        }

        public JSLogLogger addSubModule(String subModule) {
            model.subModule = subModule;
            return this;
        }

        /**
         * Replaces any content outright, unlike addObjContent, which appends.
         */
        public JSLogLogger addContent(String content) {
            model.content = content;
            return this;
        }

        /**
         * Appends with a comma: addObjContent("a") then addObjContent(5) gives "a,5"; a null
         * argument resets content to "".
         */
        public JSLogLogger addObjContent(Object content) {

            if (content == null) {
                model.content = "";
            } else if (TextUtils.isEmpty(model.content)) {
                model.content = content.toString();
            } else {
                model.content += "," + content.toString();
            }

            return this;
        }

        /**
         * Appends a one-entry JSON object, with the value stored as its string form: ("k","v")
         * then ("n",1) gives {"k":"v"},{"n":"1"}. A null key or value sets content to "null",
         * discarding earlier parts.
         */
        public JSLogLogger addObjContent(final Object key, final Object content) {

            try {
                if (key == null || content == null) {
                    model.content = "null";
                } else if (model.content == null || model.content.equals("")) {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(key.toString(),content.toString());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    model.content = jsonObject.toString();
                } else {
                    JSONObject jsonObject = new JSONObject();
                    try {
                        jsonObject.put(key.toString(),content.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    model.content += "," + jsonObject.toString();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return this;
        }

        @Deprecated
        public void log() {
            if (JsLogManager.getInstance().context == null) {
                return;
            }

            JsLogManager.log(model);
        }

    }


}
