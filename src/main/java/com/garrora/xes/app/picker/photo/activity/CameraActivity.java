/*
 * Runs a full-screen camera screen that takes a photo or picks one from the gallery, may show it
 * in a crop view, and returns a file path to the caller under FILE_PATH with RESULT_OK. The mode
 * extra decides the flow. onCameraResult either returns the shot at once or hands it to showPhoto
 * or showPhotoCrop, and the crop submit button then returns the camera file or a crop made with
 * the saved angle. Views are built only after the camera permission is granted, and a denial
 * finishes the activity. An orientation listener snaps device tilt to 0, 90, 180 or 270 degrees,
 * rotates the buttons to match, and supplies the angle saved when the shutter is pressed.
 */
package com.garrora.xes.app.picker.photo.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.Toast;

import com.garrora.xes.app.common.utils.BitmapUtils;
import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionListDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionListGrantedCallback;
import com.garrora.xes.app.picker.R;
import com.garrora.xes.app.picker.album.model.PhotoInfo;
import com.garrora.xes.app.picker.photo.listener.CameraListener;
import com.garrora.xes.app.picker.photo.widget.CameraSurfaceView;
import com.garrora.xes.app.picker.photo.widget.CropImageView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements CameraListener so that CameraSurfaceView, which is given this activity in
 * initCameraView and initAiCameraView, can deliver the captured file to onCameraResult.
 */
public class CameraActivity extends Activity implements CameraListener {

    /**
     * Intent extra key for the mode, read once in initDataFromIntent; a missing extra falls back
     * to REQUEST_MODE_PHOTO_ONLY. The mode picks the initial layout in initView and what happens
     * to a captured photo in onCameraResult.
     */
    public static final String REQUEST_MODE = "REQUEST_MODE";
    public static final int REQUEST_MODE_PHOTO_ONLY = 1;
    public static final int REQUEST_MODE_CROP_ONLY = 2;
    public static final int REQUEST_MODE_PHOTO_CROP = 3;
    public static final int REQUEST_MODE_AI_PHOTO = 4;
    public static final int REQUEST_MODE_TAKE_PHOTO = 5;//拍照上传,选中后用原图片
    public static final int REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE = 6;//拍照上传并按规定尺寸裁剪
    public static final int REQUEST_MODE_TAKE_PHOTO_MOTATION = 7;//拍照上传,可分别调整裁剪宽高

    /**
     * Key used both ways: it holds the input image path for REQUEST_MODE_CROP_ONLY, and
     * setResult(File) uses it for the output path in the result intent.
     */
    public static final String FILE_PATH = "FILE_PATH";

    /**
     * Extra set to true by setPermissionRequestResult on a RESULT_CANCELED result.
     */
    public static final String PERMISSION_REQUEST = "PERMISSION_REQUEST";

    private final String TAG = CameraActivity.class.getSimpleName();

    /** The camera. **/
    private View mCamera = null;
    /**
     * Root of the AI-mode layout; showAiPhotoView makes it visible and hides mCamera.
     */
    private View mCameraAi=null;
    /** The camera surface view. **/
    private CameraSurfaceView mCameraSurfaceView = null;
    /** The back button. **/
    private View mBack = null;
    /** The camera shoot view. **/
    private View mPhoto = null;
    /** The choose picture view. **/
    private View mAlbum = null;
    /** The switch flash view. **/
    private ImageView mFlashLight = null;

    /** The crop photo layout view. **/
    private View mCrop = null;
    /** The crop photo and decorated. **/
    private CropImageView mCrop_ImageView = null;
    /** The confirm crop photo. **/
    private View mCrop_Submit = null;
    /** The repeat into camera activity. **/
    private View mCrop_Back = null;

    /** The current orientation showed. **/
    private int mRotation = 0;
    /** The current orientation photo. **/
    private int mPhotoRotation = 0;

    /**
     * Request code for the system image picker started in onClickAlbum; onActivityResult matches
     * it to send the returned Uri to the crop view.
     */
    private final int REQUEST_CODE_ALBUM = 10;

    private int mRequestMode = REQUEST_MODE_PHOTO_ONLY;

    /**
     * Set only in CROP_ONLY mode, where initView builds a File from it; requestCameraActivity will
     * not launch that mode with an empty path.
     */
    private String mFilePath = null;

    /**
     * Created and enabled in initView, so it stays null when permission is denied; onDestroy
     * checks for null before disabling it.
     */
    private OrientationEventListener mOrEventListener;

    private File mRealFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // MethodAgent.ActivityManager gets 0 here, 1 in onStart, 2 in onResume and 3 in
        // onWindowFocusChanged.
        MethodAgent.ActivityManager(this,0);

        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The mode must be read before the permission request, because initView runs from the
        // granted callback and branches on mRequestMode, and in CROP_ONLY it reads mFilePath.
        initDataFromIntent();
        //检查权限
        XesPermission.requestPermission(
                this,
                getPermissions(),
                new XesPermissionListGrantedCallback() {
                    @Override
                    public void call() {
                        // The layout and all view fields are set only here, so until permission is
                        // granted they stay null; onPause, onResume and onBackPressed check for
                        // null for that reason.
                        initView();
                    }
                },
                new XesPermissionListDeniedCallback() {
                    @Override
                    public void call(List<PermissionBean> deniedPermissionList, boolean hasShowDeniedPermission) {
                        //列表中得权限都没有被授权
                        finish();
                    }
                },
                true,true,
                getPermissionsRequestCode());
    }

    private void initDataFromIntent() {
        Intent intent = getIntent();
        mRequestMode = intent.getIntExtra(REQUEST_MODE, REQUEST_MODE_PHOTO_ONLY);
        if (mRequestMode == REQUEST_MODE_CROP_ONLY) {
            mFilePath = intent.getStringExtra(FILE_PATH);
        }
    }

    private void initView() {
        setContentView(R.layout.photo_camera_crop);
        setOrientationChangeListener();
        initCameraView();
        initCropView();
        // In these four modes nothing more happens here, and the plain camera layout waits for
        // onCameraResult. REQUEST_MODE_PHOTO_CROP matches no case and behaves the same way.
        switch (mRequestMode) {
            case REQUEST_MODE_PHOTO_ONLY:
            case REQUEST_MODE_TAKE_PHOTO:
            case REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE:
            case REQUEST_MODE_TAKE_PHOTO_MOTATION:
                break;
            case REQUEST_MODE_CROP_ONLY:
                File file = new File(mFilePath);
                // If the path does not exist, the crop view is never shown and the camera layout
                // stays up.
                if (file.exists()) {
                    showPhotoCrop(file);
                }
                break;
            case REQUEST_MODE_AI_PHOTO:
                showAiPhotoView();
                // initCameraView has already run, so this call replaces the surface view, flash,
                // shutter and back fields with the AI layout's views. mAlbum keeps the regular
                // layout's album view, so setCameraClickListeners can still attach to it.
                initAiCameraView();
                break;
        }
    }

    private void initAiCameraView() {
        mCameraSurfaceView = findViewById(R.id.Camera_SurfaceView_AI);
        mCameraSurfaceView.setCameraListener(this);
        mFlashLight = findViewById(R.id.Camera_FlashLight_AI);
        mCameraSurfaceView.setFlashLightButton(mFlashLight);
        mPhoto = findViewById(R.id.Camera_Photo_AI);
        mBack=findViewById(R.id.iv_take_photo_back);
        setCameraClickListeners();
    }

    private void initCameraView() {
        mCamera = findViewById(R.id.Camera);
        mCameraAi=findViewById(R.id.Camera_ai);
        mCameraSurfaceView = findViewById(R.id.Camera_SurfaceView);
        mCameraSurfaceView.setCameraListener(this);
        mBack = findViewById(R.id.Camera_Back);
        mPhoto = findViewById(R.id.Camera_Photo);
        mAlbum = findViewById(R.id.Camera_Album);
        mFlashLight = findViewById(R.id.Camera_FlashLight);
        mCameraSurfaceView.setFlashLightButton(mFlashLight);
        setCameraClickListeners();
    }

    private void initCropView() {
        mCrop = findViewById(R.id.Crop);
        mCrop_ImageView = findViewById(R.id.Crop_CropImageView);
        mCrop_Submit = findViewById(R.id.Crop_Submit);
        mCrop_Back = findViewById(R.id.Crop_Back);
        // Only the MOTATION mode turns on separate width and height adjustment in the crop view.
        if(mRequestMode == REQUEST_MODE_TAKE_PHOTO_MOTATION){
            if(mCrop_ImageView != null){
                mCrop_ImageView.setIsCropWidthAndHeight(true);
            }
        }
        setCropClickListeners();
    }

    /**
     * One listener dispatches by view id and knows the ids of both the regular and the AI layouts,
     * so either init method can call this. When MethodAgent.trackSwitch is true, a click returns
     * before any action.
     */
    private void setCameraClickListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch){
                    return;
                }
                int id = v.getId();
                if (id == R.id.Camera_Back || id == R.id.iv_take_photo_back) {
                    onBackPressed();
                } else if (id == R.id.Camera_Photo || id == R.id.Camera_Photo_AI) {
                    onClickPhoto();
                } else if (id == R.id.Camera_Album) {
                    onClickAlbum();
                } else if (id == R.id.Camera_FlashLight || id == R.id.Camera_FlashLight_AI) {
                    onClickFlashLight();
                }
            }
        };
        mBack.setOnClickListener(onClickListener);
        mPhoto.setOnClickListener(onClickListener);
        mAlbum.setOnClickListener(onClickListener);
        mFlashLight.setOnClickListener(onClickListener);
    }

    private void onClickPhoto() {
        // The snapped orientation is frozen at the shutter press. The photo arrives later through
        // onCameraResult, and the crop submit uses this saved angle rather than mRotation, which
        // may have changed by then.
        mPhotoRotation = mRotation;
        mCameraSurfaceView.takePicture();
    }

    private void onClickAlbum() {
        Intent intent_photo = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent_photo.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        // The picked image comes back in onActivityResult under REQUEST_CODE_ALBUM as a content
        // Uri.
        startActivityForResult(intent_photo, REQUEST_CODE_ALBUM);
    }

    /**
     * 闪光灯操作
     */
    private void onClickFlashLight() {
        try {
            // The flash button's activated state decides whether to close or open the flash; any
            // exception thrown by either call is caught and dropped.
            if (mFlashLight.isActivated()) {
                mCameraSurfaceView.closeFlashLight();
            } else {
                mCameraSurfaceView.openFlashLight();
            }
        } catch (Exception e) {
        }
    }

    private void onClickCropBack() {
        // In CROP_ONLY there is no camera shot to go back to, so leaving the crop view finishes
        // the activity. Otherwise the camera layout comes back and the crop view's image is
        // recycled before the next shot.
        if (mRequestMode == REQUEST_MODE_CROP_ONLY) {
            setResultCanceled();
        } else {
            mCrop.setVisibility(View.GONE);
            mCamera.setVisibility(View.VISIBLE);

            mCrop_ImageView.recycle();
        }
    }

    private void onClickCropSubmit() {
        // Only TAKE_PHOTO returns a camera photo exactly as taken. Every other case, TAKE_PHOTO_MOTATION
        // and album images included, returns the crop, rotated by the angle captured at the shutter.
        if(mRequestMode == REQUEST_MODE_TAKE_PHOTO && mRealFile != null){
            setResult(mRealFile);
        }else {
            setResult(mCrop_ImageView.getCropImage(mPhotoRotation));
        }
    }

    private void setCropClickListeners() {
        View.OnClickListener onClickListener = new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if(MethodAgent.trackSwitch){
                    return;
                }
                int id = v.getId();
                if (id == R.id.Crop_Back) {
                    onClickCropBack();
                } else if (id == R.id.Crop_Submit) {
                    onClickCropSubmit();
                }
            }
        };
        mCrop_Back.setOnClickListener(onClickListener);
        mCrop_Submit.setOnClickListener(onClickListener);
    }

    private void showAiPhotoView() {
        mCameraAi.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
    }

    public void showPhotoCrop(File file) {
        mCrop.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
        // Loaded from the file path; the same fixed crop setup is used here, in showPhotoCrop(Uri)
        // and for REQUEST_MODE_PHOTO_CROP results.
        Drawable drawable = BitmapUtils.getDrawableByUrl(file.getPath());
        mCrop_ImageView.setDrawable(drawable, 200, 400);
    }

    public void showPhoto(File file,int showMode) {
        mCrop.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
        Drawable drawable = BitmapUtils.getDrawableByUrl(file.getPath());
        // onCameraResult passes only these three modes, so each call sets a drawable on the crop
        // view it has just shown.
        switch (showMode){
            case REQUEST_MODE_TAKE_PHOTO:
                mCrop_ImageView.setDrawable(drawable);
                // mRealFile is given a file only here and in the MOTATION branch. onClickCropSubmit reads
                // it only in TAKE_PHOTO mode.
                mRealFile = file;
                break;
            case REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE:
                // REGULAR_SIZE keeps the drawable's own intrinsic width and passes fixed values
                // for the rest.
                mCrop_ImageView.setDrawable(drawable, drawable.getIntrinsicWidth(), 300,false);
                break;
            case REQUEST_MODE_TAKE_PHOTO_MOTATION:
                mCrop_ImageView.setDrawable(drawable);
                mRealFile = file;
                break;
        }
    }



    public void showPhotoCrop(Uri uri) {
        mCrop.setVisibility(View.VISIBLE);
        mCamera.setVisibility(View.GONE);
        Drawable drawable = BitmapUtils.getDrawableByUri(uri, getContentResolver());
        // Clearing mRealFile means a later submit crops this gallery image even in TAKE_PHOTO
        // mode, and does not return the file of an earlier shot.
        mRealFile = null;
        mCrop_ImageView.setDrawable(drawable, 200, 400);
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this,1);

        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The camera is released whenever the activity leaves the foreground and reopened in
        // onResume. Both methods check for null because mCameraSurfaceView is set only after
        // permission is granted.
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView.releaseCamera();
        }
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this,2);

        super.onResume();
        if (mCameraSurfaceView != null) {
            mCameraSurfaceView.openCamera();
        }
    }

    @Override
    protected void onDestroy() {
        // The listener is enabled in initView and disabled here, so it keeps delivering readings
        // while the activity is stopped.
        if (mOrEventListener != null) {
            mOrEventListener.disable();
        }
        super.onDestroy();
    }

    @Override
    public void finish() {
        super.finish();
        // Asks the runtime to collect garbage after each finish; setResult(File),
        // setResultCanceled and setPermissionRequestResult all end here.
        System.gc();
    }

    @Override
    public void onBackPressed() {
        // While the crop view is showing, back acts like the crop back button. Otherwise the
        // activity finishes with no result set, which the caller sees as RESULT_CANCELED.
        if (mCrop != null && mCrop.getVisibility() == View.VISIBLE) {
            onClickCropBack();
        } else {
            setResultCanceled();
        }
    }

    @Override
    public void onCameraResult(File file) {
        switch (mRequestMode) {
            case REQUEST_MODE_PHOTO_ONLY:
            case REQUEST_MODE_AI_PHOTO:
                // These modes skip the crop view, and the captured file goes straight back to the
                // caller.
                setResult(file);
                break;
            case REQUEST_MODE_TAKE_PHOTO:
                showPhoto(file,REQUEST_MODE_TAKE_PHOTO);
                break;
            case REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE:
                showPhoto(file,REQUEST_MODE_TAKE_PHOTO_REGULAR_SIZE);
                break;
            case REQUEST_MODE_TAKE_PHOTO_MOTATION:
                showPhoto(file,REQUEST_MODE_TAKE_PHOTO_MOTATION);
                break;
            // PHOTO_CROP, and any mode not listed, goes to the same crop setup that CROP_ONLY
            // uses.
            case REQUEST_MODE_PHOTO_CROP:
            default:
                showPhotoCrop(file);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful results are handled; a cancelled picker leaves the current layout as it
        // is.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CODE_ALBUM:
                    showPhotoCrop(data.getData());
                    break;
                // This request code carries a serialized "photo_list" extra, which
                // onPhotoAlbumResult handles.
                case 2002:
                    onPhotoAlbumResult(data);
                    break;
            }
        }
    }

    /**
     * 取相册返回的第一张图片,以仅裁剪模式重新打开本界面
     */
    private void onPhotoAlbumResult(Intent intent) {
        Serializable entity = intent.getSerializableExtra("photo_list");
        // Only the first PhotoInfo is used; an empty list or an empty path does nothing.
        if (entity != null && entity instanceof List) {
            List<PhotoInfo> list = (List<PhotoInfo>) entity;
            if (list.size() > 0) {
                PhotoInfo info = list.get(0);
                String filePath = info.getAbsolutePath();
                if (!TextUtils.isEmpty(filePath)) {
                    // Starts a new CameraActivity in CROP_ONLY mode on top of this one, with
                    // request code 2001; this instance is not finished.
                    requestCameraActivity(this, 2001, CameraActivity.REQUEST_MODE_CROP_ONLY, filePath);
                }

            }
        }
    }

    private void setResult(File file) {
        // A null or missing file, for example a crop that produced nothing, shows the failure
        // toast instead of returning a path.
        if (file == null || !file.exists()) {
            Toast.makeText(CameraActivity.this, R.string.photo_hk_crop_fail, Toast.LENGTH_SHORT).show();
            setResultCanceled();
        } else {
            Intent intent = new Intent();
            intent.putExtra(FILE_PATH, file.getPath());
            setResult(RESULT_OK, intent);
        }
        // finish runs on both branches; on failure no result has been set, so the caller gets
        // RESULT_CANCELED.
        finish();
    }

    private void setResultCanceled() {
        // No result intent is set, so the default RESULT_CANCELED with no data reaches the caller.
        finish();
    }

    public void setPermissionRequestResult() {
        Intent intent = new Intent();
        intent.putExtra(PERMISSION_REQUEST, true);
        // Lets the caller tell a cancel tied to the permission request apart from a plain cancel,
        // which carries no extra.
        setResult(RESULT_CANCELED, intent);
        finish();
    }

    private Animation getAnimation(int fromRotation, int toRotation) {
        // The pivot is the view's centre (half its own width and height). The rotation is linear,
        // lasts 300 ms and plays once, and fillAfter keeps the end angle so the view stays turned
        // after the animation ends.
        RotateAnimation animation = new RotateAnimation(fromRotation, toRotation,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(300);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        return animation;
    }

    /**
     * 屏幕方向改变,进行动画操作
     */
    private void onScreenChanged(int orientation) {
        if (mRotation == orientation) {
            return;
        }
        Animation animation = null;
        int fromRotation = 0;
        int toRotation = 0;
        // Each view turns by the negative of the device angle. A jump between 0 and 270 would
        // otherwise sweep three quarter turns, so these two branches shift one end by 360 to make
        // a 90 degree turn. For example, 270 to 0 animates from 90 to 0, and 0 to 270 animates
        // from 0 to 90. A plain step such as 90 to 180 animates from -90 to -180.
        if ((mRotation - orientation) == 270) {
            fromRotation = -mRotation + 360;
            toRotation = -orientation;
            animation = getAnimation(fromRotation, toRotation);
        } else if ((orientation - mRotation) == 270) {
            fromRotation = -mRotation;
            toRotation = -(orientation - 360);
            animation = getAnimation(fromRotation, toRotation);
        } else {
            fromRotation = -mRotation;
            toRotation = -orientation;
            animation = getAnimation(fromRotation, toRotation);
        }
        // One animation object is started on all five views; the crop buttons get it too, whether
        // or not the crop layout is visible.
        mPhoto.startAnimation(animation);
        mBack.startAnimation(animation);
        mFlashLight.startAnimation(animation);
        mCrop_Submit.startAnimation(animation);
        mCrop_Back.startAnimation(animation);

        // mRotation always holds 0, 90, 180 or 270, since it starts at 0 and the listener passes
        // only those values.
        mRotation = orientation;
    }

    /**
     * 获取角度差值
     */
    private int getAngle(int set1, int set2) {
        // Returns the smaller arc between the two angles, in the range 0 to 180, or -1 if either
        // angle is outside 0 to 360. For example, 0 and 350 differ by 350, which folds to 10.
        if (set1 >= 0 && set1 <= 360 && set2 >= 0 && set2 <= 360) {

            int differenceAngle = Math.abs(set1 - set2);//0-360

            if (differenceAngle > 180) {
                differenceAngle = 360 - differenceAngle;
            }
            return differenceAngle;
        } else {

            return -1;
        }
    }

    private final void setOrientationChangeListener() {
        mOrEventListener = new OrientationEventListener(this) {
            // Holds the latest snapped angle; it is overwritten on each reading before the check.
            int rotation = 0;

            @Override
            public void onOrientationChanged(int orientation) {
                // OrientationEventListener reports -1 when the device lies flat, and that value
                // fails both branches, so it is ignored. Other readings snap to the nearest
                // quarter: 315 to 45 gives 0, 135 to 225 gives 180, and the open ranges between
                // give 90 or 270.
                if ((orientation >= 0) && (orientation <= 45) || (orientation >= 315)
                        || (orientation >= 135) && (orientation <= 225)) {

                    if ((orientation >= 135) && (orientation <= 225)) {
                        rotation = 180;
                    } else {
                        rotation = 0;
                    }
                    // Only readings within 40 degrees of the snapped angle take effect, which
                    // leaves a dead band near each boundary. For example, 43 snaps to 0 but is 43
                    // away, so nothing changes, while 38 calls onScreenChanged(0).
                    if (getAngle(rotation, orientation) <= 40) {
                        onScreenChanged(rotation);
                    }

                } else if ((orientation > 45) && (orientation < 135) || (orientation > 225) && (orientation < 315)) {

                    if ((orientation > 45) && (orientation < 135)) {
                        rotation = 90;
                    } else {
                        rotation = 270;
                    }
                    if (getAngle(rotation, orientation) <= 40) {
                        onScreenChanged(rotation);
                    }
                }
            }
        };
        mOrEventListener.enable();
    }

    /**
     * 跳转到当前页面
     * @param mode 当前页面模式
     * @param filePath 当前页面模式为crop_only时需要传入地址
     */
    public static void requestCameraActivity(Activity context, int requestCode, int mode, String filePath) {
        Intent intent = new Intent();
        intent.setClass(context, CameraActivity.class);
        intent.putExtra(REQUEST_MODE, mode);
        // CROP_ONLY with an empty path shows a toast and returns without starting anything; other
        // modes ignore filePath.
        if (mode == REQUEST_MODE_CROP_ONLY) {
            if (TextUtils.isEmpty(filePath)) {
                Toast.makeText(context, R.string.photo_hk_path_cannot_be_null, Toast.LENGTH_SHORT).show();
                return;
            }
            intent.putExtra(FILE_PATH, filePath);
        }
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到当前页面
     * @param mode 当前页面模式
     */
    public static void requestCameraActivity(Activity context, int requestCode, int mode){
        requestCameraActivity(context, requestCode, mode, null);
    }

    public List<PermissionBean> getPermissions() {
        List<PermissionBean> permissions = new ArrayList<>();
        String cameraText = getResources().getString(R.string.photo_permission_permission_camera);
        // Adds one CAMERA entry with its label, a request message formatted from that label, and
        // an intro string; onCreate passes the list to XesPermission.requestPermission.
        permissions.add(new PermissionBean(Manifest.permission.CAMERA,cameraText, String.format(getResources().getString(R.string.photo_permission_to_apply_for),cameraText),getString(R.string.photo_permission_camera_intro)));

        return permissions;
    }

    public int getPermissionsRequestCode() {
        // A fixed request code that onCreate passes as the last argument to
        // XesPermission.requestPermission.
        return 4000;
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this,3);
        super.onWindowFocusChanged(hasFocus);
    }
}
