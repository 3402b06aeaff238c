/*
 * Runs a camera screen and a crop screen in one activity, switching between them by showing one
 * root view and hiding the other. The shutter takes the next preview frame and decodes it on a
 * worker thread, turning it 90 degrees in portrait. The frame then appears in the crop pane, where
 * the user can rotate it, retake it or submit it. Submitting sends the cropped file and the source
 * type to VideoViewModel, and its observer either opens VideoPlayActivity or shows a notice
 * dialog. The camera opens in onResume and is released in onPause, and tracking events depend on
 * pad versus phone and on which pane is visible.
 */
package com.garrora.xes.business.vip.xpp.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.garrora.xes.app.common.utils.BitmapUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionListDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionListGrantedCallback;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.LoadingDialog;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.vip.R;
import com.garrora.xes.business.vip.xpp.listener.CameraListener;
import com.garrora.xes.business.vip.xpp.utils.CommonUtils;
import com.garrora.xes.business.vip.xpp.utils.ImageUtil;
import com.garrora.xes.business.vip.xpp.viewmodel.VideoViewModel;
import com.garrora.xes.business.vip.xpp.widget.CameraSurfaceView;
import com.garrora.xes.business.vip.xpp.widget.CropImageView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * description 拍照页面
 */
public class TakePhotoAndSearchActivity extends AppCompatActivity implements CameraListener, ICidTracker {

    // camera
    private View mCamera = null;
    private CameraSurfaceView mCameraSurfaceView = null;
    private View mBack = null;
    private View mPhoto = null;
    private View mFlashLight = null;

    // crop
    private View mCrop = null;
    /**
     * Crop frame size in pixels, set once in initCropView and passed with every drawable given to
     * the crop view.
     */
    private int cropWidth;
    private int cropHeight;
    private CropImageView mCrop_ImageView = null;
    private View mCrop_Submit = null;
    private View mCrop_Back = null;
    private View mCrop_Rotate = null;
    /**
     * Bitmap currently shown in the crop pane before any user rotation; onClickRotate always
     * rotates from this bitmap and never replaces it.
     */
    private Bitmap cropBitmap = null;
    private VideoViewModel mViewModel;

    private LoadingDialog loadingDialog = null;
    /**
     * Source type sent with each search request; defaults to 1 and is replaced in onCreate by the
     * "sourceType" extra.
     */
    private int source = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Lifecycle hook reported to MethodAgent before super.onCreate; onStart, onResume and
        // onWindowFocusChanged report codes 1, 2 and 3.
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Falls back to 1 when the launching intent carries no "sourceType" extra.
        source = getIntent().getIntExtra("sourceType", 1);
        initView();

        mViewModel = new ViewModelProvider(this).get(VideoViewModel.class);
        // Every search result, success or failure, first closes the loading dialog shown by
        // onClickCropSubmit.
        mViewModel.getVideoListData().observe(this, baseMvvmUiState -> {
            dismissLoading();
            if (baseMvvmUiState.isSuccess()) {
                // Playback starts only when the data and its video list are both non-null and the
                // list is non-empty; otherwise a fixed "no result" message is shown.
                if (baseMvvmUiState.getData() != null && baseMvvmUiState.getData().getVideos() != null &&
                        !baseMvvmUiState.getData().getVideos().isEmpty()) {
                    VideoPlayActivity.actionStart(TakePhotoAndSearchActivity.this, baseMvvmUiState.getData());
                    // After playback is launched the crop pane is closed, so returning to this
                    // activity shows the live camera again.
                    onClickCropBack();
                } else {
                    showNoDataDialog(getString(R.string.vip_remind_content));
                }
            } else {
                showNoDataDialog(baseMvvmUiState.getErrorMsg());
            }
        });
        // The crop pane's visibility at this point comes from the layout, and it selects which
        // view event trackView sends.
        trackView();
    }

    private void initView() {
        // Pad devices get their own layout; the pad branch in initCropView uses a different crop
        // frame size as well.
        if (CommonUtils.isPad()) {
            setContentView(R.layout.vip_camera_activity_pad);
        } else {
            setContentView(R.layout.vip_camera_activity);
        }
        initCameraView();
        initCropView();

    }

    private void initCameraView() {
        mCamera = findViewById(R.id.Camera);

        mCameraSurfaceView = findViewById(R.id.surfaceView);
        // Registers this activity so that file results from the surface view reach onCameraResult.
        mCameraSurfaceView.setCameraListener(this);

        mBack = findViewById(R.id.back);
        mPhoto = findViewById(R.id.take_photo);

        mFlashLight = findViewById(R.id.light);
        mCameraSurfaceView.setFlashLightButton(mFlashLight);
        // The flash button is hidden (GONE) when the device reports no camera flash feature.
        mFlashLight.setVisibility(checkCameraFlashHardware(this));

        setCameraClickListeners();
    }

    private void initCropView() {
        mCrop = findViewById(R.id.Crop);
        mCrop_ImageView = findViewById(R.id.cropImageView);
        mCrop_Submit = findViewById(R.id.submitPhoto);
        mCrop_Back = findViewById(R.id.retake);
        mCrop_Rotate = findViewById(R.id.rotate);

        setCropClickListeners();
        if (CommonUtils.isPad()) {
            // Frame width is the screen width minus a fixed margin, e.g. on a 1080 px wide phone
            // at density 3 the 40 dp margin is 120 px, giving 960 x 390 px with the 130 dp height.
            cropWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 370f);
            cropHeight = ScreenUtil.dip2px(this, 252f);
        } else {
            // TODO 设置截图框大小 最好跟ui布局同步
            cropWidth = ScreenUtil.getScreenWidth(this) - ScreenUtil.dip2px(this, 40f);
            cropHeight = ScreenUtil.dip2px(this, 130f);
        }
    }

    private void setCameraClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // While MethodAgent.trackSwitch is set, the click only reaches the two MethodAgent
                // calls and no action runs.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.back) {
                    onBackPressed();
                    trackClick("关闭");
                } else if (id == R.id.take_photo) {
                    onClickPhoto();
                    trackClick("拍摄");
                } else if (id == R.id.light) {
                    onClickFlashLight();
                    trackClick("闪光灯");
                } else if (id == R.id.surfaceView) {
                    // Tapping the preview itself asks the camera to focus.
                    if (mCameraSurfaceView != null)
                        mCameraSurfaceView.focus();
                }
            }
        };

        mCameraSurfaceView.setOnClickListener(clickListener);
        mBack.setOnClickListener(clickListener);
        mPhoto.setOnClickListener(clickListener);
        mFlashLight.setOnClickListener(clickListener);
    }

    private void setCropClickListeners() {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                int id = view.getId();
                if (id == R.id.retake) {
                    // Tracked before onClickCropBack hides the crop pane, because trackClick picks
                    // its event id from that pane's visibility.
                    trackClick("重拍");
                    onClickCropBack();
                } else if (id == R.id.submitPhoto) {
                    onClickCropSubmit();
                    trackClick("搜索");
                } else if (id == R.id.rotate) {
                    // The crop view's current angle is the starting point, so each press adds
                    // another 90 degrees.
                    onClickRotate(mCrop_ImageView.getRotate());
                    trackClick("旋转");
                }
            }
        };

        mCrop_Back.setOnClickListener(clickListener);
        mCrop_Submit.setOnClickListener(clickListener);
        mCrop_Rotate.setOnClickListener(clickListener);
    }

    void onClickPhoto() {// 调用拍摄
        // A one-shot callback receives only the next preview frame; the preview size is read from
        // the camera parameters at that moment.
        mCameraSurfaceView.getmCamera().setOneShotPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // 获得相机的摄像参数
                Camera.Parameters parameters = camera.getParameters();

                // 获得摄像预览尺寸
                final Camera.Size size = parameters.getPreviewSize();

                // Decoding and rotation run on a new thread, and the result is posted back with
                // runOnUiThread because showPhotoCrop changes views.
                new Thread(() -> {
                    int width = size.width;
                    int height = size.height;
                    try {
                        Bitmap bitmap = ImageUtil.getBitmapFromByte(data, width, height);

                        // In portrait the frame is turned 90 degrees, which swaps its sides, e.g.
                        // a 1280 x 720 preview becomes 720 x 1280.
                        if (TakePhotoAndSearchActivity.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                            Matrix m = new Matrix();
                            m.setRotate(90);
                            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(),
                                    bitmap.getHeight(), m, true);
                        }
                        // Effectively final copy, because the lambda cannot capture the reassigned
                        // bitmap variable.
                        Bitmap finalBitmap = bitmap;
                        TakePhotoAndSearchActivity.this.runOnUiThread(() -> showPhotoCrop(finalBitmap));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }).start();
            }
        });
    }

    void onClickFlashLight() {
        try {
            // The button's activated state decides whether this press turns the flash off or on;
            // any exception is caught and ignored, so the press then has no effect.
            if (mFlashLight.isActivated()) {
                mCameraSurfaceView.closeFlashLight();
            } else {
                mCameraSurfaceView.openFlashLight();
            }
        } catch (Exception ex) {
        }
    }

    private int checkCameraFlashHardware(Context paramContext) {
        if (paramContext.getPackageManager().hasSystemFeature("android.hardware.camera.flash"))
            return View.VISIBLE;

        return View.GONE;
    }

    protected void onClickCropBack() { // 重拍
        mCrop.setVisibility(View.GONE);
        mCamera.setVisibility(View.VISIBLE);
        // Leaving the crop pane also calls recycle on the crop view.
        mCrop_ImageView.recycle();
    }

    private void onClickCropSubmit() { // 提交图片服务器处理
        File cropImg = mCrop_ImageView.getCropImage();
        // The request goes out only for an existing crop file; otherwise only a debug log is
        // written and no loading dialog appears.
        if (null != cropImg && cropImg.exists()) {
            // The crop view's result width and height fill the second and third arguments of
            // getAnswerVideoList, followed by source.
            int rotate = mCrop_ImageView.getResultWidth();
            int angle = mCrop_ImageView.getResultHeight();
            showLoading();
            mViewModel.getAnswerVideoList(cropImg, rotate, angle, source);
        } else
            LogUtil.d("裁剪出错");
    }

    private void showLoading() {
        // The dialog is built once and reused; showing is skipped while the activity is finishing.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this, R.style.loadingStyle);
            loadingDialog.setMessage(getString(R.string.vip_searching));
        }
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    private void dismissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showNoDataDialog(String msg) {
        // A new dialog is built each time; its single button returns the user to the camera pane.
        CommonDialog dialog = new CommonDialog(this);
        dialog.setTitle(getString(R.string.vip_remind_title));
        dialog.setContent(msg);
        dialog.setMessageTextGravity(Gravity.CENTER);
        dialog.setOneButton(getString(R.string.vip_remind_ok), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                onClickCropBack();
            }
        });
        dialog.show();
    }

    /**
     * Used for file results from the camera view; if the file cannot be decoded, a null drawable
     * is passed to the crop view.
     */
    public void showPhotoCrop(File file) {
        mCrop.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
        BitmapDrawable drawable = null;
        cropBitmap = BitmapUtils.getBitmapByUrl(file.getPath());
        if (cropBitmap != null) {
            drawable = new BitmapDrawable(getResources(), cropBitmap);
        }
        mCrop_ImageView.setDrawable(drawable, cropWidth, cropHeight);
        // Called after the pane switch, so the crop-pane view event is the one sent.
        trackView();
    }

    /**
     * Used for preview frames from onClickPhoto; stores the bitmap as the base for later
     * rotations.
     */
    public void showPhotoCrop(Bitmap bitmap) {
        mCrop.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
        BitmapDrawable drawable = null;
        cropBitmap = bitmap;
        if (cropBitmap != null) {
            drawable = new BitmapDrawable(getResources(), cropBitmap);
        }
        mCrop_ImageView.setDrawable(drawable, cropWidth, cropHeight);
        trackView();
    }

    private void onClickRotate(int oldRotate) {
        Matrix matrix = new Matrix();
        // The angle wraps at 360, e.g. an old angle of 270 gives (270 + 90) % 360 = 0, which shows
        // the base bitmap upright again.
        int rotate = (oldRotate + 90) % 360;
        matrix.postRotate(rotate);
        // Rotating from cropBitmap with the total angle, not from the last rotated copy, means
        // rotations are never applied on top of each other.
        Bitmap bitmap = Bitmap.createBitmap(cropBitmap, 0, 0, cropBitmap.getWidth(), cropBitmap.getHeight(), matrix, true);
        mCrop_ImageView.setDrawable(new BitmapDrawable(getResources(), bitmap), cropWidth, cropHeight, rotate);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released on every pause and reopened in onResume, so it is held only while
        // the activity is in the foreground.
        if (mCameraSurfaceView != null)
            mCameraSurfaceView.releaseCamera();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        if (mCameraSurfaceView != null)
            mCameraSurfaceView.openCamera();
    }

    @Override
    public void onBackPressed() {
        // Back on the crop pane returns to the camera; back on the camera pane finishes the
        // activity.
        if (mCrop != null && mCrop.getVisibility() == View.VISIBLE) {
            onClickCropBack();
            return;
        }
        setResultCanceled();
    }


    @Override
    public void onCameraResult(File file) {
        showPhotoCrop(file);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    private void setResultCanceled() {
        finish();
    }


    public void setPermissionRequestResult() {
        finish();
    }

    private Animation getAnimation(int angleFrom, int angleTo) {
        Animation rotateAnimation = new RotateAnimation(angleFrom, angleTo,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setDuration(300);
        rotateAnimation.setRepeatCount(0);
        rotateAnimation.setFillAfter(true);
        return rotateAnimation;
    }


    /**
     * Asks for the camera permission first and starts the activity only in the granted callback;
     * the denied callback does nothing, so a refusal leaves the caller where it was.
     */
    public static void actionStart(Activity activity, int sourceType) {
        XesPermission.requestPermission(activity,
                getPermissions(activity),
                new XesPermissionListGrantedCallback() {
                    @Override
                    public void call() {
                        Intent intent = new Intent();
                        intent.setClass(activity, TakePhotoAndSearchActivity.class);
                        intent.putExtra("sourceType", sourceType);
                        activity.startActivity(intent);
                    }
                },
                new XesPermissionListDeniedCallback() {
                    @Override
                    public void call(List<PermissionBean> deniedPermissionBeans, boolean isRefuse) {
                    }
                },
                true,
                true,
                getPermissionsRequestCode());
    }

    /**
     * Builds a one-entry list holding the camera permission, its display name, a prompt with that
     * name inserted, and an intro text.
     */
    public static List<PermissionBean> getPermissions(Context context) {
        List<PermissionBean> permissions = new ArrayList<>();
        String name = context.getResources().getString(R.string.vip_photo_permission_permission_camera);
        permissions.add(new PermissionBean(Manifest.permission.CAMERA,
                name,
                String.format(context.getResources().getString(R.string.vip_photo_permission_to_apply_for), name),
                context.getString(R.string.vip_photo_permission_camera_intro)));
        return permissions;
    }


    /**
     * Sends one of four view events chosen by pad versus phone and by crop pane visibility; only
     * crop-pane events carry the cid, refer and page values, while camera-pane events send null.
     */
    private void trackView() {
        HashMap<String, String> value = new HashMap<>();
        if (CommonUtils.isPad()) {
            if (mCrop.getVisibility() == View.VISIBLE) {
                value.put("cid", "63_19");
                value.put("refer_cid", "63_18");
                value.put("page_id", "TakePhotoAndSearchActivity@2");
                value.put("refer_id", "TakePhotoAndSearchActivity");
                TrackAgent.getInstance().track("view", "view_SMAE0SJY", value);
            } else {
                TrackAgent.getInstance().track("view", "view_jX539kuo", null);
            }
        } else {
            if (mCrop.getVisibility() == View.VISIBLE) {
                value.put("cid", "61_110");
                value.put("refer_cid", "61_109");
                value.put("page_id", "TakePhotoAndSearchActivity@2");
                value.put("refer_id", "TakePhotoAndSearchActivity");
                TrackAgent.getInstance().track("view", "view_ELM8CNWM", value);
            } else {
                TrackAgent.getInstance().track("view", "view_CLrynJWb", null);
            }
        }
    }

    /**
     * Same four-way choice as trackView, but the map always carries button_name, so camera-pane
     * clicks still send it.
     */
    private void trackClick(String name) {
        HashMap<String, String> value = new HashMap<>();
        value.put("button_name", name);
        if (CommonUtils.isPad()) {
            if (mCrop.getVisibility() == View.VISIBLE) {
                value.put("cid", "63_19");
                value.put("refer_cid", "63_18");
                value.put("page_id", "TakePhotoAndSearchActivity@2");
                value.put("refer_id", "TakePhotoAndSearchActivity");
                TrackAgent.getInstance().track("click", "click_QFGuM9j5", value);
            } else {
                TrackAgent.getInstance().track("click", "click_Sm2SE6OR", value);
            }
        } else {
            if (mCrop.getVisibility() == View.VISIBLE) {
                value.put("cid", "61_110");
                value.put("refer_cid", "61_109");
                value.put("page_id", "TakePhotoAndSearchActivity@2");
                value.put("refer_id", "TakePhotoAndSearchActivity");
                TrackAgent.getInstance().track("click", "click_9eaHYHu3", value);
            } else {
                TrackAgent.getInstance().track("click", "click_WSz67cJ7", value);
            }
        }

    }

    /**
     * The value matches the refer_cid sent with crop-pane events for the same device type.
     */
    @Override
    public String getCid() {
        if (CommonUtils.isPad()) {
            return "63_18";
        }
        return "61_109";
    }

    /**
     * Request code passed to XesPermission by actionStart.
     */
    public static int getPermissionsRequestCode() {
        return 4000;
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
