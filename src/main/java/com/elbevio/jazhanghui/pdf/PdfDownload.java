/*
 * Gets a PDF by URL into a local cache and reports the local path to an OnLoadFinishListener. The
 * cache file name comes from the URL, so a URL seen before is answered from disk without a
 * request. Otherwise a GetFileTask downloads the file to that path, and its success or failure is
 * passed on to the listener.
 */
package com.elbevio.jazhanghui.pdf;

import android.content.Context;

import com.elbevio.jazhanghui.bitmap.FileManager;
import com.elbevio.jazhanghui.httpTask.GetFileTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.io.File;

public class PdfDownload {

    private final OnLoadFinishListener listener;

    private final Context context;

    private final String PDF_PATH = "pdf";

    public PdfDownload(Context context, OnLoadFinishListener listener){
        this.context = context;
        this.listener = listener;
    }

    public void startLoadPdf(String url) {
        // When storage is not available, nothing happens and the listener is never called.
        if (CommonUtils.isSdAvailable(context)) {
            // Hashing the URL gives each URL one stable file name, so a later call for the same
            // URL finds the file already on disk.
            String tempName = CommonUtils.getMD5Str(url);
            String filepath = FileManager.getFilepath(PDF_PATH, tempName);
            File file = new File(filepath);
            if (file.exists()) {
                if (listener != null) {
                    listener.OnLoadSuccess(filepath);
                }
            } else {
                GetFileTask task = new GetFileTask(context, url, filepath, new TaskCallback<String, Object>() {
                    @Override
                    public void onSuccess(String filepath) {
                        if (listener != null) {
                            listener.OnLoadSuccess(filepath);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t, String strMsg) {
                        if (listener != null) {
                            listener.OnLoadFaile(strMsg);
                        }
                    }
                });
                task.executeTask();
            }
        }

    }
}
