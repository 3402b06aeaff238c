package com.evrirex.jiuzhang.modules.http.upload;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;

/**
 * Uploads several files one after the other and reports all their URLs, in the order added, once
 * the last is up. The first failure ends the run. Callbacks arrive on the main thread and go to the
 * listener set at that time, so it may be set right after startUpload.
 */
public class MultiFileUploader {

    public interface OnFilesUploadedListener {
        void onFilesUploadSuccess(List<String> urls);

        void onFilesUploadStart();

        void onFilesUploadFail(String errorMsg);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> paths = new ArrayList<>();
    private final List<String> urls = new ArrayList<>();
    private OnFilesUploadedListener listener;

    public void addFileToUpload(String path) {
        paths.add(path);
    }

    public void setFilesUploadedListener(OnFilesUploadedListener listener) {
        this.listener = listener;
    }

    public void startUpload() {
        urls.clear();
        mainHandler.post(() -> {
            if (listener != null) {
                listener.onFilesUploadStart();
            }
            uploadNext(0);
        });
    }

    private void uploadNext(int index) {
        if (index >= paths.size()) {
            if (listener != null) {
                listener.onFilesUploadSuccess(new ArrayList<>(urls));
            }
            return;
        }
        File file = new File(paths.get(index));
        String name = file.getName();
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
        String uploadPath = "/appsdk/images" + new SimpleDateFormat("/yyyy/MM/dd/", Locale.getDefault()).format(new Date())
                + UUID.randomUUID() + suffix;
        new FileUploadHelp().uploadFileAsync(file, uploadPath, new FileUploadHelp.UploadCallback() {
            @Override
            public void onUploadStarted() {
            }

            @Override
            public void onUploadCompleted(String imageUrl) {
                urls.add(imageUrl);
                uploadNext(index + 1);
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                if (listener != null) {
                    listener.onFilesUploadFail(errorMessage);
                }
            }
        });
    }
}
