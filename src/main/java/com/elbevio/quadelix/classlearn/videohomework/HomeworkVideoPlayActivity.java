/*
 * Plays a just-recorded homework video in a loop and, on confirmation, uploads it and announces
 * the result. Intent extras supply the file path, duration, upload-parameter URL, bucket path and
 * tracking fields; playback starts once the TextureView surface exists and the player is prepared.
 * Confirm checks a 10-second minimum, fetches upload credentials, builds a target path, uploads
 * with FileUploadHelper, rewrites the returned URL's host and posts a JSON result on EventBus
 * before finishing. Back shows a quit dialog over a blurred screenshot, and onDestroy releases the
 * player and deletes the local file.
 */
package com.elbevio.quadelix.classlearn.videohomework;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.google.gson.Gson;
import com.garrora.xes.app.common.utils.FileUploadHelper;
import com.garrora.xes.app.common.utils.storeage.FileUtil;
import com.garrora.xes.app.resource.base.BaseActivity;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.utils.TrackUtil;
import com.elbevio.quadelix.classlearn.R;
import com.elbevio.quadelix.classlearn.util.DialogNewUtils;
import com.elbevio.quadelix.classlearn.util.PhoneUtils;
import com.elbevio.quadelix.classlearn.util.TimeUtils;
import com.elbevio.quadelix.classlearn.util.Utils;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

public class HomeworkVideoPlayActivity extends BaseActivity {
    private MediaPlayer mediaPlayer;
    private TextureView surfaceView;

    private String videoPath;

    /**
     * Taken when the activity initializes, not when recording happened; it is returned in the
     * upload result.
     */
    private long videoRecordTime;

    //获取上传参数接口的baseUrl
    private String uploadParamsBaseUrl;

    /**
     * realUpLoadVideo strips one leading slash from it, then appends the file name directly, so a
     * trailing separator must already be present if one is wanted.
     */
    private String bucketPath;

    //返回时的模糊遮罩
    private FrameLayout backBlurMask;
    private ImageView backBlurMaskCenter;
    private ImageView backBlurMaskAround;

    /**
     * Read only by the confirm button; a value under 10 blocks the upload, and it is 0 when the
     * extra is absent.
     */
    private int videoDurationSecond;

    /**
     * Sent to analytics as content_type.
     */
    private int magicType = 0;
    private String bookId;
    private String bookName;

    @Override
    protected int getLayout() {
        return R.layout.classlearn_activity_homework_video_player_layout;
    }

    @Override
    protected void initEventAndData() {
        setFullScreen(true);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setHasToolBar(false);
        videoRecordTime = System.currentTimeMillis();
        uploadParamsBaseUrl = getIntent().getStringExtra("baseUrl");
        bucketPath = getIntent().getStringExtra("bucketPath");
        videoPath = getIntent().getStringExtra("INTENT_PATH_SAVE_VIDEO");
        videoDurationSecond  = getIntent().getIntExtra("videoDurationSecond", 0);
        magicType = getIntent().getIntExtra("magicType", 0);
        bookId = getIntent().getStringExtra("bookId");
        bookName = getIntent().getStringExtra("bookName");

        // Looping is enabled here and the completion listener also restarts playback; actual
        // playback waits for the surface callback in setListener.
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
        mediaPlayer.setScreenOnWhilePlaying(true);
        mediaPlayer.setLooping(true);

        surfaceView = (TextureView) findViewById(R.id.surfaceView);
        backBlurMask = (FrameLayout) findViewById(R.id.backBlurMask);
        backBlurMaskCenter = (ImageView) findViewById(R.id.backBlurMask_center);
        backBlurMaskAround = (ImageView) findViewById(R.id.backBlurMask_around);

        // Cancel finishes with RESULT_OK without uploading; the recorded file is still deleted in
        // onDestroy.
        findViewById(R.id.btnCancel).setOnClickListener(v -> {
            setResult(RESULT_OK);
            finish();
        });

        findViewById(R.id.btnOk).setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View v) {
                // The 10-second check uses the duration passed in the intent, not the file's
                // measured length.
                if(videoDurationSecond >= 10){
                    upLoadVideo(videoPath);
                }else{
                    ToastUtil.showToastShort(HomeworkVideoPlayActivity.this, "至少拍摄10秒才能上传哦");
                    HomeworkApmUtil.report("视频小于10秒无法上传","");
                }

                // Tracking fires on every confirm tap, whether or not an upload starts; pad and
                // phone report different event names with the same parameters.
                if (PhoneUtils.INSTANCE.isPad()) {
                    track("click_1x0km2X0", magicType);
                } else {
                    track("click_VKSSLP0A", magicType);
                }
            }
        });

        findViewById(R.id.btnBack).setOnClickListener(v -> onBackPressed());


    }

    @Override
    protected void setListener() {
        surfaceView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                // Each new surface resets the player and re-prepares the file from the start;
                // prepareAsync leads to the prepared listener, which calls start.
                try {
                    mediaPlayer.reset();
                    Surface surface1 = new Surface(surface);
                    mediaPlayer.setSurface(surface1);
                    mediaPlayer.setDataSource(videoPath);
                    mediaPlayer.prepareAsync();
                } catch (IOException e) {
                    // An unreadable path or data source becomes an unchecked exception that ends
                    // the activity's thread.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true tells the TextureView to release the SurfaceTexture itself.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // Every size report from the player rescales the view to fit.
        mediaPlayer.setOnVideoSizeChangedListener((mp, width, height) -> changeVideoSize());
        mediaPlayer.setOnPreparedListener(mp -> mediaPlayer.start());
        mediaPlayer.setOnCompletionListener(mp -> {
            //循环播放
            mp.start();
        });
    }

    @Override
    public void onBackPressed() {
        // The dialog and the blur mask appear together: "think again" only hides the mask, and
        // "quit" finishes. super is never called, so back alone never closes the activity.
        showBackDialog();
        showBackMask();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy; the recorded file is deleted whether or not it was uploaded.
        mediaPlayer.stop();
        mediaPlayer.release();
        FileUtil.deleteFile(videoPath);
        LoadingDialogUtils.getInstance().onDestroyLoading();
    }

    /**
     * 调整视频宽高
     */
    public void changeVideoSize() {
        // Divides both sides by the larger of the width and height ratios so the whole frame fits.
        // For example, a 1920x1080 video in a 1080x1920 view gives max(1.78, 0.56) = 1.78 and a
        // layout of roughly 1080x608.
        int videoWidth = mediaPlayer.getVideoWidth();
        int videoHeight = mediaPlayer.getVideoHeight();

        float maxVideoSize; //视频缩放倍数，取宽高中较大的比例，保证视频完整显示
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
            maxVideoSize = Math.max((float) videoWidth / surfaceView.getWidth(), (float) videoHeight / surfaceView.getHeight());
        } else {
            maxVideoSize = Math.max((float) videoWidth / surfaceView.getWidth(), (float) videoHeight / surfaceView.getHeight());
        }

        //视频宽高分别/最大倍数
        videoWidth = (int) Math.ceil((float) videoWidth / maxVideoSize);
        videoHeight = (int) Math.ceil((float) videoHeight / maxVideoSize);

        // New RelativeLayout params carry no layout rules, so any rules set on the view beforehand
        // are dropped.
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(videoWidth, videoHeight);
        surfaceView.setLayoutParams(lp);
    }

    private void showBackDialog() {
        CommonDialog commonDialog = new CommonDialog(this);
        commonDialog.setTitle(getResources().getString(R.string.classlearn_confirmation_quit));
        commonDialog.setContent(getResources().getString(R.string.classlearn_homework_video_quit_tips));
        commonDialog.setPositiveButton(getResources().getString(R.string.classlearn_homework_think_again), v -> {
            hideBackMask();
        });
        commonDialog.setNegativeButton(getResources().getString(R.string.classlearn_quit_direct), v -> {
            finish();
        });
        commonDialog.show();
    }

    private void hideBackMask() {
        backBlurMask.setVisibility(View.GONE);
    }

    private void showBackMask() {
        // The window screenshot becomes the blurred surround, while the playing frame is captured
        // separately with getBitmap, sized to the TextureView and blurred on its own.
        Bitmap activityScreenShot = Utils.shotActivityNoStatusBar(this);
        if (activityScreenShot != null) {
            ViewGroup.LayoutParams lp = backBlurMaskCenter.getLayoutParams();
            lp.width = surfaceView.getWidth();
            lp.height = surfaceView.getHeight();
            backBlurMaskCenter.setLayoutParams(lp);
            //获取播放画面的截图
            Bitmap centerBitmap = surfaceView.getBitmap();
            Bitmap centerBlurBitmap = Utils.blur(this, centerBitmap, 25f);
            backBlurMaskCenter.setImageBitmap(centerBlurBitmap);
            backBlurMaskAround.setImageBitmap(Utils.blur(this, activityScreenShot, 25f));
            backBlurMask.setVisibility(View.VISIBLE);
        }
    }

    private void upLoadVideo(String path) {
        if (!CommonUtils.isNetWorkAvailable(this)) {
            // With no network, shows a message and returns before the loading dialog appears.
            DialogNewUtils.getInstance().showSimpleMutipleLineTextToast(this, getString(R.string.classlearn_nonet), dialog -> {
            });
            return;
        }

        // The loading dialog stays up until the parameter fetch fails or the upload succeeds or
        // fails, and each of those paths dismisses it.
        LoadingDialogUtils.getInstance().showLoadingDialog(this);
        new HomeworkVideoUploadParamsRequest(uploadParamsBaseUrl).enqueue(new NetCallback<HomeworkVideoUploadParamsBean>() {
                    @Override
                    public void onSuccess(HomeworkVideoUploadParamsBean response) {
                        realUpLoadVideo(path, response);
                    }

                    @Override
                    public void onError(ClHttpException e, String errorMessage) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        ToastUtil.showToastShort(HomeworkVideoPlayActivity.this, getString(R.string.classlearn_homework_upload_fail));
                        HomeworkApmUtil.report("获取上传配置失败", errorMessage);
                    }
                });

    }

    private void realUpLoadVideo(String filePath, HomeworkVideoUploadParamsBean homeworkVideoUploadParamsBean) {
        // The extension is the last dot-separated piece of the path, so "/x/rec.mp4" becomes
        // "<uuid>.mp4"; the random name keeps uploads from overwriting each other.
        String[] videoArray = videoPath.split("\\.");
        String videoName = UUID.randomUUID().toString() + "." + videoArray[videoArray.length - 1];
        String uploadTargetPath = "";
        // An empty bucketPath falls back to a dated per-user path; otherwise one leading slash is
        // removed, so "/hw/" becomes "hw/" followed by the file name. A lone "/" is kept
        // unchanged.
        if (TextUtils.isEmpty(bucketPath)) {
            uploadTargetPath = getDefaultUploadPath(videoName);
        } else {
            if (bucketPath.length() > 1 && bucketPath.startsWith("/")) {
                bucketPath = bucketPath.substring(1);
            }
            uploadTargetPath = bucketPath + videoName;
        }
        // The credentials, bucket, region and time window all come from the parameter response;
        // expiredTime is unboxed, so a null value throws here.
        FileUploadHelper uploadHelper = new FileUploadHelper.Builder().setAccessKeyId(homeworkVideoUploadParamsBean.accessKeyId)
                .setAccessKeySecret(homeworkVideoUploadParamsBean.accessKeySecret)
                .setToken(homeworkVideoUploadParamsBean.token)
                .setBucketName(homeworkVideoUploadParamsBean.bucketName)
                .setStartTime(homeworkVideoUploadParamsBean.startTime)
                .setExpiredTime(homeworkVideoUploadParamsBean.expiredTime.intValue())
                .setRegion(homeworkVideoUploadParamsBean.region)
                .setCosPath(uploadTargetPath).build();
        HomeworkApmUtil.report("获取上传配置成功，开始上传", "bucketName:" + homeworkVideoUploadParamsBean.bucketName + ",uploadTargetPath:" + uploadTargetPath);
        uploadHelper.upload(this, filePath, new FileUploadHelper.UploadListener() {
            @Override
            public void onProgress(long currentSize, long totalSize) {

            }

            @Override
            public void onSuccess(String requestId, String objectKey) {
                LoadingDialogUtils.getInstance().dismissDialog();
                String finError = replaceDomain(homeworkVideoUploadParamsBean.cnamehost, objectKey);
                HomeworkApmUtil.report("上传成功", "原始地址:" + objectKey + ",最终地址：" + finError);
                HomeworkVideoUploadResultBean homeworkVideoUploadResultBean = new HomeworkVideoUploadResultBean();
                homeworkVideoUploadResultBean.videoRecordTime = videoRecordTime;
                homeworkVideoUploadResultBean.videoUrl = finError;
                String homeworkUploadResult = new Gson().toJson(homeworkVideoUploadResultBean);
                // The result is posted as a JSON String, so subscribers must accept String events
                // to receive it.
                EventBus.getDefault().post(homeworkUploadResult);
                // The cancel button sets RESULT_OK, while this path sets RESULT_CANCELED.
                setResult(RESULT_CANCELED);
                finish();
            }

            @Override
            public void onFail(String requestId, String resultCode, String objectKey, String message) {
                // Only the toast and dialog dismissal happen here, so the user can tap confirm
                // again to retry the whole flow.
                ToastUtil.showToastShort(HomeworkVideoPlayActivity.this, "上传失败，请重试");
                LoadingDialogUtils.getInstance().dismissDialog();
                StringBuilder msg = new StringBuilder();

                // The message is labelled serviceException and the result code clientException;
                // empty values are omitted, so the detail may be an empty string.
                if (!TextUtils.isEmpty(message)) {
                    msg.append("--serviceException:");
                    msg.append(message);
                }
                if (!TextUtils.isEmpty(resultCode)) {
                    msg.append("--clientException:");
                    msg.append(resultCode);
                }
                HomeworkApmUtil.report("上传失败", msg.toString());
            }

            @Override
            public void initMultipleUploadSuccess(String uploadId, String cosPath, String fullCosPath) {

            }
        });

    }

    /**
     * Builds sc/humanity-read/express-video/year/month/day/uid/name from the current default-zone
     * date; month and day are not zero-padded.
     */
    private String getDefaultUploadPath(String videoName) {
        StringBuilder sb = new StringBuilder().append("sc/").append("humanity-read/")
                .append("express-video").append("/")
                .append(TimeUtils.getCurrentYear()).append("/")
                .append(TimeUtils.getCurrentMonth()).append("/")
                .append(TimeUtils.getCurrentDay()).append("/")
                .append(ClUserInfo.getInstance().getUid()).append("/")
                .append(videoName);
        return sb.toString();
    }

    private void track(String event, int contentType) {
        // Uses a raw HashMap; bookId and bookName are null when the intent extras were absent, and
        // contentType is sent as a string.
        HashMap params = new HashMap<>();
        params.put("student_id", ClUserInfo.getInstance().getStudentId());
        params.put("student_name", ClUserInfo.getInstance().getName());
        params.put("gender", ClUserInfo.getInstance().getUserSex());
        params.put("book_id", bookId);
        params.put("book_name", bookName);
        params.put("content_type", contentType + "");
        TrackUtil.track(event, params);
    }

    //替换域名为配置域名
    private String replaceDomain(String replacement, String originalUrl) {
        // 定义一个正则表达式，用于匹配域名部分
        String regex = "https://[^/]+";
        // 使用正则表达式替换字符串中的所有匹配项
        return originalUrl.replaceAll(regex, replacement);
    }
}
