/*
 * Turns on one boolean WebSettings option by finding a method on the object's runtime class
 * through reflection and invoking it with true.
 */
package com.garrora.xes.plugin.zhikang.util;

import android.util.Base64;
import android.webkit.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class ZKSettingWebViewUtils {

    public static void setZkJE(WebSettings webSettings) {
        if (webSettings == null) {
            return;
        }

        // getDeclaredMethod looks only at this concrete class, not its superclasses, so the result
        // depends on the implementation passed in.
        Class<?> webSettingsClass = webSettings.getClass();
        try {
            Method method = webSettingsClass.getDeclaredMethod(new String(Base64.decode("", Base64.NO_WRAP)), boolean.class);
            method.invoke(webSettings, true);

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }


    }
}
