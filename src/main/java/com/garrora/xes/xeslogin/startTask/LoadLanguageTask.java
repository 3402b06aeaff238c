/*
 * Main-thread startup task that applies either the user's stored language or the system language
 * to the start activity's resources and to the application-level resources. The activity is held
 * through a weak reference, so a collected activity makes the task do nothing. updateLanguage
 * picks the locale from the language's country alone: "HK" gives zh-HK and every other country
 * gives zh-CN.
 */
package com.garrora.xes.xeslogin.startTask;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.xeslaunchstarter.MainTask;
import com.garrora.xes.xeslogin.view.activity.StartActivity;

import java.lang.ref.WeakReference;
import java.util.Locale;

public class LoadLanguageTask extends MainTask {

    private WeakReference<StartActivity> mActivity;

    public LoadLanguageTask(StartActivity activity) {
        mActivity = new WeakReference<>(activity);
    }


    @Override
    public void run() {
        loadLanguage();
    }

    /**
     * 支持语言加载
     */
    private void loadLanguage() {
        // Returns quietly if the start activity has already been collected.
        if (mActivity == null || mActivity.get() == null) {
            return;
        }
        String languageId = PreferenceUtil.getStr("language_id");
        SystemUtil.SupportLanguage language = SystemUtil.getSystemLanguage();
        // A stored id wins unless it is empty or equals SYSTEM's id; for example, an empty id or
        // SYSTEM's id falls back to the system language read above.
        if (!TextUtils.isEmpty(languageId) && !languageId.equals(SystemUtil.SupportLanguage.SYSTEM.getId())) {
            updateLanguage(mActivity.get(), SystemUtil.SupportLanguage.getById(languageId));
        } else {
            updateLanguage(mActivity.get(), language);
        }
    }

    /**
     * Both the activity's resources and the application resources must be updated, or the two
     * would show different locales.
     */
    private void updateLanguage(Context context, SystemUtil.SupportLanguage language) {
        Resources resources = context.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        if (language.getCountry().equals("HK")) {
            configuration.locale = new Locale("zh", "HK");
        } else {
            configuration.locale = new Locale("zh", "CN");
        }
        // 更新资源配置
        resources.updateConfiguration(configuration, metrics);
        // The same country rule is applied a second time, to resources obtained through the
        // application-like object from the activity's resources.
        Resources appResources = XesApplicationUtil.applicationLike.getResources(context.getResources());
        Configuration configuration1 = appResources.getConfiguration();
        DisplayMetrics metrics1 = appResources.getDisplayMetrics();
        if (language.getCountry().equals("HK")) {
            configuration1.locale = new Locale("zh", "HK");
        } else {
            configuration1.locale = new Locale("zh", "CN");
        }
        appResources.updateConfiguration(configuration1, metrics1);
    }
}
