/*
 * Bitmap helpers: a blur run through RenderScript's intrinsic blur script, and a capture of an
 * activity's window decor view drawn into a new bitmap. The activity combines them to build a
 * blurred backdrop from a screenshot.
 */
package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.view.View;

public class Utils {
    //bitmap blur
    public static Bitmap blur(Context context, Bitmap image, float blurRadius) {
        // The output has the same size as the input; U8_4 means 4 bytes per pixel, which is the
        // layout ARGB_8888 provides.
        Bitmap outputBitmap = Bitmap.createBitmap(image.getWidth(), image.getHeight(), Bitmap.Config.ARGB_8888);// 创建输出图片
        final RenderScript renderScript = RenderScript.create(context);// 构建一个RenderScript对象
        Allocation tmpIn = Allocation.createFromBitmap(renderScript, image);
        Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);
        // 创建一个模糊效果的RenderScript的工具对象
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        // 设置渲染的模糊程度, 25f是最大模糊度
        theIntrinsic.setRadius(blurRadius);
        // 设置ScriptIntrinsicBlur的输入内存
        theIntrinsic.setInput(tmpIn);
        // 将输出数据保存到输出内存中
        theIntrinsic.forEach(tmpOut);
        // 将输出内存的数据拷贝到输出图片
        tmpOut.copyTo(outputBitmap);
        // Allocations, the script and the context are released after the copy, so each call frees
        // its own native resources.
        tmpIn.destroy();
        tmpOut.destroy();
        theIntrinsic.destroy();
        renderScript.destroy();
        return outputBitmap;
    }

    /**
     * Draws the whole decor view at its current size, status-bar area included; a view that has
     * not been laid out has width or height 0, which Bitmap.createBitmap rejects with an
     * exception.
     */
    public static Bitmap shotActivityNoStatusBar(Activity activity){
        //获取该页面的视图
        View bgView = activity.getWindow().getDecorView();
        //将整个视图绘制到新建的bitmap上
        Bitmap bmp = Bitmap.createBitmap(bgView.getWidth(), bgView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas();
        canvas.setBitmap(bmp);
        bgView.draw(canvas);
        return bmp;
    }
}
