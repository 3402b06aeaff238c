/*
 * Hosts the order list for one pay type code, read from the "paytype" extra, which picks the
 * title, page url, cid and tracking events. The course fragment is always loaded. The scholarship
 * tab and its fragment appear only when scholarshipTabResult reports them. Tab setup waits until
 * both that result and the course data response (success or error) have arrived, tracked by two
 * flags. Fragment transactions run through the inherited action queue, not at once. For pay type 1
 * it also asks whether a contract exists and, if so, shows a menu item that opens
 * MyElectronicAgreementActivity.
 */
package com.garrora.xes.business.purchase.mvp.order.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrora.xes.app.common.utils.LogUtil;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.resource.base.queue.Action;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.app.trackersdk.collecter.inter.IPageTracker;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.fragment.OrderPayFragment;
import com.garrora.xes.business.purchase.mvp.order.fragment.OrderScholarShipFragment;
import com.garrora.xes.business.purchase.mvp.order.model.OrderBaseBean;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;
import com.garrora.xes.business.purchase.mvp.order.model.QueryNeedContractResponse;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.OrderPresenter;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <pre>
 * 订单页面：待付款、已付款、已申请退款及协议订单
 * </pre>
 */
public class OrderPayActivity extends BaseMvpActivity<OrderPresenter> implements OrderContract.View, IPageTracker, ICidTracker {


    /**
     * Value of the ORDERTAB_TYPE extra that opens on the scholarship tab. Any other value, or
     * none, opens the course tab.
     */
    public static String ORDERTAB_SCHOLARSHIP = "1";
    public static String ORDERTAB_DEFAULT = "0";
    public static String ORDERTAB_TYPE = "scholarshipTab";
    /**
     * Extra key for the int pay type code. It is read in onCreate and again from the extras bundle
     * during setup.
     */
    public static String PAYTYPE = "paytype";

    TextView couseText;
    View couseTextLine;
    TextView scholarShipText;
    View scholarShipTextLine;
    LinearLayout tableBar;
    RelativeLayout couseRl;
    RelativeLayout scholarShipRl;
    private OrderPayFragment orderPayFragment;
    private OrderScholarShipFragment orderScholarShipFragment;
    private String mOrderTabType;

    /**
     * Set once the course data request has answered, either way. Together with tabIsResponse it
     * lets whichever response comes second call initTab.
     */
    private boolean courseIsResponse;
    private boolean tabIsResponse;
    /**
     * Static, so the last reported value is shared by all instances of this activity. The course
     * callback passes it to initTab.
     */
    private static boolean isShowTab;
    private MenuItem rightMenu;
    /**
     * Read by onPrepareOptionsMenu. Only queryNeedContractSuccees sets it to true.
     */
    private boolean showContractMenu;

    private int payTypeCode;

    @Override
    public String getUrl() {
        // Pay type 1 maps to an empty string, and codes other than 0 to 3 map to null.
        switch (payTypeCode) {
            case 0:
                return "waittopay";
            case 1:
                return "";
            case 2:
                return "refund";
            case 3:
                return "agreement";
            default:
                return null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (getIntent() != null) {
            // Read before super.onCreate, so payTypeCode already holds the intent value while the
            // base class runs its creation steps.
            payTypeCode = getIntent().getIntExtra(PAYTYPE, 0);
        }
        super.onCreate(savedInstanceState);

    }

    @Override
    protected OrderPresenter initInject() {
        return new OrderPresenter(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_order_pay;
    }

    private void checkCourse() {
        // Bolds the course label and underline, dims the scholarship ones and shows the course
        // fragment. It needs the tab views bound and both fragments to exist.
        couseText.setTextColor(getResources().getColor(R.color.COLOR_d9000000));
        scholarShipText.setTextColor(getResources().getColor(R.color.COLOR_66000000));

        couseTextLine.setVisibility(View.VISIBLE);
        scholarShipTextLine.setVisibility(View.GONE);

        showHideFragment(orderPayFragment, orderScholarShipFragment);
    }

    private void checkScholarShip() {
        scholarShipText.setTextColor(getResources().getColor(R.color.COLOR_d9000000));
        couseText.setTextColor(getResources().getColor(R.color.COLOR_66000000));

        scholarShipTextLine.setVisibility(View.VISIBLE);
        couseTextLine.setVisibility(View.GONE);
        showHideFragment(orderScholarShipFragment, orderPayFragment);
    }

    private void initTableBar() {

        // The initial tab follows the ORDERTAB_TYPE extra.
        if (ORDERTAB_SCHOLARSHIP.equals(mOrderTabType)) {
            checkScholarShip();
        } else {
            checkCourse();
        }
        tableBar.setVisibility(View.VISIBLE);

        couseRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // While MethodAgent.trackSwitch is true, a tap is only reported and the tab does
                // not change.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                checkCourse();
                // Only the refund page (type 2) logs a tap on the course tab, with the tab name as
                // a parameter.
                if (payTypeCode == 2) {
                    Map<String, Object> mTrackMap = new HashMap<>(1);
                    mTrackMap.put("button_name", "课程");
                    TrackUtil.track("129-2435", mTrackMap);
                }
            }
        });

        scholarShipRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                checkScholarShip();
                // Paid orders (type 1) and refunds (type 2) log the scholarship tap under
                // different events. Other types log nothing.
                if (payTypeCode == 1) {
                    TrackUtil.track("129-2432");
                } else if (payTypeCode == 2) {
                    Map<String, Object> mTrackMap = new HashMap<>(1);
                    mTrackMap.put("button_name", "奖学金");
                    TrackUtil.track("129-2435", mTrackMap);
                }
            }
        });

    }

    @Override
    protected void initEventAndData() {
        setToolbarLineVisibly(View.GONE);
        couseText = findViewById(R.id.couse_text);
        couseTextLine = findViewById(R.id.couse_text_line);
        scholarShipText = findViewById(R.id.scholar_ship_text);
        scholarShipTextLine = findViewById(R.id.scholar_ship_text_line);
        tableBar = findViewById(R.id.table_bar);
        couseRl = findViewById(R.id.couse_rl);
        scholarShipRl = findViewById(R.id.scholar_ship_rl);
        // Expects the intent to carry extras. payTypeCode is overwritten here, and getInt gives 0
        // when the key is missing.
        Bundle bundle = getIntent().getExtras();
        String orderNo = bundle.getString("orderNo");
        payTypeCode = bundle.getInt(PAYTYPE);
        mOrderTabType = bundle.getString(ORDERTAB_TYPE);

        // The course fragment is created for every pay type, with orderNo possibly null.
        orderPayFragment = OrderPayFragment.newInstance(payTypeCode, orderNo);
        //获取电子合同
        if (payTypeCode == 1) {
            // Only paid orders ask whether a contract exists. The answer arrives in
            // queryNeedContractSuccees.
            mPresenter.queryNeedContract();
        }

        // Only the course fragment is loaded at first. initTab adds the scholarship fragment once
        // both responses have arrived and the tab is shown.
        loadMultipleRootFragment(R.id.fl_order_layout, 0, orderPayFragment);
        setTitle();
    }

    /**
     * showPosition is the index in toFragments that stays visible. Every other fragment is added
     * hidden.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, Fragment... toFragments) {
        FragmentManager fm = getSupportFragmentManager();
        loadMultipleRootTransaction(fm, containerId, showPosition, toFragments);
    }

    private void loadMultipleRootTransaction(final FragmentManager fm, final int containerId, final int showPosition, final Fragment... tos) {
        // The transaction is built when the queue runs the action, not when this method is called.
        enqueue(fm, new Action(4) {
            @Override
            public void run() {
                FragmentTransaction ft = fm.beginTransaction();
                for (int i = 0; i < tos.length; i++) {
                    Fragment to = tos[i];
                    String toName = to.getClass().getName();
                    // One the fragment manager restored under this tag is removed, so it is not
                    // left under the new one.
                    Fragment restored = fm.findFragmentByTag(toName);
                    if (restored != null) ft.remove(restored);
                    ft.add(containerId, to, toName);
                    if (i != showPosition) ft.hide(to);
                }
                // commitAllowingStateLoss lets the commit go through even after the activity state
                // has been saved.
                ft.commitAllowingStateLoss();
            }
        });
    }

    private void enqueue(FragmentManager fm, Action action) {
        // With no fragment manager the action is logged and dropped, so nothing is added.
        if (fm == null) {
            LogUtil.w("BaseFragment", "FragmentManager is null, skip the action!");
            return;
        }
        mActionQueue.enqueue(action);
    }

    /**
     * 设置标题
     */
    private void setTitle() {
        // Codes outside 0 to 3 leave the title unset.
        switch (payTypeCode) {
            case 0://待付款
                setTitle(getString(R.string.wait_pay));
                break;
            case 1://已付款
                setTitle(getString(R.string.haved_pay));
                break;
            case 2://已申请退款
                setTitle(getString(R.string.refund_money));
                break;
            case 3:
                setTitle(getString(R.string.order_title));
                break;
        }
    }

    @Override
    public void scholarshipTabResult(boolean isShow) {
        // Stores the answer, then sets up the tab only if the course response is already in.
        // Otherwise the course callback will do it.
        OrderPayActivity.isShowTab = isShow;
        tabIsResponse = true;
        if (courseIsResponse) {
            initTab(isShow);
        }
    }

    @Override
    public void getPayOrRefundSuccess(int status, OrderBaseBean.OfficialAccountBean officialAccount, List<OrderRefundResult> result) {
        delayHideLoadingDialog();
        // The course data goes to the fragment before the flag is set, and tab setup follows if
        // the scholarship answer is already in.
        orderPayFragment.setPayOrRefundData(officialAccount, result);
        courseIsResponse = true;
        if (tabIsResponse) {
            initTab(isShowTab);
        }
    }

    @Override
    public void getPayOrRefundError(String msg) {
        delayHideLoadingDialog();
        // A failure still counts as the course response, so tab setup is not blocked by an error.
        orderPayFragment.setPayOrRefundError(false);
        courseIsResponse = true;
        if (tabIsResponse) {
            initTab(isShowTab);
        }
    }

    /**
     * The scholarship fragment and tab bar are created only when the tab is shown. Otherwise only
     * the course fragment loaded during setup stays.
     */
    private void initTab(boolean isShow) {
        if (isShow) {
            orderScholarShipFragment = OrderScholarShipFragment.newInstance(payTypeCode);
            // Position 1 with a single fragment matches no index, so the scholarship fragment is
            // added hidden. The showHideFragment call below picks which one is visible.
            loadMultipleRootFragment(R.id.fl_order_layout, 1, orderScholarShipFragment);
            initTableBar();
            if (payTypeCode == 1) {
                TrackUtil.track("view", "129-2431", null);
            } else if (payTypeCode == 2) {
                TrackUtil.track("view", "129-2436", null);
            }
        }

        // The scholarship fragment is shown first only when the extra asks for it and the tab
        // exists. Otherwise the course fragment is shown.
        if (ORDERTAB_SCHOLARSHIP.equals(mOrderTabType) && isShow) {
            showHideFragment(orderScholarShipFragment, orderPayFragment);
        } else {
            showHideFragment(orderPayFragment, orderScholarShipFragment);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contract, menu);
        // rightMenu stays null until the options menu is created. The contract callback checks for
        // this.
        rightMenu = menu.findItem(R.id.menu_contract);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_contract) {
            Intent intent = new Intent(this, MyElectronicAgreementActivity.class);
            startActivity(intent);
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Applies the contract item's visibility each time the menu is prepared.
        // queryNeedContractSuccees is what makes it visible.
        rightMenu.setVisible(showContractMenu);
        return super.onPrepareOptionsMenu(menu);
    }

    private SpannableString getMenuTitleString() {
        String mStringTitle = getResources().getString(R.string.string_contract);
        SpannableString spannableString = new SpannableString(mStringTitle);
        // The color span covers the whole label.
        ForegroundColorSpan ss = new ForegroundColorSpan(mContext.getResources().getColor(R.color.COLOR_333333));
        spannableString.setSpan(ss, 0, spannableString.length(), 0);
        return spannableString;
    }

    @Override
    public void queryNeedContractSuccees(QueryNeedContractResponse contractResponse) {
        // && binds before ||, so this returns on a null response, or when the url is empty and
        // there is no contract. A response with a url but hasContract false still goes on.
        if (contractResponse == null || TextUtils.isEmpty(contractResponse.getUrl()) && !contractResponse.isHasContract()) {
            return;
        }
        // Recorded even when the menu is missing, so a later onPrepareOptionsMenu can still show
        // the item.
        if (1 == payTypeCode) {
            showContractMenu = true;
            if (rightMenu != null) {
                rightMenu.setVisible(true);
                rightMenu.setTitle(getMenuTitleString());
            } else {
                // the options menu may not be created yet, so try again shortly
                new Handler(getMainLooper()).postDelayed(() -> {
                    // One retry after 500 ms. If the menu is still missing, only the flag remains,
                    // and the title is then never set here.
                    if (rightMenu != null) {
                        rightMenu.setVisible(true);
                        rightMenu.setTitle(getMenuTitleString());
                    }
                }, 500);
            }
        }
    }

    @Override
    public String getCid() {
        // Codes outside 0 to 2 give an empty cid.
        switch (payTypeCode) {
            case 0:
                return "61_070";
            case 1:
                return "61_010";
            case 2:
                return "61_011";
            default:
                return "";
        }
    }

    @Override
    protected void setListener() {

    }
}
