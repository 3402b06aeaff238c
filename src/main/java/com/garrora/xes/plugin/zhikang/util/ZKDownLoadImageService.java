package com.garrora.xes.plugin.zhikang.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Downloads a picture and saves it as a JPEG named fileName in the pictures folder of the app's
 * storage. Runs on the thread that runs it (callers start it on a worker thread) and reports
 * through the callback on that thread.
 */
public class ZKDownLoadImageService implements Runnable {

    private final Context mContext;
    private final String mUrl;
    private final String mFileName;
    private final ImageDownLoadCallBack mCallBack;

    public ZKDownLoadImageService(Context context, String url, String fileName, ImageDownLoadCallBack callBack) {
        mContext = context;
        mUrl = url;
        mFileName = fileName;
        mCallBack = callBack;
    }

    @Override
    public void run() {
        try {
            Bitmap bitmap = Glide.with(mContext).asBitmap().load(mUrl).submit().get();
            File dir = mContext.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            if (dir == null) {
                dir = mContext.getFilesDir();
            }
            File file = new File(dir, mFileName);
            try (OutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            mCallBack.onDownLoadSuccess(file);
            mCallBack.onDownLoadSuccess(bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            mCallBack.onDownLoadFailed();
        }
    }

    public interface ImageDownLoadCallBack {
        void onDownLoadSuccess(File file);

        void onDownLoadSuccess(Bitmap bitmap);

        void onDownLoadFailed();
    }
}
