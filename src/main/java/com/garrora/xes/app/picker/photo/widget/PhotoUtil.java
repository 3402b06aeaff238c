package com.garrora.xes.app.picker.photo.widget;

import android.app.Activity;
import android.content.Intent;

import com.garrora.xes.app.picker.imgscanner.ScannerActivity;
import com.garrora.xes.app.picker.photo.activity.CameraActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Entry points of the picture screens: the camera in its modes (the result carries FILE_PATH),
 * cropping a file, and previewing pictures.
 */
public class PhotoUtil {

    /** Take a picture and return it as taken. */
    public static void takePhoto(Activity activity, int requestCode) {
        CameraActivity.requestCameraActivity(activity, requestCode, CameraActivity.REQUEST_MODE_TAKE_PHOTO);
    }

    /** Take a picture and crop it. */
    public static void takePhotoAndCrop(Activity activity, int requestCode) {
        CameraActivity.requestCameraActivity(activity, requestCode, CameraActivity.REQUEST_MODE_PHOTO_CROP);
    }

    /** Take a picture and crop it to the set size. */
    public static void takePhotoRegular(Activity activity, int requestCode) {
        CameraActivity.requestCameraActivity(activity, requestCode, CameraActivity.REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE);
    }

    /** Take a picture and crop it with width and height set apart. */
    public static void takePhotoAndRotation(Activity activity, int requestCode) {
        CameraActivity.requestCameraActivity(activity, requestCode, CameraActivity.REQUEST_MODE_TAKE_PHOTO_MOTATION);
    }

    /** Crop the picture at path. */
    public static void cropPhoto(Activity activity, int requestCode, String path) {
        CameraActivity.requestCameraActivity(activity, requestCode, CameraActivity.REQUEST_MODE_CROP_ONLY, path);
    }

    /** Show the pictures at urls, starting with the one at position. */
    public static void previewPhoto(Activity activity, int position, List<String> urls) {
        if (activity == null || urls == null || urls.isEmpty()) {
            return;
        }
        int current = Math.max(0, Math.min(position, urls.size() - 1));
        JSONObject json = new JSONObject();
        try {
            json.put("current", urls.get(current));
            json.put("urls", new JSONArray(urls));
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Intent intent = new Intent(activity, ScannerActivity.class);
        intent.putExtra("json", json.toString());
        activity.startActivity(intent);
    }
}
