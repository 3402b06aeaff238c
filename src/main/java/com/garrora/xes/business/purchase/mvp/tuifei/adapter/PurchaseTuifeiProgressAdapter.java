/*
 * Binds each refund progress record to a row showing a transaction label, an amount with a
 * currency sign, the refund method and a three-step timeline. Records pile up through addAll,
 * which appends to the adapter's own list and rebinds everything. onBindViewHolder reads only the
 * item at its position. It sets each view it touches in both branches of every check, so a
 * recycled row never keeps a value from an earlier record.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiStagesBean;
import com.garrora.xes.business.purchase.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

public class PurchaseTuifeiProgressAdapter extends RecyclerView.Adapter<PurchaseTuifeiProgressAdapter.ViewHolder> {


    /**
     * Backing list owned by the adapter; it starts empty and grows only through addAll, and
     * nothing here removes items.
     */
    private ArrayList<TuifeiStagesBean.RefundProgressItem> arrayList;
    private Context mContext;

    public PurchaseTuifeiProgressAdapter(Context context) {
        mContext = context;
        arrayList = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tuifei_progress_info_purchase, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TuifeiStagesBean.RefundProgressItem data = arrayList.get(position);
        holder.tvMonthFenqiTuifeiName.setText(data.transacNum);


        //退费进度
        if (!TextUtils.isEmpty(data.applyRefundTimeV2)) {
            //申请时间
            holder.progressTime1.setText(TimeUtil.formatstring(data.applyRefundTimeV2));
            // The progress blocks appear only when an application time exists; when they are
            // hidden, the amount and method views below are still filled.
            holder.layoutTuifeiProgress.setVisibility(View.VISIBLE);
            holder.ll_refund_progress.setVisibility(View.VISIBLE);
        } else {
            holder.layoutTuifeiProgress.setVisibility(View.GONE);
            holder.ll_refund_progress.setVisibility(View.GONE);
        }

        //城市代码为00852时显示$，否则显示¥
        String moneyType = "¥";
        // The user city is read on every bind, so a city change shows at the next rebind; for
        // example, code "00852" gives "$" and any other code keeps "¥".
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            moneyType = "$";
        }

        holder.moneySingle.setText(moneyType);

        // actualAmount is shown as received, without formatting; a null or empty amount also hides
        // the currency sign, so a lone "¥" never appears.
        if (!TextUtils.isEmpty(data.actualAmount)) {
            holder.progressPrice.setText( data.actualAmount);
            holder.moneySingle.setVisibility(View.VISIBLE);
        } else {
            holder.progressPrice.setText("");
            holder.moneySingle.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(data.refundWay)) {
            // Formatting with "%s" yields the string unchanged.
            holder.progressPayType.setText(String.format("%s", data.refundWay));
        } else {
            holder.progressPayType.setText("");
        }

        // Steps 2 and 3 are both driven by submitBankTime alone: once it is set, both buttons are
        // checked and both connector lines take the active colour. Step 3's time is formatted from
        // refundDoneTime without a check of its own.
        if (!TextUtils.isEmpty(data.submitBankTime)) {
            //已提交
            holder.progressRdp2.setChecked(true);
            holder.progressRdp3.setChecked(true);
            //line
            holder.line2_1.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_C5DDFF));
            holder.line3_2.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_C5DDFF));

            holder.progressTime2.setText(TimeUtil.formatstring(data.submitBankTime));
            holder.progressTime3.setText(TimeUtil.formatstring(data.refundDoneTime));
        } else {
            // Explicitly unchecked and greyed so a recycled row that showed a submitted refund is
            // reset.
            holder.progressRdp2.setChecked(false);
            holder.progressRdp3.setChecked(false);
            //line
            holder.line2_1.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_E4E4E4));
            holder.line3_2.setBackgroundColor(mContext.getResources().getColor(R.color.COLOR_E4E4E4));

            holder.progressTime2.setText("");
            holder.progressTime3.setText("");
        }
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }

    /**
     * A null list is ignored. Items are appended, not replaced, so passing the same records twice
     * shows them twice.
     */
    public void addAll(List<TuifeiStagesBean.RefundProgressItem> list) {
        if (list == null) return;
        arrayList.addAll(list);
        notifyDataSetChanged();
    }


    /**
     * Looks up the row's views once, when the holder is created, so each bind only calls setters
     * on cached references.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvMonthFenqiTuifeiName;
        TextView moneySingle;//单位符号  ¥
        TextView progressPrice;
        TextView progressPayType;
        TextView progressTime1;
        TextView progressTime2;
        TextView progressTime3;
        RelativeLayout layoutMiddleBox;
        LinearLayout layoutTuifeiProgress;
        RadioButton progressRdp2;
        RadioButton progressRdp3;
        View line2_1;
        View line3_2;
        LinearLayout layoutMiddleTime;
        LinearLayout ll_refund_progress;

        public ViewHolder(View itemView) {
            super(itemView);
            moneySingle = itemView.findViewById(R.id.tv_money_sigle);
            progressPrice = itemView.findViewById(R.id.progress_price);
            progressPayType = itemView.findViewById(R.id.progress_pay_type);
            layoutMiddleBox = itemView.findViewById(R.id.layout_middle_box);
            progressRdp2 = itemView.findViewById(R.id.progress_rdp_2);
            progressRdp3 = itemView.findViewById(R.id.progress_rdp_3);
            progressTime1 = itemView.findViewById(R.id.progress_time1);
            progressTime2 = itemView.findViewById(R.id.progress_time2);
            layoutMiddleTime = itemView.findViewById(R.id.layout_middle_time);
            progressTime3 = itemView.findViewById(R.id.progress_time3);

            tvMonthFenqiTuifeiName = itemView.findViewById(R.id.tv_month_fenqi_tuifei_name);


            //退费进度
            layoutTuifeiProgress = itemView.findViewById(R.id.layout_tuifei_progress);

            ll_refund_progress = (LinearLayout) itemView.findViewById(R.id.ll_refund_progress);
            line2_1 = itemView.findViewById(R.id.pro_line_2_1);
            line3_2 = itemView.findViewById(R.id.pro_line_3_2);


        }
    }
}
