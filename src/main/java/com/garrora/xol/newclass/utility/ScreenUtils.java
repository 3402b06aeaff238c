/*
 * Captures views, whole windows, scroll views, recycler views or the full display into bitmaps and
 * stores them as JPEG images. Capture methods either hand the bitmap to a CallBitmap callback or
 * pass it to save2Media. save2Media inserts a MediaStore row, writes the JPEG through its content
 * URI and queries back the file path. On API 26 and above, views are copied asynchronously with
 * PixelCopy and the result arrives on the main thread; below that, the bitmap is built
 * synchronously. save2Media2 and save3Media instead write the file directly through FileUtil into
 * app-specific directories.
 */
package com.garrora.xol.newclass.utility;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.LruCache;
import android.view.Display;
import android.view.PixelCopy;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xol.base.business.OnlineApplication;
import com.cytato.commonutils.display.StatusBarUtils;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Objects;

public class ScreenUtils {


    /**
     * Receives the bitmap from shotView1: on API 26+ only after a successful copy, below API 26
     * with the synchronous result passed on unchecked.
     */
    public interface CallBitmap {
        public void setBitmap(Bitmap bitmap);
    }

    /**
     * The API 26+ bitmap takes the view's current width and height, so the view must already be
     * laid out; Bitmap.createBitmap throws when either is zero. The callback runs later on the
     * main thread, and never if the copy does not succeed.
     */
    public static void shotView1(final Activity activity, View view, final CallBitmap callBitmap) {
        if (activity == null || view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            // 判断传入的 view 是否继承于 SurfaceView
            if (view instanceof SurfaceView) {
                // A SurfaceView is copied from its own surface, so the source rectangle is in
                // surface coordinates starting at 0,0.
                PixelCopy.request((SurfaceView) view, new Rect(0, 0, view.getWidth(), view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        if (copyResult == PixelCopy.SUCCESS) {
                            callBitmap.setBitmap(bitmap);
                        }
                    }
                }, new Handler(Looper.getMainLooper()));
            } else {
                // 如果不继承于 SurfaceView，则传入当前的 Activity
                // 当然这里必须用到 API 为 26 的方法
                final int[] locations = new int[2];
                // Other views are copied from the activity window in window coordinates: a 300x100
                // view at (40, 200) gives the rect (40, 200, 340, 300).
                view.getLocationInWindow(locations);
                if (activity != null) {
                    // Any exception thrown while issuing the window request is dropped, and the
                    // callback then never runs.
                    try {
                        PixelCopy.request(activity.getWindow(), new Rect(locations[0], locations[1], locations[0] + view.getWidth(), locations[1] + view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                            @Override
                            public void onPixelCopyFinished(int copyResult) {
                                if (copyResult == PixelCopy.SUCCESS) {
                                    callBitmap.setBitmap(bitmap);
                                }
                            }
                        }, new Handler(Looper.getMainLooper()));
                    } catch (Exception e) {

                    }
                }
            }
        } else {
            // Before API 26, a TextureView is read through its own getBitmap, and other views go
            // through ImageUtils.view2Bitmap.
            if (view instanceof TextureView) {
                callBitmap.setBitmap(((TextureView) view).getBitmap());
            } else {
                callBitmap.setBitmap(ImageUtils.view2Bitmap(view));
            }

        }
    }


    /**
     * Uses the same capture paths as shotView1, but the bitmap goes to save2Media and the returned
     * path is discarded. On API 26+ the save happens on the main thread after a successful copy.
     */
    public static void shotView(Activity activity, View view) {
        if (activity == null || view == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            final Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888, true);
            // 判断传入的 view 是否继承于 SurfaceView
            if (view instanceof SurfaceView) {
                PixelCopy.request((SurfaceView) view, new Rect(0, 0, view.getWidth(), view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        if (copyResult == PixelCopy.SUCCESS) {
                            save2Media(bitmap, activity);
                        }
                    }
                }, new Handler(Looper.getMainLooper()));
            } else {
                // 如果不继承于 SurfaceView，则传入当前的 Activity
                // 当然这里必须用到 API 为 26 的方法
                final int[] locations = new int[2];
                view.getLocationInWindow(locations);
                PixelCopy.request(activity.getWindow(), new Rect(locations[0], locations[1], locations[0] + view.getWidth(), locations[1] + view.getHeight()), bitmap, new PixelCopy.OnPixelCopyFinishedListener() {
                    @Override
                    public void onPixelCopyFinished(int copyResult) {
                        if (copyResult == PixelCopy.SUCCESS) {
                            save2Media(bitmap, activity);
                        }
                    }
                }, new Handler(Looper.getMainLooper()));
            }
        } else {
            Bitmap bitmap ;
            if (view instanceof TextureView) {
                bitmap = ((TextureView) view).getBitmap();
            } else {
                bitmap = ImageUtils.view2Bitmap(view);
            }
            // Below API 26 the save runs synchronously on the calling thread.
            save2Media(bitmap, activity);
        }
    }

    /**
     * Uses hasStatusBar false, which crops from the top row of the decor view.
     */
    public static Bitmap shotScreen(Activity activity) {
        return shotScreen(activity, false);
    }

    /**
     * 截取屏幕
     */
    public static Bitmap shotScreen(Activity activity, boolean hasStatusBar) {
        // Renders the decor view, then crops it to the display size from DisplayMetrics. When
        // hasStatusBar is true, the crop starts below the status bar: a 1080x2340 display with a
        // 63-pixel bar yields rows 63 to 2339, a 1080x2277 bitmap. Bitmap.createBitmap throws if
        // the crop extends past the decor bitmap.
        if (activity == null) {
            return null;
        }
        // A null render from view2Bitmap yields null here too.
        Bitmap bitmap = ImageUtils.view2Bitmap(activity.getWindow().getDecorView());
        if (bitmap == null) {
            return null;
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        Bitmap screenBitmap;
        if (hasStatusBar) {
            int statusBarHeight = StatusBarUtils.getStatusBarHeight(activity);
            screenBitmap = Bitmap.createBitmap(bitmap, 0, statusBarHeight, metrics.widthPixels, metrics.heightPixels - statusBarHeight);
        } else {
            screenBitmap = Bitmap.createBitmap(bitmap, 0, 0, metrics.widthPixels, metrics.heightPixels);
        }
        return screenBitmap;
    }


    /**
     * Draws the full scrolled content into an RGB_565 bitmap and saves it via save2Media. The
     * height is the sum of the children's laid-out heights, so layout must have happened; with no
     * children the height is 0 and createBitmap throws.
     */
    public static void shotScrollView(Activity activity, ScrollView scrollView) {
        if (activity == null || scrollView == null) {
            return;
        }
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
        }
        // 创建对应大小的bitmap
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        final Drawable bgDrawable = scrollView.getBackground();
        // Only a solid ColorDrawable background is painted first; other backgrounds leave the
        // zero-filled pixels, which read as black in RGB_565.
        if (bgDrawable != null && bgDrawable instanceof ColorDrawable) {
            canvas.drawColor(((ColorDrawable) bgDrawable).getColor());
        }
        scrollView.draw(canvas);
        save2Media(bitmap, activity);
    }

    /**
     * 截图recycleView
     */
    public static void shotRecyclerView(Activity activity, RecyclerView rv) {
        // Renders every adapter item off-screen, including items never scrolled into view, and
        // stacks them into one bitmap saved via save2Media. Each position gets a fresh ViewHolder,
        // bound and measured at the RecyclerView's width with unbounded height, so items take
        // their natural height. With a null adapter the bitmap stays null and save2Media returns
        // without saving.
        if (activity == null || rv == null) {
            return;
        }
        RecyclerView.Adapter adapter = rv.getAdapter();
        int itemCount = 0;
        int h = 0;
        Bitmap bitmap = null;
        if (adapter != null) {
            itemCount = adapter.getItemCount();

            // 需要构建bitmap的画笔
            Paint paint = new Paint();
            // 创建caching的bitmap，缓存尺寸，回收再利用
            int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024) / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            for (int i = 0; i < itemCount; i++) {
                // 以每次holder方式回收size
                RecyclerView.ViewHolder viewHolder = adapter.createViewHolder(rv, adapter.getItemViewType(i));
                adapter.onBindViewHolder(viewHolder, i);
                // 制作cacahing bitmap
                viewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                // Laying out at the origin gives the item its measured bounds, which the drawing
                // cache then uses as its size.
                viewHolder.itemView.layout(0, 0, viewHolder.itemView.getMeasuredWidth(), viewHolder.itemView.getMeasuredHeight());
                viewHolder.itemView.setDrawingCacheEnabled(true);
                viewHolder.itemView.buildDrawingCache();
                // Items without a drawing cache are not stored but still add to h. In the drawing
                // loop they do not advance iHeight, so later items move up and the spare height
                // stays at the bottom.
                Bitmap drawingCache = viewHolder.itemView.getDrawingCache();
                if (drawingCache != null) {
                    bitmapCache.put(String.valueOf(i), drawingCache);
                }
                // The total height is the sum of all measured item heights, e.g. 20 items of 150
                // px give 3000 px.
                h += viewHolder.itemView.getMeasuredHeight();
            }
            // 创建对应大小的bitmap
            bitmap = Bitmap.createBitmap(rv.getMeasuredWidth(), h, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            final Drawable bgDrawable = rv.getBackground();
            if (bgDrawable != null && bgDrawable instanceof ColorDrawable) {
                canvas.drawColor(((ColorDrawable) bgDrawable).getColor());
            }
            Bitmap temp = null;
            int iHeight = 0;
            for (int i = 0; i < itemCount; i++) {
                temp = bitmapCache.get(String.valueOf(i));
                // 没有缓存的条目（如无绘制缓存）跳过
                if (temp == null) {
                    continue;
                }
                // Items are drawn top to bottom at x 0, each offset by the heights already drawn.
                canvas.drawBitmap(temp, 0f, iHeight, paint);
                iHeight += temp.getHeight();
                temp.recycle();
            }
        }
        save2Media(bitmap, activity);
    }


    /**
     * Writes the bitmap into the app-specific external Pictures directory, then broadcasts a media
     * scan for its file URI. Returns the absolute path when FileUtil.saveBitmap reports success,
     * otherwise null. Objects.requireNonNull throws NullPointerException when getExternalFilesDir
     * returns null, as it does when external storage is unavailable.
     */
    public static String save2Media2(Bitmap bitmap, Activity activity) {
        if (bitmap == null || activity == null) {
            return null;
        }
        String photoPath = Objects.requireNonNull(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES)).getAbsolutePath();
        File dir = new File(photoPath);
        if (!dir.exists()) {
            dir.mkdir();
        }
        // The millisecond timestamp keeps names distinct unless two saves fall in the same
        // millisecond.
        String fileName = "online_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        if (FileUtil.saveBitmap(bitmap, file.getAbsolutePath(), true)) {
            Uri uri = Uri.fromFile(file);
            activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            return file.getAbsolutePath();
        }
        return null;
    }

    /**
     * 保存图片并返回保存路径
     */
    public static String save2Media(Bitmap bitmap, Context context) {
        // Inserts a MediaStore image row, streams the JPEG at quality 100 into it, broadcasts a
        // scan, and returns the path from the DATA column via getRealPathFromURI. On API 29+
        // RELATIVE_PATH puts the image under the shared Pictures folder. Earlier versions set only
        // the name and MIME type.
        if (bitmap == null || context == null) {
            return null;
        }
        String DCIM = Environment.DIRECTORY_PICTURES;
        String fileName = "online_" + System.currentTimeMillis() + ".jpg";

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, fileName);
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
// 兼容Android Q和以下版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, DCIM);
        }
        Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (
                OutputStream fos = context.getContentResolver().openOutputStream(uri)
        ) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            // The flush and close finish writing before the scan broadcast. The try-with-resources
            // statement closes the stream again on exit.
            if (fos != null) {
                fos.flush();
                fos.close();
            }
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(uri);
            context.sendBroadcast(intent);
            return getRealPathFromURI(context, uri);
        } catch (IOException e) {
            e.printStackTrace();
            if (uri != null) {
                context.getContentResolver().delete(uri, null, null);
            }
        }
        return null;
    }


    /**
     * Queries only the DATA column for the given URI and returns that value from the first row.
     * The finally block closes the cursor whether the lookup returns or throws.
     */
    public static String getRealPathFromURI(Context context, Uri contentUri) {
        Cursor cursor = null;
        try {
            String[] proj = {MediaStore.Images.Media.DATA};
            cursor = context.getContentResolver().query(contentUri, proj, null, null, null);
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }


    /**
     * 通过反射调用系统隐藏的截图接口
     */
    public static Bitmap systemScreenshot(Context ctx) {
        // Captures the whole display by calling a static screenshot method on SurfaceControl or
        // Surface through reflection. Returns null when the class or method is missing or the call
        // fails.
        Bitmap shot = null;
// 9.0截图方法
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            try {
                WindowManager mWindowManager = (WindowManager) ctx.getSystemService(Context.WINDOW_SERVICE);
                Display mDisplay = mWindowManager.getDefaultDisplay();
                DisplayMetrics mDisplayMetrics = new DisplayMetrics();
                mDisplay.getMetrics(mDisplayMetrics);
                // The source rect and the output size both equal the display metrics, so no
                // scaling occurs. The rotation argument is the display's current rotation
                // constant.
                Rect endRect = new Rect(0, 0, mDisplayMetrics.widthPixels, mDisplayMetrics.heightPixels);
                int mDisplayWidth = endRect.width();
                int mDisplayHeight = endRect.height();
                int rot = mDisplay.getRotation();
                // SurfaceControl.screenshot(Rect, int, int, int) 为隐藏接口，需反射调用
                Method mScreenshot = Class.forName("android.view.SurfaceControl").getMethod("screenshot", new Class[]{Class.forName("android.graphics.Rect"), int.class, int.class, int.class});
                mScreenshot.setAccessible(true);
                Object obj[] = new Object[]{endRect, mDisplayWidth, mDisplayHeight, rot};
                // The target is null because screenshot is a static method.
                shot = (Bitmap) mScreenshot.invoke(null, obj);
                if (shot != null) {
                    // Marking the bitmap opaque skips alpha blending when drawing it, and
                    // prepareToDraw builds its drawing caches in advance.
                    shot.setHasAlpha(false);
                    shot.prepareToDraw();
                }
            } catch (Exception e) {
                e.printStackTrace();
                shot = null;
            }
        } else {
            DisplayMetrics metrics = ctx.getResources().getDisplayMetrics();
            // API 17 and below expose screenshot(int, int) on Surface; later versions before P
            // expose it on SurfaceControl.
            String surfaceClassName = Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1 ?
                    "android.view.Surface" : "android.view.SurfaceControl";
            try {
                Class<?> surfaceClass = Class.forName(surfaceClassName);
                Method screenshot = surfaceClass.getMethod("screenshot", new Class[]{int.class, int.class});
                screenshot.setAccessible(true);
                shot = (Bitmap) screenshot.invoke(null, new Object[]{metrics.widthPixels, metrics.heightPixels});
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
        return shot;
    }

    /**
     * Saves into a photo subfolder of the application's cache directory and returns the path.
     * There is no media scan, and the file lives in internal storage, not in the gallery. The
     * activity is only null-checked; the directory comes from OnlineApplication.APPLICATION.
     */
    public static String save3Media(Bitmap bitmap, Activity activity) {
        if (bitmap == null || activity == null) {
            return null;
        }
        String photoPath = OnlineApplication.APPLICATION.getCacheDir().getAbsolutePath()+ File.separator + "photo" + File.separator;
        File dir = new File(photoPath);
        if (!dir.exists()) {
            // mkdirs creates the photo folder together with any missing parent directories.
            dir.mkdirs();
        }
        String fileName = "online_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        if (FileUtil.saveBitmap(bitmap, file.getAbsolutePath(), true)) {
            return file.getAbsolutePath();
        }
        return null;
    }

}
