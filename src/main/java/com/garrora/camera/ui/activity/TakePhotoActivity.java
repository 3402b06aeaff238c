/*
 * Runs a full-screen camera screen that captures a photo or takes one from the gallery, saves it
 * as a JPEG in a cache folder and opens a cropping activity with the file path. Camera permission
 * is requested once the layout is attached; when granted, a CameraPreviewManager is built and
 * started, and it reports captured bitmaps and brightness back through the CameraListener methods.
 * Gallery images are downsampled, rotated by their recorded degree and go through the same
 * save-and-launch path as camera shots. An orientation listener feeds rotateAngle, which places
 * the low-light tip and is passed on with camera shots. EventBus links this screen with later
 * screens: a type 1 CameraBean finishes it, and a back press posts a type 2 bean with empty
 * results.
 */
package com.garrora.camera.ui.activity;

import android.Manifest;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.garrora.camera.bean.CameraBean;
import com.garrora.camera.camera.callback.CameraListener;
import com.garrora.camera.camera.manager.CameraPreviewManager;
import com.garrora.camera.camera.manager.FocusView;
import com.garrora.camera.ui.helper.RotaViewHelper;
import com.garrora.camera.util.CommonUtil;
import com.garrora.camera.util.UriToFilePath;
import com.garrora.camera.util.Utils;
import com.garrora.camera.util.WrongBookDataPointUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.utils.ActivityLifecycleUtils;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;
import com.elbevio.quadelix.basewebview.util.BaseWebviewTrackUtil;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class TakePhotoActivity extends AppCompatActivity implements SensorEventListener, CameraListener {
    public static final String PARAM_FILE_PATH = "param_file_path";
    public static final String PARAM_REMOTE_URL = "remote_url";
    public static final String PARAM_ROTATE_ANGLE = "rotate_angle";
    /**
     * Prefix of the per-student "first time" flag; the student id is appended, so each student
     * gets the first-use hint once.
     */
    private static final String IS_TAKE_PHOTO_FIRST_KEY = "isTakePhotoFirst-";
    /**
     * Wrapping Resources, built lazily on the first getResources call and reused for the life of
     * this instance.
     */
    private Resources xesResources;
    private CameraPreviewManager cameraPreview;
    private OrientationEventListener mOrientationListener;
    private ImageView btnClose;
    private RelativeLayout rl_close;
    private ImageView btnAlbum;
    private ImageView btnShutter;
    private ImageView lightTip;
    private ImageView lightTipLeft;
    private ImageView lightTipRight;
    private TextView tip;
    private ImageView lamplight;
    private ImageView alpha;
    private LinearLayout tipFirst;
    private FocusView viewFocus;

    private String taskId;
    private String classId;
    private String subjectId;
    private String curriculumId;
    private String taskType;
    private String courseNum;

    private boolean mFlashLightState;
    /**
     * Last accepted device orientation in degrees, starting at 0; it only ever holds 0, 90 or 270,
     * because the listener rejects 180.
     */
    private int mOrientation = 0;
    /**
     * Angle returned by RotaViewHelper on the last rotation; it picks the low-light tip view and
     * goes out as the "param" extra with camera shots.
     */
    private int rotateAngle;
    /**
     * When "1", tracking uses the paper-correction event and captured images go to
     * MultiCropperActivity with the task extras.
     */
    private String photoSearchType;
    /**
     * Set in onPause; onResume rebuilds the preview only when this is true and a preview exists.
     */
    private boolean isPause;
    private boolean isLowLight;
    private RelativeLayout takePhotoLayout;
    private RelativeLayout take_photo_container;
    private String pageFrom;
    /**
     * When non-empty, hides the hint and album button, changes the permission text, tags
     * CropperActivity with "answer" and makes commitResult return the file through setResult.
     */
    private String photoRequestFrom;
    private AnimatorSet lightAnim;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // MethodAgent.ActivityManager gets codes 0, 1, 2 and 3 from onCreate, onStart, onResume
        // and onWindowFocusChanged.
        MethodAgent.ActivityManager(this, 0);
        // Runs before super.onCreate and setContentView, so it is in place before the layout is
        // inflated.
        ActivityLifecycleUtils.installLayoutFactory(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basewebview_psdk_takephoto_activity);
        // The guard avoids a second registration, which EventBus rejects; onDestroy unregisters
        // with the same check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Intent extras must be read before initView and the clicks, since photoRequestFrom
        // decides which views stay visible.
        getIntentData();
        initView();
        addEvent();

        if (photoSearchType != null && photoSearchType.equals("1")) {
            BaseWebviewTrackUtil.INSTANCE.paperCorrectTakePhotoPageView(classId, curriculumId, pageFrom);
        } else {
            WrongBookDataPointUtil._instance.sensorsTakePhotoEntrance();
        }
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // Every extra is optional; a missing one leaves its field null, and the checks later treat
        // null as empty.
        photoSearchType = intent.getStringExtra("photoSearchType");
        taskId = intent.getStringExtra("taskId");
        classId = intent.getStringExtra("classId");
        subjectId = intent.getStringExtra("subjectId");
        curriculumId = intent.getStringExtra("curriculumId");
        taskType = intent.getStringExtra("taskType");
        courseNum = intent.getStringExtra("courseNum");
        pageFrom = intent.getStringExtra("pageFrom");
        photoRequestFrom = intent.getStringExtra("photoRequestFrom");
    }

    public void initView() {
        tipFirst = findViewById(R.id.tip_first);
        tip = findViewById(R.id.tip);
        lightTip = findViewById(R.id.light_tip);
        lamplight = findViewById(R.id.lamplight);
        btnAlbum = findViewById(R.id.btn_album);
        btnClose = findViewById(R.id.btn_close);
        rl_close = findViewById(R.id.rl_close);
        btnShutter = findViewById(R.id.btn_shutter);
        lightTipLeft = findViewById(R.id.light_tip_left);
        lightTipRight = findViewById(R.id.light_tip_right);
        alpha = findViewById(R.id.alpha);
        viewFocus = findViewById(R.id.view_focus);
        takePhotoLayout = findViewById(R.id.take_photo_layout);
        take_photo_container = findViewById(R.id.take_photo_container);

        tip.setText("支持横竖屏拍摄，题目与参考线对齐哦");
        // A request from another screen shows neither the alignment hint nor the album entry.
        if (!TextUtils.isEmpty(photoRequestFrom)) {
            tip.setVisibility(View.GONE);
            btnAlbum.setVisibility(View.GONE);
        }

        // Posting to the layout puts the permission request after onCreate returns and the view is
        // attached, so the preview has a container to go into.
        takePhotoLayout.post(new Runnable() {
            @Override
            public void run() {
                requestPermission();
            }
        });
        mOrientationListener = new OrientationEventListener(this, SensorManager.SENSOR_DELAY_NORMAL) {
            @Override
            public void onOrientationChanged(int rotation) {
                if (rotation == OrientationEventListener.ORIENTATION_UNKNOWN) {
                    return;
                }
                // Stays -1 when the reading falls between the ±10-degree windows; for example 45
                // matches no window and the event is dropped.
                int newOrientation = -1;

                // Readings near 360 wrap to 0, so both 355 and 5 count as portrait.
                if (rotation > 350 || rotation < 10) {
                    newOrientation = 0;
                } else if (rotation > 80 && rotation < 100) {
                    newOrientation = 90;
                } else if (rotation > 170 && rotation < 190) {
                    newOrientation = 180;
                } else if (rotation > 260 && rotation < 280) {
                    newOrientation = 270;
                }

                if (newOrientation == -1) {
                    return;
                }
                // An upside-down reading (180) is never applied, and repeats of the current
                // orientation do not animate again.
                if (newOrientation == mOrientation || newOrientation == 180) {
                    return;
                }

                // mOrientation is updated only after rotateView, so the helper gets both the old
                // and new angles, e.g. 0 then 90.
                rotateView(mOrientation, newOrientation);
                mOrientation = newOrientation;
            }
        };

        // Devices without an orientation sensor leave the listener off, and the layout stays at 0
        // degrees.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        } else {
            mOrientationListener.disable();
        }

        // On the first visit the timed first-use panel replaces the plain hint; afterwards the
        // plain hint shows instead.
        if (PreferenceUtil.getBoolTrue(IS_TAKE_PHOTO_FIRST_KEY + ClUserInfo.getInstance().getStudentId())) {
            if (TextUtils.isEmpty(photoRequestFrom)) {
                tipFirst.setVisibility(View.VISIBLE);
                // Hides the first-use panel after 3000 ms; the isFinishing check stops it touching
                // a closing screen.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isFinishing() && tipFirst != null) {
                            tipFirst.setVisibility(View.GONE);
                        }
                    }
                }, 3000);
            }

            tip.setVisibility(View.GONE);
            if (TextUtils.isEmpty(photoRequestFrom)) {
                // The flag is cleared only for normal launches, so a request from another screen
                // does not use up the first-use panel.
                PreferenceUtil.put(IS_TAKE_PHOTO_FIRST_KEY + ClUserInfo.getInstance().getStudentId(), false);
            }
        } else {
            tipFirst.setVisibility(View.GONE);
            if (TextUtils.isEmpty(photoRequestFrom)) {
                tip.setVisibility(View.VISIBLE);
            }
        }
    }

    private void requestPermission() {
        // The posted runnable may run after the user has left; this check skips the dialog in that
        // case.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        //camera 授权回调
        requestCameraPermission(new AllPermissionsGrantCallback() {
            @Override
            public void onAllPermissionsGranted() {
                initCameraPreview();
                // The preview is started only after permission is granted, so no camera is opened
                // without it.
                cameraPreview.onStart();
            }
        });
    }

    private void initCameraPreview() {
        // Does nothing before the views are bound; later calls rebuild the preview from scratch.
        if (takePhotoLayout == null) {
            return;
        }
        // Removes any earlier preview before making a new one, so a rebuild in onResume does not
        // stack two previews in the container.
        take_photo_container.removeView(cameraPreview);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        cameraPreview = new CameraPreviewManager(this);
        cameraPreview.setFocusView(viewFocus);
        // Rotation for camera id 0, the first camera, stored as the view tag for the preview to
        // read.
        int rotation = calculateCameraRotation(this, 0);
        cameraPreview.setTag(rotation);
        // Index 0 puts the preview under the container's other children, so the controls and focus
        // view draw on top of it.
        take_photo_container.addView(cameraPreview, 0, params);
        cameraPreview.setCameraListener(this);
    }

    /**
     * Works out the clockwise angle that lines the camera image up with the current display
     * rotation, falling back to 90 when the activity is closing, the camera id is out of range or
     * camera info cannot be read.
     */
    public static int calculateCameraRotation(Activity activity, int cameraId) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return 90;
        }
        int degrees = 0;
        int result = 90;
        Camera.CameraInfo info = new Camera.CameraInfo();
        try {
            int numberOfCameras = Camera.getNumberOfCameras();
            // Only ids between 0 and the camera count minus one are looked up; any other id
            // returns the 90 fallback.
            if (cameraId >= 0 && cameraId < numberOfCameras) {
                Camera.getCameraInfo(cameraId, info);
            } else {
                return result;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return result;
        }

        try {
            WindowManager windowManager = activity.getWindowManager();
            if (windowManager != null) {
                if (windowManager.getDefaultDisplay() != null) {
                    int rotation = windowManager.getDefaultDisplay().getRotation();
                    switch (rotation) {
                        case Surface.ROTATION_0:
                            degrees = 0;
                            break;
                        case Surface.ROTATION_90:
                            degrees = 90;
                            break;
                        case Surface.ROTATION_180:
                            degrees = 180;
                            break;
                        case Surface.ROTATION_270:
                            degrees = 270;
                            break;
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading the display is treated as the natural orientation.
            degrees = 0;
        }
        // Front camera: the sum is mirrored, e.g. sensor 270 at ROTATION_0 gives (270+0)%360 =
        // 270, then (360-270)%360 = 90.
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360;
            result = (360 - result) % 360;
        } else {
            // Back camera: the display angle is subtracted, with 360 added to keep it positive,
            // e.g. sensor 90 at ROTATION_270 gives (90-270+360)%360 = 180.
            result = (info.orientation - degrees + 360) % 360;
        }
        return result;
    }

    private void rotateView(int from, int to) {
        try {
            // Failures in the helper are logged, and rotateAngle keeps its old value.
            rotateAngle = new RotaViewHelper().rota(from, to, this, lamplight, btnAlbum, btnClose, btnShutter, tip, tipFirst);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // With low light and the flash off, the tip is moved to suit the new angle.
        if (isLowLight) {
            if (!mFlashLightState) {
                showLightTip();
            }
        }
    }

    /**
     * Shows the one tip view that matches rotateAngle and hides the other two; any angle other
     * than 0, 90 or 270 leaves all three unchanged.
     */
    private void showLightTip() {
        if (rotateAngle == 0) {
            lightTip.setVisibility(View.VISIBLE);
            lightTipLeft.setVisibility(View.GONE);
            lightTipRight.setVisibility(View.GONE);
        } else if (rotateAngle == 90) {
            lightTipLeft.setVisibility(View.VISIBLE);
            lightTip.setVisibility(View.GONE);
            lightTipRight.setVisibility(View.GONE);
        } else if (rotateAngle == 270) {
            lightTipRight.setVisibility(View.VISIBLE);
            lightTipLeft.setVisibility(View.GONE);
            lightTip.setVisibility(View.GONE);
        }
    }

    public void addEvent() {
        btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // Every click handler here returns early when MethodAgent.trackSwitch is set,
                // after reporting the click.
                if (MethodAgent.trackSwitch)return;
                onBackPressed();
            }
        });
        rl_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)return;
                onBackPressed();
            }
        });
        btnShutter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)return;
                takePhoto();
                WrongBookDataPointUtil._instance.sensorsTakePhotoClick();
            }
        });
        lamplight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)return;
                if (cameraPreview == null) {
                    return;
                }
                // The icon is chosen from the state before the toggle: if the flash is on, the off
                // icon shows and the light is turned off.
                lamplight.setImageResource(mFlashLightState ? R.drawable.basewebview_psdk_photo_off : R.drawable.basewebview_psdk_ic_photo_on);
                cameraPreview.turnLightOn(!mFlashLightState);
                // The flag flips only after the camera call, so it always holds the state just
                // asked for.
                mFlashLightState = !mFlashLightState;
            }
        });
        btnAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch)return;
                // The picker opens only after storage permission; its result comes back to
                // onActivityResult under request code 1.
                AllPermissionsGrantCallback call = new AllPermissionsGrantCallback() {
                    @Override
                    public void onAllPermissionsGranted() {
                        Intent intent = new Intent();
                        intent.setType("image/*");
                        intent.setAction(Intent.ACTION_GET_CONTENT);
                        startActivityForResult(intent, 1);
                    }
                };
                requestStoragePermission(call);
            }
        });
    }

    private void takePhoto() {
        // Without a preview, pressing the shutter starts the permission and preview setup again
        // and takes no picture.
        if (cameraPreview == null) {
            requestPermission();
            return;
        }
        AllPermissionsGrantCallback call = new AllPermissionsGrantCallback() {
            @Override
            public void onAllPermissionsGranted() {
                cameraPreview.takePicture();
            }
        };
        // Permission is checked again on each press, since it may have been revoked while the
        // screen was open.
        requestCameraPermission(call);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored; other request codes are not told apart, and request code 1
        // is the only one started here.
        if (resultCode != RESULT_OK) {
            return;
        }
        try {
            if (data.getData() == null) {
                return;
            }
            Uri selectItem = data.getData();
            String filePath = UriToFilePath.getFilePathByUri(this, selectItem);
            // Degree is read from the file path so the decoded bitmap can be turned upright before
            // saving.
            int degree = CommonUtil.readPictureDegree(filePath);
            BitmapFactory.Options options = new BitmapFactory.Options();
            // RGB_565 uses 2 bytes per pixel, half the default ARGB_8888, which cuts memory for
            // large gallery images.
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            options.inJustDecodeBounds = true;
            // This first pass only reads the size; the stream is used up by it, so the full decode
            // opens a new one.
            try (InputStream boundsStream = getContentResolver().openInputStream(selectItem)) {
                BitmapFactory.decodeStream(boundsStream, null, options);
            }

            long imageFileSize = CommonUtil.getFileSize(filePath);
            // Lower JPEG quality is used when the file is over 1024 KB by integer division or
            // either side is over 1080 px; e.g. 1,049,600 bytes gives 1025 KB and compresses.
            boolean isCompress = imageFileSize / 1024 > 1024 || options.outWidth > 1080 || options.outHeight > 1080;
            options.inSampleSize = calculateInSampleSize(options, 1080, 1080);
            options.inJustDecodeBounds = false;
            Bitmap temp;
            try (InputStream decodeStream = getContentResolver().openInputStream(selectItem)) {
                temp = BitmapFactory.decodeStream(decodeStream, null, options);
            }
            temp = Utils.rotate(temp, degree);
            compressImgToSearch(temp, false, isCompress, true);
        } catch (Exception e) {
            // Any failure while reading or decoding is logged and nothing is launched, so the user
            // stays on the camera screen.
            e.printStackTrace();
        }
    }

    /**
     * Returns the largest power-of-two divisor that keeps both halved sides above the requested
     * size, e.g. 4000x3000 with 1080x1080 halves to 2000x1500; 2000/1 and 1500/1 are both above
     * 1080, so 2; then 1500/2 = 750 stops the loop, giving 2 and a 2000x1500 decode.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        // Images already within the bounds decode at full size with a factor of 1.
        if (height > reqHeight || width > reqWidth) {
            final int halfHeight = height / 2;
            final int halfWidth = width / 2;

            while ((halfWidth / inSampleSize) > reqWidth
                    && (halfHeight / inSampleSize) > reqHeight) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    @Override
    public void onTakePhoto(Bitmap bitmap) {
        // Camera shots always use lower quality, carry rotateAngle and are marked as not from the
        // album.
        compressImgToSearch(bitmap, true, true, false);
    }

    @Override
    public void onBackPressed() {
        // The type 2 event posts after the screen starts finishing, with empty searchResult and
        // imageUrl for listeners; JSON errors are ignored.
        super.onBackPressed();
        try {
            JSONObject object = new JSONObject();
            object.putOpt("searchResult", "");
            object.putOpt("imageUrl", "");
            EventBus.getDefault().post(new CameraBean(2, object));
        } catch (Exception e) {

        }
    }

    @Override
    public void onBrightnessCallback(boolean isLowLight) {
        // Low light with the flash off shows the tip and starts the pulse; with the flash on,
        // nothing changes.
        if (isLowLight) {
            if (!mFlashLightState) {
                showLightTip();
                this.isLowLight = true;
                alpha.setVisibility(View.VISIBLE);
                startLightAnim();
            }
        } else {
            // When the light is adequate all three tip views end up hidden and the overlay is
            // removed; the running animation is not stopped here.
            showLightTip();
            this.isLowLight = false;
            alpha.setVisibility(View.GONE);
            lightTip.setVisibility(View.GONE);
            lightTipLeft.setVisibility(View.GONE);
            lightTipRight.setVisibility(View.GONE);
        }
    }

    private void compressImgToSearch(Bitmap bitmap, boolean rotate, boolean isCompress, boolean isFromAlbum) {
        // A random UUID name keeps each capture from overwriting an earlier file in the cache
        // folder.
        String savePicName = UUID.randomUUID() + ".jpg";
        File newFile = new File(getAbleCacheDir(this), savePicName);
        File result = saveBitmap(bitmap, newFile.getAbsolutePath(), isCompress);
        // A failed save shows a toast and stays on this screen; no cropper is started.
        if (result == null) {
            Toast.makeText(this, "图片获取失败，请重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent;
        if (photoSearchType != null && photoSearchType.equals("1")) {
            intent = new Intent(TakePhotoActivity.this, MultiCropperActivity.class);
            intent.putExtra("taskId", taskId);
            intent.putExtra("classId", classId);
            intent.putExtra("subjectId", subjectId);
            intent.putExtra("curriculumId", curriculumId);
            intent.putExtra("taskType", taskType);
            intent.putExtra("courseNum", courseNum);
        } else {
            intent = new Intent(TakePhotoActivity.this, CropperActivity.class);
            if (!TextUtils.isEmpty(photoRequestFrom)) {
                // The cropper gets the fixed value "answer" rather than the caller's own string.
                intent.putExtra("photoRequestFrom", "answer");
            }
        }
        intent.putExtra("fromAlbum", isFromAlbum);
        // Only camera shots send rotateAngle; gallery images were already rotated from their
        // recorded degree.
        if (rotate) {
            intent.putExtra("param", rotateAngle);
        }
        intent.putExtra(PARAM_FILE_PATH, newFile.getAbsolutePath());
        startActivity(intent);
        // saveBitmap normally recycles the bitmap already; the isRecycled check keeps it from
        // being recycled a second time.
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }

    /**
     * 保存图片到本地
     */
    public static File saveBitmap(Bitmap bitmap, String name, boolean isCompress) {
        File pictureFile = new File(name);
        try {
            BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(pictureFile));
            try {
                if (isCompress) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, bos);
                } else {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                }
                // The finally block closes the stream even when compress or flush throws, and the
                // outer catch then turns that into null.
                bos.flush();
            } finally {
                bos.close();
            }
            // The bitmap is recycled only after a successful write, so it must not be used by the
            // caller after this returns.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        return pictureFile;
    }

    /**
     * Uses the app's external cache folder when external storage is mounted, otherwise the
     * internal cache folder.
     */
    public static File getAbleCacheDir(Context context) {
        if (isExternalStorageWritable()) {
            return context.getExternalCacheDir();
        } else {
            return context.getCacheDir();
        }
    }

    private static boolean isExternalStorageWritable() {
        String state = Environment.getExternalStorageState();
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return true;
        }
        return false;
    }

    /**
     * Runs its single method once the needed permission has been granted; the two permission
     * helpers wrap it for the request utility.
     */
    public interface AllPermissionsGrantCallback {
        void onAllPermissionsGranted();
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        // Only a preview that existed and was stopped in onPause is rebuilt, so the first resume
        // does not clash with the posted permission request.
        if (cameraPreview != null && isPause) {
            try {
                restartCameraPreview();
            } catch (Exception e) {
                // If the first rebuild throws it is tried once more; a second exception is not
                // caught.
                restartCameraPreview();
            }
        }
    }

    private void restartCameraPreview() {
        initCameraPreview();
        if (cameraPreview != null) {
            // The listener is set again after the rebuild, though initCameraPreview has already
            // set it.
            cameraPreview.setCameraListener(this);
            cameraPreview.onStart();
        }
    }

    private void startLightAnim() {
        // An animation already running is left alone, so repeated low-light callbacks do not stack
        // new animators.
        if (lightAnim != null && lightAnim.isStarted()) {
            return;
        }
        ObjectAnimator oa1 = ObjectAnimator.ofFloat(alpha, "alpha", 0, 1);
        oa1.setRepeatCount(ValueAnimator.INFINITE);
        oa1.setRepeatMode(ValueAnimator.REVERSE);

        ObjectAnimator oa2 = ObjectAnimator.ofFloat(alpha, "alpha", 1, 0);
        oa2.setRepeatCount(ValueAnimator.INFINITE);
        oa2.setRepeatMode(ValueAnimator.REVERSE);

        AnimatorSet as = new AnimatorSet();
        as.play(oa1).with(oa2);
        // Each pass of the alpha pulse lasts 1500 ms and reverses forever until onDestroy cancels
        // it.
        as.setDuration(1500);
        lightAnim = as;
        as.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cameraPreview != null) {
            // The flash is switched off before the camera stops, and the icon and flag are reset
            // so the button shows off when the screen comes back.
            if (mFlashLightState) {
                cameraPreview.turnLightOn(false);
                Glide.with(this).load(R.drawable.basewebview_psdk_photo_off).into(lamplight);
                mFlashLightState = !mFlashLightState;
            }
            cameraPreview.stopCamera();
            cameraPreview.onStop();
            // This flag lets onResume know the camera was stopped and needs a new preview.
            isPause = true;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void commitResult(CameraBean cameraBean) {
        // Only type 1 events act; the type 2 event posted by onBackPressed is ignored here.
        if (cameraBean.type == 1) {
            if (!TextUtils.isEmpty(photoRequestFrom)) {
                // imageUrl is treated as a local file path; when it exists, its path is returned
                // to the caller under "FILE_PATH".
                String imageUrl = cameraBean.data.optString("imageUrl");
                File file = new File(imageUrl);
                if (file.exists()) {
                    Intent intent = new Intent();
                    intent.putExtra("FILE_PATH", file.getPath());
                    setResult(Activity.RESULT_OK, intent);
                } else {
                    finish();
                }
            }
            // The screen finishes for every type 1 event, with or without a result set.
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cameraPreview != null) {
            cameraPreview.onDestroy();
        }
        if (lightAnim != null) {
            // Cancelling stops the infinite animators, which would otherwise keep changing the
            // overlay after the screen is gone.
            lightAnim.cancel();
        }
        if (mOrientationListener != null)
            mOrientationListener.disable();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Reports a fixed rotation of 0 to the CameraListener caller.
     */
    @Override
    public int getRotate() {
        return 0;
    }

    private void requestStoragePermission(AllPermissionsGrantCallback allPermissionsGrantCallback) {
        XesPermissionGrantedCallback callback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                allPermissionsGrantCallback.onAllPermissionsGranted();
            }
        };
        // The dialog title formats the shared "apply for" string with the storage permission name;
        // the intro text comes from resources.
        String permissionIntro = getResources().getString(R.string.basewebview_permission_write_external_storage_intro);
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        XesPadPermissionRequestUitl.request(this,
                String.format(getResources().getString(R.string.basewebview_permission_to_apply_for), getResources().getString(R.string.basewebview_permission_write_external_storage)),
                permissionIntro,
                permissions,
                getResources().getString(R.string.basewebview_permission_write_external_storage),
                callback, null,
                true,
                true,
                0);
    }

    private void requestCameraPermission(AllPermissionsGrantCallback allPermissionsGrantCallback) {
        XesPermissionGrantedCallback callback = new XesPermissionGrantedCallback() {
            @Override
            public void call() {
                // The user's action runs only when the request utility reports the grant.
                allPermissionsGrantCallback.onAllPermissionsGranted();
            }
        };
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        String permissionIntro = "拍照搜题需要相机权限";
        // Requests from another screen use the plain photo wording instead of the photo-search
        // wording.
        if (!TextUtils.isEmpty(photoRequestFrom)) {
            permissionIntro = "拍照需要相机权限";
        }

        XesPadPermissionRequestUitl.request(this,
                String.format(getResources().getString(R.string.basewebview_permission_to_apply_for), getResources().getString(R.string.basewebview_permission_permission_camera)),
                permissionIntro,
                permissions,
                getResources().getString(R.string.basewebview_permission_permission_camera),
                callback, null,
                true,
                true,
                0);
    }

    /**
     * The wrapper is kept in a static field and rebuilt whenever the activity's own resources
     * differ from the ones it wraps.
     */
    @Override
    public Resources getResources() {
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // A skin AssetManager, when one is set, takes the place of the activity's own assets.
        if (SkinResourcesUtils.getInstance().getAssetManager() != null) {
            return SkinResourcesUtils.getInstance().getAssetManager();
        }
        return super.getAssets();
    }

    /**
     * No sensor is registered here; orientation comes from mOrientationListener, so both sensor
     * callbacks are left empty.
     */
    @Override
    public void onSensorChanged(SensorEvent event) {

    }

    /**
     * 精度变化时回调
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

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
