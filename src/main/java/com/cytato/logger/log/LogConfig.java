/*
 * Holds process-wide static logging settings: the folder for each log tag, which tags are
 * suppressed, the encryption and logcat switches, and user data for uploads. init derives every
 * folder from the app file directory, fills the tag-to-folder map and turns logcat output on only
 * when encryption is off. setOpenCollectCrash must be called before init, because init reads that
 * flag once to decide whether to add the crash folder and register the crash handler. None of this
 * state is synchronized, and getFolders hands out the map itself.
 */
package com.cytato.logger.log;

import android.content.Context;

import com.cytato.commonutils.io.StorageDirUtils;
import com.cytato.logger.exception.DefaultExceptionHandlerUitils;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class LogConfig {

    public  static final String PARENT_FOLDER = "futurecloud";//父目录
    public  final static String LOG_TAG_TM = "TM";
    /**
     * Each LOG_FOLDER_* field stays null until init assigns it.
     */
    public  static String LOG_FOLDER_TM;
    public  final static String LOG_TAG_TAL = "TAL";
    public  static String LOG_FOLDER_TAL;
    public  final static String LOG_TAG_TAL_REPORT = "TAL_REPORT";//TAL上报日志
    public  static String LOG_FOLDER_TAL_REPORT;
    public  final static String LOG_TAG_CRASH = "CRASH";
    public  static String LOG_FOLDER_CRASH;
    public  final static String LOG_TAG_WCR = "WCR";
    public  static String LOG_FOLDER_WCR;
    public  final static String LOG_TAG_WCR_REPORT = "WCR_REPORT";
    public  static String LOG_FOLDER_WCR_REPORT;
    public  final static String LOG_TAG_WCR_CHANNEL = "WCR_CHANNEL";
    public  static String LOG_FOLDER_WCR_CHANNEL;
    public  final static String LOG_TAG_SDK = "SDK";
    public  static String LOG_FOLDER_SDK;
    public final static String LOG_TAG_ZEGO = "ZEGO";
    public static String LOG_FOLDER_ZEGO;

    public final static String LOG_TAG_TRTC = "TRTC";
    public static  String LOG_FOLDER_TRTC;
    // 日志上传时候的服务器地址
    public static String SERVER_URL;
    public static String CLASS_ID;
    public static String USER_ID;
    public static String INST_ID;

    /**
     * Read only inside init, so changing it afterwards neither adds the crash folder nor registers
     * the handler.
     */
    public static boolean openCollectCrash;

    public static boolean openLog;

    /**
     * Tags listed here are skipped by isWriteAndUpload only while isUploadLowLevel is false.
     */
    public static Set<String> lowLevelTags = new HashSet<>();

    // 是否全部上传
    public static boolean isUploadLowLevel = true;

    // 日志是否加密,默认加密
    public static boolean encrypt = true;

    /**
     * Maps tag to folder; a later put with the same tag, from init or addCustomLogConfig, replaces
     * the earlier folder.
     */
    private static HashMap<String, String> folders = new HashMap<>();

    public static void setOpenCollectCrash(boolean openCollectCrash) {
        LogConfig.openCollectCrash = openCollectCrash;
    }

    public static void setIsUploadLowLevel(boolean isUploadLowLevel) {
        LogConfig.isUploadLowLevel = isUploadLowLevel;
    }

    public static void init(Context context, boolean encrypt) {
        LogConfig.encrypt = encrypt;
        // Encryption and logcat mirroring are opposites: init(ctx, true) leaves openLog false,
        // init(ctx, false) sets it true.
        LogConfig.setOpenLog(!encrypt);

        String baseFileDir = StorageDirUtils.getAppFileDir(context.getApplicationContext());
        // With base dir D each folder is D/futurecloud/<tag>, for example D/futurecloud/TM.
        LOG_FOLDER_TM = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_TM;
        LOG_FOLDER_TAL = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_TAL;
        LOG_FOLDER_TAL_REPORT = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_TAL_REPORT;
        LOG_FOLDER_CRASH = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_CRASH;
        LOG_FOLDER_WCR = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_WCR;
        LOG_FOLDER_WCR_REPORT = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_WCR_REPORT;
        LOG_FOLDER_WCR_CHANNEL = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_WCR_CHANNEL;
        LOG_FOLDER_SDK = baseFileDir + File.separatorChar + PARENT_FOLDER + File.separatorChar + LOG_TAG_SDK;

        // ZEGO and TRTC do not use the futurecloud parent: ZEGO is the base dir itself and TRTC is
        // D/log/liteav/ with a trailing slash.
        LOG_FOLDER_ZEGO = baseFileDir;
        LOG_FOLDER_TRTC = baseFileDir + "/log/liteav/";
        folders.put(LOG_TAG_TM, LOG_FOLDER_TM);
        folders.put(LOG_TAG_TAL, LOG_FOLDER_TAL);
        folders.put(LOG_TAG_TAL_REPORT, LOG_FOLDER_TAL_REPORT);
        folders.put(LOG_TAG_ZEGO, LOG_FOLDER_ZEGO);
        folders.put(LOG_TAG_TRTC, LOG_FOLDER_TRTC);
        folders.put(LOG_TAG_WCR, LOG_FOLDER_WCR);
        folders.put(LOG_TAG_WCR_REPORT, LOG_FOLDER_WCR_REPORT);
        folders.put(LOG_TAG_WCR_CHANNEL, LOG_FOLDER_WCR_CHANNEL);
        folders.put(LOG_TAG_SDK, LOG_FOLDER_SDK);
        if (openCollectCrash) {
            folders.put(LOG_TAG_CRASH, LOG_FOLDER_CRASH);
            DefaultExceptionHandlerUitils.registerCrash(context);
        }

        // lowLevelTags is a set, so calling init again does not add duplicates.
        addDefaultLowLevelTag();
    }

    private static void addDefaultLowLevelTag() {
        lowLevelTags.add(LOG_TAG_TAL_REPORT);
        lowLevelTags.add(LOG_TAG_WCR_REPORT);
    }

    /**
     * 检查是否需要对日志进行上传
     *
     * @param tag
     * @return
     */
    public static boolean isWriteAndUpload(String tag) {
        // Worked example: with isUploadLowLevel false, "TAL_REPORT" gives false and "TM" gives
        // true; with it true, every tag gives true.
        boolean isWrite = true;
        if (isUploadLowLevel) {
            return isWrite;
        }
        if (lowLevelTags.contains(tag)) {
            isWrite = false;
        }

        return isWrite;
    }

    public static void setOpenLog(boolean openLog) {
        LogConfig.openLog = openLog;
    }

    /**
     * Returns null for a tag with no folder entry, which LogManager.getLogger treats as
     * unconfigured and sends to its default folder.
     */
    public static String getFolder(String tag) {
        return folders.get(tag);
    }

    public static void addCustomLogConfig(String tag, String folder) {
        folders.put(tag, folder);
    }

    /**
     * Returns the live map, so a caller's changes also change what getFolder returns.
     */
    public static HashMap<String, String> getFolders() {
        return folders;
    }

    public static void updateUserInfo(String user, String classid, String instid, String url) {
        USER_ID = user;
        CLASS_ID = classid;
        INST_ID = instid;
        SERVER_URL = url;
    }

    /**
     * Has effect only while isUploadLowLevel is false.
     */
    public static void addUploadLowLevelTag(String tag) {
        lowLevelTags.add(tag);
    }

}
