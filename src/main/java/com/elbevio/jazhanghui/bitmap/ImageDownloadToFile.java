/*
 * Starts a download of the splash image from a given URL into a fixed file under the splash_img
 * folder. It then reports the outcome to the optional OnLoadFinishListener: the downloaded content
 * on success, or the failure text otherwise.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.Context;

import com.elbevio.jazhanghui.httpTask.GetFileTask;
import com.elbevio.jazhanghui.httpTask.TaskCallback;
import com.elbevio.jazhanghui.pdf.OnLoadFinishListener;
import com.elbevio.jazhanghui.utils.CommonUtils;

public class ImageDownloadToFile {

    private final String IMG_PATH = "splash_img";
    private final Context context;
    private final OnLoadFinishListener listener;
    public ImageDownloadToFile(Context context, OnLoadFinishListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void  startLoadImage(String url) {
        // Without available storage nothing is downloaded and the listener is never called.
        if(CommonUtils.isSdAvailable(context)) {
            // The name is hashed from a constant, so each download overwrites the same file.
            String fileName = CommonUtils.getMD5Str("splash_start_image");
            String filePath = FileManager.getFilepath(IMG_PATH,fileName);
            GetFileTask task = new GetFileTask(context, url, filePath, new TaskCallback<String, Object>() {
                @Override
                public void onSuccess(String content) {
                    if(listener != null) {
                        listener.OnLoadSuccess(content);
                    }
                }

                @Override
                public void onFailure(Throwable error, String failture) {
                    if(listener != null) {
                        listener.OnLoadFaile(failture);
                    }
                }
            });
            task.executeTask();
        }

    }
}
