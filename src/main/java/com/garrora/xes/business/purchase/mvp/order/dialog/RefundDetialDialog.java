/*
 * Shows a dialog that lists the refund records of one RefundDetialBean and the total refunded
 * amount. A caller passes the bean through bindData. initView then looks up the views and, for
 * each record, adds one SettingView row for the amount and one for the refund way into the detail
 * layout. Without a bound bean, initView leaves the inflated layout untouched.
 */
package com.garrora.xes.business.purchase.mvp.order.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PriceUtils;
import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.RefundDetialBean;
import com.garrora.xes.business.purchase.mvp.tuifei.SettingView;
import com.garrora.xes.business.purchase.utils.HKPriceHelper;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;

import java.util.ArrayList;
import java.util.List;

public class RefundDetialDialog extends BaseDialog {

    /**
     * Set only by bindData and null until then; a null bean makes initView return before any view
     * is looked up.
     */
    private RefundDetialBean bean;
    LinearLayout mLayoutDetial;
    TextView mTvMoney;

    public RefundDetialDialog(Context context) {
        super(context, R.style.dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.refund_dialog_layout;
    }

    @Override
    public void initView() {
        if (bean == null) {
            return;
        }

        mTvMoney = findViewById(R.id.tv_money);
        mLayoutDetial = findViewById(R.id.layout_detial);

        List<RefundDetialBean.RefundRecordsBean> refundRecords = bean.refundRecords;
        // With a null or empty record list the method returns here, before the total is written,
        // so tv_money keeps what the layout gives it.
        if (ListUtils.isEmpty(refundRecords)) {
            return;
        }
        for (int i = 0; i < refundRecords.size(); i++) {
            RefundDetialBean.RefundRecordsBean refundRecordsBean = refundRecords.get(i);
            SettingView settingViewPrice = new SettingView(getContext());
            // Titles count from 1, so the record at index 0 gets the suffix 1. The amount text is
            // the locale price label, a space, then the formatted refundAmount.
            settingViewPrice
                    .withTitle("退费金额" + (i + 1))
                    .withDesc(InternationalizeUtils.priceLabel(getContext()) + " " + PriceUtils.formatDoublePriceWithZero(refundRecordsBean.refundAmount));
            SettingView settingViewWay = new SettingView(getContext());
            settingViewWay
                    .withTitle("退费方式" + (i + 1))
                    .withDesc(refundRecordsBean.refundWayName);
            // The price row is added before the way row, so each record shows its amount and then
            // its way, in list order.
            mLayoutDetial.addView(settingViewPrice);
            mLayoutDetial.addView(settingViewWay);
        }
        mTvMoney.setText(HKPriceHelper.getPrice(bean.totalRefundAmount, getContext()));
    }

    public void bindData(RefundDetialBean bean) {
        this.bean = bean;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> list = new ArrayList<>();
        list.add(findViewById(R.id.contentView));
        return list;
    }
}
