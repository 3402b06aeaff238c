/*
 * Turns on one WebSettings option by decoding a Base64 method name and invoking that method
 * reflectively with true.
 */
package com.garrora.xes.app.resource.utils;

import android.util.Base64;

import com.tencent.smtt.sdk.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SettingsUtil {

    /**
     * 通过反射调用设置方法
     *
     * @param settings
     */
    public static void setJE(WebSettings settings) {
        if (settings == null) return;
        Class<? extends WebSettings> clazz = settings.getClass();
        try {
            // getDeclaredMethod searches only the runtime class of settings, not its superclasses;
            // if lookup or invocation fails, the exception is printed and nothing changes.
            Method declaredMethod = clazz.getDeclaredMethod(new String(Base64.decode("c2V0SmF2YVNjcmlwdEVuYWJsZWQ=", Base64.NO_WRAP)), boolean.class);
            declaredMethod.invoke(settings, true);
        } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

}
