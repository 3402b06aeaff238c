/*
 * Shows order history rows from an internal list that only grows through addData. Each row is
 * either a membership card order or a class order. Card orders show the card view, the amount due
 * and, when the first card's prices differ, a discount row. Class orders hand the item to
 * ClassInfoStages. Both kinds then fill the shared order fields, the lesson range, a
 * copy-order-number button and, for transfer-refund orders, a refund details button. Both clicks
 * log an event through TrackUtil, and the refund click calls into the hosting PayHistoryActivity.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.ktx.utils.ClipboardUtil;
import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.PriceUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.common.utils.toast.ToastUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.PayHistoryActivity;
import com.garrora.xes.business.purchase.mvp.order.model.CardInfoBean;
import com.garrora.xes.business.purchase.mvp.order.model.PayHistoryOrderItemBean;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.order.widget.VipOrderCardView;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * @Description: 订单记录适配器
 */
public class PayHistoryAdapter extends RecyclerView.Adapter<PayHistoryAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Starts empty and is never replaced, so getItemCount and onBindViewHolder can rely on it
     * being non-null.
     */
    private ArrayList<PayHistoryOrderItemBean> mList;

    public PayHistoryAdapter(Context context) {
        this.mContext = context;
        mList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_pay_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        PayHistoryOrderItemBean orderItem = mList.get(position);
        // 是否为会员卡订单
        boolean vipOrder = orderItem.isVipOrder();
        // Each view set in one branch is also set in the other, because the same holder can be
        // recycled between card orders and class orders.
        if (vipOrder) {
            viewHolder.mClassinfostages.setVisibility(View.GONE);
            viewHolder.vipCardInfoView.setVisibility(View.VISIBLE);
            viewHolder.llPayMoney.setVisibility(View.VISIBLE);
            viewHolder.llPayType.setPadding(0, 0, 0, 0);
            List<CardInfoBean> cardInfos = orderItem.cardInfos;
            boolean listEmpty = ListUtils.isEmpty(cardInfos);
            viewHolder.llPayCoupon.setVisibility(View.GONE);
            // This is the default with no discount row: the amount row carries the 16dp bottom
            // spacing. When a discount is shown below, that padding moves off the amount row.
            viewHolder.llPayMoney.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 16));
            // Cleared first so a card order with no cards does not keep an amount left over from a
            // recycled row.
            viewHolder.tvPaMoney.setText("");
            if (!listEmpty) {
                // Only the first card is shown and used for prices.
                CardInfoBean cardInfoBean = cardInfos.get(0);
                viewHolder.vipCardInfoView.setCardInfo(cardInfoBean, null);
                // An empty shouldPrice shows as 0. Non-numeric text would make Double.parseDouble
                // throw NumberFormatException.
                double shouldPrice = TextUtils.isEmpty(cardInfoBean.shouldPrice) ? 0 :  Double.parseDouble(cardInfoBean.shouldPrice);
                String tips = InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(shouldPrice);
                viewHolder.tvPaMoney.setText(tips);
                String shouldPriceStr = cardInfoBean.shouldPrice;
                String actualPriceStr = cardInfoBean.actualPrice;
                if (!TextUtils.isEmpty(shouldPriceStr) && !TextUtils.isEmpty(actualPriceStr)) {
                    double shouldPrice2 = Double.parseDouble(shouldPriceStr);
                    double actualPrice = Double.parseDouble(actualPriceStr);
                    // Discount is the amount due minus the amount paid. Example: shouldPrice "199"
                    // and actualPrice "149" give 50, shown as "-" plus the price label and the
                    // formatted 50. A zero or negative difference keeps the row hidden.
                    double couponPrice = shouldPrice2 - actualPrice;
                    if (couponPrice > 0) {
                        viewHolder.llPayCoupon.setVisibility(View.VISIBLE);
                        viewHolder.llPayMoney.setPadding(0, 0, 0, 0);
                        String payCoupon = InternationalizeUtils.priceLabel(mContext) + " " + PriceUtils.formatDoublePriceWithZero(couponPrice) ;
                        viewHolder.tvPayCoupon.setText("-" + payCoupon);
                    }
                }
            }

        } else {
            // For class orders the amount rows are hidden, so the pay type row takes the 16dp
            // bottom spacing instead.
            viewHolder.llPayType.setPadding(0, 0, 0, ScreenUtil.dip2px(mContext, 16));
            viewHolder.mClassinfostages.setVisibility(View.VISIBLE);
            viewHolder.vipCardInfoView.setVisibility(View.GONE);
            viewHolder.llPayMoney.setVisibility(View.GONE);
            viewHolder.llPayCoupon.setVisibility(View.GONE);
            viewHolder.mClassinfostages.bindData(orderItem);
        }
        viewHolder.mTvOrderType.setText(orderItem.typeName);
        viewHolder.mTvOrderData.setText(orderItem.createTime);
        viewHolder.mTvOrderInfoNo.setText(orderItem.orderNo);

        // The lesson row is hidden only when both positions are null. Equal positions, or only one
        // present, give "第N节课";
        // different ones give a range such as "第3-5节课".
        if (orderItem.startPosition == null && orderItem.endPosition == null) {
            viewHolder.mLlOrderInfoKeci.setVisibility(View.GONE);
        } else {
            viewHolder.mLlOrderInfoKeci.setVisibility(View.VISIBLE);
            if (orderItem.startPosition == null || orderItem.endPosition == null
                    || Objects.equals(orderItem.startPosition, orderItem.endPosition)) {
                viewHolder.mTvOrderInfoKeci.setText("第" + (orderItem.startPosition != null ? orderItem.startPosition : orderItem.endPosition) + "节课");
            } else {
                viewHolder.mTvOrderInfoKeci.setText(String.format("第%s-%s节课", orderItem.startPosition, orderItem.endPosition));
            }

        }
        viewHolder.mTvOrderInfoPaytype.setText(orderItem.payType);
        // Copies the text currently in the order number view, which was just set from orderNo, and
        // logs the click with that order number.
        viewHolder.mBtnCopyNo.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("order_no", orderItem.orderNo);
            TrackUtil.track("14-033-002$0.0.6", params);
            ClipboardUtil.INSTANCE.clipboardCopyText(mContext, viewHolder.mTvOrderInfoNo.getText().toString());
            ToastUtil.show(mContext, mContext.getString(R.string.copy_order_no));
        });
        // The bottom arrow is hidden only on the last row.
        viewHolder.mLayoutBottomArrow.setVisibility(position == mList.size() - 1 ? View.GONE : View.VISIBLE);

        // The divider and the refund button are shown together, and only for transfer-refund
        // orders.
        viewHolder.lineRefundDetail.setVisibility(orderItem.isTransferRefundOrder() ? View.VISIBLE : View.GONE);
        viewHolder.mBtnRefundDetial.setVisibility(orderItem.isTransferRefundOrder() ? View.VISIBLE : View.GONE);
        // The cast requires mContext to be a PayHistoryActivity; the refund bill number of this
        // row is passed on.
        viewHolder.mBtnRefundDetial.setOnClickListener(v -> {
            Map<String, String> params = new HashMap<>();
            params.put("order_no", orderItem.orderNo);
            TrackUtil.track("14-033-001$0.0.6", params);
            ((PayHistoryActivity) mContext).getRefundDetial(orderItem.refundBillNo);
        });
    }

    @Override
    public int getItemCount() {
        return ListUtils.isEmpty(mList) ? 0 : mList.size();
    }


    /**
     * Null or empty input returns without a refresh. Otherwise the items are appended after the
     * existing ones and every row is redrawn.
     */
    public void addData(ArrayList<PayHistoryOrderItemBean> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.mList.addAll(data);
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvOrderType;
        TextView mTvOrderData;
        TextView mTvOrderInfoNo;
        TextView mBtnCopyNo;
        LinearLayout mLlOrderInfoKeci;
        TextView mTvOrderInfoKeci;
        TextView mTvOrderInfoPaytype;
        ClassInfoStages mClassinfostages;
        RelativeLayout mLayoutBottomArrow;
        View lineRefundDetail;
        TextView mBtnRefundDetial;
        VipOrderCardView vipCardInfoView;
        LinearLayout llPayType;
        LinearLayout llPayMoney;
        LinearLayout llPayCoupon;
        TextView tvPaMoney;
        TextView tvPayCoupon;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvOrderType = (TextView) itemView.findViewById(R.id.tv_order_type);
            mTvOrderData = (TextView) itemView.findViewById(R.id.tv_order_data);
            mTvOrderInfoNo = (TextView) itemView.findViewById(R.id.tv_order_info_no);
            mBtnCopyNo = (TextView) itemView.findViewById(R.id.btn_copy_no);
            mLlOrderInfoKeci = (LinearLayout) itemView.findViewById(R.id.ll_order_info_keci);
            mTvOrderInfoKeci = (TextView) itemView.findViewById(R.id.tv_order_info_keci);
            mTvOrderInfoPaytype = (TextView) itemView.findViewById(R.id.tv_order_info_paytype);
            mClassinfostages = (ClassInfoStages) itemView.findViewById(R.id.classinfostages);
            mLayoutBottomArrow = itemView.findViewById(R.id.layout_bottom_arrow);
            lineRefundDetail = itemView.findViewById(R.id.line_refund_detial);
            mBtnRefundDetial = itemView.findViewById(R.id.btn_refund_detial);
            vipCardInfoView = itemView.findViewById(R.id.vipCardInfoView);
            llPayType = itemView.findViewById(R.id.ll_order_info_paytype);
            llPayMoney = itemView.findViewById(R.id.ll_order_pay_money);
            llPayCoupon = itemView.findViewById(R.id.ll_order_pay_coupon);
            tvPaMoney = itemView.findViewById(R.id.tv_order_pay_money);
            tvPayCoupon = itemView.findViewById(R.id.tv_order_pay_coupon);
        }
    }
}
