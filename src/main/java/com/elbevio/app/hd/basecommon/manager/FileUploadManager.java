/*
 * Holds only a nested Retrofit interface. It declares one multipart POST that sends a single file
 * part and returns a Call of BaseResponse.
 */
package com.elbevio.app.hd.basecommon.manager;

import com.elbevio.quadelix.bcmpt.net.BaseResponse;
import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * 图片上传
 */
public class FileUploadManager {

    public interface FileUploadService {
        @Multipart
        @POST("/stone-ips-rest/uploadFileServerApp/fileServerUploadAndroid")
        Call<BaseResponse> uploadImage(@Part MultipartBody.Part file);
    }
}
