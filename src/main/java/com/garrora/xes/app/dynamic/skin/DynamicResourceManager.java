/*
 * Stores the Application from init and extends resource lookup in two ways. addResourceFile hands
 * an APK path to the ResourcesManager singleton, which builds separate skin Resources for it.
 * mergePluginResources instead adds plugin APK paths into one shared AssetManager by reflection.
 * addResourceFile and getContext throw until init has run, while getCurrentContext returns null.
 * mergePathMap remembers merged plugin class names so repeats are skipped.
 */
package com.garrora.xes.app.dynamic.skin;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;
import android.text.TextUtils;

import com.garrora.xes.app.common.utils.LogUtil;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DynamicResourceManager {
    public static Application mContext;

    /**
     * When set, mDefaultAssetManager is the merge target instead of the caller's context assets.
     * mSystemAssetManager stays null until a merge reaches its last step.
     */
    private static AssetManager mDefaultAssetManager, mSystemAssetManager; // 默认资源管理器
    private static ConcurrentHashMap<String, String> mergePathMap;

    /**
     * 初始化资源管理器
     */
    public static void init(Application application) {
        mContext = application;
    }

    /**
     * 添加一个进行对应的加载
     */
    public static void addResourceFile(String path) {
        if (mContext == null) {
            throw new IllegalArgumentException("mContext is null，动态资源库需要先初始化!");
        }
        // The singleton keeps the context from its first creation, so init must come before the
        // first call here.
        ResourcesManager.getInstance(mContext).addApkFile(path);
    }

    /**
     * 获取当前的context
     */
    public static Context getContext() {
        if (mContext == null) {
            throw new IllegalArgumentException("mContext is null，动态资源库需要先初始化!");
        }
        return mContext;
    }

    /**
     * Unchecked accessor that is null before init; ProxyResources.getText uses this to bypass the
     * skin lookup.
     */
    static Context getCurrentContext() {
        return mContext;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    //                                合并插件包  替换assets下的资源                         //
    ///////////////////////////////////////////////////////////////////////////////////////

    public static void mergePluginResources(Context context, Map<String, String> pluginPathList) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mergePathMap == null) {
            mergePathMap = new ConcurrentHashMap<>();
        }
        if (pluginPathList != null) {
            for (String key : pluginPathList.keySet()) {
                mergePluginResources(context, key, pluginPathList.get(key));
            }
        }
    }

    public static boolean isRegisterRes(String className) {
        return mergePathMap != null && mergePathMap.containsKey(className);
    }

    /**
     * @param className     Plugin 全类名
     * @param pluginApkPath
     */
    public static void mergePluginResources(Context context, String className, String pluginApkPath) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        if (mergePathMap == null) {
            mergePathMap = new ConcurrentHashMap<>();
        }

        // A recorded class name returns at once, so each plugin is added only once. A null
        // className throws NullPointerException, because ConcurrentHashMap rejects null keys.
        if (mergePathMap.containsKey(className)) {
            return;
        }

        // The name is recorded before the empty-name and file checks, so a later call with the
        // same name returns early even if nothing was added.
        mergePathMap.put(className, pluginApkPath);

        AssetManager assetManager = mDefaultAssetManager != null ? mDefaultAssetManager : context.getAssets();
        // addAssetPath is not public API, so it is found by reflection; lookup and invoke failures
        // reach the caller.
        Method addAssetPath = AssetManager.class.getMethod("addAssetPath", String.class);
        if (TextUtils.isEmpty(className)) {
            return;
        }
        File file = new File(pluginApkPath);

        if (file.exists()) {
            addAssetPath.invoke(assetManager, pluginApkPath);
            LogUtil.i("app_tinker", "addAssetPath" + pluginApkPath);
        }
        // Assigned even when the file was missing, as long as className was not empty.
        mSystemAssetManager = assetManager;
    }

    public static void setDefaultAssetManager(AssetManager assetManager) {
        mDefaultAssetManager = assetManager;
    }

    public static AssetManager getAssetManager() {
        return mSystemAssetManager;
    }

    ///////////////////////////////////////////////////////////////////////////////////////
    //                                           结束                                      //
    ///////////////////////////////////////////////////////////////////////////////////////
}
