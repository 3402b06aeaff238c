/*
 * Shows a captured or picked page photo, uploads it, asks the server where the questions are, and
 * lets the user adjust the boxes drawn over them. On confirm it uploads each box's crop one at a
 * time, sends one combined search-and-submit request, posts the result on EventBus and closes.
 * onCreate reads the extras first, then decodes the file and optionally rotates it, then initData
 * picks a route. With no imageUrl extra, the file is uploaded and then sent to preHandlerRequest.
 * With one, the passed positions are shown directly. originalBitmap, remoteUrl, remoteUrls and
 * uploadPosition are shared across these asynchronous callbacks.
 */
package com.garrora.camera.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.garrora.camera.bean.CameraBean;
import com.garrora.camera.camera.callback.OnTouchCallback;
import com.garrora.camera.camera.widget.CropImageView;
import com.garrora.xes.app.common.utils.BitmapUtils;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.dynamic.skin.ProxyResources;
import com.garrora.xes.app.dynamic.skin.utils.SkinResourcesUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.bean.FullSearchRequestBean;
import com.elbevio.quadelix.basewebview.bean.FullSearchReturnBean;
import com.elbevio.quadelix.basewebview.bean.PreHandlerBean;
import com.elbevio.quadelix.basewebview.request.BaseWebRequest;
import com.elbevio.quadelix.basewebview.util.BaseWebviewTrackUtil;
import com.elbevio.quadelix.basewebview.util.DialogNewUtils;
import com.elbevio.quadelix.basewebview.view.TxtCustomDialog;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.bean.FileUploadSuccessModule;
import com.elbevio.quadelix.bcmpt.manager.UploadFileHelper;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MultiCropperActivity extends AppCompatActivity {
    private CropImageView cropImageView;
    private TextView btnTakePhotoAgain;
    private TextView btnTakePhotoAgain2;
    private ImageView btnComplete;
    private TextView tip;
    /**
     * Decoded from filePath and replaced by rotated copies; it is what both image views display,
     * and it is recycled in onDestroy.
     */
    private Bitmap originalBitmap;
    private ImageView originalImageView;
    /**
     * Local image path from the extras; each rotation is saved back over this file so a later
     * upload of it matches what is on screen.
     */
    private String filePath;
    /**
     * Set to true by the crop view's touch callback on the first touch; it never goes back to
     * false.
     */
    private boolean isFirst;
    private ImageView mQrLineView;
    /**
     * Degrees from the PARAM extra, default 0; initView applies it negated.
     */
    private int rotateAngle;
    private boolean isFromAlbum;
    /**
     * Null from the extras means a fresh local photo that must be uploaded first; otherwise, and
     * after upload, it holds the original image's remote URL, possibly with a rotate query
     * appended.
     */
    private String remoteUrl;
    public static final String PARAM = "param";
    public static final String FROMALBUM = "fromAlbum";
    private String taskId;
    private String classId;
    private String subjectId;
    /**
     * Box positions passed in with an existing imageUrl; null when the extra is absent.
     */
    private List<PreHandlerBean.Position> position;
    /**
     * Remote URLs of the uploaded crops, in box order; cleared on each confirm click before the
     * upload chain starts.
     */
    private final List<String> remoteUrls = new ArrayList<>();
    /**
     * Index of the box whose crop is being uploaded; it advances only after the previous upload
     * succeeds.
     */
    private int uploadPosition = 0;
    private TextView noIdentifyTV;
    private ImageView loadingIV;
    private String taskType;
    private String courseNum;
    private String curriculumId;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.basewebview_psdk_takephoto_multi_crop);
        // Hides the status bar so the photo and its boxes get the whole screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Order matters: initView needs filePath and rotateAngle to decode and rotate, and
        // initData needs remoteUrl and position.
        getIntentData();
        initView();
        initData();
    }

    private void getIntentData() {
        Intent intent = getIntent();
        filePath = intent.getStringExtra("param_file_path");
        rotateAngle = intent.getIntExtra(PARAM, 0);
        isFromAlbum = intent.getBooleanExtra(FROMALBUM, false);
        taskId = intent.getStringExtra("taskId");
        classId = intent.getStringExtra("classId");
        subjectId = intent.getStringExtra("subjectId");
        curriculumId = intent.getStringExtra("curriculumId");
        taskType = intent.getStringExtra("taskType");
        courseNum = intent.getStringExtra("courseNum");
        remoteUrl = intent.getStringExtra("imageUrl");
        // Unchecked cast of the serialized list; it stays null if the extra was not sent.
        position = (List<PreHandlerBean.Position>) intent.getSerializableExtra("position");

    }

    private void initView() {
        tip = findViewById(R.id.tip);
        btnTakePhotoAgain = findViewById(R.id.btn_take_photo_again);
        btnTakePhotoAgain2 = findViewById(R.id.btn_take_photo_again2);
        btnComplete = findViewById(R.id.btn_complete);
        originalImageView = findViewById(R.id.originalImageView);
        cropImageView = findViewById(R.id.cropImageView);
        mQrLineView = findViewById(R.id.scan_line);
        noIdentifyTV = findViewById(R.id.no_identify);
        loadingIV = findViewById(R.id.iv_loading);
        // decodeFile returns null when the path is missing or cannot be decoded, so originalBitmap
        // can be null from here on.
        originalBitmap = BitmapFactory.decodeFile(filePath);
        //判断是否选择旋转，旋转存储成功
        if (rotateAngle != 0) {
            // The angle is negated, so a rotateAngle of 90 rotates by -90 degrees. The result is
            // then written over filePath, so the upload below sends the turned image.
            originalBitmap = BitmapUtils.rotateToDegrees(originalBitmap, -rotateAngle);
            Bitmap bitmap = Bitmap.createBitmap(originalBitmap);
            BitmapUtils.saveBitmap(bitmap, filePath);
        }
        originalImageView.setImageBitmap(originalBitmap);
        addEvent();
    }

    private void initData() {
        // The first route shows the scan animation while the original uploads. The second reuses
        // the given URL and relabels the retake button as a back button.
        if (remoteUrl == null) {
            scanStart();
            originalImageUpLoadAliyun();
        } else {
            btnTakePhotoAgain.setText("返回");
            // Every passed position goes into a single Items entry; with an empty or null list no
            // boxes are drawn and the plain image stays visible.
            if (position != null && position.size() > 0) {
                PreHandlerBean.Items items = new PreHandlerBean.Items();
                items.setPosition(position);
                List<PreHandlerBean.Items> itemsList = new ArrayList<>();
                itemsList.add(items);
                showCropImage(itemsList);
            }
        }
        BaseWebviewTrackUtil.INSTANCE.paperCorrectConfirmView();
    }

    private void addEvent() {
        //识别完成点击
        btnComplete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is true, the click is only reported and nothing
                // else happens.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                LoadingDialogUtils.getInstance().showLoadingDialog(MultiCropperActivity.this);
                // Resetting both lets a retry after a failed chain start again at box 0 without
                // keeping partial URLs.
                remoteUrls.clear();
                uploadPosition = 0;
                cropImageUpLoadAliyun();

                BaseWebviewTrackUtil.INSTANCE.paperCorrectConfirmClick(classId, curriculumId);
            }
        });
        //重新拍照
        btnTakePhotoAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                finish();
            }

        });
        //重新拍照
        btnTakePhotoAgain2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                finish();
            }
        });

        cropImageView.setOnTouchCallback(new OnTouchCallback() {
            @Override
            public void callback() {
                // Flips isFirst the first time the crop view reports a touch; later touches leave
                // it unchanged.
                if (!isFirst) {
                    isFirst = true;
                }
            }
        });
    }

    /**
     * 开始扫描动画
     */
    private void scanStart() {
        // Moves the scan line from the top of its parent (0) to the parent's full height (1) and
        // back to the start, every 1500 ms, repeating until scanEnd clears it.
        TranslateAnimation animation = new TranslateAnimation(TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.ABSOLUTE, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        mQrLineView.startAnimation(animation);
        mQrLineView.setVisibility(View.VISIBLE);

        // Spins the loading icon around its own centre (0.5, 0.5), once every 1500 ms, for as long
        // as the scan lasts.
        RotateAnimation animation2 = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation2.setInterpolator(new LinearInterpolator());
        animation2.setDuration(1500);
        animation2.setRepeatCount(Animation.INFINITE);
        loadingIV.startAnimation(animation2);
        loadingIV.setVisibility(View.VISIBLE);

        // The action controls stay hidden until scanEnd decides which set to show.
        tip.setVisibility(View.GONE);
        btnTakePhotoAgain.setVisibility(View.GONE);
        btnComplete.setVisibility(View.GONE);
    }

    /**
     * 结束扫描动画
     *
     * @param success 是否扫描成功
     */
    private void scanEnd(boolean success) {
        // Both animations are stopped on either outcome. Success shows the tip, retake and
        // complete controls. Failure shows the not-recognised text and the second retake button.
        mQrLineView.clearAnimation();
        mQrLineView.setVisibility(View.GONE);
        loadingIV.clearAnimation();
        loadingIV.setVisibility(View.GONE);
        if (success) {
            tip.setVisibility(View.VISIBLE);
            btnTakePhotoAgain.setVisibility(View.VISIBLE);
            btnComplete.setVisibility(View.VISIBLE);
            // The flag is keyed by user id. Once it reads true it is set false before the help
            // dialog shows, so that user skips the dialog on later scans.
            if (PreferenceUtil.getBoolTrue(ClUserInfo.getInstance().getUid() + "_isFirstEnterMultiCropperActivity")) {
                PreferenceUtil.put(ClUserInfo.getInstance().getUid() + "_isFirstEnterMultiCropperActivity", false);
                DialogNewUtils.getInstance().showDialogContentsClosed(this, "1、删除选择框后，老师将不会对题目进行批改" +
                        "\n2、拖拽边框可调整选区大小", "好的，我知道了", false, v -> MethodAgent.onViewClicked(v));
            }
        } else {
            noIdentifyTV.setVisibility(View.VISIBLE);
            btnTakePhotoAgain2.setVisibility(View.VISIBLE);
        }

    }

    //上传题目原图
    private void originalImageUpLoadAliyun() {
        // Uploads the original file under the "image"/"paperCorrect" category for the current
        // student. A non-empty remote URL continues to preHandlerRequest; a null module, empty URL
        // or failure ends the scan as failed with a toast.
        new UploadFileHelper().setIdentifyPath().initData("image", "paperCorrect", ClUserInfo.getInstance().getStudentId(), filePath, new UploadFileHelper.UploadFileListener() {
            @Override
            public void success(FileUploadSuccessModule fileUploadSuccessModule) {
                if (fileUploadSuccessModule != null) {
                    if (StringUtils.isNullOrEmpty(fileUploadSuccessModule.getRemoteURL())) {
                        scanEnd(false);
                        ToastUtil.showToastShort(BcmptInitor.context,
                                "上传失败，请重新上传");
                    } else {
                        remoteUrl = fileUploadSuccessModule.getRemoteURL();
                        Logger.e("remoteUrl=" + remoteUrl);
                        preHandlerRequest();
                    }
                } else {
                    ToastUtil.showToastShort(BcmptInitor.context,
                            "上传失败，请重新上传");
                    //扫描结束
                    scanEnd(false);
                }
            }

            @Override
            public void failure(String s, String s1) {
                //扫描结束
                scanEnd(false);
                ToastUtil.showToastShort(BcmptInitor.context,
                        "上传失败，请重新上传");
            }

            @Override
            public void progress(long currentLength, long totalLength) {
            }
        });
    }

    //题目选择框识别请求
    private void preHandlerRequest() {
        BaseWebRequest.INSTANCE.preHandlerRequest(remoteUrl, new NetCallback<PreHandlerBean>() {
            @Override
            public void onSuccess(PreHandlerBean preHandlerBean) {
                // When the server reports a rotation, the bitmap is turned and saved over the
                // file. The same angle is appended as an image-processing query, so 90 gives
                // remoteUrl + "?x-oss-process=image/rotate,90", and the remote image matches the
                // boxes.
                if (preHandlerBean.getRotate() != 0) {
                    originalBitmap = BitmapUtils.rotateToDegrees(originalBitmap, preHandlerBean.getRotate());
                    Bitmap bitmap = Bitmap.createBitmap(originalBitmap);
                    BitmapUtils.saveBitmap(bitmap, filePath);
                    remoteUrl = remoteUrl + "?x-oss-process=image/rotate," + preHandlerBean.getRotate();
                }
                //扫描结束
                scanEnd(true);
                // The server's items become the editable boxes once the scan UI is torn down.
                showCropImage(preHandlerBean.getItems());
            }

            @Override
            public void onError(ClHttpException e, String s) {
                //扫描结束
                scanEnd(false);
            }
        });
    }

    //上传图片切片
    private void cropImageUpLoadAliyun() {
        // Expects uploadPosition to index an existing box. A box without a bitmap stops the whole
        // chain and closes the loading dialog.
        if (cropImageView.getIdentifyBoxViews().get(uploadPosition).getBitmap() == null) {
            LoadingDialogUtils.getInstance().dismissDialog();
            ToastUtil.showToastShort(BcmptInitor.context, "裁剪框位置错误，请重新裁剪");
            return;
        }
        // A random UUID name gives each crop its own cache file; this local filePath hides the
        // field of the same name.
        String picUrl = UUID.randomUUID() + ".jpg";
        String filePath = getAbleCacheDir(this) + "/" + picUrl;
        Bitmap bitmap = cropImageView.getIdentifyBoxViews().get(uploadPosition).getBitmap();
        BitmapUtils.saveBitmap(Bitmap.createBitmap(bitmap), filePath);
        new UploadFileHelper().setIdentifyPath().initData("image", "paperCorrect", ClUserInfo.getInstance().getStudentId(), filePath, new UploadFileHelper.UploadFileListener() {
            @Override
            public void success(FileUploadSuccessModule fileUploadSuccessModule) {
                if (fileUploadSuccessModule != null) {
                    if (StringUtils.isNullOrEmpty(fileUploadSuccessModule.getRemoteURL())) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        ToastUtil.showToastShort(BcmptInitor.context,
                                "上传失败，请重新上传");
                    } else {
                        remoteUrls.add(fileUploadSuccessModule.getRemoteURL());
                        // The chain calls itself once per box. With 3 boxes it uploads indices 0,
                        // 1 and 2, and after index 2 succeeds (2 >= 3 - 1) it submits with 3 URLs.
                        // Any failure stops the chain, leaving remoteUrls partly filled until the
                        // next click.
                        if (uploadPosition >= cropImageView.getIdentifyBoxViews().size() - 1) {
                            fullSearchRequest();
                        } else {
                            uploadPosition = uploadPosition + 1;
                            cropImageUpLoadAliyun();
                        }
                    }
                } else {
                    ToastUtil.showToastShort(BcmptInitor.context,
                            "上传失败，请重新上传");
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
            }

            @Override
            public void failure(String s, String s1) {
                LoadingDialogUtils.getInstance().dismissDialog();
                ToastUtil.showToastShort(BcmptInitor.context,
                        "上传失败，请重新上传");
            }

            @Override
            public void progress(long currentLength, long totalLength) {
            }
        });
    }

    //全页面搜索提交请求
    private void fullSearchRequest() {
        // Combines user info from ClUserInfo with the task fields from the extras.
        FullSearchRequestBean requestBean = new FullSearchRequestBean();
        requestBean.setAreaCode(ClUserInfo.getInstance().getAreaCode());
        requestBean.setClassId(classId);
        requestBean.setGradeId(ClUserInfo.getInstance().getGradeId());
        requestBean.setStudentId(ClUserInfo.getInstance().getStudentId());
        requestBean.setSubjectId(subjectId);
        requestBean.setTaskId(taskId);
        List<String> imageUrls = new ArrayList<>();
        // One original image URL. smallPic holds a single inner list with every crop URL, and
        // boxPositions holds one entry with one Items per box, in the same order as remoteUrls.
        imageUrls.add(remoteUrl);
        requestBean.setImageUrls(imageUrls);
        List<List<String>> urls = new ArrayList<>();
        urls.add(remoteUrls);
        requestBean.setSmallPic(urls);
        List<PreHandlerBean.Items> itemsList = new ArrayList<>();
        for (int i = 0; i < cropImageView.getIdentifyBoxViews().size(); i++) {
            PreHandlerBean.Items items = new PreHandlerBean.Items();
            items.setPosition(cropImageView.getIdentifyBoxViews().get(i).getPositionList());
            itemsList.add(items);
        }
        FullSearchRequestBean.BoxPositions positions = new FullSearchRequestBean.BoxPositions();
        positions.setItems(itemsList);
        List<FullSearchRequestBean.BoxPositions> boxPositionsList = new ArrayList<>();
        boxPositionsList.add(positions);
        requestBean.setBoxPositions(boxPositionsList);
        // Integer.parseInt throws when the taskType extra is missing or not numeric.
        requestBean.setTaskType(Integer.parseInt(taskType));
        requestBean.setStudentUid(ClUserInfo.getInstance().getUid());
        requestBean.setCourseNum(courseNum);
        requestBean.setCurriculumId(curriculumId);
        requestBean.setResponseAnswerType(1);
        BaseWebRequest.INSTANCE.fullSearchAndSubmitRequest(requestBean, new NetCallback<FullSearchReturnBean>() {
            @Override
            public void onSuccess(FullSearchReturnBean fullSearchReturnBean) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // The response is turned into JSON with Gson and posted with the original image
                // URL. finish runs only if building the JSON succeeds; otherwise the stack trace
                // is printed and the screen stays open.
                try {
                    JSONObject extraObject = new JSONObject();
                    extraObject.putOpt("searchResult", new JSONObject(GsonUtil.gson().toJson(fullSearchReturnBean)));
                    extraObject.putOpt("imageUrl", remoteUrl);
                    EventBus.getDefault().post(new CameraBean(1, extraObject));
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ClHttpException e, String s) {
                LoadingDialogUtils.getInstance().dismissDialog();
                // Resubmitting from the dialog reuses the crop URLs already uploaded; it does not
                // upload the crops again.
                showCorrectFailureDialog();
            }
        });
    }

    //展示题目选择框
    private void showCropImage(List<PreHandlerBean.Items> itemsList) {
        try {
            // post queues the work on the crop view's UI thread after pending layout, so the view
            // has its size when the bitmap and boxes are set. The try block covers only the
            // posting, not the body.
            cropImageView.post(new Runnable() {
                public void run() {
                    originalImageView.setVisibility(View.GONE);
                    cropImageView.setGuidelines(0);
                    cropImageView.setImageBitmap(originalBitmap);
                    cropImageView.setIdentifyBox(itemsList);
                    cropImageView.setVerticalPaddingRatio(0f);
                    cropImageView.setHorizontalPaddingRatio(0f);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Offers a resubmit that shows the loading dialog and repeats fullSearchRequest; cancel just
     * closes it.
     */
    private void showCorrectFailureDialog() {
        TxtCustomDialog dialog = new TxtCustomDialog(this);
        dialog.setTitle("批改失败");
        dialog.setItemClick(new TxtCustomDialog.ItemClick() {
            @Override
            public void ok() {
                LoadingDialogUtils.getInstance().showLoadingDialog(MultiCropperActivity.this);
                fullSearchRequest();
            }

            @Override
            public void cancel() {
            }
        });
        // The button labels are set after show.
        dialog.show();
        dialog.setOkBtnText("重新提交");
        dialog.setCancelBtnText("取消");
    }


    /**
     * Uses the app's external cache while external storage is mounted, else the internal cache
     * directory.
     */
    public static File getAbleCacheDir(Context context) {
        if (isExternalStorageWritable()) {
            return context.getExternalCacheDir();
        } else
            return context.getCacheDir();
    }

    private static boolean isExternalStorageWritable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the displayed bitmap's pixel memory when the screen goes away; the null check
        // covers a failed decode.
        if (originalBitmap != null) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
    }

    /**
     * Each activity keeps its own proxy, built from its own resources.
     */
    private Resources xesResources;

    @Override
    public Resources getResources() {
        // Built lazily on the first call and reused afterwards, wrapping the framework's own
        // resources.
        if (xesResources == null) {
            xesResources = new ProxyResources(super.getResources());
        }
        return xesResources;
    }

    @Override
    public AssetManager getAssets() {
        // A skin asset manager, when SkinResourcesUtils has one, takes precedence over the
        // activity's own assets.
        if (SkinResourcesUtils.getInstance().getAssetManager() != null) {
            return SkinResourcesUtils.getInstance().getAssetManager();
        }
        return super.getAssets();
    }

    @Override
    protected void onResume() {
        // Each lifecycle hook reports to MethodAgent before calling through to super.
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
