/*
 * Shows scholarship discount cards for an order as a stack, with the buttons under each card
 * chosen by payTypeCode, which is fixed at construction. Callers append data through
 * addScholarshipDiscountBean and can read or empty the same backing list. When payTypeCode is 1,
 * btn1 reports the card's order number to an optional ScholarshipRefundClickListener and sends a
 * tracking event, and btn2 opens the card's use path through ARouter. When it is 2, btn1 opens the
 * refund progress screen instead. Every click first goes through MethodAgent, which can end the
 * handler early.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.ScholarshipRefundProgressActivity;
import com.garrora.xes.business.purchase.mvp.tuifei.OrderScholarshipLayout;
import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean;
import com.garrora.xes.business.purchase.utils.TrackUtil;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScholarshipFinishOrderAdapter extends RecyclerView.Adapter<ScholarshipFinishOrderAdapter.ViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until the first add. The list is package-visible and is
     * also handed out by getaScholarshipDiscountBeanList.
     */
    List<ScholarshipDiscountBean> list = new ArrayList<>();
    private Context mContext;
    private int payTypeCode;

    public ScholarshipFinishOrderAdapter(Context mContext, int payTypeCode) {
        this.mContext = mContext;
        this.payTypeCode = payTypeCode;
    }

    /**
     * Appends rather than replaces, so passing the same beans twice shows them twice; it then
     * redraws everything. A null argument throws from addAll.
     */
    public void addScholarshipDiscountBean(List<ScholarshipDiscountBean> discountBeans) {
        list.addAll(discountBeans);
        notifyDataSetChanged();
    }

    /**
     * Does not notify the RecyclerView, so the rows on screen stay until a later notify. The one
     * in addScholarshipDiscountBean then redraws with only the new beans.
     */
    public void clean() {
        list.clear();
    }

    /**
     * Returns the live backing list, not a copy, so changes made through it show up only after the
     * next notify.
     */
    public List<ScholarshipDiscountBean> getaScholarshipDiscountBeanList() {

        return list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_scholarship_finish_order, parent, false);

        return new ViewHolder(view);
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        if (holder != null) {

            // Both branches set the margin because holders are recycled: a holder first bound at
            // position 0 and reused at position 3 would otherwise keep 9dp. The first card gets
            // 9dp above it, and every later card gets -6dp, pulling it 6dp up over the card above.
            if (position == 0) {
                ((RecyclerView.LayoutParams) holder.itemScholarshipFinishOrderBg.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, 9);

            } else {
                ((RecyclerView.LayoutParams) holder.itemScholarshipFinishOrderBg.getLayoutParams()).topMargin = ScreenUtil.dip2px(mContext, -6);
            }
            holder.scholarshipCard.setData(list.get(position));
            // For any payTypeCode other than 1 or 2, the bottom row, divider and buttons keep
            // whatever state the layout or an earlier bind gave them.
            if (payTypeCode == 1) {
                // The bottom row and divider appear only when getOrdersign equals "1"; a null
                // ordersign counts as not equal and hides them.
                holder.bottomLL.setVisibility("1".equals(list.get(position).getOrdersign()) ? View.VISIBLE : View.GONE);
                holder.scholarshipCardLine.setVisibility("1".equals(list.get(position).getOrdersign()) ? View.VISIBLE : View.GONE);
                holder.btn1.setVisibility(View.VISIBLE);
                // TextUtils.isEmpty treats null and "" alike, so btn2 appears only when there is a
                // use path to open.
                holder.btn2.setVisibility(TextUtils.isEmpty(list.get(position).getUsePath()) ? View.GONE : View.VISIBLE);
                holder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The click is reported to MethodAgent first. When MethodAgent.trackSwitch
                        // is true, the handler stops there, with no callback, tracking or
                        // navigation.
                        MethodAgent.onViewClicked(view);
                        MethodAgent.visualizedOnViewClicked(view);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // The listener is optional and stays null until setRefundListener is
                        // called. The tracking event is sent whether or not a listener is set,
                        // with card_id carrying the order number and status carrying the
                        // ordersign.
                        if (mRefundClickListener != null) {
                            mRefundClickListener.refundClick(list.get(position).getOrderNum());
                        }
                        Map<String, String> params = new HashMap<>();
                        params.put("card_id", list.get(position).getOrderNum());
                        params.put("status", list.get(position).getOrdersign());

                        TrackUtil.track("129-2428", params);
                    }
                });
                holder.btn2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        MethodAgent.visualizedOnViewClicked(view);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        if (null != list.get(position)) {
                            Map<String, String> params = new HashMap<>();
                            params.put("card_id", list.get(position).getOrderNum());
                            params.put("status", list.get(position).getOrdersign());
                            TrackUtil.track("129-2429", params);
                            // Routes to the scheme page with the use path under xes_url,
                            // navigating from the adapter's context rather than the clicked
                            // view's.
                            ARouter.getInstance()
                                    .build("/xes/app/SchemeManagerActivity")
                                    .withString("xes_url", list.get(position).getUsePath())
                                    .navigation(mContext);
                        }
                    }
                });
            } else if (payTypeCode == 2) {
                holder.bottomLL.setVisibility(View.VISIBLE);
                holder.scholarshipCardLine.setVisibility(View.VISIBLE);
                holder.btn1.setVisibility(View.VISIBLE);
                holder.btn1.setText(mContext.getResources().getString(R.string.refund_schedule));
                holder.btn1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MethodAgent.onViewClicked(view);
                        MethodAgent.visualizedOnViewClicked(view);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }
                        // The whole bean for this row is passed to the progress screen, not just
                        // its order number.
                        ScholarshipRefundProgressActivity.startActivity(mContext, list.get(position));
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Lets the host react to a btn1 tap when payTypeCode is 1; refundClick receives the card's
     * order number.
     */
    public interface ScholarshipRefundClickListener {
        void refundClick(String orderId);
    }

    private ScholarshipRefundClickListener mRefundClickListener;

    public void setRefundListener(ScholarshipRefundClickListener l) {
        mRefundClickListener = l;
    }

    /**
     * Looks up each row's views once, at inflation; the casts assume the row layout's ids point at
     * these view types.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        OrderScholarshipLayout scholarshipCard;
        LinearLayout itemScholarshipFinishOrderBg;
        Button btn1;
        Button btn2;
        LinearLayout bottomLL;
        View scholarshipCardLine;

        ViewHolder(View itemView) {
            super(itemView);
            scholarshipCard = (OrderScholarshipLayout) itemView.findViewById(R.id.scholarship_card);
            btn1 = (Button) itemView.findViewById(R.id.btn_1);
            btn2 = (Button) itemView.findViewById(R.id.btn_2);
            bottomLL = (LinearLayout) itemView.findViewById(R.id.bottom_ll);
            scholarshipCardLine = itemView.findViewById(R.id.scholarship_card_line);
            itemScholarshipFinishOrderBg = (LinearLayout) itemView.findViewById(R.id.item_scholarship_finish_order_bg);

        }
    }
}
