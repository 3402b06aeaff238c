package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.File;

/**
 * Downloads from a URL and decodes to the width and height given to the constructor.
 */
public class ImageResizeFetcher extends ImageResizer {
    private static final String TAG = "ImageFetcher";

    public ImageResizeFetcher(Context context, int imageWidth, int imageHeight) {
        super(context, imageWidth,imageHeight);
        init(context);
    }

    public ImageResizeFetcher(Context context, int imageSize) {
        super(context, imageSize);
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
        // Warns only; loading still goes ahead without a network.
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
    protected Bitmap processBitmap(Object data) {
        if (data == null) {
            return null;
        }

        //先从URL下载图片，然后裁剪后返回
        Bitmap rtBitmap = null;
        final File f = downloadBitmap(mContext, String.valueOf(data));
        if (f != null) {
            // No OutOfMemoryError is caught here, so it reaches the caller of processBitmap. The
            // temp file is deleted only after this call returns.
            rtBitmap = decodeSampledBitmapFromFile(f.toString(), mImageWidth, mImageHeight);
            //转换后删除临时图片文件
            f.delete();
        }

        return rtBitmap;
    }
}
