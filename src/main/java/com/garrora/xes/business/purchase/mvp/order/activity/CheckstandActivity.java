package com.garrora.xes.business.purchase.mvp.order.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.PriceUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.adapter.PayChannelAdapter;
import com.garrora.xes.app.common.utils.GsonUtil;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.DcepTradeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.FutureModel;
import com.garrora.xes.business.purchase.mvp.order.model.PayChannel;
import com.garrora.xes.business.purchase.mvp.order.model.PayChannelListBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeParams;
import com.garrora.xes.business.purchase.mvp.order.model.PayTradeResult;
import com.garrora.xes.business.purchase.mvp.order.model.SaveOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.SplitBean;
import com.garrora.xes.business.purchase.mvp.order.model.SplitModeResponse;
import com.garrora.xes.business.purchase.mvp.order.model.TradeResponse;
import com.garrora.xes.business.purchase.mvp.order.presenter.CheckstandContract;
import com.garrora.xes.business.purchase.mvp.order.presenter.CheckstandPresenter;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;

/**
 * 收银台: 展示订单号与应付金额, 拉取可用支付方式, 下单交易后拉起支付 (微信小程序收银),
 * 回到本页时查询支付状态, 已支付则进入支付成功页. 打开方式见 IntentUtil.toCheckstand.
 */
public class CheckstandActivity extends BaseMvpActivity<CheckstandPresenter> implements CheckstandContract.View {

    private CreateOrderResult orderResult;
    private String fromWhereType;
    private PayChannelAdapter channelAdapter;
    /** The trade sent to a payment app, whose state is asked when the parent comes back. */
    private String payFlowNo;
    private int payTypeId;

    @Override
    protected int getLayout() {
        return R.layout.activity_checkstand;
    }

    @Override
    protected CheckstandPresenter initInject() {
        return new CheckstandPresenter(this);
    }

    @Override
    protected void initEventAndData() {
        setTitle(getString(R.string.checkstand_title));
        orderResult = (CreateOrderResult) getIntent().getSerializableExtra("bean");
        if (orderResult == null && getIntent().getStringExtra("bean_json") != null) {
            // the transfer confirmation hands the order over as JSON
            orderResult = GsonUtil.gson().fromJson(getIntent().getStringExtra("bean_json"), CreateOrderResult.class);
        }
        fromWhereType = getIntent().getStringExtra("fromWhereType");
        if (orderResult == null || TextUtils.isEmpty(orderResult.getOrderNo())) {
            finish();
            return;
        }
        ((TextView) findViewById(R.id.tv_checkstand_order)).setText(orderResult.getOrderNo());
        ((TextView) findViewById(R.id.tv_total_money)).setText(InternationalizeUtils.priceLabel(getApplicationContext())
                + PriceUtils.formatDoublePrice(orderAmount()));
        RecyclerView rvPayChannel = findViewById(R.id.rv_pay_channel);
        rvPayChannel.setLayoutManager(new LinearLayoutManager(this));
        channelAdapter = new PayChannelAdapter(this, new ArrayList<>());
        rvPayChannel.setAdapter(channelAdapter);
        mPresenter.getFoldChannel(orderAmount(), orderResult.getOrderNo(),
                ValueMap.PayFromWhere.TRANSFER_ORDER.equals(fromWhereType) ? 1 : 0);
    }

    private double orderAmount() {
        return orderResult.getPriceInfo() == null ? 0 : orderResult.getPriceInfo().getLastPrice();
    }

    @Override
    protected void setListener() {
        findViewById(R.id.tv_go_to_pay).setOnClickListener(v -> goToPay());
    }

    private void goToPay() {
        PayChannel channel = channelAdapter.getChoosedChannel();
        if (channel == null) {
            ToastUtil.show(this, getString(R.string.checkstand_choose_channel));
            return;
        }
        payTypeId = channel.getPayTypeId();
        PayTradeParams params = new PayTradeParams();
        params.orderNo = orderResult.getOrderNo();
        params.orderAmount = String.valueOf(orderAmount());
        params.payType = payTypeId;
        mPresenter.doTrade(params);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (payFlowNo != null) {
            mPresenter.checkPayState(orderResult.getOrderNo(), payFlowNo, 2L, 0, payTypeId, false);
        }
    }

    @Override
    public void onGetFoldChannelSucc(PayChannelListBean response) {
        if (response == null) {
            return;
        }
        if (response.unfolded != null) {
            channelAdapter.addAll(response.unfolded);
        }
        if (response.folded != null) {
            channelAdapter.addAll(response.folded);
        }
        channelAdapter.checkFirstCheck();
        channelAdapter.notifyDataSetChanged();
        if (!TextUtils.isEmpty(response.promptContent)) {
            TextView prompt = findViewById(R.id.tvPromptContent);
            prompt.setText(response.promptContent);
            prompt.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onGetFoldChannelFail(String msg) {
        ToastUtil.show(this, msg);
    }

    /** The trade is paid in the WeChat mini program; without WeChat nothing is paid. */
    @Override
    public void onDoTradeSuccess(TradeResponse tradeResponse) {
        if (tradeResponse.body == null) {
            ToastUtil.show(this, getString(R.string.checkstand_pay_failed));
            return;
        }
        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, tradeResponse.body.wxAppId);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = tradeResponse.body.miniProgramName;
        req.path = tradeResponse.body.path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        if (wxApi.sendReq(req)) {
            payFlowNo = tradeResponse.payFlowNo;
        } else {
            ToastUtil.show(this, getString(R.string.checkstand_wechat_missing));
        }
    }

    @Override
    public void onDoTradeFail(BaseResponse response) {
        ToastUtil.show(this, response == null ? getString(R.string.checkstand_pay_failed) : response.getMsg());
    }

    @Override
    public void checkPayStateSuccess(int type) {
        payFlowNo = null;
        startActivity(new Intent(this, PaySuccessActivity.class)
                .putExtra("fromWhereType", fromWhereType)
                .putExtra("orderNo", orderResult.getOrderNo())
                .putExtra("orderId", orderResult.getOrderId()));
        finish();
    }

    @Override
    public void checkPayStateOnGoing(String tipsMsg) {
        payFlowNo = null;
        ToastUtil.show(this, TextUtils.isEmpty(tipsMsg) ? getString(R.string.checkstand_pay_failed) : tipsMsg);
    }

    @Override
    public void checkPayStateCancle(int type) {
        payFlowNo = null;
    }

    @Override
    public void onPayTradeFail(String requestId, String status, String msg) {
        ToastUtil.show(this, msg);
    }

    @Override
    public void onPayTradeSucc(PayTradeResult mResponseBean) {
    }

    @Override
    public void refreshOrder() {
    }

    @Override
    public void getCheckOutPromptInfoSucc(PayPromoteInfo promptInfo) {
    }

    @Override
    public void onGetIp(String ip) {
    }

    @Override
    public void onDoDcepTradeSuccess(DcepTradeResponse data) {
    }

    @Override
    public void onDoDcepTradeFail(BaseResponse response) {
    }

    @Override
    public void onGetSplitPayDetailSuccess(SplitBean splitBean) {
    }

    @Override
    public void onGetSplitPayDetailFail() {
    }

    @Override
    public void onSwitchSplitMode(boolean success, SplitModeResponse splitModeResponse) {
    }

    @Override
    public void getFuturePayUrlSucc(FutureModel futureModel) {
    }

    @Override
    public void newSaveOrderSucess(SaveOrderResult newSaveOrder) {
    }

    @Override
    public void newSaveOrderFail() {
    }
}
