/*
 * Uploads a local file to OSS object storage in two asynchronous stages. First OssConfig asks the
 * server, by file size, for temporary credentials, endpoint, bucket, CDN base and path prefixes.
 * Then realUploafFile builds an object key, puts the file and reports a URL or an error message
 * through Callback. END_POINT, BUCKET and CDN_URL are static and are overwritten on each
 * successful config reply, and the upload and URL-building steps read them afterwards, so all
 * uploads share whichever values were set last.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.sso;

import android.text.TextUtils;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.FilterPathsBean;
import com.elbevio.jazhanghui.activity.mvp.homeworkdt.model.OssConfigModel;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传文件
 */

public class OSSService {

    /**
     * Defaults that apply only until the first successful config reply replaces them.
     */
    private static String END_POINT = "sample-bucket.cos.example";
    private static String BUCKET = "sample-bucket";
    /**
     * When empty, the returned URL is a presigned public OSS URL instead of one built on a CDN
     * base.
     */
    private static String CDN_URL = "";

    /**
     * onSucc receives the uploaded object's URL; onFail receives either the server's message or a
     * localized system error string. A null file or a null config model calls neither method.
     */
    public interface Callback {
        void onSucc(String url);

        void onFail(String msg);
    }

    /**
     * 生成 OSS 类
     *
     * @param ossFederationToken 由接口返回
     */
    private static OSS getOSS(final OSSFederationToken ossFederationToken) {
        // Returns a fresh token built from the captured one each time it is asked; any exception
        // while copying makes it return null.
        OSSFederationCredentialProvider credentialProvider = new OSSFederationCredentialProvider() {
            @Override
            public OSSFederationToken getFederationToken() {
                //oss获取临时访问权限(Token)
                try {
                    OSSFederationToken ossToken = new OSSFederationToken(ossFederationToken.getTempAK(),
                            ossFederationToken.getTempSK(),
                            ossFederationToken.getSecurityToken(),
                            ossFederationToken.getExpiration());
                    return ossToken;
                } catch (Exception e) {
                    e.printStackTrace();
                    return null;
                }
            }
        };
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(30 * 1000); // 连接超时
        conf.setSocketTimeout(30 * 1000); // socket超时
        conf.setMaxConcurrentRequest(3); // 最大并发请求数
        conf.setMaxErrorRetry(2); // 失败后最大重试次数
        conf.setHttpDnsEnable(false);
        //创建OSSClient实例

        return new OSSClient(XesApplicationUtil.application, END_POINT, credentialProvider, conf);
    }

    /**
     * 上传文件
     *
     * @param callback
     */
    public static void uploadFile(final File file, String filterPathStr, final Callback callback) {
        // A null file returns silently and the callback is never told.
        if (file == null) {
            return;
        }
        OssConfig.IOssCallBack mIOssCallBack = new OssConfig.IOssCallBack() {
            @Override
            public void success(OssConfigModel ossConfigModel) {
                if (ossConfigModel != null) {
                    // The static endpoint, bucket and CDN assignments must happen before
                    // realUploafFile, because getOSS reads END_POINT and the upload reads BUCKET
                    // and CDN_URL.
                    final OSSFederationToken ossFederationToken = new OSSFederationToken(ossConfigModel.accessKeyId, ossConfigModel.accessKeySecret, ossConfigModel.sessionToken, ossConfigModel.expiration);
                    END_POINT = ossConfigModel.endPoint;
                    BUCKET = ossConfigModel.bucketNames.defaultKey;
                    CDN_URL = ossConfigModel.cdnUrl;
                    String filterPaths = getFilterPathValue(filterPathStr, ossConfigModel);
                    realUploafFile(file, callback, filterPaths, ossFederationToken);
                }
            }

            @Override
            public void failed(String msg) {
                if (callback != null) {
                    callback.onFail(msg);
                }
            }
        };
        // file.length() is in bytes; OssConfig turns it into whole megabytes before the request.
        new OssConfig().getOssConfig(file.length(), mIOssCallBack);

    }

    /**
     * Serializes the filterPaths bean to JSON with Gson so that uploadType can be looked up as a
     * field name. An empty or null type, or a type with no matching field, gives defaultKey. A
     * JSONException gives "".
     */
    private static String getFilterPathValue(String uploadType, OssConfigModel ossConfigModel) {

        String filterPathStr = "";
        try {
            FilterPathsBean filterPaths = ossConfigModel.filterPaths;
            String filterPathStr1 = new Gson().toJson(filterPaths);
            JSONObject filterPathObject = new JSONObject(filterPathStr1);
            if (TextUtils.isEmpty(uploadType)) {
                return ossConfigModel.filterPaths.defaultKey;
            }
            // An unknown type uses the default path prefix.
            filterPathStr = filterPathObject.optString(uploadType, ossConfigModel.filterPaths.defaultKey);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        return filterPathStr;

    }

    /**
     * The object key is prefix + stored uid + "-" + current millis + extension. For example,
     * prefix "hw/", uid "42", time 123 and file "a.jpg" give "hw/42-123.jpg".
     */
    private static void realUploafFile(final File file, final Callback callback, String filterPaths, OSSFederationToken ossFederationToken) {
        final String fileNamePrevfix = filterPaths + PreferenceUtil.getStr("uid") + "-" + System.currentTimeMillis();
        // lastIndexOf keeps only the last extension, so "a.b.png" gets ".png".
        final int dotIndex = file.getName().lastIndexOf(".");
        // 文件名没有扩展名时不加后缀
        final String suffix = dotIndex >= 0 ? file.getName().substring(dotIndex) : "";
        final String objectKey = fileNamePrevfix + suffix;

        PutObjectRequest put = new PutObjectRequest(BUCKET, objectKey, file.getAbsolutePath());

        // A new OSS client is built for the put, and another one is built later when the presigned
        // URL is needed.
        getOSS(ossFederationToken).asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                String serviceURL = "";
                // With no CDN base, the URL is presigned from the bucket and key. Otherwise it is
                // CDN_URL + "/" + objectKey.
                if (TextUtils.isEmpty(CDN_URL)) {
                    serviceURL = getOSS(ossFederationToken).presignPublicObjectURL(BUCKET, objectKey);
                } else {
                    serviceURL = CDN_URL + "/" + objectKey;
                }
                if (callback != null) {
                    callback.onSucc(serviceURL);
                }
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                //请求异常
                if (clientException != null) {
                    //本地异常如网络异常等
                    clientException.printStackTrace();
                }
                if (serviceException != null) {
                    //服务异常
                    serviceException.printStackTrace();
                }
                if (callback != null) {
                    // The caller gets a generic localized error, not the client or service
                    // exception details.
                    callback.onFail(XesApplicationUtil.application.getResources().getString(R.string.hk_system_error));
                }
            }
        });
    }
}
