/*
 * Loads remote images and drawable placeholders as circular bitmaps. The constructor only warns
 * with a toast when no network is active. workStreamToFile rewrites each stored download as a
 * small circular PNG, and processBitmap decodes the downloaded file and then deletes it.
 * getBitmapFromRes converts each placeholder resource once and keeps it in the image cache.
 * getCircleBitmap does the shape conversion for both paths.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * This class wraps up completing some arbitrary long running work when loading a bitmap to an
 * ImageView. It handles things like using a memory and disk cache, running the work in a background
 * thread and setting a placeholder image.
 * 生成圆形图标
 */
public class ImageCircleFetcher extends ImageWorker {
    private static final String TAG = "ImageFetcher";
    private static final int interval = 0;

    /**
     * Keeps the cache keys of converted resource ids apart from URL keys.
     */
    private static final String CIRCLE_RES_PREFIX = "CIRCLERES:";
    
    public ImageCircleFetcher(Context context)
    {
    	super(context);
    	init(context);
    }

    private void init(Context context) {
        checkConnection(context);
    }

    private void checkConnection(Context context) {
        final ConnectivityManager cm =
                (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        if (networkInfo == null || !networkInfo.isConnectedOrConnecting()) {
            Toast.makeText(context, "网络连接出错，请检查您的网络连接", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The main process method, which will be called by the ImageWorker in the AsyncTask background
     * thread.
     *
     * @param data The data to load the bitmap, in this case, a regular http URL
     * @return The downloaded and resized bitmap
     */
    @Override
    protected Bitmap processBitmap(Object data) {
         // Any non-null data is turned into a string with String.valueOf before download.
         if (data == null){
             return null;
         }
         File f = downloadBitmap(mContext, String.valueOf(data));
         if (f != null)
         {
        	try {
        		final Bitmap bitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
        		// If decoding throws OutOfMemoryError, the result is null and the file is not
        		// deleted.
        		f.delete();
        		return bitmap;
        	}
        	catch (OutOfMemoryError e){
        		
        	}
         }

        return null;
    }
    
    @Override
    protected void workStreamToFile(InputStream stream,File file) throws Exception {
    	super.workStreamToFile(stream, file);
    	//缩放后，再生成圆角
    	Bitmap bitmap = ImageResizer.decodeMinSampledBitmapFromFile(file.getAbsolutePath(), DensityUtil.dip2px(80.0F));
    	if (bitmap == null)
    	{
    		throw new Exception();
    	}
    	//小图圆角
    	Bitmap roundedBitmap = getCircleBitmap(bitmap);
    	// The source can be recycled at once because getCircleBitmap draws into a new bitmap.
    	recycle(bitmap);
    	//存圆角图
    	FileOutputStream fos = null;
    	try {
			// Overwrites the downloaded file in place; PNG is lossless, so the quality value has
			// no effect.
			fos = new FileOutputStream(file);
			roundedBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
			recycle(roundedBitmap);
		} catch (FileNotFoundException e) {
		}
    	finally {
			try {
				fos.close();
			} catch (Exception e) {
			}
    	}
    }
    
    @Override
    public Bitmap getBitmapFromRes(int placeHolderId) {
    	Bitmap bm = null;
    	if (placeHolderId != R.id.invalidResId) {
    		//缓存圆角图到内存		
    		String resUrl = CIRCLE_RES_PREFIX + placeHolderId;
    		// addBitmapToCache also writes the circle to the disk cache under this key.
    		bm = mImageCache.getBitmapFromMemCache(resUrl);
    		if (bm == null) {
	    		try {
	    			Bitmap bmRes = BitmapFactory.decodeResource(mContext.getResources(), placeHolderId);
	    			bm = getCircleBitmap(bmRes);
	    			mImageCache.addBitmapToCache(resUrl, bm);
	    			bmRes.recycle();
	    		}		
	    		catch(Exception e) {
	    			
	    		}
    		}
    	}
    	
    	// Null for R.id.invalidResId, or when decoding or conversion throws.
    	return bm;
    }
    
    /**
     * 圆形图生成，边长取宽高中较大者
     * @param bitmap
     * @return
     */
    public static Bitmap getCircleBitmap(Bitmap bitmap)
    {
    	int bitmapWidth = bitmap.getWidth();
    	int bitmapHeight = bitmap.getHeight();
    	int border = 0;
    	// The side is the larger dimension: a 100x60 bitmap gives a 100x100 output with a circle
    	// of radius 50 at (50, 50).
    	int radius = bitmapHeight > bitmapWidth ? bitmapHeight : bitmapWidth;
		int strokedLength = radius+border+border;
    	Bitmap output = Bitmap.createBitmap(strokedLength,
    			strokedLength, Bitmap.Config.ARGB_8888);
    	Canvas canvas = new Canvas(output);

    	final int color = 0xffffffff;
    	Paint paint = new Paint();
    	paint.setAntiAlias(true);
    	
    	canvas.drawARGB(0, 0, 0, 0);
    	paint.setColor(color);
    	// Integer division happens before the float conversion, so an odd side such as 81 gives
    	// centre 40 and radius 40.
    	float cx = strokedLength / 2;
    	float cy = strokedLength / 2;	
    	float radiusNew = radius/2;
    	// This circle is an opaque white mask; SRC_IN then keeps the shader's pixels only inside
    	// it, leaving the corners transparent.
    	canvas.drawCircle(cx+border, cy, radiusNew , paint);

    	// The bitmap is drawn from the top-left corner; with CLAMP, rows 60 to 99 in the 100x60
    	// example repeat the bottom row.
    	BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
    	paint.setShader(shader);
    	paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
    	canvas.drawCircle(cx+border, cy, radiusNew, paint);
    	
    	return output;
    }
    

}
