/*
 * Feeds a RecyclerView with one GraffitiColorView per ColorSelectMode, coloring each swatch and
 * marking the selected one from the model. Views are built in code as squares whose size depends
 * on type. Each holder turns a tap into an ItemListener callback that carries the adapter
 * position. The list is held by reference, so changes to it show only after the adapter is
 * notified.
 */
package com.garrora.online.graffiti.view.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.garrora.online.graffiti.logic.GraffitiLogic;
import com.garrora.online.graffiti.mode.ColorSelectMode;
import com.garrora.online.graffiti.view.GraffitiColorView;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.List;

public class GraffitiColorSelectAdapter extends RecyclerView.Adapter<GraffitiColorSelectAdapter.MyViewHolder> {

    private List<ColorSelectMode> colorSelectModeList;
    private ItemListener listener;
    private int type;

    public GraffitiColorSelectAdapter(List<ColorSelectMode> list,int type) {
        this.colorSelectModeList = list;
        this.type = type;
    }

    /**
     * Swaps the reference only and does not notify; a null list makes the adapter report zero
     * items.
     */
    public void setColorSelectModeList(List<ColorSelectMode> colorSelectModeList) {
        this.colorSelectModeList = colorSelectModeList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        GraffitiColorView view = new GraffitiColorView(parent.getContext());
        // type 1 gives 26dp squares; any other type gives 21.6dp.
        int size = GraffitiLogic.dip2px(parent.getContext(),type==1?26f:21.6f);

        view.setLayoutParams(new ViewGroup.LayoutParams(size,size));

        // Each holder keeps the listener that is set when it is created, so setItemListener has to
        // be called before holders are built for their taps to be reported.
        return new MyViewHolder(view, listener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        holder.graffitiColorView.setCircleColor(colorSelectModeList.get(position).getColor());
        holder.graffitiColorView.setSelect(colorSelectModeList.get(position).isSelect());
    }

    @Override
    public int getItemCount() {
        return colorSelectModeList == null ? 0 : colorSelectModeList.size();
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {

        private final GraffitiColorView graffitiColorView;
        private final ItemListener listener;

        public MyViewHolder(View itemView, ItemListener listener) {
            super(itemView);
            graffitiColorView = (GraffitiColorView)itemView;
            this.listener = listener;
            graffitiColorView.setOnClickListener(view -> {
                 MethodAgent.onViewClicked(view);
                 // getAdapterPosition returns NO_POSITION (-1) if the item was removed before the
                 // tap is handled.
                 if (listener != null)
                     listener.onItemListener(getAdapterPosition());
            });
        }
    }

    public void setItemListener(ItemListener listener){
        this.listener = listener;
    }

    public interface ItemListener{
        void onItemListener(int position);
    }
}
