/*
 * Builds the "my" user-center page: a sticky top bar above an XRecyclerView whose header holds the
 * profile card, menu shortcuts, activity and banner rows, a message carousel and a my-class
 * carousel, while UserCenterFlowAdapter draws the list rows. The fragment asks MyPresenter for
 * data in initEventAndData and onResume, and the presenter answers through the MyContract.View
 * callbacks. Those callbacks refill the shared module lists and bean fields (mineMessage,
 * mineCertif) that the click handlers read later. Badge counts arrive as a chain: shopping counts,
 * then the customer-service unread count, then one summed UserCenterShopEvent. EventBus is
 * registered at init and unregistered in onDestroy, and GuestBean.isGuest() picks the guest or
 * logged-in rendering path.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.event.HomeChangeGradeCityEvent;
import com.garrora.xes.app.common.ktx.ext.view.FontViewKt;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.ktx.mvvm.teacher.model.UnreadMessage;
import com.garrora.xes.app.common.ktx.mvvm.teacher.model.UserCenterShopEvent;
import com.garrora.xes.app.common.ktx.update.model.VersionPointBean;
import com.garrora.xes.app.common.ktx.utils.CheckPageUtil;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.app.common.utils.XesCompleteInfo;
import com.garrora.xes.app.common.utils.XesUserNameUtil;
import com.garrora.xes.app.message.event.RefreshUnreadMessage;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.utils.ClickUtils;
import com.garrora.xes.app.resource.utils.ForeBackgroundUtil;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.BannerMyDiscountsAdapter;
import com.garrora.xes.business.ucenter.adapter.CubeTextPagerAdapter;
import com.garrora.xes.business.ucenter.adapter.MineBannerAdapter;
import com.garrora.xes.business.ucenter.adapter.UserCenterFlowAdapter;
import com.garrora.xes.business.ucenter.model.CertificateUserCountBean;
import com.garrora.xes.business.ucenter.model.CustomerServiceBean;
import com.garrora.xes.business.ucenter.model.PointAndAgioBean;
import com.garrora.xes.business.ucenter.model.Points;
import com.garrora.xes.business.ucenter.model.Triple;
import com.garrora.xes.business.ucenter.model.UnReadMessageBean;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.presenter.MyContract;
import com.garrora.xes.business.ucenter.presenter.MyPresenter;
import com.garrora.xes.business.ucenter.utils.AppWebUtil;
import com.garrora.xes.business.ucenter.utils.NotificationUitls;
import com.garrora.xes.business.ucenter.utils.TimeUtils;
import com.garrora.xes.business.ucenter.utils.XesRequestPermissionHelper;
import com.garrora.xes.business.ucenter.view.activity.MySettingActivity;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterActivity;
import com.garrora.xes.business.ucenter.widget.CubeCarouselView;
import com.garrora.xes.business.ucenter.widget.Marquee;
import com.garrora.xes.business.ucenter.widget.NewMarqueeView;
import com.garrora.xes.business.ucenter.widget.UserCenterHeadView;
import com.garrora.xes.business.ucenter.widget.UserCenterTopView;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.garrora.xes.xeslogin.model.UserFlowOtto;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.abtet.ABTestConfig;
import com.elbevio.business.checklogin.IGuestAction;
import com.elbevio.business.checklogin.LoginSuccSubscriber;
import com.elbevio.business.floatwindow.FloatAdHelper;
import com.elbevio.business.floatwindow.FloatAdManager;
import com.elbevio.business.floatwindow.FloatPageType;
import com.elbevio.business.model.AudioPlayControllerShow;
import com.elbevio.business.util.GradientDirection;
import com.elbevio.business.util.TextViewUtilKt;
import com.elbevio.quadelix.bcmpt.bean.EventBusBean;
import com.elbevio.business.checklogin.CheckLogin;
import com.elbevio.business.checklogin.CheckLoginWithResult;
import com.elbevio.business.completeinfo.ToCompleteCity;
import com.elbevio.business.completeinfo.ToCompleteInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的
 */
public class UserCenterFragment extends MvpFragment<MyPresenter>
        implements MyContract.View, IGuestAction, View.OnClickListener, ICidTracker,
        UserCenterTopView.OnTopViewClickListener ,UserCenterHeadView.OnTopViewClickListener{
    /**
     * Sub-module ids compared against the flow data: ID_MY_CLASS entries stay out of the my-class
     * carousel, ID_MESSAGE marks the bean that message clicks open, and ID_SCAN makes the scan
     * icon visible.
     */
    private static final String ID_MY_CLASS = "1000";
    private static final String ID_MESSAGE = "1002";
    private static final String ID_SCAN = "1003";
    private static final String ID_SETTING = "1004";//设置
    private static final String ID_COUPON_1v1 = "2500";//1v1 课程优惠券
    private ImageView tvUserCertificate;
    private TextView tvStudy;
    private ConstraintLayout layoutStudy;
    /**
     * True while the top banner carousel auto-plays; startAutoPlay checks it so a repeated call
     * does nothing, and stopAutoPlay clears it.
     */
    private boolean isAutoSliding;
    /**
     * Read by isShowToolBar for the first visible position; it is set in initHeader, so
     * isShowToolBar must not run before that.
     */
    private LinearLayoutManager layoutManager;

    public UserCenterFragment() {
    }

    /**
     * The bundle carries no entries.
     */
    public static UserCenterFragment newInstance() {
        Bundle args = new Bundle();

        UserCenterFragment fragment = new UserCenterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected MyPresenter initInject() {
        // The presenter gets this fragment as its MyContract.View, so every result callback below
        // lands on this instance.
        return new MyPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_user_center;
    }

    private ImageView updateImage, ivVip;
    private TextView classBotTitle , imageText;
    private LinearLayout layoutCustomer, indicatorLayout;
    protected View contentLayout;
    private View serviceCutLine, mHeader;
    private ConstraintLayout myClass, llUserCustomerGuide;
    private LinearLayoutCompat textGroup;
    private FloatAdHelper mFloatAdHelper;
    private UserCenterFlowAdapter mUserCenterAdapter;
    private Map<String, Triple<ImageView, Integer, Integer>> localIconMap;
    private long startTime;
    private final int height = 10;

    /**
     * Root layout; createFloatEntrance adds the floating ad view to it.
     */
    RelativeLayout layoutUserCenter;
    /**
     * Added to the list in initHeader; on each scroll it folds the floating ad entrance, updates
     * the top bar progress, and tells the audio controller to hide or show when the direction
     * changes.
     */
    RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
        // One event object is reused for every post, with only isShow flipped between posts.
        final AudioPlayControllerShow controlAudioDialog = new AudioPlayControllerShow();

        // Last scroll delta; comparing against it makes posts happen only on a direction change,
        // e.g. deltas 5, 8, 3 post once (hide), and a following -4 posts once (show).
        private int preDy = 0;

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // mFloatAdHelper stays null until the float ad callback in createFloatEntrance
            // delivers it.
            if (mFloatAdHelper != null) {
                mFloatAdHelper.floatEntranceTakeUpAndAutoFinish();
            }
            handleTopViewStyleChange();
            // A zero delta counts as neither direction, and a stored 0 lets the first movement
            // either way post an event.
            if (dy > 0 && preDy <= 0) {
                controlAudioDialog.isShow=false;
                EventBus.getDefault().post(controlAudioDialog);
            } else if (dy < 0 && preDy >= 0) {
                controlAudioDialog.isShow=true;
                EventBus.getDefault().post(controlAudioDialog);
            }
            preDy = dy;
        }
    };


    private UserCenterHeadView viewTopHead;
    private ConstraintLayout rlUserCenterBanner;
    private ConstraintLayout rlUserCenterActivity;

    private ConstraintLayout mActivityInputRl;
    private CubeCarouselView mUserCenterViewPager;
    XRecyclerView mRecyleView;
    private NewMarqueeView mMarqueeView;
    private List<Marquee> marquees;
    private TextView mHasBannerTitle;
    private CubeCarouselView cuba;
    private CubeTextPagerAdapter adapter;
    private BannerMyDiscountsAdapter bannerAdapter;
    private CubeCarouselView bannerViewPager;

    @Override
    protected void initEventAndData() {
        // EventBus throws when the same subscriber registers twice, so this check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The layout is already inflated at this point; every lookup below goes through this view.
        View view = getView();
        marquees = new ArrayList<>();
        layoutUserCenter = view.findViewById(R.id.layout_user_center);
        mRecyleView = view.findViewById(R.id.user_center_recyle_view);
        // topView must be found before initHeader runs, because initHeader calls setScanVisibility
        // and setMessageAndScanVisibility on it.
        topView = view.findViewById(R.id.sticky_top_view);
        // 设置监听器
        topView.setOnTopViewClickListener(this);
        // 设置状态栏边距
        topView.setStatusBarPadding(ScreenUtil.getStatusBarHeight(mContext));
        // 重置到展开状态
        topView.resetToExpanded();
        marquees.clear();
        // initHeader also needs mRecyleView from above, since it attaches the header, the scroll
        // listener and the adapter to it.
        initHeader();
        // 延迟获取用户中心流信息
        mineDisposable = Observable.just("mine")
                .delay(500, TimeUnit.MILLISECONDS) // 延迟500ms后执行
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()) // 在主线程处理结果
                .subscribe(s -> {
                    // Runs on the main thread 500 ms after init; the subscription is kept in
                    // mineDisposable so onDestroyView can cancel it if the view goes first. Flow
                    // data is requested, then the guest or account header is drawn.
                    mPresenter.getUserCenterFlowInfo();
                    initUserCenter();
                });
        // Study points are requested at once, outside the delayed block; the result arrives in
        // getUserHonorSucc.
        mPresenter.getUserHonorSucc();
        //如果打开会员中心开关,才调用接口
        if (PreferenceUtil.getBoolFalse("config_show_member_page")){
            // The VIP state is fetched only when the config_show_member_page preference is true;
            // the reply lands in showVipTag.
            mPresenter.getVipState();
        }
        // The first entrance is built without the guide; onResume passes true when the float-ad
        // user status has changed.
        createFloatEntrance(false);
    }

    private void createFloatEntrance(boolean isShowGuide) {
        // The guide is allowed only when the caller asks for it and either the user_guide
        // preference is set or the user city code is 00852; createFloatEntrance(false) never shows
        // it, whatever the preferences.
        isShowGuide = isShowGuide && (PreferenceUtil.getBoolFalse("user_guide") || XesCityUtils.getUserCity().getCityCode().equals("00852"));
        HashMap<String, String> customParams = new HashMap<>();
        customParams.put("position", FloatPageType.MINE_TYPE.getTypeName());
        // The callback gets the ad view and its helper: the helper is kept for the scroll
        // listener, and the view is pinned to the bottom-right corner of the root layout, 64 dp
        // above the bottom edge.
        FloatAdManager.Companion.createFloatAdInFragment(getActivity(), customParams, isShowGuide, (view, floatAdHelper) -> {
            mFloatAdHelper = floatAdHelper;
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 64);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);

            // The ad view gets a fixed id before it joins layoutUserCenter.
            view.setId(R.id.common_business_fragment_home_float_view);
            layoutUserCenter.addView(view, layoutParams);
            return null;
        });
    }

    private void initHeader() {
        // Inflated with no parent; the header gets its place only when addHeaderView attaches it
        // to the list further down.
        mHeader = LayoutInflater.from(getActivity()).inflate(R.layout.xes_fragment_usercenter_header, null);
        ivVip = mHeader.findViewById(R.id.tv_user_center_vip);
        myClass = mHeader.findViewById(R.id.myClass);
        updateImage = mHeader.findViewById(R.id.updateImage);
        classBotTitle = mHeader.findViewById(R.id.classBotTitle);
        imageText = mHeader.findViewById(R.id.imageText);
        textGroup = mHeader.findViewById(R.id.textGroup);
        myClass.setOnClickListener(this);
        LinearLayout layoutServiceCenter = mHeader.findViewById(R.id.layout_service_center);
        layoutCustomer = mHeader.findViewById(R.id.layout_customer);
        serviceCutLine = mHeader.findViewById(R.id.view_service_cutline);
        TextView tvMenuTiaoke = mHeader.findViewById(R.id.tv_menu_tiaoke);
        TextView tvMenuZhuanban = mHeader.findViewById(R.id.tv_menu_zhuanban);
        TextView tvMenuKuabao = mHeader.findViewById(R.id.tv_menu_kuabao);
        TextView tvMenuFollow = mHeader.findViewById(R.id.tv_menu_follow);
        mActivityInputRl = mHeader.findViewById(R.id.user_center_input_rl);
        mHasBannerTitle = mHeader.findViewById(R.id.user_center_input_name_tv);
        tvStudy = mHeader.findViewById(R.id.tv_study_right);
        layoutStudy = mHeader.findViewById(R.id.layout_study_right);
        mMarqueeView = mHeader.findViewById(R.id.marqueeView_new);
        rlUserCenterActivity = mHeader.findViewById(R.id.rl_user_center_activity);
        rlUserCenterBanner = mHeader.findViewById(R.id.rl_user_center_banner);
        mUserCenterViewPager = mHeader.findViewById(R.id.user_center_banner_mine);
        // Looked up in mView, the fragment root, and not in the header, so the customer guide is
        // not part of the scrolling header.
        llUserCustomerGuide = mView.findViewById(R.id.ll_user_center_guide);
        viewTopHead = mHeader.findViewById(R.id.view_top_head);
        cuba = mHeader.findViewById(R.id.cuba);
        bannerViewPager = mHeader.findViewById(R.id.myclassImage);
        indicatorLayout = mHeader.findViewById(R.id.indicatorLayout);

        // 设置监听器
        mActivityInputRl.setOnClickListener(this);
        mHasBannerTitle.setOnClickListener(this);
        llUserCustomerGuide.setOnClickListener(this);
        viewTopHead.setOnTopViewClickListener(this);
        layoutStudy.setOnClickListener(this);
        tvMenuTiaoke.setOnClickListener(this);
        tvMenuZhuanban.setOnClickListener(this);
        tvMenuKuabao.setOnClickListener(this);
        tvMenuFollow.setOnClickListener(this);

        layoutServiceCenter.setOnClickListener(this);
        layoutCustomer.setOnClickListener(this);

        // Pull refresh and load-more are both off; the list only scrolls the header and the flow
        // adapter's rows.
        mRecyleView.setLoadingMoreEnabled(false);
        mRecyleView.setPullRefreshEnabled(false);
        mRecyleView.addOnScrollListener(onScrollListener);
        layoutManager = new LinearLayoutManager(getActivity());
        mRecyleView.setLayoutManager(layoutManager);
        mRecyleView.addHeaderView(mHeader);
        mUserCenterAdapter = new UserCenterFlowAdapter(this);
        mRecyleView.setAdapter(mUserCenterAdapter);
        //topview默认不展示扫一扫，获取到接口数据Id之后展示
        topView.setScanVisibility(false);
        // For the XJY app type the top bar hides message and scan, leaving settings.
        if (AppUtils.getAppType(getContext()) == AppUtils.APP_TYPE.XJY) {
            //小卷鱼右上角不显示消息，只显示设置
            topView.setMessageAndScanVisibility(false);
        }
        // Without a context none of the carousels are set up, and adapter and bannerAdapter stay
        // null; onDestroyView checks both for null.
        if (getContext() != null) {
            // Carousel of recent unread messages; it starts empty and is filled in
            // getUnReadMessageRecentSuccess.
            adapter = new CubeTextPagerAdapter(getContext(), null);

            cuba.setOrientation(RecyclerView.VERTICAL);
            cuba.useDefaultTransformer();
            cuba.setAdapter(adapter);
            cuba.setAutoPlayEnabled(false);
            cuba.setLoopEnabled(true);
            cuba.setOnClickListener(this);
            // Manual mode 3 with auto-play off is the single-item setup;
            // getUnReadMessageRecentSuccess switches to mode 0 with auto-play once two or more
            // messages exist.
            cuba.setManualScrollMode(3);
            // Every message card opens the same mineMessage bean, which stays null until the flow
            // data supplies an ID_MESSAGE entry; goAndTracker returns early on null.
            adapter.setOnItemClickListener((item, position, data) -> goAndTracker(mineMessage));

            //个人中心轮播图
            mUserCenterViewPager.setOrientation(RecyclerView.VERTICAL);
            mUserCenterViewPager.useDefaultTransformer();
            mUserCenterViewPager.setAutoPlayEnabled(false);
            mUserCenterViewPager.setLoopEnabled(true);
            mUserCenterViewPager.setManualScrollMode(3);

            //我的课程下banner轮播图
            bannerAdapter = new BannerMyDiscountsAdapter(getContext(), myclassList);
            bannerViewPager.setAutoPlayDirection(ViewPager.SCROLL_STATE_IDLE);
            bannerViewPager.setOrientation(RecyclerView.HORIZONTAL);
            bannerViewPager.useDefaultTransformer();
            bannerViewPager.setAutoPlayEnabled(false);
            bannerViewPager.setLoopEnabled(true);
            bannerViewPager.setAdapter(bannerAdapter);
            bannerViewPager.setManualScrollMode(3);
            bannerAdapter.setOnItemClickListener((item, position, data) -> goMyclassPage(data));
            // Each page selection is reported to MethodAgent and moves the highlighted indicator
            // dot.
            bannerViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    MethodAgent.onViewPagerPageSelected(position);
                    updateIndicators(position);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
        }
    }

    /**
     * The count comes back in getUnReadCountSucc, which parses it and pushes it to the badges.
     */
    private void syncUnreadCount() {
        mPresenter.getUnReadCount();
    }

    /**
     * Returns false while the list top is still in view: at position 0, or at position 1 with the
     * header top above -10 px. E.g. position 1 with header top -5 gives false, -20 gives true, and
     * any position of 2 or more gives true.
     */
    public boolean isShowToolBar() {
        int firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition();
        int headerBarTop = mHeader.getTop();
        int AUDIO_TOP_BAR_SHOW_THRESHOLD = -10;
        return !(firstVisibleItemPosition == 0 ||
                (firstVisibleItemPosition == 1 && headerBarTop > AUDIO_TOP_BAR_SHOW_THRESHOLD));
    }

    /**
     * 处理 TopView 样式变化
     * 根据 Header 滑动距离实时计算动画进度，控制 TopView 的动画
     */
    private void handleTopViewStyleChange() {
        // 先判空，避免空指针异常
        if (mHeader != null && topView != null) {
            // 获取 Header 的 Top 坐标（数值越小，滑动越多）
            int headerTop = mHeader.getTop();
            // 计算动画进度（0.0 - 1.0）
            float animationProgress = calculateAnimationProgress(headerTop);
            // 设置 TopView 的动画进度
            topView.setAnimationProgress(animationProgress);
        }
    }

    /**
     * 计算动画进度（0.0 - 1.0）
     * 当 Header 的 Top 不小于 0 时，动画进度为 0；
     * 当 Header 的 Top 小于 0 时，动画进度最大为 1.0
     *
     * @param headerTop Header 的 Top 坐标（px）
     * @return 动画进度（0.0 - 1.0）
     */
    private float calculateAnimationProgress(int headerTop) {
        if (headerTop >= 0) {
            // Header 刚好到达顶部或在其下方，不进行动画
            return 0f;
        }
        // Worked example at 3 px per dp: a header top of -45 px is -15 dp and gives 0.5, while
        // -120 px is -40 dp, which would be 1.33 and is clamped to 1.0.
        float progress = ScreenUtil.px2dip(mContext, headerTop) / 30f;
        // 滑动 30dp 为一个完整的动画周期
        return Math.min(Math.abs(progress), 1.0f);
    }

    /**
     * 上报埋点数据
     *
     * @param entryName 入口名称
     */
    private void trackProperties(String entryName) {
        // Every entry click shares event 14-001-020; calls differ only in the button_name
        // property.
        Map<String, String> properties = new HashMap<>();
        properties.put("button_name", entryName);
        TrackAgent.getInstance().track("14-001-020", properties);
    }

    /**
     * 跳转学生证
     */
    @CheckLogin
    private void toUserCardListActivity() {
        // Reached from onContainerClick; opens the student card page by route.
        ARouter.getInstance().build("/center/StudentCardActivity").navigation();
    }


    @CheckLogin
    private void clickUnorderPay() {
        // The three order helpers open the same route and differ only in paytype: 0 here, 1 in
        // clickOrderPay, 2 in clickRefundPay.
        ARouter.getInstance().build("/purchase/OrderPayActivity")
                .withSerializable("paytype", 0)
                .navigation();
    }


    @CheckLogin
    private void clickOrderPay() {
        ARouter.getInstance().build("/purchase/OrderPayActivity")
                .withSerializable("paytype", 1)
                .navigation();
    }


    @CheckLogin
    private void clickRefundPay() {
        ARouter.getInstance().build("/purchase/OrderPayActivity")
                .withSerializable("paytype", 2)
                .navigation();
    }

    /**
     * Four badge counts kept between the chained callbacks so refreshPageForUnReadNum can sum
     * them; showGuestView resets all four to 0.
     */
    private int mShopNum;
    private int mUnPayNum;
    private int mSobotUnreadNum;
    private int mUnTuanPayNum;

    @Override
    public void shoppingNumAndLeftPayNumInfoSuccess(int shopNum, int leftPayNum, int undermineLeftPayNum) {
        // First step of the badge chain started in initAccountAndLeftPay: the counts are stored
        // and the customer-service unread count is requested, and only its callback publishes the
        // totals.
        mUnPayNum = leftPayNum;
        mShopNum = shopNum;
        mUnTuanPayNum = undermineLeftPayNum;
        mPresenter.getCustomerService();

    }

    @Override
    public void getCustomerServiceSucc(CustomerServiceBean customerServiceBean) {
        mSobotUnreadNum = customerServiceBean.getUnreadNum();
        refreshPageForUnReadNum();
    }

    @Override
    public void getCustomerServiceFail(String error) {
        // On failure the customer-service count is taken as 0, so the other three counts still get
        // published.
        mSobotUnreadNum = 0;
        refreshPageForUnReadNum();
    }

    private void refreshPageForUnReadNum() {
        UserCenterShopEvent userCenterShopEvent = new UserCenterShopEvent();
        // The sum goes to other listeners, e.g. 2 unpaid + 1 in cart + 3 service messages + 0
        // group unpaid gives 6; the separate values go to the flow adapter.
        userCenterShopEvent.count = mUnPayNum + mShopNum + mSobotUnreadNum + mUnTuanPayNum;
        EventBus.getDefault().post(userCenterShopEvent);
        setTipsNums(mShopNum, mUnPayNum, mSobotUnreadNum, mUnTuanPayNum);
    }

    /**
     * The first argument is the shop count; the adapter gets shop, unpaid and group-unpaid counts
     * in one call and the service count in another.
     */
    private void setTipsNums(int count, int leftPayNum, int sobotUnreadNum, int undermingPayNum) {
        mUserCenterAdapter.setUnreadNum(count, leftPayNum, undermingPayNum);
        mUserCenterAdapter.setUnReadSobotMsg(sobotUnreadNum);
        mUserCenterAdapter.notifyDataSetChanged();
    }

    //Banner模块
    List<UserCardFlowBean> bannerList = new ArrayList<>();
    //功能模块
    List<UserCardFlowBean> ItemList = new ArrayList<>();
    //活动模块
    List<UserCardFlowBean.SubModuleBean> activityList = new ArrayList<>();
    //我的课程
    List<UserCardFlowBean.SubModuleBean> myclassList = new ArrayList<>();
    /**
     * Delayed first flow request from initEventAndData; disposed in onDestroyView.
     */
    private Disposable mineDisposable;

    @Override
    public void getUserCenterFlowSucc(List<UserCardFlowBean> userCenterFlowBean) {
        // A non-null response rebuilds the four module lists from scratch; each entry is routed by
        // its type string, and types that match no branch are dropped.
        if (userCenterFlowBean != null) {
            // Scan is hidden first and shown again only if this response's top-bar module has
            // ID_SCAN, so a response without it hides the icon.
            topView.setScanVisibility(false);
            bannerList.clear();
            ItemList.clear();
            activityList.clear();
            myclassList.clear();
            for (int i = 0; i < userCenterFlowBean.size(); i++) {
                if ("2".equals(userCenterFlowBean.get(i).type)) {
                    //Banner模块
                    bannerList.add(userCenterFlowBean.get(i));

                } else if ("1".equals(userCenterFlowBean.get(i).type) || "5".equals(userCenterFlowBean.get(i).type)) {
                    //数量模块(功能模块)
                    ItemList.add(userCenterFlowBean.get(i));
                } else if ("3".equals(userCenterFlowBean.get(i).type)) {
                    //活动模块
                    if (!ListUtils.isEmpty(userCenterFlowBean.get(i).subModule)) {
                        // Only the sub-modules of type "3" entries are kept, flattened into one
                        // list; later code reads only its first element.
                        activityList.addAll(userCenterFlowBean.get(i).subModule);
                    }
                } else if ("9999".equals(userCenterFlowBean.get(i).type)) {
                    // From type "9999" entries only the first sub-module with id "25" is kept in
                    // the subModuleBean field.
                    List<UserCardFlowBean.SubModuleBean> subModule = userCenterFlowBean.get(i).subModule;
                    if (!ListUtils.isEmpty(subModule)) {
                        for (UserCardFlowBean.SubModuleBean bean : subModule) {
                            if ("25".equals(bean.id)) {
                                subModuleBean = bean;
                                break;
                            }
                        }
                    }
                } else if ("7".equals(userCenterFlowBean.get(i).type)) {
                    // From type "7" entries the sub-module with id "1103" goes into mineCertif for
                    // onCertificateClick; null beans and id "1102" are skipped, and a later match
                    // overwrites an earlier one.
                    List<UserCardFlowBean.SubModuleBean> subModule = userCenterFlowBean.get(i).subModule;
                    if (!ListUtils.isEmpty(subModule)) {
                        for (UserCardFlowBean.SubModuleBean bean : subModule) {
                            if (bean == null) {
                                continue;
                            }
                            if ("1102".equals(bean.id)) {
                                continue;
                            }
                            if (bean.id != null && "1103".equals(bean.id)) {
                                mineCertif = bean;
                            }
                        }
                    }
                } else if ("8".equals(userCenterFlowBean.get(i).type)) {
                    List<UserCardFlowBean.SubModuleBean> subModule = userCenterFlowBean.get(i).subModule;
                    if (!ListUtils.isEmpty(subModule)) {
                    }
                } else if ("6".equals(userCenterFlowBean.get(i).type)) {
                    //顶部图标、消息、扫一扫
                    List<UserCardFlowBean.SubModuleBean> subModule = userCenterFlowBean.get(i).subModule;
                    if (!ListUtils.isEmpty(subModule)) {
                        for (UserCardFlowBean.SubModuleBean bean : subModule) {
                            // Each top-bar sub-module with both an id and an icon URL has its icon
                            // loaded into topView under its id.
                            String iconUrl = bean.getIcon();
                            if (iconUrl != null && bean.id != null) {
                                loadIconByType(bean.id, iconUrl);
                            }
                            if (ID_MESSAGE.equals(bean.id)) {
                                // mineMessage is the bean opened by onMessageClick and by the
                                // message carousel.
                                mineMessage = bean;
                            }
                            if (ID_SCAN.equals(bean.id)) {
                                topView.setScanVisibility(true);
                            }
                        }
                    }
                } else if ("9".equals(userCenterFlowBean.get(i).type)) {
                    List<UserCardFlowBean.SubModuleBean> subModule = userCenterFlowBean.get(i).subModule;
                    // Entries with ID_MY_CLASS stay out of the carousel, but every entry, that one
                    // included, makes myClass visible, sends an exposure event and applies its
                    // extra data.
                    for (UserCardFlowBean.SubModuleBean bean : subModule) {
                        //过滤我的课程进行展示
                        if (!Objects.equals(bean.id, ID_MY_CLASS)) {
                            myclassList.add(bean);
                        }
                        myClass.setVisibility(View.VISIBLE);
                        // One exposure event per sub-module, carrying the sub-module name.
                        personalizedOfferTrack("view", "view_9EEEivQZ", bean.getName());
                        UserCardFlowBean.SubTitlesItem extra = bean.getExtra();
                        if (extra != null) {
                            if (!TextUtils.isEmpty(extra.getMallImage())) {
                                // The mall image loads only when its URL is non-empty; otherwise
                                // updateImage keeps its earlier state.
                                ImageLoaderManager.getInstance().loadImage(extra.getMallImage(), 0, updateImage);
                                updateImage.setVisibility(View.VISIBLE);
                            }
                            // The count label appears only for more than one class; a count of 0
                            // or 1 leaves imageText as it was.
                            if (extra.getClassCount() > 1) {
                                imageText.setVisibility(View.VISIBLE);
                                imageText.setText(getResources().getString(R.string.user_center_my_class, bean.extra.getClassCount()));
                            }
                            // Two-pass sizing: the title first gets zero width so imageText lays
                            // out alone, then the title returns to wrap_content, and after
                            // textGroup lays out the title is capped at the space left, e.g. a 600
                            // px group minus a 150 px label gives a 450 px max width.
                            classBotTitle.setLayoutParams(new LinearLayoutCompat.LayoutParams(0, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                            imageText.post(() -> {
                                classBotTitle.setLayoutParams(new LinearLayoutCompat.LayoutParams(LinearLayoutCompat.LayoutParams.WRAP_CONTENT, LinearLayoutCompat.LayoutParams.WRAP_CONTENT));
                                textGroup.post(() -> {
                                    classBotTitle.setMaxWidth(textGroup.getWidth() - imageText.getWidth());
                                    // The first subtitle is drawn through FontViewKt's font span;
                                    // an empty first subtitle leaves the old text in place.
                                    if (!TextUtils.isEmpty((CharSequence) bean.getSubTitles().get(0))) {
                                        SpannableString fontSpannableStr = FontViewKt.getFontSpannableStr(mContext, (String) bean.getSubTitles().get(0));
                                        classBotTitle.setText(fontSpannableStr);
                                    }
                                });
                            });
                        }
                    }
                }
            }
        }

        // Only the first activity entry drives the row: its name becomes the gradient title and
        // its subtitles the marquee lines.
        if (!activityList.isEmpty()) {
            String moduleTitle = activityList.get(0).getName();
            TextViewUtilKt.setTextFont(mHasBannerTitle, mContext, moduleTitle, R.font.fzltchjw);
            TextViewUtilKt.setTextGradient(mHasBannerTitle, moduleTitle, GradientDirection.TOP_TO_BOTTOM, 0xFFAB8300, 0xFF0F1114);
            // Kept for the click tracking in onClick; it holds its default until a response
            // carries an activity entry.
            activityName = moduleTitle;

            if (activityList.get(0).getSubTitles() != null && !activityList.get(0).getSubTitles().isEmpty()) {
                // Marquee lines are rebuilt only when the first entry has subtitles; otherwise the
                // previous lines stay.
                marquees.clear();
                for (int i = 0; i < activityList.get(0).getSubTitles().size(); i++) {
                    Marquee marquee = new Marquee();
                    String title = activityList.get(0).getSubTitles().get(i);
                    marquee.setTitle(title);
                    marquees.add(marquee);
                }
                if (mMarqueeView != null) {
                    mMarqueeView.startWithList(marquees);
                    // The listener is set again on every response; whichever line is tapped, it
                    // opens activityList's current first entry.
                    mMarqueeView.setOnItemClickListener((position, textView) -> {
                        // Proceeds only when ClickUtils.isFastClick() returns true.
                        if (!ClickUtils.isFastClick()) {
                            return;
                        }
                        if (!activityList.isEmpty()) {
                            final UserCardFlowBean.SubModuleBean subModuleBean = activityList.get(0);
                            if (subModuleBean == null) {
                                return;
                            }
                            // Tourist-capable entries skip the login step and run the
                            // info-completion check only when the entry asks for it; the others go
                            // through userCenterLogin.
                            if (subModuleBean.isSupportTourist()) {
                                if (subModuleBean.isNeedCompleteInfo())
                                    check2CompleteInfo(() -> myFolwItemClick(subModuleBean));
                                else
                                    myFolwItemClick(subModuleBean);
                            } else {
                                userCenterLogin(subModuleBean);
                            }
                        }
                    });
                }

            }
        }
        //Banner模块和活动模块都为空的情况下
        if (bannerList.isEmpty() && activityList.isEmpty()) {
            // With neither banner nor activity data the whole row is hidden.
            mActivityInputRl.setVisibility(View.GONE);
        } else {
            mActivityInputRl.setVisibility(View.VISIBLE);
            // When only one half has data, the other half is hidden and the present half takes the
            // long background; with both, each takes the short one.
            if (bannerList.isEmpty()) {
                rlUserCenterBanner.setVisibility(View.GONE);
                rlUserCenterActivity.setBackgroundResource(R.mipmap.ic_user_center_activity_long);
            } else {
                rlUserCenterBanner.setVisibility(View.VISIBLE);
                rlUserCenterActivity.setBackgroundResource(R.mipmap.ic_user_center_activity);
                // Only the first banner module is shown; any further type "2" entries are not
                // displayed.
                showBanner(bannerList.get(0));
            }
            if (activityList.isEmpty()) {
                rlUserCenterActivity.setVisibility(View.GONE);
                rlUserCenterBanner.setBackgroundResource(R.mipmap.ic_user_center_scholarship_long);
            } else {
                rlUserCenterActivity.setVisibility(View.VISIBLE);
                rlUserCenterBanner.setBackgroundResource(R.mipmap.ic_user_center_scholarship);
            }
        }
        // myclass添加数据到轮播图
        if (!ListUtils.isEmpty(myclassList)) {
            // Auto-play is switched off before the items change and turned back on below only for
            // two or more items.
            bannerViewPager.setAutoPlayEnabled(false);
            bannerViewPager.setVisibility(View.VISIBLE);
            bannerAdapter.setItems(myclassList);
            // The dot count matches the full list size; setupIndicators hides the dots for a
            // single item.
            setupIndicators(myclassList.size());
        } else {
            bannerViewPager.setVisibility(View.GONE);
        }

        // Two or more items auto-play in scroll mode 0; zero or one item uses mode 3 without
        // auto-play.
        if (!ListUtils.isEmpty(myclassList) && myclassList.size() >= 2) {
            bannerViewPager.setAutoPlayEnabled(true);
            bannerViewPager.setManualScrollMode(0);
        } else {
            bannerViewPager.setAutoPlayEnabled(false);
            bannerViewPager.setManualScrollMode(3);
        }

        // ItemList holds the type "1" and "5" modules; the adapter draws them as list rows, and
        // showCustomerGuide scans the same list.
        mUserCenterAdapter.addData(ItemList);
        mUserCenterAdapter.notifyDataSetChanged();

        //流信息为null的时候，默认隐藏活动模块
        if (userCenterFlowBean == null) {
            // A null response skips the clearing above, so the code in between works on the
            // previous lists; this step then hides the activity row.
            mActivityInputRl.setVisibility(View.GONE);
        }

    }

    private List<ImageView> indicatorDots = new ArrayList<>();

    /**
     * Rebuilds the dot row from scratch; for 0 or 1 items the row is hidden and indicatorDots
     * stays empty, so updateIndicators then changes nothing.
     */
    private void setupIndicators(int count) {
        indicatorDots.clear();
        indicatorLayout.removeAllViews();

        if (count <= 1) {
            indicatorLayout.setVisibility(View.GONE);
            return;
        }

        indicatorLayout.setVisibility(View.VISIBLE);
        for (int i = 0; i < count; i++) {
            ImageView dot = new ImageView(getContext());

            if (i == 0) {
                dot.setImageResource(R.drawable.bg_tab_indicator_feda02);
            } else {
                dot.setImageResource(R.drawable.bg_oval_e8e7e7_30);
            }

            // The dot size is converted from 6 dp, while the margins are passed to setMargins
            // directly as 6 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ScreenUtil.dip2px(getContext(), 6), ScreenUtil.dip2px(getContext(), 6));
            params.setMargins(6, 0, 6, 0);
            dot.setLayoutParams(params);

            indicatorLayout.addView(dot);
            indicatorDots.add(dot);
        }
    }

    /**
     * Highlights the dot at position and resets every other one; a position outside the list
     * leaves all dots unhighlighted.
     */
    private void updateIndicators(int position) {
        for (int i = 0; i < indicatorDots.size(); i++) {
            if (i == position) {
                indicatorDots.get(i).setImageResource(R.drawable.bg_tab_indicator_feda02);
            } else {
                indicatorDots.get(i).setImageResource(R.drawable.bg_oval_e8e7e7_30);
            }
        }
    }


    private UserCenterTopView topView;

    /**
     * 加载图标
     *
     * @param iconUrl
     */
    private void loadIconByType(String iconKey, String iconUrl) {
        // The icon key is the sub-module id from the type "6" module.
        topView.loadIconByUrl(iconKey, iconUrl);
    }

    /**
     * Fallback page for onCertificateClick when the flow data has no certificate entry.
     */
    public static final String USER_CERT = "https://cert.example/certificateList";

    @Override
    public void onResume() {
        super.onResume();
        // 根据当前缓存的身份初始化
        initUserCenter();
        // The full data refresh runs only for logged-in users of the XES app type; guests and
        // other app types hide the message carousel and make the study row invisible while keeping
        // its space.
        if (!GuestBean.isGuest() && AppUtils.getAppType() == AppUtils.APP_TYPE.XES) {
            layoutStudy.setVisibility(View.VISIBLE);
            // 获取用户学习力
            mPresenter.getUserHonorSucc();
            // 获取用户中心流信息
            mPresenter.getUserCenterFlowInfo();
            //获取未读消息
            if (AppUtils.getAppType(getContext()) == AppUtils.APP_TYPE.XES)
                mPresenter.getUnReadMessageList();
            // Starts the unread-count request; the reply goes to getUnReadCountSucc.
            syncUnreadCount();
            //获取证书数量
            requestCertificateCount();
            // The reminder is requested once per fragment instance, again only after
            // refreshUserCenterFlow clears isRequest on a UserFlowOtto event.
            if (!isRequest) {
                isRequest = true;
                //是否有调剂的提示
                mPresenter.getPreselectedRemind();
            }
        } else {
            //隐藏未读消息
            cuba.setVisibility(View.GONE);
            layoutStudy.setVisibility(View.INVISIBLE);
        }
        // 是否显示客服引导
        showCustomerGuide();
        //如果打开会员中心开关,才调用接口
        if (PreferenceUtil.getBoolFalse("config_show_member_page")){
            mPresenter.getVipState();
        }

        // When the float-ad user status changed the entrance is rebuilt with the guide allowed;
        // otherwise an existing helper shows its first entrance only if the new_user_guid
        // preference is set.
        if (FloatAdManager.Companion.checkUserStatusIsChange(getActivity(), FloatPageType.MINE_TYPE)) {
            createFloatEntrance(true);
        } else {
            FloatAdHelper adHelper = FloatAdManager.Companion.getAdHelper(getActivity(), FloatPageType.MINE_TYPE.getTypeName());
            if (adHelper != null && PreferenceUtil.getBoolFalse("new_user_guid")) {
                adHelper.firstShowEntrance();
            }
        }
        // Resume is reported to MethodAgent after all page work.
        MethodAgent.onFragmentResume(this);
    }

    /**
     * Guards getPreselectedRemind in onResume: set true there, reset in refreshUserCenterFlow.
     */
    private boolean isRequest;

    /**
     * 刷新用户中心流
     *
     * @param flowOtto
     */
    @Subscribe
    public void refreshUserCenterFlow(UserFlowOtto flowOtto) {
        LogUtil.i("UserFlowOtto", "刷新我的");
        // Only clears the flag; the next onResume then asks for the reminder again.
        isRequest = false;
    }

    /**
     * 标识当前页面是否在前台展示
     */
    private boolean isCurrentFragmentShow;
    /**
     * Set in onStop while the app is still in the foreground, which happens when another page
     * covers this one; showCustomerGuide and its timer skip the guide while it is true.
     */
    private boolean isEnterSecondPage;
    /**
     * Becomes true when the guide is shown, so each fragment instance shows it at most once.
     */
    private boolean isCustomerGuide;
    /**
     * Pending 8-second guide timer; disposed in onDestroy.
     */
    private Disposable guideDisposable;

    @Override
    public void onStop() {
        super.onStop();
        if (mUserCenterAdapter != null) {
            // Stops the flow adapter's banner rows; initUserCenter restarts them on the next
            // resume.
            mUserCenterAdapter.stopAutoPlay();
        }
        // With strategy status 0 or -1 the flag also needs isCurrentFragmentShow; any other status
        // needs only a foreground app.
        if (ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == 0 || ABTestConfig.LOCAL_HOME_COURSE_STRATEGY_STATUS == -1) {
            if (ForeBackgroundUtil.isAppForeground(mActivity) && isCurrentFragmentShow) {
                isEnterSecondPage = true;
            }
        } else {
            if (ForeBackgroundUtil.isAppForeground(mActivity)) {
                isEnterSecondPage = true;
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in initEventAndData.
        EventBus.getDefault().unregister(this);
        if (guideDisposable != null && !guideDisposable.isDisposed()) {
            guideDisposable.dispose();
            guideDisposable = null;
        }
    }

    private void initAccountAndLeftPay() {
        // Logged-in layout: city and grade, code entry and study row are shown, the marquee
        // hidden; showGuestView does the reverse.
        viewTopHead.setCityGradeVisibility(true);
        viewTopHead.setZCodeVisibility(true);
        layoutStudy.setVisibility(View.VISIBLE);
        mMarqueeView.setVisibility(View.GONE);
        refreshInfoUI();
        // Starts the badge chain: shoppingNumAndLeftPayNumInfoSuccess, then the customer-service
        // count, then refreshPageForUnReadNum.
        mPresenter.getShoppingNumAndLeftPayNumInfoSuccess(TokenUtil.getToken());
        String imgUriCompressFormat = PreferenceUtil.getStr("py_avatar");

        topView.setUserAvatar(imgUriCompressFormat);
        viewTopHead.setUserAvatar(imgUriCompressFormat);
        String userName = PreferenceUtil.getStr("user_name");
        // An empty stored name leaves whatever name viewTopHead already shows.
        if (!TextUtils.isEmpty(userName)) {
            viewTopHead.setUserName(userName);
        }
    }

    @Override
    public void showGuestView() {
        // Guest status is checked again here, so a call for a logged-in user does nothing.
        if (GuestBean.isGuest()) {
            String tipLogin = mContext.getResources().getString(R.string.click_to_login);
            String imgUriCompressFormat = PreferenceUtil.getStr("py_avatar");
            viewTopHead.setUserName(tipLogin);
            viewTopHead.setCityGradeVisibility(false);

            viewTopHead.setZCodeVisibility(false);
            topView.setUserAvatar(imgUriCompressFormat);
            viewTopHead.setUserAvatar(imgUriCompressFormat);
            viewTopHead.setShouldCompleteVisibility(false);
            layoutStudy.setVisibility(View.GONE);
            mMarqueeView.setVisibility(View.VISIBLE);
            // Badges are zeroed and republished so a guest sees no counts left from an earlier
            // login.
            setUnreadMessage(0);
            mUnPayNum = 0;
            mShopNum = 0;
            mSobotUnreadNum = 0;
            mUnTuanPayNum = 0;
            refreshPageForUnReadNum();
        }
    }


    /**
     * 初始用户中心 头像 名称等
     */
    private void initUserCenter() {
        // 当前用户身份，游客/非游客
        if (GuestBean.isGuest()) {
            // Chooses the guest or logged-in header from the cached state; runs after the delayed
            // first load and on every resume.
            showGuestView();
        } else {
            initAccountAndLeftPay();
        }
        // 设置版本号 如果有新版本的话
        changeVersionPoint(null);

        //香港、海外不显示在线客服
        boolean isHongkong = "00852".equals(XesCityUtils.getUserCity().getCityCode());
        boolean isOverseas = "1111".equals(XesCityUtils.getUserCity().getCityCode()) || "2222".equals(XesCityUtils.getUserCity().getCityCode());
        if (isHongkong || isOverseas) {
            layoutCustomer.setVisibility(View.GONE);
            serviceCutLine.setVisibility(View.GONE);
        } else {
            layoutCustomer.setVisibility(View.VISIBLE);
            serviceCutLine.setVisibility(View.VISIBLE);
        }

        // Restarts banner auto-play for the current banner holder, undoing the stop done in
        // onStop.
        if (mUserCenterAdapter != null && mUserCenterAdapter.getCurrentBannerHolder() != null) {
            mUserCenterAdapter.startAutoPlay(mUserCenterAdapter.getCurrentBannerHolder());
        }
    }

    @Subscribe
    public void changeVersionPoint(VersionPointBean versionPointBean) {
        // The dot shows only when have_new_version is true and have_touched_setting is false; the
        // result depends on these two preferences alone and not on the event passed in.
        boolean setHasNewVersion = !PreferenceUtil.getBoolFalse("have_touched_setting")
                && PreferenceUtil.getBoolFalse("have_new_version");
        topView.setSettingDot(setHasNewVersion);
    }

    @Override
    public void onClick(View view) {

        // Clicks are reported to MethodAgent first; when MethodAgent.trackSwitch is true the click
        // stops there and nothing opens.
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if(MethodAgent.trackSwitch){
            return;
        }
        int i = view.getId();
        // Routes by view id; ids from the header and from the top bar both land here.
        if (i == R.id.tv_menu_tiaoke) {
            goAdjustClass();

        } else if (i == R.id.tv_menu_zhuanban) {
            goTransferClass();

        } else if (i == R.id.tv_menu_kuabao) {
            goCrossReport();

        } else if (i == R.id.tv_menu_follow) {
            goFollowClass();

        } else if (i == R.id.layout_customer) {
            goCustomer();
            trackProperties(getString(R.string.online_customer_service));

        } else if (i == R.id.layout_service_center) {
            Intent xesIntent = new Intent(mContext, ServiceCenterActivity.class);
            mContext.startActivity(xesIntent);
            trackProperties(getString(R.string.menu_service_center));

        } else if (i == R.id.img_setting || i == R.id.mine_setting) {
            // Opening settings clears all notifications first; onSettingClick repeats the same
            // steps for the top bar.
            NotificationUitls.cancleAllNotifacation(mContext);
            Intent intent = new Intent(mContext, MySettingActivity.class);
            mContext.startActivity(intent);
            TrackAgent.getInstance().track("129-4028");

        } else if (i == R.id.scanning_coin || i == R.id.mine_scan) {

            TrackAgent.getInstance().track("14-001-016");
            go2Scanning();

        } else if (i == R.id.user_center_input_rl || i == R.id.marqueeView_new || i == R.id.user_center_input_name_tv || i == R.id.layout_study_right) {
            // Four views of the activity row share one action: track with activityName, then open
            // the first activity entry the same way the marquee listener does.
            Map<String, String> properties = new HashMap<>();
            properties.put("button_name", activityName);
            TrackAgent.getInstance().track("click", "129-1355", properties);
            if (!activityList.isEmpty()) {
                final UserCardFlowBean.SubModuleBean subModuleBean = activityList.get(0);
                if (subModuleBean == null) {
                    return;
                }
                if (subModuleBean.isSupportTourist()) {
                    if (subModuleBean.isNeedCompleteInfo())
                        check2CompleteInfo(() -> myFolwItemClick(subModuleBean));
                    else
                        myFolwItemClick(subModuleBean);
                } else {
                    userCenterLogin(subModuleBean);
                }
            }

        } else if (i == R.id.ll_user_center_guide) {
            // Scrolls past the adapter's items, with one extra position for the header view, so
            // the list moves to its end.
            mRecyleView.scrollToPosition(mUserCenterAdapter.getItemCount() + 1);

        }
    }

    /**
     * Filled from the flow response: subModuleBean from type "9999", mineMessage from type "6",
     * mineCertif from type "7" or lazily in onCertificateClick.
     */
    private UserCardFlowBean.SubModuleBean subModuleBean, mineMessage, mineCertif, mineBadge;


    /**
     * Opens the entry's tag URL, not its main URL, in the web view, and tracks the click by entry
     * name.
     */
    private void goMyclassPage(UserCardFlowBean.SubModuleBean data) {
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", data.getTagUrl())
                .navigation();
        personalizedOfferTrack("click", "click_PaHc1D1E", data.getName());
    }

    @CheckLogin
    private void goAndTracker(final UserCardFlowBean.SubModuleBean subModuleBean) {
        // Null when the flow data has not yet supplied an ID_MESSAGE entry; the click then does
        // nothing.
        if (subModuleBean == null) {
            return;
        }
        // Navigation and tracking both run inside the completion check, so neither happens unless
        // it runs the task.
        check2CompleteInfo(() -> {
            ARouter.getInstance().build(subModuleBean.getUrl())
                    .navigation();
            userTracker(subModuleBean);
        });
    }

    @CheckLoginWithResult
    private void userCenterLogin(final UserCardFlowBean.SubModuleBean subModuleBean) {
        // Makes the same choice as the tourist path but is entered through @CheckLoginWithResult;
        // a null bean skips the check, and myFolwItemClick then returns at once.
        if (subModuleBean != null && subModuleBean.isNeedCompleteInfo()) {
            check2CompleteInfo(() -> myFolwItemClick(subModuleBean));
        } else {
            myFolwItemClick(subModuleBean);
        }
    }

    /**
     * 检测是否完善了用户信息
     */
    @ToCompleteInfo
    private void check2CompleteInfo(Runnable nextTask) {
        // The body only runs the task when it is non-null; callers pass what should happen after
        // the @ToCompleteInfo check.
        if (nextTask != null) {
            nextTask.run();
        }
    }

    /**
     * 检测是否完善了城市信息
     */
    @ToCompleteCity
    private void check2CompleteCity(Runnable nextTask) {
        if (nextTask != null) {
            nextTask.run();
        }
    }

    private void myFolwItemClick(final UserCardFlowBean.SubModuleBean subModuleBean) {
        if (subModuleBean == null) {
            return;
        }
        // The bean's event id is tracked before any navigation.
        TrackAgent.getInstance().track(subModuleBean.eventId);

        //urlType为1时，app内scheme走路由，其余走H5
        if (subModuleBean.getUrlType().equals("1")) {
            if (subModuleBean.getUrl().startsWith("talxesapp://") || subModuleBean.getUrl().startsWith("xclapp://")) {
                ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                        .withString("xes_url", subModuleBean.getUrl())
                        .withString("tracker_from", "我的")
                        .navigation(mContext);
            } else {
                ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                        .withString("url", subModuleBean.getUrl())
                        .withString("title", subModuleBean.getName())
                        .withBoolean("isReadH5Title", false)
                        .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)//蓝色主题
                        .withString("APP_PAGE_FROM", "")
                        .withSerializable("share_bean", null)
                        .navigation(mContext);
            }

        } else {
            // Any other urlType opens the web view and lets the page supply its own title.
            ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                    .withString("url", subModuleBean.getUrl())
                    .withString("title", subModuleBean.getName())
                    .withBoolean("isReadH5Title", true)
                    .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)//蓝色主题
                    .withString("APP_PAGE_FROM", "我的")
                    .withSerializable("share_bean", null)
                    .navigation(mContext);
        }
    }


    /**
     * 调剂课程
     */
    @CheckLogin
    private void goAdjustClass() {
        // Adjust-class clicks send two events: 129-3976 with the student id, then the shared entry
        // event.
        ARouter.getInstance().build("/adjust/AdjustCourseActivity").navigation(getContext());
        Map<String, String> properties = new HashMap<>();
        properties.put("stu_id", PreferenceUtil.getStr("student_id"));
        TrackAgent.getInstance().track("129-3976", properties);

        trackProperties(getString(R.string.menu_adjust_class));
    }


    @CheckLogin
    private void goTransferClass() {
        ARouter.getInstance().build("/transf/TransfClassActivity").navigation();
        trackProperties(getString(R.string.menu_transfer_class));
    }


    @CheckLogin
    private void goCrossReport() {
        ARouter.getInstance().build("/crossreport/CrossReportListActivity").navigation();
        trackProperties(getString(R.string.menu_cross_class));
    }


    @CheckLogin
    private void goFollowClass() {
        ARouter.getInstance().build("/center/MyConcernClassActivity").navigation();
        trackProperties(getString(R.string.attention_class));
    }

    private String H5_TEST_HOST = "https://service-beta.example/";
    private String H5_RELEASE_HOST = "https://service.example/";

    /**
     * 进入客服中心
     */
    @CheckLogin
    private void goCustomer() {
        // Build mode 1 picks the test host, any other mode the release host.
        String basePath = Occasion.INSTANCE.getBuildMode() == 1 ? H5_TEST_HOST : H5_RELEASE_HOST;

        // Query built from stored ids, e.g. uid U1 and student id S1 give
        // selfService/?uid=U1&stuId=S1&from=<user center label>&unread=0&ingress=7.
        String path = "selfService/?uid=" + PreferenceUtil.getStr("uid") +
                "&stuId=" + PreferenceUtil.getStr("student_id") +
                "&from=" + mContext.getString(R.string.user_center) +
                "&unread=" + 0 +
                "&ingress=" + 7;

        ARouter.getInstance()
                .build("/xes/app/AppWebViewActivity")
                .withString("url", basePath + path)
                .navigation();
    }

    /**
     * 进入扫描页面
     */
    @CheckLogin
    @ToCompleteInfo
    private void go2Scanning() {
        // Without an attached activity the click does nothing.
        if (this.getActivity() != null) {
            if (XesRequestPermissionHelper.INSTANCE.isPermissionGranted(this.getActivity(), Manifest.permission.CAMERA)) {
                // With camera permission the page marker is set to 0 and the scanner opens with
                // request code requestCam; without it, permission is requested and the scanner
                // does not open in this call.
                CheckPageUtil.INSTANCE.setUserCenterPage(0);
                ARouter.getInstance()
                        .build("/xesscan/RichScanActivity").navigation(this.getActivity(), requestCam);

            } else {
                XesRequestPermissionHelper.INSTANCE.requestScanCamera(this.getActivity());
            }
        }
    }


    @CheckLogin
    private void go2Zcode() {
        ARouter.getInstance().build("/center/QRNewActivity").navigation();
    }

    /**
     * 刷新未读消息
     *
     * @param message
     */
    @Subscribe
    public void refreshUnreadMessage(RefreshUnreadMessage message) {
        // A total of -1 asks for a fresh server count; any other value is applied directly.
        if (message.totalMessage == -1) {
            syncUnreadCount();
        } else {
            setUnreadMessage(message.totalMessage);
        }
    }

    private void setUnreadMessage(int num) {
        //设置头部的消息
        topView.setUnreadMessage(num);
        //设置底部导航的数量
        UnreadMessage unreadMessage = new UnreadMessage();
        // The same number is posted for the bottom navigation badge.
        unreadMessage.unreadMsg = num;
        EventBus.getDefault().post(unreadMessage);
    }

    @Override
    public void getUserHonorSucc(Points points) {
        if (points != null) {
            // Null points show "--" instead of a number.
            tvStudy.setText(String.valueOf(points.points));
        } else {
            tvStudy.setText("--");
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void receiveMessage(EventBusBean msg) {
        // Any EventBusBean post, whatever its content, refreshes the points on the main thread.
        mPresenter.getUserHonorSucc();
    }

    @Override
    public String getStr(int id) {
        // Lets the presenter resolve string resources through this fragment.
        return getResources().getString(id);
    }

    /**
     * 获取认证证书数量
     */
    @Override
    public void getCertificateCountSucc(CertificateUserCountBean data) {

    }

    /**
     * 请求证书数量
     */
    private void requestCertificateCount() {
        // Stored card id; an empty string is sent when none is stored.
        String user_card_id = (String) PreferenceUtil.get("user_card_id", "");
        mPresenter.getCertificateCount(user_card_id);
    }

    /**
     * 活动中心名称
     */
    private String activityName = "活动中心";

    /**
     * 显示预选提醒
     *
     * @param remindTips
     */
    @Override
    public void showRemind(String remindTips) {
        // Empty tips are ignored, so the adapter keeps any earlier reminder.
        if (!TextUtils.isEmpty(remindTips)) {
            mUserCenterAdapter.setPreselectRemindTips(remindTips);
            // The cross-report click on the reminder records that the user checked it.
            mUserCenterAdapter.setKuabaoClickListener(() -> {
                mPresenter.recordUserCheckStatus();
            });
            mUserCenterAdapter.notifyDataSetChanged();
        }
    }

    public void showBanner(UserCardFlowBean userCardFlowBean) {
        // stopAutoPlay first resets isAutoSliding, so startAutoPlay below can turn play on again
        // for the new adapter.
        stopAutoPlay();
        final List<UserCardFlowBean.SubModuleBean> items = userCardFlowBean.subModule;
        // A new adapter is built over the module's sub-modules on each call.
        MineBannerAdapter adapter = new MineBannerAdapter(getFragmentManager(), items);
        mUserCenterViewPager.setAdapter(adapter);
        // With more than one item the pager starts at position 16383 and auto-plays; a single item
        // sits at position 0 without auto-play.
        if (items.size() > 1) {
            mUserCenterViewPager.setCurrentItem(16383);
            startAutoPlay();
        } else {
            mUserCenterViewPager.setCurrentItem(0);
        }
    }

    private void go2H5Page(UserCardFlowBean.SubModuleBean bean) {
        // Used by onCertificateClick; eventId is tracked after the page opens.
        if(bean==null){
            return;
        }
        ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                .withString("url", bean.getUrl())
                .withString("title", bean.getName())
                .withBoolean("isReadH5Title", false)
                .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)//蓝色主题
                .withString("APP_PAGE_FROM", "我的")
                .withSerializable("share_bean", null)
                .navigation(mContext);
        TrackAgent.getInstance().track(bean.eventId);
    }

    public void startAutoPlay() {
        // A second call while sliding does nothing; manual mode 0 goes together with auto-play.
        if (isAutoSliding) return;
        isAutoSliding = true;
        mUserCenterViewPager.setManualScrollMode(0);
        mUserCenterViewPager.setAutoPlayEnabled(true);
    }
    public void stopAutoPlay() {
        isAutoSliding = false;
        mUserCenterViewPager.setAutoPlayEnabled(false);

    }
    @Override
    public String getCid() {
        // Page id reported through ICidTracker.
        return "61_041";
    }

    @Override
    public void getPointAndAgio(PointAndAgioBean pointAndAgioBean) {

    }

    /**
     * 显示客服引导
     */
    private void showCustomerGuide() {

        //功能模块为空不显示
        if (ListUtils.isEmpty(ItemList)) {
            // Without function modules there is no customer entry to point at, so the guide is
            // hidden.
            llUserCustomerGuide.setVisibility(View.GONE);
            return;
        }

        // The guide needs a type "5" module whose sub-modules include id "70".
        boolean isContainsCustomer = false;
        for (UserCardFlowBean userCardFlowBean : ItemList) {
            if ("5".equals(userCardFlowBean.type)) {
                List<UserCardFlowBean.SubModuleBean> subModule = userCardFlowBean.subModule;
                if (!ListUtils.isEmpty(subModule)) {
                    for (UserCardFlowBean.SubModuleBean bean : subModule) {
                        if ("70".equals(bean.id)) {
                            isContainsCustomer = true;
                            break;
                        }
                    }
                }
            }

        }

        //上次展示时间
        long mLastTime = PreferenceUtil.getLong("USER_CENTER_CUSTOMER_GUIDE_TIME");
        // Day gap from TimeUtils.getBetweenDays; e.g. a last show 8 days ago qualifies, 3 days ago
        // does not, and a stored 0 means never shown.
        long mTimeDifference = TimeUtils.getBetweenDays(mLastTime, System.currentTimeMillis());
        //是否超过7天
        boolean isFirstOrOver7 = mLastTime == 0 || mTimeDifference >= 7;

        //8S之后弹出
        if (!isEnterSecondPage && !XesCityUtils.getUserCity().getCityCode().equals("00852") && isContainsCustomer && isFirstOrOver7) {
            // The flags are checked now and again when the 8-second timer fires, because the user
            // may leave the page or the guide may already have shown in between.
            guideDisposable = Observable.timer(8, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Long aLong) -> {
                        if (!isEnterSecondPage && !isCustomerGuide) {
                            //保存时间
                            PreferenceUtil.put("USER_CENTER_CUSTOMER_GUIDE_TIME", System.currentTimeMillis());
                            // The show time is saved before display, which starts the next 7-day
                            // wait.
                            llUserCustomerGuide.setVisibility(View.VISIBLE);
                            isCustomerGuide = true;
                            startAnimation(true);
                            // The guide hides itself after 5000 ms and plays the exit animation.
                            llUserCustomerGuide.postDelayed(() -> {
                                llUserCustomerGuide.setVisibility(View.GONE);
                                startAnimation(false);
                            }, 5000);
                        }
                    });
        } else {
            llUserCustomerGuide.setVisibility(View.GONE);
        }
    }

    private void startAnimation(boolean isShow) {
        // The cast assumes both animation resources are translate animations.
        final TranslateAnimation animation = (TranslateAnimation) AnimationUtils.loadAnimation(mContext, isShow ? R.anim.translate_customer_guide_top : R.anim.translate_customer_guide_bottom);
        llUserCustomerGuide.startAnimation(animation);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Only the exit animation clears itself at the end; the entry animation stays
                // attached.
                if (!isShow)
                    llUserCustomerGuide.clearAnimation();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    /**
     * 埋点上报
     *
     * @param type
     */
    private void personalizedOfferTrack(String type, String eventId, String operationType) {
        final Map<String, String> properties = new HashMap<>();
        // chapter_id is the local city code; grade_name and grade_id carry fixed strings.
        properties.put("chapter_id", XesCityUtils.getLocalCity().getCityCode());
        properties.put("grade_name", "user_grade_name");
        properties.put("grade_id", "user_grade_id");
        properties.put("operation_type", operationType);
        TrackAgent.getInstance().track(type, eventId, properties);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        MethodAgent.onFragmentHiddenChanged(this,hidden);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels the delayed first flow load if the view goes before the 500 ms pass.
        if (mineDisposable!=null){
            mineDisposable.dispose();
        }

        if (adapter != null) {
            // Carousel adapters release their pools; both are null when initHeader had no context.
            adapter.releasePool();
        }
        if (bannerAdapter != null) {
            bannerAdapter.releasePool();
        }
    }

    private void userTracker(UserCardFlowBean.SubModuleBean bean) {

        final Map<String, String> properties = new HashMap<>();
        // entryName goes out as button_name under the bean's own event id.
        properties.put("button_name", bean.entryName);
        TrackAgent.getInstance().track(bean.eventId, properties);

    }

    public void refreshInfoUI() {
        viewTopHead.refreshInfoUI();
    }


    /**
     * 未读消息数量
     *
     * @param mUnReadMsg
     */
    @Override
    public void getUnReadCountSucc(String mUnReadMsg) {
        // Empty or non-numeric text leaves the badges unchanged; parse errors are printed and
        // swallowed.
        if (!TextUtils.isEmpty(mUnReadMsg)) {
            try {
                setUnreadMessage(Integer.parseInt(mUnReadMsg));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 设置vip标识
     *
     * @param vipTag vip状态
     */
    @Override
    public void showVipTag(String vipTag) {
        viewTopHead.showVipTag(vipTag);
        // VIP tag "1" is tracked as 置灰 (greyed); any other value, empty included, as 高亮
        // (highlighted).
        if (!TextUtils.isEmpty(vipTag) && vipTag.equals("1")) {
            Map<String, String> properties = new HashMap<>();
            properties.put("button_state", "置灰");
            TrackAgent.getInstance().track("view", "view_tTqXTA9E", properties);
        } else {
            Map<String, String> properties = new HashMap<>();
            properties.put("button_state", "高亮");
            TrackAgent.getInstance().track("view", "view_tTqXTA9E", properties);
        }
    }

    @Override
    public void getUnReadMessageRecentSuccess(List<UnReadMessageBean> unReadMessageBeans) {
        // An empty list hides the carousel; two or more messages auto-play in mode 0, while a
        // single one stays still in mode 3.
        if (unReadMessageBeans.isEmpty()) {
            cuba.setVisibility(View.GONE);
        } else {
            adapter.setItems(unReadMessageBeans);
            if (unReadMessageBeans.size() >= 2) {
                cuba.setAutoPlayEnabled(true);
                cuba.setManualScrollMode(0);
            } else {
                cuba.setAutoPlayEnabled(false);
                cuba.setManualScrollMode(3);
            }
            cuba.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getUnReadMessageRecentFailure() {
        cuba.setVisibility(View.GONE);
    }

    @Override
    public void getUnreadMessageSuccess(int size) {

    }

    @Subscribe
    public void onChangeCityGrade(HomeChangeGradeCityEvent gradeCityEvent) {
        // Only change type 2 rebuilds the float entrance, without the guide.
        if (gradeCityEvent.getType() == 2) {
            createFloatEntrance(false);
        }
    }

    @Override
    public void onGetLoginSuccSubscriber(LoginSuccSubscriber subscriber) {

    }

    @Override
    public void onMessageClick() {
        // Same action as tapping a message card in the carousel.
        goAndTracker(mineMessage);
    }
    @Override
    public void onScanClick() {

        TrackAgent.getInstance().track("14-001-016");
        go2Scanning();
    }
    @Override
    public void onSettingClick() {
        NotificationUitls.cancleAllNotifacation(mContext);
        Intent intent = new Intent(mContext, MySettingActivity.class);
        mContext.startActivity(intent);
        TrackAgent.getInstance().track("129-4028");
    }
    @Override
    public void onZCodeClick() {
        // Tracking and navigation run inside the city-completion check.
        check2CompleteCity(() -> {
            TrackAgent.getInstance().track("129-4030");
            go2Zcode();
        });
    }
    @Override
    public void onCertificateClick() {
        // Without a certificate entry from the flow data, a fallback bean with USER_CERT and a
        // localized name is built once and cached in mineCertif.
        if (mineCertif == null) {
            mineCertif = new UserCardFlowBean.SubModuleBean();
            mineCertif.setUrl(USER_CERT);
            mineCertif.setName(getString(R.string.user_center_certificate));
        }
        go2H5Page(mineCertif);
    }
    @Override
    public void onVipClick() {
        // 跳转我的会员详情
        Map<String, String> properties = new HashMap<>();
        properties.put("button_state", "高亮");
        TrackAgent.getInstance().track("click", "click_t5XkDfLP", properties);
        // Opens the VIP tab through the scheme manager with a fixed scheme URL.
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                .withString("xes_url", "talxesapp://vip/selectedTab")
                .navigation(getContext());
    }
    @Override
    public void onContainerClick() {
        toUserCardListActivity();
        TrackAgent.getInstance().track("14-001-018");
    }
    @Override
    public void onCompleteInfoClick() {
        // 完成信息补全
        if (!XesCompleteInfo.Companion.userInfoIsComple() || XesUserNameUtil.isNeedComplUserName()) {
            // The completion page opens only when the info is incomplete or the user name needs
            // completing; the click is tracked either way.
            ARouter.getInstance().build("/xeslogin/CompleteBusinessActivity")
                    .withString("token", TokenUtil.getToken())
                    .navigation(getActivity());
        }
        TrackAgent.getInstance().track("click_CHzJRgHT");
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        MethodAgent.setFragmentUserVisibleHint(this,isVisibleToUser);
    }


    @Override
    public void onPause() {
        super.onPause();
        MethodAgent.onFragmentPause(this);
    }

    @Override
    public void showLoadingDialog() {
    }

    /**
     * Request code passed when opening the scanner in go2Scanning.
     */
    public static int requestCam = 100;
}
