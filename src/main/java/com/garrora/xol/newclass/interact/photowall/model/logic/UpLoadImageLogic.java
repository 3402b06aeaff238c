/*
 * Uploads a photo to the storage service and parses the first element of the JSON array response
 * into an ImageModel for the callback. uploadImage sends the file content as an image/jpg body.
 * uploadImageV3 instead sends an id path with a timestamp and a signature. Both pass the image
 * client id and a storage host derived from the class's server config.
 */
package com.garrora.xol.newclass.interact.photowall.model.logic;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.http.AnyNetWorkManager;
import com.garrora.xol.base.business.http.Constant;
import com.garrora.xol.base.business.http.CustomResourceSubscriber;
import com.garrora.xol.base.business.utility.GsonUtils;
import com.garrora.xol.newclass.interact.photowall.model.ImageModel;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class UpLoadImageLogic {
    public interface UpLoadNetCallBack {
        void onSuccess(ImageModel imageModel);

        void onErr(String err);
    }

    public static void uploadImage(String actId, String token, File image, UpLoadNetCallBack upLoadNetCallBack) {
        // A null or missing file fails at once with "image==null", and no request is made.
        if (image == null || !image.exists()) {
            upLoadNetCallBack.onErr("image==null");
            return;
        }
        RequestBody photo = RequestBody.create(image, MediaType.parse("image/jpg"));
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().uploadImage(actId, token, photo, Constant.APP_IMAGE_CLIENTID, getStorageDomain()), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    // The response must be a JSON array. Only element 0 is used, and an empty
                    // array makes getJSONObject throw, which lands in the catch.
                    JSONArray imgArr = new JSONArray(s);
                    JSONObject imgJson = imgArr.getJSONObject(0);
                    ImageModel imgModel = GsonUtils.parseJsonWithGson(imgJson.toString(), ImageModel.class);
                    upLoadNetCallBack.onSuccess(imgModel);
                } catch (Exception e) {
                    // Parse failures report an empty message, while network failures below carry
                    // the throwable's message.
                    upLoadNetCallBack.onErr("");
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                upLoadNetCallBack.onErr(throwable.getMessage());
            }
        });
    }


    /**
     * Same response handling as uploadImage, but no file is sent. The image is identified by
     * idPath, with timeStamp and sign passed alongside.
     */
    public static void uploadImageV3(String actId, String token, String idPath, String timeStamp, String sign, UpLoadNetCallBack upLoadNetCallBack) {
        AnyNetWorkManager.getInstance().request(AnyNetWorkManager.getInstance().getApi().uploadImageV3(actId, token, idPath, timeStamp, sign, Constant.APP_IMAGE_CLIENTID, getStorageDomain()), new CustomResourceSubscriber<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONArray imgArr = new JSONArray(s);
                    JSONObject imgJson = imgArr.getJSONObject(0);
                    ImageModel imgModel = GsonUtils.parseJsonWithGson(imgJson.toString(), ImageModel.class);
                    upLoadNetCallBack.onSuccess(imgModel);
                } catch (Exception e) {
                    upLoadNetCallBack.onErr("");
                }
            }

            @Override
            public void onErr(Throwable throwable) {
                upLoadNetCallBack.onErr(throwable.getMessage());
            }
        });
    }

    /**
     * Same host derivation as getStorageDomain, but reads the API host instead of the storage
     * host.
     */
    private static String getDomain() {
        String host = "domain";
        try {
            host = AppGlobal.getInstance().getClassStatus().serverConfig.getApiHost();
            host = host.replace("/", "");
            host = host.split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }


    private static String getStorageDomain() {
        String host = "domain";
        try {
            host = AppGlobal.getInstance().getClassStatus().serverConfig.getStorageApiHost();
            host = host.replace("/", "");
            host = host.split(":")[1];
        } catch (Exception e) {
            e.printStackTrace();
        }
        return host;
    }
}
