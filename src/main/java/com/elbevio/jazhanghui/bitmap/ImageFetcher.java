package com.elbevio.jazhanghui.bitmap;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.File;

/**
 * A simple subclass of {@link ImageWorker} that fetches and resizes images
 * fetched from a URL.
 */
public class ImageFetcher extends ImageWorker {
    private static final String TAG = "freeimg";

    public ImageFetcher(Context context) {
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
        // A null NetworkInfo means there is no active network. The check only shows a warning and
        // never stops construction.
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
        // String.valueOf turns any data object into the URL string.
        File f = downloadBitmap(mContext, String.valueOf(data));
        Bitmap rtBitmap = null;
        if (f != null) {
            try {
            	// Decoded with 800 as the resizer's limit. The temp file is deleted only when
            	// decoding returns. On OutOfMemoryError the file stays and null is returned.
            	rtBitmap = ImageResizer.decodeMinSampledBitmapFromFile(f.getAbsolutePath(), 800);
                f.delete();
            } catch (final OutOfMemoryError oom) {
            }
        }
        return rtBitmap;
    }


    /**
     * 判断路径是否为合法的Url
     */
    public static boolean isRemotePath(String url){
    	// Null or empty strings are rejected before URL validation runs.
    	if(StringUtil.isNullOrEmpty(url)) {
    		return false;
    	}
    	return StringUtil.isValidUrl(url);
    }
}
