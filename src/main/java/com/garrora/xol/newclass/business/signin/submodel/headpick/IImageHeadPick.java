/*
 * Contract for a picker that gets an image from camera or album and then crops it; the host feeds
 * in activity and permission results, can poll the in-flight request code and calls release to
 * delete the output.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick;

import android.content.Intent;
import android.net.Uri;

import androidx.annotation.NonNull;

public interface IImageHeadPick {

    void setImageResultListener(ImageHeadPick.ImagePickResult mImageResultListener);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void openCamera();

    void openPhotoAlbum();

    void openPhotoCut(Uri uri);

    void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults);

    /**
     * 当前正在处理的请求码,没有时为-1
     */
    int getCurrentRequestCode();

    void release();
}
