/*
 * Stand-in for the JNI binding of the native question-box detector (a model engine that no
 * registry serves). It loads no model: init reports failure (0) and detection finds no box, so
 * the callers fall back to their default crop area.
 */
package com.evrirex.jiuzhang.xpp.itemDet;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

public final class ItemDetNative {

    private ItemDetNative() {
    }

    /** 1 on success, 0 on failure. */
    public static int nativeInit(String pageClassPath, String pageDetModelPath, int mode) {
        return 0;
    }

    public static List<Item> nativeDetFromNv21(byte[] data, int width, int height, int degree) {
        return new ArrayList<>();
    }

    public static List<Item> nativeDetFromBitmap(Bitmap bitmap) {
        return new ArrayList<>();
    }

    public static List<Item> nativeDetFromYUV420(byte[] data, int width, int height, int degree) {
        return new ArrayList<>();
    }

    public static int nativeRelease() {
        return 1;
    }
}
