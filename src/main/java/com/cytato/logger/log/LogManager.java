/*
 * Pairs a file logger with optional logcat output and keeps one instance per folder tag in a
 * shared map that getLogger fills lazily. Each instance resolves its folder through LogConfig, so
 * LogConfig.init should run before the first getLogger for a configured tag; otherwise the
 * instance falls back to DEFAULT_FOLDER. Every write first asks LogConfig.isWriteAndUpload about
 * the instance's folder tag, writes to the file logger when writeToFile is set, and mirrors to
 * logcat when LogConfig.openLog is true. Static helpers release instances, start the upload
 * service and job, and pass upload completion on to registered listeners.
 */
package com.cytato.logger.log;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.cytato.commonutils.ApplicationUtils;
import com.cytato.logger.service.LogUploadJobService;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 关于Orhanobut日志&文件日志二合一封装
 */
public class LogManager {

    public final static int DEBUG = 0;
    public final static int WARN = 1;
    public final static int ERROR = 2;
    private final static String DEFAULT_TAG = "WCRlog";

    public final static String LOCAL_LOG_TAG = "PeiyouLivetest-";
    /**
     * The folder tag the instance was requested with; it stays the requested tag even when the
     * instance is stored under DEFAULT_TAG.
     */
    private String logTag;
    private IFileLogger logger;

    private boolean writeToFile = true;

    public static boolean LOG_MESSAGE_DEBUG = true;

    public static volatile int LOG_MESSAGE_OBTAIN_COUNT = 0;
    public static volatile int LOG_MESSAGE_CREATE_COUNT = 0;
    public String tag = DEFAULT_TAG;

    private static Map<String, LogManager> loggerMap = new ConcurrentHashMap<>();
    /**
     * Computed once at class load from external storage.
     */
    public final static String DEFAULT_FOLDER = Environment.getExternalStorageDirectory().getAbsolutePath() + "/futurecloud/";
    public static boolean LOGGABLE = false;//控制Logcat日志是否输出

    static {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .methodOffset(2)
                .build();
        // The adapter reads LOGGABLE on every call, so switching that flag at runtime turns the
        // library's logcat output on or off.
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return LOGGABLE;
            }
        });

    }

    public LogManager() {
        this.logger = new WcrLogger();
        // Encryption is copied from LogConfig at construction time, so a later change to
        // LogConfig.encrypt leaves existing instances as they were.
        setEncrypt(LogConfig.encrypt);
    }


    //初始化实例，参数folderTag，用于区分不同的日志文件夹名称
    public static synchronized LogManager getLogger(String folderTag, String fileTag) {

        if (TextUtils.isEmpty(folderTag)) {
            folderTag = DEFAULT_TAG;
        }

        LogManager logger = loggerMap.get(folderTag);

        if (logger == null) {
            String folder = LogConfig.getFolder(folderTag);
            LogManager fallback = loggerMap.get(DEFAULT_TAG);
            // A tag without a configured folder reuses the fallback instance created for it.
            if (TextUtils.isEmpty(folder) && fallback != null && folderTag.equals(fallback.logTag)) {
                return fallback;
            }
            logger = new LogManager();
            logger.setLogTag(folderTag);
            if (TextUtils.isEmpty(folder)) {
                Log.e("LogManager", "getLogger: "+new NullPointerException(folderTag+" folder is null"));
                logger.setFolder(DEFAULT_FOLDER);
                // fileTag is applied only when the instance is created; later calls with another
                // fileTag get back the existing instance unchanged.
                if (!TextUtils.isEmpty(fileTag)) logger.setLogFile(fileTag);
                loggerMap.put(DEFAULT_TAG, logger);
                logger.tag = DEFAULT_TAG;
            } else {
                logger.setFolder(folder);
                if (!TextUtils.isEmpty(fileTag)) logger.setLogFile(fileTag);
                loggerMap.put(folderTag, logger);
                logger.tag = folderTag;
            }
        }
        return logger;
    }

    private void setLogTag(String folderTag) {
        this.logTag = folderTag;
    }

    /**
     * 是否写入到日志文件
     *
     * @param writeToFile
     */
    public void setWriteToFile(boolean writeToFile) {
        this.writeToFile = writeToFile;
    }

    public static LogManager getLogger(String folderTag) {
        return getLogger(folderTag, null);
    }

    /**
     * 设置日志根目录
     *
     * @param folder
     */
    private void setFolder(String folder) {
        logger.setFolder(folder);
    }

    /**
     * 设置日志是否加密
     *
     * @param encrypt
     */
    public void setEncrypt(boolean encrypt) {
        logger.setEncrypt(encrypt);
    }

    public void setLogFile(String flieTag) {
        logger.setLogFile(flieTag);
    }

    public void w(String info) {
        log(WARN, tag, info);
        if (LogConfig.openLog) Log.w(LOCAL_LOG_TAG + tag, "logTag: " + info);
    }

    public void w(String info, Object... args) {
        log(WARN, tag, createMessage(info, args));
        if (LogConfig.openLog) Log.w(LOCAL_LOG_TAG + tag, "logTag: " + createMessage(info, args));
    }

    public void e(String info) {
        log(ERROR, tag, info);
        if (LogConfig.openLog) Log.e(LOCAL_LOG_TAG + tag, "logTag: " + info);
    }

    public void e(String info, Object... args) {
        // Formats first and then goes through e(String), so file and logcat both get the formatted
        // text.
        e(createMessage(info, args));
    }

    /**
     * logcat日志输出
     *
     * @param logTag         打印分类
     * @param msg            打印内容
     */
    public void logTag(String logTag, String msg) {
        // The file line uses this instance's tag; the logTag argument appears only in the logcat
        // tag, for example "PeiyouLivetest-TM-net".
        log(DEBUG, tag, msg);
        if (LogConfig.openLog) Log.i(LOCAL_LOG_TAG + tag + "-" + logTag, "logTag: " + msg);
    }

    /**
     * logcat日志输出
     *
     * @param logTag         打印分类
     * @param format         格式化字符串
     * @param args           参数
     */
    public void logTag(String logTag, String format, Object... args) {
        log(DEBUG, tag, createMessage(format, args));
        if (LogConfig.openLog) Log.i(LOCAL_LOG_TAG + tag + "-" + logTag, "logTag: " + createMessage(format, args));
    }

    /**
     * logcat-error日志输出
     *
     * @param logTag
     * @param msg
     */
    public void logTagE(String logTag, String msg) {
        // Unlike logTag, the passed logTag becomes the file line's tag in place of the instance
        // tag.
        log(ERROR, logTag, msg);
        if (LogConfig.openLog) Log.e(LOCAL_LOG_TAG + logTag, "logTag: " + msg);
    }

    private void log(int level, String tag, String info) {

        // 当前日志文件是否需要写到本地
        if (!LogConfig.isWriteAndUpload(logTag)) return;

        if (writeToFile) {
            logger.log(level, tag, info);
        }

    }

    public void log(String format, Object... args) {
        // Routes through logTag with the instance tag, so a TM logger's logcat tag becomes
        // "PeiyouLivetest-TM-TM".
        logTag(this.tag, createMessage(format, args));
    }

    private String createMessage(String message, Object... args) {
        // Without args the message is returned as is and a literal '%' is kept; with args, ("a
        // %s", "b") gives "a b".
        return (args == null || args.length == 0) ? message : String.format(message, args);
    }

    public static String getErrorInfo(Throwable throwable) {
        if(throwable==null)return "";
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw);
        throwable.printStackTrace(pw);
        pw.close();
        return sw.toString();
    }

    public static void destroyAll() {

        // Only instances that write to file have their file logger destroyed, but all entries are
        // removed from the map afterwards.
        for (Map.Entry<String, LogManager> entry : loggerMap.entrySet()) {
            LogManager logger = entry.getValue();
            if (logger.writeToFile) {
                logger.logger.destroy();
            }
        }

        loggerMap.clear();
    }

    public static void destroy(String folderTag) {
        if (TextUtils.isEmpty(folderTag)) {
            return;
        }

        // A fallback instance lives under DEFAULT_TAG, so destroy("X") does not reach it;
        // destroy() does.
        LogManager logger = loggerMap.get(folderTag);
        if (logger != null) {
            logger.logger.destroy();
            loggerMap.remove(folderTag);
        }
    }

    public static void destroy() {
        destroy(DEFAULT_TAG);
    }

    /**
     * Copy-on-write lets listeners register or unregister while dispatchUploadListener is
     * iterating.
     */
    private static final CopyOnWriteArrayList<LogUploadListener> listeners = new CopyOnWriteArrayList<>();

    public static synchronized void reportLog(String user, String classid, String instid, String url) {
        LogManager.getLogger(LogConfig.LOG_TAG_SDK).log("------ReportLog------\n" +
                " userid [ %s ] \n" +
                " classid [ %s ] \n" +
                " instId [ %s ] \n" +
                " server [ %s ] ", user, classid, instid, url);
        Intent intent = new Intent(ApplicationUtils.getApplication(), LogUploadJobService.class);
        intent.putExtra("user_id", user);
        intent.putExtra("classid", classid);
        intent.putExtra("inst_id", instid);
        intent.putExtra("oss_url", url);

        // 在内部处理好异常的捕获工作
        try {
            // If startService throws, startUploadLog is skipped and the exception is logged to the
            // SDK logger.
            ApplicationUtils.getApplication().startService(intent);
            startUploadLog();
        } catch (Exception exception) {
            LogManager.getLogger(LogConfig.LOG_TAG_SDK).e("开启上传日志服务发生异常 --》 %s", exception);
        }
        LogManager.getLogger(LogConfig.LOG_TAG_SDK).log("------ReportLog---end---\n");
    }

    public static void startUploadLog() {

        JobScheduler uploadJob = (JobScheduler) ApplicationUtils.getApplication().getSystemService(Context.JOB_SCHEDULER_SERVICE);
        // The fixed job id 1 means each new schedule call replaces a pending upload job instead of
        // queueing another.
        JobInfo.Builder builder = new JobInfo.Builder(1,
                new ComponentName(ApplicationUtils.getApplication().getPackageName(), LogUploadJobService.class.getName()));
        builder.setMinimumLatency(100);
        // schedule returns a non-positive value when scheduling fails; that is only logged and not
        // retried.
        if (uploadJob.schedule(builder.build()) <= 0) {
            LogManager.getLogger(LogConfig.LOG_TAG_SDK).log("启动日志上传服务失败");
        }
    }

    public static void registUploadListener(LogUploadListener listener) {
        listeners.add(listener);
    }

    public static void unRegistUploadListener(LogUploadListener listener) {
        listeners.remove(listener);
    }

    public synchronized static void dispatchUploadListener(String user) {
        Iterator<LogUploadListener> iterator = listeners.iterator();
        while (iterator.hasNext()) {
            LogUploadListener next = iterator.next();
            // Null entries are skipped, and the user argument is passed unchanged to onComplete.
            if (next != null) {
                next.onComplete(user);
            }
        }
    }

    public interface LogUploadListener {
        void onComplete(String url);
    }
}
