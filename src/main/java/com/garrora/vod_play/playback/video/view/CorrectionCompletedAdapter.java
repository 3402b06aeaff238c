/*
 * A RecyclerView adapter lists LatticePenActModel entries, each with its name, a coloured
 * correction status and a go button whose tap passes the entry's actId to the registered
 * OnClickCallBack. setDataList replaces the list and rebinds every row, and the item count stays 0
 * until a list is set.
 */
package com.garrora.vod_play.playback.video.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.vod_play.R;
import com.garrora.vod_play.base.model.LatticePenActDataManger;
import com.garrora.vod_play.base.model.LatticePenActModel;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class CorrectionCompletedAdapter extends RecyclerView.Adapter<CorrectionCompletedAdapter.ItemViewHolder> {


    private List<LatticePenActModel> mList;

    /**
     * Calls notifyPaperName on the data manager before keeping the given list by reference and
     * rebinding all rows.
     */
    public void setDataList(List<LatticePenActModel> dataList){
        LatticePenActDataManger.getInstance().notifyPaperName();
        this.mList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.vod_play_correction_completed_adapter_item_view,parent,false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ItemViewHolder holder, final int position) {
        LatticePenActModel actModel = mList.get(position);
        // Concatenating "" turns a null actName into the text "null" instead of failing.
        holder.title_correction.setText(actModel.actName + "");
        // Rows without a check state hide the status text entirely.
        if(actModel.checkState == null){
            holder.status_txv.setVisibility(View.GONE);
        }else{
            holder.status_txv.setVisibility(View.VISIBLE);
            // A finished correction is green while isCheckState is false and dimmed white once it
            // is true.
            if(LatticePenActModel.CheckState.CHECK_FINISH.equals(actModel.checkState)){
                if(!actModel.isCheckState){
                    holder.status_txv.setTextColor(Color.parseColor("#07A872"));
                }else{
                    holder.status_txv.setTextColor(Color.parseColor("#99FFFFFF"));
                }
                holder.status_txv.setText("批改完成");
            }else if(LatticePenActModel.CheckState.CHECK_ING.equals(actModel.checkState)) {
                holder.status_txv.setText("老师批改中");
                holder.status_txv.setTextColor(Color.parseColor("#FA9E00"));
            }else if(LatticePenActModel.CheckState.CHECK_NO.equals(actModel.checkState)){
                holder.status_txv.setText("无需老师批改");
                holder.status_txv.setTextColor(Color.parseColor("#99FFFFFF"));
            }
        }



        // A new listener is attached on every bind; it looks up mList with the position captured
        // at bind time.
        holder.go_txv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (callBack != null) {
                    callBack.onClick(mList.get(position).actId);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        if(mList == null){
            return 0;
        }
        return mList.size();
    }


    /**
     * The row's views are found once per holder and reused when it is recycled.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder{
        View go_txv;
        TextView status_txv;
        TextView title_correction;
        public ItemViewHolder(View itemView) {
            super(itemView);
            go_txv = itemView.findViewById(R.id.go_txv);
            status_txv = itemView.findViewById(R.id.status_txv);
            title_correction = itemView.findViewById(R.id.title_correction);

        }
    }

    /**
     * Stays null until setCallBack is called, and go taps are ignored until then.
     */
    private OnClickCallBack callBack;

    /**
     * Being protected, the interface can only be implemented from this package or a subclass.
     */
    protected interface OnClickCallBack{
        void onClick(String id);
    }

    public void setCallBack(OnClickCallBack callBack) {
        this.callBack = callBack;
    }
}
