/*
 * Lists the goods of one agreement row, showing each goods name beside its mLevel label. It does
 * no numbering of its own: the labels come from whoever filled mLevel beforehand, which in
 * ProtocolAdapter is its constructor. ProtocolAdapter creates one of these adapters for each row
 * it binds.
 */
package com.garrora.xes.business.purchase.mvp.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.mvp.order.model.PayPromoteInfo;

import java.util.List;

public class ProtocolClassNameAdapter extends RecyclerView.Adapter<ProtocolClassNameAdapter.ProtocolGoodsViewHolder> {

    private Context mContext;
    /**
     * Kept by reference without copying; getItemCount reads its size directly, so a null list
     * fails on the first layout pass.
     */
    private List<PayPromoteInfo.PayPromoteItem.PromoteGoodsInfo> mClassNameList;


    public ProtocolClassNameAdapter(List<PayPromoteInfo.PayPromoteItem.PromoteGoodsInfo> list, Context context) {
        mContext = context;
        mClassNameList = list;
    }

    @NonNull
    @Override
    public ProtocolGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_protocol_classname_item, parent, false);
        return new ProtocolGoodsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ProtocolGoodsViewHolder holder, int position) {
        PayPromoteInfo.PayPromoteItem.PromoteGoodsInfo goodsInfo = mClassNameList.get(position);
        holder.mClassNameTv.setText(goodsInfo.name);
        // Shows mLevel exactly as stored; if no numbering ran, it is whatever the goods object
        // held, and a null value shows as empty text.
        holder.mLevelTv.setText(goodsInfo.mLevel);
    }

    @Override
    public int getItemCount() {
        return mClassNameList.size();
    }

    public static class ProtocolGoodsViewHolder extends RecyclerView.ViewHolder {
        TextView mClassNameTv;
        TextView mLevelTv;

        public ProtocolGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            mClassNameTv = itemView.findViewById(R.id.order_classname_name_tv);
            mLevelTv= itemView.findViewById(R.id.order_classname_level_tv);
        }
    }
}
