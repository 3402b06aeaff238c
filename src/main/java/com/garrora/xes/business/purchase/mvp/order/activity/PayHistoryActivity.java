/*
 * Lists payment history records for the registry ids, goods type and order detail id passed in
 * through start. Setup checks those extras, colors a reminder text and asks the presenter for the
 * history. The result is handed to the adapter in onGetPayHistory. getRefundDetial is a public
 * entry point: it requests refund details for one payment, and the answer opens a dialog, or shows
 * a toast when there are no refund records. The three remaining contract callbacks do nothing
 * here.
 */
package com.garrora.xes.business.purchase.mvp.order.activity;

import android.content.Context;
import android.content.Intent;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.app.netbusiness.model.BaseResponse;
import com.garrora.xes.app.resource.base.BaseMvpActivity;
import com.garrora.xes.app.trackersdk.collecter.inter.ICidTracker;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.adapter.PayHistoryAdapter;
import com.garrora.xes.business.purchase.mvp.order.dialog.RefundDetialDialog;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.model.RefundDetialBean;
import com.garrora.xes.business.purchase.mvp.order.presenter.PayHistoryContact;
import com.garrora.xes.business.purchase.mvp.order.presenter.PayHistoryPresenter;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PkgPtDetailInfoBean;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.PurchasePaySuccBean;

import java.util.ArrayList;

public class PayHistoryActivity extends BaseMvpActivity<PayHistoryPresenter>
        implements PayHistoryContact.View, ICidTracker {

    RecyclerView mRecyclerView;

    private PayHistoryAdapter mPayHistoryAdapter;

    private String registryIds;
    private String goodsType;
    private String orderDetailId;

    private TextView tvOrderKindReminder;

    /**
     * The three strings are stored as extras under the same keys that initEventAndData reads back.
     */
    public static void start(Context context, String registryIds, String goodsType, String orderDetailId) {
        Intent intent = new Intent(context, PayHistoryActivity.class);
        intent.putExtra("registryIds", registryIds);
        intent.putExtra("goodsType", goodsType);
        intent.putExtra("orderDetailId", orderDetailId);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_payrecord;
    }

    @Override
    protected void initEventAndData() {
        setToolbarLineVisibly(View.GONE);
        tvOrderKindReminder = findViewById(R.id.tv_order_kind_reminder);
        mRecyclerView = findViewById(R.id.recyclerView);
        setTitle(getString(R.string.transfer_order_list));

        registryIds = getIntent().getStringExtra("registryIds");
        goodsType = getIntent().getStringExtra("goodsType");
        orderDetailId = getIntent().getStringExtra("orderDetailId");

        // Setup goes on when goods type is "8" or registryIds is non-empty. For example, "8" with
        // no ids proceeds, while "1" with no ids closes the page and skips the rest of setup.
        if(!"8".equals(goodsType) && TextUtils.isEmpty(registryIds)){
            finish();
            return;
        }

        String mStr = getString(R.string.purchse_order_kind_reminder);

        SpannableString spannableString = new SpannableString(mStr);

        ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(mContext.getColor(R.color.COLOR_F87420));
        // The first five characters get one color and the rest another. The reminder string must
        // be at least five characters, or setSpan throws.
        spannableString.setSpan(colorSpan1, 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(mContext.getColor(R.color.COLOR_969CA3));
        spannableString.setSpan(colorSpan2, 5, mStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvOrderKindReminder.setText(spannableString);

        mPayHistoryAdapter = new PayHistoryAdapter(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPayHistoryAdapter);

        // The loading state is shown before the first request goes out.
        stateLoading();
        mPresenter.getPayHistory(registryIds, goodsType, orderDetailId);
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected void doRetry() {
        super.doRetry();
        // Retry repeats the same request with the values stored during setup.
        mPresenter.getPayHistory(registryIds, goodsType, orderDetailId);
    }

    @Override
    protected PayHistoryPresenter initInject() {
        return new PayHistoryPresenter(this);
    }

    @Override
    public void onGetPayHistory(ArrayList<PayHistoryOrderItemBean> historyInfoList) {
        // The list from the presenter goes to the adapter unchanged.
        mPayHistoryAdapter.addData(historyInfoList);
    }

    public void getRefundDetial(String sourcePayId){
        // The answer comes back in onGetRefundDetialSucc.
        mPresenter.getRefundDetial(sourcePayId);
    }

    @Override
    public void onGetRefundDetialSucc(RefundDetialBean refundDetialBean) {
        // A null bean or an empty refundRecords list gives only a toast, and no dialog is shown.
        if(refundDetialBean==null||ListUtils.isEmpty(refundDetialBean.refundRecords)){
            ToastUtil.show(this, getString(R.string.history_detial_data_null));
            return;
        }
        // A new dialog is built for each successful answer.
        RefundDetialDialog dialog = new RefundDetialDialog(this);
        dialog.bindData(refundDetialBean);
        dialog.show();
    }

    @Override
    public String getCid() {
        return "61_059";
    }

    @Override
    public void onGetDetailSucc(BaseResponse<PkgPtDetailInfoBean> resopnse) {

    }

    @Override
    public void onGetPurchaseCondtion(PurchasePaySuccBean purchasePaySuccBean) {

    }

    @Override
    public void onGetPurchaseShareImg(String imgUrl) {

    }
}
