/*
 * Shows one row per class in a staged refund, handing the class card content to ClassInfoStages
 * and adding a click route and marker labels. The list is kept by reference as passed in, and a
 * null list counts as empty. showActivityFlag is fixed at construction and decides which of two
 * marker labels appears, only on the first row.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.widget.ClassInfoStages;
import com.garrora.xes.business.purchase.mvp.tuifei.model.TuifeiV2StagesBean;
import com.garrora.xes.business.purchase.utils.IntentUtil;

import java.util.List;

public class StageMultiClassInfoAdapter extends RecyclerView.Adapter<StageMultiClassInfoAdapter.ViewHolder> {
    private Context mContext;

    private List<TuifeiV2StagesBean.ClassBean> arrayList;
    /**
     * 1 shows the top marker and 2 the bottom marker; any other value shows neither. It is applied
     * only at position 0.
     */
    private int showActivityFlag;

    public StageMultiClassInfoAdapter(Context context, List<TuifeiV2StagesBean.ClassBean> arrayList, int showActivityFlag) {
        mContext = context;
        this.arrayList = arrayList;
        this.showActivityFlag = showActivityFlag;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_tuifei_multi_classinfo, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TuifeiV2StagesBean.ClassBean classBean = arrayList.get(position);
        holder.mClassInfoStages.bindData(classBean);

        final String pageJumpRoute = classBean.pageJumpRoute;
        // The listener is replaced on each bind with this class's route, so a recycled card never
        // opens the previous route; an empty route makes the click do nothing.
        holder.mClassInfoStages.getPyClassInfoView().setOnClickListener(v -> {
            if (!TextUtils.isEmpty(pageJumpRoute)) {
                IntentUtil.toSchemeManager(pageJumpRoute);
            }
        });
        // Reset to hidden first for recycled rows; the image shows only when promotionId is
        // present and mainClass is not "1".
        holder.mClassInfoStages.setLayoutOmoImage(View.GONE);
        if (!TextUtils.isEmpty(classBean.promotionId) && !"1".equals(classBean.mainClass)) {
            holder.mClassInfoStages.setLayoutOmoImage(View.VISIBLE);
        }
        // Both labels are hidden before the position check, so rows after position 0 never show
        // them.
        holder.mOmoSymbolTop.setVisibility(View.GONE);
        holder.mOmoSymbolBottom.setVisibility(View.GONE);
        if (position == 0) {
            if (showActivityFlag == 1) {
                holder.mOmoSymbolTop.setVisibility(View.VISIBLE);
            } else if (showActivityFlag == 2) {
                holder.mOmoSymbolBottom.setVisibility(View.VISIBLE);
            }
        }
    }


    @Override
    public int getItemCount() {
        return arrayList == null ? 0 : arrayList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mOmoSymbolTop;//omo
        TextView mOmoSymbolBottom;
        ClassInfoStages mClassInfoStages;//单个班级信息

        public ViewHolder(View v) {
            super(v);
            mOmoSymbolTop = v.findViewById(R.id.omo_symbol_top);
            mOmoSymbolBottom = v.findViewById(R.id.omo_symbol_bottom);
            mClassInfoStages = v.findViewById(R.id.classInfoStages);
        }
    }

}
