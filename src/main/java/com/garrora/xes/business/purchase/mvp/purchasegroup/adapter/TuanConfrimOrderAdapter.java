/*
 * Shows a user's pending group-buy orders as cards, each with a live payment countdown and cancel
 * and pay buttons. Each card embeds a nested list, filled from a one-element list holding that
 * card's own order. Every view holder owns a repeating CountDownTimer that reads and decrements
 * the remaining time on the order it is bound to. When that time runs out, the holder removes the
 * order from the adapter's list, refreshes the list and posts OrderEmptyOtto once no orders
 * remain. Cancel and pay clicks are forwarded to optional listeners with the bound position and
 * are also tracked.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.content.Context;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ListUtils;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.NoDoubleClickListener;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.OrderEmptyOtto;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.garrora.xes.business.purchase.widget.VerticalBottomSpaceItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class TuanConfrimOrderAdapter extends RecyclerView.Adapter<TuanConfrimOrderAdapter.Viewholder> {


    private Context mContext;
    /**
     * Backing list for the cards, appended by addAdd, replaced by refreshData, and shrunk by
     * removeCancleOrder and by expiring timers.
     */
    private List<TuanOrderWaitResult> orderWaitResults = new ArrayList<>();
    /**
     * Scratch list reused on every bind to pass just the current card's order to its nested
     * adapter.
     */
    private List<TuanOrderWaitResult> orderWaitClassInfo = new ArrayList<>();
    private OnCancleListener onCancleListener;
    private OnPayListener onPayListener;
    /**
     * Collects the timer of every holder ever created, so destroyCountDown can cancel them all,
     * including those of recycled holders.
     */
    private List<CountDownTimer> countDownTimers = new ArrayList<>();

    /**
     * Display mode forwarded unchanged to each nested adapter; the last value passed to addAdd or
     * refreshData applies to every card.
     */
    private int type = 1;
    private String group;
    private String classId = "";

    public TuanConfrimOrderAdapter(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public Viewholder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.tuan_shoping_youhui_item, parent, false);
        return new Viewholder(view);
    }

    @Override
    public void onBindViewHolder(final Viewholder holder, final int position) {
        final TuanOrderWaitResult orderWaitResult = orderWaitResults.get(position);

        // Holders are recycled, so the margin is set in both branches: only the first card gets
        // the 16dp top gap, and a holder moved to a later row is reset to 0.
        if (position == 0) {
         ((RecyclerView.LayoutParams)holder.llTuanOrder.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 16f);
        } else {
          ((RecyclerView.LayoutParams)holder.llTuanOrder.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 0);
        }

        holder.rlPayOrCancle.setVisibility(View.VISIBLE);

        // 是否显示取消
        if (orderWaitResult.showCancelIndent) {
            holder.btnCancelOrder.setVisibility(View.VISIBLE);
        } else {
            holder.btnCancelOrder.setVisibility(View.GONE);
        }

        if (orderWaitResult.showGoPay) {
            holder.btnGoToPay.setVisibility(View.VISIBLE);
        } else {
            holder.btnGoToPay.setVisibility(View.GONE);
        }

        // 剩余时间显示
        holder.tvOrderPayDealLine.setVisibility(View.VISIBLE);
        holder.tvOrderPayDealLine.setBackgroundResource(R.drawable.bg_radius_8_gradient_05f45d00_14f45d00);

        // Cancelling before starting restarts the holder's single timer, so rebinding never leaves
        // two countdowns running for one card.
        CountDownTimer countDownTimer = holder.getCountDownTimer();
        countDownTimer.cancel();
        countDownTimer.start();

        holder.rlOrderDeadLine.setVisibility(View.VISIBLE);

        // The running timer reads this field on every tick, so rebinding points it at the new
        // row's order.
        holder.setData(orderWaitResult);
        // The list is emptied and refilled so the nested adapter receives exactly one order, the
        // one for this position.
        if(!ListUtils.isEmpty(orderWaitClassInfo))
            orderWaitClassInfo.clear();
        orderWaitClassInfo.add(orderWaitResult);

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.mRecyclerView.setLayoutManager(layoutManager);
        holder.mRecyclerView.setFocusable(false);
        holder.mRecyclerView.setFocusableInTouchMode(false);
        TuanComfirmOrderItemAdapter stagesClassInfoAdapter = new TuanComfirmOrderItemAdapter(mContext);
        holder.mRecyclerView.setAdapter(stagesClassInfoAdapter);
        // The divider is added only once per holder; without the check every rebind would stack
        // another 0.5dp decoration.
        if (holder.mRecyclerView.getItemDecorationCount() == 0)
            holder.mRecyclerView.addItemDecoration(new VerticalBottomSpaceItemDecoration(ScreenUtil.dip2px(mContext,0.5f)));
        stagesClassInfoAdapter.addAll(orderWaitClassInfo, type);

        // The position and order are captured at bind time, so a later removal needs a rebind
        // (notifyDataSetChanged) to keep them current.
        holder.btnCancelOrder.setOnClickListener(v -> {
            if (onCancleListener != null) {
                onCancleListener.onCancle(position, orderWaitResult);
            }

            Map<String, Object> builder = new HashMap<>();
            builder.put("activity_id", orderWaitResult.activityId);
            builder.put("group_id", orderWaitResult.teamId);
            TrackUtil.track("14-040-002$0.0.7", builder);
        });

        // Joins every order's classId with commas and drops the trailing comma, e.g. "11" and "12"
        // give "11,12,", then "11,12".
        if (orderWaitResults.size() > 0) {

            classId = "";
            for (int i = 0; i < orderWaitResults.size(); i++) {
                classId = classId + orderWaitResults.get(i).classId + ",";
            }
            if (!TextUtils.isEmpty(classId)) {
                classId = classId.substring(0, classId.length() - 1);
            }
        }

        holder.btnGoToPay.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {

                if (onPayListener != null) {
                    onPayListener.onPay(position);
                }

                Map<String, Object> builder = new HashMap<>();
                builder.put("activity_id", orderWaitResult.activityId);
                builder.put("group_id", orderWaitResult.teamId);
                TrackUtil.track("14-040-003$0.0.7", builder);
            }
        });
    }

    @Override
    public int getItemCount() {
        return orderWaitResults.size();
    }

    /**
     * Positions at or past the end are ignored; a full refresh is used because later rows shift
     * and their listeners captured old positions.
     */
    public void removeCancleOrder(int position) {
        if (orderWaitResults != null && position < orderWaitResults.size()) {

            orderWaitResults.remove(position);
            notifyDataSetChanged();
        }
    }

    /**
     * Appends rather than replaces, and the new type also applies to the cards already shown.
     */
    public void addAdd(List<TuanOrderWaitResult> orderWaitResultList, int type) {

        orderWaitResults.addAll(orderWaitResultList);
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * 刷新数据
     *
     * @param orderWaitResultList
     */
    public void refreshData(List<TuanOrderWaitResult> orderWaitResultList, int type) {

        orderWaitResults.clear();
        orderWaitResults.addAll(orderWaitResultList);
        this.type = type;
        notifyDataSetChanged();
    }

    /**
     * Inner (non-static) class so its timer can reach the adapter's list, context and
     * notifyDataSetChanged.
     */
    class Viewholder extends RecyclerView.ViewHolder {

        RecyclerView mRecyclerView;
        Button btnCancelOrder;
        Button btnGoToPay;
        TextView tvOrderPayDealLine;
        RelativeLayout rlOrderDeadLine;
        RelativeLayout rlPayOrCancle;
        TuanOrderWaitResult orderWaitResult;
        LinearLayout llTuanOrder;
        CountDownTimer countDownTimer;

        public void setData(TuanOrderWaitResult orderWaitResult) {
            this.orderWaitResult = orderWaitResult;
        }

        public Viewholder(View itemView) {
            super(itemView);

            mRecyclerView = (RecyclerView) itemView.findViewById(R.id.recylerView);
            rlOrderDeadLine = (RelativeLayout) itemView.findViewById(R.id.rl_order_pay_dead_line);
            tvOrderPayDealLine = (TextView) itemView.findViewById(R.id.tv_order_pay_dead_line);
            rlPayOrCancle = (RelativeLayout) itemView.findViewById(R.id.rl_pay_or_cancle);
            btnGoToPay = (Button) itemView.findViewById(R.id.btn_go_to_pay);
            btnCancelOrder = (Button) itemView.findViewById(R.id.btn_cancel_order);
            llTuanOrder = itemView.findViewById(R.id.llTuanOrder);

            // Each holder keeps its own timer, which is also recorded in the adapter so that
            // destroyCountDown can stop every holder's timer.
            countDownTimer = new CountDownTimer(TimeUnit.DAYS.toMillis(365), 1000) {


                // Fires about once a second; the 365-day total only keeps the timer alive, because
                // expiry is decided by the order's own limited time.
                @Override
                public void onTick(long millisUntilFinished) {

                    long time = orderWaitResult.getLimitedTime();
                    if (time > 0) {

                        // Remaining milliseconds become minutes and seconds, zero-padded, e.g.
                        // 125000 ms gives 125 s, m = 2 and s = 5, shown as 02 and 05.
                        long seconds = time / 1000;
                        long h = seconds / 3600;
                        int m = (int) (seconds / 60 % 60);
                        int s = (int) (seconds % 60);
                        tvOrderPayDealLine.setText(mContext.getResources().getString(R.string.this_order) + (m < 10 ? "0" + m : m) + mContext.getResources().getString(R.string.minut)
                                + (s < 10 ? "0" + s : s) + mContext.getResources().getString(R.string.tuan_second_lose));
                        // Subtracts 1001 ms per tick, e.g. 2500 becomes 1499, then 498 (shown as
                        // 00:00), then -503, and on the fourth tick the else branch runs.
                        orderWaitResult.setLimitedTime(time - 1000 - 1);
                    } else {

                        // Removal is by object rather than position, so it works even after other
                        // rows have shifted.
                        orderWaitResults.remove(orderWaitResult);
                        notifyDataSetChanged();
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }

                        // Once the list is empty, the event bus is told so that subscribers can
                        // react to no pending orders.
                        if (orderWaitResults.size() == 0) {
                            EventBus.getDefault().post(new OrderEmptyOtto());
                        }
                    }
                }

                @Override
                public void onFinish() {
                }
            };
            countDownTimers.add(countDownTimer);
        }

        public CountDownTimer getCountDownTimer() {
            return countDownTimer;
        }
    }

    public void setOnCancleListener(OnCancleListener onCancleListener) {
        this.onCancleListener = onCancleListener;
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.onPayListener = onPayListener;

    }

    public interface OnCancleListener {
        void onCancle(int position, TuanOrderWaitResult orderWaitResult);
    }

    public interface OnPayListener {
        void onPay(int position);
    }


    /**
     * Delegates to List.get, so an out-of-range position throws IndexOutOfBoundsException.
     */
    public TuanOrderWaitResult getPostionData(int pos) {

        return orderWaitResults.get(pos);
    }

    /**
     * Stops every holder's timer. The expiry branch null-checks its holder's timer before
     * cancelling it.
     */
    public void destroyCountDown() {
        for (CountDownTimer timer : countDownTimers) {
            timer.cancel();
        }
    }

    public void setGroup(String group) {
        this.group = group;
    }

}
