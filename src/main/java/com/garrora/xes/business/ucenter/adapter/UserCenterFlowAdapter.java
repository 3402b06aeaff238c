/*
 * Builds the sections of a user-center screen in a RecyclerView from a list of UserCardFlowBean
 * rows, picking a layout from each row's numeric type: a swiping banner, a customer-service grid,
 * or a titled five-column icon grid. Each inner grid gets its own CommonAdapter whose clicks pass
 * a fast-click gate, then an optional login check and an optional city-completion check, before
 * myFolwItemClick picks a destination by entry id, name or URL. The login, city and coupon checks
 * are built as join points and handed to aspects together with closure objects, and the real work
 * sits in the static ...Around methods those closures call. Badge counts, the preselect tip and
 * the update flag are plain fields read on the next bind. Banner auto-play shares one disposable
 * set and one dot list across the whole adapter.
 */
package com.garrora.xes.business.ucenter.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.glide.ImageLoaderManager;
import com.garrora.xes.app.resource.utils.ClickUtils;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.UserCardFlowBean;
import com.garrora.xes.business.ucenter.utils.AppWebUtil;
import com.garrora.xes.business.course.widget.GridSpacingItemDecoration;
import com.garrora.xes.business.ucenter.utils.UCenterFlowItemDecoration;
import com.garrora.xes.business.ucenter.view.activity.ServiceCenterActivity;
import com.garrora.xes.business.ucenter.view.fragment.UserCenterFragment;
import com.garrora.xes.business.ucenter.widget.AutoSlidingViewPager;
import com.garrora.xes.xeslogin.baseadapter.CommonAdapter;
import com.garrora.xes.xeslogin.baseadapter.MultiItemTypeAdapter;
import com.garrora.xes.xeslogin.model.GuestBean;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.business.widget.brandup.BPCommonIcon;
import com.elbevio.jazhanghui.activity.utils.checklogin.CheckLoginAspect;
import com.elbevio.jazhanghui.activity.utils.completeinfo.ToCompleteCityAspect;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * @description 个人中心流式布局Adapter
 */

public class UserCenterFlowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Host Activity read once from the fragment in the constructor; inflation, resource lookups
     * and navigation all go through it.
     */
    private Activity mContext;
    /**
     * Rows of the page, replaced wholesale by addData and indexed by adapter position in both
     * getItemViewType and onBindViewHolder.
     */
    private List<UserCardFlowBean> arrayList;
    /**
     * Guards startAutoPlay against starting a second timer; it is set there and cleared only by
     * stopAutoPlay.
     */
    private boolean isAutoSliding;
    /**
     * Holds the banner timer subscription so stopAutoPlay can dispose it with clear(), which
     * leaves the container usable for later additions.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Indicator dots of the most recently bound banner, indexed like its entries;
     * addBannerIndicator rebuilds them and the page-change listener reads them.
     */
    private List<ImageView> bannerDotViewLists = new ArrayList<>();

    /**
     * Spacing decoration shared by every five-column icon grid; it stays null when no Activity was
     * available at construction.
     */
    private UCenterFlowItemDecoration uCenterFlowItemDecoration;
    /**
     * Latest auto-play timer subscription, disposed before a new one is created.
     */
    private Disposable bannarDisposable;
    /**
     * Last banner holder made by onCreateViewHolder, exposed through getCurrentBannerHolder.
     */
    private ViewHolderBanner currentBannerHolder;
    private UserCenterFragment userCenterFragment;

    /**
     * These badge counts and the update flag below are only stored by their setters; the icons
     * show them the next time the icon grid binds.
     */
    private int shopCartNum;
    private int unPayNum;
    private int unTuanPayNum;
    private boolean hasUpdate;
    /**
     * Ten dp in pixels, used as the minimum bar height for unnamed rows; it stays 0 without an
     * Activity.
     */
    private int dp10 = 0;

    /**
     * Reads the Activity once from the fragment. Without one, the icon-grid decoration and dp10
     * are left unset, while the row list is still created empty.
     */
    public UserCenterFlowAdapter(UserCenterFragment userCenterFragment) {
        this.userCenterFragment = userCenterFragment;
        mContext = userCenterFragment.getActivity();
        if (this.mContext != null) {
            this.uCenterFlowItemDecoration = new UCenterFlowItemDecoration(16, this.mContext);
            dp10 = ScreenUtil.dip2px(this.mContext, 10);
        }
        arrayList = new ArrayList<>();
    }

    enum ThemeType {
        white, blue
    }


    /**
     * Maps view type 2 to the banner layout and 5 to the customer-service layout. Every other
     * type, including 4 and the fallback 1 from getItemViewType, gets the titled icon-grid layout.
     * Each new banner holder replaces currentBannerHolder.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 2) { // banner
            View inflateBanner = LayoutInflater.from(mContext).inflate(R.layout.item_user_center_banner, parent, false);
            currentBannerHolder = new ViewHolderBanner(inflateBanner);
            return currentBannerHolder;
        } else if (viewType == 5) { // 客服中心
            View inflateCustomer = LayoutInflater.from(mContext).inflate(R.layout.item_user_center_customer, parent, false);
            return new ViewHolderCustomer(inflateCustomer);
        }

        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_user_center_flow, parent, false);
        return new ViewHolder(inflate);
    }

    /**
     * Dispatches on the row's view type. Banner rows need a non-empty entry list, type 4 binds
     * nothing, type 5 fills a one- or two-column grid, and all other types set the title area and
     * a five-column icon grid. A fresh inner adapter is made on every bind, and its items read the
     * badge fields when they bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);
        UserCardFlowBean item = arrayList.get(position);

        if (itemViewType == 2) {
            final ViewHolderBanner bannerBean = (ViewHolderBanner) holder;

            // Null or empty banner rows return early, so the holder keeps whatever it showed
            // before.
            if (item == null || ListUtils.isEmpty(item.subModule)) {
                return;
            }
            showBanner(bannerBean, item);
        } else if (itemViewType == 4) {
            //类型4不做处理
        } else if (itemViewType == 5) {
            //客服中心,分网格类型布局
            List<UserCardFlowBean.SubModuleBean> sub_module = item.subModule;
            if (ListUtils.isEmpty(sub_module)) {
                return;
            }

            // One entry gives a single column, and two or more give two columns; for example,
            // three entries lay out as two columns over two rows.
            int customerSpan = Math.min(sub_module.size(), 2);
            ViewHolderCustomer viewHolderCustomer = (ViewHolderCustomer) holder;
            viewHolderCustomer.rvCustomer.setLayoutManager(new GridLayoutManager(mContext, customerSpan));
            // The decoration count is checked per grid, so the 8dp spacing is added once, not on
            // every rebind. Re-adding it would stack the spacing.
            if  (viewHolderCustomer.rvCustomer.getItemDecorationCount() == 0){
                viewHolderCustomer.rvCustomer.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtil.dip2px(mContext, 8), false));
            }

            CommonAdapter<UserCardFlowBean.SubModuleBean> subModuleBeanCommonAdapter = getSubModuleBeanCommonAdapter(item, sub_module);
            viewHolderCustomer.rvCustomer.setAdapter(subModuleBeanCommonAdapter);


        } else {
            ViewHolder myHolder = (ViewHolder) holder;
            if (!TextUtils.isEmpty(item.name)) {//名称不为空
                myHolder.tvName.setVisibility(View.VISIBLE);
                myHolder.tvName.setText(item.name);
                // For the order row, the menu text is set to the coupon label. Its click runs
                // goCoupon and sends the same tracking event as the coupon entry in
                // myFolwItemClick.
                if (mContext.getResources().getString(R.string.mine_order).equals(item.name)) { //我的订单
                    myHolder.tvMenu.setVisibility(View.GONE);
                    myHolder.tvMenu.setText(mContext.getResources().getString(R.string.hk_coupon)); //优惠卷
                    myHolder.tvMenu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MethodAgent.onViewClicked(v);
                            goCoupon();
                            HashMap<String, String> paramMap = new HashMap<>();
                            paramMap.put("button_name", mContext.getResources().getString(R.string.hk_coupon));
                            TrackAgent.getInstance().track("14-001-022", paramMap);
                        }
                    });
                }

                String s = mContext.getResources().getString(R.string.hk_others);
                String s1 = mContext.getResources().getString(R.string.hk_other);
                // Rows named with either the plural or the singular others string get a 10dp
                // bottom margin, written into the item's existing RecyclerView layout params.
                if (s.equals(item.name) || s1.equals(item.name)) {
                    LinearLayout mItemUserCenterFlow = myHolder.mItemUserCenterFlow;
                    RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) mItemUserCenterFlow.getLayoutParams();
                    layoutParams.bottomMargin = ScreenUtil.dip2px(mContext, 10);
                    mItemUserCenterFlow.setLayoutParams(layoutParams);
                }
            } else {
                // Unnamed rows hide the title and menu and keep only the bar, raised to at least
                // dp10 pixels tall.
                myHolder.tvBar.setMinimumHeight(dp10);
                myHolder.tvName.setVisibility(View.GONE);
                myHolder.tvMenu.setVisibility(View.GONE);
            }

            // Rows without entries skip the grid setup, so a recycled holder keeps its previous
            // inner adapter.
            if (!ListUtils.isEmpty(item.subModule)) { //列表阵列
                myHolder.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 5));
                CommonAdapter<UserCardFlowBean.SubModuleBean> flowPeanutAdapter = getFlowIconAdapter(item);
                myHolder.recyclerView.setAdapter(flowPeanutAdapter);
                // Adds the shared decoration once per inner grid, so recycled holders don't stack
                // spacing.
                if (myHolder.recyclerView.getItemDecorationCount() == 0) {
                    myHolder.recyclerView.addItemDecoration(uCenterFlowItemDecoration);
                }
            }
        }
    }

    /**
     * 客服中心Adapter
     */
    private CommonAdapter<UserCardFlowBean.SubModuleBean> getSubModuleBeanCommonAdapter(UserCardFlowBean item, List<UserCardFlowBean.SubModuleBean> sub_module) {
        // Builds the customer-service grid adapter over item.subModule. The click handler looks
        // entries up in sub_module, which onBindViewHolder passes as that same list.
        CommonAdapter<UserCardFlowBean.SubModuleBean> subModuleBeanCommonAdapter = new CommonAdapter<UserCardFlowBean.SubModuleBean>(mContext, R.layout.item_user_center_customer_list, item.subModule) {

            @Override
            protected void convert(com.garrora.xes.xeslogin.baseadapter.base.ViewHolder viewHolder, UserCardFlowBean.SubModuleBean subModuleBean, int position) { //Y_ID 70是在线客服的icon
                final ImageView userIcon = viewHolder.getView(R.id.iv_user_center_icon);

                // The unread badge appears only for a non-guest user on entry id 70 with a
                // positive count. Counts of 100 or more show an ellipsis, so 5 shows as 5 and 120
                // as the ellipsis. Every other case hides the badge explicitly because item views
                // are recycled.
                if (!GuestBean.isGuest() && "70".equals(subModuleBean.id) && unReadSobotNum > 0) {        //yid 在线客服 消息不为空
                    viewHolder.setVisible(R.id.tv_user_center_badgeView, true);
                    viewHolder.setText(R.id.tv_user_center_badgeView, unReadSobotNum >= 100 ? "···" : String.valueOf(unReadSobotNum));
                } else {
                    viewHolder.setVisible(R.id.tv_user_center_badgeView, false);
                }

                // An empty icon URL sets the default image directly; otherwise the loader gets the
                // same default image in both resource slots.
                if (!TextUtils.isEmpty(subModuleBean.getIcon())) {
                    ImageLoaderManager.getInstance().loadRoundedCornersImages(subModuleBean.getIcon(), R.mipmap.ic_user_center_icon_default, R.mipmap.ic_user_center_icon_default, 0, userIcon);
                } else {
                    userIcon.setImageResource(R.mipmap.ic_user_center_icon_default);
                }
                viewHolder.setText(R.id.tv_user_center_icon_title, subModuleBean.getName());
            }
        };
        // Clicks proceed only when ClickUtils.isFastClick returns true. Entries open to guests go
        // straight to the city check or to navigation; the others go through userCenterLogin,
        // whose around method applies the same city check afterward.
        subModuleBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (ClickUtils.isFastClick()) {
                    // A null entry in the list ends the click without action.
                    UserCardFlowBean.SubModuleBean subModuleBean = sub_module.get(position);
                    if (subModuleBean == null){
                        return;
                    }
                    if ( subModuleBean.isSupportTourist()){
                        if (subModuleBean.isNeedCompleteInfo()){
                            // The lambda defers navigation until check2CompleteCity's around
                            // method runs it.
                            check2CompleteCity(() -> myFolwItemClick(subModuleBean));
                        } else { //不需要完善城市
                            myFolwItemClick(subModuleBean);
                        }
                    } else {
                        userCenterLogin(subModuleBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return subModuleBeanCommonAdapter;
    }

    /**
     * 获取网格布局的adapter
     *
     * @param item 网格数据
     */
    private CommonAdapter<UserCardFlowBean.SubModuleBean> getFlowIconAdapter(UserCardFlowBean item) {
        // Builds the five-column icon grid adapter over item.subModule. Each bound icon is first
        // reset to 40dp with no badge and a hidden tip, and badges are then turned on for matching
        // entries, because recycled views would otherwise keep the previous entry's badge.
        CommonAdapter<UserCardFlowBean.SubModuleBean> subModuleBeanCommonAdapter = new CommonAdapter<UserCardFlowBean.SubModuleBean>(mContext, R.layout.item_user_center_icon, item.subModule) {
            @Override
            protected void convert(com.garrora.xes.xeslogin.baseadapter.base.ViewHolder viewHolder, UserCardFlowBean.SubModuleBean subModuleBean, int i) {
                BPCommonIcon userIcon = viewHolder.getView(R.id.img_user_center_icon);
                if (!TextUtils.isEmpty(subModuleBean.getIcon())) {
                    ImageLoaderManager.getInstance().loadRoundedCornersImages(subModuleBean.getIcon(), R.mipmap.ic_user_center_icon_default, R.mipmap.ic_user_center_icon_default, 0, userIcon);
                } else {
                    userIcon.setImageResource(R.mipmap.ic_user_center_icon_default);
                }


                viewHolder.setText(R.id.tv_user_center_icon, subModuleBean.getName());
                viewHolder.setVisible(R.id.tv_tips_remind, false);

                userIcon.setBadgeVisible(false);
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) userIcon.getLayoutParams();
                layoutParams.width = ScreenUtil.dip2px(mContext, 40);
                layoutParams.height = ScreenUtil.dip2px(mContext, 40);
                userIcon.setLayoutParams(layoutParams);

                // Entries match by id or by localized name, and a badge shows only for a positive
                // count, so a cart count of 0 leaves the badge off. When an entry matches more
                // than one check, the later check's number wins.
                if (("7".equals(subModuleBean.id)
                        || mContext.getResources().getString(R.string.class_shoppingcart).equals(subModuleBean.getName())) && shopCartNum > 0) {//购物车 消息数
                    userIcon.setBadgeVisible(true);
                    userIcon.setBadgeNumber(shopCartNum);
                }
                if (("8".equals(subModuleBean.id) || mContext.getResources().getString(R.string.wait_pay).equals(subModuleBean.getName())) && unPayNum > 0) {        //待支付
                    userIcon.setBadgeVisible(true);
                    userIcon.setBadgeNumber(unPayNum);
                }
                if (("11".equals(subModuleBean.id) || mContext.getResources().getString(R.string.tuan_name).equals(subModuleBean.getName())) && unTuanPayNum > 0) {        //待支付拼团数量
                    userIcon.setBadgeVisible(true);
                    userIcon.setBadgeNumber(unTuanPayNum);
                }
                // The settings entry shows a badge without a number whenever hasUpdate is set.
                if (("19".equals(subModuleBean.id) || mContext.getResources().getString(R.string.hk_setting).equals(subModuleBean.getName())) && hasUpdate) {  //设置
                    userIcon.setBadgeVisible(true);
                }
                // The tip for entry 103 shows remindTips while gotoPrimary is set. Clicking that
                // entry clears the flag and refreshes the list, which hides the tip again.
                if ("103".equals(subModuleBean.id) && gotoPrimary) {  //预选提醒
                    viewHolder.setVisible(R.id.tv_tips_remind, true);
                    viewHolder.setText(R.id.tv_tips_remind, remindTips);
                }
            }
        };
        subModuleBeanCommonAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                if (ClickUtils.isFastClick()) {
                    UserCardFlowBean.SubModuleBean subModuleBean = item.subModule.get(position);
                    // Same routing as the customer grid: entries open to guests may pass through
                    // the city check, and the others go through the login wrapper first.
                    if (subModuleBean.isSupportTourist()){
                        if (subModuleBean.isNeedCompleteInfo()){
                            check2CompleteCity(() -> myFolwItemClick(subModuleBean));
                        } else { //不需要完善城市
                            myFolwItemClick(subModuleBean);
                        }
                    } else {
                        userCenterLogin(subModuleBean);
                    }
                }
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return subModuleBeanCommonAdapter;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, though the constructor always creates one.
        return arrayList == null ? 0 : arrayList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Parses the row's type string into the view type. A null or non-numeric value makes
        // parseInt throw, which is logged and mapped to 1, the icon-grid layout; for example, type
        // 2 gives the banner and abc gives 1.
        UserCardFlowBean userCardFlowBean = arrayList.get(position);
        try {
            return Integer.parseInt(userCardFlowBean.type);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return 1;
    }


    /**
     * Replaces all rows with the given list's contents without notifying the RecyclerView, so
     * callers must call a notify method afterward for the change to show.
     */
    public void addData(List<UserCardFlowBean> userCardFlowBeanList) {
        arrayList.clear();
        arrayList.addAll(userCardFlowBeanList);
    }


    /**
     * 外部调用，更新相关消息数量
     * 如订单未支付数量
     * 购物车商品数量
     */
    public void setUnreadNum(int shopCartNum, int ordersUnpaidNum, int groupOrdersUnpaidNum) {
        this.shopCartNum = shopCartNum;
        this.unPayNum = ordersUnpaidNum;
        this.unTuanPayNum = groupOrdersUnpaidNum;
    }

    /**
     * 是否显示预选提醒
     */
    private boolean gotoPrimary;
    private String remindTips;

    /**
     * Turns the preselect tip on with the given text; it stays on until entry 103 is clicked in
     * myFolwItemClick.
     */
    public void setPreselectRemindTips(String remindTips) {
        gotoPrimary = true;
        this.remindTips = remindTips;
    }

    /**
     * Called when entry 103 is clicked while the tip is showing; set through
     * setKuabaoClickListener.
     */
    private ClickListener kuabaoClickListener;

    public interface ClickListener {
        void click();
    }

    public void setKuabaoClickListener(ClickListener kuabaoClickListener) {
        this.kuabaoClickListener = kuabaoClickListener;
    }

    public void setHasUpdate(boolean hasUpdate) {
        this.hasUpdate = hasUpdate;
    }

    private int unReadSobotNum;

    /**
     * Stored for the customer grid's badge on entry 70, which reads it on its next bind.
     */
    public void setUnReadSobotMsg(int unReadSobotMsg) {
        this.unReadSobotNum = unReadSobotMsg;
    }

    /**
     * Static descriptions of the three wrapped methods, built once by the static initializer and
     * reused for every call's join point.
     */
    private static JoinPoint.StaticPart userCenterLoginJoinPoint;
    private static JoinPoint.StaticPart check2CompleteCityJoinPoint;
    private static JoinPoint.StaticPart goCouponJoinPoint;

    /**
     * Describes userCenterLogin, check2CompleteCity and goCoupon as method-execution join points
     * of this class. Each records its declaring type, parameter type and name, and void return, so
     * aspects can read them.
     */
    private static void initJoinPoints() {
        Factory factory = new Factory("UserCenterFlowAdapter.java", UserCenterFlowAdapter.class);
        userCenterLoginJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "userCenterLogin", "com.garrora.xes.business.ucenter.adapter.UserCenterFlowAdapter", "com.garrora.xes.business.ucenter.model.UserCardFlowBean$SubModuleBean", "subModuleBean", "", "void"), 600);
        check2CompleteCityJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "check2CompleteCity", "com.garrora.xes.business.ucenter.adapter.UserCenterFlowAdapter", "java.lang.Runnable", "nextTask", "", "void"), 609);
        goCouponJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "goCoupon", "com.garrora.xes.business.ucenter.adapter.UserCenterFlowAdapter", "", "", "", "void"), 616);
    }


    static {
        // Runs when the class loads, so the join point statics are set before the first wrapped
        // call.
        initJoinPoints();
    }

    /**
     * 流式布局Item点击回调
     *
     * @param subModuleBean -list的点击事件，点击后跳转到某个{@link Activity}或{@link android.app.Fragment}
     */
    private void myFolwItemClick(UserCardFlowBean.SubModuleBean subModuleBean) {
        // Returns on null. The checks run in order and most end with return, so the first matching
        // rule decides the destination; only the 103 tip rule lets the click continue.
        if (subModuleBean == null) {
            return;
        }

        // The shopping cart matches by id or by localized name and is routed with the mypage jump
        // source.
        if ("7".equals(subModuleBean.id)
                || mContext.getResources().getString(R.string.class_shoppingcart).equals(subModuleBean.getName())) {  //购物车
            ARouter.getInstance().build("/purchase/CourseCartActivity").withString("JumpSource", "mypage").navigation();
            userCenterTracker(subModuleBean);
            return;
        }

        // With the tip showing, a click on 103 clears the flag, calls the listener, which must
        // have been set, and redraws the list to hide the tip. It then continues to the
        // 101/102/103 rule below, which opens the entry's URL as a route.
        if ("103".equals(subModuleBean.id) && gotoPrimary) { //跨宝
            gotoPrimary = false;
            kuabaoClickListener.click();
            notifyDataSetChanged();
        }

        if ("16".equals(subModuleBean.id)) { //错题本
            ARouter.getInstance().build("/subjective/WrongBookActivity").navigation();
            userCenterTracker(subModuleBean);
            return;
        }

        // The coupon entry goes through goCoupon's login check and records the same event as the
        // order row's coupon menu instead of calling userCenterTracker.
        if ("36".equals(subModuleBean.id)
                || mContext.getResources().getString(R.string.hk_coupon).equals(subModuleBean.getName())) { //点击优惠券
            goCoupon();
            HashMap<String, String> paramMap = new HashMap<>();
            paramMap.put("button_name", mContext.getResources().getString(R.string.hk_coupon));
            TrackAgent.getInstance().track("14-001-022", paramMap);
            return;
        }

        if ("22".equals(subModuleBean.id)  //作业历史
                || mContext.getResources().getString(R.string.hk_menu_history_title).equals(subModuleBean.getName())) {
            // Navigation with request code 1 starts the white-themed web view for a result on
            // mContext.
            ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", subModuleBean.getUrl())
                    .withString("title", subModuleBean.getName())
                    .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.white).navigation(mContext, 1);

            userCenterTracker(subModuleBean);
            return;
        }

        if ("60".equals(subModuleBean.id)    //关注班级
                || mContext.getResources().getString(R.string.attention_class).equals(subModuleBean.getName())) {
            ARouter.getInstance().build("/center/MyConcernClassActivity").navigation();
            userCenterTracker(subModuleBean);
            return;
        }

        // Entries 101 to 103 treat their URL as an ARouter path.
        if ("101".equals(subModuleBean.id) || "102".equals(subModuleBean.id) || "103".equals(subModuleBean.id)) {
            ARouter.getInstance().build(subModuleBean.getUrl()).navigation();
            userCenterTracker(subModuleBean);
            return;
        }
        // The service center opens ServiceCenterActivity directly when its URL mentions that
        // class, and otherwise routes the URL. No tracking event is sent, and a null URL falls
        // through to the generic rules below.
        if ("71".equals(subModuleBean.id) && subModuleBean.getUrl() != null) { //服务中心
            if (subModuleBean.getUrl().contains("ServiceCenterActivity")) {
                Intent intent = new Intent(mContext, ServiceCenterActivity.class);
                mContext.startActivity(intent);
            } else {
                ARouter.getInstance().build(subModuleBean.getUrl()).navigation();
            }
            return;
        }

        // Entry 11 takes this route only when unpaid group orders exist, appending the query
        // marker so that a URL u becomes u?fromwhere=1. With none, it falls through to the generic
        // rules. No tracking event is sent.
        if ("11".equals(subModuleBean.id) && unTuanPayNum > 0) {        //待支付拼团
            String xesUrlString = subModuleBean.getUrl() + "?fromwhere=1";
            ARouter.getInstance()
                    .build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", xesUrlString)
                    .withString("tracker_from", "我的").navigation(mContext);

            return;
        }

        if ("12".equals(subModuleBean.id)){
            ARouter.getInstance().build("/xes/app/SchemeManagerActivity")
                    .withString("xes_url", subModuleBean.getUrl()).navigation(mContext);
            userCenterTracker(subModuleBean);
            return;
        }

        // Builds the web URL from the host chosen by build mode 1, 2 or anything else, plus a
        // query carrying the uid and student id read from preferences; unread is always sent as 0.
        if ("70".equals(subModuleBean.id)){ //在线客服
            String host;
            if (Occasion.INSTANCE.getBuildMode() == 1) {
                host = H5_TEST_HOST;
            } else if (Occasion.INSTANCE.getBuildMode() == 2){
                host = H5_GRAY_HOST;
            } else {
                host = H5_RELEASE_HOST;
            }
            String uid = PreferenceUtil.getStr("uid");
            String studentId = PreferenceUtil.getStr("student_id");
            LogUtil.i("UserCenter","在线客客服 host=" + host);
            String path = "selfService/?uid="+uid+"&stuId="+studentId+"&from="+
                    mContext.getString(R.string.user_center)+"&unread=0&ingress=7";
            ARouter.getInstance().build("/xes/app/AppWebViewActivity")
                    .withString("url", host + path)
                    .navigation();
            userCenterTracker(subModuleBean);
            return;
        }


        // Generic handling: urlType 1 with an app scheme goes to the scheme manager, and urlType 1
        // with any other URL opens the blue web view with an empty page-from. Any other urlType
        // opens the blue web view with a fixed page-from label.
        String urlType = subModuleBean.getUrlType();
        if (urlType.equals("1")) { //urlType字段，1:走新跳转 其他：跳老H5
            String url = subModuleBean.getUrl();
            if (url.startsWith("talxesapp://") || url.startsWith("xclapp://")) {
                if (url.contains("CaptureModule/Capture/Jump")) {
                    ARouter.getInstance()
                            .build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", subModuleBean.getUrl())
                            .withString("tracker_from", "我的")
                            .navigation(mContext);
                } else {
                    ARouter.getInstance()
                            .build("/xes/app/SchemeManagerActivity")
                            .withString("xes_url", subModuleBean.getUrl())
                            .withString("tracker_from", "我的")
                            .navigation(mContext);
                }
            } else {
                ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", subModuleBean.getUrl())
                        .withString("title", subModuleBean.getName())
                        .withBoolean("isReadH5Title", false)
                        .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
                        .withString("APP_PAGE_FROM", "")
                        .withSerializable("share_bean", null)
                        .navigation(mContext);
            }
        } else {//跳老的H5
            ARouter.getInstance().build("/xes/app/AppWebViewActivity").withString("url", subModuleBean.getUrl())
                    .withString("title", subModuleBean.getName())
                    .withBoolean("isReadH5Title", false)
                    .withSerializable("THEME_TYPE", AppWebUtil.ThemeType.blue)
                    .withString("APP_PAGE_FROM", "我的")
                    .withSerializable("share_bean", null)
                    .navigation(mContext);

        }
        // Only the generic routes reach this shared tracking call.
        userCenterTracker(subModuleBean);
    }

    private final String H5_TEST_HOST = "https://h5-beta.example/";
    private final String H5_RELEASE_HOST = "https://h5.example/";
    private final String H5_GRAY_HOST = "https://h5-gray.example/";


    /**
     * 点击埋点
     */
    private void userCenterTracker(UserCardFlowBean.SubModuleBean subModuleBean) {
        // Sends the entry's eventId as the event name, with its entryName as button_name.
        HashMap<String, String> sensorMap = new HashMap<>();
        sensorMap.put("button_name", subModuleBean.entryName);
        TrackAgent.getInstance().track(subModuleBean.eventId, sensorMap);
    }

    /**
     * Wraps the entry in a join point and hands it to the login aspect; the navigation in
     * userCenterLoginAround runs only when the closure's run is invoked. Any Throwable from the
     * aspect is rethrown unchanged.
     */
    private void userCenterLogin(UserCardFlowBean.SubModuleBean subModuleBean) {
        try {
            JoinPoint joinPoint = Factory.makeJP(userCenterLoginJoinPoint, this, this, subModuleBean);
            CheckLoginAspect.aspectOf().weaveJoinPoint(new UserCenterLoginClosure(new Object[]{ UserCenterFlowAdapter.this, subModuleBean, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Runs once the login aspect proceeds. Entries needing city info go through check2CompleteCity
     * first and the others navigate directly; a null entry reaches myFolwItemClick, which ignores
     * it.
     */
    static final void userCenterLoginAround(UserCenterFlowAdapter _this, UserCardFlowBean.SubModuleBean subModuleBean, JoinPoint joinPoint) {
        if ( subModuleBean != null && subModuleBean.isNeedCompleteInfo()){
            _this.check2CompleteCity(() -> _this.myFolwItemClick(subModuleBean));
        } else { //不需要完善城市
            _this.myFolwItemClick(subModuleBean);
        }
    }

    /**
     * Wraps the follow-up task for the city-completion aspect, and the task can run only through
     * the closure's call to check2CompleteCityAround.
     */
    private void check2CompleteCity(Runnable nextTask){
        try {
            JoinPoint joinPoint = Factory.makeJP(check2CompleteCityJoinPoint, this, this, nextTask);
            ToCompleteCityAspect.aspectOf().opPoint(new CheckCompleteCityClosure(new Object[]{ UserCenterFlowAdapter.this, nextTask, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void check2CompleteCityAround(UserCenterFlowAdapter _this, Runnable nextTask, JoinPoint joinPoint) {
        // A null task does nothing.
        if (nextTask != null){
            nextTask.run();
        }
    }

    /**
     * Coupon navigation guarded by the login aspect, using the same closure pattern as
     * userCenterLogin.
     */
    private void goCoupon(){
        try {
            JoinPoint joinPoint = Factory.makeJP(goCouponJoinPoint, this, this);
            CheckLoginAspect.aspectOf().weaveJoinPoint(new GoCouponClosure(new Object[]{ UserCenterFlowAdapter.this, joinPoint }).linkClosureAndJoinPoint(69648));
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    static final void goCouponAround(UserCenterFlowAdapter _this, JoinPoint joinPoint) {
        // Opens the coupon page with the adapter's Activity as context.
        ARouter.getInstance().build("/center/CouponActivity").navigation(_this.mContext);
    }

    // 原样抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at call sites and the cast is erased, so checked
        // exceptions pass through unwrapped. The RuntimeException return type lets callers write
        // throw, though the method never returns.
        throw (T) thrown;
    }



    public void showBanner(ViewHolderBanner viewHolder, UserCardFlowBean item) {
        // Stopping first leaves at most one timer from this adapter. The method then sets a new
        // pager adapter, positions it, starts auto-play for two or more entries, rebuilds the dots
        // and installs a listener that moves the highlight.
        stopAutoPlay();
        List<UserCardFlowBean.SubModuleBean> sub_module = item.subModule;
        MineBannerAdapter mineBannerAdapter = new MineBannerAdapter(userCenterFragment.getFragmentManager(), sub_module);
        viewHolder.mineBanner.setAdapter(mineBannerAdapter);
        // With more than one entry the pager starts at the multiple of size nearest below 16383,
        // and the highlighted dot is position % size, so the first dot is highlighted.
        viewHolder.mineBanner.setCurrentItem(sub_module.size() > 1 ? 16383 - 16383 % sub_module.size() : 0);
        if (sub_module.size() > 1) {
            startAutoPlay(viewHolder);
        }
        addBannerIndicator(viewHolder, item);
        viewHolder.mineBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                MethodAgent.onViewPagerPageSelected(position);
                if (bannerDotViewLists != null && bannerDotViewLists.size() != 0) {
                    // Maps the large pager position back to an entry index. For example, position
                    // 16384 with 3 entries gives 1, so the second dot is highlighted and the rest
                    // are cleared.
                    int selectPosition = position % sub_module.size();
                    for (int i = 0; i < sub_module.size(); i++) {
                        if (selectPosition == i) {
                            bannerDotViewLists.get(i).setBackgroundResource(R.drawable.bg_radius_3_ffffff);
                        } else {
                            bannerDotViewLists.get(i).setBackgroundResource(android.R.color.transparent);
                        }
                    }

                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * type为2（banner）时，添加指示器
     */
    private void addBannerIndicator(ViewHolderBanner viewHolder, UserCardFlowBean item) {
        // Clears the old dots first so rebinding never accumulates them; one entry or none hides
        // the indicator instead.
        viewHolder.layoutBannerIndicator.removeAllViews();
        bannerDotViewLists.clear();
        List<UserCardFlowBean.SubModuleBean> subModule = item.subModule;
        if (subModule != null && subModule.size() > 1) {
            if (viewHolder.layoutBannerIndicator.getVisibility() == View.GONE) {
                viewHolder.layoutBannerIndicator.setVisibility(View.VISIBLE);
            }
            // Each dot is 10dp by 3dp, and the first starts highlighted to match the start
            // position chosen in showBanner.
            for (int i = 0; i < subModule.size(); i++) {
                ImageView imageView = new ImageView(mContext);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                layoutParams.height = ScreenUtil.dip2px(mContext, 3);
                layoutParams.width = ScreenUtil.dip2px(mContext, 10);

                if (i == 0) {
                    imageView.setBackgroundResource(R.drawable.bg_radius_3_ffffff);
                } else {
                    imageView.setBackgroundResource(android.R.color.transparent);
                }
                viewHolder.layoutBannerIndicator.addView(imageView, layoutParams);
                bannerDotViewLists.add(imageView);
            }
        } else {
            viewHolder.layoutBannerIndicator.setVisibility(View.GONE);
        }
    }

    public void startAutoPlay(ViewHolderBanner bannerBean) {
        // Returns early while auto-play is already on. showBanner calls stopAutoPlay first, so a
        // rebind restarts the timer on the new holder.
        if (isAutoSliding) {
            return;
        }
        isAutoSliding = true;
        if (bannarDisposable != null) {
            bannarDisposable.dispose();
        }
        // Advances the pager by one page every 3 seconds, with each tick delivered on the main
        // thread.
        bannarDisposable = Observable.interval(3000, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                        int currentItem = bannerBean.mineBanner.getCurrentItem();
                        bannerBean.mineBanner.setCurrentItem(currentItem + 1);
                    }
                });
        // Added to the composite so that stopAutoPlay can cancel it.
        compositeDisposable.add(bannarDisposable);
    }

    public void stopAutoPlay() {
        isAutoSliding = false;
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }


    /**
     * Holder for the titled icon-grid layout, used by every type other than 2 and 5.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        private TextView tvName, tvMenu;
        private LinearLayout tvBar;
        private RecyclerView recyclerView;
        private LinearLayout mItemUserCenterFlow;

        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_user_center_item_name);
            tvMenu = itemView.findViewById(R.id.tv_user_center_menu);
            tvBar = itemView.findViewById(R.id.tv_user_center_bar);
            recyclerView = itemView.findViewById(R.id.rv_user_center_item);
            mItemUserCenterFlow = itemView.findViewById(R.id.item_user_center_flow);
        }
    }

    /**
     * 客服中心的view holder
     */
    public static class ViewHolderCustomer extends RecyclerView.ViewHolder {

        private final RecyclerView rvCustomer;

        public ViewHolderCustomer(View itemView) {
            super(itemView);
            rvCustomer = itemView.findViewById(R.id.rv_user_center_customer_item);
        }
    }

    /**
     * 轮播图的view holder
     */
    public static class ViewHolderBanner extends RecyclerView.ViewHolder {

        private AutoSlidingViewPager mineBanner;
        LinearLayout layoutBannerIndicator;

        public ViewHolderBanner(View itemView) {
            super(itemView);
            mineBanner = itemView.findViewById(R.id.banner_mine);
            layoutBannerIndicator = itemView.findViewById(R.id.ll_mine_banner_indicator);
        }
    }

    /**
     * 当前banner的view holder
     */
    public ViewHolderBanner getCurrentBannerHolder() {
        // Null until a banner row has been created, and afterwards the most recently created
        // banner holder.
        return currentBannerHolder;
    }
}
