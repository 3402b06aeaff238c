/*
 * Uploads a directory of log files to OSS as a single zip, then reports the outcome through a
 * listener. A caller fills the public fields, calls setUploadConfig, then runs the task, usually
 * on a worker thread. run calls beginUpload, which checks that the directory holds a file of the
 * type the tag expects and zips it if no zip is there yet. It then hands off to uploadLog, which
 * sends ZEGO and TRTC zips through uploadZego and all other tags through a path that can zip and
 * upload a second time. uploadFile builds a timestamped object key and does the blocking put.
 */
package com.cytato.logger.service;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.orhanobut.logger.Logger;
import com.cytato.commonutils.io.ZipUtils;
import com.cytato.logger.log.LogManager;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

public class UploadTask implements Runnable {

    /**
     * Set by the caller before run; logPath is the directory that is scanned and zipped, and the
     * id strings and logTag go into the object key.
     */
    public String classidStr;
    public String logPath;
    public String useridStr;
    public String instidStr;
    public String logTag;

    /**
     * Overwritten by createObjectKey on every put, so getLogFileName returns the key of the most
     * recent upload attempt.
     */
    private String logFileName;
    private OssSts sts;
    private File logFile;
    private OSSClient ossClient;

    private UploadCompleteListener listener;

    private File logFilePath;
    /**
     * True when logs.zip already existed before this run, meaning it was left behind by an earlier
     * run rather than built now.
     */
    private boolean lastExist;

    public void setListener(UploadCompleteListener listener) {
        this.listener = listener;
    }

    /**
     * Stops early with onCompleted(false) when the directory has no matching log; otherwise it
     * fixes logFile and logFilePath, which uploadLog needs.
     */
    private void beginUpload() {
        LogManager.getLogger("SDK").e("=======================%s 开始上传日志======================%s ", logTag, Thread.currentThread().getName());
        // 判断文件类型是否上传
        if (logTag.equals("ZEGO")) {
            // zego 日志是否存在
            if (containsLog(logPath, ".txt")) {

                LogManager.getLogger("SDK").e("zego 日志不存在");
                if (listener != null) {
                    listener.onCompleted(false, logTag);
                }
                return;
            }
        } else if (logTag.equals("TRTC")) {
            // trtc 日志是否存在
            if (containsLog(logPath, ".xlog")) {
                LogManager.getLogger("SDK").e("trtc 日志不存在");
                if (listener != null) {
                    listener.onCompleted(false, logTag);
                }
                return;
            }
        } else {
            // 其他日志类型
            if (containsLog(logPath, ".log")) {
                LogManager.getLogger("SDK").e("%s 日志不存在", logTag);
                if (listener != null) {
                    listener.onCompleted(false, logTag);
                }
                return;
            }
        }

        // The zip sits inside the directory it compresses. An existing one is uploaded as it
        // stands instead of being rebuilt.
        logFile = new File(logPath + "/logs.zip");
        logFilePath = new File(logPath);
        if (logFile.exists()) {
            lastExist = true;
        } else {
            // 压缩日志
            LogManager.getLogger("SDK").e("%s 日志压缩 ", logTag, ZipUtils.zipFileAtPath(logFilePath.getAbsolutePath(), logFile.getAbsolutePath(), logTag));
        }
        uploadLog(ossClient, sts);
    }

    /**
     * On success the listener is called from uploadFile; on a ClientException or ServiceException
     * it is called with false here or in uploadZego.
     */
    public void uploadLog(OSSClient client, OssSts sts) {
        // Returns without calling the listener, so a caller waiting for onCompleted gets no signal
        // on this path.
        if (TextUtils.isEmpty(logPath) || logFile == null) {
            return;
        }
        if (logTag.equals("ZEGO") || logTag.equals("TRTC")) {
            uploadZego(client, sts);
        } else {
            try {
                uploadFile(client, sts);
                // A leftover zip holds the old logs, so after it is sent it is deleted and the
                // directory is zipped again. The recursive call then uploads the fresh zip.
                // Because lastExist is now false, that call takes the else branch and does not
                // recurse again.
                if (lastExist) {
                    if (logFile.exists() && logFile.delete()) {
                        lastExist = false;
                        if (ZipUtils.zipFileAtPath(logFilePath.getAbsolutePath(), logFile.getAbsolutePath(), logTag)) {
                            uploadLog(client, sts);
                        }
                    }
                } else {
                    // 删除压缩文件
                    boolean delete = logFile.delete();
                    LogManager.getLogger("SDK").e("%s 删除压缩文件 删除结果【%s】 ", logTag, delete);
                }
            } catch (ClientException e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onCompleted(false, logTag);
                }
            } catch (ServiceException e) {
                e.printStackTrace();
                // 请求异常。
                Logger.e("ErrorCode %s", e.getErrorCode());
                Logger.e("RequestId %s", e.getRequestId());
                Logger.e("HostId %s", e.getHostId());
                Logger.e("RawMessage %s", e.getRawMessage());
                if (listener != null) {
                    listener.onCompleted(false, logTag);
                }
            }
        }
    }

    /**
     * Unlike uploadLog, a leftover zip is uploaded once and deleted without rezipping. If the zip
     * is missing and compression fails, nothing is uploaded and the listener is not called.
     */
    private void uploadZego(OSSClient client, OssSts sts) {
        try {
            if (lastExist) {
                if (logFile.exists()) {
                    uploadFile(client, sts);
                    logFile.delete();
                }
            } else {
                // 第一次就已经存在压缩文件，不存在就先压缩，再给上传
                if (logFile.exists()) {
                    uploadFile(client, sts);
                    logFile.delete();
                } else {
                    // 压缩文件
                    boolean b = ZipUtils.zipFileAtPath(logFilePath.getAbsolutePath(), logFile.getAbsolutePath(), logTag);
                    if (b && logFile.exists()) {
                        uploadFile(client, sts);
                        logFile.delete();
                    }
                }
            }
        } catch (ClientException e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onCompleted(false, logTag);
            }
        } catch (ServiceException e) {
            e.printStackTrace();
            // 请求异常。
            LogManager.getLogger("SDK").e("-------------[ %s ] ServiceException start--------------------", logTag);
            LogManager.getLogger("SDK").e("ErrorCode %s", e.getErrorCode());
            LogManager.getLogger("SDK").e("RequestId %s", e.getRequestId());
            LogManager.getLogger("SDK").e("HostId %s", e.getHostId());
            LogManager.getLogger("SDK").e("RawMessage %s", e.getRawMessage());
            LogManager.getLogger("SDK").e("-------------[ %s ] ServiceException end  --------------------", logTag);
            if (listener != null) {
                listener.onCompleted(false, logTag);
            }
        }
    }

    /**
     * objectKey规则：用户id_日期_课堂id_实例id_日志类型_时间_android
     * （崩溃日志：androidcrash_日期_用户id_课堂id_实例id_日志类型_时间_android）
     */
    private String createObjectKey(String logTag) {
        // Crash keys put the date before the user id, e.g.
        // client_log/androidcrash_<yyyyMMdd>_<user>_<class>_<inst>_CRASH_<HHmmss>_android, while
        // other tags start with the user id.
        if (TextUtils.equals(logTag, "CRASH")) {
            logFileName = String.format("client_log/androidcrash_%s_%s_%s_%s_%s_%s_android", getCurDateStr(), useridStr, classidStr, instidStr, logTag, getCurTimeStr());
        } else {
            logFileName = String.format("client_log/%s_%s_%s_%s_%s_%s_android", useridStr, getCurDateStr(), classidStr, instidStr, logTag, getCurTimeStr());
        }
        return logFileName;
    }

    public String getLogFileName() {
        return logFileName;
    }

    //判断是否存在日志（不存在时返回 true）
    private boolean containsLog(String path, String type) {
        // Returns true when nothing matches: a missing directory, a failed listing, or no name
        // containing the type.
        File dir = new File(path);
        if (dir.exists()) {
            String[] fileTag = dir.list();
            // File.list returns null when the path is not a directory or an I/O error occurs.
            if (fileTag == null) {
                return true;
            }
            loge("目录存在 %s ----->【 %s 】", Arrays.toString(fileTag), fileTag.length);
            for (String fileStr : fileTag) {
                // This is a substring test, not a suffix test: a name like x.log.bak also counts
                // as a .log file.
                if (fileStr.contains(type)) {
                    return false;
                }
            }
        } else {
            loge("目录不存在 【%s】【%s】", path, type);
        }
        return true;
    }

    private void uploadFile(OSSClient client, final OssSts sts) throws ClientException, ServiceException {
        // Throws when credentials are absent, so the caller reports failure and keeps the zip.
        if (sts == null || sts.getOssStsInfo() == null) {
            LogManager.getLogger("SDK").e("OSS sts info is null");
            throw new ClientException("OSS sts info is null");
        }

        // The key is rebuilt on each call, so the second upload in the rezip path gets its own
        // time in the key.
        PutObjectRequest put = new PutObjectRequest(sts.getOssStsInfo().getOssBucket(), createObjectKey(logTag),
                logFile.getAbsolutePath());

        // A blocking network call. A ClientException or ServiceException skips the success logging
        // and the listener call below.
        PutObjectResult putResult = client.putObject(put);
        LogManager.getLogger("SDK").e("----------------uploadFile [ %s ]----------start-----------------", logTag);
        LogManager.getLogger("SDK").e("%s 上传成功", logFile.getPath());
        LogManager.getLogger("SDK").e("result ETag --> %s ", putResult.getETag());
        LogManager.getLogger("SDK").e("ServerCallbackReturnBody == > %s ", putResult.getServerCallbackReturnBody());
        LogManager.getLogger("SDK").e("----------------uploadFile [ %s ]-----------end  ----------------", logTag);
        // Called once per successful put, so the rezip path in uploadLog can report success twice
        // for one run.
        if (listener != null) {
            listener.onCompleted(true, logTag);
        }
    }

    @Override
    public void run() {
        beginUpload();
    }


    /**
     * 删除文件目录
     */
    private boolean deleteDir(File dir) {
        // Deletes children depth-first and stops at the first failure, leaving the remaining
        // entries in place.
        if (!dir.exists()) {
            return true;
        }
        if (dir.isDirectory()) {
            String[] files = dir.list();
            for (int i = 0; i < files.length; i++) {
                File fileItem = new File(dir, files[i]);
                boolean deleteDir = deleteDir(fileItem);
                if (!deleteDir) {
                    return false;
                }
            }
        }
        return dir.delete();
    }

    /**
     * 获取当前日期
     */
    private String getCurDateStr() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe; yyyyMMdd
        // gives eight digits and HHmmss six.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * 获取当前时间
     */
    private String getCurTimeStr() {
        SimpleDateFormat sdf = new SimpleDateFormat("HHmmss", Locale.CHINA);
        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Receives the tag with each result, so one listener can tell apart several tasks that run at
     * the same time.
     */
    interface UploadCompleteListener {
        void onCompleted(boolean success, String logTag);
    }

    /**
     * Must be called before run. With a null sts, uploadFile throws a ClientException, which is
     * reported as a failure.
     */
    public void setUploadConfig(OSSClient ossClient, OssSts sts) {
        this.ossClient = ossClient;
        this.sts = sts;
    }


    public void loge(String format, Object... args) {
        // Prefixes each message with the bracketed tag, so a line such as [ TRTC ] can be traced
        // to its task.
        LogManager.getLogger("SDK").e("[ " + logTag + " ]" + format, args);
    }
}
