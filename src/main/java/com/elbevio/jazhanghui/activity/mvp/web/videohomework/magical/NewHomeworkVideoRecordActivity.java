/*
 * Records a homework video through a camera view that can apply one effect at a time: a virtual
 * background, a face sticker or a looping set of foreground frames. Intent extras read in onCreate
 * supply the tips, upload parameters and effect configuration. Each onStart builds a fresh camera
 * view and schedules the default effects, onStop saves its model and removes it, and onResume
 * reapplies that model and then requests permissions before preview starts. The record button
 * writes a timestamped mp4, runs a three-minute countdown, and on stop opens a player page with
 * request code 100, whose result either closes this page or resets it for another take. An
 * orientation listener keeps currentOrientation, which picks the timer label and the portrait flag
 * passed to the recorder.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.xescamera.StickerBean;
import com.garrora.xes.app.xescamera.XESMagicalCameraView;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.viewtools.util.XesPadPermissionRequestUitl;
import com.elbevio.app.hd.basecommon.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkApmUtil;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.HomeworkVideoBean;
import com.elbevio.jazhanghui.activity.mvp.web.videohomework.NoDoubleClickListener;
import com.elbevio.jazhanghui.activity.utils.FileUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 视频作业录制页面（新版）
 */
public class NewHomeworkVideoRecordActivity extends AppCompatActivity {

    /**
     * 录像时长
     */
    private int videoDurationSecond;

    /**
     * Effect configuration from the "virtualInfo" extra; null disables every default effect and
     * leaves the sticker list unset. When it is present, its shooting tips replace the "taskTips"
     * extra. Its intervalTime is changed in place: raised to at least 30 in onStart, or set to
     * 180000 when only one foreground frame loads.
     */
    private HomeworkVideoBean.VirtualInfo virtualInfo;
    private String taskTips;
    private String taskTipsImg;
    private String uploadParamsBaseUrl;
    private String bucketPath;

    /**
     * Overlay showing the task tips; while it is open, the click handler hides the effect menus,
     * and its close listener restores them.
     */
    private HomeworkVideoTipView tipView;
    private int PREVIEW_MAX_HEIGHT = 1080;
    private OrientationEventListener orientationEventListener;

    private FrameLayout cameraContainer;

    private ImageView btnStartVideo;
    private LinearLayout btnTips;
    private LinearLayout btnSwitch;
    private LinearLayout btnBg;
    private LinearLayout btnSticker;
    private TextView recordTimeV;
    //横屏时的计时器
    private TextView recordTimeH;
    //返回箭头
    private ImageView btnBack;

    //视频路径
    private String PATH_SAVE_VIDEO;
    /**
     * Path of the current take; it is set only by startMediaRecorder and is passed to the player
     * page.
     */
    private String videoSavePath;

    private static final SparseIntArray ORIENTATION = new SparseIntArray();
    /**
     * Values stored in currentOrientation by rotateView: portrait is ±1 and landscape is ±2. Only
     * the two portrait values make startRecord record in portrait.
     */
    public static final int SCREEN_PORTRAIT_DOWN = -1;
    public static final int SCREEN_PORTRAIT_UP = 1;
    public static final int SCREEN_LANDSCAPE_LEFT = 2;
    public static final int SCREEN_LANDSCAPE_RIGHT = -2;

    static {
        ORIENTATION.append(0, 90);
        ORIENTATION.append(1, 0);
        ORIENTATION.append(2, 270);
        ORIENTATION.append(3, 180);
    }

    private final int CAMERA_BACK = 0;
    private final int CAMERA_FRONT = 1;
    private int currentCameraId = CAMERA_FRONT;

    /**
     * Set to true only after startRecord returns without throwing, so the click handler reads it
     * again to detect a failed start. While it is true, onBackPressed ignores back.
     */
    private boolean isRecording = false;
    private CountDownTimer countDownTimer;

    /**
     * Landscape-left is both the initial value and the value used when the device lies flat.
     */
    private int currentOrientation = SCREEN_LANDSCAPE_LEFT;

    /**
     * Effect code sent to the player page: 1 after a sticker is applied, 2 after a background, and
     * 0 after either is deselected. Loading foreground frames leaves it unchanged.
     */
    int magicType = 0;

    /**
     * 背景弹窗
     */
    private HomeworkVideoBgDialog bgDialog;
    /**
     * 贴纸弹窗
     */
    private HomeworkVideoStickerDialog stickerDialog;
    /**
     * Re-created in every onStart and detached in onStop, so posted callbacks and Glide listeners
     * act on whichever instance this field holds at the time they run.
     */
    XESMagicalCameraView xesMagicalCameraView;
    /**
     * Model snapshot taken in onStop and reapplied in onResume; loadPrePics also sets it to
     * FOREGROUND.
     */
    private XESMagicalCameraView.Model currentModel = XESMagicalCameraView.Model.NONE;
    /**
     * A non-null value makes onStart skip the default sticker, so a sticker chosen before leaving
     * the page is kept rather than replaced.
     */
    private StickerBean currentStickerBean;
    /**
     * A non-null value makes onStart skip the default background. onResume reapplies it when the
     * saved model is SELFIE_SEGMENTATION.
     */
    Bitmap currentBgBitmap;
    /**
     * Frames are filled once by loadPrePics; a non-empty list stops onStart from loading them
     * again.
     */
    private List<Bitmap> foregroundFrameList = new ArrayList<>();

    /**
     * The Intent carries no extras, so initData finds virtualInfo null and the background dialog
     * offers only the blur entry.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, NewHomeworkVideoRecordActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MethodAgent.ActivityManager(this, 0);
        super.onCreate(savedInstanceState);
        // The title feature must be requested before setContentView, or the window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        setContentView(R.layout.layout_activity_camera2_record_new);
        // initData must run first because initViews passes taskTips and taskTipsImg to the tip
        // view.
        initData();
        initViews();
    }

    private void checkPermission() {
        // Preview starts only in the grant callback. Since checkPermission runs on every onResume,
        // this callback also restarts the preview that onPause stopped.
        XesPermissionGrantedCallback callback = () -> {
            xesMagicalCameraView.startPreview();
        };
        String msg = "开启相机权限和录音权限";
        XesPadPermissionRequestUitl.request(this, msg, "", new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, "", callback, null, true, true, 0);
    }

    private void initData() {
        uploadParamsBaseUrl = getIntent().getStringExtra("baseUrl");
        bucketPath = getIntent().getStringExtra("bucketPath");
        taskTips = getIntent().getStringExtra("taskTips");
        virtualInfo = (HomeworkVideoBean.VirtualInfo) getIntent().getSerializableExtra("virtualInfo");
        // getVideoFilePath returns "" when the external files directory is unavailable.
        PATH_SAVE_VIDEO = getVideoFilePath(this);
        createSavePath(PATH_SAVE_VIDEO);
        // When virtualInfo is present, its tips and tip image override the extra, even when its
        // fields are null.
        if (virtualInfo != null) {
            taskTipsImg = virtualInfo.shootingTipsImgUrl;
            taskTips = virtualInfo.shootingTips;
        }
    }

    private void initViews() {
        cameraContainer = findViewById(R.id.camera_container);
        recordTimeV = findViewById(R.id.recordTimeV);
        recordTimeH = findViewById(R.id.recordTimeH);
        btnBack = findViewById(R.id.btnBack);
        btnTips = findViewById(R.id.btnTips);
        btnSwitch = findViewById(R.id.btnSwitch);
        btnBg = findViewById(R.id.btnBackground);
        btnSticker = findViewById(R.id.btnSticker);
        btnStartVideo = findViewById(R.id.btnStartVideo);
        tipView = findViewById(R.id.layout_tip);

        btnBack.setOnClickListener(clickListener);
        btnTips.setOnClickListener(clickListener);
        btnBg.setOnClickListener(clickListener);
        btnSticker.setOnClickListener(clickListener);
        btnSwitch.setOnClickListener(clickListener);
        btnStartVideo.setOnClickListener(clickListener);

        // Closing tips calls showMenus(isRecording). While recording, only the tips button
        // returns, because hideMenus(false) had hidden switch, background and sticker. When idle,
        // every menu button returns.
        tipView.setCloseListener(v -> {
            MethodAgent.onViewClicked(v);
            tipView.setVisibility(View.GONE);
            showMenus(isRecording);
        });
        tipView.setTips(taskTips);
        tipView.setTipsImage(taskTipsImg);

        // Enabled here and disabled only in onDestroy; each reading reclassifies the orientation
        // and rotates the tips and dialogs.
        orientationEventListener = new OrientationEventListener(this) {
            @Override
            public void onOrientationChanged(int orientation) {
                rotateView(orientation);
            }
        };
        orientationEventListener.enable();
        // Counts down from 180000 ms in 1000 ms ticks and shows the time remaining. For example,
        // l=125000 gives 125 s, m=2, s=5, so the label reads "02:05". videoDurationSecond is
        // incremented on each tick, so the duration is the tick count rather than a value derived
        // from l.
        countDownTimer = new CountDownTimer(180000, 1000) {
            @Override
            public void onTick(long l) {
                int timeSecond = (int) (l / 1000);
                int m = timeSecond / 60;
                int s = timeSecond % 60;
                String time = String.format("%02d:%02d", m, s);
                // The label is the one refreshRecordingUI made visible when recording began.
                if (recordTimeH.getVisibility() == View.VISIBLE) {
                    recordTimeH.setText(time);
                } else {
                    recordTimeV.setText(time);
                }
                videoDurationSecond++;
            }

            @Override
            public void onFinish() {
                // Simulates a tap on the record button; because isRecording is still true, this
                // stops the take at the time limit.
                btnStartVideo.performClick();
            }
        };

    }

    /**
     * One listener serves all six buttons and dispatches by view id.
     */
    NoDoubleClickListener clickListener = new NoDoubleClickListener(1000) {
        @Override
        public void onNoDoubleClick(View v) {
            int id = v.getId();
            if (id == R.id.btnSwitch) {
                switchCamera();
            } else if (id == R.id.btnBack) {
                onBackPressed();
            } else if (id == R.id.btnTips) {
                tipView.setVisibility(View.VISIBLE);
                hideMenus(true);
            } else if (id == R.id.btnBackground) {
                showBgDialog();
                track("click_VdH03TfF");
            } else if (id == R.id.btnSticker) {
                showStickerDialog();
                track("click_kDBaq8fn");
            } else if (id == R.id.btnStartVideo) {
                // startMediaRecorder swallows exceptions, so isRecording is the only signal that
                // the start failed; on failure the button icon and menus stay as they are.
                if (!isRecording) {
                    startMediaRecorder();
                    if (!isRecording) {
                        return;
                    }
                    btnStartVideo.setImageResource(R.drawable.ic_homework_camera_stop_record);
                    refreshRecordingUI();
                    // Hides background, sticker and switch but keeps the tips button; the back
                    // button was already hidden by refreshRecordingUI.
                    hideMenus(false);
                } else {
                    btnStartVideo.setImageResource(R.drawable.ic_homework_camera_record);
                    // stopMediaRecorder disables this button until the player page has been
                    // opened.
                    stopMediaRecorder();
                }
            }
        }
    };

    /**
     * Both modes hide the background and sticker buttons. true (tips open) also hides tips and
     * keeps switch; false (recording) hides switch and keeps tips. The back button is never
     * touched here.
     */
    private void hideMenus(boolean isShowCancel) {
        btnBg.setVisibility(View.GONE);
        btnSticker.setVisibility(View.GONE);
        if (isShowCancel) {
            btnTips.setVisibility(View.GONE);
        } else {
            btnSwitch.setVisibility(View.GONE);
        }
    }

    /**
     * Background and sticker buttons are made visible only by the false branch.
     */
    private void showMenus(boolean isShowCancel) {
        if (isShowCancel) {
            btnTips.setVisibility(View.VISIBLE);
        } else {
            btnBg.setVisibility(View.VISIBLE);
            btnSticker.setVisibility(View.VISIBLE);
            btnTips.setVisibility(View.VISIBLE);
            btnSwitch.setVisibility(View.VISIBLE);
            // The back button is restored here as well, undoing refreshRecordingUI;
            // showMenus(true) leaves it as it is.
            btnBack.setVisibility(View.VISIBLE);
        }
    }

    private void showBgDialog() {
        // The dialog and its listener are built on first use only, so the background list reflects
        // virtualInfo as it was then, and later opens reuse the same dialog and cached bitmaps.
        if (bgDialog == null) {
            bgDialog = new HomeworkVideoBgDialog();

            ArrayList<VirtualBgModel> bgList = new ArrayList<>();

            if (virtualInfo != null && virtualInfo.virtualBackground != null && !virtualInfo.virtualBackground.isEmpty()) {
                bgList.addAll(getVirtualBgList(virtualInfo.virtualBackground));
            }
            // Covers both a missing configuration and one whose entries were all dropped by
            // getVirtualBgList for lacking URLs.
            if (bgList.isEmpty()) {
                // 没有可用背景时给默认模糊背景
                VirtualBgModel bg = new VirtualBgModel();
                bg.resId = R.drawable.ic_virtual_bg_vague;
                bg.name = "模糊效果";
                bg.bgType = HomeworkVideoBgDialog.BgType.Blurs;
                bgList.add(bg);
            }
            bgDialog.setBgList(bgList);

            // Choosing a background clears the sticker dialog's selection, since the camera runs
            // one model at a time. The bitmap is cached on the entry after its first load, so
            // choosing it again is applied at once.
            bgDialog.setSelectedListener((bg, isSelected) -> {
                if (stickerDialog != null) {
                    stickerDialog.clearSelected();
                }

                if (bg.bitmap == null) {

                    RequestBuilder<Bitmap> requestBuilder;
                    // Blur entries load from their drawable id and picture entries load from their
                    // URL.
                    if (bg.bgType == HomeworkVideoBgDialog.BgType.Blurs) {
                        requestBuilder = Glide.with(this).asBitmap().load(bg.resId);
                    } else {
                        requestBuilder = Glide.with(this).asBitmap().load(bg.url);
                    }
                    // Both callbacks return true, so Glide does not pass the result to a target;
                    // the bitmap reaches the camera only through onResourceReady.
                    requestBuilder.listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            return true;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            // Runs on the camera view's UI thread and applies isSelected as it was
                            // captured when the entry was tapped.
                            xesMagicalCameraView.post(() -> {
                                bg.bitmap = resource;
                                if (isSelected) {
                                    magicType = 2;
                                    xesMagicalCameraView.setVirtualBackground(bg.bitmap);
                                    xesMagicalCameraView.setModel(XESMagicalCameraView.Model.SELFIE_SEGMENTATION);
                                    currentBgBitmap = bg.bitmap;
                                } else {
                                    magicType = 0;
                                    xesMagicalCameraView.setModel(XESMagicalCameraView.Model.NONE);
                                    currentBgBitmap = null;
                                }
                            });
                            return true;
                        }
                    }).into(xesMagicalCameraView.getWidth(), xesMagicalCameraView.getHeight());
                } else {
                    // Same outcome as the loaded path, but using the cached bitmap without waiting
                    // for a load.
                    if (isSelected) {
                        magicType = 2;
                        xesMagicalCameraView.setVirtualBackground(bg.bitmap);
                        xesMagicalCameraView.setModel(XESMagicalCameraView.Model.SELFIE_SEGMENTATION);
                        currentBgBitmap = bg.bitmap;
                    } else {
                        magicType = 0;
                        xesMagicalCameraView.setModel(XESMagicalCameraView.Model.NONE);
                        currentBgBitmap = null;
                    }
                }
            });
        }

        // Shows the dialog on every open, whether or not it was just created.
        bgDialog.showBgDialog(getSupportFragmentManager());
    }

    /**
     * 后台数据转换为 背景Model 集合
     */
    private ArrayList<VirtualBgModel> getVirtualBgList(List<HomeworkVideoBean.VirtualInfo.VirtualBackgroundDTO> virtualBackgroundList) {

        // Keeps only entries that have both a phone URL and a phone thumbnail URL, and marks each
        // as a picture type; empty input gives an empty list.
        ArrayList<VirtualBgModel> bgList = new ArrayList<>();
        for (HomeworkVideoBean.VirtualInfo.VirtualBackgroundDTO bgDto : virtualBackgroundList) {
            if (TextUtils.isEmpty(bgDto.phoneUlr) || TextUtils.isEmpty(bgDto.phoneThumburl)) {
                continue;
            }

            VirtualBgModel bg = new VirtualBgModel();
            bg.id = bgDto.id;
            bg.url = bgDto.phoneUlr;
            bg.thumbUrl = bgDto.phoneThumburl;
            bg.bgType = HomeworkVideoBgDialog.BgType.Pic;
            bgList.add(bg);
        }

        return bgList;
    }

    private void showStickerDialog() {
        // Built once, like the background dialog. Without a sticker configuration, setStickerList
        // is never called.
        if (stickerDialog == null) {
            stickerDialog = new HomeworkVideoStickerDialog();

            if (virtualInfo != null && virtualInfo.stickerSpecialEffects != null && !virtualInfo.stickerSpecialEffects.isEmpty()) {
                stickerDialog.setStickerList(getStickerList(virtualInfo.stickerSpecialEffects));
            }

            stickerDialog.setSelectedListener(new HomeworkVideoStickerDialog.OnStickerSelectedListener() {
                @Override
                public void onSelect(HomeworkVideoStickerDialog.StickerType stickerType, Bitmap bitmap, boolean isSelected) {
                    // Clears the background selection so that only one effect appears selected
                    // across both dialogs.
                    if (bgDialog != null) {
                        bgDialog.clearSelected();
                    }

                    // Two separate getSticker calls are made: one bean is given to the camera, and
                    // the other is kept in currentStickerBean for onResume to reapply.
                    if (isSelected) {
                        magicType = 1;
                        xesMagicalCameraView.setSticker(getSticker(stickerType, bitmap));
                        xesMagicalCameraView.setModel(XESMagicalCameraView.Model.FACE_DETECTION);
                        currentStickerBean = getSticker(stickerType, bitmap);
                    } else {
                        magicType = 0;
                        xesMagicalCameraView.setModel(XESMagicalCameraView.Model.NONE);
                        currentStickerBean = null;
                    }
                }

            });
        }

        stickerDialog.showStickerDialog(getSupportFragmentManager());
    }

    /**
     * Maps ids "1", "2" and "3" to the cat, blowfish and frog drawables, decoding each bitmap
     * here. Other ids are skipped, order follows the input, and a repeated id yields a repeated
     * entry.
     */
    private ArrayList<StickerModel> getStickerList(List<HomeworkVideoBean.VirtualInfo.StickerSpecialEffectsDTO> stickerList) {
        ArrayList<StickerModel> list = new ArrayList<>();
        for (HomeworkVideoBean.VirtualInfo.StickerSpecialEffectsDTO dto : stickerList) {
            if ("1".equals(dto.id)) {
                StickerModel sticker = new StickerModel();
                sticker.resId = R.drawable.ic_sticker_cat;
                sticker.stickerType = HomeworkVideoStickerDialog.StickerType.Cat;
                sticker.bitmap = BitmapFactory.decodeResource(getResources(), sticker.resId);
                list.add(sticker);
            } else if ("2".equals(dto.id)) {
                StickerModel sticker = new StickerModel();
                sticker.resId = R.drawable.ic_sticker_blowfish;
                sticker.stickerType = HomeworkVideoStickerDialog.StickerType.BlowFish;
                sticker.bitmap = BitmapFactory.decodeResource(getResources(), sticker.resId);
                list.add(sticker);
            } else if ("3".equals(dto.id)) {
                StickerModel sticker = new StickerModel();
                sticker.resId = R.drawable.ic_sticker_frog;
                sticker.stickerType = HomeworkVideoStickerDialog.StickerType.Frog;
                sticker.bitmap = BitmapFactory.decodeResource(getResources(), sticker.resId);
                list.add(sticker);
            }
        }
        return list;
    }

    /**
     * 旋转横竖屏
     */
    private void rotateView(int orientation) {
        // Readings are degrees 0–359, or -1 when flat. The bands are 241–309 for left, 51–138 for
        // right, below 40 or above 320 for portrait up, and 142–218 for portrait down. Readings in
        // the gaps match no branch and keep the previous value: 100 becomes right, while 315 or 40
        // leave it unchanged.
        if (orientation == -1) {//手机平放时，是检测不到的
            currentOrientation = SCREEN_LANDSCAPE_LEFT;
        } else if (240 < orientation
                && orientation < 310) {
            currentOrientation = SCREEN_LANDSCAPE_LEFT;
        } else if (50 < orientation && orientation < 139) {
            // 右横屏
            currentOrientation = SCREEN_LANDSCAPE_RIGHT;
        } else if (orientation < 40 || orientation > 320) {
            // 正方向
            currentOrientation = SCREEN_PORTRAIT_UP;
        } else if (141 < orientation && orientation < 219) {
            // 倒置
            currentOrientation = SCREEN_PORTRAIT_DOWN;
        }
        // Forwards every reading to the tip view and to whichever dialogs have already been
        // created.
        if (tipView != null) {
            tipView.rotateTips(currentOrientation);
        }
        if (bgDialog != null) {
            bgDialog.rotateTips(currentOrientation);
        }
        if (stickerDialog != null) {
            stickerDialog.rotateTips(currentOrientation);
        }
    }

    /**
     * 刷新横竖屏时的界面
     */
    private void refreshRecordingUI() {
        // The timer label is chosen once at record start, so turning the device mid-take does not
        // switch labels. Landscape-right (-2) shows recordTimeH, and portrait-down (-1) shows
        // recordTimeV.
        btnBack.setVisibility(View.GONE);

        if (currentOrientation == SCREEN_LANDSCAPE_LEFT
                || currentOrientation == SCREEN_LANDSCAPE_RIGHT) {
            //横屏
            recordTimeH.setVisibility(View.VISIBLE);
        } else {
            //竖屏
            recordTimeV.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed while recording; when idle, the default handling runs.
        if (!isRecording) {
            super.onBackPressed();
        }
    }

    private void startMediaRecorder() {
        try {
            // The file is named by the current millisecond inside PATH_SAVE_VIDEO; the second
            // argument is true only for the two portrait orientations.
            videoSavePath = PATH_SAVE_VIDEO + "/" + System.currentTimeMillis() + ".mp4";
            xesMagicalCameraView.startRecord(videoSavePath, currentOrientation == SCREEN_PORTRAIT_UP || currentOrientation == SCREEN_PORTRAIT_DOWN);
            // These lines run only if startRecord returns normally; if it throws, neither the flag
            // nor the timer is set.
            isRecording = true;
            countDownTimer.start();
            HomeworkApmUtil.report("开始录制", "是否竖屏录制:" + (currentOrientation == SCREEN_PORTRAIT_UP || currentOrientation == SCREEN_PORTRAIT_DOWN));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 停止录制
     */
    private void stopMediaRecorder() {
        // Disabling the button first stops repeated taps while the delayed navigation is pending.
        btnStartVideo.setEnabled(false);
        countDownTimer.cancel();

        // videoSavePath is set only by startMediaRecorder, so this return is reached only if no
        // take has ever started.
        if (TextUtils.isEmpty(videoSavePath)) {
            return;
        }

        try {
            xesMagicalCameraView.stopRecord();
            isRecording = false;
            // The player page opens one second after stopRecord returns, and the button is
            // re-enabled only at that point.
            xesMagicalCameraView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Without virtualInfo, the book id defaults to -1 and the name to ""; the id
                    // is sent as a string.
                    int bookId = -1;
                    String bookName = "";
                    if (virtualInfo != null) {
                        bookId = virtualInfo.bookId;
                        bookName = virtualInfo.title;
                    }
                    // 跳转视频播放页
                    ARouter.getInstance()
                            .build("/ClassLearn/VideoHomeWorkPlayer")
                            .withString("baseUrl", uploadParamsBaseUrl)
                            .withString("taskTips", taskTips)
                            .withString("bucketPath", bucketPath)
                            .withString("INTENT_PATH_SAVE_VIDEO", videoSavePath)
                            .withInt("videoDurationSecond", videoDurationSecond)
                            .withInt("magicType", magicType)
                            .withString("bookId", bookId + "")
                            .withString("bookName", bookName)
                            .navigation(NewHomeworkVideoRecordActivity.this, 100);

                    // Reports the same values that were passed to the player page.
                    HomeworkApmUtil.report("停止录制并跳转到播放页", "videoDurationSecond:" + videoDurationSecond + ",magicType:" + magicType + ",bookId:" + bookId + ",bookName:" + bookName);

                    btnStartVideo.setEnabled(true);
                }
            }, 1000);
        } catch (Exception e) {
            e.printStackTrace();
            btnStartVideo.setEnabled(true);
        }
    }

    public void switchCamera() {
        xesMagicalCameraView.switchCamera();
    }

    @Override
    protected void onStart() {
        MethodAgent.ActivityManager(this, 1);
        super.onStart();
        // A new view is needed on every start because onStop removed the previous one; init must
        // precede any effect calls.
        xesMagicalCameraView = new XESMagicalCameraView(this);
        cameraContainer.addView(xesMagicalCameraView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        xesMagicalCameraView.init(this);
        xesMagicalCameraView.setNeedBeauty(0.8f, 5.0f);

        // The default background is applied only when none is held yet, so a background chosen
        // before a stop is restored by onResume instead. A first entry without a phone URL leaves
        // url null, which selects the blur drawable.
        if (virtualInfo != null && virtualInfo.openVirtualBackground && currentBgBitmap == null) {
            //背景默认第一项
            String url = null;
            if (virtualInfo.virtualBackground != null && !virtualInfo.virtualBackground.isEmpty() && !TextUtils.isEmpty(virtualInfo.virtualBackground.get(0).phoneUlr)) {
                url = virtualInfo.virtualBackground.get(0).phoneUlr;
            }
            downLoadAndShowBg(url);
        }

        //打开贴纸特效
        if (virtualInfo != null && virtualInfo.openstickerSpecialEffects && virtualInfo.stickerSpecialEffects != null && !virtualInfo.stickerSpecialEffects.isEmpty() && currentStickerBean == null) {
            List<StickerModel> stickerList = getStickerList(virtualInfo.stickerSpecialEffects);
            if (!stickerList.isEmpty()) {
                //默认第一项
                StickerModel stickerModel = stickerList.get(0);
                downLoadAndShowSticker(stickerModel.stickerType, stickerModel.bitmap);
            }
        }

        //打开前景帧
        if (virtualInfo != null && virtualInfo.openPreVirtualBackground && virtualInfo.phonePreVirtualBackgroundZipUrl != null) {
            // Frames load once per activity instance. An intervalTime below 30 is raised to 30;
            // for example, 10 becomes 30.
            if (foregroundFrameList.isEmpty()) {
                if (virtualInfo.intervalTime < 30) {
                    virtualInfo.intervalTime = 30;
                }
                downloadForegroundFramesAndUnZip(virtualInfo.phonePreVirtualBackgroundZipUrl);
            }
        }
    }

    @Override
    protected void onResume() {
        MethodAgent.ActivityManager(this, 2);
        super.onResume();
        // On the first resume, currentModel is still NONE; the effects that onStart schedules are
        // applied afterwards by posted callbacks.
        xesMagicalCameraView.setModel(currentModel);
        if (currentModel == XESMagicalCameraView.Model.FACE_DETECTION) {
            if (currentStickerBean != null) {
                xesMagicalCameraView.setSticker(currentStickerBean);
            }
        } else if (currentModel == XESMagicalCameraView.Model.SELFIE_SEGMENTATION) {
            if (currentBgBitmap != null) {
                xesMagicalCameraView.setVirtualBackground(currentBgBitmap);
            }
        } else if (currentModel == XESMagicalCameraView.Model.FOREGROUND) {
            if (!foregroundFrameList.isEmpty()) {
                // virtualInfo is non-null here because frames are loaded only when virtualInfo is
                // present.
                xesMagicalCameraView.setForegroundFramesAndPeriod(foregroundFrameList, virtualInfo.intervalTime);
            }
        }
        // Preview starts through the permission callback, not directly here.
        checkPermission();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Preview resumes only through checkPermission in onResume.
        xesMagicalCameraView.stopPreview();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The model is saved before the view is removed, because the next onStart builds a view
        // that starts with no model.
        currentModel = xesMagicalCameraView.getCurrentModel();
        //取消渲染
        cameraContainer.removeAllViews();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        orientationEventListener.disable();
    }

    /**
     * 创建保存文件夹
     */
    public void createSavePath(String path) {
        // mkdirs also creates any missing parent folders; its result is not checked.
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    private String getVideoFilePath(Context context) {
        // getExternalFilesDir can return null when shared storage is unavailable, which gives "".
        final File file = context.getExternalFilesDir(null);
        return file != null ? file.getAbsolutePath() + "" : "";
    }

    /**
     * Each call returns a new bean for the three known types; any other value returns null.
     */
    private StickerBean getSticker(HomeworkVideoStickerDialog.StickerType stickerType, Bitmap bitmap) {
        StickerBean stickerBean = null;
        switch (stickerType) {
            case Cat:
                stickerBean = new StickerBean(bitmap, 0.1f, 0.1f, 0.28f, 0.0f);
                break;
            case BlowFish:
                stickerBean = new StickerBean(bitmap, 0.45f, 0.45f, 0.26f, 0.2f);
                break;
            case Frog:
                stickerBean = new StickerBean(bitmap, 0.49f, 0.49f, 0.32f, 0.2f);
                break;
        }
        return stickerBean;
    }

    private void track(String event) {
        // Every event carries the student's id, name and gender, plus the book id and title when
        // virtualInfo is present.
        Map<String, String> params = new HashMap<>();
        params.put("student_id", ClUserInfo.getInstance().getStudentId());
        params.put("student_name", ClUserInfo.getInstance().getName());
        params.put("gender", ClUserInfo.getInstance().getUserSex());
        if (virtualInfo != null) {
            params.put("book_id", virtualInfo.bookId + "");
            params.put("book_name", virtualInfo.title);
        }
        TrackUtil.track(event, params);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100) {
            // RESULT_CANCELED closes this page as well. Any other
            // result prepares for a new take: the duration is zeroed and both timer labels are
            // hidden.
            if (resultCode == RESULT_CANCELED) {
                finish();
            } else {
                videoDurationSecond = 0;
                recordTimeH.setVisibility(View.GONE);
                recordTimeV.setVisibility(View.GONE);
                tipView.setVisibility(View.GONE);
                // Also restores the back button, returning the page to its pre-recording layout.
                showMenus(false);
            }
        }
    }

    private void downloadForegroundFramesAndUnZip(String url) {
        // If the destination folder already has content, it is loaded as is without comparing it
        // to url; otherwise the archive is downloaded and the completion callback loads the same
        // folder.
        boolean directoryExistsAndNotEmpty = FileUtil.isDirectoryExistsAndNotEmpty(ForegroundDownLoadUtil.getDestPath(getApplication()));
        if (directoryExistsAndNotEmpty) {
            loadPrePics(ForegroundDownLoadUtil.getDestPath(getApplication()));
            HomeworkApmUtil.report("相机预览页，判断本地路径有内容，直接加载本地", "");
        } else {
            ForegroundDownLoadUtil.download(getApplication(), url, NewHomeworkVideoRecordActivity.class.getSimpleName(),
                    () -> loadPrePics(ForegroundDownLoadUtil.getDestPath(getApplication())));
            HomeworkApmUtil.report("相机预览页，判断本地路径没有内容，下载前景图", "url:" + url);
        }
    }

    /**
     * Accepts three layouts: one subfolder holding images, one image, or several images at the top
     * level. For multiple images, the names are built from the count: three entries load 1.png,
     * 2.png and 3.png, whatever the listed names are. A single image gets an interval of 180000,
     * equal to the countdown length.
     */
    private void loadPrePics(String zipPath) {
        File file = new File(zipPath);
        if (file.exists() && file.isDirectory()) {
            File[] files = file.listFiles();
            if (files != null && files.length > 0) {
                if (files.length == 1 && files[0].isDirectory()) {
                    HomeworkApmUtil.report("加载图片", "有一个文件夹");
                    File subFile = files[0];
                    File[] subFiles = subFile.listFiles();
                    if (subFiles != null && subFiles.length > 0) {
                        if (subFiles.length > 1) {
                            for (int i = 1; i <= subFiles.length; i++) {
                                String path = subFile.getAbsolutePath() + "/" + i + ".png";
                                foregroundFrameList.add(BitmapFactory.decodeFile(path));
                            }
                            HomeworkApmUtil.report("加载图片", "有一个文件夹，文件夹内有多张图片");
                        } else {
                            foregroundFrameList.add(BitmapFactory.decodeFile(subFiles[0].getAbsolutePath()));
                            virtualInfo.intervalTime = 180000;
                            HomeworkApmUtil.report("加载图片", "有一个文件夹，文件夹内有一张图片");
                        }
                    }

                } else if (files.length == 1 && !files[0].isDirectory()) {
                    foregroundFrameList.add(BitmapFactory.decodeFile(files[0].getAbsolutePath()));
                    virtualInfo.intervalTime = 180000;
                    HomeworkApmUtil.report("加载图片", "没有文件夹，有一张图片");
                } else if (files.length > 1) {
                    for (int i = 1; i <= files.length; i++) {
                        String path = zipPath + "/" + i + ".png";
                        foregroundFrameList.add(BitmapFactory.decodeFile(path));
                    }
                    HomeworkApmUtil.report("加载图片", "没有文件夹，有多张图片");
                }

                // Frames are applied after 100 ms, and currentModel is set so that onResume
                // restores FOREGROUND after the view is rebuilt.
                if (xesMagicalCameraView != null) {
                    xesMagicalCameraView.postDelayed(() -> {
                        xesMagicalCameraView.setForegroundFramesAndPeriod(foregroundFrameList, virtualInfo.intervalTime);
                        xesMagicalCameraView.setModel(XESMagicalCameraView.Model.FOREGROUND);
                        currentModel = XESMagicalCameraView.Model.FOREGROUND;
                    }, 100);
                }
            }
        }
    }

    private void downLoadAndShowBg(String bgUrl) {
        // Runs 100 ms after posting. A null URL applies the blur drawable. A non-empty cached
        // local path is decoded and used whatever bgUrl is. Otherwise that utility's download is
        // cancelled and bgUrl is loaded with Glide at the view's size. Every path sets magicType
        // to 2 and SELFIE_SEGMENTATION.
        xesMagicalCameraView.postDelayed(() -> {
            HomeworkApmUtil.report("显示背景图", "url:" + bgUrl);
            if (bgUrl == null) {
                //没有可用的背景地址，使用默认模糊背景
                Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.ic_virtual_bg_vague);
                magicType = 2;
                xesMagicalCameraView.setVirtualBackground(bitmap);
                xesMagicalCameraView.setModel(XESMagicalCameraView.Model.SELFIE_SEGMENTATION);
                currentBgBitmap = bitmap;
                return;
            }

            if (!TextUtils.isEmpty(BackgroundDownLoadUtil.bgBitmapLocalPath)) {
                magicType = 2;
                Bitmap bitmap = BitmapFactory.decodeFile(BackgroundDownLoadUtil.bgBitmapLocalPath);
                currentBgBitmap = bitmap;
                xesMagicalCameraView.setVirtualBackground(bitmap);
                xesMagicalCameraView.setModel(XESMagicalCameraView.Model.SELFIE_SEGMENTATION);
            } else {
                BackgroundDownLoadUtil.cancelDownload();
                RequestBuilder<Bitmap> requestBuilder = Glide.with(this).asBitmap().load(bgUrl);
                requestBuilder.listener(new RequestListener<Bitmap>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                        HomeworkApmUtil.report("显示背景图", "背景图片下载失败");
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                        HomeworkApmUtil.report("显示背景图", "背景图片下载成功");
                        xesMagicalCameraView.post(() -> {
                            magicType = 2;
                            xesMagicalCameraView.setVirtualBackground(resource);
                            xesMagicalCameraView.setModel(XESMagicalCameraView.Model.SELFIE_SEGMENTATION);
                            currentBgBitmap = resource;
                        });
                        return true;
                    }
                }).into(xesMagicalCameraView.getWidth(), xesMagicalCameraView.getHeight());
            }
        }, 100);
    }

    private void downLoadAndShowSticker(HomeworkVideoStickerDialog.StickerType stickerType, Bitmap bitmap) {
        // Nothing is downloaded here; the bitmap that getStickerList decoded is applied 100 ms
        // later, with a second bean kept for onResume.
        xesMagicalCameraView.postDelayed(() -> {
            HomeworkApmUtil.report("显示贴纸", "type:" + stickerType);
            xesMagicalCameraView.setSticker(getSticker(stickerType, bitmap));
            xesMagicalCameraView.setModel(XESMagicalCameraView.Model.FACE_DETECTION);
            magicType = 1;
            currentStickerBean = getSticker(stickerType, bitmap);
        }, 100);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        MethodAgent.ActivityManager(this, 3);
        super.onWindowFocusChanged(hasFocus);
    }

}
