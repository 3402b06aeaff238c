/*
 * Reads colors and drawables through the application context, using the overload that takes a
 * theme on API 23 and later, and finds a resource id by field name through reflection.
 */
package com.garrora.app.seaside.util;

import android.graphics.drawable.Drawable;
import android.os.Build;

import com.garrora.app.seaside.SeaApplication;

import java.lang.reflect.Field;

public class ResUtil {

    public static int getColor(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return SeaApplication.applicationContext.getResources().getColor(id, null);
        } else {
            return SeaApplication.applicationContext.getResources().getColor(id);
        }
    }

    public static Drawable getDrawable(int id) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return SeaApplication.applicationContext.getResources().getDrawable(id, null);
        } else {
            return SeaApplication.applicationContext.getResources().getDrawable(id);
        }
    }

    /**
     * Reads the static int field called name from cls, for example a generated resource class;
     * returns -1 when the field is missing or cannot be read as an int.
     */
    public static int getResId(String name,Class<?> cls){

        int id = -1;
        try {
            Field jpgField = cls.getDeclaredField(name);
            id = jpgField.getInt(jpgField);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return id;
    }
}
