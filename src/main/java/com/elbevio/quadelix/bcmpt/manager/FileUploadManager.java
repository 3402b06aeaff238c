/*
 * Retrofit service declaration that sends one file as a multipart POST to a fixed server path and
 * parses the reply as a BaseResponse.
 */
package com.elbevio.quadelix.bcmpt.manager;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 文件上传
 */
public class FileUploadManager {

    public interface FileUploadService {

        @Multipart
        @POST("/stone-ips-rest/uploadFileServerApp/fileServerUploadAndroid")
        Call<BaseResponse> uploadImage(@Part MultipartBody.Part file);

    }

}
