/*
 * Runs a camera screen for answering a subjective question with photos. The shared live publisher
 * shows the preview and takes each snapshot; the snapshot is compressed, shown, uploaded and then
 * waits for a content-check result before it joins a strip of at most four pending pictures. A
 * single currentStatus value decides which buttons are visible, and each async callback moves it
 * between idle, loading, waiting-to-submit and preview. Submitting sends every pending picture
 * URL, plus the last picture's token, through PhotoAnswer. When the answer succeeds, or the user
 * cancels, removeTakePhotoView tears it all down. startPerview must run before any snapshot, toast
 * or teardown, because it creates mPhotoHandler and mSystemHintManager.
 */
package com.garrora.xol.newclass.interact.subjective.subjectbox.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.IntDef;
import androidx.annotation.LayoutRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.listener.FastClickListener;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.photowall.model.AsyncPhotoTask;
import com.garrora.xol.newclass.interact.photowall.model.ImageModel;
import com.garrora.xol.newclass.interact.subjective.model.PrePicItem;
import com.garrora.xol.newclass.interact.subjective.model.SubjectInteractInfo;
import com.garrora.xol.newclass.interact.subjective.subjectbox.IPrePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ISubjectboxService;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ITakePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.adapter.TakePhotoPreAdapter;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.PhotoAnswer;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.PhotoHandler;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.utility.SystemHintManager;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 主观题-拍照作答
 */
abstract public class AbsTakePhotoView extends ConstraintLayout implements ITakePhotoControl, AsyncPhotoTask.CompressCallback {
    /**
     * Log tag used by the aliLog and LogUtil calls below.
     */
    private static final String TAG = "AbsTakePhotoView";
    /**
     * Because inflate is called with attachToRoot true, it returns this view itself rather than
     * the layout's own root.
     */
    protected         View                                     mRootView;
    /**
     * Filled once by findView during construction; every later visibility change goes through
     * these references.
     */
    protected         ViewHolder                               mViewHolder;
    /**
     * Set by bindData. commitAnswer and isNeedAutoSubmit check it for null, but the click
     * handlers, upload and answer callbacks read interactID directly, so bindData must come before
     * those.
     */
    private           SubjectInteractInfo                      mInteractInfo;
    /**
     * Starts false; toggled by the switch-camera button and applied again in perviewInit, so a
     * reopened preview keeps the last choice.
     */
    private           boolean                                  isFront;

    /**
     * Null until startPerview calls perviewInit; snapshot compression, upload and
     * removeTakePhotoView all depend on it.
     */
    protected PhotoHandler mPhotoHandler;

    /**
     * Created in init and set to null in removeTakePhotoView; it holds this view only weakly, so
     * upload results that arrive after the view is collected are dropped.
     */
    private PhotoHandler.PostPhotoListener mPostPhotoListener;
    /**
     * The most recent compressed snapshot, which is both displayed and uploaded.
     */
    private File               mPhotoFile;
    /**
     * Created in perviewInit; showToast calls it without a null check, so toasts need startPerview
     * first.
     */
    protected SystemHintManager mSystemHintManager;
    private ITakePhotoControl.OnAnswerResult mOnAnswerResult;
    private OnRemoveListener   mOnRemoveListener;
    /**
     * When mFromBusiness equals this value, uploads go through ossUploadImage, and removal also
     * stops the publisher preview.
     */
    public static final int mFromBusiness_1v1 = 1;
    //默认值0 ；1 1v1入口
    private int mFromBusiness = 0;
    //标记是否答题了
    private boolean isAnswer;
    /**
     * Both set by setSubjectiveData. A queType of "composition", compared case-insensitively, adds
     * a grading-status check before submitting and a phone-only toast after success.
     */
    private String  interactionId;
    private String  queType;
    //添加图片最大数量
    private final int MAX_COUNT = 4;

    /**
     * Reported as "trigger_time" in the tracking events; defaults to 1 until setFromSource changes
     * it.
     */
    private int mFromSource = 1;

    //当前等待检黄的图片url，配合超时任务丢弃过期的检黄结果
    private String mCurrValidImageUrl = "";

    /**
     * All three constructors end in init, so the layout is inflated and wired whatever way the
     * view is created.
     */
    public AbsTakePhotoView(Context context) {
        super(context);
        init();
    }

    public AbsTakePhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsTakePhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Called from the constructor through init, before any subclass field initialisers run, so it
     * must return a constant layout that contains every id findView looks up.
     */
    @LayoutRes
    protected abstract int getLayout();

    /**
     * 初始化
     */
    private void init() {
        // Inflating first is required: findView and setListener both look up children of this
        // layout.
        mRootView = LayoutInflater.from(getContext()).inflate(getLayout(), this, true);
        mViewHolder = new ViewHolder();
        findView();
        setListener();
        // Wrapping this view in a WeakReference lets the upload callback reach the view only while
        // it is still reachable.
        mPostPhotoListener = new PostPhotoListener(new WeakReference<>(this));
    }

    /**
     * Forwards upload results to the view if it still exists, otherwise ignores them.
     */
    private static class PostPhotoListener implements PhotoHandler.PostPhotoListener {
        WeakReference<AbsTakePhotoView> weakReference;

        public PostPhotoListener(WeakReference<AbsTakePhotoView> weakReference) {
            this.weakReference = weakReference;
        }

        @Override
        public void onPostSuccess(ImageModel imageModel) {
            if (weakReference.get() != null) {
                weakReference.get().postSuccess(imageModel);
            }


        }


        @Override
        public void onPostError() {
            if (weakReference.get() != null) {
                weakReference.get().postError();
            }
        }
    }

    /**
     * Posted to the view's message queue so the state reset and toast run on the UI thread. It
     * returns to idle so the user can shoot again.
     */
    public void postError() {
        post(() -> {
            updateTakePhotoStatus(TAKE_IDEL);
            showToast("" + getContext().getResources().getText(R.string.online_business_photo_wall_submit_net_err));
        });
    }

    /**
     * Upload success does not add the picture yet; it records the URL that the content check must
     * match and starts a 15-second timeout.
     */
    public void postSuccess(ImageModel imageModel) {
        this.mCurrValidImageUrl = imageModel.url;
        startTimeOutTask();
    }

    private void setListener() {
        // FastClickListener wraps each button; every tap action goes through its onViewClick.
        mViewHolder.iv_take_photo.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                SubjectLog.log("点击拍照");
                takePhoto();
            }
        });

        mViewHolder.iv_switch_camera.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                // Toggles the stored flag first so the camera and the log both see the new side.
                isFront = !isFront;
                mPhotoHandler.switchCamera(isFront);
                SubjectLog.log("切换摄像头 当前是否是前置" + isFront);
            }
        });

        mViewHolder.tv_close.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                SubjectLog.log("取消拍照");
                cancelTakePhoto();
            }
        });

        mViewHolder.tv_continue_take_photo.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                SubjectLog.log("继续拍照");
                SubjectLog.reportTrack("146-5310", mInteractInfo.interactID, mFromSource);
                // Clears the shown photo and selection and returns to idle, so the shutter button
                // appears again for another shot.
                mViewHolder.iv_photo_view.setImageBitmap(null);
                updateTakePhotoStatus(TAKE_IDEL);
                mViewHolder.iPrePhotoControl.clearItemSelected();

            }
        });

        mViewHolder.iv_send_photo.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                SubjectLog.log("点击提交");
                // The photo count is read before submitAnswer runs, so the event records how many
                // pictures were pending at the tap.
                HashMap<String, String> propMap = new HashMap<>();
                propMap.put("photo_number", "" + mViewHolder.iPrePhotoControl.getPrePicItems().size());
                propMap.put("trigger_time", "" + mFromSource);
                SubjectLog.reportTrack("146-5312", mInteractInfo.interactID, propMap);

                submitAnswer();
            }
        });

        mViewHolder.iPrePhotoControl.setTakePhotoPreControl(new TakePhotoPreAdapter.ITakePhotoPreControl() {
            @Override
            public void onItemClick(String url) {
                // Tapping a pending thumbnail shows it full size and enters preview, where delete
                // becomes visible.
                mViewHolder.iv_photo_view.setVisibility(VISIBLE);
                ImageLoaderManager.getInstance().loadImage(url, mViewHolder.iv_photo_view);
                updateTakePhotoStatus(TAKE_PREVIEW);
            }

            @Override
            public void onNotHasItem() {
                // When the strip empties, the screen drops back to idle.
                updateTakePhotoStatus(TAKE_IDEL);
            }

            @Override
            public void notifyDataChanged(List<PrePicItem> datas) {
                // With MAX_COUNT 4: in the initial state with 2 items the button stays hidden; in
                // any other state 3 items show it and 4 hide it.
                if (currentStatus == TAKE_INITIAL && datas.size() < MAX_COUNT) {
                    mViewHolder.tv_continue_take_photo.setVisibility(INVISIBLE);
                } else {
                    mViewHolder.tv_continue_take_photo.setVisibility(datas.size() < MAX_COUNT ? VISIBLE : INVISIBLE);
                }
            }
        });

        mViewHolder.tv_delete.setOnClickListener(new FastClickListener() {
            @Override
            public void onViewClick() {
                SubjectLog.log("点击删除");
                SubjectLog.reportTrack("146-5311", mInteractInfo.interactID, mFromSource);
                // Removes the picture the strip reports as selected; the strip's callbacks then
                // update the buttons.
                mViewHolder.iPrePhotoControl.deletePrePic();
            }
        });

    }

    /**
     * Asks the server for the composition's grading status. "grading" or "graded" blocks the
     * submit with a toast; any other status, or a failed request, goes on to commitAnswer.
     */
    public void getCompositionStatus() {
        PhotoAnswer.getCompositionStatus(interactionId, new PhotoAnswer.CallBack() {
            @Override
            public void onSendError(String message) {
                commitAnswer();
            }

            @Override
            public void onSendSuccess(String status) {
                if (status.equalsIgnoreCase("grading")) {
                    Toasty.showToast(getContext(), "批改中不允许再次提交");
                } else if (status.equalsIgnoreCase("graded")) {
                    Toasty.showToast(getContext(), "批改完成不允许再次提交");
                } else {
                    commitAnswer();
                }
            }
        });
    }

    @Override
    public void submitAnswer() {
        // The empty check comes first so a missing queType skips the status request and commits
        // directly.
        if (TextUtils.isEmpty(queType) == false && queType.equalsIgnoreCase("composition")) {
            getCompositionStatus();
        } else {
            commitAnswer();
        }
    }

    private void commitAnswer() {
        // Nothing is sent without interaction data or at least one pending picture; the loading
        // state is only set after this check passes.
        if (mInteractInfo == null || mViewHolder.iPrePhotoControl.getPrePicItems().size() <= 0) {
            return;
        }
        updateTakePhotoStatus(TAKE_LOADING);
        List<PrePicItem> prePicItems = mViewHolder.iPrePhotoControl.getPrePicItems();
        // Only the last picture's token is sent. For example, with 3 pending items the token of
        // the item at index 2 is used, and all 3 URLs go in urlList.
        String            tokenUrl      = prePicItems.size() > 0 ? prePicItems.get(prePicItems.size() - 1).imageToken : "";
        List<String>      urlList       = new ArrayList<>();
        for (PrePicItem item : prePicItems) {
            urlList.add(item.imaUrl);
        }
        SubjectLog.aliLog(TAG, "上传图片picUrls：" + urlList.toString());
        // The server's reply arrives in iAnswerResult, which either tears the view down or returns
        // to waiting-to-submit.
        PhotoAnswer.answer(mInteractInfo, urlList, tokenUrl, queType, iAnswerResult);
    }


    @Override
    public boolean isNeedAutoSubmit() {
        // Uses the same condition as the guard in commitAnswer, so it reports true exactly when a
        // submit would actually send something.
        return mInteractInfo != null && mViewHolder.iPrePhotoControl.getPrePicItems().size() > 0;
    }

    /**
     * The five states allowed by TakePhotoStatus; updateTakePhotoStatus maps each one, except
     * TAKE_INITIAL, to a set of visible controls.
     */
    private static final   int                 TAKE_IDEL         = 0;
    private static final   int                 TAKE_LOADING      = 1;
    private static final   int                 TAKE_WAIT_SUBMIT  = 2;
    private static final   int                 TAKE_PREVIEW      = 3;
    private static final   int                 TAKE_INITIAL      = 4;
    /**
     * Handed to PhotoHandler in perviewInit. A success counts only if its URL matches
     * mCurrValidImageUrl; once the timeout or a failure has cleared that field to "", a late
     * success for the old photo is ignored.
     */
    private final          PhotoHandler.IOnJudgeResult iOnJudgeResult    = new PhotoHandler.IOnJudgeResult() {
        @Override
        public void onJudgeSuccess(PhotoHandler.JudgeResult judgeResult) {
            if (mCurrValidImageUrl.equals(judgeResult.imageModel.url)) {
                stopTimeOutTask();
                updateTakePhotoStatus(TAKE_WAIT_SUBMIT);
                mViewHolder.iPrePhotoControl.addPrePic(judgeResult.imageModel.url, judgeResult.imageToken);
            }
        }

        @Override
        public void onJudgeFail(String fail) {
            // An empty message, which is what the timeout passes, falls back to the default retake
            // prompt.
            showToast(TextUtils.isEmpty(fail) ? "图片审核未通过，请重新拍照～" : fail);
            stopTimeOutTask();
            updateTakePhotoStatus(TAKE_IDEL);
        }
    };
    /**
     * TAKE_INITIAL has no case in updateTakePhotoStatus, so the first screen uses the layout's own
     * visibilities; notifyDataChanged reads this value to tell the first screen apart.
     */
    @TakePhotoStatus private              int                 currentStatus     = TAKE_INITIAL;

    private void findView() {
        mViewHolder.fm_surface = (FrameLayout) findViewById(R.id.online_subject_box_fm_surface);
        mViewHolder.iv_photo_view = (ImageView) findViewById(R.id.online_subject_box_iv_photo_view);
        mViewHolder.tv_close = findViewById(R.id.online_subject_box_tv_close);
        mViewHolder.iv_take_photo = findViewById(R.id.online_subject_box_iv_take_photo);
        mViewHolder.iv_send_photo = findViewById(R.id.online_subject_box_iv_send_photo);
        mViewHolder.iv_send_photo_loading = findViewById(R.id.online_subject_box_iv_send_photo_loading);
        mViewHolder.iv_switch_camera = findViewById(R.id.online_subject_box_iv_switch_camera);
        mViewHolder.tv_delete = findViewById(R.id.online_subject_box_tv_delete);
        mViewHolder.tv_continue_take_photo = findViewById(R.id.online_subject_box_tv_continue_take_photo);
        // The view with this id must implement IPrePhotoControl, or the cast throws during
        // construction.
        mViewHolder.iPrePhotoControl = (IPrePhotoControl) findViewById(R.id.online_subject_box_pre_photo);
    }

    @Override
    public void startPerview() {
        //拍照前的布局调整
        LiveDataBus.get().with("take_photo_control_nav", boolean.class).setValue(false);
        SubjectLog.log("开启拍照预览");
        // perviewInit must run before the snapshot listener is registered, because that listener
        // uses the mPhotoHandler created here.
        perviewInit();
        GroupLiveManager.getInstance().liveManager().publisher().registPublishStreamStatusListener(mSimplePublishStreamStatusListener);
        ((ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation()).setShowTakeView(true);
    }


    @Override
    public void setFromSource(int fromSource) {
        mFromSource = fromSource;
    }

    @Override
    public void setSubjectiveData(String interactionId, String queType) {
        this.interactionId = interactionId;
        this.queType = queType;
    }

    public void setFromBusiness(int fromBusiness) {
        this.mFromBusiness = fromBusiness;
    }

    @Override
    public void bindData(SubjectInteractInfo interactInfo) {
        mInteractInfo = interactInfo;
    }

    /**
     * Re-adds pictures from an earlier answer to the strip; a null or empty list leaves it
     * unchanged.
     */
    public void setOriginalImage(List<PrePicItem> originalImages) {
        if (originalImages == null || originalImages.isEmpty()) {
            return;
        }
        for (PrePicItem item : originalImages) {
            mViewHolder.iPrePhotoControl.addPrePic(item.imaUrl, item.imageToken);
        }


    }

    @Override
    public void takePhoto() {
        // The snapshot comes back asynchronously through mSimplePublishStreamStatusListener, so
        // the loading state covers the whole round trip.
        updateTakePhotoStatus(TAKE_LOADING);
        GroupLiveManager.getInstance().liveManager().publisher().takeLocalViewSnapshot();
    }

    /**
     * propMap is created once and shared by both callbacks; each call overwrites the same two keys
     * before reporting.
     */
    private final PhotoAnswer.IAnswerResult iAnswerResult = new PhotoAnswer.IAnswerResult() {
        HashMap<String, String> propMap = new HashMap<>();

        @Override
        public void onSuccess() {
            SubjectLog.aliLog(TAG, "提交答案成功");
            propMap.put("photo_submited_result", "1");
            propMap.put("trigger_time", mFromSource + "");
            SubjectLog.reportTrack("146-5314", mInteractInfo.interactID, propMap);
            isAnswer = true;
            // The pending list is copied before deleteAllPrePic runs, so the callback receives
            // pictures that survive the clear.
            ArrayList<PrePicItem> tmpPics = new ArrayList<>(mViewHolder.iPrePhotoControl.getPrePicItems());
            if (mOnAnswerResult != null) {
                mOnAnswerResult.onAnswerResult(true, tmpPics);
            } else {
                showToast(getContext().getString(R.string.online_business_photo_wall_success_feed_back));
            }
            mViewHolder.iPrePhotoControl.deleteAllPrePic();

            // 如果题库类型为作文类型，且判断为手机后，则对学生进行toast提示：手机暂不支持作文批改
            if (!TextUtils.isEmpty(queType) && queType.equalsIgnoreCase("composition") && AppGlobal.getInstance().isPhoneDevice()) {
                Toasty.showToast(getContext(), getContext().getString(R.string
                        .online_new_interact_phone_ai_correct_not_support));
            }

            // Success always ends the session: the preview, listeners and this view are torn down
            // here.
            removeTakePhotoView();
        }

        @Override
        public void onError() {
            SubjectLog.aliLog(TAG, "提交答案失败");
            propMap.put("photo_submited_result", "2");
            propMap.put("trigger_time", mFromSource + "");
            SubjectLog.reportTrack("146-5314", mInteractInfo.interactID, propMap);
            if (mOnAnswerResult != null) {
                mOnAnswerResult.onAnswerResult(false, null);
            }

            // Failure keeps the pending pictures and returns to waiting-to-submit, so the same set
            // can be sent again.
            stopTimeOutTask();
            updateTakePhotoStatus(TAKE_WAIT_SUBMIT);
            showToast("" + getContext().getResources().getText(R.string.online_business_photo_wall_submit_net_err));
        }
    };
    /**
     * Receives the publisher's snapshot bitmap and hands it to PhotoHandler for compression, with
     * this view as the CompressCallback.
     */
    private        IPublishStreamHelper.SimplePublishStreamStatusListener mSimplePublishStreamStatusListener = new IPublishStreamHelper.SimplePublishStreamStatusListener() {
                                                                                                         @Override
                                                                                                         public void onLocalViewSnapshot(Bitmap bitmap) {
                                                                                                             mPhotoHandler.compressPhoto(bitmap, AbsTakePhotoView.this);
                                                                                                         }
                                                                                                     };

    private void perviewInit() {
        mPhotoHandler = new PhotoHandler(iOnJudgeResult);
        // Casts the context to Activity, so this view must be created with an Activity context.
        mSystemHintManager = new SystemHintManager(((Activity) getContext()).getWindow().getDecorView().findViewById(android.R.id.content));
        //设置分辨率
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            // Uses 1280x960 (4:3) outside 16:9 mode and 1280x720 in 16:9 mode, so the preview
            // matches the classroom layout's aspect.
            GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 960);
        } else {
            GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 720);
        }
        //切换到当前选择的摄像头
        GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFront);
        //设置本地流通道
        GroupLiveManager.getInstance().liveManager().publisher().doQueuePush(IStreamLiveManager.PlayViewKey.SubjectPreView, mViewHolder.fm_surface, 1);
        //开启预览
        GroupLiveManager.getInstance().liveManager().publisher().startPreview();
        // Posted last, once the publisher has started the preview.
        LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(true);
    }

    @Override
    public void onCompressSuccess(File file) {
        // Decodes the whole file into a bitmap for display before uploading, so the user sees the
        // shot while the loading state continues.
        mPhotoFile = file;
        //加载图片
        mViewHolder.iv_photo_view.setVisibility(VISIBLE);
        mViewHolder.iv_photo_view.setImageBitmap(BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath()));
        //上传图片，1v1入口走oss上传
        if (mFromBusiness == mFromBusiness_1v1) {
            // Both upload paths report to mPostPhotoListener, which leads to postSuccess or
            // postError.
            SubjectLog.log("oss 开始上传");
            mPhotoHandler.ossUploadImage(mInteractInfo.interactID, mPhotoFile, InteractEventType.SUBJECTIVE.getType(), mInteractInfo.templeQueType, mInteractInfo.compositionType, mPostPhotoListener);
        } else {
            mPhotoHandler.postPhoto(mInteractInfo.interactID, mPhotoFile, InteractEventType.SUBJECTIVE.getType(), mInteractInfo.templeQueType, mInteractInfo.compositionType, mPostPhotoListener);
        }
    }

    @Override
    public void onComperssError() {
        updateTakePhotoStatus(TAKE_IDEL);
        showToast("拍照出错，请重拍！");
    }

    /**
     * Shows the message for 2000 ms.
     */
    private void showToast(String msg) {
        mSystemHintManager.showToast(msg, 2000, 0);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Dropping the answer callback first means a late server reply cannot reach the caller
        // after detach; the timeout is also cancelled so it cannot fire on a detached view.
        mOnAnswerResult = null;
        ((ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation()).release();
        stopTimeOutTask();
    }

    /**
     * Records the state, then sets every control's visibility for it. Only the idle state hides
     * the photo view; TAKE_INITIAL matches no case and changes nothing on screen.
     */
    private void updateTakePhotoStatus(@TakePhotoStatus int status) {
        currentStatus = status;
        switch (status) {
            case TAKE_IDEL:
                mViewHolder.iv_photo_view.setVisibility(INVISIBLE);
                mViewHolder.tv_close.setVisibility(VISIBLE);
                mViewHolder.iv_take_photo.setVisibility(VISIBLE);
                mViewHolder.iv_send_photo.setVisibility(INVISIBLE);
                mViewHolder.iv_send_photo_loading.setVisibility(INVISIBLE);
                mViewHolder.iv_switch_camera.setVisibility(VISIBLE);
                mViewHolder.tv_delete.setVisibility(INVISIBLE);
                mViewHolder.tv_continue_take_photo.setVisibility(INVISIBLE);
                loadingAnim(false);
                break;
            case TAKE_LOADING:
                mViewHolder.tv_close.setVisibility(INVISIBLE);
                mViewHolder.iv_take_photo.setVisibility(INVISIBLE);
                mViewHolder.iv_send_photo.setVisibility(INVISIBLE);
                mViewHolder.iv_send_photo_loading.setVisibility(VISIBLE);
                mViewHolder.iv_switch_camera.setVisibility(INVISIBLE);
                mViewHolder.tv_delete.setVisibility(INVISIBLE);
                mViewHolder.tv_continue_take_photo.setVisibility(INVISIBLE);
                loadingAnim(true);
                break;
            case TAKE_WAIT_SUBMIT:
                mViewHolder.tv_close.setVisibility(VISIBLE);
                mViewHolder.iv_take_photo.setVisibility(INVISIBLE);
                mViewHolder.iv_send_photo.setVisibility(VISIBLE);
                mViewHolder.iv_send_photo_loading.setVisibility(INVISIBLE);
                mViewHolder.iv_switch_camera.setVisibility(INVISIBLE);
                mViewHolder.tv_delete.setVisibility(INVISIBLE);
                mViewHolder.tv_continue_take_photo.setVisibility(VISIBLE);
                loadingAnim(false);
                break;
            case TAKE_PREVIEW:

                mViewHolder.tv_close.setVisibility(VISIBLE);
                mViewHolder.iv_take_photo.setVisibility(INVISIBLE);
                mViewHolder.iv_send_photo.setVisibility(VISIBLE);
                mViewHolder.iv_send_photo_loading.setVisibility(INVISIBLE);
                mViewHolder.iv_switch_camera.setVisibility(INVISIBLE);
                mViewHolder.tv_delete.setVisibility(VISIBLE);
                mViewHolder.tv_continue_take_photo.setVisibility(VISIBLE);
                loadingAnim(false);
                break;
            default:
                break;
        }
    }

    /**
     * 取消拍照
     */
    public void cancelTakePhoto() {
        // Empties the pending list returned by the strip before teardown; nothing is submitted.
        mViewHolder.iPrePhotoControl.getPrePicItems().clear();
        removeTakePhotoView();
    }

    @Override
    public void removeTakePhotoView() {
        if (mFromBusiness == mFromBusiness_1v1) {
            GroupLiveManager.getInstance().liveManager().publisher().stopPreview();
        }
        mPhotoHandler.recoverGroupPre();
        mPhotoHandler.release();
        ((ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation()).setShowTakeView(false);
        ((ISubjectboxService) ARouter.getInstance().build("/online_new/interaction/answer").navigation()).release();
        GroupLiveManager.getInstance().liveManager().publisher().removePublishStreamStatusListener(mSimplePublishStreamStatusListener);
        if (mOnRemoveListener != null) {
            mOnRemoveListener.onRemoved();
        }
        // After this, results from an upload started later are no longer passed on to this view.
        mPostPhotoListener = null;
        LiveDataBus.get().with("take_photo_control_nav", boolean.class).setValue(true);
        if (getParent() != null) {
            ((ViewGroup) getParent()).removeView(this);
        }
        // Resets to the default path, so a reused instance no longer behaves as 1v1 until
        // setFromBusiness is called again.
        mFromBusiness = 0;
        LogUtil.e(TAG, "销毁视图");
    }

    @Override
    public boolean isAnswer() {
        return isAnswer;
    }

    @Override
    public void setOnAnswerResult(ITakePhotoControl.OnAnswerResult onAnswerResult) {
        mOnAnswerResult = onAnswerResult;
    }

    /**
     * The spinner is only shown during TAKE_LOADING; every other state calls this with false to
     * stop any running rotation.
     */
    private void loadingAnim(boolean isStart) {
        if (isStart) {
            // The spinner rotates 0 to 360 degrees around its centre, one turn every 500 ms. It
            // repeats until cancelled.
            Animation anim = new RotateAnimation(0.0f, +360.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            anim.setDuration(500);
            anim.setRepeatCount(Animation.INFINITE);
            anim.setFillAfter(false);
            mViewHolder.iv_send_photo_loading.startAnimation(anim);
        } else {
            // Only cancels the rotation that is already attached to the spinner; if none is
            // attached, nothing happens.
            Animation anim = mViewHolder.iv_send_photo_loading.getAnimation();
            if (anim != null) {
                anim.cancel();
            }
        }
    }

    @Override
    public void setOnRemoveListener(OnRemoveListener onRemoveListener) {
        mOnRemoveListener = onRemoveListener;
    }

    /**
     * 检黄超时后按审核失败处理
     */
    private void startTimeOutTask() {
        // Uses the view's handler, so when the view is not attached no timeout is scheduled and
        // only a judge callback can leave the loading state.
        SubjectLog.log("启动检黄超时任务");
        android.os.Handler handler = getHandler();
        if (handler != null) {
            handler.postDelayed(timeoutTask, 15000);
        }
    }

    private void stopTimeOutTask() {
        // The URL is cleared only when a handler exists, together with removing the pending
        // timeout.
        if (getHandler() != null) {
            mCurrValidImageUrl = "";
            getHandler().removeCallbacks(timeoutTask);
            SubjectLog.log("移除检黄超时任务");
        }
    }

    @Override
    public View getCorrectTakeView() {
        return this;
    }

    /**
     * A timeout is treated as a failed check with an empty message, so the default prompt is
     * shown, the URL is cleared and the screen returns to idle.
     */
    private final Runnable timeoutTask = () -> {
        if (iOnJudgeResult != null) {
            SubjectLog.aliLog(TAG, "检黄超时");
            iOnJudgeResult.onJudgeFail("");
        }
    };


    /**
     * 拍照的状态类型，共五种。
     */
    @IntDef({TAKE_IDEL, TAKE_LOADING, TAKE_WAIT_SUBMIT, TAKE_PREVIEW, TAKE_INITIAL})
    @Retention(RetentionPolicy.SOURCE)
    public @interface TakePhotoStatus {
    }

    /**
     * Called from removeTakePhotoView once teardown has unregistered the snapshot listener, just
     * before the view leaves its parent.
     */
    public interface OnRemoveListener {
        void onRemoved();
    }

    /**
     * Plain holder for the child views found once in findView, so later code does not look them up
     * again.
     */
    private static class ViewHolder {

        FrameLayout                     fm_surface;
        ImageView                       iv_photo_view;
        View                            tv_close;
        View                            iv_take_photo;
        View                            iv_send_photo;
        View                            iv_send_photo_loading;
        View                            iv_switch_camera;
        View                            tv_delete;
        View                            tv_continue_take_photo;
        IPrePhotoControl                iPrePhotoControl;
    }
}
