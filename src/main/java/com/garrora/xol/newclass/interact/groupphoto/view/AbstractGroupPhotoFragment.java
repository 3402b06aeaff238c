/*
 * Runs the student side of a group-photo classroom interaction. A start message hands the first
 * question id to GroupPhotoVM, which signals back through LiveData to show an entry button. That
 * button borrows the shared group live publisher's camera for a preview inside mSurfaceView. A
 * snapshot comes back as a bitmap, is compressed into a file, reviewed, then posted; later
 * IDENTIFY and DISPLAY server messages decide whether the answer is submitted and what the screen
 * view shows. mAnswerState (INIT, SUBMITTING, END) is the shared guard that every send, close,
 * stop and server result checks, and each preview opening must be matched by recoverGroupPre,
 * which hands the camera back.
 */
package com.garrora.xol.newclass.interact.groupphoto.view;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;
import android.text.TextUtils;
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

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.DeviceType;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.base.business.utility.DeviceOrientationSensorHelper;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.base.business.utility.split.LayerSizeAdapterUtil;
import com.garrora.xol.newclass.interact.R;
import com.garrora.xol.newclass.interact.base.model.InteractEventState;
import com.garrora.xol.newclass.interact.base.model.InteractModel;
import com.garrora.xol.newclass.interact.base.model.RevertInteractMessage;
import com.garrora.xol.newclass.interact.base.view.BaseInteractFragment;
import com.garrora.xol.newclass.interact.databinding.OnlineXolscBusinessFragmentGroupPhotoBinding;
import com.garrora.xol.newclass.interact.groupphoto.vm.GroupPhotoVM;
import com.garrora.xol.newclass.interact.utility.InteractUtility;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.online.databus.MyStudentDeviceState;
import com.garrora.xol.newclass.online.live.GroupLiveManager;
import com.garrora.xol.newclass.online.live.IPublishStreamHelper;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.ui.transanimview.OperateViewTransAnimHolder;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Binds the group-photo layout to GroupPhotoVM and overrides the interaction hooks start, stop,
 * finish, clear, answer and revert; all UI handlers run on the fragment's views and share the
 * fields below.
 */
public abstract class AbstractGroupPhotoFragment extends BaseInteractFragment<OnlineXolscBusinessFragmentGroupPhotoBinding, GroupPhotoVM> {
    private static final String TAG = "AbstractGroupPhotoFragment";

    /**
     * Slides mOpenGotoPhotoView vertically by animY pixels; its shown flag also picks the slide
     * icon.
     */
    private OperateViewTransAnimHolder operateViewTransAnimHolder;
    private int animY;
    private SystemHintManager mSystemHintManager;
    /**
     * Camera facing requested from the publisher; the switch button flips it, and opening the
     * preview forces it to true.
     */
    private boolean isFront;
    private View mFrameGoPhotoView;
    private View mFrameTakePhotoView;
    private FrameLayout mSurfaceView;
    private View mCloseView;
    private ImageView mTakePhoto;
    private View mSendPhoto;
    private View mSendPhotoLoading;
    private View mReTakePhoto;
    private View mSwitchCamera;
    private ImageView mIvPhotoView;
    /**
     * Compressed snapshot awaiting submission; null means no photo, and stop() relies on that to
     * choose between feedback and auto-submission.
     */
    private File mPhotoFile;
    private View mFmPortTip;
    private Animation mLoadingAnim;
    /**
     * INIT allows sending, SUBMITTING means a post is in flight and blocks close and resend, END
     * means this round is finished and IDENTIFY results are ignored.
     */
    private AnswerState mAnswerState = AnswerState.INIT;
    private String actionId;
    private ImageView mOpenGotoPhotoView;
    private BScreenView mBScreenView;
    private DeviceOrientationSensorHelper mDeviceOrientationHelper;
    private ImageView mSlideView;
    /**
     * Set once the interaction is stopped; onPhotoCompatible uses it to choose screen state 1
     * instead of 0.
     */
    private boolean isStop = false;
    /**
     * Host FrameLayout and its original top margin, captured in initView where the margin is
     * zeroed, and restored in onDetach.
     */
    private View parentView;
    private int topMargin;

    @Override
    public void onDetach() {
        super.onDetach();
        // parentView stays null when the root's parent was not a FrameLayout, in which case
        // initView changed nothing and there is nothing to restore.
        if (parentView != null) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parentView.getLayoutParams();
            layoutParams.topMargin = topMargin;
            parentView.setLayoutParams(layoutParams);
        }
    }

    /**
     * 推流状态监听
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
     * 交互开始：重置状态并开始答题
     *
     * @param model
     */
    @Override
    protected void start(InteractModel model) {
        // Each round starts clean: clearing mPhotoFile keeps a previous round's photo from being
        // auto-submitted by stop().
        mAnswerState = AnswerState.INIT;
        isStop = false;
        mPhotoFile = null;
        interactStart(model.getData(), model.getInteractEventType().getType());
    }

    /**
     * 交互停止：关闭拍照界面，已拍照片未提交时自动提交
     *
     * @param model
     */
    @Override
    protected void stop(InteractModel model) {
        viewModel.destroy();
        // A visible preview or captured photo means the camera is still borrowed for this
        // fragment, so it is returned before the pages are hidden.
        if (mSurfaceView.getVisibility() == View.VISIBLE || mIvPhotoView.getVisibility() == View.VISIBLE) {
            recoverGroupPre();
        }
        if (mFrameGoPhotoView.getVisibility() == View.VISIBLE) {
            mFrameGoPhotoView.setVisibility(View.GONE);
            resetTakPhotoViewState();
        }
        if (mFrameTakePhotoView.getVisibility() == View.VISIBLE) {
            setTakePhotoState(View.GONE);
        }
        // Set before the auto-submit below so that a later onPhotoCompatible shows screen state 1.
        isStop = true;
        //如果是提交中的状态就不改变mAnswerState状态
        if (mAnswerState == AnswerState.INIT) {
            mBScreenView.setState(1, "");
            // With no photo the round simply ends with feedback; a taken but unsent photo is
            // posted automatically and state moves to SUBMITTING so a second post is blocked.
            if (mPhotoFile == null) {
                showFeedback();
                mAnswerState = AnswerState.END;
            } else {
                mAnswerState = AnswerState.SUBMITTING;
                viewModel.postPhoto(mPhotoFile, InteractEventType.GROUP_PHOTO.getType());
            }

        }

    }

    /**
     * 交互收回部分
     *
     * @param model
     */
    @Override
    protected void finish(InteractModel model) {
        // Withdrawal and clear both funnel into dealClearState, so both end the round and remove
        // the fragment.
        dealClearState();
    }

    /**
     * 交互结束部分：整个交互结束，表示取消所有定时器，播放音视频，动画停止等资源摧毁操作。
     * 当操作提前结束时才有的状态 比如 关闭标注，不显示课件框等
     *
     * @param model
     */
    @Override
    protected void clear(InteractModel model) {
        dealClearState();
    }


    /**
     * 白板类互动处理收到的支持服务器回传的消息
     *
     * @param model
     */
    @Override
    protected void answer(final InteractModel model) {
        super.answer(model);
        String command = (String) model.getData().get("command");
        if (command == null) {
            return;
        }
        // IDENTIFY results count only while a post is in flight; after a close, clear or an error
        // reset the state is no longer SUBMITTING and the result is dropped.
        if (command.equals("IDENTIFY")) {
            if (mAnswerState != AnswerState.SUBMITTING) {
                return;
            }
            String judgeResult = (String) model.getData().get("judgeResult");
            String ossUrl = (String) model.getData().get("token");
            // Only the exact value "successful" submits, using the token field as the image URL;
            // any other value, null included, resets the view model and returns to INIT via
            // onPostPhotoErr so the student can resend.
            if (TextUtils.equals("successful", judgeResult)) {
                LogUtil.d(TAG, "图片检黄成功");
                viewModel.setImageAndTutorData(ossUrl, null);
                viewModel.submitAnswer();
            } else {
                viewModel.reSet();
                onPostPhotoErr("");
            }
        } else if (command.equals("DISPLAY")) {
            String ossUrl = (String) model.getData().get("answer");
            mBScreenView.setState(2, ossUrl);
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Each photoWallModel event is mapped to one handler; observers are tied to this
        // fragment's lifecycle, so events arriving after destruction are not delivered.
        viewModel.getPhotoWallModel().questionSuccess.observe(this, b -> onQuestionSuccess());
        viewModel.getPhotoWallModel().compressPhoto.observe(this, this::onCompressPhoto);
        viewModel.getPhotoWallModel().compressErr.observe(this, b -> onCompressErr());
        viewModel.getPhotoWallModel().postPhotoErr.observe(this, url -> onPostPhotoErr(url));
        viewModel.getPhotoWallModel().photoCompatible.observe(this, url -> onPhotoCompatible(url));
        viewModel.getPhotoWallModel().sendMessageErr.observe(this, b -> onSendMessageErr());
    }


    /**
     * Must run after every toggle of the holder so the icon matches its shown flag: slide-down
     * while shown, slide-up while hidden.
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
        // Permission can change while the fragment is paused, for example through the permission
        // dialog, so the entry icon is recomputed on every resume.
        setGotoPhotoView();
    }

    @Override
    protected OnlineXolscBusinessFragmentGroupPhotoBinding getViewBinding(LayoutInflater inflater, ViewGroup group) {
        return OnlineXolscBusinessFragmentGroupPhotoBinding.inflate(inflater);
    }

    @Override
    protected int setLayout() {
        return R.layout.online_xolsc_business_fragment_group_photo;
    }

    @Override
    protected void initViewModel() {
        viewModel = ViewModelProviders.of(this).get(GroupPhotoVM.class);
    }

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
        // Non-16:9 layouts use a 3:4 ratio for both preview and review image, matching the
        // 1280x960 resolution chosen when the preview opens.
        if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSurfaceView.getLayoutParams();
            layoutParams.dimensionRatio = "h,3:4";
            mSurfaceView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mIvPhotoView.getLayoutParams();
            layoutParams1.dimensionRatio = "h,3:4";
            mIvPhotoView.setLayoutParams(layoutParams1);
        }
        // The host's top margin is saved and zeroed here so the photo page can use the full
        // height; onDetach puts it back.
        if (binding.getRoot().getParent() instanceof FrameLayout) {
            parentView = (FrameLayout) binding.getRoot().getParent();
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) parentView.getLayoutParams();
            topMargin = layoutParams.topMargin;
            layoutParams.topMargin = 0;
            parentView.setLayoutParams(layoutParams);
        }
        mSendPhotoLoading.animate().rotation(360f).setDuration(1000);
        // Send spinner: one full turn about its center every 500 ms, repeating until cancelled in
        // resetTakPhotoViewState or an error handler.
        mLoadingAnim = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        mLoadingAnim.setDuration(500);
        mLoadingAnim.setRepeatCount(RotateAnimation.INFINITE);
        mLoadingAnim.setFillAfter(false);
        mSlideView = binding.ivSlide;
        // Toggles the entry button between shown and hidden by animY, then refreshes the arrow
        // icon.
        mSlideView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            LogUtil.d("AbstractGroupPhotoFragment", "imageView  onClick");
            if (operateViewTransAnimHolder != null) {
                operateViewTransAnimHolder.dealAnimView(animY);
                updateSlideIcon();
            }
        });
        // The entry button starts pushed down by animY (116 dp, for example 348 px at density 3.0)
        // with the holder marked hidden, so the first showAnim slides it up into view.
        operateViewTransAnimHolder = new OperateViewTransAnimHolder(mOpenGotoPhotoView);
        operateViewTransAnimHolder.setAnimTime(250);
        operateViewTransAnimHolder.setShow(false);
        animY = DensityUtil.dip2px(getContext(), 116);
        mOpenGotoPhotoView.setTranslationY(animY);
        // Kept invisible until onQuestionSuccess confirms the round started.
        mFrameGoPhotoView.setVisibility(View.INVISIBLE);
        setPreviewLayout();
        initListener();
        initSensor();
    }

    @Override
    protected void initData() {
    }


    /**
     * Orientation callbacks only rotate the close button and toggle the portrait tip; nothing is
     * registered without an attached activity, and the helper is released in onDestroyView.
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
        //拍照页面阻断后续的点击事件传递
        mFrameTakePhotoView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
        });
        // Discards the captured photo and returns to the live preview; the camera stays borrowed.
        mReTakePhoto.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            mPhotoFile = null;
            resetTakPhotoViewState();
        });

        // Only requests a snapshot; the bitmap arrives asynchronously in
        // mPublishStreamStatusListener.
        mTakePhoto.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (getContext() != null) {
                GroupLiveManager.getInstance().liveManager().publisher().takeLocalViewSnapshot();
            }
        });

        // Flips the stored facing before asking the publisher, so the next toggle starts from the
        // new value.
        mSwitchCamera.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            isFront = !isFront;
            if (getContext() != null) {
                GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFront);
            }
        });

        mSendPhoto.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            // Accepting only INIT stops double taps from posting twice; state stays SUBMITTING
            // until an IDENTIFY result, onPhotoCompatible or an error handler changes it.
            if (mAnswerState != AnswerState.INIT) {
                return;
            }
            mAnswerState = AnswerState.SUBMITTING;
            mSendPhoto.setVisibility(View.INVISIBLE);
            mSendPhotoLoading.setVisibility(View.VISIBLE);
            mSendPhotoLoading.startAnimation(mLoadingAnim);
            viewModel.postPhoto(mPhotoFile, InteractEventType.GROUP_PHOTO.getType());
        });

        // Closing is refused while a post is in flight. Otherwise it drops the photo, hides the
        // take-photo page, slides the entry button back and returns the camera.
        mCloseView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (getContext() == null) {
                return;
            }
            if (mAnswerState == AnswerState.SUBMITTING) {
                showToast("照片提交中...");
                return;
            }
            mPhotoFile = null;
            resetTakPhotoViewState();
            setTakePhotoState(View.GONE);
            showGoPhotoView();
            recoverGroupPre();
        });

        GroupLiveManager.getInstance().liveManager().publisher().registPublishStreamStatusListener(mPublishStreamStatusListener);

        // Three gates in order: camera permission (request it), room not entered (toast), then
        // open the preview.
        mOpenGotoPhotoView.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (getActivity() == null || getContext() == null) {
                InteractUtility.alLog(TAG, "mOpenGotoPhotoViewErr", "context==null");
                return;
            }
            if (!isCameraPermission()) {
                XesPermissionUtils.requestPermission((Activity) getContext(), PermissionRequestDialog.PermissionType.CAMERA);
            } else if (!GroupLiveManager.getInstance().liveManager().isEnterRoom()) {
                showToast("进入失败，请稍候重试");
            } else {
                resetTakPhotoViewState();
                setTakePhotoState(View.VISIBLE);
                mSurfaceView.setVisibility(View.VISIBLE);
                isFront = true;
                // The resolution pair follows the layout ratio: 1280x960 (4:3) beside the 3:4
                // views, 1280x720 (16:9) otherwise.
                if (!LayerSizeAdapterUtil.getInstance().isSixteenNineMode()) {
                    GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 960);
                    GroupLiveManager.getInstance().liveManager().publisher().setPushingResolution(1280, 960);
                } else {
                    GroupLiveManager.getInstance().liveManager().publisher().setPreviewResolution(1280, 720);
                    GroupLiveManager.getInstance().liveManager().publisher().setPushingResolution(1280, 720);
                }
                GroupLiveManager.getInstance().liveManager().publisher().switchCamera(isFront);
                // The preview is queued under the PhotoWallPreView key; recoverGroupPre pops the
                // same key, and the true posted on the seat-stream channel is later answered by a
                // false there.
                GroupLiveManager.getInstance().liveManager().publisher().doQueuePush(IStreamLiveManager.PlayViewKey.PhotoWallPreView, mSurfaceView, 1);
                GroupLiveManager.getInstance().liveManager().publisher().startPreview();
                LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(true);
            }
        });
    }

    private void setTakePhotoState(int visible) {
        // The nav-control channel gets true only for GONE, so both VISIBLE and INVISIBLE post
        // false.
        LiveDataBus.get().with("take_photo_control_nav", boolean.class).setValue(visible == View.GONE);
        mFrameTakePhotoView.setVisibility(visible);
    }

    private void setPreviewLayout() {
        // On phones the preview and review image are also constrained to end at the take-photo
        // frame's end edge.
        if (AppGlobal.getInstance().getmDeviceType() == DeviceType.PHONE) {
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mSurfaceView.getLayoutParams();
            layoutParams.endToEnd = mFrameTakePhotoView.getId();
            mSurfaceView.setLayoutParams(layoutParams);

            ConstraintLayout.LayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) mIvPhotoView.getLayoutParams();
            layoutParams1.endToEnd = mFrameTakePhotoView.getId();
            mIvPhotoView.setLayoutParams(layoutParams1);

        }
    }

    /**
     * Anything other than PERMISSION_DENIED counts as granted; without a context it reports no
     * permission.
     */
    private boolean isCameraPermission() {
        if (getContext() == null) {
            return false;
        }
        return ContextCompat.checkSelfPermission(getContext(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED;
    }

    /**
     * Only the first id in queIds is used; a missing or empty list returns without starting, and a
     * wrong value type is caught as ClassCastException and logged.
     */
    private void interactStart(final Map data, String type) {
        try {
            final List<String> questionIdList = (List<String>) data.get("queIds");
            if (questionIdList == null || questionIdList.size() == 0) {
                return;
            }
            String questionId = questionIdList.get(0);
            actionId = (String) data.get("actId");
            viewModel.start(actionId, questionId, type);
            setGotoPhotoView();
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    /**
     * Without permission the entry button only looks disabled; a click still reaches the
     * permission request.
     */
    private void setGotoPhotoView() {
        if (isCameraPermission()) {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_selector_go_to_photo);
        } else {
            mOpenGotoPhotoView.setImageResource(R.drawable.online_business_shape_photo_wall_goto_photo_disable);
        }
    }

    private void showGoPhotoView() {
        // Skipping when already shown keeps showAnim from sliding an already visible button a
        // second time.
        if (operateViewTransAnimHolder.isShow()){
            return;
        }
        operateViewTransAnimHolder.showAnim();
        updateSlideIcon();
    }

    public void onQuestionSuccess() {
        // The view model confirmed the round, so sending is re-enabled and the entry page replaces
        // any take-photo page.
        mAnswerState = AnswerState.INIT;
        binding.rootView.setVisibility(View.VISIBLE);
        mFrameGoPhotoView.setVisibility(View.VISIBLE);
        showGoPhotoView();
        mFrameTakePhotoView.setVisibility(View.GONE);
    }

    private void dealClearState() {
        // State goes to END first so any pending IDENTIFY result is dropped; views are torn down
        // only if the root is visible, but the fragment is removed in every case.
        viewModel.destroy();
        mAnswerState = AnswerState.END;
        if (binding.rootView.getVisibility() == View.VISIBLE) {
            mFrameGoPhotoView.setVisibility(View.GONE);
            recoverGroupPre();
            resetTakPhotoViewState();
            binding.rootView.setVisibility(View.GONE);
        }
        removeFragment();
    }

    public void onCompressPhoto(File file) {
        mPhotoFile = file;
        // The compressed file is decoded and shown for review while the live preview and camera
        // controls are hidden and send and retake take their place.
        mIvPhotoView.setImageBitmap(BitmapFactory.decodeFile(mPhotoFile.getAbsolutePath()));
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
     * Returns the take-photo page to the live-preview layout and stops the spinner; clearing the
     * bitmap drops the reference to the last decoded photo.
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

    @Override
    public void revert(InteractModel model) {
        // Rebuilds the UI from history, but only the last interaction message decides: START
        // restores either an answered or a fresh round, STOP restores the ended round.
        RevertInteractMessage revertInteractMessage = model.getRevertInteractMessage();
        int size = revertInteractMessage.interaction.size();
        //最后一条
        RevertInteractMessage.InteractMessage lastInteractMessage = revertInteractMessage.interaction.get(size - 1);
        if ((lastInteractMessage.module.equals(InteractEventState.START.getState()))) {
            //恢复 开始状态
            recoverGroupPre();
            // The camera is reclaimed first in case a preview was left borrowed; an answer found
            // in the up messages means this student already submitted.
            String answer = recoverYourAnswer(revertInteractMessage);
            isStop = false;
            //回答过了
            if (!TextUtils.isEmpty(answer)) {
                try {
                    actionId = (String) lastInteractMessage.bodyMessage.get("actId");
                    viewModel.recoverBScreen(actionId);
                    mBScreenView.setState(0, "");
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                mAnswerState = AnswerState.END;
                InteractUtility.alLog(TAG, "onRevertInteractMessage", "START:Answered");
                binding.rootView.setVisibility(View.VISIBLE);
                mFrameGoPhotoView.setVisibility(View.GONE);
                return;
            }
            //没有回答过
            mAnswerState = AnswerState.INIT;
            interactStart(lastInteractMessage.bodyMessage, lastInteractMessage.type);
            InteractUtility.alLog(TAG, "onRevertInteractMessage", "START:" + lastInteractMessage.bodyMessage);
        } else if ((lastInteractMessage.module.equals(InteractEventState.STOP.getState()))) {
            isStop = true;
            //恢复 回收状态
            viewModel.destroy();
            mAnswerState = AnswerState.END;
            binding.rootView.setVisibility(View.VISIBLE);
            mFrameGoPhotoView.setVisibility(View.GONE);
            mFrameTakePhotoView.setVisibility(View.GONE);
            // Screen state is 2 with the URL when a DISPLAY message exists in the down messages,
            // otherwise 1 with an empty URL.
            String photoUrl = recoverPhotoUrl(revertInteractMessage);
            recoverYourAnswer(revertInteractMessage);
            mBScreenView.setState(!TextUtils.isEmpty(photoUrl) ? 2 : 1,
                    photoUrl);
            InteractUtility.alLog(TAG, "onRevertInteractMessage", "STOP");
        }
    }

    /**
     * 获取上行 答题图片
     *
     * @param revertInteractMessage
     * @return
     */
    private String recoverYourAnswer(RevertInteractMessage revertInteractMessage) {
        // Walks upMessage ANSWER, then its ANSWER list, then the first entry's JSON body, then
        // answerList[0].answer; for example a body {"answerList":[{"answer":"x"}]} yields "x". A
        // missing level or any parse or cast error gives "".
        String content = "";
        try {
            if (revertInteractMessage.upMessage != null) {
                Map answerMap = (Map) revertInteractMessage.upMessage.get("ANSWER");
                if (answerMap != null) {
                    List answerList = (List) answerMap.get("ANSWER");
                    if (answerList != null && answerList.size() > 0) {
                        Map answer = (Map) answerList.get(0);
                        String body = (String) answer.get("body");
                        if (body != null) {
                            JSONObject jsonObject = new JSONObject(body);
                            JSONArray answerArray = jsonObject.getJSONArray("answerList");
                            JSONObject jsonObject1 = answerArray.getJSONObject(0);
                            content = jsonObject1.getString("answer");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }

    /**
     * Same walk over downMessage, but through the DISPLAY list and the body's top-level answer
     * field; a missing level or any exception gives "".
     */
    private String recoverPhotoUrl(RevertInteractMessage revertInteractMessage) {
        String content = "";
        try {
            if (revertInteractMessage.downMessage != null) {
                Map answerMap = (Map) revertInteractMessage.downMessage.get("ANSWER");
                if (answerMap != null) {
                    List answerList = (List) answerMap.get("DISPLAY");
                    if (answerList != null && answerList.size() > 0) {
                        Map answer = (Map) answerList.get(0);
                        String body = (String) answer.get("body");
                        if (body != null) {
                            JSONObject jsonObject = new JSONObject(body);
                            content = jsonObject.getString("answer");
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return content;
    }


    private void onPostPhotoErr(String url) {
        // Puts the send button back, stops the spinner and returns to INIT so the same mPhotoFile
        // can be posted again.
        showToast("提交失败");
        mSendPhotoLoading.setVisibility(View.INVISIBLE);
        mSendPhoto.setVisibility(View.VISIBLE);
        mLoadingAnim.cancel();
        mAnswerState = AnswerState.INIT;
        InteractUtility.alLog(TAG, "onPostPhotoErr", null);
        LogUtil.d("onPostPhotoErr");
    }

    private void onPhotoCompatible(String url) {
        // Success path: resets and hides the photo pages and returns the camera; removeAllViews
        // also empties the preview container.
        resetTakPhotoViewState();
        recoverGroupPre();
        mSurfaceView.removeAllViews();
        mFrameGoPhotoView.setVisibility(View.GONE);
        setTakePhotoState(View.GONE);
        showFeedback(getString(R.string.online_business_photo_wall_success_feed_back));
        // Screen state 1 when stop() already ran, for example after an auto-submit, otherwise 0.
        mBScreenView.setState(isStop ? 1 : 0, "");
        mAnswerState = AnswerState.END;
        InteractUtility.alLog(TAG, "onPhotoCompatible", "url" + url);
        LogUtil.d("onPhotoCompatible");
    }

    public void onSendMessageErr() {
        // Same recovery as a failed post: send button back, spinner stopped, state INIT for a
        // retry.
        showToast("提交失败");
        mSendPhotoLoading.setVisibility(View.INVISIBLE);
        mLoadingAnim.cancel();
        mSendPhoto.setVisibility(View.VISIBLE);
        mAnswerState = AnswerState.INIT;
        InteractUtility.alLog(TAG, "onSendMessageErr", null);
        LogUtil.d("sendMessageErr");
    }


    @Override
    public void onDestroyView() {
        // Undoes initView and initListener registrations: the publisher listener, the orientation
        // sensor, the view model and the hint manager.
        super.onDestroyView();
        GroupLiveManager.getInstance().liveManager().publisher().removePublishStreamStatusListener(mPublishStreamStatusListener);
        if (mDeviceOrientationHelper != null) {
            mDeviceOrientationHelper.release();
        }
        if (viewModel != null) {
            viewModel.destroy();
        }
        if (mSystemHintManager != null) {
            mSystemHintManager.release();
        }
    }


    /**
     * Feedback with content 0, shown when the round stops with no photo taken.
     */
    private void showFeedback() {
        binding.feedback.setContent(0);
        binding.feedback.show();
    }

    /**
     * 展示点赞框
     */
    private void showFeedback(String tip) {
        binding.feedback.setContent(1, tip);
        binding.feedback.show();
    }


    /**
     * Both landscape directions hide the portrait tip and leave the close button unrotated.
     */
    public void setOrientationRightLand() {
        mFmPortTip.setVisibility(View.GONE);
        mCloseView.setRotation(0f);
    }

    private void setOrientationLeftLand() {
        setOrientationRightLand();
    }

    /**
     * In portrait the close button is turned 270 degrees and the tip asking to rotate is shown.
     */
    private void setOrientationPort() {
        mCloseView.setRotation(270f);
        mFmPortTip.setVisibility(View.VISIBLE);
    }

    /**
     * Returns the camera borrowed for the preview: pops the PhotoWallPreView view, restores the
     * default preview resolution and the facing taken from MyStudentDeviceState.getIsOpen(1), then
     * posts false on the seat-stream channel; without a live manager or publisher it does nothing.
     */
    public void recoverGroupPre() {
        if (GroupLiveManager.getInstance().liveManager() == null ||
                GroupLiveManager.getInstance().liveManager().publisher() == null) {
            return;
        }
        IPublishStreamHelper publisher = GroupLiveManager.getInstance().liveManager().publisher();
        boolean lastCameraIsFront = MyStudentDeviceState.getIsOpen(1);
        publisher.doQueuePop(IStreamLiveManager.PlayViewKey.PhotoWallPreView);
        publisher.setPreviewToDefaultResolution();
        publisher.switchCamera(lastCameraIsFront);
        LiveDataBus.get().with("live_class_take_my_seat_stream").postValue(false);
    }

    /**
     * 更新截屏框的位置
     *
     * @param rectF 截屏的位置
     */
    protected void updateBScreenViewLayoutParams(RectF rectF) {
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mBScreenView.getLayoutParams();
        layoutParams.setMargins((int) rectF.left, (int) rectF.top, 0, 0);
        layoutParams.width = (int) (rectF.right - rectF.left);
        layoutParams.height = (int) (rectF.bottom - rectF.top);
        mBScreenView.setLayoutParams(layoutParams);
    }

    private void showToast(String tip) {
        // Every toast in this fragment goes through the hint manager with a 2000 ms duration.
        mSystemHintManager.showToast(tip, 2000);
    }


    public interface OnInputShowListener {
        void onInputShow(int height);

        void onInputHide();
    }

    public enum AnswerState {
        INIT, SUBMITTING, END
    }


}
