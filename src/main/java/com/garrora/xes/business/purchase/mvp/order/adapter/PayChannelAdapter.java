/*
 * Shows payment channels as a single-choice list and remembers which one is chosen. The
 * constructor preselects the first channel. A row click clears every checked flag, checks the
 * tapped channel, stores it in choosedChannel, tells the optional listener the row position and
 * rebinds all rows. The checked flag lives on the PayChannel objects themselves, so the caller's
 * list sees the same state. getChoosePayChannel turns the chosen channel's pay type id into a
 * ValueMap constant, while getCheckedItemTitle finds the name by scanning for the checked flag
 * instead.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.constant.ValueMap;
import com.garrora.xes.business.purchase.mvp.order.model.PayChannel;

import java.util.List;

/**
 * 支付方式adapter
 */
public class PayChannelAdapter extends RecyclerView.Adapter<PayChannelAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, so checked flags set by this adapter are written onto the
     * caller's PayChannel objects.
     */
    private List<PayChannel> payChannels;
    private final Context context;
    /**
     * Optional; when it is null, a row click still changes the selection but notifies no one.
     */
    private OnPayChannelChangeListener listener;
    // 当前选中的支付方式
    private PayChannel choosedChannel;

    /**
     * The Activity is kept only as a Context for inflating rows; the first channel is preselected
     * at once.
     */
    public PayChannelAdapter(Activity context, List<PayChannel> payChannels) {
        this.context = context;
        this.payChannels = payChannels;
        checkFirstCheck();
    }


    /**
     * Sets the selection in both places that hold it: the choosedChannel field and the item's
     * checked flag. With a null or empty list nothing changes, so getChoosePayChannel keeps
     * returning the zero-pay constant until a channel is chosen. Other items keep whatever flag
     * they already carry.
     */
    public void checkFirstCheck() {
        if (payChannels != null && payChannels.size() > 0) {
            choosedChannel = payChannels.get(0);
            payChannels.get(0).setChecked(true);
        }
    }

    // 获取被选中的
    public PayChannel getChoosedChannel() {
        return choosedChannel;
    }

    @NonNull
    @Override
    public PayChannelAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.xes_item_comfirm_order_pay_channel, parent, false);

        return new PayChannelAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull PayChannelAdapter.ViewHolder holder, int position) {
        // Only the last row hides its divider; the visible branch must also be set because holders
        // are recycled between positions.
        if (position == payChannels.size() - 1) {
            holder.line.setVisibility(View.GONE);
        } else {
            holder.line.setVisibility(View.VISIBLE);
        }

        PayChannel payChannel = payChannels.get(position);
        // The check icon follows the item's own flag, which checkFirstCheck and the click handler
        // maintain.
        if (payChannel.isChecked()) {
            payChannel.setChecked(true);
            holder.ivCheckPay.setImageResource(R.mipmap.ic_icon_select_d);
        } else {
            payChannel.setChecked(false);
            holder.ivCheckPay.setImageResource(R.mipmap.ic_selection_delete_icon);
        }


        // Both optional texts collapse to GONE when empty, so a recycled holder does not show
        // another channel's text.
        if (!TextUtils.isEmpty(payChannel.describeText)) {
            holder.tvPayChannleDesc.setVisibility(View.VISIBLE);
            holder.tvPayChannleDesc.setText(payChannel.describeText);
        } else {
            holder.tvPayChannleDesc.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(payChannel.getPromotionText())) {
            holder.tvPayChannleProtion.setVisibility(View.VISIBLE);
            holder.tvPayChannleProtion.setText(payChannel.getPromotionText());
        } else {
            holder.tvPayChannleProtion.setVisibility(View.GONE);
        }

        // Restores the icon's original layout params saved in the ViewHolder, because case 108
        // swaps in wrap-content params; without this reset, a holder that once showed 108 would
        // keep that size for other channels.
        holder.ivPayIcon.setLayoutParams(holder.ivPayIconParams);
        // The icon is picked by pay type id, and several ids share one icon; for example 14, 105,
        // 112, 114 and 1101 all use ic_alipay_icon.
        switch (payChannel.getPayTypeId()) {
            case 14:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_icon);
                break;
            case 17:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_yinlian_icon);
                break;
            case 100:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_yinlian_icon);
                break;
            case 103:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_weixin_pay);
                break;
            case 104:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_cmb);
                break;
            case 105:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_icon);
                break;
            case 206:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_weixin_pay);
                break;
            case 310:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_dcep);
                break;
            case 114:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_icon);
                break;
            case 112:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_icon);
                break;
            case 1101:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_icon);
                break;
            case 108:

                // Only id 108 shows its icon at its natural size, centered vertically in the
                // RelativeLayout row.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.ivPayIcon.setLayoutParams(layoutParams);
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_visa_pay);
                break;
            case 110:
                holder.ivPayIcon.setBackgroundResource(R.mipmap.ic_alipay_hk_icon);
                break;

        }

        holder.tvPayChannleName.setText(payChannel.getPayTypeName());
        // Makes the choice exclusive. Example: with row 0 chosen, tapping row 2 unchecks all rows,
        // checks row 2, stores it, calls payChannelChange(2), then notifyDataSetChanged redraws
        // both check icons.
        holder.itemView.setOnClickListener(v -> {
            setAllNotCheck();
            payChannel.setChecked(true);
            choosedChannel = payChannel;
            if (listener != null) {
                listener.payChannelChange(position);
            }
            notifyDataSetChanged();
        });
    }

    /**
     * Walks the whole list, so it needs a non-null payChannels.
     */
    private void setAllNotCheck() {
        for (int i = 0; i < payChannels.size(); i++) {
            payChannels.get(i).setChecked(false);
        }
    }


    // 获取当前选择支付方式
    public int getChoosePayChannel() {
        // Ids 14 and 17 return PaymentType constants and the other listed ids return
        // PaymentChannel constants. No chosen channel, or an id with no case such as 999, falls
        // through to payment_type_zeroPay.
        if (choosedChannel != null) {
            switch (choosedChannel.getPayTypeId()) {
                case 14:
                    // 支付宝
                    return ValueMap.PaymentType.payment_type_aliPay;
                case 17:
                    //银联支付
                    return ValueMap.PaymentType.payment_type_yinlian;
                case 100:
                    //银联中心支付
                    return ValueMap.PaymentChannel.payment_channel_yinlianzhongxin;
                case 103:
                    //微信
                    return ValueMap.PaymentChannel.payment_channel_weixin;
                case 104:
                    //招商
                    return ValueMap.PaymentChannel.payment_channel_cmb;
                case 105:
                    return ValueMap.PaymentChannel.payment_channel_alipay_trade;
                case 1101:
                    //支付宝港澳台
                    return ValueMap.PaymentChannel.payment_channel_alipay_hk_cn_trade;
                case 206:
                    //小程序 微信支付
                    return ValueMap.PaymentChannel.payment_channel_weixin_miniprogram;
                case 310:
                    //数字货币
                    return ValueMap.PaymentChannel.payment_channel_shubi_trade;

                case 114:
                    //全额支付宝
                    return ValueMap.PaymentChannel.payment_channel_alipay_full_trade;

                case 112:
                    //个人支付宝付款
                    return ValueMap.PaymentChannel.payment_channel_alipay_codePay;
                case 108:
                    //visa支付
                    return ValueMap.PaymentChannel.payment_channel_visa;
                case 110:
                    //支付宝港国际支付
                    return ValueMap.PaymentChannel.payment_channel_alipay_hk_trade;
            }
        }
        return ValueMap.PaymentType.payment_type_zeroPay;

    }

    // 获取当前支付方式title
    public String getCheckedItemTitle() {

        // Uses the items' checked flags rather than choosedChannel and returns the first checked
        // name, or "" when none is checked.
        for (PayChannel payChannel : payChannels) {
            if (payChannel.isChecked()) {
                //为选中状态 则设置支付title
                return payChannel.getPayTypeName();
            }
        }
        return "";
    }


    public void setOnPayChannelChangeListener(OnPayChannelChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return payChannels == null ? 0 : payChannels.size();
    }

    /**
     * Only swaps the list reference. choosedChannel and the visible rows stay as they were until
     * the caller runs checkFirstCheck and a notify method.
     */
    public void addAll(List<PayChannel> payChannels) {
        this.payChannels = payChannels;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivPayIcon;
        ViewGroup.LayoutParams ivPayIconParams;
        TextView tvPayChannleName;
        ImageView ivCheckPay;
        View line;
        TextView tvPayChannleProtion;
        TextView tvPayChannleDesc;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivPayIcon = itemView.findViewById(R.id.iv_pay_icon);
            // Saves the icon's layout params from the inflated layout so onBindViewHolder can
            // restore them after case 108 replaces them.
            ivPayIconParams = ivPayIcon.getLayoutParams();
            tvPayChannleName = itemView.findViewById(R.id.tv_pay_channle_name);
            ivCheckPay = itemView.findViewById(R.id.iv_check_pay);
            line = itemView.findViewById(R.id.v_line);
            tvPayChannleProtion = itemView.findViewById(R.id.tv_pay_channle_promotion);
            tvPayChannleDesc = itemView.findViewById(R.id.tv_pay_channle_desc);
        }
    }

    /**
     * Fired after a row click with the position that row had when it was bound.
     */
    public interface OnPayChannelChangeListener {
        void payChannelChange(int position);
    }
}
