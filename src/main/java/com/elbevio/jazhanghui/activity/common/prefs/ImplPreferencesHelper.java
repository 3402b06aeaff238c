/*
 * Reads and clears values in a private SharedPreferences file named my_sp, fetched from the
 * application object as each instance is built. getInstance lazily creates one shared instance
 * under double-checked locking, though the public injectable constructor can make more, all on the
 * same file.
 */
package com.elbevio.jazhanghui.activity.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;

import java.io.File;

import javax.inject.Inject;

/**
 * SharedPreferences的使用,单例模式
 * 保存数据的方法,我们需要取得保存数据的方法,
 * 1.取得SharedPreferences对象
 * 取得SharedPreferences有两种方法,Activity类中提供的getSharedPreferences()方法和Context类提供的getSharedPreferences()方法,它们在本质上是一样的
 * Activity中的getSharedPreferences()方法是调用了Context类的getSharedPreferences()方法
 * 2.调用其方法
 */
public class ImplPreferencesHelper{
    private static final String SHAREDPREFERENCES_NAME = "my_sp";



    private final SharedPreferences mSPrefs =
            XesApplicationUtil.application
                    .getSharedPreferences(
                            SHAREDPREFERENCES_NAME
                            , Context.MODE_PRIVATE);//当前的权限只能被本应用程序读取,其他应用无法读取写入该文件

    /**
     * volatile makes the fully built instance visible to threads that skip the synchronized block.
     */
    public static volatile ImplPreferencesHelper instance;

    public static ImplPreferencesHelper getInstance() {
        if (instance == null) {
            synchronized (ImplPreferencesHelper.class) {
                if (instance == null)
                    instance = new ImplPreferencesHelper();
            }
        }
        return instance;
    }

    @Inject
    public ImplPreferencesHelper() {
    }

    public Object get(String key, Object defValue) {
        // The default's class name picks the getter, so defValue must be non-null or getClass
        // throws; a boxed int, for example, selects getInt, and any unlisted type returns null
        // without reading.
        String type = defValue.getClass().getSimpleName();
        if ("Integer".equals(type))
            return mSPrefs.getInt(key, (Integer) defValue);
        else if ("Boolean".equals(type))
            return mSPrefs.getBoolean(key, (Boolean) defValue);
        else if ("String".equals(type)) {
            return mSPrefs.getString(key, (String) defValue);
        } else if ("Float".equals(type)) {
            return mSPrefs.getFloat(key, (Float) defValue);
        }
        else if ("Long".equals(type)) {
            return mSPrefs.getLong(key, (Long) defValue);
        }
        return null;
    }


    public void clearKey(String key) {
        SharedPreferences.Editor editor = mSPrefs.edit();
        editor.remove(key);
        // commit writes to disk synchronously, unlike apply in delete.
        editor.commit();
    }

    //清除整个SharedPreferences文件
    public void delete() {
        SharedPreferences.Editor editor = mSPrefs.edit();
        // apply clears memory at once and writes asynchronously; the file is then removed directly
        // from the app's shared_prefs directory.
        editor.clear().apply();
        File file = new File("/data/data/" + XesApplicationUtil.application.getPackageName().toString() + "/shared_prefs"
                , SHAREDPREFERENCES_NAME + ".xml");
        if (file.exists()) {
            file.delete();
        }
    }


}
