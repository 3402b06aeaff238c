package com.evrirex.jiuzhang.modules.http.upload;

import android.os.Handler;
import android.os.Looper;

import com.evrirex.jiuzhang.cloud.storage.StorageClient;
import com.evrirex.jiuzhang.cloud.storage.model.req.PutObjectReq;
import com.evrirex.jiuzhang.cloud.storage.model.req.StorageCredentials;
import com.evrirex.jiuzhang.cloud.storage.model.response.BaseResponse;
import com.evrirex.jiuzhang.cloud.storage.model.response.GetObject;
import com.evrirex.jiuzhang.lib.framework.utils.ThreadPoolExecutorUtil;
import com.evrirex.jiuzhang.modules.SdkConfigManager;
import com.evrirex.jiuzhang.modules.buss.domain.OssConfig;

import java.io.File;
import java.util.List;

/**
 * Uploads one file to the cloud storage named by the SDK config's ossConfig and reports its public
 * URL. Callbacks arrive on the main thread.
 */
public class FileUploadHelp {

    public interface UploadCallback {
        void onUploadStarted();

        void onUploadCompleted(String imageUrl);

        void onUploadFailed(String errorMessage);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Server time minus local time in ms, applied to the signed request date.
     */
    private long timeDeviation;

    public void setTimeDeviation(long timeDeviation) {
        this.timeDeviation = timeDeviation;
    }

    /**
     * uploadPath is the object key ("/appsdk/images/..."; the leading "/" is dropped). The URL
     * reported is the first cdn address followed by the key, or the storage address without a cdn.
     */
    public void uploadFileAsync(File file, String uploadPath, UploadCallback callback) {
        OssConfig ossConfig = SdkConfigManager.getInstance().getQaSdkConfig() == null ? null
                : SdkConfigManager.getInstance().getQaSdkConfig().getOssConfig();
        if (ossConfig == null || ossConfig.getBucket() == null) {
            mainHandler.post(() -> callback.onUploadFailed("no storage config"));
            return;
        }
        final String key = uploadPath.startsWith("/") ? uploadPath.substring(1) : uploadPath;
        final long deviation = timeDeviation;
        mainHandler.post(callback::onUploadStarted);
        ThreadPoolExecutorUtil.getWeightThreadPoolExecutor().execute(() -> {
            String error;
            try {
                StorageClient client = new StorageClient(new StorageCredentials(ossConfig.getAccessKey(), ossConfig.getAccessSecret()));
                PutObjectReq req = new PutObjectReq(ossConfig.getBucket(), key, file);
                req.setTimeDeviation(deviation);
                BaseResponse<GetObject> response = client.putObject(req);
                if ("0".equals(response.getCode())) {
                    String url = publicUrl(ossConfig.getCdn(), key, response.getData());
                    mainHandler.post(() -> callback.onUploadCompleted(url));
                    return;
                }
                error = response.getCode() + ":" + response.getMessage();
            } catch (Exception e) {
                error = String.valueOf(e.getMessage());
            }
            final String message = error;
            mainHandler.post(() -> callback.onUploadFailed(message));
        });
    }

    private static String publicUrl(List<String> cdn, String key, GetObject data) {
        if (cdn != null && !cdn.isEmpty() && cdn.get(0) != null && !cdn.get(0).isEmpty()) {
            String host = cdn.get(0);
            return (host.endsWith("/") ? host : host + "/") + key;
        }
        return data.getUrl();
    }
}
