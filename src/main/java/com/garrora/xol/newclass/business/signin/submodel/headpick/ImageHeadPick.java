/*
 * Drives a three-step avatar flow hosted by a Fragment: camera capture or album pick, then a 1:1
 * crop to a 300x300 JPEG, then a callback with the cropped file. openCamera and openPhotoAlbum
 * first request permissions through XesPermissionUtils, then start an external activity from the
 * fragment's activity. The host must pass that activity's onActivityResult into this object, which
 * chains camera or album results into openPhotoCut and hands the crop output to
 * ImagePickResult.onPickImage. captureFile, cropFile and mCurrentRequestCode carry state between
 * these calls, and failures surface as onPickErr strings.
 */
package com.garrora.xol.newclass.business.signin.submodel.headpick;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.log.OnlineLog;
import com.garrora.xol.base.business.utility.FileUtil;
import com.garrora.xol.base.business.utility.IDGeneratorUtil;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.SpUtil;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;

import java.io.File;

public class ImageHeadPick implements IImageHeadPick {
    /**
     * Request codes tell onActivityResult which step finished; the activity receives them directly
     * because every launch goes through fragment.getActivity().startActivityForResult.
     */
    private static final int OPEN_CAMERA_REQUEST_CODE = 0x1101;
    private static final int OPEN_PHOTO_REQUEST_CODE = 0x1102;
    private static final int OPEN_CROP_REQUEST_CODE = 0x1103;
    private static final int OPEN_CAMERA_REQUEST_PERMISSION_CODE = 0x1104;
    private Fragment fragment;
    /**
     * Where the camera writes the shot; onActivityResult reads it back as the crop source, so it
     * must still be set when the camera result arrives.
     */
    private File captureFile;
    private ImagePickResult mImageResultListener;
    /**
     * Crop output, replaced on each openPhotoCut call; onPickImage reports it and release deletes
     * it.
     */
    private File cropFile;
    /**
     * Set when a camera, album or crop activity is launched, and reset to -1 after a successful
     * crop or any non-OK result.
     */
    private int mCurrentRequestCode = -1;
    /**
     * Subfolder name, under the app's external files area, where both the capture and the crop
     * files live.
     */
    private String fileName;
    private static final String FIRST_FORBIDDEN_CAMERA_KEY = "online_first_forbidden_camera_key";
    /**
     * Persisted flag that stays true until the first camera denial without rationale has been
     * reported; see onRequestPermissionsResult.
     */
    private boolean isFirstForbidden;

    public ImageHeadPick(String fileName, Fragment fragment) {
        this.fileName = fileName;
        this.fragment = fragment;
        // Defaults to true, so a user with no stored value is treated as never having hit that
        // denial; fragment must be non-null here.
        isFirstForbidden = SpUtil.getInstance(fragment.getContext()).getBooleanValue(FIRST_FORBIDDEN_CAMERA_KEY, true);
    }

    @Override
    public void setImageResultListener(ImagePickResult mImageResultListener) {
        this.mImageResultListener = mImageResultListener;
    }


    /**
     * Continues the chain from whichever activity finished: camera OK crops captureFile, album OK
     * crops the picked URI, crop OK reports cropFile and clears the request code. RESULT_OK with
     * any other request code is ignored and leaves mCurrentRequestCode unchanged.
     */
    @Override
    public void onActivityResult(int reqCode, int code, Intent data) {
        if (!checkFragment()) {
            return;
        }
        if (Activity.RESULT_OK == code) {
            switch (reqCode) {
                case OPEN_CAMERA_REQUEST_CODE:
                    // From Android N on, the capture file is wrapped as a FileProvider content URI
                    // with the same authority used when launching the camera, since a file URI
                    // cannot be handed to another app there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri photoUri = FileProvider.getUriForFile(fragment.getContext(), ClConfig.FILE_PROVIDER_PATH, captureFile);
                        openPhotoCut(photoUri);
                    } else {
                        openPhotoCut(Uri.fromFile(captureFile));
                    }
                    break;
                case OPEN_PHOTO_REQUEST_CODE:
                    // A null intent is skipped without a callback and the request code stays at
                    // the album value.
                    if (data != null) {
                        try {
                            openPhotoCut(data.getData());
                        } catch (Exception e) {
                            e.printStackTrace();
                            if (mImageResultListener != null) {
                                mImageResultListener.onPickErr(e.getMessage());
                            }
                        }
                    }
                    break;
                // return-data was set to false, so the image is in cropFile rather than in data.
                case OPEN_CROP_REQUEST_CODE:
                    if (mImageResultListener != null) {
                        mImageResultListener.onPickImage(cropFile);
                    }
                    mCurrentRequestCode = -1;
                    break;
            }
        } else {
            // Any cancel or failure, for any request code, ends the flow.
            mCurrentRequestCode = -1;
        }
    }

    /**
     * Asks for camera permission and, on Android R and later, storage permission as well before
     * realOpenCamera; a refusal in either callback ends the flow with no listener call.
     */
    @Override
    public void openCamera() {
        if (null == fragment) {
            if (mImageResultListener != null) {
                mImageResultListener.onPickErr("fragment==null");
            }
            return;
        }
        if (!checkFragment()) {
            return;
        }

        requestCameraPermission(fragment.getActivity(), allow -> {
            if (allow) {
                openCameraCompat();
            }
        });
    }

    private void openCameraCompat() {
        //30及以上需要额外申请存储权限
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            requestStoragePermission(fragment.getActivity(), allow -> {
                        if (allow) {
                            realOpenCamera();
                        }
                    }
            );
        } else {
            realOpenCamera();
        }
    }

    private void realOpenCamera() {
        // Without mounted external storage it returns with no callback.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return;
        }
        // Fixed name, so each capture overwrites the previous one in that folder.
        captureFile = new File(getPhotoParentFile(), "photo.jpg");

        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // setFlags replaces any earlier flags; the write grant lets the camera app write into
            // the content URI.
            cameraIntent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            try {
                Uri apkUri = FileProvider.getUriForFile(fragment.getContext(), ClConfig.FILE_PROVIDER_PATH, captureFile);
                LogUtil.d("wwzhang", apkUri.toString());
                cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, apkUri);
            } catch (Exception e) {
                if (mImageResultListener != null) {
                    mImageResultListener.onPickErr("FileProviderException");
                }
                return;
            }
        } else {
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(captureFile));
        }

        // resolveActivity avoids an ActivityNotFoundException when no app handles the capture
        // intent.
        if (cameraIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            mCurrentRequestCode = OPEN_CAMERA_REQUEST_CODE;
            fragment.getActivity().startActivityForResult(cameraIntent, OPEN_CAMERA_REQUEST_CODE);
        } else {
            if (mImageResultListener != null) {
                mImageResultListener.onPickErr("CameraActivity==null");
            }
        }
    }

    /**
     * Needs storage permission first; if it is denied the callback does nothing and no error is
     * reported.
     */
    @Override
    public void openPhotoAlbum() {
        if (!checkFragment()) {
            return;
        }
        requestStoragePermission(fragment.getActivity(), allow -> {
            //区分系统是否有内存卡权限
            if(allow) {
                Intent photoPickIntent = new Intent(
                        Intent.ACTION_PICK,
                        android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                if (photoPickIntent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
                    try {
                        fragment.getActivity().startActivityForResult(photoPickIntent, OPEN_PHOTO_REQUEST_CODE);
                        // The request code is recorded only after the launch returns without
                        // throwing.
                        mCurrentRequestCode = OPEN_PHOTO_REQUEST_CODE;
                    } catch (Exception e) {
                        OnlineLog.logI("ImageHeadPick", "openPhotoAlbum", "exception:" + Log.getStackTraceString(e));

                        e.printStackTrace();
                        if (mImageResultListener != null) {
                            mImageResultListener.onPickErr(e.getMessage());
                        }
                    }
                } else {
                    if (mImageResultListener != null) {
                        mImageResultListener.onPickErr("photoPickActivity==null");
                    }
                }
            }
        });
    }

    /**
     * Builds a crop intent for uri and has the crop app write into a new cropFile;
     * onActivityResult calls it for camera and album results. The source URI gets a read grant and
     * the output URI a write grant.
     */
    @Override
    public void openPhotoCut(Uri uri) {
        if (!checkFragment()) {
            return;
        }
        // Name is the student id, a dash, the getFixLengthRandom(8) value and .jpg; for example
        // stuId 1001 with value X gives 1001-X.jpg. getUserInfo() must return a user.
        String cropName = AppGlobal.getInstance().getUserInfo().stuId+"-"+ IDGeneratorUtil.getFixLengthRandom(8)+".jpg";
        cropFile = new File(getPhotoParentFile(), cropName);

        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        //宽高比1:1
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        //裁剪后高宽
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        //是否返回数据
        intent.putExtra("return-data", false);
        //输出地址
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The output URI also goes into ClipData because grant flags apply to the data and
            // ClipData URIs, not to extras, which is how the crop app gets write access.
            Uri cropUri = FileProvider.getUriForFile(fragment.getContext(), ClConfig.FILE_PROVIDER_PATH, cropFile);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, cropUri);
            intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, cropUri));
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } else {
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(cropFile));
        }
        //输出格式
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.putExtra("noFaceDetection", true);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (intent.resolveActivity(fragment.getContext().getPackageManager()) != null) {
            fragment.getActivity().startActivityForResult(intent, OPEN_CROP_REQUEST_CODE);
            // Recorded after launch so that a later OPEN_CROP_REQUEST_CODE result reports
            // cropFile.
            mCurrentRequestCode = OPEN_CROP_REQUEST_CODE;
        } else {
            if (mImageResultListener != null) {
                mImageResultListener.onPickErr("photoCutActivity==null");
            }
        }
    }

    private void requestStoragePermission(Activity activity, XesPermissionUtils.IPermissionCallBack back) {
        XesPermissionUtils.requestPermission(activity, PermissionRequestDialog.PermissionType.STORAGE, back);
    }

    private void requestCameraPermission(Activity activity, XesPermissionUtils.IPermissionCallBack back) {
        XesPermissionUtils.requestPermission(activity, PermissionRequestDialog.PermissionType.CAMERA, back);
    }

    /**
     * Handles only the camera-permission request code; a grant goes straight to realOpenCamera, a
     * denial splits on shouldShowRequestPermissionRationale.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == OPEN_CAMERA_REQUEST_PERMISSION_CODE) {
            //grantResults可能为空,所以需要先进行校验
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                realOpenCamera();
            } else {
                // false after a denial usually means the user chose not to be asked again: the
                // first such time only stores the flag and reports onPermissionDeny, later times
                // call requestPermission again without a callback. true means an ordinary denial,
                // which is just reported.
                boolean b = fragment.shouldShowRequestPermissionRationale(Manifest.permission.CAMERA);
                if (!b) {
                    if (isFirstForbidden) {
                        isFirstForbidden = false;
                        // Stored through the application context under the same key the
                        // constructor reads.
                        SpUtil.getInstance(OnlineApplication.APPLICATION).putBoolean(FIRST_FORBIDDEN_CAMERA_KEY, isFirstForbidden);
                        if (mImageResultListener != null) {
                            mImageResultListener.onPermissionDeny();
                        }
                    } else {
                        XesPermissionUtils.requestPermission(fragment.getActivity(), PermissionRequestDialog.PermissionType.CAMERA);
                    }
                } else {
                    if (mImageResultListener != null) {
                        mImageResultListener.onPermissionDeny();
                    }
                }
            }
        }
    }

    /**
     * On R and later the folder is Pictures/fileName under the app's external files dir, earlier
     * it is getExternalFilesDir(fileName); it is created on demand.
     */
    private File getPhotoParentFile() {
        File file;
        if(android.os.Build.VERSION.SDK_INT>=android.os.Build.VERSION_CODES.R)
             file = new File(OnlineApplication.APPLICATION.getExternalFilesDir(Environment.DIRECTORY_PICTURES)+File.separator+fileName);
        else
             file = OnlineApplication.APPLICATION.getExternalFilesDir(fileName);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Outcome listener: onPickImage gets the cropped file, onPickErr a short error tag or
     * exception message, onPermissionDeny a camera refusal from onRequestPermissionsResult.
     */
    public interface ImagePickResult {
        void onPickImage(File imageFilePath);

        void onPickErr(String err);

        void onPermissionDeny();
    }

    @Override
    public int getCurrentRequestCode() {
        return mCurrentRequestCode;
    }

    /**
     * Deletes only the current cropFile; earlier crops and photo.jpg stay, so call it after the
     * cropped image has been used.
     */
    @Override
    public void release() {
        if (null != cropFile) {
            FileUtil.deleteFile(cropFile.getParentFile(), cropFile.getName());
        }
    }

    /**
     * Guards the steps that need a context or activity; a null fragment, context or activity
     * yields onPickErr("activity==null") and false.
     */
    private boolean checkFragment() {
        if (null == fragment || null == fragment.getContext() || null == fragment.getActivity()) {
            if (mImageResultListener != null) {
                mImageResultListener.onPickErr("activity==null");
            }
            return false;
        }
        return true;
    }
}
