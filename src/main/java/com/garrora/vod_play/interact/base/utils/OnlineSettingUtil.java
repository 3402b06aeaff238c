/*
 * Reflection helpers for the Tencent SDK's WebSettings. Each one looks up, on the runtime class of
 * the given settings object, a method that takes one boolean and whose name is stored
 * Base64-encoded, then calls it with true.
 */
package com.garrora.vod_play.interact.base.utils;

import android.util.Base64;

import com.tencent.smtt.sdk.WebSettings;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class OnlineSettingUtil {

    /**
     * Null settings are ignored. A missing method, an access failure or an exception thrown by the
     * method is printed, and the setting stays unchanged.
     */
    public static void setJE(WebSettings webSettings) {
        Class<WebSettings> oClass = null;
        if (webSettings != null) {
            oClass = (Class<WebSettings>) webSettings.getClass();
        } else {
            return;
        }
        try {
            Method method = oClass.getDeclaredMethod(new String(Base64.decode("c2V0SmF2YVNjcmlwdEVuYWJsZWQ=", Base64.NO_WRAP)), boolean.class);
            method.invoke(webSettings, true);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }


    /**
     * Same lookup and call as setJE, with a different encoded method name and the same null and
     * failure handling.
     */
    public static void setAUAFU(WebSettings webSettings) {
        Class<WebSettings> oClass = null;
        if (webSettings != null) {
            oClass = (Class<WebSettings>) webSettings.getClass();
        } else {
            return;
        }
        try {
            Method method = oClass.getDeclaredMethod(new String(Base64.decode("c2V0QWxsb3dVbml2ZXJzYWxBY2Nlc3NGcm9tRmlsZVVSTHM=", Base64.NO_WRAP)), boolean.class);
            method.invoke(webSettings, true);
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

    }


}
