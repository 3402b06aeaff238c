/*
 * Shows a picture read from a file path passed in the intent, lets the user rotate it and move the
 * crop area, then sends on the cropped result. When the intent carries photoRequestFrom, the crop
 * is written back over the same file and only the local path is posted on EventBus. Otherwise the
 * crop is uploaded through UploadFileHelper to get a remote URL, then the same file goes to the
 * image search endpoint, and its JSON reply is posted with that URL. The fields filePath,
 * remoteUrl and isFirstCropUpload carry state between these steps, so the first upload must
 * succeed before the search runs.
 */
package com.garrora.camera.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.camera.bean.CameraBean;
import com.garrora.camera.camera.callback.OnTouchCallback;
import com.garrora.camera.camera.widget.CropImageView;
import com.garrora.camera.util.CommonUtil;
import com.garrora.xes.app.net.download.UploadHelper;
import com.garrora.camera.util.Utils;
import com.garrora.camera.util.WrongBookDataPointUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.SystemUtil;
import com.garrora.xes.app.common.utils.XesSafeSystemUtils;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.utils.ActivityLifecycleUtils;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;
import com.garrora.xes.app.net.download.UploadListener;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper;
import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.SensorsInfo;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Android 从图库或者相机获取到文件，并进行裁剪
 *
 */
public class CropperActivity extends AppCompatActivity {
    private ImageView btnComplete;
    private ImageView btn_rotate;
    private ImageView btnTakePhotoAgain;
    private CropImageView cropImageView;
    private String filePath;
    private TextView tip;

    /**
     * Intent key for the rotation angle in degrees; on the phone configuration it turns the tip
     * and buttons and changes the crop padding.
     */
    public static final String PARAM = "param";
    public static final String FROMALBUM = "fromAlbum";
    /**
     * Only 90 and 270 move the tip; any other nonzero value still rotates the tip and buttons and
     * uses the narrower horizontal padding.
     */
    private int rotateAngle = 0;
    /**
     * Set only by a successful upload, then read by getImageSearch for the posted JSON and the
     * pic_url parameter.
     */
    private String remoteUrl;
    private Map<String, String> headers = new HashMap<>();
    private Map<String, String> params = new HashMap<>();
    private Resources xesResources;
    private boolean isFromAlbum;
    /**
     * True means the file on disk may not match the current crop, so the next upload writes the
     * crop first.
     */
    private boolean isFirstCropUpload = true;
    private String photoRequestFrom;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        ActivityLifecycleUtils.installLayoutFactory(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basewebview_psdk_takephoto_crop);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The same path is both the source image and the target that the cropped image is written
        // back to.
        filePath = getIntent().getStringExtra("param_file_path");

        rotateAngle = getIntent().getIntExtra(PARAM, 0);
        isFromAlbum = getIntent().getBooleanExtra(FROMALBUM, false);
        photoRequestFrom = getIntent().getStringExtra("photoRequestFrom");
        tip = (TextView) findViewById(R.id.tip);
        btnTakePhotoAgain = (ImageView) findViewById(R.id.btn_take_photo_again);
        btnComplete = (ImageView) findViewById(R.id.btn_complete);
        cropImageView = findViewById(R.id.cropImageView);
        btn_rotate = findViewById(R.id.btn_rotate);
        showImage();
        // Callers that set photoRequestFrom get no guide text.
        if (!TextUtils.isEmpty(photoRequestFrom)) {
            tip.setVisibility(View.GONE);
        }
        // On non-phone configurations, or with no angle, the tip stays where the layout puts it
        // and only the padding ratios change.
        if (rotateAngle != 0 && ClConfig.isXesPhone) {
            tip.setRotation(rotateAngle);
            if (rotateAngle == 90) {
                //引导语文字显示在左侧
                float leftTranslationX = Utils.getWidthInPx(CropperActivity.this) / 2F - CommonUtil.dpToPx(20);
                ObjectAnimator first = ObjectAnimator.ofFloat(tip, "translationX", 0f, -leftTranslationX);
                ObjectAnimator second = ObjectAnimator.ofFloat(tip, "translationY", 0f, -(Utils.getHeightInPx(CropperActivity.this) - CommonUtil.dpToPx(100)) / 2);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(first, second);
                // A 15 ms duration makes the move look instant; the animator is used only to set
                // the final translation.
                animatorSet.setDuration(15);
                animatorSet.start();

            } else if (rotateAngle == 270) {
                //引导语文字显示在右侧
                float leftTranslationX = Utils.getWidthInPx(CropperActivity.this) / 2F - CommonUtil.dpToPx(20);
                ObjectAnimator first = ObjectAnimator.ofFloat(tip, "translationX", 0f, leftTranslationX);
                ObjectAnimator second = ObjectAnimator.ofFloat(tip, "translationY", 0f, -(Utils.getHeightInPx(CropperActivity.this) - CommonUtil.dpToPx(100)) / 2);
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(first, second);
                animatorSet.setDuration(15);
                animatorSet.start();
            }

            btnTakePhotoAgain.setRotation(rotateAngle);
            btnComplete.setRotation(rotateAngle);
            // Wider side padding and thin top and bottom padding fit the crop frame to the rotated
            // layout.
            cropImageView.setHorizontalPaddingRatio(0.25f);
            cropImageView.setVerticalPaddingRatio(0.015f);

        } else {
            cropImageView.setVerticalPaddingRatio(0.1f);
            cropImageView.setHorizontalPaddingRatio(0f);
        }
        addEvent();
        WrongBookDataPointUtil._instance.sensorsCropEntrance();
    }

    private void showImage() {
        try {
            cropImageView.setGuidelines(0);//隐藏
            // BitmapFactory.decodeFile returns null for a missing or undecodable file; any
            // exception here is caught below and the view keeps whatever it showed.
            Bitmap bm = BitmapFactory.decodeFile(filePath);
            cropImageView.setImageBitmap(bm);
            // Camera shots on non-phone configurations are turned back by 90 degrees; album
            // pictures are shown unrotated.
            if (!ClConfig.isXesPhone && !isFromAlbum) {
                cropImageView.rotateImage(-90);
            }
        } catch (Exception e) {
        }
    }

    public void addEvent() {
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is true the click only reaches the tracking calls and the
                // button does nothing else; the same check guards every button.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // With photoRequestFrom set there is no upload: the crop replaces the file and its
                // local path is posted as imageUrl.
                if (!TextUtils.isEmpty(photoRequestFrom)) {
                    CommonUtil.compressImage(CropperActivity.this, cropImageView.getCroppedImage(), 100, filePath);
                    try {
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.putOpt("imageUrl", filePath);
                        // finish runs only if building and posting the JSON did not throw, so on
                        // failure the screen stays open.
                        EventBus.getDefault().post(new CameraBean(1, jsonObject));
                        finish();
                    } catch (Exception e) {
                    }
                } else {
                    WrongBookDataPointUtil._instance.sensorsCropBtnClick();
                    // The loading dialog, compression and both network steps all start here.
                    upLoadAliyun();
                }
            }
        });
        btn_rotate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // A rotation changes the crop, so the file must be written again before the next
                // upload.
                cropImageView.rotateImage(90);
                isFirstCropUpload = true;
            }
        });
        btnTakePhotoAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Retaking just closes this screen; with back disabled, this and a finished flow
                // are the ways out.
                finish();
            }
        });
        cropImageView.setOnTouchCallback(new OnTouchCallback() {
            @Override
            public void callback() {
                if (!isFirst) {
                    isFirst = true;
                }
                // Any touch on the crop area marks the saved file as stale.
                isFirstCropUpload = true;
            }
        });

    }

    private boolean isFirst; //是否是第一次编辑裁剪区域

    /**
     * 上传到阿里云
     */
    private void upLoadAliyun() {
        // Every terminal callback below (empty or null result, failure, search finish, error,
        // cancel) closes this dialog; progress callbacks do not.
        LoadingDialogUtils.getInstance().showLoadingDialog(CropperActivity.this);
        // The crop is written into filePath on the first tap on complete and again after the crop
        // area is moved or the image is rotated, so a retry sends the current crop.
        if (isFirstCropUpload) {
            CommonUtil.compressImage(CropperActivity.this, cropImageView.getCroppedImage(), 100, filePath);
            isFirstCropUpload = false;
        }
        new UploadFileHelper()
                .setIdentifyPath()
                .initData("image", "errorbookh5", ClUserInfo.getInstance().getStudentId(), filePath, new UploadFileHelper.UploadFileListener() {
                    @Override
                    public void success(FileUploadSuccessModule fileModule) {
                        if (fileModule != null) {
                            // A result without a remote URL is treated the same as a failure and
                            // the search is not started.
                            if (StringUtils.isNullOrEmpty(fileModule.getRemoteURL())) {
                                LoadingDialogUtils.getInstance().dismissDialog();
                                ToastUtil.showToastShort(BcmptInitor.context, "上传失败，请重新上传");
                            } else {
                                // remoteUrl must be stored before getImageSearch runs, since both
                                // its params and its posted JSON read it.
                                remoteUrl = fileModule.getRemoteURL();
                                Logger.e("remoteUrl=" + remoteUrl);
                                getImageSearch();
                            }
                        } else {
                            ToastUtil.showToastShort(BcmptInitor.context, "上传失败，请重新上传");
                            LoadingDialogUtils.getInstance().dismissDialog();
                        }
                    }

                    @Override
                    public void failure(String errcode, String errMsg) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        ToastUtil.showToastShort(BcmptInitor.context, "上传失败，请重新上传");
                    }

                    @Override
                    public void progress(long currentSize, long totalSize) {

                    }
                });
    }

    private void getImageSearch() {
        UploadHelper uploadHelper = new
                UploadHelper(new UploadListener() {
            @Override
            public void onProgress(int percent) {
            }

            @Override
            public void onStart(long fileLength) {
            }

            @Override
            public void onFinish(String response) {
                LoadingDialogUtils.getInstance().dismissDialog();
                try {
                    JSONObject jsonObject = new JSONObject();
                    // The response must be JSON object text. If it is not, the exception is caught
                    // after the dialog is closed, nothing is posted, a message is shown, and the
                    // activity stays open.
                    jsonObject.putOpt("searchResult", new JSONObject(response));
                    jsonObject.putOpt("imageUrl", remoteUrl);
                    EventBus.getDefault().post(new CameraBean(1, jsonObject));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtil.showToastShort(BcmptInitor.context, "识别失败，请重试");
                }
            }

            @Override
            public void onError(String reason) {
                LoadingDialogUtils.getInstance().dismissDialog();
            }

            @Override
            public void onCancel() {
                LoadingDialogUtils.getInstance().dismissDialog();
            }

            @Override
            public void onProgress(long progress, long count) {

            }
        });

        // Modes 0 and 1 share one host and 2 and 3 each have their own; any other mode leaves host
        // empty so the path is used alone.
        int i = ClConfig.currentMode;
        String host = "";
        if (i == 0 || i == 1) {
            host = "https://api-dev.example/";
        } else if (i == 2) {
            host = "https://api-pre.example/";
        } else if (i == 3) {
            host = "https://api.example/";
        }
        // The cropped file is sent under the field name picture, with the header map and the
        // parameter map built just before.
        uploadHelper.upload(host + "wrongbook/rest/image/getImageSearch", "picture", new File(filePath), getHeader(), buildUploadParams());
    }

    private Map<String, String> getHeader() {
        // Fills the activity's header map and returns that same map.
        headers.put("ui", HttpCommonHeader.VALUE_USER_AGENT);
        // A stored access id wins; an empty or absent one falls back to the default app id.
        String appId = PreferenceUtil.getStr("access_id");
        if (TextUtils.isEmpty(appId)) {
            appId = HttpCommonHeader.VALUE_APP_ID;
        }
        headers.put("appId", appId);
        headers.put("resourceScale", "3");
        ClUserInfo instance = ClUserInfo.getInstance();
        if (!TextUtils.isEmpty(instance.getAreaCode())) {
            headers.put("area", instance.getAreaCode());
        }
        headers.put("client_id", ClConfig.isXesPhone ? HttpCommonHeader.getClientId() : HttpCommonHeader.getPadClientId());
        headers.put("studentId", ClUserInfo.getInstance().getStudentId());
        String loginToken = instance.getToken();
        if (!TextUtils.isEmpty(loginToken)) {
            headers.put("login-token", loginToken);
        }
        // The device header comes from the safe token when it is non-empty, otherwise from the
        // device UUID.
        String xesSafeToken = XesSafeSystemUtils.xesAppOnlyDv(this);
        if (!TextUtils.isEmpty(xesSafeToken)) {
            headers.put("dic", xesSafeToken);
        } else {
            String dic = SystemUtil.getDeviceUUID(BcmptInitor.context);
            headers.put("dic", dic);
        }
        if (!TextUtils.isEmpty(instance.getUid())) {
            headers.put("uid", instance.getUid());
        }
        String cityCode = SensorsInfo.getInstance().getSensorsClassCityCode();
        if (!TextUtils.isEmpty(cityCode)) {
            headers.put("classAreaCode", SensorsInfo.getInstance().getSensorsClassCityCode());
        }
        // The current time in milliseconds gives each request its own id, for example
        // 1700000000000 becomes "1700000000000".
        String reqid = String.valueOf(System.currentTimeMillis());
        headers.put("requestId", reqid);
        // The student id is sent twice, as studentId and as stuId.
        headers.put("stuId", ClUserInfo.getInstance().getStudentId());
        return headers;
    }

    private Map<String, String> buildUploadParams() {
        // Fills the activity's parameter map with the remote URL from the first upload and the
        // local path.
        params.put("stuId", ClUserInfo.getInstance().getStudentId());
        params.put("pic_url", remoteUrl);
        params.put("picture", filePath);
        params.put("traceid",
                new File(filePath).getName());
        return params;
    }

    /**
     * The cached proxy is static and is rebuilt whenever the activity's own resources differ
     * from the ones it wraps.
     */
    @Override
    public Resources getResources() {
        // The proxy is built once per activity from the first base resources and returned for
        // every later call.
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // The skin asset manager is used whenever one exists; otherwise the activity's own assets
        // are returned.
        if (SkinResourcesUtils.getInstance().getAssetManager() != null) {
            return SkinResourcesUtils.getInstance().getAssetManager();
        }
        return super.getAssets();
    }

    @Override
    public void onBackPressed() {

    }

    @Override
    protected void onResume() {
        // The tracking call runs before super in each lifecycle method, as in onCreate.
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
