package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import java.io.File;

/**
 * Downloads from a URL and decodes at full size, with no resizing or effects.
 */
public class ImageWebviewWorker extends ImageWorker {
    private static final String TAG = "ImageFetcher";

    public ImageWebviewWorker(Context context) {
        super(context);
        init(context);
    }

    /**
     * Initialize the worker by checking the network connection.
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
            // Warns only; construction and later loads go ahead.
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
                // Full-resolution decode. On OutOfMemoryError null is returned and the temp file
                // stays.
                rtBitmap = BitmapFactory.decodeFile(f.getAbsolutePath());
                f.delete();
            } catch (final OutOfMemoryError oom) {
            }
        }
        return rtBitmap;
    }
}
