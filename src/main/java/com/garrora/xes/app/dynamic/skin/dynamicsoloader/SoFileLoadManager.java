package com.garrora.xes.app.dynamic.skin.dynamicsoloader;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lets System.loadLibrary find .so files that were downloaded after install: the folder that
 * holds them is put first in the native library search path of the app's class loader
 * (BaseDexClassLoader's DexPathList), so later loads pick them up ahead of the bundled ones.
 */
public class SoFileLoadManager {

    private static final String TAG = "SoFileLoadManager";

    /**
     * @param soDirPath folder holding the .so files
     * @return whether the folder is now on the search path
     */
    public static boolean loadSoFile(Context context, String soDirPath) {
        File dir = new File(soDirPath);
        if (!dir.isDirectory()) {
            Log.i(TAG, "no so folder at " + soDirPath);
            return false;
        }
        try {
            ClassLoader classLoader = context.getClassLoader();
            Object pathList = getField(classLoader, "pathList");
            @SuppressWarnings("unchecked")
            List<File> dirs = (List<File>) getField(pathList, "nativeLibraryDirectories");
            List<File> newDirs = new ArrayList<>(dirs);
            newDirs.remove(dir);
            newDirs.add(0, dir);
            setField(pathList, "nativeLibraryDirectories", newDirs);

            // The lookup itself goes through nativeLibraryPathElements, rebuilt from all folders.
            @SuppressWarnings("unchecked")
            List<File> systemDirs = (List<File>) getField(pathList, "systemNativeLibraryDirectories");
            List<File> all = new ArrayList<>(newDirs);
            all.addAll(systemDirs);
            Method make = findMethod(pathList.getClass(), "makePathElements", List.class);
            Object elements = make.invoke(null, all);
            setField(pathList, "nativeLibraryPathElements", elements);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "could not add " + soDirPath + " to the library path", e);
            return false;
        }
    }

    private static Field findField(Class<?> clazz, String name) throws NoSuchFieldException {
        for (Class<?> c = clazz; c != null; c = c.getSuperclass()) {
            try {
                Field field = c.getDeclaredField(name);
                field.setAccessible(true);
                return field;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new NoSuchFieldException(name + " in " + clazz);
    }

    private static Object getField(Object target, String name) throws Exception {
        return findField(target.getClass(), name).get(target);
    }

    private static void setField(Object target, String name, Object value) throws Exception {
        Field field = findField(target.getClass(), name);
        if (field.getType().isArray() && value instanceof Collection) {
            value = ((Collection<?>) value).toArray((Object[]) java.lang.reflect.Array.newInstance(field.getType().getComponentType(), 0));
        }
        field.set(target, value);
    }

    private static Method findMethod(Class<?> clazz, String name, Class<?>... types) throws NoSuchMethodException {
        Method method = clazz.getDeclaredMethod(name, types);
        method.setAccessible(true);
        return method;
    }
}
