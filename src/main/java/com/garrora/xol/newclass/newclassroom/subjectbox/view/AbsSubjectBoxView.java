/*
 * A slide-in side panel that lists subjective-question submissions in a RecyclerView and reacts to
 * taps on them. A row tap opens a large-image dialog. A child tap either hands a graded
 * composition to a correction screen or starts a camera preview for a new photo. Construction
 * inflates the subclass layout, wires the close button and adapter listeners, and observes an
 * image event on the LiveDataBus. Opening and closing run as translationX animations on the list
 * root, and mEnableOpenBox blocks opening while a camera preview is active.
 */
package com.garrora.xol.newclass.newclassroom.subjectbox.view;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.Toasty;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.base.business.view.TryExceptionLinearLayoutManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.courseready.PermissionUtil;
import com.garrora.xol.newclass.interact.subjective.model.SubjectItem;
import com.garrora.xol.newclass.interact.subjective.model.logic.SubjectiveTrackLogic;
import com.garrora.xol.newclass.interact.subjective.subjectbox.ITakePhotoControl;
import com.garrora.xol.newclass.interact.subjective.subjectbox.utils.SubjectLog;
import com.garrora.xol.newclass.newclassroom.showimage.ImageViewer;
import com.garrora.xol.newclass.newclassroom.subjectbox.adapter.AbsSubjectBosAdapter;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsSubjectBoxView extends ConstraintLayout implements ISubjectBoxView {

    protected View mSubRootView;
    protected RecyclerView mRecyclerView;
    protected AbsSubjectBosAdapter mSubjectBosAdapter;

    protected LinearLayout mSubjectBoxLayout;
    private View subjectboxClose;

    private boolean touchCloseBoxEnable = true;
    private boolean mEnableOpenBox = true;
    /**
     * Set when an open or close animation is requested, not when it finishes, so isOpen reports
     * the requested state during the 300 ms slide.
     */
    private boolean mCurrentBoxOpen;
    protected ImageViewer mBigImageViewer;
    protected ProgressBar mProgressBarLoading;

    /**
     * Index of the last tapped row; the bus-driven image event reuses it rather than carrying its
     * own row index.
     */
    private int selectedPosition = 0;

    private ObjectAnimator openAnimator;
    private ObjectAnimator closeAnimator;
    private ITakePhotoControl miTakePhotoControl;

    private OnResetRequestListener mOnResetRequestListener;
    private OnBoxChangeListener mOnBoxChangeListener;

    /**
     * Called from init() during the super constructor chain, as getLayout is, so subclass fields
     * are not yet initialized when these run.
     */
    protected abstract AbsSubjectBosAdapter getAbsSubjectBosAdapter();
    public abstract int getLayout();
    protected abstract int getErrorViewLayoutId();
    protected abstract int getEmptyViewLayoutId();
    protected abstract void ShowLargeImageDialog(List<SubjectItem> data, int position);

    public AbsSubjectBoxView(Context context) {
        super(context);
        init();
    }

    public AbsSubjectBoxView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AbsSubjectBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // With attachToRoot true, inflate returns this view, so mSubRootView is the panel itself.
        mSubRootView = LayoutInflater.from(getContext()).inflate(getLayout(), this, true);

        mBigImageViewer = (ImageViewer) findViewById(R.id.online_subject_box_big_pic);
        mRecyclerView = (RecyclerView) findViewById(R.id.online_subject_box_recyclerview);
        subjectboxClose = findViewById(R.id.subjectbox_close);
        mRecyclerView.setLayoutManager(new TryExceptionLinearLayoutManager(getContext()));
        mProgressBarLoading = (ProgressBar) findViewById(R.id.online_subject_box_pb_loading);
        mSubjectBoxLayout = (LinearLayout) findViewById(R.id.online_subject_box_ll_list_root);
        // The list root must start GONE, because openBoxAnimator only starts when it is GONE.
        mSubjectBoxLayout.setVisibility(View.GONE);
        subjectboxClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When MethodAgent.trackSwitch is set, the click is still reported but the box
                // stays open.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                closeSubjectBoxView();
            }
        });
        initRecyclerView();
    }

    private long clickTimeStack;
    private void initRecyclerView() {
        mSubjectBosAdapter = getAbsSubjectBosAdapter();
        mSubjectBosAdapter.bindToRecyclerView(mRecyclerView);
        // The context must be a FragmentActivity, or this cast throws during construction; the
        // integer received is passed through as the dialog position.
        LiveDataBus.get().with("ai_correct_showimage_event", Integer.class)
                .observe((FragmentActivity) getContext(), integer -> showLargeImgViewerPosition(integer));

        mSubjectBosAdapter.setOnItemClickListener((adapter, view, selectedPostion) -> {
            this.selectedPosition = selectedPostion;
            showLargeImgViewer();
        });
        mSubjectBosAdapter.setOnItemChildClickListener((adapter, view, selectedPostion) -> {
            this.selectedPosition = selectedPostion;
            SubjectItem subjectItem = (SubjectItem) adapter.getItem(selectedPostion);
            String queType = subjectItem.getQueType();
            String gradeStatus = subjectItem.getGradeStatus();
            boolean aiLock = subjectItem.isComposition();
            // getQueType and getGradeStatus must be non-null here. Only compositions with
            // isComposition true take this branch, and only graded ones return early; ungraded
            // ones fall through to the camera flow.
            if (queType.equalsIgnoreCase("composition") && aiLock){
                SubjectLog.trackCorrectClick(subjectItem);
                /*
                * 已批改状态
                * */
                if (gradeStatus.equalsIgnoreCase("graded")){
                    /*
                     * 平板端-显示批改界面
                     * 手机端-退出盒子显示toast提示
                     * */

                    if (AppGlobal.getInstance().isPhoneDevice()){
                        closeSubjectBoxView();
                        Toasty.showToast(getContext(), "由于批改内容较多手机查看不方便，请切换到平板端查看批改结果～");
                    }else {
                        LiveDataBus.get().with("ai_correct_click_event").setValue(subjectItem);
                    }

                    return;
                }
            }

            // The permission check runs before the debounce, so a permission request does not
            // update clickTimeStack.
            if (!PermissionUtil.hasPermission(Manifest.permission.CAMERA)) {
                XesPermissionUtils.requestPermission((Activity) getContext(), PermissionRequestDialog.PermissionType.CAMERA);
                return;
            }
            // Debounce: an accepted tap at 5000 ms makes a tap at 5600 ms return (600 < 1000),
            // while one at 6100 ms proceeds; only accepted taps move the timestamp.
            if (System.currentTimeMillis() - clickTimeStack < 1000) return;
            clickTimeStack = System.currentTimeMillis();
            miTakePhotoControl = mSubjectBosAdapter.onCorrectClick(subjectItem);
            miTakePhotoControl.startPerview();
            // When the photo view is removed, opening is re-enabled before the close, so the box
            // can be toggled again afterwards.
            miTakePhotoControl.setOnRemoveListener(() -> {
                setOpenEnable(true);
                closeSubjectBoxView();
            });
            // Disabled after the preview starts, so toggleSubjectBoxLayout and openBoxAnimator
            // ignore open requests during capture.
            setOpenEnable(false);
            SubjectLog.trackCorrectClick(subjectItem);
        });
    }

    private void showLargeImgViewer() {
        showLargeImgViewerPosition(-1);
    }

    private void showLargeImgViewerPosition(int position){
        // The size check guards against a stale selectedPosition after the data was replaced with
        // a shorter list.
        if (mSubjectBosAdapter.getData() != null && mSubjectBosAdapter.getData().size() > selectedPosition) {
            SubjectItem data = mSubjectBosAdapter.getData().get(selectedPosition);
            List<SubjectItem> imgUrls = new ArrayList<>();
            // Items whose status is BLANK, in any letter case, get no dialog, but the tracking
            // call below still runs for them.
            if (!"BLANK".equalsIgnoreCase(data.getStatus())) {
                imgUrls.add(data);
                // The list holds only the selected item, so the match lands at index 0.
                int itemPosition = findPosition(imgUrls, data);
                if (imgUrls.size() > 0) {
                    // A position of -1 or below, as passed by a row tap, falls back to the index
                    // found in the list; a bus event's value is used as given.
                    ShowLargeImageDialog(imgUrls, position <= -1 ? itemPosition : position);
                }
            }
            //日志上报
            SubjectiveTrackLogic.track("146-3482", data.getInteractionId());
        }
    }

    /**
     * 请求item 展示大图出现的位置
     */
    private int findPosition(List<SubjectItem> mSubjectItemList, SubjectItem subjectItem) {
        // Items are matched by interactionId; if there is no match or no adapter, 0 is returned.
        if (mSubjectBosAdapter != null) {
            for (int i = 0; i < mSubjectItemList.size(); i++) {
                if (subjectItem.getInteractionId().equals(mSubjectItemList.get(i).getInteractionId())) {
                    return i;
                }
            }
        }
        return 0;
    }

    /**
     * 获取所有可以查看的大图的列表集合
     * */
    private List<SubjectItem> getPicViewerList(){
        List<SubjectItem> viewerList = new ArrayList<>();
        if (mSubjectBosAdapter.getData().size() > 0){
            for (SubjectItem data : mSubjectBosAdapter.getData()){
                if ("BLANK".equalsIgnoreCase(data.getStatus())) {
                    continue;
                }
                viewerList.add(data);
            }
        }
        return viewerList;
    }


    @Override
    public void toggleSubjectBoxLayout() {
        // Both opening and closing are ignored while opening is disabled.
        if (!mEnableOpenBox) {
            return;
        }
        // Visibility, not mCurrentBoxOpen, picks the direction, so a toggle during the close slide
        // (still VISIBLE) asks to close again and is absorbed by the isStarted guard.
        if (mSubjectBoxLayout.getVisibility() == View.GONE) {
            openBoxAnimator();
        } else  {
            closeBoxAnimator();
        }
    }

    @Override
    public void setSubjectBoxDatas(List<SubjectItem> list) {
        mSubjectBosAdapter.setNewData(list);
    }

    @Override
    public List<SubjectItem> getSubjectItems() {
        // A null adapter yields a new empty list, so callers can iterate without a null check.
        return mSubjectBosAdapter!=null?mSubjectBosAdapter.getData():new ArrayList<>();
    }

    @Override
    public void notifyItem(int pos) {
        mSubjectBosAdapter.notifyItemChanged(pos);
    }

    @Override
    public void showLoading(boolean isShow) {
        // The progress bar and the list always take opposite visibilities.
        mProgressBarLoading.setVisibility(isShow ? View.VISIBLE : View.GONE);
        mRecyclerView.setVisibility(isShow ? View.GONE : View.VISIBLE);
    }

    @Override
    public boolean isOpen() {
        return mCurrentBoxOpen;
    }

    @Override
    public void showEmptyView() {
        mSubjectBosAdapter.setEmptyView(getEmptyViewLayoutId());
    }

    @Override
    public void showErrorView() {
        // Inflated without a parent, so the adapter decides its layout params; its retry button
        // forwards to the reset listener if one is set.
        View errorView = LayoutInflater.from(getContext()).inflate(getErrorViewLayoutId(), null);
        errorView.findViewById(R.id.online_subject_box_error_reset_load).setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mOnResetRequestListener != null) {
                mOnResetRequestListener.onResetRequest();
            }
        });
        mSubjectBosAdapter.setEmptyView(errorView);
    }

    @Override
    public void closeSubjectBoxView() {
        // The visibility check skips the close call, and so the false callback, when the box is
        // already hidden.
        if (mSubjectBoxLayout.getVisibility() == View.VISIBLE) {
            closeBoxAnimator();
        }
    }

    @Override
    public void insertNewItem(SubjectItem excitationSubject) {
        if (mSubjectBosAdapter != null) {
            // New items go to the top of the list.
            mSubjectBosAdapter.addData(0, excitationSubject);
        }
    }

    @Override
    public void setOpenEnable(boolean enable) {
        mEnableOpenBox = enable;
    }

    @Override
    public void closeBigImageViewer() {
        mBigImageViewer.setVisibility(GONE);
    }

    @Override
    public void removeTakePhotoView() {
        if (miTakePhotoControl != null) {
            miTakePhotoControl.removeTakePhotoView();
        }
    }

    private void openBoxAnimator() {
        if (!mEnableOpenBox) {
            return;
        }
        if (mOnBoxChangeListener != null) {
            mOnBoxChangeListener.onChange(true);
        }
        mCurrentBoxOpen = true;
        // Created once and reused; it slides from the box-width dimension to 0, so the box enters
        // from the right edge.
        if (openAnimator == null) {
            openAnimator = ObjectAnimator.ofFloat(mSubjectBoxLayout,
                    "translationX", getResources().getDimensionPixelSize(R.dimen.online_xolsc_subject_box_witdh), 0);
            openAnimator.setDuration(300);
            openAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    // Made visible at the start so the slide is drawn; until then the GONE state
                    // lets the guard below pass.
                    mSubjectBoxLayout.setVisibility(View.VISIBLE);
                }
            });
        }
        // Once started, the box is VISIBLE, so repeated calls during or after opening do not
        // restart the animation.
        if (!openAnimator.isStarted() && mSubjectBoxLayout.getVisibility() == View.GONE) {
            openAnimator.start();
        }
    }

    private void closeBoxAnimator() {
        // The listener is told false and the flag cleared on every call, even when the box is
        // already hidden and nothing animates.
        if (mOnBoxChangeListener != null) {
            mOnBoxChangeListener.onChange(false);
        }
        mCurrentBoxOpen = false;
        if (closeAnimator == null) {
            closeAnimator = ObjectAnimator.ofFloat(mSubjectBoxLayout,
                    "translationX", 0, getResources().getDimensionPixelSize(R.dimen.online_xolsc_subject_box_witdh));
            closeAnimator.setDuration(300);
            closeAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    // Hidden only when the slide ends, so the box stays VISIBLE and touchable
                    // during the 300 ms close.
                    mSubjectBoxLayout.setVisibility(View.GONE);
                }
            });
        }
        // Requires VISIBLE, so calling this while the box is already GONE runs no animation.
        if (!closeAnimator.isStarted() && mSubjectBoxLayout.getVisibility() == View.VISIBLE) {
            closeAnimator.start();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (touchCloseBoxEnable) {
            // Only ACTION_DOWN is checked. For example, with a box left of 600 and height 800, a
            // touch at (300, 400) closes it and a touch at (700, 400) does not.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                float x = event.getX();
                float y = event.getY();
                // A touch left of the box closes it
                if (x >= 0f && x < mSubjectBoxLayout.getLeft() && y > 0 && y < mSubjectBoxLayout.getHeight()) {
                    closeBoxAnimator();
                }
            }
        }
        // The super result is returned whether or not a close was triggered, so touch handling is
        // otherwise unchanged.
        return super.onTouchEvent(event);
    }

    @Override
    public void setOnResetRequestListener(OnResetRequestListener listener) {
        mOnResetRequestListener = listener;
    }

    @Override
    public void setOnBoxOpenListener(OnBoxChangeListener listener) {
        mOnBoxChangeListener = listener;
    }
}
