/*
 * Tracks downloaded resource packages (apk, zip and unpacked native library folders) kept under
 * the app's files directory, and registers them with the dynamic resource and native library
 * loaders. Each package is keyed by a source file name, and its installed version is stored in
 * PreferenceUtil under that same key; the path helpers join the two, so "math.apk" at version "12"
 * becomes math_12.apk. The preference key ALL holds a comma-separated list of wanted sources,
 * which drives both startup registration and deleteUnusedRes. Shared static maps record per-source
 * update and registration state, and assemblyData fills sourceName through putValue before
 * deleteUnusedRes prunes it.
 */
package com.elbevio.app.hd.basecommon.download.util;

import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.dynamicsoloader.SoFileLoadManager;
import com.garrora.xes.app.web.H5ResourceUtil;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.download.model.ResourceUpdateHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class SoUtil {
    /**
     * Failure codes for the unpack, checksum, diff-merge and missing-file cases.
     */
    public static final int UN_ZIP_FAILED = 10001;
    public static final int VERIFY_MD5_FAILED = 10002;
    public static final int MERGE_DIFF_FAILED = 10003;
    public static final int FILE_NOT_EXIST = 10004;

    /**
     * String flags stored in registerNativeStatus; isRegister compares against REGISTERED.
     */
    public static final String REGISTERED = "1";
    public static final String REGESTERED_NOT = "0";

    public static final String XES_APP = "xes.apk";
    public static final String CHINESE = "chinese.apk";
    public static final String ENGLISH = "english.apk";
    public static final String MATH = "math.apk";
    public static final String HOME = "home.apk";
    public static final String ONLINE = "online.apk";
    public static final String SUBJECT = "studyBase.apk";
    public static final String EN_CHS = "enChs.apk";
    /**
     * Preference key whose value is the comma-separated list of sources read by getResArray.
     */
    public static final String ALL = "all";


    /**
     * Status strings kept in updateStatus; getUpdateStatus tests for "0" and dataProcessing tests
     * for "3".
     */
    public static final String UPDATE_NOT_NEED = "0";
    public static final String UPDATE_NEDD = "1";
    public static final String UPDATE_DOWNLOADING = "2";
    public static final String UPDATE_DATA_PROCESSING = "3";
    public static Map<String, String> registerNativeStatus = new ConcurrentHashMap<>();
    /**
     * Source name to the version found by putValue, or "" when its file is missing;
     * deleteUnusedRes replaces the whole map.
     */
    public static Map<String, String> sourceName = new ConcurrentHashMap<>();

    public static final int RETRY_COUNT = 3;
    public static Map<String, String> updateStatus = new ConcurrentHashMap<>();
    /**
     * Names in h5ResFiles are classified as type "1" in assemblyData and are also returned by
     * getH5ResArray.
     */
    public static ArrayList<String> h5ResFiles = new ArrayList<>();
    /**
     * Handed to H5ResourceUtil.assemblyData at the start of every assemblyData call.
     */
    public static ArrayList<String> h5ResFileNames = new ArrayList<>();
    public static Set<String> xesH5ResType = new HashSet<>();
    public static String HUMANITY_H5 = "xesFeProject.zip";
    public static String VIRTUALMALL_H5 = "virtualMall.zip";

    private static String DEFAULT_FILE_DIR;

    /**
     * Built lazily on the first call, so BaseCommonInitor.context must already be set by then. The
     * trailing separator lets callers append file names directly.
     */
    public static String getDefaultDirectory() {
        if (TextUtils.isEmpty(DEFAULT_FILE_DIR)) {
            DEFAULT_FILE_DIR = BaseCommonInitor.context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator;
        }
        return DEFAULT_FILE_DIR;
    }

    /**
     * Drops the extension of source. For example ("math.apk", "12") gives <files>/math_12/. The
     * source name must contain a dot, or substring(0, -1) throws.
     */
    public static String getUnZipPath(String source, String version) {
        int point = source.lastIndexOf(".");
        return getDefaultDirectory() + source.substring(0, point) + "_" + version + File.separator;
    }

    /**
     * Keeps the extension of source. For example ("math.apk", "12") gives <files>/math.apk_12.zip.
     */
    public static String getZipPath(String source, String version) {
        return getDefaultDirectory() + source + "_" + version + ".zip";
    }

    /**
     * Puts the version before the extension, so ("math.apk", "12") gives <files>/math_12.apk and
     * ("xesFeProject.zip", "3") gives <files>/xesFeProject_3.zip. An empty source returns "".
     */
    public static String getApkPath(String source, String version) {
        if (TextUtils.isEmpty(source)) {
            return "";
        }
        int point = source.lastIndexOf(".");
        return getDefaultDirectory() + source.substring(0, point) + "_" + version + source.substring(point);
    }

    /**
     * Same name as getApkPath but without the directory. It returns "" when either argument is
     * empty.
     */
    public static String getFileName(String source, String version) {
        if (TextUtils.isEmpty(source) || TextUtils.isEmpty(version)) {
            return "";
        }
        int point = source.lastIndexOf(".");
        return source.substring(0, point) + "_" + version + source.substring(point);
    }

    /**
     * 该方法用于注册
     */
    public static String getSoPath(String fileName, String version) {
        // Native library folder inside the unpacked directory. For example ("math.apk", "12")
        // gives <files>/math_12/lib/armeabi-v7a/.
        int point = fileName.lastIndexOf(".");
        return getDefaultDirectory() + fileName.substring(0, point) + "_" + version + File.separator + "lib/armeabi-v7a/";

    }

    /**
     * 解压的文件名
     */
    public static String getSoZipPath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Relative path only: "math.apk" gives "math/".
        int point = fileName.lastIndexOf(".");
        return fileName.substring(0, point) + File.separator;

    }

    /**
     * @return 完整地址
     */
    public static String getSoPath(String fileName) {
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        // Relative path only, with no version: "math.apk" gives "math/lib/armeabi-v7a/".
        int point = fileName.lastIndexOf(".");
        return fileName.substring(0, point) + File.separator + "lib" + File.separator + "armeabi-v7a" + File.separator;
    }

    /**
     * Adds every apk listed under ALL to DynamicResourceManager. When ALL is empty, nothing is
     * registered.
     */
    public static void registerApk() {
        String[] arrays = getResArray();
        if (arrays == null || arrays.length == 0) {
            return;
        }
        for (String name : arrays) {
            registerResource(name);
        }
    }


    /**
     * Only the apk is registered here. The native library path is computed just for the log, and
     * no library is loaded.
     */
    private static void registerResource(String source) {
        String strVersion = PreferenceUtil.getStr(source);
        String soFilePath = getSoPath(source, strVersion);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + soFilePath);
        String apkFilePath = getApkPath(source, strVersion);
        // Both checks are needed: without a stored version the path would point at a name such as
        // math_.apk.
        if (!TextUtils.isEmpty(strVersion) && FileUtil.isFileExist(apkFilePath)) {
            DynamicResourceManager.addResourceFile(apkFilePath);
        }
    }

    /**
     * Full registration of one source: first its native libraries, then its apk as a resource
     * file, then a resource merge.
     */
    public static void registerOneSoPath(String source) {
        String strVersion = PreferenceUtil.getStr(source);
        String soFilePath = getSoPath(source, strVersion);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + soFilePath);
        String apkFilePath = getApkPath(source, strVersion);
        // The library folder is loaded only when a version is stored and the folder exists on
        // disk.
        if (!TextUtils.isEmpty(strVersion) && FileUtil.isFileExist(soFilePath)) {
            LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件注入存在--地址" + soFilePath);
            SoFileLoadManager.loadSoFile(BaseCommonInitor.context, soFilePath);
        }
        if (!TextUtils.isEmpty(strVersion) && FileUtil.isFileExist(apkFilePath)) {
            DynamicResourceManager.addResourceFile(apkFilePath);
            // A failed merge is caught and printed, so the apk stays added through addResourceFile
            // even if the merge throws.
            try{
                DynamicResourceManager.mergePluginResources(BaseCommonInitor.context, source, apkFilePath);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新下载状态
     */
    public static void resetUpdateStatus(String source, String msg) {
        LogUtil.i(ResourceUpdateHelper.TAG, "更新本地下载状态" + msg);
        // Removing and then putting leaves the map with exactly one new value for source. The log
        // prints the whole map.
        updateStatus.remove(source);
        updateStatus.put(source, msg);
        LogUtil.i(ResourceUpdateHelper.TAG, "更新本地下载状态xesapp" + SoUtil.updateStatus);
    }


    public static void updateRegisterStatus(String source, String msg) {
        registerNativeStatus.remove(source);
        registerNativeStatus.put(source, msg);
    }

    /**
     * True only when the stored flag equals "1"; an absent source or "0" gives false.
     */
    public static boolean isRegister(String source) {
        return REGISTERED.equals(registerNativeStatus.get(source));
    }

    /**
     * True only when the source's status is exactly UPDATE_NOT_NEED ("0"). A missing or empty
     * entry, or any other status, gives false.
     */
    public static boolean getUpdateStatus(String source) {
        if (updateStatus.size() == 0 || TextUtils.isEmpty(updateStatus.get(source)) || !UPDATE_NOT_NEED.equals(updateStatus.get(source))) {
            return false;
        }
        return true;
    }

    /**
     * True only while the status is UPDATE_DATA_PROCESSING ("3").
     */
    public static boolean dataProcessing(String source) {
        if (updateStatus.size() == 0 || TextUtils.isEmpty(updateStatus.get(source)) || !UPDATE_DATA_PROCESSING.equals(updateStatus.get(source))) {
            return false;
        }
        return true;
    }


    /**
     * Requires both a stored version and the versioned apk file on disk.
     */
    public static boolean isExist(String source) {

        String strVersion = PreferenceUtil.getStr(source);
        if (TextUtils.isEmpty(strVersion)) {
            return false;
        }
        return FileUtil.isFileExist(getApkPath(source, strVersion));
    }

    /**
     * With no stored version this gives a path like <files>/math_.apk.
     */
    public static String getLocalFileName(String source) {
        return getApkPath(source, PreferenceUtil.getStr(source));
    }

    /**
     * Builds one map per requested name with fileName, resourceType, localVersion and updateTime,
     * then prunes unlisted resources.
     */
    public static List<Map<String, String>> assemblyData(String... fileNames) {
        H5ResourceUtil.assemblyData(BaseCommonInitor.context, h5ResFileNames.toArray(new String[h5ResFileNames.size()]));
        List<Map<String, String>> data = new ArrayList<>();
        for (int i = 0; i < fileNames.length; i++) {
            String fileName = fileNames[i];
            // putValue runs before the preferences are read, so a source whose file is missing
            // reports empty localVersion and updateTime here.
            putValue(fileName);
            Map<String, String> map = new HashMap<>();
            map.put("fileName", fileName);
            // The order of checks sets the type: the two named zips first ("4", "5"), then names
            // in h5ResFiles ("1"), and everything else is "0".
            if (HUMANITY_H5.equals(fileName)) {
                map.put("resourceType", PadResType.TypeHumanity.value);
            } else if (VIRTUALMALL_H5.equals(fileName)) {
                map.put("resourceType", PadResType.TypeVirtualmall.value);
            } else if (h5ResFiles.contains(fileName)) {
                map.put("resourceType", PadResType.TypeH5.value);
            } else {
                map.put("resourceType", PadResType.TypeSlim.value);
            }
            map.put("localVersion", PreferenceUtil.getStr(fileNames[i]));
            map.put("updateTime", PreferenceUtil.getStr(fileNames[i] + "_updateTime"));
            data.add(map);

        }
        // Runs after the loop, so sourceName already holds an entry for every requested name.
        deleteUnusedRes();

        return data;
    }

    /**
     * A new map is built and then swapped in whole, so readers of sourceName see either the old
     * map or the new one, never a half-built one. sourceName entries not listed under ALL are
     * dropped, and their apk and unpacked directory deleted.
     */
    public static void deleteUnusedRes() {
        String[] arrayRes = getResArray();
        if (arrayRes == null || arrayRes.length == 0) {
            return;
        }
        Map<String, String> afterSourceName = new ConcurrentHashMap<>();

        List<String> resList = Arrays.asList(arrayRes);
        for (String key : SoUtil.sourceName.keySet()) {
            if (resList.contains(key)) {
                afterSourceName.put(key, sourceName.get(key));
            } else {
                // Uses the version recorded in sourceName, so an entry with "" deletes paths such
                // as <files>/math_.apk and <files>/math_/.
                FileUtil.delete(getApkPath(key, SoUtil.sourceName.get(key)));
                FileUtil.delete(getUnZipPath(key, SoUtil.sourceName.get(key)));
            }
        }
        SoUtil.sourceName = afterSourceName;
    }


    /**
     * Each constant carries the string sent as resourceType; the values run from "0" to "10".
     */
    public enum PadResType {
        TypeSlim("0"), TypeH5("1"),
        TypeOnlinePkg("2"), TypeRemote("3"),
        TypeHumanity("4"), TypeVirtualmall("5"),
        TypeAwardPointManage("6"), TypeHBBook("7"),
        TypeHBBookCover("8"),
        TypeHBRes("9"), TypeHBCover("10");
        public String value;

        PadResType(String type) {
            value = type;
        }
    }

    /**
     * Splits on commas without trimming, so "a.apk, b.apk" yields " b.apk" with a leading space.
     * An empty or absent value gives null.
     */
    public static String[] getResArray() {
        String resList = PreferenceUtil.getStr(SoUtil.ALL);
        if (TextUtils.isEmpty(resList)) {
            return null;
        }
        if (!TextUtils.isEmpty(resList)) {
            return resList.split(",");
        } else {
            return null;
        }
    }

    /**
     * Returns a new array each call: the current h5ResFiles entries followed by the two fixed zip
     * names.
     */
    public static String[] getH5ResArray() {
        List<String> list = new ArrayList<>();
        list.addAll(h5ResFiles);
        list.add(HUMANITY_H5);
        list.add(VIRTUALMALL_H5);
        return list.toArray(new String[list.size()]);
    }

    /**
     * A source whose file is missing has its version and update time keys cleared and is recorded
     * as "". Otherwise its stored version is recorded.
     */
    public static void putValue(String source) {
        if (!SoUtil.isExist(source)) {
            PreferenceUtil.clearKey(source);
            PreferenceUtil.clearKey(source + "_updateTime");
            sourceName.put(source, "");
        } else {
            sourceName.put(source, PreferenceUtil.getStr(source));
        }
    }

    /**
     * Compares the current thread with the thread owning the main Looper.
     */
    public static boolean isOnMainThread() {
        return Thread.currentThread() == Looper.getMainLooper().getThread() ? true : false;
    }


    /**
     * Each constant holds three zip file names, kept in fileNc, fileFz and fileXs.
     */
    public enum QuadeLixH5 {
        TASKANSWER("cloudlearn-h5-nc.speiyou.com_taskanswer-fe.zip", "cloudlearn-h5-fz.speiyou.com_taskanswer-fe.zip", "cloudlearn-h5.speiyou.com_taskanswer-fe.zip"),
        ERRORBOOK("cloudlearn-h5-nc.speiyou.com_elbevio-errorbook-fe.zip", "cloudlearn-h5-fz.speiyou.com_elbevio-errorbook-fe.zip", "cloudlearn-h5.speiyou.com_elbevio-errorbook-fe.zip"),
        ENGLISH_LIBRARY("cloudlearn-h5-nc.speiyou.com_english-library-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-library-fe.zip", "cloudlearn-h5.speiyou.com_english-library-fe.zip"),
        ENGLISH_EXERCISE("cloudlearn-h5-nc.speiyou.com_english-exercise-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-exercise-fe.zip", "cloudlearn-h5.speiyou.com_english-exercise-fe.zip"),
        LEARN_WORD("cloudlearn-h5-nc.speiyou.com_learn-word-fe.zip", "cloudlearn-h5-fz.speiyou.com_learn-word-fe.zip", "cloudlearn-h5.speiyou.com_learn-word-fe.zip"),
        ENGLISH_ORALISLAND("cloudlearn-h5-nc.speiyou.com_english-oralisland-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-oralisland-fe.zip", "cloudlearn-h5.speiyou.com_english-oralisland-fe.zip"),
        SPEAKING("cloudlearn-h5-nc.speiyou.com_cloudlistening-speaking-fe.zip", "cloudlearn-h5-fz.speiyou.com_cloudlistening-speaking-fe.zip", "cloudlearn-h5.speiyou.com_cloudlistening-speaking-fe.zip"),
        CHINESE_SYNCLEARN("cloudlearn-h5-nc.speiyou.com_chinese-synclearn-fe.zip", "cloudlearn-h5-fz.speiyou.com_chinese-synclearn-fe.zip", "cloudlearn-h5.speiyou.com_chinese-synclearn-fe.zip"),
        CHINESE_BOOK("cloudlearn-h5-nc.speiyou.com_chinese-book-fe.zip", "cloudlearn-h5-fz.speiyou.com_chinese-book-fe.zip", "cloudlearn-h5.speiyou.com_chinese-book-fe.zip"),
        PAPER_CORRECT("cloudlearn-h5-nc.speiyou.com_paper-correct-fe.zip", "cloudlearn-h5-fz.speiyou.com_paper-correct-fe.zip", "cloudlearn-h5.speiyou.com_paper-correct-fe.zip"),
        LITTLELECTURER("cloudlearn-h5-nc.speiyou.com_elbevio-littlelecturer-fe.zip", "cloudlearn-h5-fz.speiyou.com_elbevio-littlelecturer-fe.zip", "cloudlearn-h5.speiyou.com_elbevio-littlelecturer-fe.zip");

        public String fileNc;
        public String fileFz;
        public String fileXs;

        QuadeLixH5(String fileNc, String fileFz, String fileXs) {
            this.fileNc = fileNc;
            this.fileFz = fileFz;
            this.fileXs = fileXs;
        }

        /**
         * Strips the last extension; the name must contain a dot.
         */
        public static String getFileName(String source) {
            return source.substring(0, source.lastIndexOf("."));
        }

    }

    /**
     * Shared by all callers of isFastClick; it starts at 0, so the first call always returns
     * false.
     */
    private static long lastClickTime;
    private static final int MIN_CLICK_DELAY_TIME = 2000;

    /**
     * Returns true when less than 2000 ms have passed since the previous call. Every call stores
     * its own time, so taps 1500 ms apart keep returning true.
     */
    public static boolean isFastClick() {
        boolean flag = false;
        long curClickTime = System.currentTimeMillis();
        if ((curClickTime - lastClickTime) < MIN_CLICK_DELAY_TIME) {
            flag = true;
        }
        lastClickTime = curClickTime;
        return flag;
    }

    /**
     * A path that is not an existing directory does nothing.
     */
    public static void listFile(String path, String name) {
        File file = new File(path);

        if (null != path && FileUtil.isDir(path) && file.exists()) {
            File[] files = file.listFiles();
            if (files != null && files.length != 0) {
                for (int i = 0; i < files.length; i++) {
                    // A substring match, so the name "math" also matches math_12.apk and math_12/.
                    // Each match is deleted both as a file and as a directory.
                    if (files[i].getName().contains(name)) {
                        LogUtil.i("SoUtil", files[i].getAbsolutePath());
                        FileUtil.delete(files[i].getAbsolutePath());
                        FileUtil.deleteDir(files[i].getAbsolutePath());
                    }
                }
            }
        }
    }

    /**
     * Plain suffix test on the name.
     */
    private static boolean findFile(String name, String fileSuffix) {
        if (name.endsWith(fileSuffix)) {
            return true;
        }
        return false;
    }

    /**
     * "math.apk" gives "math". A name without a dot throws.
     */
    public static String getNameFromFile(String file) {
        int point = file.lastIndexOf(".");
        return file.substring(0, point);
    }

    /**
     * Builds <files>/source.zip; for example "xesFeProject" gives <files>/xesFeProject.zip.
     */
    public static String getZipPathUnVersion(String source, String version) {
        return getDefaultDirectory() + source + ".zip";
    }

    /**
     * Keeps only the part before the first underscore, so "12_3" gives "12". Null, empty values
     * and values without "_" are returned unchanged.
     */
    public static String splitVersion(String version){
        try{
            if(!TextUtils.isEmpty(version) && version.contains("_")){
                String[] split = version.split("_");
                version=split[0];
            }
        }catch (Exception e){
            LogUtil.e(ResourceUpdateHelper.TAG,"version _截取出错$version");
        }
        return version;
    }

    /**
     * 根据zip包类型获取相对应的文件名称
     */
    public static String getFileNameWithResType(String resourceType){
        // "4" maps to HUMANITY_H5 and "5" to VIRTUALMALL_H5; any other type gives "".
        String fileName="";
        if(PadResType.TypeHumanity.value.equals(resourceType)){
            fileName=HUMANITY_H5;
        }else if(PadResType.TypeVirtualmall.value.equals(resourceType)){
            fileName=VIRTUALMALL_H5;
        }
        return fileName;
    }

}
