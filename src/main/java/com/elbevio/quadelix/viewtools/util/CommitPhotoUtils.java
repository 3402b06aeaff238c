/*
 * Lets the user set a profile photo by taking a picture or by picking one from the gallery.
 * showSelectDialog stores the target file and shows a chooser. A camera tap asks for camera
 * permission, then for storage permission, and then starts the capture into that file. A gallery
 * tap asks for storage permission and then starts an image pick. The caller matches the two
 * request codes in onActivityResult and reads getHeadIconFile or pathFromResult. registerEventBus
 * and onRelease bracket a subscription through which a "closeCamera" message closes the camera
 * screen.
 */
package com.elbevio.quadelix.viewtools.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.tbruyelle.rxpermissions2.Permission;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.viewtools.R;

import java.io.File;
import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 上传头像
 */
public class CommitPhotoUtils {
    /**
     * Set by the first getInstance call; the public constructor can still create further, separate
     * instances.
     */
    public static CommitPhotoUtils commitPhotoUtils = null;
    /**
     * Request codes for the capture and pick activities; callers compare them in onActivityResult,
     * and receiveCloseCameraMsg uses the capture code.
     */
    public final static int TAKE_PHOTO_REQUEST_CODE = 4386;
    public final static int CHOOSE_PHOTO_REQUEST_CODE = 8755;
    /**
     * A weak reference, so the shared instance does not keep the Activity from being collected.
     */
    private WeakReference<Context> contextRef;
    /**
     * Where the camera writes the captured image; it must be set by showSelectDialog before
     * openCamera runs.
     */
    private File headIconFile;

    /**
     * Only the first caller's context is kept; the context passed on any later call is ignored.
     */
    public static CommitPhotoUtils getInstance(Context context) {
        if (commitPhotoUtils == null) {
            commitPhotoUtils = new CommitPhotoUtils(context);
        }
        return commitPhotoUtils;
    }

    public CommitPhotoUtils(Context context) {
        contextRef = new WeakReference<>(context);
    }

    public void registerEventBus() {
        // The check prevents a second register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Runs on the main thread for every String posted to the default bus, so it filters for the
     * one tag it handles.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveCloseCameraMsg(String eventTag) {
        if (TextUtils.isEmpty(eventTag)) {
            return;
        }
        if ("closeCamera".equals(eventTag)) {
            // The stored context must be an Activity, otherwise the cast below fails.
            if (contextRef.get() != null) {
                Activity activity = (Activity) contextRef.get();
                // Closes the activity started with code 4386, which is the camera launched by
                // openCamera.
                activity.finishActivity(TAKE_PHOTO_REQUEST_CODE);
            }
        }
    }

    /**
     * Pairs with registerEventBus, so the bus stops holding this object.
     */
    public void onRelease() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    /**
     * 显示选择图片
     */
    public void showSelectDialog(final FragmentActivity activity, boolean isCameraPermissions, String info, String leftStr, String rightStr, String cancel, File headIconFile) {
        // Stored before the dialog appears, so a later camera choice writes into this file.
        this.headIconFile = headIconFile;
        DialogNewUtils.getInstance().showSelectPhotoDialog(activity, isCameraPermissions,info, leftStr, rightStr, cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While trackSwitch is true, the click is only recorded and neither camera nor
                // gallery is opened.
                if (MethodAgent.trackSwitch) {
                    return;
                } else {
                    if (v.getId() == R.id.tv_camera) {
                        openCameraPermission(activity);
                    } else if (v.getId() == R.id.tv_file) {
                        choosePhotoPermissions(activity);
                    }
                }
            }
        });
    }

    /**
     * The camera flow is chained: once camera permission is granted, the callback asks for storage
     * permission, and the camera opens only after both are granted.
     */
    private void openCameraPermission(Activity activity){
        XesPermissionGrantedCallback permissionGrantedCallback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                openCameraPermissions(activity);
            }
        };
        String[] permission = new String[]{Manifest.permission.CAMERA};
        XesPadPermissionRequestUitl.request(activity,activity.getResources().getString(R.string.viewtools_permission_permission_camera),
                activity.getResources().getString(R.string.viewtools_permission_camera_intro),
                permission,activity.getResources().getString(R.string.viewtools_permission_permission_camera),permissionGrantedCallback,null,true,true,0);
    }

    /**
     * Picking from the gallery needs only storage permission before choosePhoto runs.
     */
    private void choosePhotoPermissions(Activity activity){
        XesPermissionGrantedCallback permissionGrantedCallback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                choosePhoto(activity);
            }
        };
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XesPadPermissionRequestUitl.request(activity,activity.getResources().getString(R.string.viewtools_permission_write_external_storage),
                activity.getResources().getString(R.string.viewtools_permission_write_external_storage_intro),
                permission,activity.getResources().getString(R.string.viewtools_permission_write_external_storage),permissionGrantedCallback,null,true,true,0);
    }

    private void openCameraPermissions(Activity activity){
        XesPermissionGrantedCallback permissionGrantedCallback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                openCamera(activity);
            }
        };
        String[] permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XesPadPermissionRequestUitl.request(activity,activity.getResources().getString(R.string.viewtools_permission_write_external_storage),
                activity.getResources().getString(R.string.viewtools_permission_write_external_storage_intro),
                permission,activity.getResources().getString(R.string.viewtools_permission_write_external_storage),permissionGrantedCallback,null,true,true,0);
    }

    /**
     * Chooses the dialog label from the permission: CAMERA gives "相机", and any other permission
     * gives "相册".
     */
    private void showGoSettingHint(Permission aBoolean, final Activity activity) {
        String name = null;
        if (Manifest.permission.CAMERA.equals(aBoolean.name)) {
            name = "相机";
        } else {
            name = "相册";
        }

        DialogUtils.getInstance().showPermissionHintGoSetting(activity, name, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                } else {
                    // Only the settings button opens the app details page; any other button leaves
                    // the dialog's own handling to close it.
                    if (v.getId() == R.id.tv_setting) {
                        getAppDetailSettingIntent(activity);
                    }
                }
            }
        });
    }

    /**
     * 跳转当前应用
     */
    public static void getAppDetailSettingIntent(Context context) {
        Intent localIntent = new Intent();
        // NEW_TASK lets startActivity work even when the context is not an Activity.
        localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // From API 9 the system app-details screen is opened through a "package:" URI. At API 8
        // and below, the settings component is addressed directly and the package name goes in an
        // extra.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.GINGERBREAD) {
            localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            localIntent.setData(Uri.fromParts("package", context.getPackageName(), null));
        } else if (android.os.Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.FROYO) {
            localIntent.setAction(Intent.ACTION_VIEW);
            localIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            localIntent.putExtra("com.android.settings.ApplicationPkgName", context.getPackageName());
        }
        context.startActivity(localIntent);
    }

    private void openCamera(Activity activity) {
        // When external storage is not mounted, nothing happens and no result comes back.
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            try {
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    intent.setFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    // ClConfig.FILE_PROVIDER_PATH must match a FileProvider authority declared for
                    // the app, and headIconFile must lie under one of its configured paths, or
                    // this call throws.
                    Uri fileUri = FileProvider.getUriForFile(activity,  ClConfig.FILE_PROVIDER_PATH, headIconFile);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, fileUri);
                } else {
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(headIconFile));
                }
                // With EXTRA_OUTPUT set, the image lands in headIconFile, and the result intent is
                // not needed to locate it.
                activity.startActivityForResult(intent, TAKE_PHOTO_REQUEST_CODE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public File getHeadIconFile(){
        return headIconFile;
    }

    private void choosePhoto(Activity activity) {
        try {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            // Restricts the pick to images in external MediaStore storage; the chosen content URI
            // comes back in the result's data and is resolved by pathFromResult.
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            activity.startActivityForResult(intent, CHOOSE_PHOTO_REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns an empty string when the result has no intent or no data URI, or when a document
     * image's ID finds no row. If the resolver returns no cursor or no row, the raw URI path is
     * returned.
     */
    public String pathFromResult(Intent intent, Activity activity) {
        if (intent != null && intent.getData() != null) {
            Uri dataUri = intent.getData();
            // The first query asks the returned URI for its DATA column. This cursor is closed in
            // the finally block below, even when the document branch returns early.
            Cursor cursor = activity.getContentResolver().query(dataUri, new String[]{MediaStore.Images.Media.DATA},
                    null, null, null);
            if (cursor == null) {
                return dataUri.getPath();
            }

            try {
                // 4.4以上的版本 从相机或者相册获取到的为"content://com.android.providers.media.documents/document/image:111083"之类的形式
                if (dataUri.toString().contains("content://com.android.providers.media.documents/document/image")) {
                    String wholeID = Uri.decode(dataUri.toString());
                    String id = wholeID.substring(wholeID.lastIndexOf(":") + 1);
                    String sel = MediaStore.Images.Media._ID + " = ?";

                    Cursor cursor1 = activity.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, sel, new String[]{id}, null);
                    String filePath = "";
                    int columnIndex = 0;
                    if (cursor1 == null) {
                        return filePath;
                    }

                    try {
                        if (cursor1.moveToFirst()) {
                            // getColumnIndexOrThrow throws IllegalArgumentException if the DATA
                            // column is absent, rather than returning -1.
                            columnIndex = cursor1.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);

                            filePath = cursor1.getString(columnIndex);
                        }
                    } finally {
                        if (!cursor1.isClosed()) {
                            cursor1.close();
                        }
                    }

                    return filePath;
                }

                int columnIndex = 0;
                // When the URI yields no row, the raw URI path is returned as a fallback.
                if (!cursor.moveToFirst()) {
                    return dataUri.getPath();
                }
                columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                String filePath = cursor.getString(columnIndex);
                return filePath;
            } finally {
                if (!cursor.isClosed()) {
                    cursor.close();
                }
            }
        }
        return "";
    }

}
