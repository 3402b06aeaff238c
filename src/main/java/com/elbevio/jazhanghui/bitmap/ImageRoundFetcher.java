/*
 * Downloads images for the ImageWorker pipeline and gives them rounded corners. workStreamToFile
 * decodes a stream, crops it to a centred square with a rounded mask and a grey outline, and saves
 * it as PNG. processBitmap decodes the downloaded file at full size and then deletes it. Resource
 * images go through the same rounding and are kept in the memory cache under a prefixed key.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * A simple subclass of {@link ImageWorker} that fetches images from a URL
 * and stores them with rounded corners.
 */
public class ImageRoundFetcher extends ImageWorker {
    private static final String TAG = "ImageFetcher";
    /**
     * Corner radius in pixels, used for both x and y.
     */
    private static final float CORNER = 4;  //圆角半径
    private static final float PHOTO_BORDER_WIDTH = 0f;  
    /**
     * One outline paint shared by all calls; a stroke width of 0 draws a one-pixel hairline.
     */
    private static final Paint sStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    static {
        sStrokePaint.setStrokeWidth(PHOTO_BORDER_WIDTH);
        sStrokePaint.setStyle(Paint.Style.STROKE);
        sStrokePaint.setColor(Color.argb(255,208,208,208));
    }
    /**
     * Keeps rounded resource entries apart from other keys in the shared memory cache.
     */
    private static final String ROUND_RES_PREFIX = "ROUNDRES:";

    /**
     * Extra pixels added to the output size; at 0 the output equals the cropped square.
     */
    private static final int interval = 0;

    public ImageRoundFetcher(Context context) {
        super(context);
        init(context);
    }

    /**
     * Initialize the fetcher by checking the network connection.
     */
    private void init(Context context) {
        checkConnection(context);
    }

    /**
     * Simple network connection check.
     */
    private void checkConnection(Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        final NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            Toast.makeText(context, "网络连接出错，请检查您的网络连接", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The main process method, which will be called by the ImageWorker in the AsyncTask background
     * thread.
     *
     * @param data The data to load the bitmap, in this case, a regular http URL
     * @return The downloaded bitmap
     */
    protected Bitmap processBitmap(Object data) {
        if (data == null) {
            return null;
        }
        File f = downloadBitmap(mContext, String.valueOf(data));
        Bitmap rtBitmap = null;
        if (f != null) {
            try {
                // Decoded without sampling; an OutOfMemoryError leaves the result null and the
                // temporary file in place.
                rtBitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                f.delete();
            } catch (final OutOfMemoryError oom) {
            }
        }
        return rtBitmap;
    }
    
    /**
     * Loads a resource bitmap with rounded corners, using the memory cache.
     *
     * @param res the resource id
     * @return The rounded bitmap, or null if it could not be loaded
     */
    @Override
    public Bitmap getBitmapFromRes(int res) {
        Bitmap bm = null;
        // invalidResId means no image, so null is returned without touching the cache.
        if (res != R.id.invalidResId) {
            // For example, resource id 2130837505 is cached as ROUNDRES:2130837505.
            String resKey = ROUND_RES_PREFIX + res;
            bm = mImageCache.getBitmapFromMemCache(resKey);
            if (bm == null) {
                try {
                    Bitmap b = BitmapFactory.decodeResource(mContext.getResources(), res);
                    bm = getRoundedCornerBitmap(b, CORNER);
                    mImageCache.addBitmapToCache(resKey, bm);
                    // The rounded copy is a separate bitmap, so the decoded original can be
                    // recycled.
                    b.recycle();
                } catch(Exception e) {
                    
                }
            }
        }

        return bm;
    }

    @Override
    protected void workStreamToFile(InputStream is, File file) throws Exception {
        // A stream that does not decode ends here with an exception, before any file is opened.
        Bitmap bm = BitmapFactory.decodeStream(is);
        if (bm == null) {
            // 解码失败
            throw new Exception();
        }
        Bitmap b = getRoundedCornerBitmap(bm, CORNER);
        recycle(bm);

        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG keeps the transparent corners; the quality value 100 has no effect on lossless
            // PNG.
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
            recycle(b);
        } finally {
            try {
                out.close();
            } catch (Exception e) {
            }
        }
    }
    
    /**
     * Convert a bitmap to a center-cropped square round-cornered bitmap.
     *
     * @param bitmap .. the bitmap to be converted.
     * @param round .. corner radius.
     *
     * @return converted bitmap.
     */
    public static Bitmap getRoundedCornerBitmap(Bitmap bitmap, float round) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        // The shorter side sets the square: a 300x200 bitmap gives edge 200 and a 200x200 output.
        int bitmapEdge = bitmapWidth < bitmapHeight ? bitmapWidth : bitmapHeight;
        int newBitmapEdge = bitmapEdge;

        // 输出的图片尺寸大小
        int outwidth = (int) (newBitmapEdge + PHOTO_BORDER_WIDTH + interval);      
        int outheight = (int) (newBitmapEdge + PHOTO_BORDER_WIDTH + interval);  
        int left = 0;        
        int top = 0;

        Bitmap output = Bitmap.createBitmap(outwidth, outheight, Bitmap.Config.ARGB_8888);
        
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();

        Rect rect = new Rect(left, top, newBitmapEdge, newBitmapEdge);
        
        //计算原图的居中裁剪矩形
        int xInterval = 0;
        int yInterval = 0;
        if(newBitmapEdge < bitmap.getWidth())
        {
            // Half the surplus is trimmed from each side. For 300x200, xInterval is 50, so the
            // source rectangle is 50,0,250,200. With an odd surplus, as in 301x200, integer
            // division leaves a 201-pixel-wide source that is scaled into the 200-pixel square.
            xInterval = (bitmap.getWidth() - newBitmapEdge) / 2;
        }
        if(newBitmapEdge < bitmap.getHeight())
        {
            yInterval = (bitmap.getHeight() - newBitmapEdge) / 2;
        }
        int sl = left + xInterval;
        int st = top + yInterval;
        int sr = bitmap.getWidth() - xInterval;
        int sb = bitmap.getHeight() - yInterval;
        Rect rectSrc = new Rect(sl,st,sr,sb);
        RectF rectF = new RectF(rect);
        float roundPx = round;

        paint.setAntiAlias(true);
        // Clears the new canvas to fully transparent so the corners outside the mask stay
        // see-through.
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);
        // Draws the opaque rounded mask; only its alpha matters for the next step.
        canvas.drawRoundRect(rectF, roundPx, roundPx, paint);

        // SRC_IN keeps bitmap pixels only where the mask was drawn, which cuts off the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rectSrc, rect, paint);
        
        //画描边
        float strokeLeft = (float)(left);
        float strokeTop = (float)(top);
        float strokeRight = newBitmapEdge + PHOTO_BORDER_WIDTH;
        float strokeBtm = newBitmapEdge + PHOTO_BORDER_WIDTH;
        RectF rfBorder = new RectF(strokeLeft , strokeTop , strokeRight , strokeBtm);
        // The outline uses the same radius, so it follows the clipped edge.
        canvas.drawRoundRect(rfBorder, roundPx, roundPx, sStrokePaint);
        
        return output;
    }
    
    /**
     * 将Drawable绘制为位图
     */
    public static Bitmap drawableToBitmap(Drawable drawable){
        // The size comes from the drawable's intrinsic size. Non-opaque drawables get ARGB_8888 to
        // keep alpha, and opaque ones get RGB_565, which uses half the memory per pixel.
        Bitmap bitmap = Bitmap.createBitmap(
                        drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        drawable.getOpacity() != PixelFormat.OPAQUE ? Bitmap.Config.ARGB_8888
                                        : Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
