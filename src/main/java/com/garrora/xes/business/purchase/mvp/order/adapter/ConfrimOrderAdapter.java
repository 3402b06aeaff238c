/*
 * Shows order cards in one of two modes chosen by type, each card holding a nested course list.
 * Mode 0 binds promotion groups from list and passes coupon taps back with both the group and
 * course positions. Mode 1 binds waiting orders from orderWaitResults, with a per-card payment
 * countdown, pay and cancel buttons, and exposure tracking for the nested courses. The countdown
 * measures elapsed time from mLoadTime on the SystemClock uptime clock. Timers live on the view
 * holders and are cancelled on rebind and on lifecycle ON_DESTROY. The appending addAdd overload
 * needs refreshData to have set orderWaitResults first.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.utils.RecyclerTrackHelper;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.event.RefreshWaitOrderOtto;
import com.garrora.xes.business.purchase.mvp.order.activity.OrderPayActivity;
import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.OrderEmptyOtto;
import com.garrora.xes.business.purchase.mvp.order.model.OrderWaitResult;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TimeUtil;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * One adapter class serves both modes; getItemCount and onBindViewHolder both branch on the same
 * type field, so changing type without swapping data changes which list is read.
 */
public class ConfrimOrderAdapter extends RecyclerView.Adapter<ConfrimOrderAdapter.Viewholder> {
    private Context mContext;
    private Lifecycle mLifecycle;
    private ICouponListener mICouponListener;
    /**
     * Uptime milliseconds taken when the order data was loaded; onBindViewHolder subtracts it from
     * SystemClock.uptimeMillis(), so it must come from that same clock.
     */
    private long mLoadTime;
    private OnCancleListener onCancleListener;
    private OnPayListener onPayListener;
    private OnWaitItemClick onWaitItemClick;
    /**
     * 1 selects the waiting-order list; any other value reads the promotion list. The default of 0
     * means an adapter with no data reports list.size(), which is 0.
     */
    private int type = 0;
    private List<CreateOrderResult.PromotGroupsBean> list = new ArrayList<>();

    /**
     * Has no initializer and is assigned by reference in refreshData. Removals made here on timer
     * finish or cancel therefore change the caller's list too.
     */
    private List<OrderWaitResult> orderWaitResults;
    private boolean isVirtualProduct;

    /**
     * group is used only as the prefix of the location_id tracking value.
     */
    private String group, fromWhereType;

    /**
     * The lifecycle is kept so that every view holder created later can register its own
     * ON_DESTROY observer to stop its countdown.
     */
    public ConfrimOrderAdapter(Context context, Lifecycle lifecycle, long loadTime, String fromWhereType, boolean isVirtualProduct, ICouponListener mICouponListener) {
        this.mContext = context;
        this.mICouponListener = mICouponListener;
        this.fromWhereType = fromWhereType;
        this.isVirtualProduct = isVirtualProduct;
        this.mLifecycle = lifecycle;
        this.mLoadTime = loadTime;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup viewGroup, int type) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.shoping_youhui_item, viewGroup, false);
        return new Viewholder(view);
    }


    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        // Both branches set the margin because holders are recycled: the first card gets 16dp
        // above it and every later card 12dp.
        if (position == 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llPyOrderBg.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dip2px(mContext, 16f);
        } else {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.llPyOrderBg.getLayoutParams();
            layoutParams.topMargin = ScreenUtil.dip2px(mContext, 12f);
        }


        // Promotion mode: each row is one promotion group with its own nested course list.
        if (type == 0) {
            //连报和优惠
            CreateOrderResult.PromotGroupsBean promotionsBean = list.get(position);
            holder.promotion_desc.setText(promotionsBean.getPromotionDescription());
            //课程
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.mRecyclerView.setLayoutManager(linearLayoutManager);
            holder.mRecyclerView.setFocusable(false);
            holder.mRecyclerView.setFocusableInTouchMode(false);

            // The inner callback captures the outer bind position, so a coupon tap on course 2 of
            // group 1 reaches mICouponListener as clickListener(1, 2).
            ComfirmOrderItemAdapter comfirmOrderItemAdapter = new ComfirmOrderItemAdapter(mContext, fromWhereType, promotionsBean.getClasses(),isVirtualProduct,
                    new ComfirmOrderItemAdapter.ICouponListener() {
                        @Override
                        public void clickListener(int itemPosition) {
                            if (mICouponListener != null) {
                                mICouponListener.clickListener(position, itemPosition);
                            }
                        }
                    });
            holder.mRecyclerView.setAdapter(comfirmOrderItemAdapter);
            //隐藏正常的布局
            holder.layout_lianbao.setVisibility(View.GONE);

            holder.llMoreClass.setVisibility(View.GONE);
            //设置优惠信息
            holder.promotion_desc.setText(promotionsBean.getPromotionDescription());
            holder.promotion_name.setText(promotionsBean.getPromotionName());


        } else if (type == 1) {
            //等待和定金
            final OrderWaitResult orderWaitResult = orderWaitResults.get(position);

            // Transfer-refund orders show only the transfer-wait panel and hide the pay/cancel row
            // and deadline; no countdown is started for them.
            if (orderWaitResult.isTransferRefundOrder()) {
                holder.rlPayOrCancle.setVisibility(View.GONE);
                holder.mRlTransferWait.setVisibility(View.VISIBLE);
                holder.rlOrderDeadLine.setVisibility(View.GONE);
            } else {
                holder.mRlTransferWait.setVisibility(View.GONE);
                holder.rlPayOrCancle.setVisibility(View.VISIBLE);
                holder.tvOrderPayDealLine.setVisibility(View.VISIBLE);
                // The text is cleared and any earlier timer cancelled because a recycled holder
                // may still show or tick for the order it was last bound to.
                holder.tvOrderPayDealLine.setText("");
                if (holder.countDownTimer != null) {
                    holder.countDownTimer.cancel();
                }
                // Remaining time is the order's limit minus the uptime elapsed since load. With a
                // limit of 600000 ms and 45000 ms elapsed, the timer runs 555000 ms in 1 s ticks.
                // At 0 or below no timer starts and the deadline text stays empty.
                long longTime = orderWaitResult.getLimitedTime() - (SystemClock.uptimeMillis() - mLoadTime);
                if (longTime > 0) {
                    holder.countDownTimer = new CountDownTimer(longTime, 1000) {
                        @Override
                        public void onTick(long millisUntilFinished) {
                            String formatTime = TimeUtil.formatTime(millisUntilFinished);
                            // The server tip carries a %countdown placeholder that is replaced
                            // with the formatted time on each tick; with an empty tip the text
                            // stays blank.
                            if (!TextUtils.isEmpty(orderWaitResult.orderPaymentTips)) {
                                holder.tvOrderPayDealLine.setText(orderWaitResult.orderPaymentTips.replace("%countdown", formatTime));
                            }
                        }

                        @Override
                        public void onFinish() {
                            //刷新数据
                            holder.itemView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // An order that cannot be paid asks for a full reload through
                                    // the event bus. A payable one is removed by object rather
                                    // than index, since positions may have shifted since binding.
                                    // When the last order goes, OrderEmptyOtto tells listeners the
                                    // list is empty.
                                    if (orderWaitResult.payEnabled == 0) {
                                        //刷新
                                        EventBus.getDefault().post(new RefreshWaitOrderOtto());
                                    } else {
                                        orderWaitResults.remove(orderWaitResult);
                                        notifyDataSetChanged();
                                        if (orderWaitResults.size() == 0) {
                                            EventBus.getDefault().post(new OrderEmptyOtto());
                                        }

                                    }
                                }
                            });

                        }
                    };
                    holder.countDownTimer.start();
                }
                // showCountdown only controls visibility; the timer above still runs and updates
                // the hidden text.
                holder.rlOrderDeadLine.setVisibility(orderWaitResult.showCountdown == 0 ? View.GONE : View.VISIBLE);
                // The 1v1 flag replaces the gradient background only when the order tag is 1 and
                // the hosting activity, found by unwrapping the context, is OrderPayActivity.
                if (orderWaitResult.getOrderTag() == 1 && getActivity(mContext) instanceof OrderPayActivity) {
                    holder.rlOrderDeadLine.setBackground(null);
                    holder.fl1v1Flag.setVisibility(View.VISIBLE);
                } else {
                    holder.rlOrderDeadLine.setBackground(mContext.getDrawable(R.drawable.bg_radius_8_gradient_05f45d00_14f45d00));
                    holder.fl1v1Flag.setVisibility(View.GONE);
                }
            }
            //隐藏正常的布局
            holder.layout_lianbao.setVisibility(View.GONE);
            //设置信息
            holder.setData(orderWaitResult);
            //去支付、取消订单
            if (orderWaitResult.payEnabled == 0) {
                holder.btnGoToPay.setBackgroundResource(R.drawable.bg_radius_22_solid_dcdee0);
                ViewGroup.LayoutParams btnGoToPayLayoutParams = holder.btnGoToPay.getLayoutParams();
                ((RelativeLayout.LayoutParams) btnGoToPayLayoutParams).width = ScreenUtil.dip2px(mContext, 108);
                holder.btnGoToPay.requestLayout();
                holder.btnGoToPay.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
                holder.btnGoToPay.setText(orderWaitResult.payBtnText);
                holder.tvSplitText.setVisibility(View.GONE);
            } else if (orderWaitResult.getPayStatus() == 2) {
                holder.tvSplitText.setVisibility(View.VISIBLE);
                holder.btnGoToPay.setBackgroundResource(R.drawable.bg_orange_corner15);
                ViewGroup.LayoutParams btnGoToPayLayoutParams = holder.btnGoToPay.getLayoutParams();
                ((RelativeLayout.LayoutParams) btnGoToPayLayoutParams).width = ScreenUtil.dip2px(mContext, 80);
                holder.btnGoToPay.requestLayout();
                holder.btnGoToPay.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
                String left = mContext.getString(R.string.purchase_unpay_money);
                // The amount string is the label, the price label, a space, then the unpaid
                // amount. Colour and bold cover everything after the label. The 0.7 size span
                // covers exactly one character, the first one after the label. With a 4-character
                // label that is index 4 only.
                String amount = left + InternationalizeUtils.priceLabel(mContext) + " " + orderWaitResult.getUnpaidAmount();
                SpannableString spannableString = new SpannableString(amount);
                spannableString.setSpan(new ForegroundColorSpan(mContext.getColor(R.color.COLOR_F45D00)), left.length(),
                        amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new StyleSpan(Typeface.BOLD), left.length(),
                        amount.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new RelativeSizeSpan(0.7f), left.length(), left.length() + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                holder.tvSplitText.setText(spannableString);
                holder.btnGoToPay.setText(R.string.purchase_continue_pay);
            } else {
                holder.btnGoToPay.setBackgroundResource(R.drawable.bg_orange_corner15);
                ViewGroup.LayoutParams btnGoToPayLayoutParams = holder.btnGoToPay.getLayoutParams();
                ((RelativeLayout.LayoutParams) btnGoToPayLayoutParams).width = ScreenUtil.dip2px(mContext, 80);
                holder.btnGoToPay.requestLayout();
                holder.btnGoToPay.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_FFFFFF));
                holder.btnGoToPay.setText(R.string.go_to_pay);
                holder.tvSplitText.setVisibility(View.GONE);
            }
            //课程
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
            holder.mRecyclerView.setLayoutManager(linearLayoutManager);
            holder.mRecyclerView.setFocusable(false);
            holder.mRecyclerView.setFocusableInTouchMode(false);

            // This uses the no-callback constructor, unlike promotion mode. VIP orders fill it
            // with card infos and other orders with class infos, and type is passed on.
            ComfirmOrderItemAdapter comfirmOrderItemAdapter = new ComfirmOrderItemAdapter(mContext);
            holder.mRecyclerView.setAdapter(comfirmOrderItemAdapter);
            comfirmOrderItemAdapter.addAll(orderWaitResult.isVIPOrder() ? orderWaitResult.getCardInfos() : orderWaitResult.getClassInfos(), type);
            //取消订单
            holder.btnCancelOrder.setVisibility(orderWaitResult.isCanCancel() ? View.VISIBLE : View.GONE);
            holder.btnCancelOrder.setOnClickListener(v -> {
                if (onCancleListener != null) {
                    onCancleListener.onCancle(position, orderWaitResult);
                }

                HashMap<String, String> params = new HashMap<>();
                params.put("order_no", orderWaitResult.getOrderNo());
                TrackUtil.track("14-005-005$0.0.6", params);
            });

            holder.btnGoToPay.setOnClickListener(new NoDoubleClickListener() {
                @Override
                protected void onNoDoubleClick(View v) {
                    // The pay callback fires only when paying is enabled, but the tracking event
                    // is sent on every accepted tap, including those on a disabled button.
                    if (onPayListener != null && orderWaitResult.payEnabled != 0) {
                        onPayListener.onPay(position);
                    }
                    HashMap<String, String> params = new HashMap<>();
                    params.put("goods_type", orderWaitResult.isVIPOrder() ?
                            mContext.getString(R.string.pay_filter_vip) :
                            mContext.getString(R.string.pay_filter_course));
                    params.put("order_no", orderWaitResult.getOrderNo());
                    TrackUtil.track("14-005-002$0.0.6", params);
                }
            });


            // onWaitItemClick is a single shared instance, so its position field holds whichever
            // card was bound most recently. The nested adapter also receives the position
            // directly.
            if (onWaitItemClick != null) {
                onWaitItemClick.position = position;
                comfirmOrderItemAdapter.setOnWaitItemClick(onWaitItemClick, position);
            }

            // For each visible nested index, negative indexes are skipped. The first missing
            // order, course list, out-of-range index, null entry or empty class id stops the whole
            // loop. location_id joins group and index, e.g. group "A" and index 2 give "A-2". Any
            // exception is caught and printed so tracking cannot break binding.
            RecyclerTrackHelper.addRecyclerShowListener(holder.mRecyclerView, allVisibleItemPositionList -> {
                try {
                    for (Integer visibleItemIndex : allVisibleItemPositionList) {
                        if (visibleItemIndex < 0) {
                            continue;
                        }
                        if (null == orderWaitResult) {
                            return;
                        }
                        if (ListUtils.isEmpty(orderWaitResult.getClassInfos())) {
                            return;
                        }
                        if (visibleItemIndex >= orderWaitResult.getClassInfos().size()) {
                            return;
                        }
                        if (null == orderWaitResult.getClassInfos().get(visibleItemIndex)) {
                            return;
                        }
                        if(TextUtils.isEmpty(orderWaitResult.getClassInfos().get(visibleItemIndex).getClassId())){
                            return;
                        }
                        Map params = new HashMap<String, String>();
                        params.put("concrete_id", orderWaitResult.getClassInfos().get(visibleItemIndex).getClassId());
                        params.put("content_type", "课程");
                        params.put("location_id", group + "-" + visibleItemIndex);
                        params.put("method", "");
                        params.put("page", "OrderPayActivity");
                        TrackUtil.track("view", "14-005-004", params);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }


    }


    /**
     * 数据数量
     */
    @Override
    public int getItemCount() {
        // The count comes from the list that type selects, so in mode 1 orderWaitResults must
        // already be set.
        return type == 1 ? orderWaitResults.size() : list.size();
    }

    /**
     * 去除取消的数据
     *
     * @param postion
     */
    public void removeCancleOrder(int postion) {
        // Removes by index with an upper-bound check, then refreshes every row, so each remaining
        // card rebinds with its new position.
        if (orderWaitResults != null && postion < orderWaitResults.size()) {
            orderWaitResults.remove(postion);
            notifyDataSetChanged();
        }
    }

    /**
     * 添加
     */
    public void addAdd(List<CreateOrderResult.PromotGroupsBean> list) {
        // Replaces the promotion list reference and leaves type unchanged.
        this.list = list;
        notifyDataSetChanged();
    }


    /**
     * 添加
     *
     * @param list
     */
    public void addAdd(List<OrderWaitResult> list, int type) {
        // Appends to the existing waiting-order list rather than replacing it, then switches mode.
        orderWaitResults.addAll(list);
        this.type = type;
        notifyDataSetChanged();
    }


    /**
     * 刷新
     *
     * @param list
     * @param type
     */
    public void refreshData(List<OrderWaitResult> list, int type) {
        // Stores the caller's list itself, so later removals inside the adapter are seen by the
        // caller.
        this.orderWaitResults = list;
        this.type = type;
        notifyDataSetChanged();

    }

    /**
     * Holds the card's views plus its running countdown, which lives here so a rebind or lifecycle
     * destroy can cancel it.
     */
    class Viewholder extends RecyclerView.ViewHolder {
        LinearLayout layout_lianbao;
        RecyclerView mRecyclerView;
        TextView promotion_desc;
        RelativeLayout rlOrderDeadLine;
        TextView tvOrderPayDealLine;
        RelativeLayout rlPayOrCancle;
        Button btnGoToPay;
        Button btnCancelOrder;
        LinearLayout llMoreClass;
        TextView promotion_name;
        RelativeLayout mRlTransferWait;
        LinearLayout llPyOrderBg;
        TextView tvSplitText;
        CountDownTimer countDownTimer;
        FrameLayout fl1v1Flag;

        //页面数据
        OrderWaitResult orderWaitResult;

        public void setData(OrderWaitResult orderWaitResult) {
            this.orderWaitResult = orderWaitResult;
        }

        public Viewholder(View itemView) {
            super(itemView);
            layout_lianbao = (LinearLayout) itemView.findViewById(R.id.layout_lianbao);
            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
            promotion_desc = (TextView) itemView.findViewById(R.id.promotion_desc);

            rlOrderDeadLine = itemView.findViewById(R.id.rl_order_pay_dead_line);
            tvOrderPayDealLine = itemView.findViewById(R.id.tv_order_pay_dead_line);
            rlPayOrCancle = itemView.findViewById(R.id.rl_pay_or_cancle);
            btnGoToPay = itemView.findViewById(R.id.btn_go_to_pay);
            btnCancelOrder = itemView.findViewById(R.id.btn_cancel_order);
            llMoreClass = itemView.findViewById(R.id.ll_more_class);
            promotion_name = itemView.findViewById(R.id.promotion_name);
            mRlTransferWait = itemView.findViewById(R.id.rl_transfer_wait);
            llPyOrderBg = itemView.findViewById(R.id.ll_py_item__order_bg);
            tvSplitText = itemView.findViewById(R.id.tvSplitText);
            fl1v1Flag = itemView.findViewById(R.id.layout_1v1_qt_flag);
            // Each holder registers its own observer, so on ON_DESTROY every holder cancels
            // whatever timer it currently owns.
            mLifecycle.addObserver(new LifecycleEventObserver() {
                @Override
                public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                    }
                }
            });

        }
    }

    /**
     * position is the promotion group index in this adapter; tag is the course index reported by
     * the nested adapter.
     */
    public interface ICouponListener {
        void clickListener(int position, int tag);
    }

    /**
     * Called with the bind position and the order object before the cancel tracking event is sent.
     */
    public interface OnCancleListener {
        void onCancle(int position, OrderWaitResult orderWaitResult);
    }

    public void setOnCancleListener(OnCancleListener onCancleListener) {
        this.onCancleListener = onCancleListener;
    }

    /**
     * Receives the bind position of a card whose pay button was tapped while paying was enabled.
     */
    public interface OnPayListener {
        void onPay(int postion);
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;
    }

    /**
     * Reads orderWaitResults by index, so the position must be inside the current list.
     */
    public OrderWaitResult getPostionData(int postion) {
        return orderWaitResults.get(postion);
    }

    public void setOnWaitItemClick(OnWaitItemClick onWaitItemClick) {
        this.onWaitItemClick = onWaitItemClick;
    }

    /**
     * Carries a mutable position field that onBindViewHolder overwrites on each bind before
     * handing the object to the nested adapter.
     */
    public static abstract class OnWaitItemClick {
        public int position;

        public abstract void onWaitItemClick();
    }

    /**
     * If group is never set, string concatenation makes location_id read "null-" followed by the
     * index.
     */
    public void setGroup(String group) {
        this.group = group;
    }

    /**
     * Must be updated with a fresh uptime value whenever the limited times are reloaded; otherwise
     * new countdowns subtract time elapsed since the old load.
     */
    public void setLoadTime(long loadTime) {
        this.mLoadTime = loadTime;
    }

    /**
     * 把上下文对象Context转化为Activity
     * @param context
     * @return
     */
    private Activity getActivity(Context context){
        if (context == null) {
            return null;
        }
        while (context instanceof ContextWrapper){
            if (context instanceof Activity){
                return (Activity)context;
            }
            context = ((ContextWrapper)context).getBaseContext();
        }
        return null;
    }

}
