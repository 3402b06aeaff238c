/*
 * Shows a paged list of coupons of one type. For type "1" it also shows a code-entry bar for
 * redeeming a coupon and a horizontal row of channel filters. initEventAndData reads the type and
 * channel from the arguments, wires the views and asks for the first page. getData asks
 * CouponPresenter for the page in currentPage, filtered by channelList, and the answer comes back
 * through the CouponContract.View callbacks, chiefly couponListInfo, which replaces or appends the
 * adapter data. Pull-to-refresh, retry, a successful redemption and a filter tap all restart from
 * page 1; load-more advances currentPage, and a failed page rolls it back.
 */
package com.garrora.xes.business.ucenter.view.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.ktx.entity.CouponBean;
import com.garrora.xes.app.common.utils.KeyboardUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.MvpFragment;
import com.garrora.xes.app.resource.widget.xrecyclerview.XRecyclerView;
import com.garrora.xes.app.talaccsdk.utils.TokenUtil;
import com.garrora.xes.app.trackersdk.TrackAgent;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.adapter.CouponScreenAdapter;
import com.garrora.xes.business.ucenter.adapter.NewCouponListAdapter;
import com.garrora.xes.business.ucenter.model.CouponScreenBean;
import com.garrora.xes.business.ucenter.model.PYCouponBean;
import com.garrora.xes.business.ucenter.model.PYCouponDetail;
import com.garrora.xes.business.ucenter.model.TransfOrderDialogBean;
import com.garrora.xes.business.ucenter.presenter.CouponContract;
import com.garrora.xes.business.ucenter.presenter.CouponPresenter;
import com.garrora.xes.business.ucenter.utils.TalXesUriChange;
import com.garrora.xes.business.ucenter.widget.HomeFeedMoreFooter;
import com.garrora.xes.xeslogin.baseadapter.wrapper.HeaderAndFooterWrapper;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.widget.LoadMoreClickToAddMoreFooter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CouponFragment extends MvpFragment<CouponPresenter> implements CouponContract.View {

    EditText etCode;
    RecyclerView screenView;
    CouponScreenAdapter adapter;
    //优惠券列表
    XRecyclerView mRvCoupon;
    //兑换优惠券
    LinearLayout mRlToExchange;

    RelativeLayout mRlNoResult;
    TextView mTvError;
    /**
     * Coupon type from the arguments; "1" turns on the exchange bar and the filter row, and "1",
     * "2" and "3" each pick their own empty-state message.
     */
    private String mType = "";
    /**
     * Receiving channel sent with list requests; it stays 99 unless the arguments carry a channel
     * string, and the value 100000 hides the filter row.
     */
    private int couponReceiveChannel = 99;
    private Unbinder mUnBinder;

    /**
     * Both values are stored as Serializable; channelType must be a decimal integer string,
     * because initEventAndData parses it with Integer.parseInt, which throws NumberFormatException
     * otherwise.
     */
    public static CouponFragment newInstance(String type, String channelType) {

        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("couponReceiveChannel", channelType);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Without a channel argument the fragment keeps the default channel 99.
     */
    public static CouponFragment newInstance(String type) {

        Bundle args = new Bundle();
        args.putSerializable("type", type);
        CouponFragment fragment = new CouponFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // The inflated view is kept when the view is recreated. On reuse it is first detached from
        // its old parent, because a View can have only one parent and the new container could not
        // add it while it is still attached.
        if (mView == null) {
            mView = super.onCreateView(inflater, container, savedInstanceState);
            mUnBinder = ButterKnife.bind(this, mView);
            interruptInject();
        } else {
            ViewGroup parent = (ViewGroup) mView.getParent();
            if (parent != null) {
                parent.removeView(mView);
            }
        }
        return mView;

    }

    @Override
    protected CouponPresenter initInject() {
        return new CouponPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.xes_coupon_fragment;
    }

    @Override
    protected void initEventAndData() {
        // getView() must be non-null here, so this setup only works once the fragment's view has
        // been created.
        mRvCoupon = getView().findViewById(R.id.xes_coupon_not_used);
        mRlToExchange = getView().findViewById(R.id.xes_exchange);
        mRlNoResult = getView().findViewById(R.id.xes_no_result);
        mTvError = getView().findViewById(R.id.tv_error_text_coupon);
        etCode = getView().findViewById(R.id.et_coupon_code);
        tvExchange = getView().findViewById(R.id.tv_exchange_coupon);
        screenView = getView().findViewById(R.id.screenView);
        currentPage = 1;
        if (getArguments() != null) {
            mType = (String) getArguments().getSerializable("type");
            String channelType = getArguments().getString("couponReceiveChannel");
            if (channelType != null){
                couponReceiveChannel = Integer.parseInt(channelType);
            }
        }

        tvExchange.setOnClickListener(mExchange);

        if (mType.equals("1")) {
            mRlToExchange.setVisibility(View.VISIBLE);
        } else {
            mRlToExchange.setVisibility(View.GONE);
        }

        // Turns the exchange button grey while the code field is empty and orange once it has
        // text; mExchange ignores an empty code either way.
        etCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (TextUtils.isEmpty(etCode.getText().toString())) {
                    tvExchange.setTextColor(getResources().getColor(R.color.COLOR_A1A5BB));
                } else {
                    tvExchange.setTextColor(getResources().getColor(R.color.COLOR_FF6F0C));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        // While the field is empty the hint is centred when unfocused and only vertically centred
        // when focused; once there is text it stays vertically centred whatever the focus.
        etCode.setOnFocusChangeListener((view, hasFocus) -> {
            if (etCode != null && TextUtils.isEmpty(etCode.getText().toString())) {
                etCode.setHint(R.string.exchange_coupon);
                if (hasFocus) {
                    etCode.setGravity(Gravity.CENTER_VERTICAL);
                } else {
                    etCode.setGravity(Gravity.CENTER);
                }
            } else if (etCode != null && !TextUtils.isEmpty(etCode.getText().toString())) {
                etCode.setGravity(Gravity.CENTER_VERTICAL);
            }
        });

        mRvCoupon.setLoadingListener(new XRecyclerView.LoadingListener() {
            @Override
            public void onRefresh() {
                refresh();
            }

            @Override
            public void onLoadMore() {
                // The page is advanced before the request; if the response is null, couponListInfo
                // steps it back so that the same page is asked for again.
                currentPage += 1;
                getData();
            }
        });
        // The first request filters by the argument channel alone; a filter tap later replaces
        // this single entry.
        channelList.add(couponReceiveChannel);

        // Filter items are requested only for type "1"; other types never build the filter row.
        if (mType.equals("1")) {
            mPresenter.getFilterItems(mType);
        }
        // The adapter must exist before getData runs, since couponListInfo and showEmptyView both
        // use couponAdapter.
        setRvLayoutManager();
        stateLoading();
        getData();
    }

    @Override
    public void couponListInfo(BaseResponse<List<CouponBean>> coupon) {

        stateMain();
        // Stops the refresh or load-more spinner whatever the outcome.
        mRvCoupon.refreshComplete();
        if (coupon != null) {
            if (coupon.getStatusCode() == 0 && coupon.getData() != null) {
                //true 有更多数据
                List<CouponBean> data = coupon.getData();

                if (data.size() > 0) {
                    // The more-pages flag is read from the first item of the page only.
                    haveMorePage = data.get(0).haveMorePage;
                    // Page 1 replaces the list and scrolls to the top; later pages append to it.
                    if (currentPage == 1) {
                        showEmptyView(false);
                        couponAdapter.setNewData(data);
                        mRvCoupon.scrollToPosition(0);
                    } else {
                        couponAdapter.addData(data);
                    }
                    // The wrapper is notified rather than the inner adapter, because the wrapper
                    // is what the RecyclerView holds.
                    headerAndFooterWrapper.notifyDataSetChanged();
                } else {
                    // An empty page ends paging, and only page 1 shows the empty view, so an empty
                    // later page keeps the coupons already loaded.
                    haveMorePage = false;
                    if (currentPage == 1) {
                        showEmptyView(true);
                    }
                }
            } else {
                // A nonzero status or null data also ends paging; the server message is shown as a
                // toast when there is one.
                haveMorePage = false;
                if (!TextUtils.isEmpty(coupon.getMsg())) {
                    ToastUtil.show(getContext(), coupon.getMsg());
                }

                if (currentPage == 1) {
                    showEmptyView(true);
                }
            }
        } else {
            // A null response is treated as a network failure; the full-screen error with a retry
            // button appears only when page 1 has nothing to show.
            if (currentPage == 1 && couponAdapter.getDatas().size() == 0) {
                stateError(getContext()
                                   .getString(R.string.network_connect_error),
                           R.mipmap.xesapp_common_error_no_network,
                           getString(R.string.retry_again)
                );
            }
            // Example: loading page 3 fails, so currentPage drops back to 2, and the next
            // load-more asks for page 3 again.
            if (currentPage > 1) {
                currentPage--;
            }
        }

        // In the null-response branch haveMorePage keeps its previous value, so load-more stays as
        // it was.
        if (haveMorePage) {
            mRvCoupon.setLoadingMoreEnabled(true);
        } else {
            mRvCoupon.setLoadingMoreEnabled(false);
        }
    }

    @Override
    public void getNewCouponList(BaseResponse<PYCouponBean> bean) {

    }

    @Override
    public void getFilterItemsSuccess(List<CouponScreenBean> bean) {

        // A null or empty list leaves the filter row unbuilt.
        if (bean == null || bean.isEmpty()) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        adapter = new CouponScreenAdapter(getContext(), new CouponScreenAdapter.CallBack() {
            @Override
            public void onClickView(final Integer integer) {
                // A tap narrows the request to that one channel and restarts at page 1; the
                // response arrives in couponListInfo, which replaces the list because currentPage
                // is 1.
                channelList.clear();
                channelList.add(integer);
                currentPage = 1;
                mPresenter.getCouponList(TokenUtil.getToken(), PAGE_SIZE,
                                         currentPage, mType, channelList
                );
                adapter.notifyDataSetChanged();
            }
        });
        // Channel 100000 hides the filter row, though the adapter and data are still set up below.
        if (100000 == couponReceiveChannel) {
            screenView.setVisibility(View.GONE);
        } else {
            screenView.setVisibility(View.VISIBLE);
        }
        // 16dp is converted to pixels, and the item count is passed so the decoration can tell
        // which chip is last.
        screenView.addItemDecoration(new SpacesItemDecoration(
                ScreenUtil.dip2px(getContext(), 16f), bean.size()));
        screenView.setLayoutManager(linearLayoutManager);
        screenView.setAdapter(adapter);
        adapter.setData(bean);

    }

    /**
     * Adds a fixed right-hand gap after each filter chip except the last, so the row has no
     * trailing space.
     */
    class SpacesItemDecoration extends RecyclerView.ItemDecoration {

        private int space = 0;
        private int size = 0;

        SpacesItemDecoration(int space, int size) {
            this.space = space;
            this.size = size;
        }

        @Override
        public void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state) {

            super.getItemOffsets(outRect, view, parent, state);
            outRect.right = space;
            // Example: with 4 chips, positions 0 to 2 get a right gap of space pixels and position
            // 3 gets none.
            if (parent.getChildAdapterPosition(view) == size - 1) {
                outRect.right = 0;
            }
        }
    }

    @Override
    public void getCouponDetailSuccess(final PYCouponDetail bean) {

    }

    @Override
    public void getCouponDetailFiled() {

    }

    @Override
    public void getFilterItemsFiled() {

    }

    @Override
    public void jumpToUseCoupon(final String couponId, final String url) {

        // Opens the use-coupon URL through the scheme route first; the tracking below does not
        // affect navigation.
        ARouter.getInstance().build("/xes/app/SchemeManagerActivity").
                withString("xes_url", url).navigation(getContext());
        // Parameters parsed from the URL feed the click event, with coupon_class_type sent under
        // the key coupon_classtype; when parsing returns null no event is sent.
        HashMap hashMap = TalXesUriChange.getParam(url);
        Map param = new HashMap<>();
        param.put("coupon_id", couponId);
        if (hashMap != null) {
            if (hashMap.containsKey("coupon_type")) {
                param.put("coupon_type", hashMap.get("coupon_type"));
            }
            if (hashMap.containsKey("coupon_class_type")) {
                param.put("coupon_classtype", hashMap.get("coupon_class_type"));
            }
            TrackAgent.getInstance().track(
                    "click", "129-5143",
                    param
           );
        }
    }

    @Override
    public void getTransOrderDialogInfoCallBack(TransfOrderDialogBean bean) {

    }

    @Override
    public void stateError() {
        super.stateError();
    }

    @Override
    public void addInfo(BaseResponse result) {
        // A non-null result counts as a successful redemption: a toast is shown, the list reloads
        // from page 1 and the code is cleared.
        if (result != null) {
            ToastUtil.show(getActivity(), getResources().getString(R.string.dui_huan_succ));
            refresh();
            etCode.setText("");
        }
        // The keyboard is hidden whether or not the redemption succeeded.
        KeyboardUtil.hideKeyboard(etCode);
    }

    private void refresh() {

        currentPage = 1;
        getData();
    }

    public void setmIExchangeCoupon(final IExchangeCoupon mIExchangeCoupon) {

        this.mIExchangeCoupon = mIExchangeCoupon;
    }

    @Override
    protected void doRetry() {

        // Runs the base retry handling, then reloads from page 1.
        super.doRetry();
        refresh();
    }

    private void setRvLayoutManager() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        if (null != mRvCoupon) {
            mRvCoupon.setLayoutManager(linearLayoutManager);
            // The adapter starts with an empty list and is wrapped in HeaderAndFooterWrapper; the
            // wrapper is what the RecyclerView receives, so every later change notifies the
            // wrapper.
            couponAdapter = new NewCouponListAdapter(getActivity(), new ArrayList<>(), mType);
            headerAndFooterWrapper = new HeaderAndFooterWrapper(couponAdapter);
            LoadMoreClickToAddMoreFooter loadMoreClickToAddMoreFooter = new HomeFeedMoreFooter(
                    getContext());
            loadMoreClickToAddMoreFooter.setState(2);
            mRvCoupon.setFootView(loadMoreClickToAddMoreFooter);
            mRvCoupon.setAdapter(headerAndFooterWrapper);
            headerAndFooterWrapper.notifyDataSetChanged();
            // The use button hands over the coupon bean, and only its couponId goes to the
            // presenter.
            couponAdapter.setOnUseClickListener(commonlyCouponBean -> {
                mPresenter.getToUsePath(commonlyCouponBean.couponId);
            });
        }
    }


    //判断是否有数据返回，显示无数据界面

    private void showEmptyView(boolean isShow) {

        // Showing the empty view clears any items the adapter still holds, so an empty or failed
        // page 1 reload does not leave the old list on screen.
        if (isShow && couponAdapter.getDatas() != null && couponAdapter.getDatas().size() > 0) {
            couponAdapter.clearData();
            headerAndFooterWrapper.notifyDataSetChanged();
        }

        // The message depends on the type; any other type leaves the previous text in place.
        if (isShow) {
            mRlNoResult.setVisibility(View.VISIBLE);
            if ("1".equals(mType)) {
                mTvError.setText(getString(R.string.hk_no_has_coupon));
            } else if ("3".equals(mType)) {
                mTvError.setText(getString(R.string.has_no_useless_coupon));
            } else if ("2".equals(mType)) {
                mTvError.setText(getString(R.string.has_no_used_coupon));
            }
        } else {
            mRlNoResult.setVisibility(View.GONE);
        }
    }

    /**
     * Tracks every tap but redeems only a non-empty code; the loading dialog is shown before the
     * request, and addInfo handles the result.
     */
    private View.OnClickListener mExchange = (view) -> {
        MethodAgent.onViewClicked(view);
        TrackAgent.getInstance().track("14-011-002");
        String code = etCode.getText().toString();
        if (!TextUtils.isEmpty(code)) {
            showLoadingDialog();
            mPresenter.addCoupon(TokenUtil.getToken(), code, CouponPresenter.FROMCOUPON);
        }
    };

    private void getData() {
        // With no stored student_id no request is made; the list shows as empty with load-more
        // off, the same state an empty page 1 response produces.
        if (TextUtils.isEmpty(PreferenceUtil.getStr("student_id"))) {
            stateMain();
            mRvCoupon.refreshComplete();
            haveMorePage = false;
            showEmptyView(true);
            mRvCoupon.setLoadingMoreEnabled(false);
        } else {
            mPresenter.getCouponList(TokenUtil.getToken(), PAGE_SIZE,
                                     currentPage, mType, channelList
            );
        }
    }


    public NewCouponListAdapter getAdapter() {

        return couponAdapter;
    }


    private IExchangeCoupon mIExchangeCoupon;

    public interface IExchangeCoupon {

        void itemClick();
    }

    private HeaderAndFooterWrapper headerAndFooterWrapper;
    private NewCouponListAdapter couponAdapter;
    /**
     * Set from each couponListInfo response and used to switch load-more on or off.
     */
    private boolean haveMorePage = false;
    /**
     * One-based page index sent with each list request.
     */
    private int currentPage = 1;
    private final int pageSize = 10;
    /**
     * Channel ids sent with each list request; it holds the argument channel at first and a single
     * tapped filter channel after that.
     */
    private ArrayList<Integer> channelList = new ArrayList<>();
    private static final int PAGE_SIZE = 10;
    TextView tvExchange;
}
