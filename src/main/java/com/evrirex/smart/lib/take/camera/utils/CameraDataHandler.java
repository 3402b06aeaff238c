package com.evrirex.smart.lib.take.camera.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.evrirex.jiuzhang.xpp.itemDet.Item;
import com.evrirex.smart.ai.lib.outer.AIConfigOptions;

import java.util.List;

/**
 * Per-frame work switched by the SDK options: the dark-scene check and the debug outline of the
 * detected question boxes.
 */
public final class CameraDataHandler {

    private static final AIConfigOptions OPTIONS = new AIConfigOptions();

    private CameraDataHandler() {
    }

    public static boolean isCheckDark() {
        return OPTIONS.isOpenCameraDarkCheck();
    }

    /**
     * Outlines each selected box on the bitmap when the box sub-line option is on. Only a mutable
     * bitmap is drawn on.
     */
    public static void drawLine(Context context, Bitmap source, List<Item> items) {
        if (!OPTIONS.isOpenAutoBoxSubLine() || source == null || !source.isMutable() || items == null) {
            return;
        }
        Canvas canvas = new Canvas(source);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4);
        paint.setColor(Color.RED);
        for (Item item : items) {
            if (!item.isSelect || item.x == null || item.y == null || item.x.length < 4 || item.y.length < 4) {
                continue;
            }
            Path path = new Path();
            path.moveTo(item.x[0], item.y[0]);
            for (int i = 1; i < 4; i++) {
                path.lineTo(item.x[i], item.y[i]);
            }
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
