/*
 * Builds the on-disk paths for downloadable resource packages and tracks their local state. Each
 * package name, such as math.apk, maps to a version stored in PreferenceUtil under the same key.
 * Paths join the app files directory, the name without its extension, an underscore and that
 * version. The comma-separated list stored under ALL drives registerApk and deleteUnusedRes.
 * putValue and assemblyData fill the shared sourceName map, which deleteUnusedRes then prunes, and
 * progress is kept in the static concurrent maps updateStatus and registerNativeStatus, keyed by
 * package name.
 */
package com.elbevio.quadelix.bcmpt.download.util;

import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.dynamicsoloader.SoFileLoadManager;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.download.model.ResourceUpdateHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SoUtil {

    public static final String ALL = "all";
    public static final String ENGLISH = "english.apk";
    public static final String CHINESE = "chinese.apk";
    //中英文加载文件
    public static final String EN_CHS = "enChs.apk";
    public static final String MATH = "math.apk";
    public static final String XES_APP = "xes.apk";
    public static final String SUBJECT = "studyBase.apk";
    public static final String ONLINE = "online.apk";
    //在线学习首页模块
    public static final String HOME = "home.apk";
    //云辅导动态化资源
    public static String CLOUDLEANRING_H5 = "cloudlearn-h5.speiyou.com_taskanswer-fe.zip";
    public static String CLOUDLEANRING_H5_FILENAME = "cloudlearn-h5.speiyou.com_taskanswer-fe";

    /**
     * String status values stored in updateStatus for each package name.
     */
    public static final String UPDATE_NOD_NEED = "0";
    public static final String UPDATE_NEDD = "1";
    public static final String UPDATE_DOWNLOADING = "2";
    public static final String UPDATE_DATA_PROCESSING = "3";
    /**
     * Integer error codes, kept separate from the string status values above.
     */
    public static final int UN_ZIP_FAILED = 10001;
    public static final int VERIFY_MD5_FAILED = 10002;
    public static final int MERGE_DIFF_FAILED = 10003;
    public static final int FILE_NOT_EXIST = 10004;
    public static final String REGESTERED_NOT = "0";
    public static final String REGISTERED = "1";
    /**
     * Package name to REGISTERED or REGESTERED_NOT; a missing entry counts as not registered in
     * isRegister.
     */
    public static Map<String, String> registerNativeStatus = new ConcurrentHashMap<>();
    /**
     * Package name to local version, filled by putValue with "" when no valid local apk exists.
     */
    public static Map<String, String> sourceName = new ConcurrentHashMap<>();
    public static Map<String, String> updateStatus = new ConcurrentHashMap<>();
    public static final int RETRY_COUNT = 3;
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;
    private static String DEFAULT_FILE_DIR;

    /**
     * Computed once and cached, with a trailing separator, so BcmptInitor.context must be set
     * before the first call.
     */
    public static String getDefaultDirectory() {
        if (TextUtils.isEmpty(DEFAULT_FILE_DIR)) {
            DEFAULT_FILE_DIR = BcmptInitor.context.getApplicationContext().getFilesDir().getAbsolutePath() +
                    File.separator;
        }
        return DEFAULT_FILE_DIR;
    }


    /**
     * The name must contain a '.', or substring throws; for example, ("math.apk", "5") gives
     * <filesDir>/math_5/.
     */
    public static String getUnZipPath(String fileName, String version) {
        int index = fileName.lastIndexOf(".");
        return getDefaultDirectory() + fileName.substring(0, index) + "_" + version + File
                .separator;
    }


    /**
     * Keeps the full name including its extension, so ("math.apk", "5") gives
     * <filesDir>/math.apk_5.zip.
     */
    public static String getZipPath(String fileName, String version) {
        return getDefaultDirectory() + fileName + "_" + version + ".zip";
    }

    /**
     * Inserts the version before the extension, so ("math.apk", "5") gives <filesDir>/math_5.apk;
     * an empty name gives "".
     */
    public static String getApkPath(String fileName, String version) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf(".");
        return getDefaultDirectory() + fileName.substring(0, index) + "_" + version + fileName
                .substring(index);
    }

    /**
     * Same naming as getApkPath but without the directory, and returns "" unless both name and
     * version are non-empty.
     */
    public static String getFileName(String fileName, String version) {
        if (!TextUtils.isEmpty(fileName) && !TextUtils.isEmpty(version)) {
            int index = fileName.lastIndexOf(".");

            return fileName.substring(0, index) + "_" + version + fileName
                    .substring(index);
        }
        return "";
    }

    /**
     * Native library folder inside the unzip directory, so ("math.apk", "5") gives
     * <filesDir>/math_5/lib/armeabi-v7a/.
     */
    public static String getSoPath(String fileName, String version) {
        int index = fileName.lastIndexOf(".");
        return getDefaultDirectory() + fileName.substring(0, index) + "_" + version +
                File.separator + "lib/armeabi-v7a/";
    }

    /**
     * Relative path with no base directory, so "a.zip" gives "a/".
     */
    public static String getSoZipPath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf(".");
        return fileName.substring(0, index) + File.separator;

    }
    /**
     * Relative native library folder, so "a.zip" gives "a/lib/armeabi-v7a/".
     */
    public static String getSoPath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf(".");
        return fileName.substring(0, index) +File.separator + "lib" + File.separator +"armeabi-v7a" +File.separator;
    }

    /**
     * apk注册
     */
    public static void registerApk() {

        // Does nothing when no package list is stored under ALL.
        String[] resArray = getResArray();
        if (resArray == null || resArray.length == 0) {
            return;
        }
        for (String fileName : resArray) {
            registerResource(fileName);
        }

    }

    /**
     * Registers only the apk, and only when a version is recorded and the versioned apk file is
     * present.
     */
    private static void registerResource(String fileName) {
        String version = PreferenceUtil.getStr(fileName);
        String unZipPath = SoUtil.getSoPath(fileName, version);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + unZipPath);
        String apkPath = SoUtil.getApkPath(fileName, version);
        if (!TextUtils.isEmpty(version)) {
            if (FileUtil.isFileExist(apkPath)) {
                DynamicResourceManager.addResourceFile(apkPath);
            }
        }
    }

    /**
     * Loads the native libraries from the versioned lib folder, then adds and merges the apk
     * resources, each step only when its path exists.
     */
    public static void registerOneSoPath(String fileName) {
        String version = PreferenceUtil.getStr(fileName);
        //注册so文件
        String unZipPath = SoUtil.getSoPath(fileName, version);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + unZipPath);
        String apkPath = SoUtil.getApkPath(fileName, version);
        if (!TextUtils.isEmpty(version)) {
            if (FileUtil.isFileExist(unZipPath)) {
                LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件注入存在--地址" + unZipPath);
                SoFileLoadManager.loadSoFile(BcmptInitor.context, unZipPath);

            }

            if (FileUtil.isFileExist(apkPath)) {
                DynamicResourceManager.addResourceFile(apkPath);
                // Any exception from merging is printed and dropped, so the libraries already
                // loaded stay loaded.
                try {
                    DynamicResourceManager.mergePluginResources(BcmptInitor.context, fileName, apkPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

        }

    }


    /**
     * Joins the known package names with commas, the same format getResArray splits.
     */
    public static String getResourceValue() {
        return XES_APP + "," + ONLINE + "," + SUBJECT + "," + HOME + "," + MATH + "," + ENGLISH + "," + CHINESE + "," + EN_CHS + "," + CLOUDLEANRING_H5;
    }


    /**
     * Replaces any previous status for this name.
     */
    public static void resetUpdateStatus(String name, String statu) {
        LogUtil.i(ResourceUpdateHelper.TAG, "更新本地下载状态" + statu);
        updateStatus.remove(name);
        updateStatus.put(name, statu);
        LogUtil.i(ResourceUpdateHelper.TAG, "更新本地下载状态xesapp" + updateStatus);
    }

    public static void updateRegisterStatus(String name, String statu) {
        registerNativeStatus.remove(name);
        registerNativeStatus.put(name, statu);
    }

    public static boolean isRegister(String name) {
        return REGISTERED.equals(registerNativeStatus.get(name));
    }

    /**
     * True only when the stored status is UPDATE_NOD_NEED ("0"); a missing or empty status gives
     * false.
     */
    public static boolean getUpdateStatus(String name) {

        return updateStatus.size() != 0 && !TextUtils.isEmpty(updateStatus.get(name)) && UPDATE_NOD_NEED.equals(updateStatus.get(name));

    }

    /**
     * True only when the stored status is UPDATE_DATA_PROCESSING ("3").
     */
    public static boolean dataProcessing(String name) {

        return updateStatus.size() != 0 && !TextUtils.isEmpty(updateStatus.get(name)) && UPDATE_DATA_PROCESSING.equals(updateStatus.get(name));

    }

    /**
     * Needs both a recorded version and the apk file at its versioned path.
     */
    public static boolean isExist(String resName) {
        String latestVersion = PreferenceUtil.getStr(resName);

        if (TextUtils.isEmpty(latestVersion)) {
            return false;
        }
        return FileUtil.isFileExist(getApkPath(resName, latestVersion));
    }

    /**
     * Builds the path without checking that the file exists.
     */
    public static String getLocalFileName(String resName) {

        String versionName = PreferenceUtil.getStr(resName);
        return SoUtil.getApkPath(resName, versionName);

    }

    /**
     * Each entry carries fileName, resourceType ("1" only for CLOUDLEANRING_H5), localVersion from
     * sourceName as just refreshed by putValue, and updateTime from the preference key name +
     * "_updateTime".
     */
    public static List<Map<String, String>> assemblyData(String... files) {
        List<Map<String, String>> datas = new ArrayList<>();
        //初始化本地apk的数据
        for (int i = 0; i < files.length; i++) {
            SoUtil.putValue(files[i]);
            Map<String, String> resource = new HashMap<>();
            resource.put("fileName", files[i]);
            if (files[i].equals(CLOUDLEANRING_H5)) {
                resource.put("resourceType", "1");
            } else {
                resource.put("resourceType", "0");
            }
            resource.put("localVersion", sourceName.get(files[i]));
            resource.put("updateTime", PreferenceUtil.getStr(files[i] + "_updateTime"));
            datas.add(resource);
        }
        // Runs after every putValue, so names missing from the ALL list lose their files here,
        // though they still appear in the returned list.
        SoUtil.deleteUnusedRes();
        return datas;
    }
    /**
     * 如果在阻断配置中去掉某个模块的资源 本地做相应清理 删除对应资源
     */
    public static void deleteUnusedRes() {
        String[] resArray = getResArray();
        if (resArray == null || resArray.length == 0) {
            return;
        }
        // Names still in the ALL list are copied over; for the others, the versioned apk and unzip
        // directory are deleted.
        Map<String, String> newSource = new ConcurrentHashMap<>();
        List<String> resList = Arrays.asList(resArray);
        for (String fileName : sourceName.keySet()) {
            if (resList.contains(fileName)) {
                newSource.put(fileName, sourceName.get(fileName));
            } else {
                FileUtil.delete(SoUtil.getApkPath(fileName, sourceName.get(fileName)));
                FileUtil.delete(SoUtil.getUnZipPath(fileName, sourceName.get(fileName)));
            }
        }
        // Swaps in the new map rather than editing sourceName in place, so a caller keeping the
        // old map reference does not see the pruning.
        sourceName = newSource;
    }


    /**
     * 获取包名称数据
     */
    public static String[] getResArray() {
        // Returns null, not an empty array, when nothing is stored.
        String resource = PreferenceUtil.getStr(SoUtil.ALL);
        if (TextUtils.isEmpty(resource)) {
            return null;

        }
        if (!TextUtils.isEmpty(resource)) {
            return resource.split(",");
        }
        return null;
    }

    /**
     * 获取本地资源版本号
     */
    public static void putValue(String fileName) {
        // When there is no valid local apk, both preference keys are cleared and "" is recorded,
        // so later lookups see no local version.
        if (!isExist(fileName)) {
            PreferenceUtil.clearKey(fileName);
            PreferenceUtil.clearKey(fileName + "_updateTime");
            sourceName.put(fileName, "");

        } else {
            sourceName.put(fileName, PreferenceUtil.getStr(fileName));
        }
    }

    /**
     * 判断是否在主线程
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    /**
     * 判断点击太快
     */
    public static boolean isFastClick() {
        long currentTime = System.currentTimeMillis();
        // lastClickTime is shared by all callers and updated on every call; calls at 0, 1500 and
        // 3000 ms give false (if 2000 ms have passed since any earlier call), true, then true,
        // since each gap is under 2000.
        boolean isClick2Fast = currentTime - lastClickTime < MIN_CLICK_DELAY_TIME ? true : false;
        lastClickTime = currentTime;
        return isClick2Fast;
    }

    /**
     * Only the direct children of filePath are checked; nothing happens for a null path, a path
     * that is not a directory, or an empty directory.
     */
    public static void listFile(String filePath, String content) {

        if (filePath == null) {
            return;
        }
        File file = new File(filePath);
        if (!FileUtil.isDir(filePath) || !file.exists()) {
            return;
        }

        File[] files = file.listFiles();
        if (files != null) {
            if (files.length == 0) {
                return;
            }
            for (int i = 0; i < files.length; i++) {
                String fileName = files[i].getName();
                // Substring match, so "math" matches both math_5.apk and math_5; an empty content
                // matches every entry, and both delete and deleteDir are called on each match.
                if (fileName.contains(content)) {
                    LogUtil.i("SoUtil", files[i].getAbsolutePath());
                    FileUtil.delete(files[i].getAbsolutePath());
                    FileUtil.deleteDir(files[i].getAbsolutePath());
                }

            }
        }

    }

    private static boolean findFile(String name, String statu) {
        // Plain suffix test on the name.
        if (name.endsWith(statu)) {
            return true;
        }
        return false;
    }


    /**
     * Each constant pairs a base name with its zip file name.
     */
    public enum QuadeLixH5 {
        NC("cloudlearn-h5-nc.speiyou.com_taskanswer-fe", "cloudlearn-h5-nc.speiyou.com_taskanswer-fe.zip"),
        FZ("cloudlearn-h5-fz.speiyou.com_taskanswer-fe", "cloudlearn-h5-fz.speiyou.com_taskanswer-fe.zip"),
        XS("cloudlearn-h5.speiyou.com_taskanswer-fe", "cloudlearn-h5.speiyou.com_taskanswer-fe.zip");

        public String fileName;
        public String file;

        /**
         * The first argument goes to fileName and the second, whose parameter is named fileName,
         * goes to file.
         */
        QuadeLixH5(String name, String fileName) {
            this.fileName = name;
            this.file = fileName;
        }
    }
}
