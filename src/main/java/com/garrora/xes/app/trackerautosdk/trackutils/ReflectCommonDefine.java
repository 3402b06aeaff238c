package com.garrora.xes.app.trackerautosdk.trackutils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Class lists shared by the reflection helpers of the visual tracker.
 */
public class ReflectCommonDefine {

    /**
     * Value types that are leaves of an object tree: their fields are not walked.
     */
    public static final List<Class<?>> dataClassType = new ArrayList<Class<?>>() {{
        add(String.class);
        add(Character.class);
        add(char.class);
        add(Byte.class);
        add(byte.class);
        add(Integer.class);
        add(int.class);
        add(Long.class);
        add(long.class);
        add(Boolean.class);
        add(boolean.class);
        add(Short.class);
        add(short.class);
        add(Float.class);
        add(float.class);
        add(Double.class);
        add(double.class);
    }};

    /**
     * Framework base classes where walking up a class's parents stops.
     */
    public static final List<Class<?>> filterParentClass = new ArrayList<Class<?>>() {{
        add(Activity.class);
        add(AppCompatActivity.class);
        add(Fragment.class);
        add(android.app.Fragment.class);
        add(Object.class);
    }};
}
