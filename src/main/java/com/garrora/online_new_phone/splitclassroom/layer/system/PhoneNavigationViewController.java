/*
 * Builds the phone top navigation for the split classroom and runs its listening box. setupView
 * wires the views, registers the top encourage card with the incentive service, and adds the top
 * nav bar and the more-menu container. It then connects the listening box to LiveDataBus: a toggle
 * event opens or closes the box, opening claims the shared right-sidebar channel so other panels
 * close, and picking an item closes the box and forwards the item. setupData then filters channel
 * messages for listening grade commands, refreshing an open box or raising a red dot and toast.
 */
package com.garrora.online_new_phone.splitclassroom.layer.system;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.online_new_phone.R;
import com.garrora.online_new_phone.databinding.OnlineXolscSplitPhoneViewNavigationControllerBinding;
import com.garrora.online_new_phone.newclassroom.listening.view.ListeningBoxViewPhoneImpl;
import com.garrora.online_new_phone.newclassroom.navigation.viewcontrol.NavigationMorePhoneContainer;
import com.garrora.online_new_phone.newclassroom.tutorprivatemessage.view.TutorPrivateMessagePhoneFragment;
import com.garrora.online_new_phone.newclassroom.vm.LayerInteractionVM;
import com.garrora.online_new_phone.splitclassroom.navigation.TopNavSplitPhoneView;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.databus.LiveDataBus;
import com.garrora.xol.base.business.pomelo.TeacherPomeloManager;
import com.garrora.xol.base.business.utility.LogUtil;
import com.garrora.xol.newclass.business.base.view.FragmentTagManager;
import com.garrora.xol.newclass.business.classroom.submodules.customerservice.view.CustomServiceManager;
import com.garrora.xol.newclass.newclassroom.incentive.IIncentiveManagerService;
import com.garrora.xol.newclass.newclassroom.interact.InteractEventType;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningGradeRefresh;
import com.garrora.xol.newclass.newclassroom.listening.model.ListeningItem;
import com.garrora.xol.newclass.newclassroom.listening.util.ListeningQuestionDataBuilder;
import com.garrora.xol.newclass.newclassroom.listening.view.ListeningBoxViewHelper;
import com.garrora.xol.newclass.newclassroom.listening.view.ListeningReviewFragment;
import com.garrora.xol.newclass.newclassroom.subjectbox.view.AbsSubjectBoxView;
import com.garrora.xol.newclass.newclassroom.vm.BaseLayerInteractionVM;
import com.garrora.xol.newclass.online.utility.SystemHintManager;
import com.garrora.xol.newclass.splitclassroom.layer.system.sub.BaseNavigationViewController;
import com.garrora.xol.newclass.splitclassroom.layer.system.vm.NavigationViewModel;
import com.garrora.xol.online.incentive.newclass.ranklist.view.EncourageCardTopFragment;

import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONObject;

public class PhoneNavigationViewController extends BaseNavigationViewController<OnlineXolscSplitPhoneViewNavigationControllerBinding> {
    private static final String TAG = "PhoneNavigationViewController";
    /**
     * This can be null if the layout lacks the view. initListeningBox returns early in that case,
     * and onListeningGradeReleased checks for null again.
     */
    private ListeningBoxViewPhoneImpl mListeningBoxView;
    private ListeningBoxViewHelper mListeningBoxHelper;
    /// 记录已触发过红点的 actId，打开听力盒子时清空
    private final Set<String> mRedDotInteractions = new HashSet<>();

    public PhoneNavigationViewController(ViewGroup contentLayer) {
        super(contentLayer);
    }

    @Override
    protected BaseLayerInteractionVM initInteractionVM() {
        // This is scoped to the activity, so every caller in the activity gets the same
        // LayerInteractionVM instance.
        return ViewModelProviders.of(activity).get(LayerInteractionVM.class);
    }

    @NonNull
    @Override
    public OnlineXolscSplitPhoneViewNavigationControllerBinding getViewBinding(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // The parent is recorded as contentLayer before inflating, and passing true attaches the
        // inflated root to it right away.
        contentLayer = parent;
        return OnlineXolscSplitPhoneViewNavigationControllerBinding.inflate(inflater, parent, true);
    }

    @Override
    public void setupView(View rootView) {
        // The order matters. initNavigation needs seatNavigation and seatNavigationTop set here,
        // and init needs both mInteractionVM and mListeningBoxView, so init runs last.
        seatNavigation = binding.getRoot();
        seatNavigationTop = binding.viewContentTop;
        mSystemHintManager = new SystemHintManager(view);
        mSubjectBoxView = binding.getRoot().findViewById(R.id.sbv_subject_box_list_root);
        mListeningBoxView = binding.getRoot().findViewById(R.id.sbv_listening_box_list_root);
        mListeningBoxHelper = new ListeningBoxViewHelper(mListeningBoxView);

        // This is assigned before init, which reads the subject box view model from it.
        mInteractionVM = initInteractionVM();
        try {
            //接收奖励信息
            FragmentManager fmanager = activity.getSupportFragmentManager();
            // A missing service or a missing top card fragment throws inside this try and is
            // dropped silently, so the top encourage card is simply left unregistered.
            IIncentiveManagerService service = (IIncentiveManagerService) ARouter.getInstance().build("/online_incentive/incentive/incentivemanager").navigation();
            service.registerRankListFragment((EncourageCardTopFragment) Objects.requireNonNull(fmanager.findFragmentById(R.id.encourage_card_fragment_top)));
        } catch (Exception e) {
        }

        initNavigation();

        // The navigation root's context must be a non-null FragmentActivity; requireNonNull throws
        // if it is null.
        mNavigationViewModel = ViewModelProviders.of((FragmentActivity) Objects.requireNonNull(seatNavigation.getContext())).get(NavigationViewModel.class);
        navigationMoreContainer = new NavigationMorePhoneContainer(seatNavigation.getContext());
        // The more container is added to seatNavigationTop after the nav bar that initNavigation
        // added.
        seatNavigationTop.addView(navigationMoreContainer);
        CustomServiceManager.getInstance().setSystemHintManager(mSystemHintManager);
        init();
    }

    private void init() {
        mInteractionVM.getSubjectBoxVM().getIsBoxOpenLiveData().observe((FragmentActivity) getContext(), new Observer<Boolean>() {
            @Override
            public void onChanged(@Nullable Boolean isOpen) {
            }
        });

        initListeningBox();
    }

    private void initListeningBox() {
        // Without the box view, none of the listeners below are registered, but grade messages are
        // still received through registerListeningGradeObserver.
        if (mListeningBoxView == null) return;

        // 外部触发事件
        LiveDataBus.get().with("listening_box_toggle_event", Object.class)
                .observe((FragmentActivity) getContext(), o -> {
                    // The open state is read once, before toggling, so the steps before and after
                    // the toggle follow the same decision. Example: a closed box gives willOpen
                    // true, which leads to the sidebar claim, the toggle, the loading state, a
                    // list request and a red-dot reset.
                    boolean willOpen = !mListeningBoxView.isOpen();
                    // LISTENING is posted before the toggle so other sidebar panels close first.
                    // This controller's own sidebar observer ignores LISTENING, so the box is not
                    // closed by its own claim.
                    if (willOpen) {
                        // 打开前互斥
                        LiveDataBus.get().with("live_class_right_sidebar", String.class).setValue("LISTENING");
                    }
                    mListeningBoxView.toggleListeningBox();
                    if (willOpen) {
                        mListeningBoxView.showLoading(true);
                        // Every opening reloads the list from scratch with the loading indicator
                        // shown.
                        mListeningBoxHelper.requestListeningBoxList();
                        // 每次打开听力盒子清空已有红点记忆
                        mRedDotInteractions.clear();
                        // 清空导航栏小红点
                        if (mTopNavSplitView != null && mTopNavSplitView.getListeningNavItemView() != null) {
                            // The nav badge is cleared together with the actId memory, so the next
                            // new interaction can raise it again.
                            mTopNavSplitView.getListeningNavItemView().clearUnReadCount();
                        }
                    }
                });

        // 重试
        mListeningBoxView.setOnResetRequestListener(() -> {
            // A retry repeats the same load as opening but leaves the red-dot state untouched.
            mListeningBoxView.showLoading(true);
            mListeningBoxHelper.requestListeningBoxList();
        });

        // 互斥监听
        LiveDataBus.get().with("live_class_right_sidebar", String.class).observe((FragmentActivity) getContext(), s -> {
            // Any value other than LISTENING closes the box, whether it is open or not.
            if (!"LISTENING".equals(s)) {
                mListeningBoxView.closeListeningBox();
            }
        });

        // item 点击，触发显示弹窗
        mListeningBoxView.setOnItemClickListener((position, item) -> {
            // The box closes first; the item is then published on listening_item_click_event for
            // whatever component shows it.
            mListeningBoxView.closeListeningBox();
            LiveDataBus.get().with("listening_item_click_event", ListeningItem.class).setValue(item);
        });
    }

    private void initNavigation() {
        // The bar fills the parent's width, and its height is the split-phone top navigation
        // dimension read from the application's resources.
        FrameLayout.LayoutParams fl = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, OnlineApplication.APPLICATION.getResources().getDimensionPixelSize(R.dimen.online_business_split_phone_top_navigation_height));

        mTopNavSplitView = new TopNavSplitPhoneView(seatNavigation.getContext());
        mTopNavSplitView.setLayoutParams(fl);
        mTopNavSplitView.addToParent();
        seatNavigationTop.addView(mTopNavSplitView);

    }

    @Override
    public void setupData() {
        // The parent's data setup runs first; both the nav bar and the grade observer below then
        // read baseClassVM.
        super.setupData();
        if (mTopNavSplitView != null) {
            mTopNavSplitView.setBaseClassVM(baseClassVM);
        }
        registerListeningGradeObserver();
    }

    /**
     * 监听 channelMsg，过滤 LISTENING 评分消息。
     *
     * 拦截 3 种 command：
     *  - LISTENING_RELEASE_STATUS（状态变更）：actId 缺失时 fallback 到 interactionId，携带完整消息包刷新
     *  - LISTENING_GRADE_STATUS（评分完成）：同上
     *  - LISTENING_INTERACTION_RELEASE_STATUS（互动区状态变更）：不带消息包，列表未打开时显示红点/toast
     */
    private void registerListeningGradeObserver() {
        // If baseClassVM is null at this point, no grade messages are observed for the life of
        // this controller.
        if (baseClassVM == null) return;
        baseClassVM.getChannelMsgLiveData().observe((FragmentActivity) getContext(), msg -> {
            // Three filters run in order: a non-null message, parentType interaction, and a type
            // equal to the LISTENING event type. Anything else is dropped before its command is
            // read.
            if (msg == null) return;
            if (!"interaction".equals(msg.parentType)) return;
            if (!InteractEventType.LISTENING.getType().equals(msg.type)) return;

            String cmd = msg.command;
            String actId;
            JSONObject wholePackage;
            /// 是否在列表未打开时显示红点和 toast（仅 INTERACTION_RELEASE）
            boolean showRedDotAndToast = false;
            // Example: a LISTENING_RELEASE_STATUS message whose body has interactionId "7" and no
            // actId yields actId "7" and a rebuilt package, with the red-dot flag left false.
            if ("LISTENING_RELEASE_STATUS".equals(cmd)) {
                // 状态变更：actId 缺失时 fallback 到 interactionId
                actId = readMsgString(msg, "actId");
                if (TextUtils.isEmpty(actId)) {
                    actId = readMsgString(msg, "interactionId");
                }
                wholePackage = buildWholePackage(msg);
            } else if ("LISTENING_GRADE_STATUS".equals(cmd)) {
                // 评分完成：同上处理
                actId = readMsgString(msg, "actId");
                if (TextUtils.isEmpty(actId)) {
                    actId = readMsgString(msg, "interactionId");
                }
                wholePackage = buildWholePackage(msg);
            } else if ("LISTENING_INTERACTION_RELEASE_STATUS".equals(cmd)) {
                // 互动区状态变更：不带消息包，需要红点/toast
                actId = readMsgString(msg, "actId");
                // Interaction-release messages carry no package, so a refresh posted for them has
                // a null package.
                wholePackage = null;
                showRedDotAndToast = true;
            } else {
                // Any other listening command is ignored.
                return;
            }
            onListeningGradeReleased(actId, wholePackage, showRedDotAndToast);
        });
    }

    /**
     * 评分广播处理核心：
     *  - 列表已打开 → 刷新列表和详情
     *  - 否则 → 导航栏红点（仅新 actId）+ 详情未显示时 toast
     *
     * @param showRedDotAndToast true 时在列表未打开的情况下显示红点/toast
     */
    private void onListeningGradeReleased(String actId, JSONObject wholePackage, boolean showRedDotAndToast) {
        // When the box is open, the list is reloaded and a refresh is posted. No red dot or toast
        // is shown on this path, whatever the flag says.
        boolean listeningBoxOpen = mListeningBoxView != null && mListeningBoxView.isOpen();
        if (listeningBoxOpen) {
            // 列表已打开：刷新列表 + 刷新详情
            if (mListeningBoxHelper != null) {
                mListeningBoxHelper.requestListeningBoxList();
            }
            postGradeRefresh(actId, wholePackage);
            return;
        }

        // 未打开列表：actId 新增 → 红点
        if (showRedDotAndToast && !TextUtils.isEmpty(actId) && mRedDotInteractions.add(actId)) {
            // This is reached only when the flag is set, actId is non-empty, and actId was not
            // already in mRedDotInteractions. A repeat of the same actId before the box is next
            // opened adds nothing.
            if (mTopNavSplitView != null && mTopNavSplitView.getListeningNavItemView() != null) {
                mTopNavSplitView.getListeningNavItemView().notityUnReadCount();
            }
        }

        // 往 fragment 发刷新通知
        boolean detailFragmentHandled = postGradeRefresh(actId, wholePackage);

        // 详情弹窗未显示 且 未打开列表 → toast
        if (!detailFragmentHandled) {
            // The toast shows only for interaction-release messages. It also needs either no
            // ListeningReviewFragment showing or an empty actId, since postGradeRefresh returns
            // false early in that case.
            if (showRedDotAndToast && mTopNavSplitView != null) {
                mTopNavSplitView.showListeningGradeToastView();
            }
        }
    }

    /**
     * 发送评分刷新通知到 ListeningReviewFragment，返回 fragment 是否显示中
     */
    private boolean postGradeRefresh(String actId, JSONObject wholePackage) {
        // An empty actId posts nothing and counts as not handled.
        if (TextUtils.isEmpty(actId)) return false;
        LiveDataBus.get()
                .with("listening_grade_refresh", ListeningGradeRefresh.class)
                .setValue(new ListeningGradeRefresh(actId, wholePackage));
        // The result only tells whether the review fragment is showing; it does not check that the
        // fragment belongs to this actId.
        return FragmentTagManager.getInstance().isFragmentShowing(ListeningReviewFragment.class);
    }

    /**
     * 把 ChatMessage 拼回 ListeningReviewFragment 期望的 WholePackage JSON 格式
     */
    private static JSONObject buildWholePackage(TeacherPomeloManager.ChatMessage msg) {
        // Null fields are skipped. If a step throws, the partly filled object is still returned;
        // for example, a bad raw body leaves command and sendTime with no body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("command", msg.command);
            if (msg.type != null) jsonObject.put("type", msg.type);
            if (msg.parentType != null) jsonObject.put("parentType", msg.parentType);
            if (msg.module != null) jsonObject.put("module", msg.module);
            jsonObject.put("sendTime", msg.sendTime);
            // The raw body string is preferred; the body map is converted only when there is no
            // raw string.
            if (msg.originalBodyStr != null) {
                jsonObject.put("body", new JSONObject(msg.originalBodyStr));
            } else if (msg.body != null) {
                jsonObject.put("body", ListeningQuestionDataBuilder.toJson(msg.body));
            }
        } catch (Exception e) {
            LogUtil.d(TAG, "buildWholePackage err " + e);
        }
        return jsonObject;
    }

    private static String readMsgString(TeacherPomeloManager.ChatMessage msg, String key) {
        // The parsed body map is checked first, then the raw body string. A value found is turned
        // into text with String.valueOf, so a number 12 becomes "12". Raw text that fails to
        // parse, or lacks the key, gives null.
        if (msg == null || key == null) return null;
        if (msg.body != null) {
            Object v = msg.body.get(key);
            if (v != null) return String.valueOf(v);
        }
        if (msg.originalBodyStr != null) {
            try {
                JSONObject json = new JSONObject(msg.originalBodyStr);
                if (json.has(key)) return String.valueOf(json.get(key));
            } catch (Exception ignore) {
            }
        }
        return null;
    }
    @Override
    protected void initTutorPrivateMessageFragment() {
        // This reads mTopNavSplitView, so it relies on initNavigation having already run in
        // setupView.
        mTutorPrivateMessageFragment = (TutorPrivateMessagePhoneFragment) activity.getSupportFragmentManager().findFragmentById(R.id.phone_fragment_private_chat);
        // Unread count changes reported by the fragment flow into setUnreadMessageCount, which
        // updates the top nav badge.
        mTutorPrivateMessageFragment.setOnUnreadMessageChangedListener(this::setUnreadMessageCount);
        mTutorPrivateMessageFragment.setTutorChatImageView(mTopNavSplitView.getTutorChatImageView());
    }
    private void setUnreadMessageCount(int count) {
        TextView tutorUnReadView = (TextView) mTopNavSplitView.getTutorUnReadView();
        // The badge is hidden for counts of zero or less, and its text is capped: a count of 5
        // shows "5", and 150 shows "99+".
        tutorUnReadView.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        tutorUnReadView.setText(count > 99 ? "99+" : count + "");
    }


}
