/*
 * Renders one seat tile of a live class: the name or avatar, a video container, mic and volume
 * icons, camera and invisible badges, points, win count, raised hand, group label, permission
 * badges and the mask shown over identity 4 seats, all driven by LiveData fields of a
 * SeatItemWrapper. bind registers one fixed observer instance per LiveData plus a bus observer,
 * calls updateInfo on the wrapper and attaches the video container under playViewKey; unbind
 * removes all of them again, and a second bind unbinds first. Each observer sends its value to a
 * setter that works out which child views to show, based on the integer identity, isAttentionMode,
 * isOnStage and the two mic-hide flags. bind copies identity and attention mode into the wrapper
 * and unbind detaches video by the current key, so setIdentity and setPlayViewKey need to run
 * before bind. Subclasses can swap the layout through getLayoutId and extend setupView, and most
 * updates go through setVisibility, which skips null views.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.global.CourseMode;
import com.garrora.xol.base.business.global.LiveInfo;
import com.garrora.xol.base.business.utility.FilterStrUtil;
import com.garrora.xol.base.business.view.TALLottieAnimationView;
import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seat.item.view.MicVolumeChangeView;
import com.garrora.xol.newclass.newclassroom.seat.item.view.SeatAnimation;
import com.garrora.xol.newclass.newclassroom.seat.item.view.SeatMyItemAnimation;
import com.garrora.xol.newclass.newclassroom.seat.model.SeatQuickRemind;
import com.garrora.xol.newclass.newclassroom.seat.model.seatiteminfo.ItemGroup;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.SeatItemModel;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemCamera;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemDeviceState;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemHandsUp;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemMic;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemOnline;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemPoint;
import com.garrora.xol.newclass.newclassroom.seat.model.seatnew.item.ItemWin;
import com.garrora.xol.newclass.newclassroom.seat.view.AutoGroupFlagView;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatConfigHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatDataManager;
import com.garrora.xol.newclass.newclassroom.seatnew.SeatLiveManager;
import com.garrora.xol.newclass.newclassroom.seatnew.data.model.GroupDiscussModel;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.LogHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.TextHelper;
import com.garrora.xol.newclass.newclassroom.seatnew.helper.UserHelper;
import com.garrora.xol.newclass.online.img.ImageManager;
import com.garrora.xol.newclass.online.live.IStreamLiveManager;
import com.garrora.xol.newclass.online.ui.rclayout.RCImageView;
import com.garrora.xol.newclass.online.ui.widget.DancingTextView;

public class SeatItemView extends FrameLayout {

    protected View seat_item_wrapper_container;
    protected View seat_item_stage_container;
    protected RCImageView seat_item_iv_avatar;
    protected FrameLayout seat_item_video;
    protected TextView seat_item_head_name;
    protected TextView tv_debug_info;
    protected ImageView seat_item_graffiti_auth;
    protected ImageView seat_item_course_auth;
    protected AutoGroupFlagView seat_item_group_name;
    protected View seat_item_mic_container;
    protected ImageView seat_item_iv_mic_closed;
    protected View seat_item_border_speaker;
    protected MicVolumeChangeView seat_item_iv_mic_volume_change;
    protected ImageView seat_item_iv_camera_state;
    protected TextView seat_item_tv_name;
    protected DancingTextView seat_item_tv_points_num;
    protected ImageView seat_item_ic_point;
    protected ImageView seat_item_ic_win_count;
    protected ImageView seat_item_ic_invisible_state;
    protected ImageView seat_item_ic_hand_up;
    protected ImageView seat_item_ic_answering;
    protected ImageView seat_attention_show;
    /**
     * Loaded again from resources each time the hand goes up; only the most recent instance is
     * kept here.
     */
    protected Animation handUpAnim;
    /**
     * Holds a SeatAnimation, or a SeatMyItemAnimation once identity 1 is set; setQuickRemindChange
     * casts it for identity 1, so the subclass must be in place by then.
     */
    protected SeatAnimation seatAnimation;
    protected TALLottieAnimationView seat_item_lottie_animation;
    protected View seat_item_camera_close_cover;

    protected ImageView seat_list_group_def;

    /**
     * Integer role code that almost every setter branches on; it stays 0 until setIdentity changes
     * it, and setIdentity is the only method that writes it.
     */
    private int identity = 0;
    /**
     * Key under which the video container is attached in bind and detached in unbind; isPlayAnim
     * also branches on it.
     */
    private IStreamLiveManager.PlayViewKey playViewKey = IStreamLiveManager.PlayViewKey.SeatPlayView;
    private boolean isAttentionMode = false;
    private boolean isOnStage = false;
    /**
     * Set by setHideMicIcon and setPrivateChat. setHideMicIcon does not touch any view, so the
     * flag takes effect at the next setMicChange.
     */
    private volatile boolean isHideMicIcon = false;
    /**
     * 分组隐藏麦克风图标
     */
    private volatile boolean isGroupHideMicIcon = false;
    /**
     * 老师分组模式状态遮罩
     */
    protected ImageView seat_item_teacher_stream_logo;
    protected View seat_item_teacher_mask_container;
    protected LinearLayout seat_item_teacher_mask_layout;
    protected ImageView seat_item_teacher_hint_icon;
    protected TextView seat_item_teacher_hint_text;

    /**
     * True only between the end of a successful bind and the next unbind, and lets bind know it
     * must remove the previous registrations first.
     */
    private volatile boolean isBind = false;
    /**
     * Last visibility worked out by setMicChange for the closed-mic and volume icons; the
     * private-chat and teacher-mode methods restore the icons from these two fields rather than
     * computing them again.
     */
    private volatile int currentMicClosedIconState = View.VISIBLE;
    private volatile int currentMicVolumeIconState = View.GONE;
    /**
     * Starts at -1 so the first point update differs from it and always writes the text, unless
     * the first value is itself -1.
     */
    protected int lastPoints = -1;
    /**
     * Last hand state received, empty before any update; setHandUpChange compares against it to
     * decide whether to animate.
     */
    protected String currentHandsUpState = "";
    /**
     * Becomes true only when the delayed task posted by send_X_CLASS runs; until then a camera
     * change of source 1 on the own seat may post camera_state_start.
     */
    private boolean isSend_X_CLASS;
    /**
     * Wrapper currently bound; null before the first bind and after unbind, and most helpers
     * return early on null.
     */
    private SeatItemWrapper seatItemWrapper;

    public SeatItemView(Context context) {
        this(context, null);
    }

    public SeatItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * getLayoutId and setupView are called from this constructor, so a subclass override runs
     * before that subclass's own field initializers and can only rely on state this class has
     * already set.
     */
    public SeatItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // 获取子类的布局id
        int layoutId = getLayoutId();
        inflate(context, layoutId, this);
        // With clipping to the outline, children such as the video surface are cut to the outline
        // of this background.
        setBackgroundResource(R.drawable.online_business_course_area_bg);
        setClipToOutline(true);
        setupView();
    }

    protected int getLayoutId() {
        return R.layout.online_xolsc_seat_item_view;
    }

    /**
     * Looks up every child by id; any id missing from the inflated layout leaves its field null,
     * which setVisibility then ignores.
     */
    protected void setupView() {
        seat_item_stage_container = findViewById(R.id.seat_item_stage_container);
        seat_item_wrapper_container = findViewById(R.id.seat_item_wrapper_container);
        seat_item_video = findViewById(R.id.seat_item_video);
        seat_item_head_name = findViewById(R.id.seat_item_head_name);
        seat_item_iv_avatar = findViewById(R.id.seat_item_iv_avatar);
        seat_item_group_name = findViewById(R.id.seat_item_group_name);
        seat_item_graffiti_auth = findViewById(R.id.seat_item_graffiti_auth);
        seat_item_course_auth = findViewById(R.id.seat_item_course_auth);

        seat_item_mic_container = findViewById(R.id.seat_item_mic_container);
        seat_item_iv_mic_closed = findViewById(R.id.seat_item_iv_mic_closed);
        seat_item_iv_mic_volume_change = findViewById(R.id.seat_item_iv_mic_volume_change);
        seat_item_iv_camera_state = findViewById(R.id.seat_item_iv_camera_state);
        seat_item_tv_name = findViewById(R.id.seat_item_tv_name);
        seat_attention_show = findViewById(R.id.seat_attention_show);
        seat_item_tv_points_num = findViewById(R.id.seat_item_tv_points_num);
        seat_item_ic_point = findViewById(R.id.seat_item_ic_point);
        seat_item_ic_invisible_state = findViewById(R.id.seat_item_ic_invisible_state);
        seat_item_border_speaker = findViewById(R.id.seat_item_border_speaker);
        seat_item_ic_win_count = findViewById(R.id.seat_item_ic_win_count);
        seat_item_ic_hand_up = findViewById(R.id.seat_item_ic_hand_up);
        seat_item_ic_answering = findViewById(R.id.seat_item_ic_answering);
        seat_item_lottie_animation = findViewById(R.id.seat_item_lottie_animation);
        // identity still holds its field default here, because setIdentity can only run after
        // construction. setIdentity replaces the animation chosen here for identity 1.
        if (identity == 1) {
            seatAnimation = new SeatMyItemAnimation(getContext(), seat_item_lottie_animation);
        } else {
            seatAnimation = new SeatAnimation(getContext(), seat_item_lottie_animation);
        }
        seat_item_camera_close_cover = findViewById(R.id.seat_item_camera_close_cover);

        seat_item_teacher_stream_logo = findViewById(R.id.seat_item_teacher_stream_logo);
        seat_item_teacher_mask_container = findViewById(R.id.seat_item_teacher_mask_container);
        seat_item_teacher_mask_layout = findViewById(R.id.seat_item_teacher_mask_layout);
        seat_item_teacher_hint_icon = findViewById(R.id.seat_item_teacher_hint_icon);
        seat_item_teacher_hint_text = findViewById(R.id.seat_item_teacher_hint_text);

        tv_debug_info = findViewById(R.id.tv_debug_info);
        seat_list_group_def = findViewById(R.id.seat_list_group_def);

        // Called once per constructed view, this starts the 2.5 second window during which
        // camera_state_start can still be posted.
        send_X_CLASS();
    }

    /**
     * Toggles the default group placeholder, and does nothing if the layout has no such view.
     */
    public void showDef(boolean isShow) {
        if (seat_list_group_def != null) {
            if (isShow) {
                seat_list_group_def.setVisibility(View.VISIBLE);
            } else {
                seat_list_group_def.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Call before bind, which copies identity into the wrapper. Identity 1 switches seatAnimation
     * to the own-seat animation.
     */
    public void setIdentity(int identity) {
        this.identity = identity;
        // The instanceof check stops a repeated call with 1 from replacing the existing own-seat
        // animation; changing from 1 to another identity keeps the SeatMyItemAnimation.
        if (identity == 1 && !(seatAnimation instanceof SeatMyItemAnimation)) {
            seatAnimation = new SeatMyItemAnimation(getContext(), seat_item_lottie_animation);
        }
    }

    /**
     * A null wrapper is ignored and any current binding is left in place. The from tag is only
     * passed on to updateInfo.
     */
    public void bind(SeatItemWrapper seatItemWrapper, LifecycleOwner lifecycleOwner, String from) {
        if (seatItemWrapper == null) {
            return;
        }
        // The observer fields are single shared instances, so without this unbind the old wrapper
        // would keep driving this view; LiveData also rejects the same observer being added again
        // under a different lifecycle owner.
        if (isBind) {
            // 视图已 bind，那么 unBind 移除老的 observe
            isBind = false;
            unbind();
        }

        // Identity and attention mode are copied before any observer is added, so values delivered
        // on registration already meet the wrapper configured for this view.
        this.seatItemWrapper = seatItemWrapper;
        // 设置角色和 isAttentionMode
        seatItemWrapper.setIdentity(identity);
        seatItemWrapper.setAttentionMode(isAttentionMode);

        // observe 添加新的 observe
        seatItemWrapper.nameLiveData.observe(lifecycleOwner, nameObserver);
        // Each observe call attaches the same final observer object every time this view is bound,
        // which is what lets unbind remove exactly these registrations by reference.
        seatItemWrapper.firstFrameLiveData.observe(lifecycleOwner, firstFrameObserver);
        seatItemWrapper.onlineLiveData.observe(lifecycleOwner, onlineObserver);
        seatItemWrapper.cameraLiveData.observe(lifecycleOwner, cameraObserver);
        seatItemWrapper.deviceLiveData.observe(lifecycleOwner, deviceObserver);
        seatItemWrapper.groupInfoLiveData.observe(lifecycleOwner, groupInfoObserver);
        seatItemWrapper.groupStatusLiveData.observe(lifecycleOwner, groupStatusObserver);
        seatItemWrapper.discussStateLiveData.observe(lifecycleOwner, discussStateObserver);
        seatItemWrapper.enterDiscussLiveData.observe(lifecycleOwner, enterDiscussObserver);
        seatItemWrapper.graffitiLiveData.observe(lifecycleOwner, graffitiObserver);
        seatItemWrapper.courseWareLiveData.observe(lifecycleOwner, courseWareObserver);
        seatItemWrapper.micLiveData.observe(lifecycleOwner, micObserver);
        seatItemWrapper.micStateLiveData.observe(lifecycleOwner, micStateObserver);
        seatItemWrapper.pointLiveData.observe(lifecycleOwner, pointObserver);
        seatItemWrapper.volumeChangeLiveData.observe(lifecycleOwner, volumeChangeObserver);
        seatItemWrapper.winNumLiveData.observe(lifecycleOwner, winNumObserver);
        seatItemWrapper.handUpLiveData.observe(lifecycleOwner, handUpObserver);
        seatItemWrapper.answeringLiveData.observe(lifecycleOwner, answeringObserver);
        seatItemWrapper.quickRemindLiveData.observe(lifecycleOwner, quickRemindObserver);
        seatItemWrapper.coverLiveData.observe(lifecycleOwner, coverObserver);

        // 新座位对象 setData，绑定 videoView
        seatItemWrapper.updateInfo(seatItemWrapper.getSeatItemModel(), from);
        // updateInfo runs after all observers are registered, so anything it publishes through
        // these LiveData fields reaches this view. The video container is then attached under the
        // current playViewKey, which unbind uses again to detach it.
        seatItemWrapper.setVideoView(seat_item_video, playViewKey);

        // Set only after every registration has succeeded, so a bind that returned early on null
        // leaves the flag unchanged.
        isBind = true;

        refreshDebugInfo();

        // This bus observer reacts only for identity 1. True shows the short name; false or null
        // recomputes the avatar. It is registered on the lifecycle owner and is removed by
        // unbind.
        LiveDataBus.get().with("live_class_take_my_seat_stream", Boolean.class).observe(lifecycleOwner, takeMySeatObserver);
    }

    private boolean isTeacherBoolean() {
        if (getClass().getSimpleName().equals(TeacherItemView.class.getSimpleName()) ||
                getClass().getSimpleName().equals(TeacherAttentionItemView.class.getSimpleName())) {
            return false;
        }
        return true;
    }

    /**
     * 取流的 View 处理
     */
    protected void takeMySeatStreamView() {
        // 显示姓名简称
        setVisibility(seat_item_head_name, View.VISIBLE);
    }

    /**
     * In the code shown it only ever hides the debug text; every state handler calls it at the end
     * of its update.
     */
    private void refreshDebugInfo() {
        setVisibility(tv_debug_info, View.GONE);
    }

    /**
     * Removes the bus observer even when no wrapper is bound, so calling this twice or before any
     * bind is harmless. Observers are removed from the wrapper that bind stored, not from any
     * newer one.
     */
    public void unbind() {
        isBind = false;
        LiveDataBus.get().with("live_class_take_my_seat_stream", Boolean.class).removeObserver(takeMySeatObserver);
        if (seatItemWrapper != null) {
            seatItemWrapper.nameLiveData.removeObserver(nameObserver);
            seatItemWrapper.firstFrameLiveData.removeObserver(firstFrameObserver);
            seatItemWrapper.onlineLiveData.removeObserver(onlineObserver);
            seatItemWrapper.cameraLiveData.removeObserver(cameraObserver);
            seatItemWrapper.deviceLiveData.removeObserver(deviceObserver);
            seatItemWrapper.groupInfoLiveData.removeObserver(groupInfoObserver);
            seatItemWrapper.groupStatusLiveData.removeObserver(groupStatusObserver);
            seatItemWrapper.discussStateLiveData.removeObserver(discussStateObserver);
            seatItemWrapper.enterDiscussLiveData.removeObserver(enterDiscussObserver);
            seatItemWrapper.graffitiLiveData.removeObserver(graffitiObserver);
            seatItemWrapper.courseWareLiveData.removeObserver(courseWareObserver);
            seatItemWrapper.micLiveData.removeObserver(micObserver);
            seatItemWrapper.micStateLiveData.removeObserver(micStateObserver);
            seatItemWrapper.pointLiveData.removeObserver(pointObserver);
            seatItemWrapper.volumeChangeLiveData.removeObserver(volumeChangeObserver);
            seatItemWrapper.winNumLiveData.removeObserver(winNumObserver);
            seatItemWrapper.handUpLiveData.removeObserver(handUpObserver);
            seatItemWrapper.answeringLiveData.removeObserver(answeringObserver);
            seatItemWrapper.quickRemindLiveData.removeObserver(quickRemindObserver);
            seatItemWrapper.coverLiveData.removeObserver(coverObserver);

            // Detaches by the current playViewKey, so changing the key while bound makes this
            // remove under the new key rather than the one used in bind.
            seatItemWrapper.removeVideoView(playViewKey);
            // Clearing the reference makes later handler calls on this view return early until the
            // next bind.
            seatItemWrapper = null;
        }
    }

    public SeatItemWrapper getSeatItemWrapper() {
        return seatItemWrapper;
    }

    /**
     * Stores the flag and applies it at once; isPlayAnim reads the stage state from the wrapper,
     * not from this field.
     */
    public void setOnStage(boolean isOnStage) {
        this.isOnStage = isOnStage;
        updateStageState();
    }

    public boolean isOnStage() {
        return isOnStage;
    }

    /**
     * While bound, the wrapper is updated straight away; otherwise bind copies the value later.
     */
    public void setAttentionMode(boolean attentionMode) {
        isAttentionMode = attentionMode;
        if (seatItemWrapper != null) {
            seatItemWrapper.setAttentionMode(isAttentionMode);
        }
    }

    public void setHideMicIcon(boolean hideMicIcon) {
        this.isHideMicIcon = hideMicIcon;
    }

    /**
     * 更新是否在舞台上的界面
     */
    public void updateStageState() {
        // The wrapper and stage containers are always shown one at a time: on stage hides the
        // wrapper container and shows the stage one, and off stage does the reverse.
        setVisibility(seat_item_wrapper_container, isOnStage ? View.GONE : View.VISIBLE);
        setVisibility(seat_item_stage_container, isOnStage ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes effect at the next bind or updateVideoView; a change made while bound also changes the
     * key unbind uses.
     */
    public void setPlayViewKey(IStreamLiveManager.PlayViewKey playViewKey) {
        this.playViewKey = playViewKey;
    }

    public View getTeacherMaskView() {
        return seat_item_teacher_mask_container;
    }

    public FrameLayout getVideoView() {
        return seat_item_video;
    }

    /**
     * Null-safe wrapper used throughout, so a layout without a given child view quietly skips that
     * update.
     */
    protected void setVisibility(View view, int visibility) {
        if (view == null) {
            return;
        }
        view.setVisibility(visibility);
    }

    /**
     * 在线状态
     *
     * @param isOnline true 是在线
     */
    public void setOnlineChange(boolean isOnline) {
        // Going offline hides the mic, volume, win and graffiti badges. Going online shows nothing
        // here; onlineObserver calls updateMicViewState next to bring the mic icons back.
        if (!isOnline) {
            setVisibility(seat_item_iv_mic_closed, View.GONE);
            setVisibility(seat_item_iv_mic_volume_change, View.GONE);
            setVisibility(seat_item_ic_win_count, View.GONE);
            setVisibility(seat_item_graffiti_auth, View.GONE);
        }
    }

    /**
     * An empty or null name returns early and leaves the previous text. Any exception while
     * shortening is printed, and the views keep what they had.
     */
    public void setName(String name) {
        if (TextUtils.isEmpty(name)) {
            return;
        }
        try {
            // 头像未显示时使用的姓名简称
            String simpleName;
            // For a name containing Chinese, the filtered string keeps only its last two
            // characters; a filtered result of four characters is reduced to its final two.
            if (FilterStrUtil.isContainChinese(name)) {
                simpleName = FilterStrUtil.filterChinese(name);
                if (simpleName.length() > 2) {
                    simpleName = simpleName.substring(simpleName.length() - 2);
                }
            } else {
                // Other names lose all spaces and are cut to five characters, so "Anna Maria Lee"
                // becomes "AnnaMariaLee" and then "AnnaM".
                simpleName = name.replaceAll(" ", "");
                if (simpleName.length() > 5) {
                    simpleName = simpleName.substring(0, 5);
                }
            }
            if (seat_item_head_name != null) {
                seat_item_head_name.setText(simpleName);
            }
            if (seat_item_tv_name != null) {
                seat_item_tv_name.setText(name);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置头像改变
     *
     * @param isTakeMyStream 是否拉取自己画面
     * @param avatar         头像 url
     */
    public void onAvatarChange(boolean isTakeMyStream, String avatar) {
        // Both the short name and the avatar are hidden first, so each call starts from a clean
        // state. The first argument comes from isNeedShowAvatar in checkShowAvatar.
        setVisibility(seat_item_head_name, View.GONE);
        setVisibility(seat_item_iv_avatar, View.GONE);
        // The avatar image is used only in attention mode, for identity 1, when the flag is true
        // and isMyShield is false; in every other case with the flag true, the short name is shown
        // instead.
        if (isAttentionMode && isTakeMyStream && !isMyShield() && identity == 1) {
            if (seat_item_iv_avatar != null) {
                setVisibility(seat_item_iv_avatar, View.VISIBLE);
                ImageManager.getInstance(getContext()).showImage(seat_item_iv_avatar,
                        avatar, R.drawable.online_image_head_icon_default_rect);
                return;
            }
        }
        // When the avatar branch did not return, the short name is shown if the flag is true and
        // stays hidden otherwise.
        setVisibility(seat_item_head_name, isTakeMyStream ? View.VISIBLE : View.GONE);
    }

    /**
     * 我是否屏蔽自己的视频
     */
    private boolean isMyShield() {
        // 学生才判断
        if (!(identity == 1)) {
            return false;
        }

        // 设备正常
        if (seatItemWrapper != null && seatItemWrapper.getSeatItemModel() != null) {
            SeatItemModel model = seatItemWrapper.getSeatItemModel();
            // All three must hold: the camera reports isShied, the camera permission is granted
            // and the device camera is open; a missing wrapper or model gives false.
            if (model.itemCamera.isShied() && model.itemCamera.hadCameraPermission() && model.itemDeviceState.cameraOpen) {
                return true;
            }
        }

        return false;
    }

    /**
     * 分组显示状态
     *
     * @param itemGroup
     */
    public void setGroupInfo(ItemGroup itemGroup) {
        // The label is always hidden first, so an order of 0 or a mode other than grouped or group
        // discuss leaves it hidden.
        LogHelper.i("seat_teacher_group_state", "setGroupInfo() -> 分组状态变化 itemGroup: " + TextHelper.toJson(itemGroup));
        setVisibility(seat_item_group_name, View.GONE);
        if (itemGroup.order == 0) {
            LogHelper.e("seat_teacher_group_state", "setGroupInfo() -> 分组状态变化 itemGroup.order == 0 return");
            return;
        }
        if (CourseMode.isGrouped() || CourseMode.isGroupDiscuss()) {
            if (seat_item_group_name != null) {
                setVisibility(seat_item_group_name, View.VISIBLE);
                // The label is the group name with the order number appended, so group name "Team"
                // with order 3 reads "Team3".
                seat_item_group_name.setData(itemGroup.groupIcon, itemGroup.groupName + itemGroup.order);
            }
        }
    }

    /**
     * 涂鸦授权
     *
     * @param isGraffiti 是否被授权
     */
    public void setGraffitiState(boolean isGraffiti) {
        LogHelper.i("seat_teacher_graffiti_auth", "setGraffitiState() -> 涂鸦授权变化 isGraffiti: " + isGraffiti);
        setVisibility(seat_item_graffiti_auth, isGraffiti ? View.VISIBLE : View.GONE);
    }

    /**
     * 课件授权
     *
     * @param isAuthorized 是否被授权
     */
    public void setCourseWareState(boolean isAuthorized) {
        LogHelper.i("seat_teacher_course_ware_auth", "setCourseWareState() -> 课件授权变化 isAuthorized: " + isAuthorized);
        setVisibility(seat_item_course_auth, isAuthorized ? View.VISIBLE : View.GONE);
    }

    /**
     * mic 状态刷新
     *
     * @param hadMicPermission 是否有 Mic 权限
     * @param mic              Mic 状态
     * @param isOnline         是否在线
     */
    public void setMicChange(String from, boolean hadMicPermission, boolean mic, boolean isOnline) {
        LogHelper.i("seat_mic", "setMicChange() -> mic 状态变化 micPermission: " + hadMicPermission +
                ", openMic: " + mic + ", isOnline: " + isOnline +
                ", targetStuId: " + (getSeatItemWrapper() != null && getSeatItemWrapper().getSeatItemModel() != null ? getSeatItemWrapper().getSeatItemModel().stuId : "") + ", from: " + from);
        // The speaker border is cleared first and only shown again further down for identities
        // other than 4, so identity 4 seats never show it from here.
        setVisibility(seat_item_border_speaker, View.GONE);
        // Both stored states are recorded before any early return, so methods that later restore
        // the icons use this latest mic value.
        currentMicClosedIconState = mic ? View.GONE : View.VISIBLE;
        currentMicVolumeIconState = mic ? View.VISIBLE : View.GONE;
        if (identity == 4) {
            // While the group hide flag is set, identity 4 returns early and leaves the icons as
            // they are; setPrivateChat and setTeacherGrouped later show them from the stored
            // states.
            if (isGroupHideMicIcon) {
                return;
            }
            // For identity 4, being offline or hidden forces both icons off, so a closed mic on an
            // offline seat shows nothing.
            if (!isOnline || isHideMicIcon) {
                currentMicClosedIconState = View.GONE;
                currentMicVolumeIconState = View.GONE;
            }
        } else {
            if (isHideMicIcon) {
                currentMicClosedIconState = View.GONE;
                currentMicVolumeIconState = View.GONE;
            }

            // The speaker border follows the volume icon, so it is visible only for an open mic
            // that is not hidden.
            setVisibility(seat_item_border_speaker, currentMicVolumeIconState);
            // For identity 1 the closed-mic drawable depends on permission: without permission the
            // error variant is used, even when the icon is about to be hidden.
            if (identity == 1) {
                int resId = hadMicPermission ? R.drawable.online_business_icon_small_seat_mic_close
                        : R.drawable.online_business_icon_small_seat_mic_error;
                if (seat_item_iv_mic_closed != null) {
                    seat_item_iv_mic_closed.setImageResource(resId);
                }
            }
        }

        setVisibility(seat_item_iv_mic_closed, currentMicClosedIconState);
        setVisibility(seat_item_iv_mic_volume_change, currentMicVolumeIconState);
        // The container hides when both icons are off. Example: identity 1, no permission, mic
        // closed, not hidden gives a visible error icon, no volume icon, no border and a visible
        // container.
        if (currentMicClosedIconState == View.GONE && currentMicVolumeIconState == View.GONE) {
            setVisibility(seat_item_mic_container, View.GONE);
        } else {
            setVisibility(seat_item_mic_container, View.VISIBLE);
        }
    }

    /**
     * 摄像头状态
     *
     * @param isShield 摄像头是否被老师遮蔽
     */
    public void setCameraChange(boolean isShield) {
        setVisibility(seat_item_iv_camera_state, isShield ? View.VISIBLE : View.GONE);
    }

    /**
     * 隐身状态
     *
     * @param isInvisible 是否隐身
     */
    public void setInvisibleChange(boolean isInvisible) {
        setVisibility(seat_item_ic_invisible_state, isInvisible ? View.VISIBLE : View.GONE);
    }

    /**
     * 积分变化
     *
     * @param itemPoint 积分状态
     */
    public void setPointChange(ItemPoint itemPoint) {
        // Decides point badge visibility first and then updates the number only when it differs
        // from lastPoints.
        int newPoints = itemPoint.points;
        if (identity == 4) {
            setVisibility(seat_item_ic_point, View.GONE);
            setVisibility(seat_item_tv_points_num, View.GONE);
        } else {
            // Apart from identity 4, which never shows points, identity 1 always shows them and
            // other identities show them only for the four listed live types.
            LiveInfo.LiveType liveType = AppGlobal.getInstance().getmLiveInfo().getLiveType();
            if (identity == 1
                    || LiveInfo.LiveType.SMALL_CLASS.equals(liveType)
                    || LiveInfo.LiveType.ONE_ON_ONE_CLASS.equals(liveType)
                    || LiveInfo.LiveType.COMBINE_SMALL_CLASS_MODE.equals(liveType)
                    || LiveInfo.LiveType.LOCAL_CLASS_MODE.equals(liveType)
            ) {
                setVisibility(seat_item_ic_point, View.VISIBLE);
                setVisibility(seat_item_tv_points_num, View.VISIBLE);
            } else {
                setVisibility(seat_item_ic_point, View.GONE);
                setVisibility(seat_item_tv_points_num, View.GONE);
            }
        }

        if (newPoints != lastPoints) {
            boolean pointAnim = false;
            // The number animates only when pointFrom is neither 0 nor 3 and isPlayAnim allows it.
            // Example: lastPoints 10, new 15, pointFrom 1 on a playing seat animates from 10 to
            // 15; pointFrom 0 simply writes "15".
            if (itemPoint.pointFrom != 0 && itemPoint.pointFrom != 3 && isPlayAnim()) {
                pointAnim = true;
            }
            if (pointAnim) {
                if (seat_item_tv_points_num != null) {
                    seatAnimation.doPointAnimation(lastPoints, newPoints, seat_item_tv_points_num, false);
                }
            } else {
                if (seat_item_tv_points_num != null) {
                    seat_item_tv_points_num.setText(String.valueOf(newPoints));
                }
            }
            // Updated even when the text view is missing, so the next change is compared against
            // the value last received.
            lastPoints = newPoints;
        }
    }

    /**
     * The border is cleared, then shown for identities other than 4 when the volume is above 2, so
     * volume 2 shows no border and 3 does.
     */
    public void onVolumeChange(int volume) {
        setVisibility(seat_item_border_speaker, View.GONE);
        if (identity != 4 && volume > 2) {
            setVisibility(seat_item_border_speaker, View.VISIBLE);
        }
        // Any volume above 10 is passed on as 100, so 11 and 80 both reach the volume view as 100,
        // while 0 to 10 pass unchanged.
        if (volume > 10) {
            volume = 100;
        }
        if (seat_item_iv_mic_volume_change != null) {
            seat_item_iv_mic_volume_change.setVolume(volume);
        }
    }

    public void setWinNumChange(ItemWin itemWin) {
        if (itemWin == null) {
            return;
        }
        // Hidden first, so a win count of 0 or below leaves the badge hidden; a positive count has
        // the animation helper choose its image.
        setVisibility(seat_item_ic_win_count, View.GONE);
        int winNum = itemWin.winNum;
        if (winNum > 0) {
            setVisibility(seat_item_ic_win_count, View.VISIBLE);
            if (seat_item_ic_win_count != null) {
                seatAnimation.setWinNumsImage(seat_item_ic_win_count, winNum);
            }
        }
    }

    public void setHandUpChange(ItemHandsUp itemHandUp) {
        if (itemHandUp == null) {
            return;
        }
        setVisibility(seat_item_ic_hand_up, View.GONE);
        String handsUpState = itemHandUp.handsUp;
        if (!TextUtils.isEmpty(handsUpState) && "up".equals(handsUpState)) {
            setVisibility(seat_item_ic_hand_up, View.VISIBLE);
            // The show animation plays only when the stored state differs from "up". The stored
            // state is updated on every change, so raising again after lowering animates again.
            // Any other value only hides the icon.
            if (!TextUtils.equals(currentHandsUpState, handsUpState)) {
                // A fresh show animation is loaded each time, and it starts only if the hand view
                // exists.
                handUpAnim = AnimationUtils.loadAnimation(getContext(),
                        R.anim.online_business_anim_seat_hand_up_show);
                if (seat_item_ic_hand_up != null) {
                    seat_item_ic_hand_up.startAnimation(handUpAnim);
                }
            }
        }
        currentHandsUpState = handsUpState;
    }

    /**
     * Only identities 0 and 1 can show the answering badge; every other identity keeps it hidden
     * whatever the value.
     */
    public void setAnsweringChange(boolean isAnswering) {
        setVisibility(seat_item_ic_answering, View.GONE);
        if (identity == 0 ||
                identity == 1) {
            setVisibility(seat_item_ic_answering, isAnswering ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 私聊状态
     *
     * @param isOthers 是否开启私聊
     */
    public void setPrivateChat(boolean isOthers) {
        LogHelper.i("seat_teacher_private_chat", "setPrivateChat() -> 老师开启私聊 isOthers: " + isOthers);
        // isGroupHideMicIcon is only ever set inside identity 4 branches, so only identity 4 can
        // take this path. It records the private-chat flag, restores both mic icons from the
        // stored states and shows the name, while leaving the mask untouched.
        if (isGroupHideMicIcon) {
            isHideMicIcon = isOthers;
            setVisibility(seat_item_iv_mic_closed, currentMicClosedIconState);
            setVisibility(seat_item_iv_mic_volume_change, currentMicVolumeIconState);
            setVisibility(seat_item_tv_name, View.VISIBLE);
            return;
        }
        // 这里需要将原有隐藏老师遮罩
        setVisibility(seat_item_teacher_mask_container, View.GONE);
        // For identity 4 with private chat on, the mic icons and name are hidden and the centred
        // mask with its help text is shown; with it off, the icons return to their stored states
        // and the mask stays hidden.
        if (identity == 4) {
            isHideMicIcon = isOthers;
            setVisibility(seat_item_iv_mic_closed, isHideMicIcon ? View.GONE : currentMicClosedIconState);
            setVisibility(seat_item_iv_mic_volume_change, isHideMicIcon ? View.GONE : currentMicVolumeIconState);
            setVisibility(seat_item_tv_name, isHideMicIcon ? View.GONE : View.VISIBLE);
            if (seat_item_teacher_hint_icon != null) {
                seat_item_teacher_hint_icon.setVisibility(View.GONE);
            }
            if (seat_item_teacher_hint_text != null) {
                seat_item_teacher_hint_text.setText("帮助其他同学中…");
            }
            if (seat_item_teacher_mask_container != null) {
                seat_item_teacher_mask_container.setBackgroundResource(R.color.seat_item_teacher_mask_bg);
                seat_item_teacher_mask_layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            }
            setVisibility(seat_item_teacher_mask_container, isHideMicIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 老师进入研讨组
     *
     * @param isOthers 老师进入小组
     */
    public void setTeacherEnterDiscuss(boolean isOthers) {
        LogHelper.i("seat_teacher_enter_discuss", "setTeacherEnterDiscuss() -> 老师进入小组 isOther: " + isOthers);
        // 这里需要将原有隐藏老师遮罩
        setVisibility(seat_item_teacher_mask_container, View.GONE);
        if (identity == 4) {
            // Sets the group hide flag from the argument, so while a discussion elsewhere is under
            // way, later setMicChange calls for this seat return early without touching the icons.
            isGroupHideMicIcon = isOthers;
            setVisibility(seat_item_iv_mic_closed, isGroupHideMicIcon ? View.GONE : currentMicClosedIconState);
            setVisibility(seat_item_iv_mic_volume_change, isGroupHideMicIcon ? View.GONE : currentMicVolumeIconState);
            setVisibility(seat_item_tv_name, isGroupHideMicIcon ? View.GONE : View.VISIBLE);
            if (seat_item_teacher_hint_icon != null) {
                seat_item_teacher_hint_icon.setVisibility(View.GONE);
            }
            if (seat_item_teacher_hint_text != null) {
                seat_item_teacher_hint_text.setText("老师正在帮助其他小组");
            }
            if (seat_item_teacher_mask_container != null) {
                seat_item_teacher_mask_container.setBackgroundResource(R.color.seat_item_teacher_mask_bg);
                seat_item_teacher_mask_layout.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM);
            }
            // The mask shows the group-help text centred at the bottom on the mask background,
            // with the hint icon hidden.
            setVisibility(seat_item_teacher_mask_container, isGroupHideMicIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 老师在大厅
     */
    public void setTeacherInHall() {
        LogHelper.i("seat_teacher_enter_discuss", "setTeacherInHall() -> 老师在大厅");
        // 这里需要将原有隐藏老师遮罩
        setVisibility(seat_item_teacher_mask_container, View.GONE);
        if (identity == 4) {
            // The flag is always set here, so for identity 4 this call always hides both mic icons
            // and the name and shows the mask, aligned to the start with the hint icon and a
            // transparent background.
            isGroupHideMicIcon = true;
            setVisibility(seat_item_iv_mic_closed, isGroupHideMicIcon ? View.GONE : currentMicClosedIconState);
            setVisibility(seat_item_iv_mic_volume_change, isGroupHideMicIcon ? View.GONE : currentMicVolumeIconState);
            setVisibility(seat_item_tv_name, isGroupHideMicIcon ? View.GONE : View.VISIBLE);
            if (seat_item_teacher_hint_icon != null) {
                seat_item_teacher_hint_icon.setVisibility(View.VISIBLE);
            }
            if (seat_item_teacher_hint_text != null) {
                seat_item_teacher_hint_text.setText("老师听不到发言");
            }
            if (seat_item_teacher_mask_container != null) {
                seat_item_teacher_mask_container.setBackgroundResource(R.color.seat_item_teacher_transparent_bg);
                seat_item_teacher_mask_layout.setGravity(Gravity.START | Gravity.BOTTOM);
            }
            setVisibility(seat_item_teacher_mask_container, isGroupHideMicIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 老师分组模式
     */
    public void setTeacherGrouped() {
        LogHelper.i("seat_teacher_enter_discuss", "setTeacherGrouped() -> 老师分组模式");
        // 这里需要将原有隐藏老师遮罩
        setVisibility(seat_item_teacher_mask_container, View.GONE);
        if (identity == 4) {
            // Clearing the flag restores both mic icons from the stored states, shows the name and
            // leaves the mask hidden.
            isGroupHideMicIcon = false;
            setVisibility(seat_item_iv_mic_closed, isGroupHideMicIcon ? View.GONE : currentMicClosedIconState);
            setVisibility(seat_item_iv_mic_volume_change, isGroupHideMicIcon ? View.GONE : currentMicVolumeIconState);
            setVisibility(seat_item_tv_name, isGroupHideMicIcon ? View.GONE : View.VISIBLE);
            setVisibility(seat_item_teacher_mask_container, isGroupHideMicIcon ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 喊他/赞一个
     *
     * @param quickRemind 喊他/赞一个状态
     */
    public void setQuickRemindChange(SeatQuickRemind quickRemind) {
        // Only updates that ask for animation are handled, and only while isPlayAnim allows it;
        // identities other than 1 and types other than poke or likeIt do nothing.
        if (quickRemind.isAnim) {
            if (seatAnimation == null || !isPlayAnim()) {
                return;
            }
            if (identity == 1) {
                // The cast relies on setIdentity or setupView having installed a
                // SeatMyItemAnimation whenever identity is 1.
                SeatMyItemAnimation seatMyItemAnimation = (SeatMyItemAnimation) seatAnimation;
                if (TextUtils.equals(quickRemind.type, "poke")) {
                    seatMyItemAnimation.doPokeAnimation();
                } else if (TextUtils.equals(quickRemind.type, "likeIt")) {
                    seatMyItemAnimation.doLikeItAnimation();
                }
            }
        }
    }

    /**
     * 老师摄像头状态
     *
     * @param isClose
     */
    public void setTeacherCameraClose(boolean isClose) {
        // Only identity 4 seats react; the cover is shown while the camera is closed and hidden
        // otherwise.
        if (identity == 4) {
            setVisibility(seat_item_camera_close_cover, isClose ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Decides whether animations should play on this view, based on where it shows video. Stage
     * keys follow the wrapper's stage state, the attention preview follows attention mode, and the
     * seat keys need neither; any other key gives false. The stage and seat branches read
     * seatItemWrapper, so they rely on a bound wrapper.
     */
    private boolean isPlayAnim() {
        if (playViewKey == IStreamLiveManager.PlayViewKey.StagePlayView ||
                playViewKey == IStreamLiveManager.PlayViewKey.StagePreView) {
            return seatItemWrapper.isOnStage();
        } else if (playViewKey == IStreamLiveManager.PlayViewKey.AttentionModePreView) {
            return isAttentionMode;
        } else if (playViewKey == IStreamLiveManager.PlayViewKey.SeatPlayView ||
                playViewKey == IStreamLiveManager.PlayViewKey.SeatPreView) {
            // Example: with SeatPlayView, attention mode off and the wrapper not on stage, this
            // returns true; turning attention mode on makes it false.
            return !isAttentionMode && !seatItemWrapper.isOnStage();
        }

        return false;
    }

    private void onOnlineStateChange(ItemOnline itemOnline) {
        if (seatItemWrapper == null) {
            return;
        }
        SeatItemModel seatItemModel = seatItemWrapper.getSeatItemModel();
        if (seatItemModel != null) {
            // Whether the seat is online is decided by UserHelper from the student id and the raw
            // status, not taken from the status value alone.
            boolean isOnline = UserHelper.isOnline(seatItemModel.stuId, itemOnline.onlineStatus);
            LogHelper.i("seat_online", seatItemModel.stuId, "在线状态变化 -> onOnlineStateChange() isOnline: " + isOnline +
                    ", targetStuId: " + seatItemModel.stuId + ", from: " + itemOnline.from + ", seatItemModel: " + TextHelper.toJson(seatItemModel));
            setOnlineChange(isOnline);
            // 本人上线的时候检查流状态：预览流和拉流
            if (UserHelper.isMyself(identity)) {
                if (isOnline) {
                    SeatLiveManager.get().checkStartPreview();
                }
                if (seatItemWrapper != null) {
                    seatItemWrapper.checkStream(isOnline);
                }
            }
            refreshDebugInfo();
        }
    }

    public void updateMicViewState(String from) {
        if (seatItemWrapper == null) {
            return;
        }
        // The open-mic decision comes from the wrapper, while permission and online state come
        // from the model.
        boolean openMic = seatItemWrapper.shouldOpenMic();
        SeatItemModel seatItemModel = seatItemWrapper.getSeatItemModel();
        if (seatItemModel != null) {
            LogHelper.i("seat_mic", "updateMicViewState() -> 更新 mic 状态 targetStuId: " + seatItemModel.stuId +
                    ", from: " + from + ", seatItemModel: " + TextHelper.toJson(seatItemModel));
            boolean isOnline = UserHelper.isOnline(seatItemModel.stuId, seatItemModel.itemOnline.onlineStatus);
            boolean hadMicPermission = seatItemModel.itemMic.hadMicPermission();
            // Only the own seat passes its real mic permission; others pass true. The permission
            // changes the drawable only for identity 1 in setMicChange.
            if (UserHelper.isMyself(identity)) {
                setMicChange(from, hadMicPermission, openMic, isOnline);
            } else {
                setMicChange(from, true, openMic, isOnline);
            }
            refreshDebugInfo();
        }
    }

    /**
     * The source value tells the two callers apart: 1 comes from cameraObserver and 2 from
     * deviceObserver.
     */
    private void updateCameraViewState(int source) {
        LogHelper.w("seat_camera", "updateCameraViewState() -> 摄像头变化");
        if (UserHelper.isMyself(identity)) {
            if (seatItemWrapper != null) {
                // For the own seat the stream check always runs with true first, then the
                // teacher-shield and invisible badges are refreshed from the model's camera state.
                seatItemWrapper.checkStream(true);
                SeatItemModel itemModel = seatItemWrapper.getSeatItemModel();
                if (itemModel != null) {
                    boolean isShield = itemModel.itemCamera.hadShieldByTeacher();
                    setCameraChange(isShield);
                    boolean isInvisible = itemModel.itemCamera.isInvisible();
                    setInvisibleChange(isInvisible);
                    LogHelper.w("seat_camera", itemModel.stuId, "updateCameraViewState() -> 更新自己设备状态 shieldByTeacher: " + isShield +
                            ", invisible: " + isInvisible + ", seatItemModel: " + TextHelper.toJson(itemModel));
                    // Posts camera_state_start only for camera changes, and only until the delayed
                    // task in send_X_CLASS has set the flag, so device-state changes never post
                    // it.
                    if (source == 1 && !isSend_X_CLASS && itemModel != null && itemModel.itemDeviceState != null) {
                        LiveDataBus.get().with("camera_state_start", ItemDeviceState.class).setValue(itemModel.itemDeviceState);
                    }
                }
            }
        } else if (!UserHelper.isTeacher(identity)) { // 其他人
            // Seats that are neither the own seat nor the teacher only recheck their stream; the
            // teacher seat changes nothing here apart from the debug refresh.
            if (seatItemWrapper != null) {
                seatItemWrapper.checkStream();
            }
        }

        refreshDebugInfo();
    }

    /**
     * The flag is set only inside the delayed task, so each call made before 2500 ms have passed
     * schedules another task that posts camera_state_end again.
     */
    public void send_X_CLASS() {
        if (isSend_X_CLASS) {
            return;
        }

        postDelayed(() -> {
            isSend_X_CLASS = true;
            LiveDataBus.get().with("camera_state_end", Boolean.class).setValue(true);
        }, 2500);
    }

    /**
     * For the own seat, pushes the model's front-camera and mirror settings to SeatLiveManager;
     * other seats do nothing.
     */
    private void updateCameraDeviceState() {
        if (UserHelper.isMyself(identity)) {
            if (seatItemWrapper != null) {
                SeatItemModel model = seatItemWrapper.getSeatItemModel();
                if (model != null) {
                    boolean isCameraFront = model.itemDeviceState.cameraFront;
                    boolean isCameraMirror = model.itemDeviceState.cameraMirror;
                    SeatLiveManager.get().updateCameraDeviceState(isCameraFront, isCameraMirror);
                }
            }
        }

        refreshDebugInfo();
    }

    /**
     * Uses an empty avatar URL when the wrapper has no model; nothing happens while unbound.
     */
    protected void checkShowAvatar() {
        if (seatItemWrapper != null) {
            onAvatarChange(seatItemWrapper.isNeedShowAvatar(),
                    seatItemWrapper.getSeatItemModel() != null ? seatItemWrapper.getSeatItemModel().avatar : "");
        }
    }

    /**
     * Attaches the container under the current playViewKey and rechecks the stream, which lets a
     * key change take effect without a full rebind.
     */
    public void updateVideoView() {
        if (seatItemWrapper != null) {
            seatItemWrapper.setVideoView(seat_item_video, playViewKey);
            seatItemWrapper.checkStream();
        }
    }

    /**
     * Grouped mode clears the identity 4 mask and group discuss mode shows the hall mask; any
     * other mode leaves the seat unchanged.
     */
    private void updateTeacherDiscussState() {
        if (CourseMode.isGrouped()) {
            setTeacherGrouped();
        } else if (CourseMode.isGroupDiscuss()) {
            setTeacherInHall();
        }
    }

    /**
     * Runs only in group discuss mode, and updates the teacher's wrapper from SeatDataManager
     * rather than the wrapper bound to this view.
     */
    private void updateTeacherEnterDiscuss(GroupDiscussModel model) {
        if (!CourseMode.isGroupDiscuss()) {
            return;
        }
        SeatItemWrapper teacherItemWrapper = SeatDataManager.get().getTeacherItemWrapper();
        // When the teacher is in another group, this seat shows the group mask, marks the
        // teacher's discussion mic as off and stops the teacher stream.
        if (CourseMode.isInOtherDiscussGroup(model.discussId)) {
            LogHelper.i("seat_teacher_group_state", "updateTeacherEnterDiscuss() -> 老师进入小组消息，老师进入其他讨论间，不拉取老师流 model: "
                    + TextHelper.toJson(model));
            setTeacherEnterDiscuss(true);
            SeatItemModel teacherModel = teacherItemWrapper.getSeatItemModel();
            if (teacherModel != null) {
                teacherModel.itemMic.setDiscussMicStatus(false);
                teacherModel.itemMic.setFrom("pomelo_" + model.from);
                // Publishing the changed ItemMic through the teacher wrapper's micLiveData
                // refreshes whichever view is bound to that wrapper. The from value is prefixed
                // with "pomelo_".
                teacherItemWrapper.micLiveData.setValue(teacherModel.itemMic);
            }
            teacherItemWrapper.checkStream(false);
        } else {
            // Otherwise the mask is cleared and the teacher's discussion mic is marked on before
            // the location is checked.
            setTeacherEnterDiscuss(false);
            SeatItemModel teacherModel = teacherItemWrapper.getSeatItemModel();
            if (teacherModel != null) {
                teacherModel.itemMic.setDiscussMicStatus(true);
                teacherModel.itemMic.setFrom("pomelo_" + model.from);
                teacherItemWrapper.micLiveData.setValue(teacherModel.itemMic);
            }
            if (CourseMode.isInHall(model.discussId)) {
                LogHelper.i("seat_teacher_group_state", "updateTeacherEnterDiscuss() -> 老师进入小组消息，老师在大厅，拉老师音视频流 model: "
                        + TextHelper.toJson(model));
                // In the hall, setTeacherInHall sets the group hide flag again, so identity 4
                // seats keep their mic icons hidden and show the hall mask after the mask was
                // cleared just above.
                setTeacherInHall();
            } else if (CourseMode.isInMyDiscussGroup(model.discussId)) {
                LogHelper.i("seat_teacher_group_state", "updateTeacherEnterDiscuss() -> 老师进入小组消息，老师在本组，拉老师音视频流 model: "
                        + TextHelper.toJson(model));
            }
            // Both the hall and the own group end by starting the teacher stream; in the own group
            // the mask stays cleared.
            teacherItemWrapper.checkStream(true);
        }
    }

    // region Observer

    private final Observer<Boolean> takeMySeatObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isTakeSeat) {
            if (identity == 1) {
                if (isTakeSeat != null && isTakeSeat) {
                    takeMySeatStreamView();
                } else {
                    checkShowAvatar();
                }
            }
        }
    };

    /**
     * A first frame can change whether the avatar or short name should show, so the avatar choice
     * is recomputed.
     */
    private final Observer<String> firstFrameObserver = new Observer<String>() {
        @Override
        public void onChanged(String s) {
            checkShowAvatar();
        }
    };

    private final Observer<ItemOnline> onlineObserver = new Observer<ItemOnline>() {
        @Override
        public void onChanged(ItemOnline itemOnline) {
            // The order matters: the online change hides the mic icons when offline, the mic
            // update then recomputes them, and the avatar choice is refreshed last.
            onOnlineStateChange(itemOnline);
            updateMicViewState(itemOnline.from);
            checkShowAvatar();
        }
    };

    /**
     * For identity 1, the ItemMic is also forwarded to the seat view model so other screens follow
     * the own mic state; the icons are then refreshed using the item's from tag.
     */
    private final Observer<ItemMic> micObserver = new Observer<ItemMic>() {
        @Override
        public void onChanged(ItemMic itemMic) {
            // 同步自己的麦克风状态
            if (identity == 1
                    && SeatConfigHelper.get().getSeatViewModel() != null) {

                SeatConfigHelper.get().getSeatViewModel().myMicStatusLiveData.setValue(itemMic);
            }
            updateMicViewState(itemMic.from);
        }
    };

    /**
     * No view changes here: for identity 4, the value is only forwarded to the seat view model.
     */
    private final Observer<Boolean> micStateObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean micEnable) {
            if (identity == 4
                    && SeatConfigHelper.get().getSeatViewModel() != null) {
                SeatConfigHelper.get().getSeatViewModel().teacherMicStateLiveData.setValue(micEnable);
            }
        }
    };

    /**
     * Camera changes use source 1, the only source that may post camera_state_start, then the
     * avatar choice is recomputed.
     */
    private final Observer<ItemCamera> cameraObserver = new Observer<ItemCamera>() {
        @Override
        public void onChanged(ItemCamera itemCamera) {
            updateCameraViewState(1);
            checkShowAvatar();
        }
    };

    /**
     * Device changes use source 2 and then push the front and mirror settings.
     */
    private final Observer<ItemDeviceState> deviceObserver = new Observer<ItemDeviceState>() {
        @Override
        public void onChanged(ItemDeviceState itemDeviceState) {
            updateCameraViewState(2);
            updateCameraDeviceState();
        }
    };

    private final Observer<String> nameObserver = new Observer<String>() {
        @Override
        public void onChanged(String name) {
            setName(name);
        }
    };

    /**
     * The model's group is updated before drawing, so a later group status change redraws from the
     * latest group data.
     */
    private final Observer<ItemGroup> groupInfoObserver = new Observer<ItemGroup>() {
        @Override
        public void onChanged(ItemGroup itemGroup) {
            if (seatItemWrapper != null) {
                SeatItemModel model = seatItemWrapper.getSeatItemModel();
                if (model != null) {
                    model.itemGroup.update(itemGroup);
                }
            }
            setGroupInfo(itemGroup);
        }
    };

    /**
     * The emitted string is ignored; the label is redrawn from the group stored in the model.
     */
    private final Observer<String> groupStatusObserver = new Observer<String>() {
        @Override
        public void onChanged(String name) {
            LogHelper.i("seat_teacher_group_state", "groupStatusObserver() -> 分组状态变化");
            if (seatItemWrapper != null) {
                SeatItemModel model = seatItemWrapper.getSeatItemModel();
                if (model != null) {
                    setGroupInfo(model.itemGroup);
                }
            }
        }
    };

    /**
     * 老师是否开启小组讨论
     */
    private final Observer<String> discussStateObserver = new Observer<String>() {
        // Apart from the log line the action value is unused; only the current course mode decides
        // what updateTeacherDiscussState does.
        @Override
        public void onChanged(String action) {
            LogHelper.i("seat_teacher_group_state", "setGroupInfo() -> 老师是否开启小组讨论 action: " + action);
            updateTeacherDiscussState();
        }
    };

    /**
     * 老师进入小组消息
     */
    private final Observer<GroupDiscussModel> enterDiscussObserver = new Observer<GroupDiscussModel>() {
        // Delegates to updateTeacherEnterDiscuss, which returns early outside group discuss mode.
        @Override
        public void onChanged(GroupDiscussModel model) {
            LogHelper.i("seat_teacher_group_state", "setGroupInfo() -> 老师进入小组消息 GroupDiscussModel: " + TextHelper.toJson(model));
            updateTeacherEnterDiscuss(model);
        }
    };

    /**
     * The Boolean is unboxed into setGraffitiState, so this LiveData has to carry non-null values;
     * the courseware observer below works the same way.
     */
    private final Observer<Boolean> graffitiObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean graffiti) {
            setGraffitiState(graffiti);
        }
    };

    private final Observer<Boolean> courseWareObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean courseWare) {
            setCourseWareState(courseWare);
        }
    };

    /**
     * Passes the item straight to setPointChange, which compares its points with lastPoints.
     */
    private final Observer<ItemPoint> pointObserver = new Observer<ItemPoint>() {
        @Override
        public void onChanged(ItemPoint itemPoint) {
            setPointChange(itemPoint);
        }
    };

    /**
     * The Integer is unboxed into onVolumeChange, which clamps it and may show the speaker border.
     */
    private final Observer<Integer> volumeChangeObserver = new Observer<Integer>() {
        @Override
        public void onChanged(Integer volume) {
            onVolumeChange(volume);
        }
    };

    /**
     * setWinNumChange returns early on a null item and leaves the badge as it was.
     */
    private final Observer<ItemWin> winNumObserver = new Observer<ItemWin>() {
        @Override
        public void onChanged(ItemWin itemWin) {
            setWinNumChange(itemWin);
        }
    };

    /**
     * setHandUpChange returns early on null, so the stored hand state is kept.
     */
    private final Observer<ItemHandsUp> handUpObserver = new Observer<ItemHandsUp>() {
        @Override
        public void onChanged(ItemHandsUp itemHandUp) {
            setHandUpChange(itemHandUp);
        }
    };

    /**
     * Only identities 0 and 1 react inside setAnsweringChange.
     */
    private final Observer<Boolean> answeringObserver = new Observer<Boolean>() {
        @Override
        public void onChanged(Boolean isAnswering) {
            setAnsweringChange(isAnswering);
        }
    };

    /**
     * setQuickRemindChange plays animations only for identity 1 while isPlayAnim allows it.
     */
    private final Observer<SeatQuickRemind> quickRemindObserver = new Observer<SeatQuickRemind>() {
        @Override
        public void onChanged(SeatQuickRemind quickRemind) {
            setQuickRemindChange(quickRemind);
        }
    };

    /**
     * 老师摄像头状态
     */
    private final Observer<Boolean> coverObserver = new Observer<Boolean>() {
        // Only identity 4 seats react; the cover is shown while the camera is closed.
        @Override
        public void onChanged(Boolean isClose) {
            setTeacherCameraClose(isClose);
        }
    };

    // endregion
}
