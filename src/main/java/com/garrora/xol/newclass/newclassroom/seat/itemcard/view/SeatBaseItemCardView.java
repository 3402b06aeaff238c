/*
 * Shows a seat card for one student, either the current user or a teammate, with name, avatar, a
 * status hint, a toggle button and a one-time tip. initVM must be called with a FragmentActivity
 * context. It subscribes to the seat view model's click data, which chooses the item to show and
 * calls updateUI. It also subscribes to the card view model's shield results, which change the
 * shown teammate's camera shield type and republish it on the wrapper. updateUI fills the views
 * and sets isInvisibleState, isStuShiedState and canClick, which the two click listeners then read
 * to decide whether to send a shield request through cardVM.
 */
package com.garrora.xol.newclass.newclassroom.seat.itemcard.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.CommonUtils;
import com.garrora.xol.base.business.utility.NetworkUtil;
import com.garrora.xol.newclass.newclassroom.common.ConstantStudentArea;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.itemcard.model.ShiedStuBean;
import com.garrora.xol.newclass.newclassroom.seat.itemcard.viewmodel.SeatItemCardViewModel;
import com.garrora.xol.newclass.newclassroom.seat.log.SeatLog;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatItemClickBean;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatToastModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.model.logic.StudentAreaTrackLogic;
import com.garrora.vod_play.base.util.PreferenceUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * Subclasses supply the layout by assigning every view field in initView and every resource ID in
 * initIconRes.
 */
public abstract class SeatBaseItemCardView extends ConstraintLayout {
    private final String TAG = SeatBaseItemCardView.class.getSimpleName();
    protected Context mContext;

    protected ImageView ivHead;
    protected TextView tvName;
    protected ImageView ivStateBg;
    protected ImageView ivCameraIcon;
    protected TextView tvShied;

    protected ImageView ivTriangle;
    protected TextView tvTips;
    protected TextView tvFirstTips;

    /**
     * Drawable resource IDs for the button background and the camera icon, filled by initIconRes;
     * setButton chooses among them on each update.
     */
    protected int btOpenBg;
    protected int btCloseBg;
    protected int btDisableBg;
    protected int openIcon;
    protected int closeIcon;
    protected int disableIcon;


    /**
     * 数据
     */
    protected SeatItemModel itemModel;
    /**
     * Its cameraLiveData is given the changed camera model when a shield result for this student
     * arrives.
     */
    protected SeatItemWrapper itemWrapper;
    public SeatItemCardViewModel cardVM;
    /**
     * Read only by the state-button click, which skips the status submit while this is null or
     * empty.
     */
    protected String currentShieldStatus = null;
    /**
     * Set by setButton on the own card from isInvisible(). It picks the request type, the icon and
     * the toast text. The teacher-shield branch does not update it, so there it keeps its last
     * value.
     */
    private boolean isInvisibleState = false;
    /**
     * Set by setButton on teammate cards from isShieldBySelf(); decides whether a tap sends
     * "cancel" or "shield".
     */
    private boolean isStuShiedState = false;
    /**
     * Set again on every setButton call. It is false when the teacher shields the user, when
     * camera permission or device state is missing, or when the camera is closed.
     */
    private boolean canClick = true;

    public SeatBaseItemCardView(Context context) {
        super(context);
        init();
    }

    public SeatBaseItemCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SeatBaseItemCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * initView must run first, because initClick puts listeners on ivStateBg and tvShied. These
     * calls happen inside the super constructor, so subclass field initializers have not run yet.
     */
    private void init() {
        mContext = getContext();
        initView();
        initIconRes();
        initClick();
    }


    /**
     * Casts the context to FragmentActivity and throws ClassCastException for any other context.
     * Both observers are bound to that activity's lifecycle.
     */
    public void initVM() {

        final FragmentActivity activity = (FragmentActivity) mContext;
        // The click observer is registered only if the seat view model exists when this is called.
        if (SeatConfigHelper.get().getSeatViewModel() != null) {
            SeatConfigHelper.get().getSeatViewModel().seatItemClickLiveData.observe(activity, new Observer<SeatItemClickBean>() {
                @Override
                public void onChanged(SeatItemClickBean clickBean) {
                    // Beans without a model are dropped, so updateUI never sees a null itemModel
                    // from this path.
                    if (clickBean == null || clickBean.itemWrapper == null || clickBean.itemWrapper.getSeatItemModel() == null) {
                        return;
                    }
                    // Each click bean replaces the student shown on this card.
                    itemWrapper = clickBean.itemWrapper;
                    itemModel = clickBean.itemWrapper.getSeatItemModel();
                    updateUI();
                }
            });
        }


        // ViewModelProviders scopes the instance to the activity, so every card in the same
        // activity shares one SeatItemCardViewModel and its shieldLiveData.
        cardVM = ViewModelProviders.of(activity).get(SeatItemCardViewModel.class);

        //屏蔽团队成员接口结果，更新当前卡片用户的视频
        cardVM.shieldLiveData.observe(activity, new Observer<ShiedStuBean>() {
            @Override
            public void onChanged(ShiedStuBean bean) {
                SeatLog.info(TAG, "initVM myItem  接口调用 状态 ：【 " + CommonUtils.nullableToString(bean) + " 】");
                if (bean == null) {
                    return;
                }
                // Results about the current user are ignored here, so the own card's invisible
                // toggle does not change the camera model through this path.
                if (isMy(bean.shieldId)) {
                    return;
                }
                if (!bean.requestState) {
                    return;
                }
                if (itemModel == null || itemModel.itemCamera == null) {
                    return;
                }
                // Only a result for the student currently shown is applied; other cards' results
                // fall through.
                if (!TextUtils.equals(bean.shieldId, itemModel.stuId)) {
                    return;
                }
                // "shield" adds "stu" next to any existing shield markers. Every other type, such
                // as "cancel", goes through setShiedType with the same value.
                if (TextUtils.equals(bean.shiedType, "shield")) {
                    itemModel.itemCamera.addShiedType("stu");
                } else {
                    itemModel.itemCamera.setShiedType("stu");
                }

                // Republishes the same camera object so observers of the wrapper see the change;
                // observer callbacks run on the main thread, so setValue is allowed here.
                itemWrapper.cameraLiveData.setValue(itemModel.itemCamera);

            }
        });

    }

    public SeatItemCardViewModel getCardVM() {
        return cardVM;
    }

    /**
     * 设置实际的数据
     */
    public void updateUI() {
        // Dereferences itemModel and itemModel.itemCamera without checks, and on teammate cards
        // also itemOnline, so these must be set before it is called.
        tvName.setText(itemModel.stuName);
        ImageManager.getInstance(mContext).showImage(ivHead, itemModel.avatar, R.drawable.online_image_head_icon_default_rect);
        setHintText();
        setButton();
        showPopText();
    }

    /**
     * 设置状态提示文字
     * 无网络、无摄像头权限、摄像头关闭、被老师屏蔽、非打扰模式等
     */
    private void setHintText() {
        // shiedStatus is matched by substring, so it may hold several markers at once; it must not
        // be null.
        String status = itemModel.itemCamera.shiedStatus;
        String strHint;
        if (isMy(itemModel.stuId)) {
            // A missing device state counts as a closed camera.
            boolean isCameraOpen = itemModel.itemDeviceState != null ? itemModel.itemDeviceState.cameraOpen : false;
            // The first matching condition wins. For example, being offline while the teacher
            // shields you shows only the offline hint.
            if (!NetworkUtil.isNetAvailable(getContext())) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_offline_self);
            } else if (!itemModel.itemCamera.hadCameraPermission()) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_no_permission);
            } else if (!isCameraOpen) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_camera_close);
            } else if (itemModel.itemCamera.isShieldByTeacher()) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_teacher);
            } else if (itemModel.itemCamera.isShieldAllByTeacher()) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_all);
            } else if (status.contains("invisible")) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_invisible);
            } else {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_open);
            }
        } else {
            // Here shield-all is checked before shield-by-teacher, the reverse of the own card.
            // With both flags set, the own card shows the teacher-shield text and a teammate card
            // shows the shield-all text.
            if (!UserHelper.isOnline(itemModel.stuId, itemModel.itemOnline.onlineStatus)) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_offline_team);
            } else if (itemModel.itemCamera.isShieldAllByTeacher()) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_all);
            } else if (itemModel.itemCamera.isShieldByTeacher()) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_self_team);
            } else if (status.contains("stu")) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_student);
            } else if (status.contains("invisible")) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_invisible_team);
            } else if (status.contains("oneself")) {
                strHint = mContext.getString(R.string.online_business_student_area_card_tips_shield_oneself_team);
            } else {
                // An empty hint leaves the tip text blank when nothing applies.
                strHint = "";
            }
        }
        tvTips.setText(strHint);
    }

    /**
     * 第一次进入弹窗提示
     * 提示关闭摄像头
     * 提示可以屏蔽其他人的视频
     */
    private void showPopText() {
        // Both flags default to true, and each card kind has its own key. Once a tip is shown its
        // flag is written false, so later updates keep it hidden.
        boolean isMyShowTip = PreferenceUtils.getInstance(getContext()).getBooleanValue(ConstantStudentArea.PREKEY_FIRST_MY_TIPS, true);
        boolean isGroupShowTip = PreferenceUtils.getInstance(getContext()).getBooleanValue(ConstantStudentArea.PREKEY_FIRST_GROUP_TIPS, true);

        // Hidden first, so a rebound card does not keep a tip left over from its previous student.
        tvFirstTips.setVisibility(View.INVISIBLE);
        ivTriangle.setVisibility(View.INVISIBLE);
        if (isMy(itemModel.stuId)) {
            // Without camera permission the flag stays true, and the tip is offered again on a
            // later update.
            if (isMyShowTip && itemModel.itemCamera.hadCameraPermission()) {
                tvFirstTips.setVisibility(View.VISIBLE);
                ivTriangle.setVisibility(View.VISIBLE);
                tvFirstTips.setText(R.string.online_business_student_area_hide_tips);
                PreferenceUtils.getInstance(getContext()).setBooleanValue(ConstantStudentArea.PREKEY_FIRST_MY_TIPS, false);
            }
        } else {
            if (isGroupShowTip) {
                tvFirstTips.setVisibility(View.VISIBLE);
                ivTriangle.setVisibility(View.VISIBLE);
                tvFirstTips.setText(R.string.online_business_student_area_shield_tips);
                PreferenceUtils.getInstance(getContext()).setBooleanValue(ConstantStudentArea.PREKEY_FIRST_GROUP_TIPS, false);
            }
        }
    }

    /**
     * 设置按钮显示样式
     * 非打扰模式、打扰模式、按钮禁用状态
     * 屏蔽团队成员
     */
    private void setButton() {
        // Visibility and canClick are reset on each update, because the same card is rebound to
        // different students.
        ivStateBg.setVisibility(View.VISIBLE);
        ivCameraIcon.setVisibility(View.INVISIBLE);
        tvShied.setVisibility(View.INVISIBLE);
        canClick = true;
        if (isMy(itemModel.stuId)) {
            ivCameraIcon.setVisibility(View.VISIBLE);
            // Teacher shielding shows the close background with the disable icon and blocks the
            // toggle.
            if (itemModel.itemCamera.isShieldByTeacher() || itemModel.itemCamera.isShieldAllByTeacher()) {
                ivStateBg.setImageResource(btCloseBg);
                ivCameraIcon.setImageResource(disableIcon);
                canClick = false;
            } else {
                isInvisibleState = itemModel.itemCamera.isInvisible();
                // Invisible shows the open background with the close icon; visible shows the close
                // background with the open icon.
                ivStateBg.setImageResource(isInvisibleState ? btOpenBg : btCloseBg);
                ivCameraIcon.setImageResource(isInvisibleState ? closeIcon : openIcon);
                // The toggle is clickable only with camera permission, known device state and an
                // open camera.
                if (itemModel.itemCamera.hadCameraPermission() && itemModel.itemDeviceState != null) {
                    canClick = itemModel.itemDeviceState.cameraOpen;
                } else {
                    canClick = false;
                }
            }
        } else {
            ivStateBg.setImageResource(btOpenBg);
            tvShied.setVisibility(View.VISIBLE);
            isStuShiedState = itemModel.itemCamera.isShieldBySelf();
            // The label names the action a tap would do: "开启" when this teammate is already
            // shielded, otherwise "屏蔽".
            String strText = isStuShiedState ? "开启" : "屏蔽";
            tvShied.setText(strText);
            tvShied.setTextColor(Color.parseColor("#4D4F69"));
            // Offline or shield-all only greys the button. The tvShied click listener checks the
            // same two conditions on its own.
            if (!UserHelper.isOnline(itemModel.stuId, itemModel.itemOnline.onlineStatus) || itemModel.itemCamera.isShieldAllByTeacher()) {
                ivStateBg.setImageResource(btDisableBg);
                tvShied.setTextColor(Color.parseColor("#8A8DA5"));
            }
        }
    }

    /**
     * 点击非打扰模式按钮时根据当前状态显示提示
     * 摄像头关闭、老师关闭同学互看、老师屏蔽视频、切换可见状态
     */
    private void checkShowToast() {
        // Runs before the canClick gate in the click listener, so a blocked tap still explains
        // why. No permission gives no toast at all.
        String msg = "";
        boolean isCameraOpen = itemModel.itemDeviceState != null ? itemModel.itemDeviceState.cameraOpen : false;
        if (!isCameraOpen) {
            msg = "你已关闭了摄像头，不可设置同学可见";
        } else if (itemModel.itemCamera.isShieldAllByTeacher()) {
            msg = "老师已关闭了同学互看";
        } else if (itemModel.itemCamera.isShieldByTeacher()) {
            msg = "老师已屏蔽了你的视频";
        } else if (!itemModel.itemCamera.hadCameraPermission()) {
            return;
        } else {
            if (canClick) {
                // The message describes the state after the toggle. isInvisibleState true means
                // the request leaves invisible mode, so everyone can see you.
                msg = isInvisibleState ? "现在老师和同学都能看得见你啦～" : "现在只有老师看得见你啦～";
            }
        }
        if (!TextUtils.isEmpty(msg)) {
            showToast(msg);
        }
    }


    /**
     * 显示提示语
     *
     * @param msg 提示内容
     */
    private void showToast(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            SeatToastModel toastModel = new SeatToastModel();
            toastModel.setToastType(-1);
            toastModel.msg = msg;
            // The message goes to the seat view model rather than being shown from this view.
            SeatConfigHelper.get().getSeatViewModel().showToast(toastModel);
        }
    }

    private void initClick() {
        // Only the own card reacts; taps on teammate state buttons return at once. The order is
        // toast, then the canClick gate, then the status submit, tracking and request.
        ivStateBg.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (!isMy(itemModel.stuId)) {
                return;
            }
            checkShowToast();
            if (!canClick) {
                return;
            }
            if (!TextUtils.isEmpty(currentShieldStatus)) {
                StudentAreaTrackLogic.statuSubumit(currentShieldStatus, null);
            }
            // The direction comes from the snapshot taken at the last updateUI. The own card's
            // results are dropped by the shield observer, so this card changes only on a later
            // updateUI.
            String type = isInvisibleState ? "exitInvisible" : "enterInvisible";
            TrackManager.track(isInvisibleState ? "146-21" : "146-20", null);
            // Integer.parseInt throws NumberFormatException if stuId is null or not numeric.
            cardVM.shieldGroupMember(Integer.parseInt(itemModel.stuId), type);
        });
        //团队视频屏蔽功能
        tvShied.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            // Offline or shield-all taps do nothing, matching the greyed look set in setButton.
            if (!UserHelper.isOnline(itemModel.stuId, itemModel.itemOnline.onlineStatus)) {
                return;
            }
            //是否屏蔽全部
            if (itemModel.itemCamera.isShieldAllByTeacher()) {
                return;
            }
            // Tracking is sent only when shielding, not when cancelling.
            String type = isStuShiedState ? "cancel" : "shield";
            if (!isStuShiedState) {
                TrackManager.track("146-22", null);
            }
            cardVM.shieldGroupMember(Integer.parseInt(itemModel.stuId), type);

        });
    }

    private boolean isMy(String stuId) {
        // The user's stuId is appended to "" so it compares as a string whatever its type.
        // TextUtils.equals is null-safe, so a null argument is treated as another user.
        return TextUtils.equals(stuId, AppGlobal.getInstance().getUserInfo().stuId + "");
    }

    /**
     * Must assign ivHead, tvName, ivStateBg, ivCameraIcon, tvShied, ivTriangle, tvTips and
     * tvFirstTips. It runs from the super constructor, before subclass fields are initialized.
     */
    protected abstract void initView();

    /**
     * Must set the six background and icon resource IDs that setButton uses.
     */
    protected abstract void initIconRes();


}
