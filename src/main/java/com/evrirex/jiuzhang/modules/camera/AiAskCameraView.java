/*
 * Runs a camera capture screen: it inflates its layout, builds a camera engine into a container,
 * and wires the capture panel, the torch and gallery buttons and optional overlays (frame, tips
 * text, grid, level tips). The host calls setCameraConfig with an intent to load the options and
 * ask for camera permission, and that call builds the overlays through updateView.
 * setCameraOrientation later rotates the overlays and buttons, and the lifecycle methods forward
 * to the engine. A shutter tap flashes the screen and takes a picture; the engine's onTakePhoto
 * callback hands the bitmap to the edit activity through a shared view model, while the intent
 * carries only an id and the orientation. Taps on the container move the focus ring and request a
 * focus and metering area, and onPictureSelected takes items picked in the gallery picker
 * activity.
 */
package com.evrirex.jiuzhang.modules.camera;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.jiuzhang.picture.lib.entity.LocalMedia;
import com.jiuzhang.picture.lib.utils.SdkVersionUtils;
import com.luck.lib.camerax.CustomCameraConfig;
import com.luck.lib.camerax.SimpleCameraX;
import com.luck.lib.camerax.listener.CameraListener;
import com.luck.lib.camerax.listener.ClickListener;
import com.luck.lib.camerax.listener.ImageCallbackListener;
import com.luck.lib.camerax.permissions.PermissionChecker;
import com.luck.lib.camerax.permissions.PermissionResultCallback;
import com.luck.lib.camerax.permissions.SimpleXPermissionUtil;
import com.luck.lib.camerax.utils.FileUtils;
import com.luck.lib.camerax.utils.SimpleXSpUtils;
import com.luck.lib.camerax.widget.FocusImageView;
import com.evrirex.jiuzhang.lib.framework.are.ContextManager;
import com.evrirex.parentsmeeting.module.videoplayer.media.AppMainHandler;
import com.evrirex.jiuzhang.lib.framework.utils.OnUnDoubleClickListener;
import com.evrirex.jiuzhang.lib.framework.utils.XesDensityUtils;
import com.evrirex.jiuzhang.lib.framework.utils.XesToastUtils;
import com.evrirex.jiuzhang.modules.SensorDataManager;
import com.evrirex.jiuzhang.modules.camera.domain.CameraSharedBean;
import com.evrirex.jiuzhang.modules.camera.viewmodel.CameraShareViewModel;
import com.evrirex.jiuzhang.modules.utils.QaRejectPermissionUtils;
import com.evrirex.jiuzhang.modules.utils.QaRequestPermissionUtils;
import com.evrirex.jiuzhang.utils.JzPadAdapterUtils;
import com.evrirex.smart.ai.lib.AISearchSDK;
import com.evrirex.smart.ai.lib.utils.ImageUtils;
import com.evrirex.smart.lib.take.camera.CameraEngineImpl;
import com.evrirex.smart.lib.take.camera.core.ICameraListener;
import com.evrirex.ubiqask.sdk.R;

import java.util.ArrayList;
import java.util.UUID;

public class AiAskCameraView extends RelativeLayout {

    /**
     * Quiet period in milliseconds after lastTipsTime during which showCameraTipsView ignores
     * calls.
     */
    private static final float DELAY_TIME = 2000f;

    /**
     * Both are set only by the lifecycle-owner constructor, and initCamera hands them to the
     * camera engine factory; onTakePhoto also starts the edit activity through mContext.
     */
    private Context mContext;

    private LifecycleOwner mLifecycleOwner;

    private CameraEngineImpl mCameraWrapper;

    private Activity activity;

    private FrameLayout mPreviewFrameLayout;

    private CameraTipsView mCameraTipsView;

    private View mCameraRectFrameView;

    private CameraTipsTextView mCameraTipsTextView;

    private CameraListener mCameraListener;

    public CapturePanelView mCapturePanelView;

    private ImageView mBtnCapture;

    private ImageView btnClose;

    private ImageView btnGallery;

    private ImageView btnLight;

    private FocusImageView focusImageView;

    private ClickListener mOnClickListener;

    private ClickListener mOnSampleListener;

    private int mPictureEditType;

    private String mCameraTips;

    private String mCropTips;

    private String mSchemeUrl;

    /**
     * Set when cropConfirm takes the scheme branch, and cleared in onResume after the preview is
     * cleared.
     */
    private boolean isJumpToSchemePage = false;

    private boolean isGallery;

    /**
     * Reset by initCameraTipsView, onCancelMedia, onPause and onResume, each of which restarts the
     * DELAY_TIME window.
     */
    private long lastTipsTime = 0;
    private boolean isTorchOpen = false;
    /**
     * Read from the config extras, with a default of 1. It is forwarded to the gallery picker and
     * shown in the max-count toast.
     */
    private int mMaxNum = 1;
    private boolean isViewRotate = false;
    private boolean isShowGridLine = false;
    private boolean isShowTipsLevel = false;
    private boolean isShowRectFrame = true;
    private boolean isShowTipsText = true;
    private boolean isShowSampleTip = false;
    private ImageView mCaptureAlphaAnim;
    private boolean isAddViewFinish = false;

    /**
     * Raw screen point of the last ACTION_DOWN. ACTION_MOVE measures the drag deltas dx and dy
     * from it.
     */
    private int mDownViewX;
    private int mDownViewY;
    private int dx;
    private int dy;
    private boolean isFirstOrientation = false;
    /**
     * Stays -1 until setCameraOrientation is called. It is forwarded to the edit activity with
     * both captured and picked photos.
     */
    private int mCurrentOrientation = -1;
    /**
     * Kept so that a new rotation can cancel a running one, and the torch and gallery buttons do
     * not fight over the rotation property.
     */
    private ObjectAnimator rightButtonRotateAnimator = null;
    private ObjectAnimator leftButtonRotateAnimator = null;

    /**
     * Consumes every event so the container receives the whole gesture. On a single-pointer
     * release, a horizontal drag of more than 100 px counts as a swipe: the deltas are reset and
     * no focus happens. Otherwise the focus ring animates at the release point. Example: down at
     * x=200, move to x=350 gives dx=150 and no focus; a move to x=260 gives dx=60 and focus. Focus
     * requests run even on multi-pointer releases, and any exception from them is printed and
     * swallowed.
     */
    OnTouchListener onTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mDownViewX = x;
                mDownViewY = y;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                if (event.getPointerCount() == 1) {
                    if (Math.abs(dx) > 100) {
                        dx = 0;
                        dy = 0;
                        return true;
                    }
                    startFocusViewAnim(x, y);
                }
                try {
                    focusOnTouch(event);
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
                dx = x - mDownViewX;
                dy = y - mDownViewY;
            }
            return true;
        }
    };

    /**
     * The two layout constructors leave mContext and mLifecycleOwner unset before initView runs
     * initCamera.
     */
    public AiAskCameraView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public AiAskCameraView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public AiAskCameraView(Context context, LifecycleOwner lifecycleOwner) {
        super(context);
        this.mContext = context;
        this.mLifecycleOwner = lifecycleOwner;
        initView();
    }

    /**
     * Order matters. The layout must be inflated before any findViewById, and the panel must be
     * wired before initCamera so the shutter can reach the engine. The cast assumes the view is
     * created with an Activity context.
     */
    private void initView() {
        inflate(getContext(), R.layout.qa_ask_camera_view, this);
        activity = (Activity) getContext();
        setBackgroundColor(ContextCompat.getColor(getContext(), R.color.qa_black));
        RelativeLayout relativeLayout = findViewById(R.id.rl_camera_container);
        if (relativeLayout != null) {
            relativeLayout.setOnTouchListener(onTouchListener);
        }
        focusImageView = findViewById(R.id.focus_view);
        mCaptureAlphaAnim = findViewById(R.id.capture_alpha_anim);
        mCaptureAlphaAnim.setVisibility(GONE);
        initPanelView();
        initCamera();

        initExit();
    }

    /**
     * OnUnDoubleClickListener filters repeated taps, so a fast double tap on back finishes the
     * activity once.
     */
    private void initExit() {
        findViewById(R.id.btn_back).setOnClickListener(new OnUnDoubleClickListener() {
            @Override
            public void onUnDoubleClick(View v) {
                activity.finish();
            }
        });
    }

    /**
     * Used only for edit type 2. It looks up the preview grid container and starts it hidden, so
     * the thumbnail tap in togglePreviewImage can show it.
     */
    private void addPreviewImageFragment() {
        mPreviewFrameLayout = findViewById(R.id.layout_grid_image);
        hidePreviewImage();
    }

    private void togglePreviewImage() {
        if (mPreviewFrameLayout != null) {
            if (mPreviewFrameLayout.getVisibility() == View.VISIBLE) {
                hidePreviewImage();
            } else {
                showPreviewImage();
            }
        }
    }

    private void showPreviewImage() {
        if (mPreviewFrameLayout != null) {
            mPreviewFrameLayout.setVisibility(View.VISIBLE);
        }
    }

    private void hidePreviewImage() {
        if (mPreviewFrameLayout != null) {
            mPreviewFrameLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the overlays inside frame_layout. Each tracked overlay is removed before a new one
     * is added, so a repeated setCameraConfig does not stack copies. On a pad-supported page in
     * landscape the landscape frame variant is used; otherwise the portrait frame is used.
     */
    private void initCameraTipsView() {
        lastTipsTime = System.currentTimeMillis();
        RelativeLayout mRelativeLayout = findViewById(R.id.frame_layout);
        RelativeLayout.LayoutParams layoutParams = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        if (isShowRectFrame) {
            if (mCameraRectFrameView != null) {
                mRelativeLayout.removeView(mCameraRectFrameView);
            }
            if (isLandPadOrientation() && getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                mCameraRectFrameView = new LandCameraRectFrameView(getContext());
            } else {
                mCameraRectFrameView = new CameraRectFrameView(getContext());
                mCameraRectFrameView.setVisibility(VISIBLE);
            }
            mRelativeLayout.addView(mCameraRectFrameView);
        }

        if (isShowTipsText) {
            if (mCameraTipsTextView != null) {
                mRelativeLayout.removeView(mCameraTipsTextView);
            }
            mCameraTipsTextView = new CameraTipsTextView(getContext());
            mCameraTipsTextView.setVisibility(VISIBLE);
            mRelativeLayout.addView(mCameraTipsTextView, layoutParams);
        }

        // The grid view is not kept in a field, so it is added on each call while isShowGridLine
        // is true.
        if (isShowGridLine) {
            CameraGridLineView cameraGridLineView = new CameraGridLineView(getContext());
            mRelativeLayout.addView(cameraGridLineView);
        }

        if (isShowTipsLevel) {
            if (mCameraTipsView != null) {
                mRelativeLayout.removeView(mCameraTipsView);
            }
            mCameraTipsView = new CameraTipsView(getContext());
            // The level tips start hidden, and only showCameraTipsView makes them visible after
            // the quiet period.
            mCameraTipsView.setVisibility(GONE);
            mRelativeLayout.addView(mCameraTipsView, layoutParams);
        }

        // Lets callers poll isViewFinish to learn that the overlays exist before they call
        // setCameraOrientation or showCameraTipsView.
        isAddViewFinish = true;
    }

    public boolean isViewFinish() {
        return isAddViewFinish;
    }

    /**
     * Calls within DELAY_TIME of lastTipsTime are dropped. Example: onResume at t=10000 ms and a
     * call at t=11500 ms gives 1500 < 2000, so the call is ignored; a call at t=12100 ms is
     * applied.
     */
    public void showCameraTipsView(boolean isShow) {
        if (System.currentTimeMillis() - lastTipsTime < DELAY_TIME) {
            return;
        }
        if (mCameraTipsView != null) {
            mCameraTipsView.setVisibility(isShow ? VISIBLE : GONE);
        }
    }

    private boolean isLandPadOrientation() {
        return JzPadAdapterUtils.Companion.isPageSupportPad(getContext());
    }

    /**
     * Stores the orientation for later captures and makes the frame and tips visible. Rotation of
     * the tips text and buttons applies only when view rotation is on and the page is not
     * pad-supported. In that non-pad case initCameraTipsView created the portrait frame, because
     * the landscape variant needs the pad check to pass, so the frame is cast to
     * ICameraRectFrameView to receive the orientation.
     */
    public void setCameraOrientation(int orientation, float degree) {
        mCurrentOrientation = orientation;
        isFirstOrientation = true;
        boolean landPortrait = !isLandPadOrientation();
        if (mCameraRectFrameView != null) {
            mCameraRectFrameView.setVisibility(VISIBLE);
            if (landPortrait) {
                ((ICameraRectFrameView) mCameraRectFrameView).setOrientation(orientation);
            }
        }
        if (mCameraTipsTextView != null) {
            mCameraTipsTextView.setVisibility(VISIBLE);
            if (isViewRotate && landPortrait) {
                mCameraTipsTextView.setRotation(degree);
            }
        }

        btnLight.setVisibility(VISIBLE);
        if (btnLight != null && isViewRotate && landPortrait) {
            if (rightButtonRotateAnimator != null && rightButtonRotateAnimator.isRunning()) {
                rightButtonRotateAnimator.cancel();
            }
            if (leftButtonRotateAnimator != null && leftButtonRotateAnimator.isRunning()) {
                leftButtonRotateAnimator.cancel();
            }
            // A single-value ofFloat animates from the current rotation to the absolute target
            // degree over 350 ms, so repeated calls with the same degree do not accumulate.
            rightButtonRotateAnimator = ObjectAnimator.ofFloat(btnLight, "rotation", degree);
            rightButtonRotateAnimator.setDuration(350);
            leftButtonRotateAnimator = ObjectAnimator.ofFloat(btnGallery, "rotation", degree);
            leftButtonRotateAnimator.setDuration(350);
            rightButtonRotateAnimator.start();
            leftButtonRotateAnimator.start();
        }
    }

    private void initPanelView() {
        mCapturePanelView = (CapturePanelView) findViewById(R.id.capture_panel);
        mCapturePanelView.setBackgroundColor(Color.TRANSPARENT);
        mBtnCapture = mCapturePanelView.getBtnCapture();
        mCapturePanelView.setCaptureListener(new CapturePanelView.CaptureListener() {
            @Override
            public void onCameraClick() {
                // In multi-picture mode (type 2) the shutter is refused with a toast once
                // checkMaxPreviewNum reports the limit.
                if (mPictureEditType == 2 && checkMaxPreviewNum()) {
                    XesToastUtils.showToast(ContextManager.getContext().getString(R.string.qa_camera_max_num, mMaxNum));
                    return;
                }
                // A lit torch is switched off before capture. The toggle flips isTorchOpen to
                // false, and both the button state and the engine light follow it.
                if (isTorchOpen) {
                    if (mCameraWrapper != null) {
                        isTorchOpen = !isTorchOpen;
                        enableTorch(isTorchOpen);
                        mCameraWrapper.turnLightOn(isTorchOpen);
                    }
                }
                // The flash animation plays right away, while the engine delivers the picture
                // later through onTakePhoto in initCamera.
                CameraCaptureAnim.playCaptureAlphaAnim(mCaptureAlphaAnim);
                if (mCameraWrapper != null) {
                    mCameraWrapper.takePicture();
                }


            }

            @Override
            public void onConfirmClick() {
            }

            @Override
            public void onGalleryClick() {
                // With permission the picker opens directly; otherwise requestGalleryPermission
                // decides which dialog to show.
                if (hasGalleryPermission()) {
                    openGallery();
                } else {
                    requestGalleryPermission();
                }
            }

            @Override
            public void onThumbnailClick() {
                togglePreviewImage();
            }
        });

        btnClose = (ImageView) findViewById(R.id.btn_close);
        // Does nothing unless a cancel listener was set through setOnCancelClickListener.
        btnClose.setOnClickListener(v -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick();
                mCapturePanelView.setBackgroundColor(android.graphics.Color.TRANSPARENT);
            }
        });
        btnLight = findViewById(R.id.btn_light);
        btnLight.setVisibility(VISIBLE);
        btnGallery = findViewById(R.id.btn_gallery);
        btnGallery.setVisibility(VISIBLE);
        // Toggles the shared isTorchOpen flag, which onCameraClick also reads. It then drives both
        // the engine lamp and the button's selected state, and does nothing while no engine
        // exists.
        btnLight.setOnClickListener(v -> {
            if (mCameraWrapper != null) {
                isTorchOpen = !isTorchOpen;
                if (mCameraWrapper != null) {
                    mCameraWrapper.turnLightOn(isTorchOpen);
                }
                enableTorch(isTorchOpen);
            }
        });
    }

    /**
     * Pushes the loaded config into the panel, adds the preview grid for edit type 2, and then
     * rebuilds the overlays. It runs at the end of setCameraConfig.
     */
    private void updateView() {
        if (mCapturePanelView != null) {
            mCapturePanelView.setCameraTips(mCameraTips);
            mCapturePanelView.setGalleryVisible(isGallery);
        }

        if (mPictureEditType == 2) {
            addPreviewImageFragment();
        }
        initCameraTipsView();
    }

    private boolean hasGalleryPermission() {
        // From Android 13 (TIRAMISU) image access is READ_MEDIA_IMAGES; earlier versions need
        // READ_EXTERNAL_STORAGE.
        String permission = SdkVersionUtils.isTIRAMISU() ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        return ContextCompat.checkSelfPermission(getContext(), permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * There are three paths. If the system reports an earlier refusal of READ_EXTERNAL_STORAGE, a
     * dialog is shown instead of asking again. If the stored first-request flag is false, an
     * explanation dialog runs first and its callback fires the system request. Otherwise a
     * different dialog is shown. The system result goes to the host activity.
     */
    private void requestGalleryPermission() {
        String[] permissionStorage =
                SdkVersionUtils.isTIRAMISU()
                        ? new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE}
                        : new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
        if (!hasGalleryPermission()) {
            //是否拒绝过权限
            if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) getContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                QaRejectPermissionUtils.showGalleryPermission2Dialog((Activity) getContext());
            } else {
                boolean permissionFirstRequest = QaRejectPermissionUtils.getPermissionSp(getContext()).getBoolean("permission_storage_record", false);
                if (!permissionFirstRequest) {
                    // 权限申请之前的提示弹窗
                    QaRequestPermissionUtils.showPermission2DialogReadExternal(activity, ()-> {
                        // REQUEST_CODE_RECORD_STORAGE is what the host activity sees in
                        // onRequestPermissionsResult.
                        ActivityCompat.requestPermissions((Activity) getContext(), permissionStorage, QaRejectPermissionUtils.REQUEST_CODE_RECORD_STORAGE);
                        return null;
                    });
                } else {
                    QaRejectPermissionUtils.showSave2GalleryPermission2Dialog((Activity) getContext());
                }
            }
        }
    }

    /**
     * Changes only the button's selected state; it does not switch the engine lamp or change
     * isTorchOpen.
     */
    private void enableTorch(boolean enabled) {
        if (btnLight != null) {
            btnLight.setSelected(enabled);
            btnLight.invalidate();
        }
    }

    /**
     * Clears the torch button and discards the pending output file through onCancelMedia before
     * leaving. The picker gets the scheme, the max count and SelectMode 2 for edit type 2 or 1
     * otherwise. The host activity receives the result under request code 1001.
     */
    public void openGallery() {
        enableTorch(false);
        onCancelMedia();
        Intent intent = new Intent(new Intent(getContext(), PictureSelectorActivity.class));
        intent.putExtra("scheme", mSchemeUrl);
        intent.putExtra("maxNum", mMaxNum);
        if (mPictureEditType == 2) {
            intent.putExtra("SelectMode", 2);
        } else {
            intent.putExtra("SelectMode", 1);
        }
        ((Activity) getContext()).startActivityForResult(intent, 1001);
    }

    /**
     * Only the first picked item's path is used. Edit type 0 opens the edit activity with that
     * path and the current orientation, and type 1 does nothing here. Empty or null lists are
     * ignored.
     */
    public void onPictureSelected(ArrayList<LocalMedia> resultList) {
        if (resultList != null && resultList.size() > 0) {
            String path = resultList.get(0).getPath();
            if (mPictureEditType == 0) {
                Intent intent = new Intent(getContext(), AiAskCameraEditActivity.class);
                intent.putExtra("path", path);
                intent.putExtra("orientation", mCurrentOrientation);
                getContext().startActivity(intent);
                activity.overridePendingTransition(R.anim.qa_page_fade_in, 0);
            } else if (mPictureEditType != 1) {
                XesToastUtils.showToast("相册选择成功，待实现");
            }
        }
    }

    /**
     * With no scheme URL, the crop result URI is written into the host activity's intent, read
     * back as a path, and reported through the camera listener.
     */
    private void cropConfirm(Uri uri) {
        if (TextUtils.isEmpty(mSchemeUrl)) {
            SimpleCameraX.putOutputUri(activity.getIntent(), uri);
            String output = SimpleCameraX.getOutputPath(activity.getIntent());
            if (mCameraListener != null) {
                mCameraListener.onPictureSuccess(output);
            }
        } else {
            isJumpToSchemePage = true;
            String path = FileUtils.isContent(uri.toString()) ? uri.toString() : uri.getPath();
        }
    }

    public void setPictureEditType(int mPictureEditType) {
        this.mPictureEditType = mPictureEditType;
    }


    /**
     * Returns early when the intent has no extras, so the defaults stay and updateView does not
     * run. The permission request does not wait for its result, so updateView always follows a
     * non-empty config, whether or not the camera is granted.
     */
    public void setCameraConfig(Intent config) {
        Bundle bundleExtra = config.getExtras();
        if (bundleExtra == null) {
            return;
        }
        bundleExtra.getBoolean("com.jiuzhang.picture.lib.CameraAroundState", false);
        isGallery = bundleExtra.getBoolean("com.jiuzhang.picture.lib.isGallery", true);
        mCameraTips = bundleExtra.getString("com.jiuzhang.picture.lib.CameraTips");
        mCropTips = bundleExtra.getString("com.jiuzhang.picture.lib.CropTips");
        mPictureEditType = bundleExtra.getInt("com.jiuzhang.picture.lib.ImageEditMode", 3);
        mSchemeUrl = bundleExtra.getString("com.jiuzhang.picture.lib.SchemeUrl");
        mMaxNum = bundleExtra.getInt("com.jiuzhang.picture.lib.MaxNum", 1);
        isViewRotate = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewRotate", true);
        isShowGridLine = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewGridLine", false);
        isShowTipsLevel = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewTipsLevel", false);
        isShowRectFrame = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewRectFrame", true);
        isShowTipsText = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewTipsText", true);
        isShowSampleTip = bundleExtra.getBoolean("com.jiuzhang.picture.lib.ViewSample", false);
        // The explanation dialog appears only while no earlier denial has been recorded under the
        // CAMERA key. onDenied records that denial when a denied listener exists. Without a denied
        // listener, a denial sends the user to the app settings with code 1102.
        if (!PermissionChecker.checkSelfPermission(getContext(), new String[]{Manifest.permission.CAMERA})) {
            //提示 请求摄影头权限对话框
            if (CustomCameraConfig.explainListener != null
                    && !SimpleXSpUtils.getBoolean(getContext(), Manifest.permission.CAMERA, false)) {
                //弹窗权限说明
                CustomCameraConfig.explainListener.onPermissionDescription(getContext(), this, Manifest.permission.CAMERA);
            }
            PermissionChecker.getInstance().requestPermissions(activity, new String[]{Manifest.permission.CAMERA},
                    new PermissionResultCallback() {
                        @Override
                        public void onGranted() {
                            if (CustomCameraConfig.explainListener != null) {
                                CustomCameraConfig.explainListener.onDismiss(AiAskCameraView.this);
                            }
                        }

                        @Override
                        public void onDenied() {
                            if (CustomCameraConfig.deniedListener != null) {
                                SimpleXSpUtils.putBoolean(getContext(), Manifest.permission.CAMERA, true);
                                CustomCameraConfig.deniedListener.onDenied(getContext(), Manifest.permission.CAMERA, 1102);
                                if (CustomCameraConfig.explainListener != null) {
                                    CustomCameraConfig.explainListener.onDismiss(AiAskCameraView.this);
                                }
                            } else {
                                SimpleXPermissionUtil.goIntentSetting(activity, 1102);
                            }
                        }
                    });
        }
        updateView();
    }

    public void setCameraListener(CameraListener l) {
        this.mCameraListener = l;
    }

    public void setOnCancelClickListener(ClickListener l) {
        this.mOnClickListener = l;
    }

    public void setOnSampleClickListener(ClickListener l) {
        this.mOnSampleListener = l;
    }

    private boolean checkMaxPreviewNum() {
        return false;
    }


    public void resetTakePic() {

    }

    private void clearPreviewImage() {

    }

    public void setImageCallbackListener(ImageCallbackListener listener) {

    }

    /**
     * Resets the capture state: it hides the level tips (subject to the quiet period), re-enables
     * the shutter, restarts the tips window and deletes the output file named in the host
     * activity's intent.
     */
    public void onCancelMedia() {
        showCameraTipsView(false);
        mBtnCapture.setEnabled(true);
        lastTipsTime = System.currentTimeMillis();
        String output = SimpleCameraX.getOutputPath(activity.getIntent());
        FileUtils.deleteFile(getContext(), output);
    }

    /**
     * Nulling the engine turns later onPause, onResume and capture calls into no-ops through their
     * null checks. A focus runnable still pending after this fails inside its try block and is
     * ignored.
     */
    public void onDestroy() {
        if (focusImageView != null) {
            focusImageView.destroy();
            focusImageView = null;
        }
        if (mCameraWrapper != null) {
            mCameraWrapper.onDestroy();
            mCameraWrapper = null;
        }
    }

    /**
     * showCameraTipsView runs before lastTipsTime is reset, so the hide takes effect only if the
     * previous quiet period has already passed.
     */
    public void onPause() {
        showCameraTipsView(false);
        enableTorch(false);
        lastTipsTime = System.currentTimeMillis();
        if (mCameraWrapper != null) {
            mCameraWrapper.onPause();
        }
    }

    /**
     * After a return from the scheme page, the preview is cleared once and the flag is reset so
     * later resumes skip that step.
     */
    public void onResume() {
        showCameraTipsView(false);
        enableTorch(false);
        lastTipsTime = System.currentTimeMillis();
        if (mCameraWrapper != null) {
            mCameraWrapper.onResume();
        }
        if (isJumpToSchemePage) {
            clearPreviewImage();
            isJumpToSchemePage = false;
        }
    }

    /**
     * The engine renders into fl_container. If the factory returns null, the view keeps working
     * without a camera, because every engine call is null-checked.
     */
    private void initCamera() {
        ViewGroup fl_container = findViewById(R.id.fl_container);
        mCameraWrapper = AISearchSDK.getCameraEngine(mContext, fl_container, mLifecycleOwner);
        if (mCameraWrapper == null) {
            return;
        }
        mCameraWrapper.setCameraListener(new ICameraListener() {
            @Override
            public void onPreviewFrameReady(boolean firstFrame, int width, int height) {
                // 暂时不用
            }

            @Override
            public void onOpenCameraError(int errorId, String message) {
                // 暂时不用
            }

            @Override
            public void onBrightnessCallback(boolean isBrightnessValueLowInt) {
                // 暂时不用
            }

            // The bitmap does not travel in the intent. It is stored in the singleton view model's
            // LiveData with a random UUID, and the edit activity gets only that id and the
            // orientation. setValue must run on the main thread, as LiveData requires. An
            // analytics event is logged after the activity starts.
            @Override
            public void onTakePhoto(Bitmap bitmap, RectF sizeSource) {
                CameraSharedBean bean = new CameraSharedBean(UUID.randomUUID().toString(), bitmap, mCurrentOrientation, sizeSource);
                CameraShareViewModel.getInstance().getCameraSharedBeanMutableLiveData().setValue(bean);
                Intent intent = new Intent(mContext, AiAskCameraEditActivity.class);
                intent.putExtra("orientation", mCurrentOrientation);
                intent.putExtra("id", bean.getUuid());
                mContext.startActivity(intent);
                activity.overridePendingTransition(R.anim.qa_page_fade_in, 0);
                SensorDataManager.Companion.getInstance(getContext()).log("jz_aq_photo_take", null);
            }
        });

    }

    /**
     * INVISIBLE hides the panel, sample area and overlays but keeps their layout space, so
     * showPreviewViews restores them without a relayout jump.
     */
    public void hidePreviewViews() {
        mCapturePanelView.setVisibility(INVISIBLE);
        View sampleLayout = findViewById(R.id.cl_sample);
        sampleLayout.setVisibility(INVISIBLE);
        findViewById(R.id.frame_layout).setVisibility(INVISIBLE);
    }

    public void showPreviewViews() {
        mCapturePanelView.setVisibility(VISIBLE);
        findViewById(R.id.cl_sample).setVisibility(VISIBLE);
        findViewById(R.id.frame_layout).setVisibility(VISIBLE);
    }

    /**
     * Shows the focus ring at the raw screen point, then hides it and marks it focused 500 ms
     * later. Exceptions in the delayed step are swallowed, including the case where onDestroy has
     * already nulled the view.
     */
    private void startFocusViewAnim(int x, int y) {
        if (focusImageView != null) {
            focusImageView.setDisappear(false);
            focusImageView.startFocus(new Point(x, y));
            AppMainHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        focusImageView.setDisappear(true);
                        focusImageView.onFocusSuccess();
                    } catch (Exception e) {
                        //ignore
                    }
                }
            }, 500);
        }

    }

    /**
     * Builds focus and metering rectangles around the raw tap point, bounded by the parent's
     * screen position and size. The side is 158 dp converted to pixels, for example 316 px at
     * density 2. The two rectangles differ only in the coefficient passed (1 for focus, 1.5 for
     * metering).
     */
    private void focusOnTouch(MotionEvent event) {
        int[] location = new int[2];
        ViewGroup viewGroup = (ViewGroup) this.getParent();
        viewGroup.getLocationOnScreen(location);
        final int FOCUS_AREA_SIZE = XesDensityUtils.dp2px(158f);
        Rect focusRect = ImageUtils.calculateTapArea(FOCUS_AREA_SIZE, FOCUS_AREA_SIZE, 1f, event.getRawX(), event.getRawY(),
                location[0], location[0] + viewGroup.getWidth(), location[1], location[1] + viewGroup.getHeight());
        Rect meteringRect = ImageUtils.calculateTapArea(FOCUS_AREA_SIZE, FOCUS_AREA_SIZE, 1.5f, event.getRawX(), event.getRawY(),
                location[0], location[0] + viewGroup.getWidth(), location[1], location[1] + viewGroup.getHeight());
        if (mCameraWrapper != null) {
            mCameraWrapper.requestFocusArea(focusRect, meteringRect);
        }
    }
}
