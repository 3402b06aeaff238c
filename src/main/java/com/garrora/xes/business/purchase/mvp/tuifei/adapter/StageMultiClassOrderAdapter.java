/*
 * Lists each class in a multi-class refund with a nested per-stage breakdown, the class's actual
 * refund amount and a button that opens its payment history. On every bind, initRecycle builds a
 * fresh TuifeiAdapter for the nested list and stores it in the shared tuifeiPriceAdapter field.
 * onBindViewHolder then fills that adapter with the class's stages, so the two steps must stay in
 * this order. Binding also writes showLessonAmountDetail and tagName into the class's
 * curriculumText, creating it when absent, which alters the bean in the caller's list.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.app.common.utils.XesCityUtils;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;
import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.activity.PayHistoryActivity;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.utils.TrackUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StageMultiClassOrderAdapter extends RecyclerView.Adapter<StageMultiClassOrderAdapter.ViewHolder> {

    private Context mContext;
    private List<TuifeiV2StagesBean.ClassBean> arrayList;
    /**
     * Holds only the nested adapter built by the most recent bind; it is reassigned in every
     * onBindViewHolder call.
     */
    private TuifeiAdapter tuifeiPriceAdapter;


    public StageMultiClassOrderAdapter(Context context, List<TuifeiV2StagesBean.ClassBean> arrayList) {
        mContext = context;
        this.arrayList = arrayList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tuifei_new, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final TuifeiV2StagesBean.ClassBean data = arrayList.get(position);
        // Must run before addAll below, which fills the adapter this call has just stored in the
        // field.
        initRecycle(holder, data);

        // Created on demand so the two setters below never meet null; the new object stays
        // attached to the bean.
        if (data.curriculumText == null) {
            data.curriculumText = new CurriculumTextBean();

        }
        data.curriculumText.setShowLessonAmountDetail(data.showLessonAmountDetail);
        data.curriculumText.setTagName(data.tagName);

        tuifeiPriceAdapter.addAll(data.stages, data.curriculumText);


        //城市代码为00852时显示$，否则显示¥
        String moneyType = "¥";
        if (XesCityUtils.getUserCity().getCityCode().equals("00852")) {
            moneyType = "$";
        }
        holder.mTvMoneySigle.setText(moneyType);
        // Only null hides the sign; an empty string still shows the currency sign next to blank
        // text.
        if (data.classActualRefundAmount != null) {
            holder.mTvMoneySigle.setVisibility(View.VISIBLE);
            holder.mTotalPrice.setText(data.classActualRefundAmount);
        } else {
            holder.mTvMoneySigle.setVisibility(View.GONE);
            holder.mTotalPrice.setText("");
        }

        // The listener captures this row's final data, so the tracking map and the history screen
        // use this class's classId and registId; it is replaced on every bind.
        holder.mBtnRefundHistory.setOnClickListener(v -> {
            Map<String, String> data1 = new HashMap<String, String>();
            data1.put("cla_id", data.classId);
            data1.put("reg_id", data.registId);
            //Track 打点
            TrackUtil.track("14-017-007$0.0.6", data1);

            // Opens payment history by registId, with the other two arguments passed as null.
            PayHistoryActivity.start(mContext, data.registId, null, null);
        });

        // Hiding the separator on the first row alone leaves separators only between classes.
        if (position == 0) {
            holder.mLayoutSpeline.setVisibility(View.GONE);
        } else {
            holder.mLayoutSpeline.setVisibility(View.VISIBLE);
        }
    }

    private void initRecycle(ViewHolder holder, TuifeiV2StagesBean.ClassBean data) {
        //分期信息
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        holder.mRvTuifeiPriceInfo.setLayoutManager(
                layoutManager);
        // A new nested adapter per bind, created with this class's tagId, means a recycled row
        // never shows stages left over from another class.
        tuifeiPriceAdapter = new TuifeiAdapter(mContext, true, data.tagId);
        holder.mRvTuifeiPriceInfo.setAdapter(tuifeiPriceAdapter);
        // Nested scrolling is turned off so the inner list does not take scroll gestures from the
        // outer list.
        holder.mRvTuifeiPriceInfo.setNestedScrollingEnabled(false);
    }

    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        //期次
        RecyclerView mRvTuifeiPriceInfo;
        //实际退款金额：xxx
        TextView mTvMoneySigle;
        TextView mTotalPrice;

        TextView mBtnRefundHistory;
        View mLayoutSpeline;

        public ViewHolder(View itemView) {
            super(itemView);
            mRvTuifeiPriceInfo = itemView.findViewById(R.id.rv_tuifei_price_info);
            mTvMoneySigle = itemView.findViewById(R.id.tv_money_sigle);
            mTotalPrice = itemView.findViewById(R.id.total_price);
            mBtnRefundHistory = itemView.findViewById(R.id.btn_refund_history);
            mLayoutSpeline = itemView.findViewById(R.id.layout_speline);

        }
    }


}
