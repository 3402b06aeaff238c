/*
 * Runs a classroom photo-wall round: the student opens a camera preview through the group live
 * publisher, takes a snapshot, checks it and sends it, then sees other students' photos and likes
 * on a wall view and in bubbles. Interaction messages come in through start, stop, finish, clear,
 * answer and revert. View-model results (question loaded, photo compressed, upload failed, photo
 * accepted, recommendations) return through the observers set in observeLiveData. mAnswerState
 * links the two paths: INIT moves to SUBMITTING on send and to END on a verdict, stop or clear,
 * and drops back to INIT when an upload or send fails. The paths that leave the camera call
 * recoverGroupPre, which gives the shared publisher back its default preview, resolution and
 * camera.
 */
package com.garrora.xol.newclass.interact.photowall.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.ClassTypeUtil;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.ComponentsSizeAdapterUtil;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.DeviceOrientationSensorHelper;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.model.logic.InteractEventAliLogLogic;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscBusinessFragmentSmallClassPhotowallBinding;
import com.garrora.xol.newclass.interact.photowall.model.PhotoWallLogic;
import com.garrora.xol.newclass.interact.photowall.model.logic.PhotoWallTrackLogic;
import com.garrora.xol.newclass.interact.photowall.subview.BScreenView;
import com.garrora.xol.newclass.interact.photowall.subview.model.StudentAnswersBean;
import com.garrora.xol.newclass.interact.photowall.vm.PhotoWallVM;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.incentive.IncentiveBundle;
import com.garrora.xol.newclass.newclassroom.incentive.Result;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class AbstractPhotoWallFragment extends BaseInteractFragment<OnlineXolscBusinessFragmentSmallClassPhotowallBinding, PhotoWallVM> {
    private static final String TAG = "AbstractPhotoWallFragment";
    /**
     * Submission state. INIT allows a send, SUBMITTING blocks repeat sends and closing the camera,
     * and END marks the answer as settled. IDENTIFY messages are handled only while SUBMITTING.
     */
    private AnswerState mAnswerState = AnswerState.INIT;
    /**
     * Compressed snapshot stored by onCompressPhoto. If the round stops while still INIT, stop
     * sends this file automatically when it is set.
     */
    private File mPhotoFile;
    private View mCloseView;
    /**
     * The FrameLayout hosting this fragment. initView zeroes its top margin and keeps the old
     * value in topMargin, and onDetach puts that value back.
     */
    private View parentView;
    private boolean isOpenComment = true;
    private boolean isOpenBubble = true;
    private ImageView mSlideView;
    /**
     * Pixel value of 116 dp. The go-photo button is shifted down by this much while hidden, and
     * the same value is passed to the slide animations.
     */
    private int animY;
    private int topMargin;
    /**
     * Camera facing asked for in the photo preview. Each camera open resets it to false, and the
     * switch button flips it.
     */
    private boolean isFront;
    private View mFrameGoPhotoView;
    private View mFrameTakePhotoView;
    private FrameLayout mSurfaceView;
    private ImageView mTakePhoto;
    private View mSendPhoto;
    private View mSendPhotoLoading;
    private View mReTakePhoto;
    private View mSwitchCamera;
    private ImageView mIvPhotoView;
    private View mFmPortTip;
    private BScreenView mBScreenView;
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    private String actionId;
    private ImageView mOpenGotoPhotoView;
    /**
     * Shared tracking map. getTrackMap writes the current actionId into its func_id before each
     * use, so events after a new start carry the new id.
     */
    private HashMap<String, String> mTrackMap = new HashMap<>();
    private Animation mLoadingAnim;
    private IncentiveBundle mIncentiveBundle;
    /**
     * Set once a photo is accepted; finish then hands mIncentiveBundle to the incentive service.
     */
    private boolean addIncentiveNumDirect = false;
    private PhotoWallLogic photoWallLogic = new PhotoWallLogic();
    /**
     * Written by the ClassTypeUtil callbacks in initView. When true, the wall view is not shown or
     * fed answers and likes, but bubbles still work.
     */
    private boolean isSmallClass = false;

    // <editor-fold defaultstate="collapsed" desc="生命周期 ">
    @Override
    public void onDetach() {
        // Restores the host container's top margin that initView zeroed. Skipped when the host was
        // not a FrameLayout.
        super.onDetach();
        if (parentView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parentView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            parentView.setLayoutParams(layoutParams);
        }

    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_business_fragment_small_class_photowall;
    }

    @Override
    protected OnlineXolscBusinessFragmentSmallClassPhotowallBinding getViewBinding(LayoutInflater inflater, ViewGroup container) {
        return OnlineXolscBusinessFragmentSmallClassPhotowallBinding.inflate(inflater);
    }

    private SystemHintManager mSystemHintManager;

    @Override
    protected void initView() {
        mSystemHintManager = new SystemHintManager(binding.rootView);
        mFrameGoPhotoView = binding.viewGoPhoto;
        mOpenGotoPhotoView = binding.ivGotoPhoto;
        mFrameTakePhotoView = binding.fmTakePhoto;
        mSurfaceView = binding.fmSurface;
        mCloseView = binding.tvClose;
        mTakePhoto = binding.ivTakePhoto;
        mSendPhoto = binding.ivSendPhoto;
        mSendPhotoLoading = binding.ivSendPhotoLoading;
        mReTakePhoto = binding.tvRePhoto;
        mSwitchCamera = binding.ivSwitchCamera;
        mIvPhotoView = binding.ivPhotoView;
        mFmPortTip = binding.fmPortTip;
        mBScreenView = binding.bscreen;
        // In 4:3 layouts, the preview and the captured image use a height-based 3:4 ratio, which
        // matches the 1280x960 preview resolution chosen when the camera opens.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSurfaceView.getLayoutParams();
            layoutParams.dimensionRatio = "h,3:4";
            mSurfaceView.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) mIvPhotoView.getLayoutParams();
            layoutParams.dimensionRatio = "h,3:4";
            mIvPhotoView.setLayoutParams(layoutParams);
        }

        // The host's layout params are cast to ConstraintLayout.LayoutParams, so the FrameLayout
        // must itself sit in a ConstraintLayout. Its original margin is kept for onDetach.
        if (binding.getRoot().getParent() instanceof FrameLayout) {
            parentView = (FrameLayout) binding.getRoot().getParent();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parentView.getLayoutParams();
            topMargin = layoutParams.topMargin;
            layoutParams.topMargin = 0;
            parentView.setLayoutParams(layoutParams);
        }
        mSendPhotoLoading.animate().rotation(360.0F).setDuration(1000L);
        // Spinner for the send button: one full turn every 500 ms around its own center, started
        // when a photo is sent.
        mLoadingAnim = new RotateAnimation(
                0F,
                360F,
                Animation.RELATIVE_TO_SELF,
                0.5F,
                Animation.RELATIVE_TO_SELF,
                0.5F);
        mLoadingAnim.setDuration(500L);
        // The spin never ends, so every path that hides the loading view must
        // cancel mLoadingAnim.
        mLoadingAnim.setRepeatCount(Animation.INFINITE);
        mLoadingAnim.setFillAfter(false);

        mSlideView = binding.ivSlide;
        // Runs the go-photo button's slide animation, then sets the arrow icon from the holder's
        // new shown state.
        mSlideView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                LogUtil.d(TAG, "imageView  onClick");
                if (operateViewTransAnimHolder != null) {
                    operateViewTransAnimHolder.dealAnimView(animY);
                    updateSlideIcon();
                }
            }
        });

        // The go-photo button starts 116 dp below its place and the holder is told it is not
        // shown, so the first showGoPhotoView slides it in.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(mOpenGotoPhotoView);
        operateViewTransAnimHolder.setAnimTime(250);
        operateViewTransAnimHolder.setShow(false);
        animY = DensityUtil.dip2px(getContext(), 116);
        mOpenGotoPhotoView.setTranslationY(animY);
        mFrameGoPhotoView.setVisibility(View.INVISIBLE);
        setPreviewLayout();
        // The callbacks record the class type: both small-class variants set isSmallClass true,
        // and both large-class variants set it false.
        new ClassTypeUtil() {
            @Override
            public void onSmallClass(LiveInfo liveInfo) {
                isSmallClass = true;
            }

            @Override
            public void onNewLargeClass(LiveInfo liveInfo) {
                isSmallClass = false;
            }

            @Override
            public void onNewAttendLargeClass(LiveInfo liveInfo) {
                isSmallClass = false;
            }

            @Override
            public void onCombineSmallClass(LiveInfo liveInfo) {
                isSmallClass = true;
            }
        };

        // initListener reads isOpenComment and isSmallClass to decide whether to hook the wall
        // view's listener, so their values at this point are the ones that count.
        initListener();
        initSensor();
    }

    /**
     * Arrow points down while the button is shown and up while it is hidden.
     */
    private void updateSlideIcon() {
        if (operateViewTransAnimHolder.isShow()) {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_down);
        } else {
            mSlideView.setImageResource(R.drawable.online_business_icon_slide_up);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the button image, since camera permission can change while the fragment is
        // paused.
        setGotoPhotoView();
    }

    private DeviceOrientationSensorHelper mDeviceOrientationHelper;

    /**
     * Orientation callbacks only rotate the close button and show or hide the portrait tip.
     * Without an activity nothing is set up, and mDeviceOrientationHelper stays null.
     */
    private void initSensor() {
        if (getActivity() != null) {
            mDeviceOrientationHelper = new DeviceOrientationSensorHelper(getActivity());
            mDeviceOrientationHelper.enable();

            mDeviceOrientationHelper.setmListener(new DeviceOrientationSensorHelper.DeviceOrientationListener() {
                @Override
                public void deviceOrientationLeftLandListener() {
                    LogUtil.d("转到了横屏");
                    setOrientationLeftLand();
                }

                @Override
                public void deviceOrientationRightLandListener() {
                    LogUtil.d("转到了横屏");
                    setOrientationRightLand();
                }

                @Override
                public void deviceOrientationPortListener() {
                    LogUtil.d("转到了竖屏");
                    setOrientationPort();
                }
            });
        }
    }

    private void initListener() {

        // A click listener on the camera frame makes it take taps, so they do not reach the views
        // beneath it.
        mFrameTakePhotoView.setOnClickListener(MethodAgent::onViewClicked);

        // Retake returns to the live preview and drops the shown image.
        mReTakePhoto.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            PhotoWallTrackLogic.photoWallReTakePhoto(getTrackMap());
            resetTakPhotoViewState();
        });

        // The snapshot comes back asynchronously in
        // mPublishStreamStatusListener.onLocalViewSnapshot, which passes the bitmap to the view
        // model for compression.
        mTakePhoto.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (getContext() != null) {
                PhotoWallTrackLogic.photoWallTakePhoto(getTrackMap());
                GroupLiveManager.getInstance().liveManager().publisher().takeLocalViewSnapshot();
            }
        });

        mSwitchCamera.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            isFront = !isFront;
            if (getContext() != null) {
                GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFront);
            }
        });

        // One submission at a time: the state check drops taps while SUBMITTING or after END. The
        // spinner replaces the button until onPostPhotoErr, onSendMessageErr or
        // resetTakPhotoViewState puts it back.
        mSendPhoto.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mAnswerState != AnswerState.INIT) {
                return;
            }
            PhotoWallTrackLogic.photoWallSubmit(getTrackMap());
            mAnswerState = AnswerState.SUBMITTING;
            mSendPhoto.setVisibility(View.INVISIBLE);
            mSendPhotoLoading.setVisibility(View.VISIBLE);
            mSendPhotoLoading.startAnimation(mLoadingAnim);

            viewModel.postPhoto(mPhotoFile, InteractEventType.PHOTO_WALL.getType());
        });

        // Closing is refused while a photo is uploading. Otherwise the camera frame is hidden, the
        // go-photo button slides back in and the publisher preview is restored.
        mCloseView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (getContext() == null) {
                return;
            }

            if (mAnswerState == AnswerState.SUBMITTING) {
                showToast("照片提交中...");
            } else {
                resetTakPhotoViewState();
                setTakePhotoState(View.GONE);
                showGoPhotoView();
                recoverGroupPre();
            }
        });

        // Registered here and removed in onDestroyView.
        GroupLiveManager.getInstance().liveManager().publisher().registPublishStreamStatusListener(mPublishStreamStatusListener);

        // Opening the camera needs a context, camera permission and an entered live room; each
        // failing case returns early. The preview resolution follows the layout ratio: 1280x960
        // for 4:3 and 1280x720 for 16:9. The back camera (isFront false) is chosen and the preview
        // is queued into mSurfaceView under PhotoWallPreView. Then
        // "live_class_take_my_seat_stream" gets true, which recoverGroupPre later sets back to
        // false.
        mOpenGotoPhotoView.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (getActivity() == null || getContext() == null) {
                InteractUtility.alLog(TAG, "mOpenGotoPhotoViewErr", "context==null");
                return;
            }
            if (!isCameraPermission()) {
                XesPermissionUtils.requestPermission((Activity) getContext(), PermissionRequestDialog.PermissionType.CAMERA);
                return;
            }
            if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
                showToast("进入失败，请稍候重试");
                return;
            }
            PhotoWallTrackLogic.photoWallGoPhoto(getTrackMap());
            resetTakPhotoViewState();
            setTakePhotoState(View.VISIBLE);
            mSurfaceView.setVisibility(View.VISIBLE);
            isFront = false;
            if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
                GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 960);
            } else {
                GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 720);
            }
            GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFront);
            GroupLiveManager.getInstance().liveManager().publisher().doQueuePush(IStreamLiveManager.PlayViewKey.PhotoWallPreView, mSurfaceView, 1);
            GroupLiveManager.getInstance().liveManager().publisher().startPreview();

            LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(true);
        });
        // The wall view's like, unlike, scan and paging callbacks are hooked only when comments
        // are on and the class is not small. Reaching the last page and an explicit request both
        // fetch recommended answers.
        if (isOpenComment & !isSmallClass)
            mBScreenView.setStudentLikeStatesListener(new BScreenView.IBScreenListener() {
                @Override
                public void like(String stuId) {
                    viewModel.like(stuId);
                    PhotoWallTrackLogic.photoWallLike(getTrackMap());
                }

                @Override
                public void dislike(String stuId) {
                    viewModel.unLike(stuId);
                    PhotoWallTrackLogic.photoWallDisLike(getTrackMap());
                }

                @Override
                public void scanStuListener(String stuId) {
                    viewModel.reportScan(stuId);
                }

                @Override
                public void onLastPageListener() {
                    viewModel.getRecommendAnswers();
                }

                @Override
                public void onGetRecommend() {
                    viewModel.getRecommendAnswers();
                }
            });
    }

    /**
     * Posts true on "take_photo_control_nav" when the camera frame is set GONE, and false for any
     * other visibility. For example, VISIBLE posts false.
     */
    private void setTakePhotoState(int visible) {
        LiveDataBus.get().with("take_photo_control_nav", boolean.class).setValue(visible == View.GONE);
        mFrameTakePhotoView.setVisibility(visible);
    }

    /**
     * Receives snapshots asked for by the take-photo button. Compression is skipped while the view
     * model is unset.
     */
    private IPublishStreamHelper.IPublishStreamStatusListener mPublishStreamStatusListener = new IPublishStreamHelper.SimplePublishStreamStatusListener() {

        @Override
        public void onLocalViewSnapshot(Bitmap bitmap) {
            if (viewModel != null) {
                viewModel.compressPhoto(bitmap);
            }

        }

    };


    /**
     * On phones, the preview and the captured image end at the camera frame's end edge.
     */
    private void setPreviewLayout() {
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSurfaceView.getLayoutParams();
            layoutParams.endToEnd = mFrameTakePhotoView.getId();
            mSurfaceView.setLayoutParams(layoutParams);
            layoutParams = (ConstraintLayout.LayoutParams) mIvPhotoView.getLayoutParams();
            layoutParams.endToEnd = mFrameTakePhotoView.getId();
            mIvPhotoView.setLayoutParams(layoutParams);
        }
    }


    /**
     * Any result other than PERMISSION_DENIED counts as permitted. With no context, it counts as
     * not permitted.
     */
    private boolean isCameraPermission() {
        if (getContext() == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_DENIED;
    }


    /**
     * Reads the first id from "queIds" and the "actTempId" and "actId" strings from init. With no
     * ids, a question error is reported and nothing starts. Any earlier incentive bundle is
     * cleared first, so a new round cannot reuse it. A field of the wrong type ends the start
     * through the caught ClassCastException.
     */
    private void interactStart(Map init, String type) {
        mIncentiveBundle = null;
        try {
            List<String> queIds = (List<String>) init.get("queIds");
            if (queIds == null || queIds.size() == 0) {
                photoWallLogic.onQuestionErr();
                return;
            }
            String questionId = queIds.get(0);
            String actTempId = (String) init.get("actTempId");
            actionId = (String) init.get("actId");
            viewModel.start(actionId, actTempId, questionId, type, InteractEventType.PHOTO_WALL.getType());
            setGotoPhotoView();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the greyed image without camera permission; a tap then asks for permission instead of
     * opening the camera.
     */
    private void setGotoPhotoView() {
        if (isCameraPermission()) {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_selector_go_to_photo);
        } else {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_shape_photo_wall_goto_photo_disable);
        }
    }
    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="处理互动消息 ">
    @Override
    protected void start(InteractModel model) {
        // A new round goes back to INIT before the start payload is read.
        mAnswerState = AnswerState.INIT;
        photoWallLogic.setTrackMap(model.getData());
        interactStart(model.getData(), model.getInteractEventType().getType());
    }

    @Override
    protected void stop(InteractModel model) {
        //处理停止互动
        viewModel.destroy();
        PhotoWallTrackLogic.photoWallEnd(getTrackMap());
        // If the preview or the captured image is on screen, the publisher still holds the
        // photo-wall preview and must be handed back.
        if (mSurfaceView.getVisibility() == View.VISIBLE || mIvPhotoView.getVisibility() == View.VISIBLE) {
            recoverGroupPre();
        }
        if (mFrameGoPhotoView.getVisibility() == View.VISIBLE) {
            mFrameGoPhotoView.setVisibility(View.GONE);
            resetTakPhotoViewState();
        }
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        if (mFrameTakePhotoView.getVisibility() == View.VISIBLE) {
            setTakePhotoState(View.GONE);
        }
        // Only a round that was never sent is settled here. With no photo, the plain feedback
        // shows and the round ends. A photo taken but not sent is posted with state SUBMITTING, so
        // a later IDENTIFY message can still decide it.
        if (mAnswerState == AnswerState.INIT) {
            if (mPhotoFile == null) {
                showFeedback();
                mAnswerState = AnswerState.END;
            } else {
                mAnswerState = AnswerState.SUBMITTING;
                viewModel.postPhoto(mPhotoFile, InteractEventType.PHOTO_WALL.getType());
            }
        }
        mBScreenView.setClearState();
    }

    @Override
    protected void finish(InteractModel model) {
        //处理结束互动
        if (addIncentiveNumDirect) {
            // The flag is set only by onPhotoCompatible, so incentives are granted here only after
            // an accepted photo. The fragment is cleared either way.
            dealIncentiveBundle();
        }
        dealClearState();
    }

    @Override
    protected void clear(InteractModel model) {
        //处理清除互动
        dealClearState();
    }

    @Override
    protected void answer(InteractModel model) {
        // IDENTIFY carries the image-check verdict for this student's upload and is ignored unless
        // a submission is pending. Every command, IDENTIFY included, then goes to setAnswerState,
        // which acts only on ANSWER and COMMENT.
        super.answer(model);
        Map data = model.getData();
        String command = (String) data.get("command");
        if (command == null) {
            return;
        }
        if (command.equals("IDENTIFY")) {
            if (mAnswerState != AnswerState.SUBMITTING) {
                return;
            }
            String judgeResult = (String) data.get("judgeResult");
            String token = (String) data.get("token");

            try {
                Map stat = (Map) data.get("stat");
                // Tracking errors, including a "stat" that is not a map, are swallowed so the
                // verdict is still handled.
                PhotoWallTrackLogic.photoWallImageJudge(getTrackMap(), stat, viewModel.getImageUrl());

            } catch (Exception e) {
                e.printStackTrace();
            }


            // On "successful", the incentive service supplies the finish result, which is kept as
            // mIncentiveBundle for finish. The token and result go to the view model before the
            // answer is submitted. Any other verdict takes the incompatible path.
            if (TextUtils.equals("successful", judgeResult)) {
                LogUtil.d(TAG, "图片检黄成功");
                IIncentiveManagerService service = (IIncentiveManagerService)
                        ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
                                .navigation();
                Result result = service.getFinishModelResult(true);
                setIncentiveBundle(result);
                viewModel.setImageAndTutorData(token, result);
                viewModel.submitAnswer();

            } else {

                onPhotoIncompatible(viewModel.getImageUrl());
            }
        }

        setAnswerState(command, data);
    }


    /**
     * Same UI teardown as onPhotoCompatible, and the wall still opens with the photo. No incentive
     * flag is set and no answer is committed.
     */
    private void onPhotoIncompatible(String url) {
        resetTakPhotoViewState();
        recoverGroupPre();
        mSurfaceView.removeAllViews();
        setTakePhotoState(View.GONE);
        mFrameGoPhotoView.setVisibility(View.GONE);

        showFeedback(getString(R.string.online_business_photo_wall_success_feed_back));

        mAnswerState = AnswerState.END;

        dealScreen(url);
        InteractUtility.alLog(TAG, "onPhotoIncompatible", "url" + url);
        LogUtil.d("onPhotoIncompatible");
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="处理初始化 ">
    @Override
    protected void initData() {

        // The "forbidden" lists turn off bubbles or comments when they name the photo-wall type.
        // If part of the server config is missing, the exception is swallowed and both stay on.
        try {
            List<String> isForbiddenBubble = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomBubble.mForbidenInteract;
            List<String> isForbiddenComment = AppGlobal.getInstance().getServerConfig().mInteactionConfig.interactStateConfig.classroomComment.mForbidenInteract;
            if (isForbiddenBubble.contains(InteractEventType.PHOTO_WALL.getType())) {
                isOpenBubble = false;
            }
            if (isForbiddenComment.contains(InteractEventType.PHOTO_WALL.getType())) {
                isOpenComment = false;
            }

            InteractUtility.alLog(TAG, "initData", "isOpenBubble:" + isOpenBubble + "---isOpenComment" + isOpenComment);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(PhotoWallVM.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        observeLiveData();
    }

    /**
     * Each view-model event is bound to one handler, and the observers follow this fragment's
     * lifecycle.
     */
    private void observeLiveData() {
        viewModel.getPhotoWallModel().questionSuccess.observe(this, aBoolean -> onQuestionSuccess());
        viewModel.getPhotoWallModel().questionErr.observe(this, aBoolean -> photoWallLogic.onQuestionErr());
        viewModel.getPhotoWallModel().compressPhoto.observe(this, file -> onCompressPhoto(file));
        viewModel.getPhotoWallModel().compressErr.observe(this, aBoolean -> onCompressErr());
        viewModel.getPhotoWallModel().postPhotoSuccess.observe(this, aBoolean -> onPostPhotoSuccess());
        viewModel.getPhotoWallModel().postPhotoErr.observe(this, s -> onPostPhotoErr(s));
        viewModel.getPhotoWallModel().photoCompatible.observe(this, s -> onPhotoCompatible(s));
        viewModel.getPhotoWallModel().sendMessageErr.observe(this, aBoolean -> onSendMessageErr());
        viewModel.getPhotoWallModel().recommendAnswer.observe(this, list -> onRecommendAnswer(list));
    }

    // </editor-fold>

    // <editor-fold defaultstate="collapsed" desc="处理vm数据绑定 ">

    public void onQuestionSuccess() {
        // A loaded question shows the panel with the go-photo entry slid in and the camera frame
        // closed, ready to send from INIT.
        mAnswerState = AnswerState.INIT;
        binding.rootView.setVisibility(View.VISIBLE);
        mFrameGoPhotoView.setVisibility(View.VISIBLE);
        showGoPhotoView();
        mFrameTakePhotoView.setVisibility(View.GONE);
        PhotoWallTrackLogic.photoWallReceive(getTrackMap());
        InteractEventAliLogLogic.logShowInteractEvent("PhotoWallFragment");
    }

    public void onLikeErr(String err) {
        mBScreenView.onLikeErr(err);
        InteractUtility.alLog(TAG, "onLikeErr", "");
    }

    public void onLikeSuccess() {
        mBScreenView.onLikeSuccess();
        InteractUtility.alLog(TAG, "onLikeSuccess", "");
    }

    public void onRecommendAnswer(List<String> ids) {
        mBScreenView.onRecommendAnswer(ids);
        InteractUtility.alLog(TAG, "onRecommendAnswer", ids);
    }

    public void onPostPhotoSuccess() {
    }

    /**
     * Replaces the live preview with the compressed photo and offers send and retake. The file is
     * kept as mPhotoFile for sending or for the automatic send in stop. The bitmap is decoded from
     * the file on the main thread, where LiveData observers run.
     */
    public void onCompressPhoto(File file) {
        mPhotoFile = file;
        mIvPhotoView.setImageBitmap(BitmapFactory.decodeFile(file.getAbsolutePath()));
        mIvPhotoView.setVisibility(View.VISIBLE);
        mSendPhoto.setVisibility(View.VISIBLE);
        mReTakePhoto.setVisibility(View.VISIBLE);
        mSwitchCamera.setVisibility(View.INVISIBLE);
        mTakePhoto.setVisibility(View.INVISIBLE);
        mSurfaceView.setVisibility(View.INVISIBLE);
        InteractUtility.alLog(TAG, "onCompressPhoto", null);
    }

    public void onCompressErr() {
        showToast("拍照出错，请重拍！");
        InteractUtility.alLog(TAG, "onCompressErr", null);
    }

    /**
     * Upload failed: the spinner stops, the send button returns and the state goes back to INIT,
     * so the same file can be sent again.
     */
    public void onPostPhotoErr(String err) {
        showToast(getContext().getResources().getString(R.string.online_business_photo_wall_submit_net_err));
        mSendPhotoLoading.setVisibility(View.INVISIBLE);
        mSendPhoto.setVisibility(View.VISIBLE);
        mLoadingAnim.cancel();
        mAnswerState = AnswerState.INIT;
        InteractUtility.alLog(TAG, "onPostPhotoErr", null);
        LogUtil.d("onPostPhotoErr");
    }

    /**
     * Runs when the view model reports the photo as accepted. It closes the camera, opens the wall
     * with the photo url, marks incentives for finish and ends the round before committing the
     * answer.
     */
    public void onPhotoCompatible(String url) {
        resetTakPhotoViewState();
        recoverGroupPre();
        //删除预览视图
        mSurfaceView.removeAllViews();
        //取消拍摄框
        setTakePhotoState(View.GONE);
        //取消go图标
        mFrameGoPhotoView.setVisibility(View.GONE);

        showFeedback(getString(R.string.online_business_photo_wall_success_feed_back));

        addIncentiveNumDirect = true;

        dealScreen(url);

        mAnswerState = AnswerState.END;

        commitAnswer();

        InteractUtility.alLog(TAG, "onPhotoCompatible", "url" + url);
        LogUtil.d("onPhotoCompatible");
    }

    /**
     * Same recovery as a failed upload, reached when sending the answer message fails.
     */
    public void onSendMessageErr() {
        showToast(getContext().getResources().getString(R.string.online_business_photo_wall_submit_net_err));
        mSendPhotoLoading.setVisibility(View.INVISIBLE);
        mLoadingAnim.cancel();
        mSendPhoto.setVisibility(View.VISIBLE);
        mAnswerState = AnswerState.INIT;
        InteractUtility.alLog(TAG, "onSendMessageErr", null);
        LogUtil.d("sendMessageErr");
    }

    /**
     * Only hides the panel; dealClearState removes the fragment.
     */
    private void finish() {
        binding.rootView.setVisibility(View.GONE);
    }

    // </editor-fold>

    @Override
    public void onDestroyView() {
        // Releases what setup acquired: the snapshot listener, the orientation sensor, the view
        // model's work, the hint manager and the wall view's state. Bubbles are also sent true on
        // "bubble_message_destroy".
        super.onDestroyView();
        GroupLiveManager.getInstance().liveManager().publisher()
                .removePublishStreamStatusListener(mPublishStreamStatusListener);
        if (mDeviceOrientationHelper != null) {
            mDeviceOrientationHelper.release();
        }
        if (viewModel != null) {
            viewModel.destroy();
        }
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        if (mSystemHintManager != null) {
            mSystemHintManager.release();
        }
        if (mBScreenView != null) mBScreenView.setClearState();
    }

    /**
     * Feedback type 0 with no text is shown when the round stops with no photo. The overload below
     * passes type 1 with a message.
     */
    private void showFeedback() {
        binding.feedback.setContent(0);
        binding.feedback.show();
    }

    private void showFeedback(String message) {
        binding.feedback.setContent(1, message);
        binding.feedback.show();
    }

    /**
     * Landscape hides the portrait tip and keeps the close button upright; both landscape
     * directions use this.
     */
    public void setOrientationRightLand() {
        mFmPortTip.setVisibility(View.GONE);
        mCloseView.setRotation(0);
    }

    private void setOrientationLeftLand() {
        setOrientationRightLand();
    }

    /**
     * Portrait rotates the close button 270 degrees and shows the tip.
     */
    private void setOrientationPort() {
        mCloseView.setRotation(270);
        mFmPortTip.setVisibility(View.VISIBLE);
    }

    /**
     * Pops the photo-wall preview, resets the preview resolution and switches to the facing given
     * by MyStudentDeviceState.getIsOpen(1). It then posts false on
     * "live_class_take_my_seat_stream". Does nothing when the live manager or publisher is null.
     */
    public void recoverGroupPre() {
        if ((GroupLiveManager.getInstance().liveManager() != null &&
                GroupLiveManager.getInstance().liveManager().publisher() != null)) {
            IPublishStreamHelper publisher = GroupLiveManager.getInstance().liveManager().publisher();
            boolean isFront = MyStudentDeviceState.getIsOpen(1);
            publisher.doQueuePop(IStreamLiveManager.PlayViewKey.PhotoWallPreView);
            publisher.setPreviewToDefaultResolution();
            publisher.switchCamera(isFront);
            LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(false);
        }
    }

    //消息分发到下面这几个方法中
    private void dealClearState() {
        // Shared end path for finish and clear. It stops the view model, ends the round, tears
        // down the camera and panel if the panel is visible, closes bubbles and the wall, and
        // removes the fragment.
        viewModel.destroy();
        mAnswerState = AnswerState.END;
        if (binding.rootView.getVisibility() == View.VISIBLE) {
            mFrameGoPhotoView.setVisibility(View.GONE);
            recoverGroupPre();
            resetTakPhotoViewState();
            finish();
        }
        LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        if (mBScreenView != null) mBScreenView.setClearState();
        removeFragment();
    }

    /**
     * Opens the result panel for the given photo url. With comments on, "bubble_message_destroy"
     * first gets false and recommended answers are fetched. With bubbles on, true is posted
     * afterwards, so with both on the last value is true. The wall view itself shows only outside
     * small classes.
     */
    private void dealScreen(String url) {
        PhotoWallTrackLogic.photoWallOpenPanel(getTrackMap());
        if (isOpenComment) {
            if (!isSmallClass) {
                mBScreenView.setVisibility(View.VISIBLE);
                mBScreenView.setMyAnswer(url);
                mBScreenView.showOtherComment();
            }
            LiveDataBus.get().with("bubble_message_destroy").setValue(false);
            viewModel.getRecommendAnswers();
        }
        if (isOpenBubble) {
            LiveDataBus.get().with("bubble_message_destroy").setValue(true);
        }
    }

    /**
     * ANSWER messages from other students go to the wall when comments are on and the class is not
     * small, and to bubbles when bubbles are on. COMMENT messages whose "comment" is "like" raise
     * this student's like count on the wall.
     */
    private void setAnswerState(String command, Map data) {
        if (command.equals("ANSWER")) {
            StudentAnswersBean studentAnswersBean = dealOtherStudentsAnswer(data);
            if (studentAnswersBean == null) {
                return;
            }
            if (isOpenComment && !isSmallClass) {
                mBScreenView.addAllAnswer(studentAnswersBean);
            }
            if (isOpenBubble) {
                addBubble(studentAnswersBean);
            }
        } else if (command.equals("COMMENT")) {
            String useType = (String) data.get("comment");
            if (isOpenComment && !isSmallClass && TextUtils.equals(useType, "like")) {
                mBScreenView.addMyLikedTimes(data);
            }
        }
    }

    /**
     * Returns a bean in every case, with all fields null when opt or "stuInfo" is missing. The id
     * arrives as a Double from the parsed map and becomes a whole-number string: 12345.0 becomes
     * "12345".
     */
    private StudentAnswersBean dealOtherStudentsAnswer(Map opt) {
        StudentAnswersBean answersBean = new StudentAnswersBean();
        if (opt != null) {
            Map temp = (Map) opt.get("stuInfo");
            if (temp != null) {
                answersBean.avatar = (String) temp.get("avatar");
                answersBean.stuName = (String) temp.get("stuName");
                answersBean.picUrl = (String) opt.get("answer");
                answersBean.headdressUrlPad = (String) opt.get("headdressUrlPad");
                Double stuID = (Double) temp.get("stuId");
                if (stuID != null) {
                    answersBean.stuId = stuID.longValue() + "";
                }


            }
        }
        return answersBean;
    }


    /**
     * Beans without a student id are dropped, which covers answers lacking "stuInfo". The id is
     * put back as a double only when CommonUtils.isNumber accepts it; for example, "12345" is
     * posted as 12345.0.
     */
    private void addBubble(StudentAnswersBean bean) {
        if (bean == null || bean.stuId == null) return;
        Map map = new HashMap<>();
        map.put("stuName", bean.stuName);
        map.put("headdressUrlPad", bean.headdressUrlPad);
        //新增互动类型
        map.put("interactType", InteractEventType.PHOTO_WALL);
        if (CommonUtils.isNumber(bean.stuId)) {
            double uid = Double.parseDouble(bean.stuId);
            map.put("stuId", uid);
        }
        LiveDataBus.get().with("bubble_message_event").setValue(map);
    }

    // <editor-fold defaultstate="collapsed" desc="恢复状态 ">
    @Override
    public void revert(InteractModel model) {
        // Restores state from the most recent interaction message, so the list must hold at least
        // one entry. For START, other students' answers and the publisher preview are restored
        // first. A recovered own answer reopens the wall and likes with state END; otherwise the
        // round restarts through interactStart. For STOP, the view model is stopped and a visible
        // panel is reset and hidden.
        RevertInteractMessage revertInteractMessage = model.getRevertInteractMessage();
        int index = revertInteractMessage.interaction.size() - 1;
        RevertInteractMessage.InteractMessage interactMessage = revertInteractMessage.interaction.get(index);
        if (interactMessage.module.equals(InteractEventState.START.getState())) {

            // The wall is restarted only for the "SMALL_GROUPS_V2_MODE" live type, and only when
            // comments are on and the class is not small.
            if (AppGlobal.getInstance().getmLiveInfo().liveTypeString.equals("SMALL_GROUPS_V2_MODE")) {
                if (isOpenComment && !isSmallClass)
                    mBScreenView.startInteraction();
            }

            recoverOtherAnswer(revertInteractMessage.downMessage);
            recoverGroupPre();

            photoWallLogic.setTrackMap(interactMessage.bodyMessage);

            String myAnswer = recoverYourAnswer(revertInteractMessage);

            // If restoring the answered state throws, the method returns before the state becomes
            // END and before the panel is shown.
            if (!TextUtils.isEmpty(myAnswer)) {
                try {
                    actionId = (String) interactMessage.bodyMessage.get("actId");
                    viewModel.recoverBScreen(actionId);
                    dealScreen(myAnswer);
                    int likedTimes = recoverLikeCount(revertInteractMessage.downMessage);
                    // likedTimes counts "like" comments in the down messages; the wall receives it
                    // only outside small classes.
                    if (likedTimes > 0 && !isSmallClass) {
                        mBScreenView.recoverLikeNum(likedTimes);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                mAnswerState = AnswerState.END;

                InteractUtility.alLog(TAG, "onRevertInteractMessage", "START:Answered");
                binding.rootView.setVisibility(View.VISIBLE);
                mFrameGoPhotoView.setVisibility(View.GONE);
            } else {
                mAnswerState = AnswerState.INIT;

                interactStart(interactMessage.bodyMessage, interactMessage.type);

                InteractUtility.alLog(TAG, "onRevertInteractMessage", "START:" + interactMessage.bodyMessage);
                LogUtil.d("START:" + interactMessage.bodyMessage);
            }
        } else if (interactMessage.module.equals(InteractEventState.STOP.getState())) {
            // Stopping here ends the round without sending any pending photo.
            viewModel.destroy();
            photoWallLogic.setTrackMap(interactMessage.bodyMessage);
            mAnswerState = AnswerState.END;

            if (binding.rootView.getVisibility() == View.VISIBLE) {
                mFrameGoPhotoView.setVisibility(View.VISIBLE);
                if (isOpenBubble && !isSmallClass) mBScreenView.setClearState();
                resetTakPhotoViewState();
                finish();
            }
            InteractUtility.alLog(TAG, "onRevertInteractMessage", "STOP");

            LogUtil.d("STOP");
        }
    }

    /**
     * Follows upMessage, then the "ANSWER" map, the "ANSWER" list, the first entry's "body" JSON,
     * "answerList"[0] and finally "answer". The incentive bundle is restored from the same body on
     * the way. Any missing or malformed step gives "", which revert treats as not answered.
     */
    private String recoverYourAnswer(RevertInteractMessage message) {
        String answer = "";
        try {
            if (message.upMessage != null) {
                Map answers = (Map) message.upMessage.get("ANSWER");
                if (answers != null) {
                    List temp = (List) answers.get("ANSWER");
                    if (temp != null && temp.size() > 0) {
                        String body = (String) (((Map) temp.get(0)).get("body"));
                        if (body != null) {
                            JSONObject jsonObject = new JSONObject(body);

                            JSONArray jsonArray = jsonObject.getJSONArray("answerList");

                            JSONObject jsonImage = jsonArray.getJSONObject(0);

                            answer = jsonImage.getString("answer");

                            recoverIncentiveBundle(jsonObject);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return answer;
    }


    /**
     * Each body in the down "ANSWER" list becomes a wall entry with picture, name, id and avatar.
     * The try wraps the whole loop, so one malformed body stops the later entries while earlier
     * ones stay added. Skipped entirely when comments are off.
     */
    private void recoverOtherAnswer(Map down) {
        if (!isOpenComment) return;
        if (down != null) {
            try {
                Map answers = (Map) down.get("ANSWER");
                if (answers != null) {
                    List temp = (List) answers.get("ANSWER");
                    if (temp != null && temp.size() > 0) {
                        for (int i = 0; i < temp.size(); i++) {
                            String body = (String) (((Map) temp.get(i)).get("body"));
                            if (body != null) {

                                JSONObject jsonObject = new JSONObject(body);

                                StudentAnswersBean studentAnswersBean = new StudentAnswersBean();

                                studentAnswersBean.picUrl = jsonObject.getString("answer");

                                JSONObject stuInfo = jsonObject.getJSONObject("stuInfo");
                                studentAnswersBean.stuName = stuInfo.getString("stuName");
                                studentAnswersBean.stuId = stuInfo.getLong("stuId") + "";
                                studentAnswersBean.avatar = stuInfo.getString("avatar");
                                if (!isSmallClass)
                                    mBScreenView.addAllAnswer(studentAnswersBean);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Counts COMMENT bodies that contain the text :"like" using a substring test, not a JSON
     * parse; for example, the body {"comment":"like"} counts once. Returns 0 when comments are off
     * or there is no down message.
     */
    private int recoverLikeCount(Map down) {
        if (!isOpenComment) return 0;
        if (down != null) {
            // likes counted before a failure are still returned
            int count = 0;
            try {
                Map answers = (Map) down.get("ANSWER");
                if (answers != null) {
                    List list = (List) answers.get("COMMENT");
                    if (list != null) {
                        if (list.size() > 0) {
                            for (int i = 0; i < list.size(); i++) {
                                String body = (String) (((Map) list.get(i)).get("body"));
                                if (!TextUtils.isEmpty(body)) {
                                    if (body.contains(":\"like\"")) {
                                        count++;
                                    }
                                }
                            }
                            return count;
                        }
                    }

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return count;
        }
        return 0;
    }

    /**
     * Reads "ext" from the answer body. An "excitationType" of "point" fills pointNum and any
     * other type fills likeNum, both from "excitationValue". A missing or mistyped field sets the
     * bundle back to null.
     */
    private void recoverIncentiveBundle(JSONObject ext) {
        try {
            JSONObject excitationInfo = ext.getJSONObject("ext");
            String excitationType = (String) excitationInfo.get("excitationType");
            LogUtil.d("recoverIncentiveBundleSuccess" + excitationInfo.toString());
            mIncentiveBundle = new IncentiveBundle();
            if (TextUtils.equals(excitationType, "point")) {
                mIncentiveBundle.pointNum = excitationInfo.getInt("excitationValue");
            } else {
                mIncentiveBundle.likeNum = excitationInfo.getInt("excitationValue");
            }

        } catch (Exception e) {
            e.printStackTrace();
            mIncentiveBundle = null;
        }
    }

    public enum AnswerState {
        INIT,
        SUBMITTING,
        END
    }

    /**
     * result.isPoint decides whether result.num goes to pointNum or likeNum.
     */
    private void setIncentiveBundle(Result result) {
        mIncentiveBundle = new IncentiveBundle();
        if (result.isPoint) {
            mIncentiveBundle.pointNum = result.num;
        } else {
            mIncentiveBundle.likeNum = result.num;
        }

    }

    /**
     * Looks up the incentive service through ARouter and grants the bundle for the photo-wall
     * type. Nothing happens when no bundle was set or recovered.
     */
    private void dealIncentiveBundle() {
        if (mIncentiveBundle != null) {
            Log.d("photo", "dealIncentiveBundle:" + mIncentiveBundle.toString());
            IIncentiveManagerService service = (IIncentiveManagerService)
                    ARouter.getInstance().build("/online_incentive/incentive/incentivemanager")
                            .navigation();
            service.addIncentiveNumDirect(mIncentiveBundle, InteractEventType.PHOTO_WALL);
        }
    }

    /**
     * Toasts last 2000 ms. mSystemHintManager is created in initView, so this needs initView to
     * have run.
     */
    private void showToast(String toast) {
        mSystemHintManager.showToast(toast, 2000);
    }

    /**
     * The guard stops repeated calls from restarting the slide-in; the icon is refreshed
     * afterwards.
     */
    private void showGoPhotoView() {
        if (operateViewTransAnimHolder.isShow()) return;

        operateViewTransAnimHolder.showAnim();
        updateSlideIcon();
    }

    private void hideGoPhotoView() {
        if (!operateViewTransAnimHolder.isShow()) return;
        operateViewTransAnimHolder.hideAnim(animY);
        updateSlideIcon();
    }


    public interface OnInputShowListener {
        void onInputShow(int keyBoardHeight);

        void onInputHide();
    }

    /**
     * Puts the camera frame back into live-preview mode: capture controls shown; captured image
     * cleared; send, retake and spinner hidden.
     */
    private void resetTakPhotoViewState() {
        mSwitchCamera.setVisibility(View.VISIBLE);
        mTakePhoto.setVisibility(View.VISIBLE);
        mSurfaceView.setVisibility(View.VISIBLE);
        mIvPhotoView.setVisibility(View.INVISIBLE);
        mSendPhoto.setVisibility(View.INVISIBLE);
        mReTakePhoto.setVisibility(View.INVISIBLE);
        mSendPhotoLoading.setVisibility(View.INVISIBLE);
        mLoadingAnim.cancel();
        mIvPhotoView.setVisibility(View.INVISIBLE);
        mIvPhotoView.setImageBitmap(null);
    }

    /**
     * Before the first start actionId is null, so func_id is stored as null.
     */
    private HashMap<String, String> getTrackMap() {
        mTrackMap.put("func_id", actionId);
        return mTrackMap;
    }

    /**
     * Sizes and places the wall view to rect, with the top margin reduced by the navigation
     * height. Example: left 100, top 200, right 500, bottom 600 with a 40 px navigation height
     * gives margins of 100 and 160 and a 400 by 400 size. The int casts drop fractions.
     */
    protected void updateBScreenViewLayoutParams(RectF rect) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBScreenView.getLayoutParams();
        layoutParams.setMargins(((int) rect.left), ((int) rect.top) - ComponentsSizeAdapterUtil.getInstance().getNavigationHeight(), 0, 0);
        layoutParams.width = ((int) (rect.right - rect.left));
        layoutParams.height = ((int) (rect.bottom - rect.top));
        mBScreenView.setLayoutParams(layoutParams);
    }
// </editor-fold>
}
