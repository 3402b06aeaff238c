/*
 * Lists TuanOrderWaitResult entries and hands each one to the TuanClassInfoView inside
 * R.layout.tuan_py_item_confrim_order, which does all field binding through bindWaitData. addAll
 * must run before the RecyclerView asks for a count, because orderWaitResult starts null and
 * getItemCount reads its size directly.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.purchasegroup.model.TuanOrderWaitResult;
import com.garrora.xes.business.purchase.mvp.purchasegroup.view.activity.TuanClassInfoView;

import java.util.List;

public class TuanComfirmOrderItemAdapter extends RecyclerView.Adapter<TuanComfirmOrderItemAdapter.ComfrimOrderItemViewHolder> {

    private Context mContext;
    private List<TuanOrderWaitResult> orderWaitResult;
    private int type = 0;

    public TuanComfirmOrderItemAdapter(Context context){
        this.mContext=context;
    }
    @Override
    public ComfrimOrderItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView = LayoutInflater.from(mContext)
                .inflate(R.layout.tuan_py_item_confrim_order, parent, false);
        return new ComfrimOrderItemViewHolder(layoutView);
    }

    @Override
    public void onBindViewHolder(ComfrimOrderItemViewHolder holder, int position) {


            TuanOrderWaitResult result = orderWaitResult.get(position);
            // All per-field display logic lives in TuanClassInfoView, so this adapter only picks
            // the entry by position.
            holder.classInfoStages.bindWaitData(result);
    }

    @Override
    public int getItemCount() {
        return orderWaitResult.size();
    }



    /**
     * Replaces the list reference instead of appending to it, and makes no notify call, so the
     * caller must refresh the view afterwards.
     */
    public void addAll(List<TuanOrderWaitResult> info,int type){

        this.orderWaitResult = info;

        this.type = type;
    }

    public class ComfrimOrderItemViewHolder extends RecyclerView.ViewHolder {


         TuanClassInfoView classInfoStages;

        public ComfrimOrderItemViewHolder(View itemView) {
            super(itemView);

            classInfoStages = (TuanClassInfoView) itemView.findViewById(R.id.stagesInfoStages);


        }

    }
}
