/*
 * Operations a camera screen exposes to its presenter: showing and hiding loading, showing image
 * errors, enabling and resetting capture, and leaving the page.
 */
package com.evrirex.jiuzhang.modules.camera.view;

import android.content.Context;

public interface IAskCameraView {

    int REQUEST_CODE_IMG_SELECTOR = 1001;
    int READ_EXTERNAL_STORAGE_PERMISSION_CODE = 0x32;

    void exitPage();

    Context getContext();

    void hideLoadingView();

    void setTakePhotoEnable(boolean enable);

    void showImgError(int errorType,String errorMessage);

    void showLoadingView();

    void resetTakePhoto();

}
