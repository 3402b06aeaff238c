/*
 * Holds the SeatItemView of one seat row and turns a tap anywhere on the row into an
 * OnItemClickListener call. That call carries the adapter position and the view's current wrapper.
 * Placeholder and mic-icon settings are passed straight to that view when it is present.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.seatlist;

import android.view.View;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seatnew.base.BaseViewHolder;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class SeatViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final SeatItemView seatItemView;
    private OnItemClickListener itemClickListener;

    public SeatViewHolder(View item) {
        super(item);
        // The cast assumes the view with this id is a SeatItemView.
        seatItemView = (SeatItemView) getView(R.id.seatItemView);
        item.setOnClickListener(this);
    }

    public SeatItemView getSeatItemView() {
        return seatItemView;
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * 隐藏item的麦克风图标
     */
    public void setHideMicIcon(boolean hide){
        if(seatItemView != null){
            seatItemView.setHideMicIcon(hide);
        }
    }

    @Override
    public void onClick(View view) {
        // MethodAgent is told of every click first. When its trackSwitch flag is set, handling
        // stops there and no listener is called.
        MethodAgent.onViewClicked(view);
        MethodAgent.visualizedOnViewClicked(view);
        if (MethodAgent.trackSwitch) {
            return;
        }
        if (itemClickListener != null && seatItemView != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no bound
            // position, and the wrapper may be null, so the receiver has to handle both.
            itemClickListener.onClick(view, getAdapterPosition(), seatItemView.getSeatItemWrapper());
        }
    }

    public void isShowDef(boolean isShow) {
        if (seatItemView != null) {
            seatItemView.showDef(isShow);
        }
    }
}
