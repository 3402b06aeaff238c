/*
 * Binds refund records to rows showing a transaction number, the amount, the refund method and a
 * three-step progress track. The track is built from radio buttons, labels, times and connecting
 * lines. Rows whose feeType is 4 get their own step labels, filled from refundDoneTime and
 * feeActualArrivalTime. All other rows go through setRefundProgress, which resets the track to a
 * baseline and then advances it according to which of the record's time strings are non-empty.
 * Records enter only through addAll, which appends them and refreshes the whole list.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.garrora.xes.business.purchase.utils.InternationalizeUtils;
import com.garrora.xes.business.purchase.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class TuifeiProgressAdapter extends RecyclerView.Adapter<TuifeiProgressAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Backing list. It starts empty and only grows through addAll; nothing here removes entries.
     */
    private ArrayList<TuifeiStagesBean.RefundProgressItem> arrayList;

    public TuifeiProgressAdapter(Context mContext) {
        this.mContext = mContext;
        arrayList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_tuifei_progress_info,
                parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TuifeiStagesBean.RefundProgressItem data = arrayList.get(position);

        holder.tvMonthFenqiTuifeiName.setText(data.transacNum);

        // The application time gates both the first-step time and the whole progress area. When it
        // is empty, both layouts are hidden, but the track below is still filled in.
        if (!TextUtils.isEmpty(data.applyRefundTimeV2)) {
            String refundTime = TimeUtil.formatstring(data.applyRefundTimeV2);
            holder.progressTime1.setText(refundTime);
            holder.layoutTuifeiProgress.setVisibility(View.VISIBLE);
            holder.ll_refund_progress.setVisibility(View.VISIBLE);
        } else {
            holder.layoutTuifeiProgress.setVisibility(View.GONE);
            holder.ll_refund_progress.setVisibility(View.GONE);
        }

        // The currency label text is set on every bind, but it is shown only when an actual amount
        // exists.
        holder.moneySingle.setText(InternationalizeUtils.priceLabel(mContext));

        // With an empty actual amount, the currency label is hidden and the price slot shows the
        // fallback tip. If that tip is also empty, the slot is blank.
        if (!TextUtils.isEmpty(data.actualAmount)) {
            holder.progressPrice.setText(data.actualAmount);
            holder.moneySingle.setVisibility(View.VISIBLE);
        } else {
            holder.moneySingle.setVisibility(View.GONE);
            String priceTips = TextUtils.isEmpty(data.refundAmountNullTips) ? "" : data.refundAmountNullTips;
            holder.progressPrice.setText(priceTips);
        }

        // The method text is cleared explicitly when empty, so a recycled row does not keep the
        // previous record's method.
        if (!TextUtils.isEmpty(data.refundWay)) {
            holder.progressPayType.setText(String.format("%s", data.refundWay));
        } else {
            holder.progressPayType.setText("");
        }

        // The cast requires the name view's parent to supply margin layout params. The params are
        // changed in place, so both branches set the top margin to keep recycled rows consistent.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) holder.tvMonthFenqiTuifeiName.getLayoutParams();
        // For feeType 4 there is no top margin and no progress line. Step 2 is always checked,
        // with its time taken from refundDoneTime. Step 3 is checked only once
        // feeActualArrivalTime is non-empty.
        if (4 == data.feeType) {
            //资料费退费
            layoutParams.setMargins(layoutParams.leftMargin, 0, layoutParams.rightMargin, layoutParams.bottomMargin);
            holder.progressLine.setVisibility(View.GONE);
            holder.progressTv1.setText(mContext.getResources().getString(R.string.hk_materials_coast_start_tip));
            holder.progressTv2.setText(mContext.getResources().getString(R.string.progress_4));
            holder.progressTv3.setText(mContext.getResources().getString(R.string.hk_materials_coast_to_account_time));
            holder.progressRdp2.setChecked(true);
            holder.progressTv2.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR));
            holder.progressTime2.setText(TimeUtil.formatstring(data.refundDoneTime));
            holder.line1_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a));
            // A non-empty arrival time completes the track: step 3 is checked, its label takes the
            // major colour and the second line takes the highlight colour.
            if (!TextUtils.isEmpty(data.feeActualArrivalTime)) {
                holder.progressRdp3.setChecked(true);
                holder.progressTv3.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR));
                holder.progressTime3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
                holder.line2_3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a));
                holder.progressTime3.setText(TimeUtil.formatstring(data.feeActualArrivalTime));
            } else {
                // Step 3 is reset to the disabled look, because a recycled holder may still show
                // it checked from another record.
                holder.progressRdp3.setChecked(false);
                holder.progressTv3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                holder.progressTime3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
                holder.line2_3.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_LINE));
                holder.progressTime3.setText("");
            }
        } else {
            //正常流程退费
            layoutParams.setMargins(layoutParams.leftMargin, ScreenUtil.dip2px(mContext, 18), layoutParams.rightMargin, layoutParams.bottomMargin);
            holder.progressLine.setVisibility(View.VISIBLE);
            setRefundProgress(holder, data);
        }
    }

    /**
     * Writes the baseline state first and then lets at most one branch overwrite it. Because of
     * this, every path leaves each step, line and time in a defined state.
     */
    private void setRefundProgress(ViewHolder holder, TuifeiStagesBean.RefundProgressItem data) {
        String checkTime = data.applyRefundTimeV2;
        String submitTime = data.submitBankTime;
        String doneTime = data.refundDoneTime;
        String checkedTime = data.refundSuccessTime;

        // Baseline: the review step is current but unchecked, the final step is disabled, both
        // lines use the plain line colour and step 2 shows checkingTips. This undoes any state a
        // recycled holder carried over.
        holder.progressTv1.setText(mContext.getResources().getString(R.string.refund));
        holder.progressTv2.setText(mContext.getResources().getString(R.string.refund_reviewing));
        holder.progressTv3.setText(mContext.getResources().getString(R.string.progress_4));
        holder.progressRdp2.setChecked(false);
        holder.progressRdp3.setChecked(false);

        holder.progressTv2.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_MAJOR));
        holder.progressTv3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
        holder.progressTime2.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
        holder.line1_2.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_LINE));
        holder.line2_3.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_LINE));
        holder.progressTime2.setText(data.checkingTips);
        holder.progressTime3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
        holder.progressTime3.setText("");

        // Branches are tested in order. A record with submitBankTime, refundDoneTime and
        // refundSuccessTime all set takes this first branch and shows both steps complete, with
        // the submit and success times.
        if (!TextUtils.isEmpty(submitTime) && !TextUtils.isEmpty(checkedTime)) {
            //提交打款成功
            holder.progressTv2.setText(mContext.getResources().getString(R.string.refund_reviewed_success));
            holder.progressTv3.setText(mContext.getResources().getString(R.string.refund_success));
            holder.progressRdp2.setChecked(true);
            holder.progressRdp3.setChecked(true);

            holder.progressTv3.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_BRAND));
            holder.progressTv2.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR));
            holder.progressTime2.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_HINT));
            holder.progressTime3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
            holder.line1_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a));
            holder.line2_3.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a));
            holder.progressTime2.setText(TimeUtil.formatstring(submitTime));
            holder.progressTime3.setText(TimeUtil.formatstring(checkedTime));
        } else if (!TextUtils.isEmpty(submitTime) && !TextUtils.isEmpty(doneTime)) {
            //审核成功
            holder.progressTv2.setText(mContext.getResources().getString(R.string.refund_reviewed_success));
            holder.progressTv3.setText(mContext.getResources().getString(R.string.progress_4));
            holder.progressRdp2.setChecked(true);
            holder.progressRdp3.setChecked(false);
            holder.progressTv3.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_UNABLE));
            holder.progressTv2.setTextColor(ContextCompat.getColor(mContext, R.color.COLOR_TEXT_MAJOR));
            holder.progressTime3.setTextColor(mContext.getResources().getColor(R.color.COLOR_TEXT_UNABLE));
            holder.line1_2.setBackgroundColor(ContextCompat.getColor(mContext, R.color.COLOR_ffffaa0a));
            holder.progressTime2.setText(TimeUtil.formatstring(submitTime));
            // If submitBankTime is empty, neither branch runs and the baseline stays, whatever
            // other times are set.
            holder.progressTime3.setText(TimeUtil.formatstring(doneTime));
        }


    }


    @Override
    public int getItemCount() {
        // The row count is the backing list size, so it changes only after addAll.
        return arrayList.size();
    }

    /**
     * A null list is ignored. Items are appended without removing duplicates, and
     * notifyDataSetChanged rebinds every row, not just the new ones.
     */
    public void addAll(List<TuifeiStagesBean.RefundProgressItem> list) {
        if (null == list) {
            return;
        }
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Looks up every row view once when the holder is created. Binding then works only on these
     * cached references; the same layout ids must exist in the inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthFenqiTuifeiName;
        RadioButton progressRdp3;
        LinearLayout layoutTuifeiProgress;
        TextView progressPrice;
        TextView progressTv1;
        TextView progressTime1;
        RadioButton progressRdp2;
        View progressLine;
        LinearLayout layoutMiddleTime;
        View line2_3;
        TextView progressTime2;
        TextView progressTv3;
        LinearLayout ll_refund_progress;
        TextView progressPayType;
        TextView moneySingle;
        TextView progressTv2;
        TextView progressTime3;
        View line1_2;

        public ViewHolder(View itemView) {
            super(itemView);

            moneySingle = itemView.findViewById(R.id.tv_money_sigle);
            progressPrice = itemView.findViewById(R.id.progress_price);
            progressPayType = itemView.findViewById(R.id.progress_pay_type);
            progressRdp2 = itemView.findViewById(R.id.progress_rdp_2);
            progressRdp3 = itemView.findViewById(R.id.progress_rdp_3);
            progressTime1 = itemView.findViewById(R.id.progress_time1);
            progressTime2 = itemView.findViewById(R.id.progress_time2);
            layoutMiddleTime = itemView.findViewById(R.id.layout_middle_time);
            progressTv2 = itemView.findViewById(R.id.progress_tv2);
            progressTv1 = itemView.findViewById(R.id.progress_tv1);
            progressTv3 = itemView.findViewById(R.id.progress_tv3);
            progressTime3 = itemView.findViewById(R.id.progress_time3);
            tvMonthFenqiTuifeiName = itemView.findViewById(R.id.tv_month_fenqi_tuifei_name);
            layoutTuifeiProgress = itemView.findViewById(R.id.layout_tuifei_progress);
            ll_refund_progress = itemView.findViewById(R.id.ll_refund_progress);
            line1_2 = itemView.findViewById(R.id.pro_line_1_2);
            line2_3 = itemView.findViewById(R.id.pro_line_2_3);
            progressLine = itemView.findViewById(R.id.progress_line);

        }
    }
}
