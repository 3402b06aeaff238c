/*
 * Records a video with the device's camera app into a cache file and returns that file's path to
 * the caller. Callers use startVideoRecordActivity to pass quality and duration limit extras.
 * onCreate picks a fresh .mp4 path, asks for the camera permission and, once it is granted, starts
 * ACTION_VIDEO_CAPTURE with that file as output. The capturing flag and onSaveInstanceState keep
 * the path across recreation, so the pending result still maps to the same file. onActivityResult
 * returns "FILE_PATH" on RESULT_OK and otherwise just finishes, and a permission denial also
 * finishes with no result.
 */
package com.garrora.xes.app.picker.album.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionListDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionListGrantedCallback;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.photo.widget.TakePhotoUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class VideoRecordActivity extends AppCompatActivity {

    private File file;
    // Set once the capture app is started; only then does a recreated screen wait for its result.
    private boolean capturing;

    /**
     * These keys name the launch extras; VIDEO_FILE is used only in the saved instance state.
     */
    private static final String VIDEO_QUALITY = "VIDEO_QUALITY";
    private static final String VIDEO_DURATION_LIMIT = "VIDEO_DURATION";
    private static final String VIDEO_FILE = "VIDEO_FILE";
    private int videoQuality;
    private int videoDurationLimit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photo_pick_image_activity);

        Intent intent = getIntent();

        // Each launch gets a new file named by the current millisecond, so earlier recordings are
        // not overwritten.
        // A recreated screen keeps its file and waits for the capture result already under way.
        if (savedInstanceState != null && savedInstanceState.getString(VIDEO_FILE) != null) {
            // Returning early skips the second permission request and capture launch; quality and
            // limit stay unset, but they are read only when a capture is launched.
            file = new File(savedInstanceState.getString(VIDEO_FILE));
            capturing = true;
            return;
        }
        file = new File(getCacheDir() + "/Xes/cache/", System.currentTimeMillis() + ".mp4");

        // Defaults are quality 1 and limit -1; with -1 the duration extra is left off, so the
        // capture app applies no limit of ours.
        videoQuality = intent.getIntExtra(VIDEO_QUALITY, 1);
        videoDurationLimit = intent.getIntExtra(VIDEO_DURATION_LIMIT, -1);

        // The result of this request is delivered to one of the two callbacks below;
        // getPermissionsRequestCode supplies request code 100.
        XesPermission.requestPermission(this, getPermissions(), new XesPermissionListGrantedCallback() {
            @Override
            public void call() {
                Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);

                intent.putExtra(MediaStore.EXTRA_OUTPUT, TakePhotoUtils.getUriForFile(
                        VideoRecordActivity.this, file));
                intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, videoQuality);
                if (videoDurationLimit != -1)
                    intent.putExtra(MediaStore.EXTRA_DURATION_LIMIT, videoDurationLimit);
                // Set before launching so that if the screen is saved while the camera app is in
                // front, the path is stored and reused.
                capturing = true;
                startActivityForResult(intent, 100);
            }
        }, new XesPermissionListDeniedCallback() {
            @Override
            public void call(List<PermissionBean> permissionBeans, boolean doNotAsk) {
                // Finishing without setResult gives the caller RESULT_CANCELED.
                finish();
            }
        }, true, true, getPermissionsRequestCode());
    }

    /**
     * @param activity         触发的Activity
     * @param videoQuality     0或1, 0标识最低画质, 1标识最高画质
     * @param videoDurationLimit 视频录制时长限制, 单位为秒
     * @param requestCode      requestCode
     */
    public static void startVideoRecordActivity(Activity activity, int videoQuality, int videoDurationLimit, int requestCode) {
        Intent intent = new Intent();
        intent.putExtra(VIDEO_QUALITY, videoQuality);
        intent.putExtra(VIDEO_DURATION_LIMIT, videoDurationLimit);
        intent.setClass(activity, VideoRecordActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds one PermissionBean for CAMERA with its display name, a message formatted from
     * photo_permission_to_apply_for, and an intro text for the request dialog.
     */
    public List<PermissionBean> getPermissions() {
        List<PermissionBean> permissionBeans = new ArrayList<>();
        String camera = getResources().getString(R.string.photo_permission_permission_camera);
        String permissionCamera = String.format(getResources().getString(R.string.photo_permission_to_apply_for), camera);
        PermissionBean cameraPer = new PermissionBean(Manifest.permission.CAMERA,
                camera, permissionCamera, getString(R.string.photo_permission_video_intro));
        permissionBeans.add(cameraPer);
        return permissionBeans;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not checked, so any result arriving here is taken as the capture's.
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK counts as success. The returned path is our own file, not any returned URI.
        if (resultCode == RESULT_OK) {
            Intent intent = new Intent();
            intent.putExtra("FILE_PATH", file.getAbsolutePath());
            setResult(RESULT_OK, intent);
            finish();
        }
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Before capture starts nothing is saved, so a recreated screen begins again with a new
        // file and a new permission request.
        if (capturing) {
            outState.putString(VIDEO_FILE, file.getAbsolutePath());
        }
    }

    /**
     * Passed to XesPermission.requestPermission as the permission request code.
     */
    public int getPermissionsRequestCode() {
        return 100;
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }
}
