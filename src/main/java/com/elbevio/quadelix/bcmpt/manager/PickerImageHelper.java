/*
 * Takes a photo with the system camera for a FragmentActivity and works out the path of the
 * resulting image. The constructor registers this helper with the default EventBus. pickFromCamera
 * asks for camera and storage permission and, once it is granted, starts the capture intent aimed
 * at a timestamped file. The host's activity result should then be passed to pathFromResult. A
 * "closeCamera" string posted on the bus closes the camera screen. onRelease must be called to
 * unregister, because the bus keeps a reference to this helper and, through it, to the activity.
 */
package com.elbevio.quadelix.bcmpt.manager;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;

import io.reactivex.functions.Consumer;

import java.io.File;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 从相机获取图片
 */

public class PickerImageHelper {

    private FragmentActivity mActivity;
    /**
     * Path picked for the last camera launch; pathFromResult overwrites it when a content URI
     * resolves to a file path.
     */
    private String outPath;

    public PickerImageHelper(FragmentActivity activity) {
        this.mActivity = activity;
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    public void pickFromCamera() {
        String[] permissions = new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE};
        RxPermissions rxPermissions = new RxPermissions(mActivity);
        rxPermissions.request(permissions)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        // RxPermissions emits true only when every requested permission is
                        // granted; otherwise nothing happens.
                        if (aBoolean) {
                            callCamera();
                        }
                    }
                });
    }

    /**
     * 启动相机
     */
    private void callCamera() {
        try {
            // The file name is the current time in milliseconds plus ".jpg" inside the
            // app-specific external files folder. getExternalFilesDir returns null when storage is
            // unavailable; the resulting NullPointerException lands in the generic catch, which
            // shows a toast and finishes the activity.
            outPath = mActivity.getExternalFilesDir(null).getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";
            if (TextUtils.isEmpty(outPath)) {
                ToastDialog.getInstance().showSimpleTextToast(mActivity, mActivity.getString(R.string.bcm_no_storage), false);
                mActivity.finish();
                return;
            }

            File imgFile = new File(outPath);
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                int FLAG_GRANT_WRITE_URI_PERMISSION = 2;
                intent.setFlags(FLAG_GRANT_WRITE_URI_PERMISSION);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(mActivity, ClConfig.FILE_PROVIDER_PATH, imgFile));
            } else {
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(imgFile));
            }
            // The result returns to the activity's onActivityResult with request code 2.
            mActivity.startActivityForResult(intent, Extras.REQUEST_CODE_CAMERA);
        } catch (ActivityNotFoundException e) {
            mActivity.finish();
        } catch (Exception e) {
            ToastDialog.getInstance().showSimpleTextToast(mActivity, "存储空间不足，无法保存图片", false);
            mActivity.finish();
        }
    }

    /**
     * 相机关闭
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCloseCameraMsg(String message) {
        // Every String event posted on the default bus reaches this method; only the exact text
        // "closeCamera" has an effect.
        if (!TextUtils.isEmpty(message) && "closeCamera".equals(message)) {
            // Closes the activity that was started with the camera request code.
            mActivity.finishActivity(Extras.REQUEST_CODE_CAMERA);
        }
    }

    /**
     * With no data URI in the result, the path chosen at launch is returned, which is null if
     * callCamera never ran.
     */
    public String pathFromResult(Intent data) {
        if (data == null || data.getData() == null) {
            return outPath;
        }

        Uri uri = data.getData();

        Cursor cursor = mActivity.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA},
                null, null, null);

        // A null cursor falls back to the URI's path component.
        if (cursor == null) {
            return uri.getPath();
        }

        try {
            // Document URIs for images end in a "type:id" segment. For example, a decoded
            // "image:42" gives id "42", which is then looked up in the external images table.
            if (uri.toString().contains("content://com.android.providers.media.documents/document/image")) {

                String uriPath = Uri.decode(uri.toString());
                String id = uriPath.substring(uriPath.lastIndexOf(":") + 1);
                Cursor uriCursor = mActivity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                        null, " _id = ?", new String[]{id}, null);
                if (uriCursor == null) {
                    return uri.getPath();
                }
                try {
                    // When no row matches the id, the URI's path is used instead.
                    outPath = uriCursor.moveToFirst()
                            ? uriCursor.getString(uriCursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA))
                            : uri.getPath();
                } finally {
                    if (!uriCursor.isClosed()) {
                        uriCursor.close();
                    }
                }
            } else {
                // Any other content URI is queried directly for its DATA column.
                if (!cursor.moveToFirst()) {
                    return uri.getPath();
                }
                outPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        } finally {
            // Runs on every path, including the early returns above, so the outer cursor is always
            // released.
            if (!cursor.isClosed()) {
                cursor.close();
            }
        }
        return outPath;
    }

    /**
     * 释放资源
     */
    public void onRelease() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        // The activity reference is dropped only when it is finishing; otherwise it is kept and
        // the helper can still be used. System.gc is only a request to the runtime.
        if (mActivity != null && mActivity.isFinishing()) {
            mActivity = null;
            System.gc();
        }
    }

    public interface Extras {
        /**
         * Shared by startActivityForResult and finishActivity so that the close event targets the
         * camera launch.
         */
        int REQUEST_CODE_CAMERA = 2;
        String EXTRA_FILE_PATH = "file_path";
    }
}
