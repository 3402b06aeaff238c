/*
 * Shows a list of selectable background thumbnails with at most one checked item, and reports each
 * tap to a listener. onBindViewHolder stores the row position in the item view's tag, and the
 * click handler created once per holder in onCreateViewHolder reads that tag to find the model in
 * the same list instance the caller passed in. The isChecked flags on the models are the only
 * selection state; tapping and clearSelected change them in place and then request rebinds.
 */
package com.elbevio.jazhanghui.activity.mvp.web.videohomework.magical;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.jazhanghui.activity.R;

import java.util.ArrayList;

public class BgListAdapter extends RecyclerView.Adapter<BgListAdapter.BgViewHolder> {
    private ArrayList<VirtualBgModel> bgList;
    /**
     * Rounded corners of radius 20 pixels are applied to every thumbnail load, whether from a
     * resource or a URL.
     */
    private final RequestOptions requestOptions = (new RequestOptions())
            .transform(new RoundedCorners(20));
    private OnItemClickListener clickListener;

    public BgListAdapter(ArrayList<VirtualBgModel> bgList) {
        this.bgList = bgList;
    }

    @NonNull
    @Override
    public BgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_homework_virtualisation_bg, parent, false);
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                // When trackSwitch is set, or no listener is registered, the tap returns before
                // touching selection, so nothing toggles.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (clickListener == null) {
                    return;
                }
                int index = (int) v.getTag();
                VirtualBgModel virtualBgModel = bgList.get(index);
                if (!virtualBgModel.isChecked) {
                    // Clearing stops at the first checked model because the toggle below keeps at
                    // most one checked; e.g. with item 2 checked, tapping item 5 unchecks 2,
                    // checks 5 and refreshes both rows.
                    for (int i = 0; i < bgList.size(); i++) {
                        VirtualBgModel model = bgList.get(i);
                        if (model.isChecked) {
                            bgList.get(i).isChecked = false;
                            notifyItemChanged(i);
                            break;
                        }
                    }
                    // 选中
                    virtualBgModel.isChecked = true;
                } else {
                    virtualBgModel.isChecked = false;
                }
                // The listener sees the new checked state before the tapped row is redrawn.
                clickListener.onClick(virtualBgModel, index, virtualBgModel.isChecked);
                notifyItemChanged(index);
            }
        });
        return new BgViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull BgViewHolder holder, int position) {
        VirtualBgModel model = bgList.get(position);
        holder.nameTv.setText(model.name);
        // A nonzero resId means a bundled drawable; otherwise the thumbnail is loaded from
        // thumbUrl.
        if (model.resId != 0) {
            Glide.with(holder.itemView.getContext())
                    .load(model.resId)
                    .apply(requestOptions)
                    .into(holder.bgIV);
        } else {
            Glide.with(holder.itemView.getContext())
                    .load(model.thumbUrl)
                    .apply(requestOptions)
                    .into(holder.bgIV);
        }
        if (model.isChecked) {
            holder.checkIV.setVisibility(View.VISIBLE);
        } else {
            holder.checkIV.setVisibility(View.GONE);
        }
        // The click handler casts this tag to int to find the model, so it must be set on every
        // bind.
        holder.itemView.setTag(position);
    }

    @Override
    public int getItemCount() {
        return bgList.size();
    }

    interface OnItemClickListener {
        void onClick(VirtualBgModel virtualBgModel, int position, boolean isCheck);
    }

    public void setItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    /**
     * Unlike a tap, this clears every flag and rebinds all rows without calling the click
     * listener.
     */
    public void clearSelected(){
        for (VirtualBgModel model : bgList) {
            model.isChecked = false;
        }
        notifyDataSetChanged();
    }

    static class BgViewHolder extends RecyclerView.ViewHolder{
        public ImageView bgIV;
        public TextView nameTv;
        public ImageView checkIV;
        public BgViewHolder(@NonNull View itemView) {
            super(itemView);
            bgIV = itemView.findViewById(R.id.iv_image);
            nameTv = itemView.findViewById(R.id.tv_name);
            checkIV = itemView.findViewById(R.id.iv_check);
        }
    }
}
