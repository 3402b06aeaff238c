/*
 * Lazily created singleton that turns APK files into standalone Resources and registers them with
 * SkinResourcesUtils. addApkFile reads the package name from the archive and builds a fresh
 * AssetManager on the APK path through the reflective addAssetPath call. It wraps that in
 * Resources that share the application resources' display metrics and configuration, then stores
 * the model in apkModelMap keyed by path. Loading a path again first removes its earlier model
 * from SkinResourcesUtils.
 */
package com.garrora.xes.app.dynamic.skin;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.text.TextUtils;

import com.garrora.xes.app.dynamic.skin.model.ApkModel;
import com.garrora.xes.app.dynamic.skin.utils.ContextUtils;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;

import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

class ResourcesManager {
    /**
     * Only the application context of the first caller is stored; later getInstance arguments are
     * ignored.
     */
    private Context mContext;
    private ConcurrentHashMap<String, ApkModel> apkModelMap;
    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile ResourcesManager sInstance;

    private ResourcesManager(Context context) {
        mContext = context.getApplicationContext();
        apkModelMap = new ConcurrentHashMap<>();
    }

    /**
     * 创建ResourceManager实例
     *
     * @param context Context实例，用于获取一些上下文信息
     * @return ResourceManager实例
     */
    static ResourcesManager getInstance(Context context) {
        // The unlocked check avoids synchronizing once the instance exists, and the second check
        // inside the lock stops two racing threads from both creating one.
        if (sInstance == null) {
            synchronized (ResourcesManager.class) {
                if (sInstance == null) {
                    sInstance = new ResourcesManager(context);
                }
            }
        }
        return sInstance;
    }

    /**
     * 增加一个Apk文件
     *
     * @param apkPath Apk文件路径
     */
    public synchronized void addApkFile(String apkPath) {
        // An archive whose package info cannot be read yields null, and the APK is skipped without
        // being registered.
        String packageName = getSkinPackageName(apkPath);
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        // Keyed by path rather than package name, so two different paths with the same package are
        // both registered.
        ApkModel oldApkModel = apkModelMap.get(apkPath);//组件重复加载
        if (oldApkModel != null) {
            SkinResourcesUtils.getInstance().removeApk(oldApkModel);
        }

        AssetManager assetManager = createAssetManager(apkPath);
        Resources resources = createResources(assetManager);
        ApkModel apkModel = new ApkModel(resources, packageName);
        apkModelMap.put(apkPath, apkModel);
        SkinResourcesUtils.getInstance().addApk(apkModel);
    }

    /**
     * 判断是否存在ApkFile
     *
     * @param apkPath apk路径
     * @return 是否存在
     */
    public boolean isContainsApkFile(String apkPath) {
        return apkModelMap != null && apkModelMap.containsKey(apkPath);
    }

    /**
     * 创建插件AssetManager实例
     *
     * @param apkPath 插件apk路径
     * @return AssetManager实例
     */
    private AssetManager createAssetManager(String apkPath) {
        try {
            // Any failure from construction or addAssetPath is printed, and null is returned.
            AssetManager assetManager = AssetManager.class.newInstance();
            Method addAssetPath = assetManager.getClass().getMethod("addAssetPath", String.class);
            addAssetPath.invoke(assetManager, apkPath);
            return assetManager;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 创建插件Resources实例
     *
     * @param assetManager 插件AssetManager实例
     * @return Resources实例
     */
    private Resources createResources(AssetManager assetManager) {
        Resources superRes = ContextUtils.getResources(mContext);
        Resources skinResource = new Resources(assetManager, superRes.getDisplayMetrics(), superRes.getConfiguration());
        return skinResource;
    }

    /**
     * 获取插件包名
     *
     * @param skinPath Apk路径
     * @return 包名
     */
    private String getSkinPackageName(String skinPath) {
        String packageName = null;
        try {
            // If getPackageArchiveInfo returns null, the next line throws NullPointerException,
            // which the catch turns into a null package name.
            android.content.pm.PackageInfo info = mContext.getPackageManager().getPackageArchiveInfo(skinPath, PackageManager.GET_ACTIVITIES);
            packageName = info.packageName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }
}
