/*
 * Binds SeatItemWrapper entries to SeatViewHolder rows and drives each seat's stream through the
 * row's life cycle. Bind and show call checkStream(true), hide calls checkStream(false), and
 * recycle calls stopStream and then unbind. Entries flagged isDef show a placeholder and skip
 * every stream call, and on-stage entries are only marked as on stage, with no stream calls from
 * here. Row clicks come back through this adapter's own onClick, which filters them before passing
 * them to the outer listener. Width, mic-icon and lifecycle-owner settings are read at bind time,
 * so they affect only rows bound afterwards.
 */
package com.garrora.xol.newclass.newclassroom.seatnew.seatlist;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

import com.garrora.xol.newclass.newclassroom.seat.R;
import com.garrora.xol.newclass.newclassroom.seatnew.base.BaseViewHolder;
import com.garrora.xol.newclass.newclassroom.seatnew.base.SeatBaseAdapter;
import com.garrora.xol.newclass.newclassroom.seatnew.data.vm.SeatItemWrapper;
import com.garrora.xol.newclass.newclassroom.seatnew.view.SeatItemView;

import java.util.List;

public class SeatListAdapter extends SeatBaseAdapter<SeatItemWrapper> implements OnItemClickListener {

    /**
     * Width in pixels forced onto every row at bind time; 0 leaves the layout's own width in
     * place.
     */
    private int itemWidth = 0;
    private boolean hideMicIcon = false;
    private OnItemClickListener itemClickListener;
    private LifecycleOwner owner;

    public SeatListAdapter(List<SeatItemWrapper> dataList) {
        super(dataList);
    }

    public LifecycleOwner getOwner() {
        return owner;
    }

    @Override
    public int getLayoutId() {
        return R.layout.online_xolsc_seat_list_item;
    }

    @Override
    public BaseViewHolder onCreateHolder(View itemView) {
        return new SeatViewHolder(itemView);
    }

    @Override
    public void onViewHolderBind(BaseViewHolder holder, int position) {
        // Layout params are reassigned only when the width differs, so rebinding a row that
        // already has the right width does not request a new layout.
        if (itemWidth != 0) {
            final ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams.width != itemWidth) {
                layoutParams.width = itemWidth;
                holder.itemView.setLayoutParams(layoutParams);
            }
        }
        final SeatItemWrapper wrapper = dataList.get(position);
        // A null entry returns before the holder is touched, so the row keeps whatever it showed
        // after its last bind.
        if (wrapper == null) {
            return;
        }
        if (holder instanceof SeatViewHolder) {
            final SeatViewHolder seatHolder = (SeatViewHolder) holder;
            if (wrapper.isDef) {
                seatHolder.isShowDef(true);
            } else {
                seatHolder.isShowDef(false);
                seatHolder.setHideMicIcon(hideMicIcon);
                // The holder gets the adapter itself, not the outer listener, so that onClick
                // below can filter each event first.
                seatHolder.setItemClickListener(this);
                final SeatItemView seatItemView = seatHolder.getSeatItemView();
                // An on-stage entry is not bound to this row's view; only the on-stage state is
                // set.
                if(wrapper.isOnStage()){
                    seatItemView.setOnStage(true);
                } else {
                    // The owner passed here is whatever setLifecycleOwner last stored, and it is
                    // null if that was never called. The stream check runs after the bind so that
                    // it acts on the wrapper just bound.
                    seatItemView.bind(wrapper, owner, "stage");
                    seatItemView.setOnStage(false);
                    wrapper.checkStream(true);
                }
            }
        }
    }

    @Override
    public void onViewHolderShown(BaseViewHolder holder) {
        if (holder instanceof SeatViewHolder) {
            final SeatViewHolder seatHolder = (SeatViewHolder) holder;
            final SeatItemView seatItemView = seatHolder.getSeatItemView();
            // The wrapper comes from the item view, not from dataList, so it reflects the last
            // bind to this view rather than the current list position.
            final SeatItemWrapper seatItemWrapper = seatItemView.getSeatItemWrapper();
            if(seatItemWrapper == null){
                return;
            }
            if (seatItemWrapper.isDef) {
                seatHolder.isShowDef(true);
            } else {
                seatHolder.isShowDef(false);
                if(seatItemWrapper.isOnStage()){
                    seatItemView.setOnStage(true);
                } else {
                    seatItemView.setOnStage(false);
                    seatItemWrapper.checkStream(true);
                }
            }
        }
    }

    @Override
    public void onViewHolderHidden(BaseViewHolder holder) {
        if (holder instanceof SeatViewHolder) {
            final SeatViewHolder seatHolder = (SeatViewHolder) holder;
            final SeatItemView seatItemView = seatHolder.getSeatItemView();
            final SeatItemWrapper seatItemWrapper = seatItemView.getSeatItemWrapper();
            if(seatItemWrapper == null){
                return;
            }
            // Only rows whose stream check was started on bind or show stop it when they scroll
            // out.
            if (!seatItemWrapper.isDef && !seatItemWrapper.isOnStage()) {
                seatItemWrapper.checkStream(false);
            }
        }
    }

    @Override
    public void onViewRecycled(BaseViewHolder holder) {
        super.onViewRecycled(holder);
        if (holder instanceof SeatViewHolder) {
            final SeatViewHolder seatHolder = (SeatViewHolder) holder;
            // The listener is cleared first so that a recycled row cannot forward clicks before it
            // is bound again.
            seatHolder.setItemClickListener(null);
            final SeatItemView seatItemView = seatHolder.getSeatItemView();
            final SeatItemWrapper seatItemWrapper = seatItemView.getSeatItemWrapper();
            if (seatItemWrapper == null) {
                return;
            }
            // Placeholder rows skip both stopStream and unbind. On-stage rows are unbound without
            // calling stopStream.
            if (!seatItemWrapper.isDef) {
                if(!seatItemWrapper.isOnStage()) {
                    seatItemWrapper.stopStream();
                }
                seatItemView.unbind();
            }
        }
    }

    public void setLifecycleOwner(LifecycleOwner owner){
        this.owner = owner;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * This only stores the width. Rows pick it up on their next bind, because nothing here
     * notifies the adapter.
     */
    public void updateView(int itemWidth) {
        this.itemWidth = itemWidth;
    }

    public int getItemWidth() {
        return itemWidth;
    }

    public void setHideItemMicIcon(boolean hide) {
        this.hideMicIcon = hide;
    }

    @Override
    public void onClick(View view, int position, SeatItemWrapper seatItemWrapper) {
        // The click is dropped when no outer listener is set, when the row has no wrapper, or when
        // its wrapper is a placeholder.
        if (itemClickListener != null && seatItemWrapper != null && !seatItemWrapper.isDef) {
            itemClickListener.onClick(view, position, seatItemWrapper);
        }
    }
}
