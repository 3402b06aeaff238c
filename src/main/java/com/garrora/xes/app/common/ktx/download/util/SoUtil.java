/*
 * Builds paths for versioned resource packages (apk files, zips, unpacked folders and their native
 * library folders) under the app's internal files directory, and keeps registration and update
 * state per resource name in static maps. init() chooses one of three file-name variants for a
 * fixed list of H5 offline packages by API host, and must run before assemblyData, which reads
 * h5ResFiles and h5ResFileNames. Each local version is a PreferenceUtil string keyed by the
 * resource file name. The register methods turn that version into paths and pass existing files to
 * DynamicResourceManager or SoFileLoadManager. assemblyData reports type, version and update time
 * per resource, reconciling preferences with disk through putValue and then pruning folders with
 * deleteUnusedRes.
 */
package com.garrora.xes.app.common.ktx.download.util;

import android.os.Looper;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.ktx.download.model.SlimRawInfoBean;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.dynamic.skin.DynamicResourceManager;
import com.garrora.xes.app.dynamic.skin.dynamicsoloader.SoFileLoadManager;
import com.garrora.xes.app.web.H5ResourceUtil;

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
    private static String TAG = "SoUtil";
    public static final String UPDATE_NOT_NEED = "0";
    public static final String UPDATE_NEED = "1";
    public static final String REGISTERED = "1";
    public static final String REGESTERED_NOT = "0";
    public static final String UPDATE_DOWNLOADING = "2";
    public static final String UPDATE_DATA_PROCESSING = "3";
    public static final int UN_ZIP_FAILED = 10001;
    public static final int VERIFY_MD5_FAILED = 10002;
    public static final int MERGE_DIFF_FAILED = 10003;
    public static final int FILE_NOT_EXIST=10004;
    private static String DEFAULT_FILE_DIR;
    /**
     * ABI folder name used by both getSoPath overloads; SystemUtil.is64Bit decides it once, when
     * the class loads.
     */
    private static String soParent = SystemUtil.is64Bit() ? "arm64-v8a" : "armeabi-v7a";
    public static final int RETRY_COUNT=3;
    /**
     * light人文、Xes商城H5
     */
    public static String HUMANITY_H5="xesFeProject.zip";
    public static String VIRTUALMALL_H5="virtualMall.zip";
    public static int VIRTUALMALL_H5_PRIORITY=510;
    /**
     * Per resource name, REGISTERED ("1") or REGESTERED_NOT ("0"); written by updateRegisterStatus
     * and read by isRegister.
     */
    public static Map<String,String> registerNativeStatus= new ConcurrentHashMap<>();
    /**
     * Resource name to local version, with "" for a package that is not on disk; putValue fills it
     * and deleteUnusedRes replaces the whole map.
     */
    public static Map<String,String> sourceName=new ConcurrentHashMap<>();
    /**
     * Holds one UPDATE_* code per resource name; read by getUpdateStatus and dataProcessing.
     */
    public static Map<String,String> updateStatus=new ConcurrentHashMap<>();
    /**
     * Plain ArrayLists; init appends without clearing, so each call adds another ten entries to
     * both lists.
     */
    public static ArrayList<String> h5ResFiles = new ArrayList<>();
    public static ArrayList<String> h5ResFileNames = new ArrayList<>();
    public static Set<String> xesH5ResType=new HashSet<>();

    public static void init() {
        String api=XesApplicationUtil.INSTANCE.getAPI_HOST();
        // 按接口环境选择云学习H5离线包
        switch (api){
            case "https://api-test.example":
                h5ResFiles.add(QuadeLixH5.ERRORBOOK.fileFz);
                h5ResFiles.add(QuadeLixH5.ENGLISH_LIBRARY.fileFz);
                h5ResFiles.add(QuadeLixH5.ENGLISH_EXERCISE.fileFz);
                h5ResFiles.add(QuadeLixH5.LEARN_WORD.fileFz);
                h5ResFiles.add(QuadeLixH5.ENGLISH_ORALISLAND.fileFz);
                h5ResFiles.add(QuadeLixH5.SPEAKING.fileFz);
                h5ResFiles.add(QuadeLixH5.CHINESE_SYNCLEARN.fileFz);
                h5ResFiles.add(QuadeLixH5.CHINESE_BOOK.fileFz);
                h5ResFiles.add(QuadeLixH5.PAPER_CORRECT.fileFz);
                h5ResFiles.add(QuadeLixH5.LITTLELECTURER.fileFz);
                break;
            case "https://api.example":
                h5ResFiles.add(QuadeLixH5.ERRORBOOK.fileXs);
                h5ResFiles.add(QuadeLixH5.ENGLISH_LIBRARY.fileXs);
                h5ResFiles.add(QuadeLixH5.ENGLISH_EXERCISE.fileXs);
                h5ResFiles.add(QuadeLixH5.LEARN_WORD.fileXs);
                h5ResFiles.add(QuadeLixH5.ENGLISH_ORALISLAND.fileXs);
                h5ResFiles.add(QuadeLixH5.SPEAKING.fileXs);
                h5ResFiles.add(QuadeLixH5.CHINESE_SYNCLEARN.fileXs);
                h5ResFiles.add(QuadeLixH5.CHINESE_BOOK.fileXs);
                h5ResFiles.add(QuadeLixH5.PAPER_CORRECT.fileXs);
                h5ResFiles.add(QuadeLixH5.LITTLELECTURER.fileXs);
                break;
            default:
                h5ResFiles.add(QuadeLixH5.ERRORBOOK.fileNc);
                h5ResFiles.add(QuadeLixH5.ENGLISH_LIBRARY.fileNc);
                h5ResFiles.add(QuadeLixH5.ENGLISH_EXERCISE.fileNc);
                h5ResFiles.add(QuadeLixH5.LEARN_WORD.fileNc);
                h5ResFiles.add(QuadeLixH5.ENGLISH_ORALISLAND.fileNc);
                h5ResFiles.add(QuadeLixH5.SPEAKING.fileNc);
                h5ResFiles.add(QuadeLixH5.CHINESE_SYNCLEARN.fileNc);
                h5ResFiles.add(QuadeLixH5.CHINESE_BOOK.fileNc);
                h5ResFiles.add(QuadeLixH5.PAPER_CORRECT.fileNc);
                h5ResFiles.add(QuadeLixH5.LITTLELECTURER.fileNc);
                break;
        }
        // Each name is the zip name cut at its last dot, so index i in h5ResFileNames matches
        // index i in h5ResFiles.
        for (int i=0;i<h5ResFiles.size();i++ ) {
            h5ResFileNames.add(getNameFromFile(h5ResFiles.get(i)));
        }
        xesH5ResType.add(ResType.TypeHumanity.value);
        xesH5ResType.add(ResType.TypeVirtualmall.value);
        xesH5ResType.add(ResType.TypeHBCover.value);
        xesH5ResType.add(ResType.TypeHBBook.value);
        xesH5ResType.add(ResType.TypeHBRes.value);
        xesH5ResType.add(ResType.TypeHBBookCover.value);
    }

    /**
     * 获取保存路径
     */
    public static String getDefaultDirectory() {
        // Filled once, lazily; the trailing separator lets every path builder append a file name
        // directly.
        if (TextUtils.isEmpty(DEFAULT_FILE_DIR)) {
            DEFAULT_FILE_DIR = XesApplicationUtil.application.getFilesDir().getAbsolutePath() + File.separator;
        }
        return DEFAULT_FILE_DIR;
    }

    /**
     * 获取解压后的文件夹路径
     * @param fileName
     * @param version
     * @return
     */
    public static String getUnZipPath(String fileName, String version) {
        // fileName must contain a dot, or substring(0, -1) throws; e.g. "home.apk" with version
        // "3" gives <files>/home_3/.
        int index = fileName.lastIndexOf(".");
        return  getDefaultDirectory() + fileName.substring(0,index)+
                "_"+version+File.separator;
    }

    /**
     * 获取对应版本zip包的路径
     * @param fileName
     * @param version
     * @return
     */
    public static String getZipPath(String fileName, String version) {
        // The version goes after the full file name, e.g. "home.apk", "3" gives
        // <files>/home.apk_3.zip.
        return getDefaultDirectory() + fileName + "_" + version + ".zip";
    }
    /**
     * 获取对应版本zip包的路径（对应没有版本号）
     * @param fileName
     * @param version
     * @return
     */
    public static String getZipPathUnVersion(String fileName, String version) {
        // The version argument is not used; the result is <files>/<fileName>.zip.
        return getDefaultDirectory() + fileName  + ".zip";
    }

    /**
     * 获取ApkPath
     * @param fileName
     * @param version
     * @return
     */
    public static String getApkPath(String fileName, String version) {
        // Returns "" for a null or empty name. Otherwise the version is inserted before the
        // extension: "math.apk", "12" gives <files>/math_12.apk, and a null version gives
        // <files>/math_null.apk.
        if (TextUtils.isEmpty(fileName)) {
            return "";
        }
        int index = fileName.lastIndexOf(".");
        String apkPath = getDefaultDirectory() + fileName.substring(0, index) +
                "_" + version + fileName.substring(index);
        LogUtil.i(TAG,apkPath);
        return apkPath;
    }

    /**
     * 获取文件名
     * @param name
     * @param version
     * @return
     */
    public static String getFileName(String name, String version) {
        // Both arguments are required; "math.apk", "12" gives "math_12.apk", with no directory.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(version)) {
            return "";
        }
        int index = name.lastIndexOf(".");
        return name.substring(0, index)+
                "_" + version+name.substring(index);

    }
    /**
     * 获取so库路径
     * @param fileName
     * @param version
     * @return
     */
    public static String getSoPath(String fileName, String version) {
        // The same folder as getUnZipPath plus lib/<abi>/: "xes.apk", "5" gives
        // <files>/xes_5/lib/arm64-v8a/ on a 64-bit device.
        int index = fileName.lastIndexOf(".");
        return getDefaultDirectory() + fileName.substring(0,index)+
                "_"+version+File.separator+"lib"+File.separator+soParent+File.separator;
    }

    /**
     * Works on a full local path: "/d/x.zip" gives "/d/x/"; a non-empty path without a dot throws.
     */
    public static String getSoZipPath(String local) {
        if (TextUtils.isEmpty(local)) {
            return "";
        }
        return local.substring(0, local.lastIndexOf(".")) + File.separator;
    }

    /**
     * The full-path form of getSoPath: "/d/x.zip" gives "/d/x/lib/<abi>/".
     */
    public static String getSoPath(String local) {
        if (TextUtils.isEmpty(local)) {
            return "";
        }
        return local.substring(0,local.lastIndexOf(".")) + File.separator
                +"lib" + File.separator + soParent + File.separator;
    }

    /**
     * app 启动时注册apk
     */
    public static void registerApk() {
        // getResArray always holds the nine ResSlim names and the two H5 zips.
        String[] resArray= getResArray();
        if (null == resArray || resArray.length == 0) {
            return;
        }
        for (String resource : resArray) {
            registerResource(resource);
        }

    }

    private static void registerResource(String resource) {

        // libPath is only logged here; unlike registerSlimResource, this path adds the apk and
        // loads no native libraries.
        String localVersion = PreferenceUtil.getStr(resource);
        String libPath = SoUtil.getSoPath(resource, localVersion);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + libPath);

        String apkPath = SoUtil.getApkPath(resource, localVersion);

        // Needs both a stored version and the versioned apk on disk.
        if (!TextUtils.isEmpty(localVersion) && FileUtil.isFileExist(apkPath)) {
            DynamicResourceManager.addResourceFile(apkPath);
        }

    }
    /**
     * app 离线包更新从新注册so 以及apk
     */
    public static void registerSlimResource(String resource) {
        // Loads the native library folder first, then adds and merges the apk's resources; each
        // step needs a stored version and its own path to exist.
        String localVersion = PreferenceUtil.getStr(resource);
        String libPath = SoUtil.getSoPath(resource, localVersion);
        LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件地址" + libPath);

        String apkPath = SoUtil.getApkPath(resource, localVersion);

        if (!TextUtils.isEmpty(localVersion) && FileUtil.isFileExist(libPath)) {
            LogUtil.i(ResourceUpdateHelper.TAG, "app启动so文件注入存在--地址" + libPath);
            SoFileLoadManager.loadSoFile(XesApplicationUtil.application, libPath);
        }
        if (!TextUtils.isEmpty(localVersion) && FileUtil.isFileExist(apkPath)) {
            //添加更新资源
            DynamicResourceManager.addResourceFile(apkPath);
            // A merge failure is caught and printed, so the apk stays added to
            // DynamicResourceManager even when merging throws.
            try {
                DynamicResourceManager.mergePluginResources(XesApplicationUtil.application.getApplicationContext(), resource,
                        apkPath);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public static void resetUpdateStatus(String resourceName, String status) {
        LogUtil.i(ResourceUpdateHelper.TAG,"更新本地下载状态"+status);
        // ConcurrentHashMap rejects null, so a null name or status throws. Between the remove and
        // the put, other threads see no entry.
        updateStatus.remove(resourceName);
        updateStatus.put(resourceName, status);
        LogUtil.i(ResourceUpdateHelper.TAG,"更新本地下载状态xesapp"+updateStatus);
    }

    public static void updateRegisterStatus(String resourceName, String status) {
        // Same remove-then-put as resetUpdateStatus; a null name or status throws.
        registerNativeStatus.remove(resourceName);
        registerNativeStatus.put(resourceName, status);
    }

    public static boolean isRegister(String name) {
        boolean registered = false;
        // An unknown name yields null, which is not equal to REGISTERED, so the result is false.
        if (REGISTERED.equals(registerNativeStatus.get(name))) {
            registered = true;
        }
        return registered;
    }

    public static boolean getUpdateStatus(String name) {
        boolean isUpdate=false;
        if(updateStatus.size()!=0){
            // True only when the stored code is UPDATE_NOT_NEED ("0"); an empty map, a missing
            // name or any other code gives false.
            if (!TextUtils.isEmpty(updateStatus.get(name))&&UPDATE_NOT_NEED.equals(updateStatus.get(name))) {
                isUpdate = true;
            } else {
                isUpdate = false;
            }
        }


        return isUpdate;
    }
    public static boolean dataProcessing(String name) {
        boolean isUpdate=false;
        if(updateStatus.size()!=0){
            // True only when the stored code is UPDATE_DATA_PROCESSING ("3").
            if (!TextUtils.isEmpty(updateStatus.get(name))&&UPDATE_DATA_PROCESSING.equals(updateStatus.get(name))) {
                isUpdate = true;
            } else {
                isUpdate = false;
            }
        }


        return isUpdate;
    }

    public static boolean isExist(String name){
        String localVersion=PreferenceUtil.getStr(name);

        // A stored version of "7" for "home.apk" means checking <files>/home_7.apk; with no stored
        // version it returns false without touching disk.
        if(TextUtils.isEmpty(localVersion)){
            return false;
        }else{
            String apkPath = getApkPath(name, localVersion);
            if(FileUtil.isFileExist(apkPath)){
                return true;
            }
            return false;
        }
    }

    /**
     * 应用外离线包是否存在
     * @param name
     * @return
     */
    public static boolean checkExist(String name){
        String localVersion=PreferenceUtil.getStr(name);
        Map<String, List<SlimRawInfoBean>> map= ResourceUpdateHelper.getInstance().slimRawInfoMap;
        String localname=null;
        // With slimRawInfoMap present, only a non-empty stored version is required. Parsing the
        // first entry's version sits in try, so a missing list or a version without a dot only
        // prints a stack trace.
        if(null!=map){
            try {
                List<SlimRawInfoBean> list= map.get(name);
                String version=list.get(0).getVersion();
                int index = version.lastIndexOf(".");
                localname=version.substring(0, index);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if(TextUtils.isEmpty(localVersion)){
                return false;
            }
        }else{
            // Without the map, the stored version must also contain the app's build version name
            // as a substring.
            if(TextUtils.isEmpty(localVersion)||!localVersion.contains(XesApplicationUtil.INSTANCE.getBuildVersionName())){
                return false;
            }
        }
        String apkPath = getApkPath(name, localVersion);
        return FileUtil.isFileExist(apkPath);
    }

    public static List<Map<String,String>> assemblyData(String... strings) {
        // Passes the H5 package names to H5ResourceUtil before building the per-file report.
        H5ResourceUtil.assemblyData(XesApplicationUtil.application,h5ResFileNames.toArray(new String[]{}));
        List<Map<String,String>> resArrayList=new ArrayList<>();
        for(int i=0;i<strings.length;i++){
            // putValue runs first, so for a missing package the version and update-time keys read
            // below have already been cleared.
            putValue(strings[i]);
            Map<String,String> resMap=new HashMap<>();
            resMap.put("fileName",strings[i]);
            // Precedence: humanity zip "4", virtual mall zip "5", a listed H5 zip "1", the
            // remote-control apk "3", anything else slim "0".
            if(HUMANITY_H5.equals(strings[i])){
                resMap.put("resourceType", ResType.TypeHumanity.value);
            }else if(VIRTUALMALL_H5.equals(strings[i])){
                resMap.put("resourceType", ResType.TypeVirtualmall.value);
            }else if(h5ResFiles.contains(strings[i])){
                resMap.put("resourceType", ResType.TypeH5.value);
            }else if(strings[i].equals(ResSlim.REMOTE_CONTROL.name)){
                resMap.put("resourceType", ResType.TypeRemote.value);

            }else{
                resMap.put("resourceType", ResType.TypeSlim.value);
            }
            LogUtil.d("assemblyData-localVersion:" + PreferenceUtil.getStr(strings[i]));
            resMap.put("localVersion",PreferenceUtil.getStr(strings[i]));
            LogUtil.i("localVerKEY,get",strings[i]);
            // Update time is stored under the key name + "_updateTime".
            resMap.put("updateTime",PreferenceUtil.getStr(strings[i]+"_updateTime"));
            resArrayList.add(resMap);
        }

        // Runs after the loop because it keeps only names that putValue has just recorded in
        // sourceName.
        deleteUnusedRes();
        return resArrayList;
    }

    /**
     * 删除不需要的资源，避免空间浪费
     */
    public static void deleteUnusedRes() {
        String[] resArray = getResArray();
        if (null == resArray || resArray.length == 0) {
            return;
        }
        // Rebuilds sourceName from names in getResArray that putValue recorded. A listed name that
        // is absent has its unzip folder deleted.
        Map<String, String> tem =new ConcurrentHashMap<>();

        for (String name : resArray) {
            if (sourceName.containsKey(name)) {
                tem.put(name, sourceName.get(name));
            } else {
               String apkPath= SoUtil.getApkPath(name, sourceName.get(name));
               FileUtil.isFileExist(apkPath);
                String unZipPath= getUnZipPath(name, sourceName.get(name));
                FileUtil.delete(unZipPath);
            }
        }

        // Names outside getResArray, such as the H5 zips passed to assemblyData, are dropped from
        // sourceName here.
        sourceName = tem;
    }

    /**
     * 获取slim资源名称数组
     */
    public static String[] getResArray(){
        // Nine ResSlim names in declaration order, then the humanity and virtual mall zips: eleven
        // entries.
        List<String> resList =new ArrayList<>();
        ResSlim[] resEnum = ResSlim.values();
        for (ResSlim enumResSlim:resEnum) {
            resList.add(enumResSlim.name);
        }
        resList.add(HUMANITY_H5);
        resList.add(VIRTUALMALL_H5);
        return resList.toArray(new String[]{});
    }

    public static void putValue(String name) {
        // A package counts as missing unless isExist finds its versioned apk. Its version,
        // update-time and md5 keys are then cleared, and it is recorded with version "".
        if(!isExist(name)){
            PreferenceUtil.clearKey(name);
            PreferenceUtil.clearKey(name+"_updateTime");
            PreferenceUtil.clearKey(name+"_md5");
            sourceName.put(name, "");
        }else{
            sourceName.put(name, PreferenceUtil.getStr(name));
        }
    }

    public static boolean isOnMainThread() {
        // Compares the current thread with the thread behind the main Looper.
        return Thread.currentThread() == Looper.getMainLooper().getThread();
    }

    public static <T> T[] concat(T[] first, T[] second) {
        // The copy takes its array type from first. Elements of first come before those of second:
        // [a, b] and [c] give [a, b, c].
        T[] result = Arrays.copyOf(first, first.length + second.length);
        System.arraycopy(second, 0, result, first.length, second.length);
        return result;
    }

    public static String getNameFromFile(String fileFz) {
        // Cuts at the last dot, so "a.b.zip" gives "a.b"; a name without a dot throws.
        int index = fileFz.lastIndexOf(".");
        return fileFz.substring(0,index);
    }

    /**
     * 根据资源类型获取文件名
     *
     * @param resourceType
     * @return
     */

    public static String getFileNameWithResType(String resourceType) {
        // Only types "4" and "5" map to a zip name; any other type, or null, returns "".
        String fileName = "";
        if (ResType.TypeHumanity.value.equals(resourceType)) {
            return HUMANITY_H5;
        }else if (ResType.TypeVirtualmall.value.equals(resourceType)) {
            return VIRTUALMALL_H5;
        }
        return fileName;
    }

    /**
     * File name and priority for each slim package. The 64-bit apk names are chosen when the enum
     * initializes.
     */
    public enum ResSlim {
        REMOTE_CONTROL("remoteControl.apk", 100),
        ONLINE("online.apk", 200),
        XES_APP(SystemUtil.is64Bit() ? "xes64.apk" : "xes.apk", 502),
        SUBJECT(SystemUtil.is64Bit() ? "studyBase64.apk" : "studyBase.apk", 504),
        HOME("home.apk", 505),
        MATH("math.apk", 506),
        ENGLISH("english.apk", 507),
        CHINESE("chinese.apk", 508),
        EN_CHS("enChs.apk", 503),
        ;

        public String name;
        public int priority;

        ResSlim(String name, int priority) {
            this.name = name;
            this.priority = priority;
        }

        /**
         * The two H5 zips are matched inside the loop body, so they return 510 on the first
         * iteration. A listed name returns its own priority, e.g. "math.apk" gives 506; any other
         * name gives 1001.
         */
        public static int getPriorityByName(String resourceName) {
            for (ResSlim pr : ResSlim.values()) {
                if (SoUtil.HUMANITY_H5.equals(resourceName) || SoUtil.VIRTUALMALL_H5.equals(resourceName)) {
                    return SoUtil.VIRTUALMALL_H5_PRIORITY;
                }
                if (TextUtils.equals(pr.name, resourceName)) {
                    return pr.priority;
                }
            }
            return 1001;
        }
        /**
         * When other code sets this array, getResNames uses it in place of the enum's own names.
         */
        public static String[] names;

        /**
         * Base names followed by the humanity and virtual mall zips: nine enum names plus two
         * gives eleven.
         */
        public static String[] getResNames() {

            String[] strings = new String[]{SoUtil.HUMANITY_H5, SoUtil.VIRTUALMALL_H5};
            if (null != names) {
                return SoUtil.concat(names, strings);
            }
            ResSlim[] values = ResSlim.values();
            String[] list = new String[values.length];
            for (int i = 0; i < values.length; i++) {
                list[i] = values[i].name;
            }
            return SoUtil.concat(list, strings);
        }
    }

    /**
     * 资源类型
     */
    public enum ResType {
        /**
         * String codes placed under "resourceType" by assemblyData and matched by
         * getFileNameWithResType.
         */
        TypeSlim("0"), TypeH5("1"), TypeOnlinePkg("2"), TypeRemote("3"), TypeHumanity("4"), TypeVirtualmall("5"),TypeAwardPointManage("6"),
        TypeHBBook("7"), TypeHBBookCover("8"),TypeHBRes("9"), TypeHBCover("10");
        String value;

        ResType(String value) {
            this.value = value;
        }
    }

    /**
     * 强制、非强制更新
     */
    public enum UpdateType {
        /**
         * Integer code per update mode.
         */
        TypeNormal(0), TypeForce(1);
        int value;

        UpdateType(int value) {
            this.value = value;
        }
    }

    /**
     * Three file names per H5 package. init chooses fileFz, fileXs or fileNc by API host.
     */
    public enum QuadeLixH5 {
        ERRORBOOK("cloudlearn-h5-nc.speiyou.com_elbevio-errorbook-fe.zip", "cloudlearn-h5-fz.speiyou.com_elbevio-errorbook-fe.zip", "cloudlearn-h5.speiyou.com_elbevio-errorbook-fe.zip"),
        ENGLISH_LIBRARY("cloudlearn-h5-nc.speiyou.com_english-library-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-library-fe.zip", "cloudlearn-h5.speiyou.com_english-library-fe.zip"),
        ENGLISH_EXERCISE("cloudlearn-h5-nc.speiyou.com_english-exercise-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-exercise-fe.zip", "cloudlearn-h5.speiyou.com_english-exercise-fe.zip"),
        LEARN_WORD("cloudlearn-h5-nc.speiyou.com_learn-word-fe.zip", "cloudlearn-h5-fz.speiyou.com_learn-word-fe.zip", "cloudlearn-h5.speiyou.com_learn-word-fe.zip"),
        ENGLISH_ORALISLAND("cloudlearn-h5-nc.speiyou.com_english-oralisland-fe.zip", "cloudlearn-h5-fz.speiyou.com_english-oralisland-fe.zip", "cloudlearn-h5.speiyou.com_english-oralisland-fe.zip"),
        SPEAKING("cloudlearn-h5-nc.speiyou.com_cloudlistening-speaking-fe.zip", "cloudlearn-h5-fz.speiyou.com_cloudlistening-speaking-fe.zip","cloudlearn-h5.speiyou.com_cloudlistening-speaking-fe.zip"),//口语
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

        public static String getFileName(String zipName) {
            // Splits on a literal dot and returns the first piece: for "a.b.zip" this gives "a",
            // while getNameFromFile gives "a.b".
            String[] split = zipName.split("\\.");
            return split[0];
        }
    }

    private static long lastClickTime;
    /**
     * Two seconds, in milliseconds.
     */
    private static final int MIN_CLICK_DELAY_TIME = 2*1000;



}
