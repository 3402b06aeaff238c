/*
 * Lists orders, and each row hosts its own nested RecyclerView driven by a new OrderItemAdapter.
 * For each row the bound order comes first in the nested data, followed by its itemList entries.
 * The nested adapter also receives the settings held here (payTypeCode, payType, dealRefundBtn).
 * Callbacks from the nested adapter are forwarded to this adapter's listeners, and the refund
 * callbacks replace the inner position with the outer row position. Settings and listeners are
 * read at bind time, so they take effect for rows bound after they are set.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.OrderRefundResult;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.ViewHolder>{

    /**
     * Created in the constructor and filled only through addAll and refreshData.
     */
    protected List<OrderRefundResult> arrayList;
    private Activity mActivity;
    /**
     * Passed to each nested adapter as showRewardView. The value 1 also turns on the flag toggling
     * in onBindViewHolder.
     */
    private int payType = 0;
    private int payTypeCode;
    private OnSignContractListener onSignContractListener;
    private OnRefundListener onRefundListener;
    private OnRefundScheduleListener onRefundScheduleListener;
    private boolean dealRefundBtn = false;

    public OrderAdapter(Activity activity) {
        mActivity = activity;
        arrayList = new ArrayList<>();
    }

    @Override
    public OrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.item_multiplex_order, parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderAdapter.ViewHolder holder, int position) {
        OrderRefundResult orderRefundResult = arrayList.get(position);

        // The first row gets a 16dp top margin and later rows get 12dp. The cast needs llPyOrderBg
        // to be the item's root view, whose params RecyclerView supplies; any other params type
        // throws ClassCastException.
        if (position == 0) {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llPyOrderBg.getLayoutParams();
            params.topMargin = ScreenUtil.dip2px(mActivity,16);
        } else {
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.llPyOrderBg.getLayoutParams();
            params.topMargin = ScreenUtil.dip2px(mActivity,12);
        }

        // A new manager and adapter are built on every bind, so nothing from a recycled row's
        // earlier order carries over.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mActivity);
        holder.rvMultiplexOrder.setLayoutManager(layoutManager);
        holder.rvMultiplexOrder.setFocusable(false);
        holder.rvMultiplexOrder.setFocusableInTouchMode(false);

        OrderItemAdapter orderItemAdapter = new OrderItemAdapter(mActivity);
        orderItemAdapter.setPayTypeCode(payTypeCode);
        orderItemAdapter.showRewardView(payType);
        orderItemAdapter.setDealRefundBtn(dealRefundBtn);
        // The position is captured at bind time. addAll and refreshData both call
        // notifyDataSetChanged, which rebinds rows and refreshes it.
        setListener(orderItemAdapter, position);
        holder.rvMultiplexOrder.setAdapter(orderItemAdapter);
        List<OrderRefundResult> datas = new ArrayList<>();
        // An order with two items yields three entries: the order, item one, item two. A null or
        // empty itemList yields just the order.
        if(orderRefundResult.getItemList() != null && !orderRefundResult.getItemList().isEmpty()) {
            datas.add(orderRefundResult);
            datas.addAll(orderRefundResult.getItemList());
        } else {
            datas.add(orderRefundResult);
        }
        orderItemAdapter.refreshData(datas);
        // For any other payType the flag is left as the layout or a prior binding set it.
        if(payType == 1){
            if(orderRefundResult.getItemList() != null && !orderRefundResult.getItemList().isEmpty()){
                holder.fl1v1Flag.setVisibility(View.VISIBLE);
            } else {
                holder.fl1v1Flag.setVisibility(View.GONE);
            }
        }

    }

    private void setListener(OrderItemAdapter orderItemAdapter, int outerPosition) {
        orderItemAdapter.setOnRefundListener(new OrderItemAdapter.OnRefundListener() {
            @Override
            public void onRefund(int innerPosition) {
                // innerPosition is dropped; the outer listener gets the row index of the whole
                // order.
                if (onRefundListener != null) {
                    onRefundListener.onRefund(outerPosition);
                }
            }

            @Override
            public void onAddTeacher() {
                if (onRefundListener != null) {
                    onRefundListener.onAddTeacher();
                }
            }
        });

        orderItemAdapter.setOnSignContractListener(new OrderItemAdapter.OnSignContractListener() {
            @Override
            public void onLookContract(String orderNo, String contactNo) {
                if(onSignContractListener != null) {
                    onSignContractListener.onLookContract(orderNo, contactNo);
                }
            }

            @Override
            public void onSignContract(String orderNo, String contactNo) {
                if(onSignContractListener != null) {
                    onSignContractListener.onSignContract(orderNo, contactNo);
                }
            }
        });

        // Like onRefund, this reports the outer row, not the nested position.
        orderItemAdapter.setOnRefundScheduleListener(position -> {
            if(onRefundScheduleListener != null)
                onRefundScheduleListener.onRefund(outerPosition);
        });
    }

    @Override
    public int getItemCount() {
        return arrayList != null ? arrayList.size() : 0;
    }

    public void setDealRefundBtn(boolean isDealRefundBtn) {
        this.dealRefundBtn = isDealRefundBtn;
    }

    /**
     * Appends without checking for duplicates.
     */
    public void addAll(List<OrderRefundResult> datas){
        arrayList.addAll(datas);
        notifyDataSetChanged();
    }

    public void refreshData(List<OrderRefundResult> datas) {
        arrayList.clear();
        arrayList.addAll(datas);
        notifyDataSetChanged();
    }
    public List<OrderRefundResult> getAllData(){
        return arrayList;
    }

    public void showRewardView(int payType){
        this.payType = payType;
    }

    public void setOnSignContractListener(OnSignContractListener listener){
        onSignContractListener = listener;
    }

    public void setOnRefundListener(OnRefundListener listener){
        this.onRefundListener = listener;
    }
    public void setOnRefundScheduleListener(OnRefundScheduleListener listener) {
        this.onRefundScheduleListener = listener;
    }

    public void setPayTypeCode(int payTypeCode) {
        this.payTypeCode = payTypeCode;
    }

    /**
     * Drops the activity reference. Inflation and binding use mActivity, so rows must not be
     * created or bound after this call.
     */
    public void onDestroy() {
        if(mActivity != null) {
            mActivity = null;
        }
    }

    /**
     * Static, so holders keep no reference to the adapter. Only the views the bind step touches
     * are looked up.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        RecyclerView rvMultiplexOrder;
        FrameLayout fl1v1Flag;

        LinearLayout llPyOrderBg;

        public ViewHolder(View itemView) {
            super(itemView);
            llPyOrderBg = itemView.findViewById(R.id.ll_py_item_order_bg);
            fl1v1Flag = itemView.findViewById(R.id.layout_1v1_qt_flag);
            rvMultiplexOrder = itemView.findViewById(R.id.rv_multiplex_order);
        }
    }

    public interface OnSignContractListener {
        void onLookContract(String orderNo, String contactNo);

        void onSignContract(String orderNo, String contactNo);
    }


    /**
     * orderPosition is the outer row index in this adapter's list.
     */
    public interface OnRefundListener {
        void onRefund(int orderPosition);
        void onAddTeacher();
    }

    public interface OnRefundScheduleListener {
        void onRefund(int orderPosition);
    }

}
